/*
 * Drives the browsing screens end to end against the local shop server. The tests cover home
 * channels and their blocks, a picture block with a missing picture, the notice dialog, search
 * with history and sorting, the category tab, and a category opened directly. Each test opens the
 * main screen or launches a screen itself and waits for server data with waitUntil or
 * waitForColumn. It then taps rows and checks the activity the app asked to start by its extras.
 * homePage is shared: it waits for the channel pager and for the first page's five block rows.
 */
package com.bravonia.ec;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.custom.CustomActivity;
import com.bravonia.ec.mvp.fenlei.content.FeileiContentActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.home.subject.SubjectActivity;
import com.bravonia.ec.mvp.search.GoodsSearchActivity;
import com.bravonia.ec.mvp.search.HisSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home channels, subject pages and their links, notices, search and categories. */
public class BrowseJobsTest extends ShopJobs {

    /** The first channel's page, loaded with its five blocks. */
    private RecyclerView homePage(MainActivity main) {
        final ViewPager pager = (ViewPager) tab(main, "0").getView().findViewById(R.id.viewPager);
        // Polls until the pager has an adapter instead of assuming it is set right after launch.
        waitUntil(() -> pager.getAdapter() != null);
        assertNotNull(withText(tab(main, "0").getView().findViewById(R.id.pagerTab), "推荐"));
        assertNotNull(withText(tab(main, "0").getView().findViewById(R.id.pagerTab), "新品"));
        assertEquals(2, pager.getAdapter().getCount());
        final Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The wait ends only when the page view exists and all five block rows are laid out and
        // bound.
        waitUntil(() -> page.getView() != null && rows(list(page.getView())).size() == 5);
        return list(page.getView());
    }

    @Test
    public void homeChannelsShowBlocksWhoseTapsFollowTheirLinks() {
        MainActivity main = main();
        RecyclerView page = homePage(main);
        assertEquals(Arrays.asList("专题推荐", "热销商品"), column(page, R.id.tv_name));
        // The fifth block row holds the goods block, itself a nested list.
        RecyclerView goods = list(rows(page).get(4));
        assertEquals(Arrays.asList("蓝牙耳机", "纯棉T恤", "坚果礼盒", "移动电源"), column(goods, R.id.tv_goodeName));
        assertEquals("VIP: ￥179.0", column(goods, R.id.tv_vipPrice).get(0));
        assertEquals("会员价: ￥199.0", column(goods, R.id.tv_price).get(0));
        assertEquals("销量: 320人付款", column(goods, R.id.tv_sales).get(0));

        // The second goods row opens goods 3; started also checks the activity type.
        click(rows(goods).get(1));
        assertEquals(3, started(GoodsDetailsActivity.class).getIntExtra("id", 0));
        View pictures = rows(page).get(2);
        // Each picture slot follows its own link: the first opens goods 2, the fourth opens
        // category 4 with its title.
        click(pictures.findViewById(R.id.iv_img1));
        assertEquals(2, started(GoodsDetailsActivity.class).getIntExtra("id", 0));
        click(pictures.findViewById(R.id.iv_img4));
        Intent cate = started(FeileiContentActivity.class);
        assertEquals(4, cate.getIntExtra("id", 0));
        assertEquals("居家好物", cate.getStringExtra("title"));
        // The fourth block is a strip: its second item opens custom page 3 and its first opens a
        // subject page.
        List<View> strip = rows(list(rows(page).get(3)));
        click(strip.get(1));
        assertEquals(3, started(CustomActivity.class).getIntExtra("id", 0));
        click(strip.get(0));
        final SubjectActivity subject = next(SubjectActivity.class);
        assertEquals("新品", text(subject, R.id.tv_title));
        // The subject's content arrives in a separate answer, so it is awaited.
        waitUntil(() -> withText(subject.findViewById(R.id.fl_content), "新品上架") != null);
    }

