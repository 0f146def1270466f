/*
 * Robolectric tests drive the goods details screen against the stub server: loading and retrying,
 * the question preview, favourites, the spec dialog, adding to the cart, buying now, sharing and
 * the cart button. Most tests open details through loggedInDetails, which also stores member id 1
 * locally, so cart rows the screen saves can be read back with memberId 1. Spec and quantity tests
 * reach the dialog the platform FragmentManager holds under the tag "CHANNEL". Orders and the main
 * screen are checked through the intents they are started with.
 */
package com.bravonia.ec;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import com.bravonia.ec.db.mode.Commodity;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsInfo;
import com.bravonia.ec.mvp.order.submit.OrderSubmitActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods details: prices, favourite, spec pick, cart, buy now, share, the cart tab. */
public class GoodsJobsTest extends ShopJobs {

    private GoodsDetailsActivity loggedInDetails(int id) {
        logIn("13800000000");
        // The add-to-cart test reads rows back with memberId 1, so member 1 is stored locally as
        // well as logging in.
        MyApplication.putMemberId(1);
        return details(id);
    }

    @Test
    public void detailsShowTheGoodsAndRetryAfterAFailure() {
        logIn("13800000000");
        // The real value is kept so that it can be put back once the wrong secret has made the
        // first load fail.
        String secret = MyApplication.getSignature();
        MyApplication.putSecret("wrong");
        Intent intent = new Intent(MyApplication.context, GoodsDetailsActivity.class).putExtra("id", 1);
        final GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, intent);
        final View root = details.findViewById(R.id.ll_rootView);
        waitUntil(() -> withText(root, "加载失败，点击重试") != null && withText(root, "加载失败，点击重试").isShown());
        // The secret is restored before retry is clicked, so the second request succeeds and the
        // failure text hides.
        MyApplication.putSecret(secret);
        click(withText(root, "加载失败，点击重试"));
        waitUntil(() -> "蓝牙耳机".equals(text(details, R.id.tv_goodeName)));
        assertFalse(withText(root, "加载失败，点击重试").isShown());
        // The labels show the VIP price 179.0 and the member price 199.0, each with its own
        // prefix.
        assertEquals("VIP: ¥ 179.0", text(details, R.id.tv_vipPrice));
        assertEquals("会员价: ¥ 199.0", text(details, R.id.tv_yuanjia));
        assertEquals("销量: 320人付款", text(details, R.id.tv_xiaoliang));
        assertEquals(1, rows(list(details.findViewById(R.id.ll_rootView))).size());
        View asks = details.findViewById(R.id.ll_zhixs);
        assertTrue(asks.isShown());
        // The preview shows the stub question with its answer count.
        assertTrue(withText(asks, "这款耳机续航多久？") != null && withText(asks, "1个回答") != null);
    }

    @Test
    public void detailsShowAtMostTwoQuestions() {
        // Three questions for goods 2 are added in id order, so 问题2 is the newest.
        for (int i = 0; i < 3; i++) {
            com.bravonia.ec.stub.State.Ask ask = new com.bravonia.ec.stub.State.Ask();
            ask.id = server.nextId();
            ask.goodsId = 2;
            ask.content = "问题" + i;
            server.state().asks.add(ask);
        }
        GoodsDetailsActivity details = loggedInDetails(2);
        View asks = details.findViewById(R.id.ll_zhixs);
        // Only the newest two questions appear in the preview; 问题0 is left out.
        assertTrue(withText(asks, "问题2") != null && withText(asks, "问题1") != null);
        assertNull(withText(asks, "问题0"));
        // Goods 6 has no questions, so the whole preview block is hidden.
        assertFalse(loggedInDetails(6).findViewById(R.id.ll_zhixs).isShown());
    }

    @Test
    public void favouriteTogglesOnTheServer() {
        GoodsDetailsActivity details = loggedInDetails(2);
        // Each click flips the favourite on the server: goods 2 is added to the first member's
        // follows, then removed.
        click(details, R.id.tv_shouc);
        waitForToast("已收藏");
        assertTrue(server.state().members.get(0).follows.contains(2));
        click(details, R.id.tv_shouc);
        waitForToast("取消收藏");
        assertFalse(server.state().members.get(0).follows.contains(2));
    }

    @Test
    public void specPickPromptsForMissingGroupsAndBuyNowTakesTheQuantity() {
        GoodsDetailsActivity details = loggedInDetails(3);
        click(details, R.id.ll_xuanz);
        details.getFragmentManager().executePendingTransactions();
        // The dialog's pending transaction is run first, so the tag lookup finds it.
        DialogFragment dialog = (DialogFragment) details.getFragmentManager().findFragmentByTag("CHANNEL");
        View sheet = dialog.getDialog().getWindow().getDecorView();
        assertEquals("¥ 59.0", text(sheet, R.id.tv_price));
        rows(list(sheet));
        // Picking only a colour leaves the size group missing, and the prompt names it on both the
        // sheet and the page.
        click(withText(sheet, "灰色"));
        waitUntil(() -> "请选择: 尺码 ".equals(text(sheet, R.id.tv_select)));
        assertEquals("请选择: 尺码 ", text(details, R.id.tv_feilei));
        // With both groups picked, the text joins the choices: grey then L.
        click(withText(sheet, "L"));
        waitUntil(() -> "已选择: 灰色L".equals(text(details, R.id.tv_feilei)));
        assertEquals("已选择: 灰色L", text(sheet, R.id.tv_select));
        // Clicking the picked size again unpicks it, and the prompt returns.
        click(withText(sheet, "L"));
        waitUntil(() -> "请选择: 尺码 ".equals(text(details, R.id.tv_feilei)));

        // Minus at 1 keeps 1, and two plus clicks give 3; the order screen then shows 3 and 3 × 59
        // = 177.0.
        click(sheet.findViewById(R.id.tv_jian));
        click(sheet.findViewById(R.id.tv_jia));
        click(sheet.findViewById(R.id.tv_jia));
        click(sheet.findViewById(R.id.tv_goumai));
        OrderSubmitActivity submit = next(OrderSubmitActivity.class);
        assertEquals(Arrays.asList("3"), column(list(submit.getWindow().getDecorView()), R.id.tv_goodeNum));
        assertEquals("177.0", text(submit, R.id.tv_allPrice));
    }

    @Test
    public void addToCartFromPageAndDialogCountsUp() {
        GoodsDetailsActivity details = loggedInDetails(1);
        // The page's button adds one unit and toasts at once.
        click(details, R.id.tv_add_gouwuche);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        click(details, R.id.ll_xuanz);
        details.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) details.getFragmentManager().findFragmentByTag("CHANNEL");
        click(dialog.getDialog().findViewById(R.id.tv_jia));
        click(dialog.getDialog().findViewById(R.id.tv_jia));
        // The dialog adds 3 units, one plus two clicks; they merge into the same saved row, 1 + 3
        // = 4, rather than a second row.
        click(dialog.getDialog().findViewById(R.id.tv_add_gouwuche));
        List<Commodity> rows = DataSupport.where("memberId = ?", "1").find(Commodity.class);
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getGoodsId());
        assertEquals(4, rows.get(0).getGoodsNum());
    }

    @Test
    public void buyNowShareAndCartTab() {
        logIn("13800000000");
        // The main screen is built first so the intent from the cart button below can be passed to
        // it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        GoodsDetailsActivity details = details(5);
        // Buy now from the page sends goods 5 as a single entry with quantity 1.
        click(details, R.id.tv_goumai);
        List<GoodsDetailsInfo.ObjBean> infos = started(OrderSubmitActivity.class).getParcelableArrayListExtra("infos");
        assertEquals(1, infos.size());
        assertEquals(5, infos.get(0).id);
        assertEquals(1, infos.get(0).selectNum);

        // Sharing starts a chooser; the share intent sits inside it under EXTRA_INTENT, and its
        // text holds the name and a head image file name.
        click(details, R.id.iv_fenxiao);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("每日坚果 30袋礼盒装", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("坚果礼盒") && text.contains("g5.png"));
        // A goods without head images shares its texts alone.
        server.state().goods.get(0).imgHeadsURL.clear();
        click(details(1), R.id.iv_fenxiao);
        Intent bare = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Without head images the text is the subtitle and the name, joined by a newline.
        assertEquals("无线降噪蓝牙耳机 长续航\n蓝牙耳机", bare.getStringExtra(Intent.EXTRA_TEXT));

        click(details, R.id.tv_gouwuche);
        // The cart button's MainActivity intent is delivered to the running main screen, which
        // then shows tab "2".
        main.newIntent(started(MainActivity.class));
        assertTrue(tab(main.get(), "2").isVisible());
    }
}
