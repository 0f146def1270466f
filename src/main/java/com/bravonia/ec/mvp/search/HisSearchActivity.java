/*
 * Search screen that keeps a newest-first list of search words in SharedPreferences as a JSON
 * array. initData loads that list before initView draws the search box and the history tags. Each
 * search, whether from the keyboard or from a tag, moves its word to the front, saves the whole
 * list and rebuilds the tags, then opens the goods search for that word.
 */
package com.bravonia.ec.mvp.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.global.Config;
import com.bravonia.ec.utils.SPUtils;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.flowlayout.FlowLayout;
import com.bravonia.ec.view.flowlayout.TagAdapter;
import com.bravonia.ec.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Search entry: a search box over the recent searches. Searching, or tapping a recent one, opens
 * the goods search for that keyword and puts it first in the history.
 */
public class HisSearchActivity extends BaseActivity {

    @Bind(R.id.ed_sous_text)
    EditText mEdSousText;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    @Bind(R.id.tfl_history)
    TagFlowLayout mTflHistory;

    private String mHint;
    /**
     * Newest first, with each word appearing once. The tag adapter and search both use this same
     * list, and search edits it in place.
     */
    private List<String> mHistory;

    /**
     * hint is shown in the empty search box.
     */
    public static void start(Context context, String hint) {
        Intent intent = new Intent(context, HisSearchActivity.class);
        intent.putExtra("hint", hint);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_his_search;
    }

    @Override
    protected void initData() {
        mHint = getIntent().getStringExtra("hint");
        String json = SPUtils.getInstance(Config.SEARCH_CONFIG).getString(Config.SEARCH_CONFIG_KEY);
        // An empty or missing stored value gives an empty list. Otherwise the JSON array is read
        // back as a list of strings through a TypeToken, because a plain List.class would lose the
        // element type.
        mHistory = TextUtils.isEmpty(json) ? new ArrayList<String>()
                : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() {
                }.getType());
    }

    @Override
    protected void initView() {
        mEdSousText.setHint(mHint);
        mEdSousText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Enter key reports both its down and its up; only the down searches.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    search(mEdSousText.getText().toString().trim());
                }
                // Returns true even for the ignored key-up, so the editor does not also run its
                // default action.
                return true;
            }
        });
        showHistory();
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        finish();
    }

    private void search(String keyword) {
        // Input that is empty after trimming shows a toast and leaves both the history and the
        // screen unchanged.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast("输入框为空，请输入");
            return;
        }
        // Removing and then inserting at index 0 keeps each word once and moves a repeated word to
        // the front. For example, a history of [a, b, c] becomes [b, a, c] after searching b.
        mHistory.remove(keyword);
        mHistory.add(0, keyword);
        saveHistory();
        GoodsSearchActivity.start(mContext, keyword);
    }

    /**
     * Stores the history and shows it again.
     */
    private void saveHistory() {
        SPUtils.getInstance(Config.SEARCH_CONFIG).put(Config.SEARCH_CONFIG_KEY, new Gson().toJson(mHistory));
        showHistory();
    }

    private void showHistory() {
        // A new TagAdapter is created over the same list each time, so the tags are rebuilt in the
        // list's current order.
        mTflHistory.setAdapter(new TagAdapter<String>(mHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String keyword) {
                TextView tag = (TextView) View.inflate(mContext, R.layout.guige_tag_view, null);
                tag.setText(keyword);
                return tag;
            }
        });
        mTflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped position indexes mHistory directly, which matches the tags because
                // both come from the same list. The search then reorders the list and rebuilds the
                // tags.
                search(mHistory.get(position));
                return true;
            }
        });
    }
}