    @Test
    public void pictureBlockWithFewerPicturesLeavesTheRestEmpty() {
        // Drops the fourth picture of the third block in the server's state before the app loads
        // it, so only three come back.
        server.state().pages.get(1).list.get(2).getAsJsonArray("subs").remove(3);
        View pictures = rows(homePage(main())).get(2);
        click(pictures.findViewById(R.id.iv_img4));
        // The empty fourth slot starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(pictures.findViewById(R.id.iv_img3));
        assertEquals(5, started(GoodsDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void noticeOpensItsDialog() {
        MainActivity main = main();
        click(rows(homePage(main)).get(1).findViewById(R.id.adtextView));
        // The notice dialog is looked up among the main screen's fragments by the tag "CHANNEL".
        DialogFragment notice = (DialogFragment) tab(main, "CHANNEL");
        assertNotNull(notice);
        Dialog dialog = notice.getDialog();
        assertEquals("新店开业", ((TextView) dialog.findViewById(R.id.tv_gonggTitle)).getText().toString());
        assertEquals("全场满99元包邮", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The expected date is formatted from the same millis in the default zone, so the check
        // holds in any time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1713827200000L)),
                ((TextView) dialog.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void searchKeepsHistorySortsAndSearchesANewKeyword() {
        MainActivity main = main();
        click(tab(main, "0").getView().findViewById(R.id.tv_sous_text));
        HisSearchActivity history = next(HisSearchActivity.class);
        EditText box = (EditText) history.findViewById(R.id.ed_sous_text);
        // Searching with an empty box only shows the toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("输入框为空，请输入");
        box.setText("0");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword starts GoodsSearchActivity with it as the "searchName" extra.
        assertEquals("0", started(GoodsSearchActivity.class).getStringExtra("searchName"));

        // The history outlives the screen: a new search screen offers "0", and a tap searches it.
        HisSearchActivity again = launch(HisSearchActivity.class);
        // Tapping the stored tag searches it again.
        click(withText(again.findViewById(R.id.tfl_history), "0"));
        final GoodsSearchActivity search = next(GoodsSearchActivity.class);
        final View root = search.findViewById(R.id.fl_content);
        // The names must appear in this order, the unsorted result.
        waitForColumn(root, R.id.tv_goodeName, "移动电源", "纯棉T恤", "坚果礼盒", "有机绿茶");
        assertEquals("会员价：¥ 99.0", column(list(root), R.id.tv_yuanjia).get(0));
        assertEquals("VIP：¥ 89.0", column(list(root), R.id.tv_vipPrice).get(0));
        // Taps the first row's add icon before sorting, so the later icon check covers a tapped
        // row.
        click(rows(list(root)).get(0).findViewById(R.id.add));

        // Sales, fewest first; price, lowest first, then highest first.
        click(search, R.id.tv2);
        waitForColumn(root, R.id.tv_goodeName, "有机绿茶", "移动电源", "坚果礼盒", "纯棉T恤");
        // The rebound rows all show the add icon unselected.
        for (View row : rows(list(root))) {
            assertEquals(R.drawable.gouwuche, shadowOf(((ImageView) row.findViewById(R.id.add)).getDrawable()).getCreatedFromResId());
        }
        click(search, R.id.tv3);
        waitForColumn(root, R.id.tv_goodeName, "纯棉T恤", "有机绿茶", "移动电源", "坚果礼盒");
        click(search, R.id.tv3);
        waitForColumn(root, R.id.tv_goodeName, "坚果礼盒", "移动电源", "有机绿茶", "纯棉T恤");

        // Enter searches a new keyword, and a later sort keeps it.
        EditText field = (EditText) search.findViewById(R.id.ed_sous_text);
        field.requestFocus();
        // Makes the activity report the field as focused, as a tap would on a device.
        shadowOf(search).setCurrentFocus(field);
        field.setText("机");
        // Only the key-down of Enter is sent; "机" narrows the result to two goods.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForColumn(root, R.id.tv_goodeName, "蓝牙耳机", "有机绿茶");
        click(search, R.id.tv3);
        // Sorting after the new search keeps the "机" result rather than the first keyword's.
        waitForColumn(root, R.id.tv_goodeName, "有机绿茶", "蓝牙耳机");

        click(rows(list(root)).get(1));
        // The second row after sorting opens goods 1.
        assertEquals(1, started(GoodsDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void categoriesShowTheChosenCategorysGoodsAndRetryIt() {
        MainActivity main = main();
        // Switches to the category tab, whose fragment has the tag "1".
        click(main, R.id.rb_fenlei);
        final View fenlei = tab(main, "1").getView();
        waitForColumn(fenlei, R.id.tv_type, "数码", "服饰", "食品", "家居");
        final View grid = fenlei.findViewById(R.id.fl_content);
        // The first category's goods load without any tap.
        waitForColumn(grid, R.id.tv_goodeName, "蓝牙耳机", "移动电源");
        click(rows(list(fenlei)).get(1));
        waitForColumn(grid, R.id.tv_goodeName, "纯棉T恤", "运动外套");
        assertEquals("会员价: ￥59.0", column(list(grid), R.id.tv_yuanjia).get(0));

        // A failed load offers a retry, which reloads the category chosen last.
        String secret = MyApplication.getSignature();
        // The wrong secret signs the next request, so the load of the third category fails.
        MyApplication.putSecret("wrong");
        click(rows(list(fenlei)).get(2));
        // The retry text must be shown, not only present in the view tree.
        waitUntil(() -> withText(grid, "加载失败，点击重试") != null && withText(grid, "加载失败，点击重试").isShown());
        MyApplication.putSecret(secret);
        // Retrying loads the third category, the one chosen last, not the first.
        click(withText(grid, "加载失败，点击重试"));
        waitForColumn(grid, R.id.tv_goodeName, "坚果礼盒", "有机绿茶");
        click(rows(list(grid)).get(1));
        // The second goods row of that category opens goods 6.
        assertEquals(6, started(GoodsDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void homeCategoryLinkOpensThatCategoryAlone() {
        logIn("13800000000");
        // Starts the screen from the application context; next then launches the started intent.
        FeileiContentActivity.start(MyApplication.context, 2, "潮流服饰", "");
        FeileiContentActivity cate = next(FeileiContentActivity.class);
        assertEquals("潮流服饰", text(cate, R.id.tv_title));
        View content = cate.findViewById(R.id.fl_content);
        waitForColumn(content, R.id.tv_goodeName, "纯棉T恤", "运动外套");
        // The header image stays hidden when a category is opened on its own.
        assertTrue(content.findViewById(R.id.iv_headImg).getVisibility() != View.VISIBLE);
    }
}
