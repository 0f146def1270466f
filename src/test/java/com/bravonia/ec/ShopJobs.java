package com.bravonia.ec;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/** Helpers shared by the shopping job tests: view lookups and the screens they start. */
abstract class ShopJobs extends AppTestBase {

    /** The main screen of a logged-in seeded member, once its member info has arrived. */
    protected MainActivity main() {
        logIn("13800000000");
        com.bravonia.ec.global.MyApplication.putMemberId(0);
        MainActivity main = launch(MainActivity.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return com.bravonia.ec.global.MyApplication.getMemberId() == 1;
            }
        });
        return main;
    }

    protected static Fragment tab(FragmentActivity activity, String tag) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The text of the view with this id in each row of the list. */
    protected static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView view = (TextView) row.findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    protected static RecyclerView list(View root) {
        return (RecyclerView) root.findViewById(R.id.recyclerView);
    }

    /** Waits until the list shows rows whose id-view texts are exactly these. */
    protected void waitForColumn(final View root, final int id, String... texts) {
        final List<String> want = java.util.Arrays.asList(texts);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(root) != null && want.equals(column(list(root), id));
            }
        });
    }

    /** Goods details for this id, loaded. */
    protected GoodsDetailsActivity details(final int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        final GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, intent.putExtra("id", id));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (com.bravonia.ec.stub.State.Goods goods : server.state().goods) {
                    if (goods.id == id && goods.name.equals(text(details, R.id.tv_goodeName))) {
                        return true;
                    }
                }
                return false;
            }
        });
        return details;
    }
}
