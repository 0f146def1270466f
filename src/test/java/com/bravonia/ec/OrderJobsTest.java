/*
 * Robolectric tests walk the order flow against the test server. They cover submitting from goods
 * details with deductions, paying through the SDK paths, the result screen, the order-list tabs
 * and their row actions, order details, and after-sale applications and records. Tests log in and
 * stage server state or local cart rows. They then open a screen through a helper that waits for
 * its first load, act on views, and check both the views and server.state(). The helpers find each
 * tab's list by its state argument, locate rows by order id, read a row's buttons as one string
 * and answer confirm dialogs. They also stand in for outside parties: marking an order paid,
 * shipping it, and replying from WeChat.
 */
package com.bravonia.ec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.ec.db.mode.Commodity;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.address.AddressActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.order.OrderListActivity;
import com.bravonia.ec.mvp.order.OrderListFragment;
import com.bravonia.ec.mvp.order.OrderListInfo;
import com.bravonia.ec.mvp.order.detail.OrderDetailActivity;
import com.bravonia.ec.mvp.order.exper.OrderExperActivity;
import com.bravonia.ec.mvp.order.submit.OrderSubmitActivity;
import com.bravonia.ec.mvp.pay.PayActivity;
import com.bravonia.ec.mvp.pay.PayResultActivity;
import com.bravonia.ec.mvp.sale.AfterSaleActivity;
import com.bravonia.ec.mvp.sale.record.SaleRecordActivity;
import com.bravonia.ec.mvp.sale.record.SubExprActivity;
import com.bravonia.ec.mvp.sale.submit.SaleSubmitActivity;
import com.bravonia.ec.stub.State;
import com.luck.picture.lib.PictureSelectorActivity;
import com.bravonia.ec.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: submit, pay, the result screen, my orders and their actions, details; after-sale. */
public class OrderJobsTest extends AppTestBase {

    /**
     * Goods 1 and 2 sit in the local cart. Buying goods 1 at 199.0 with the other address picked
     * and kaiguan2 on takes the 20 red packet off. The order then asks 179.0 (199 - 20), the
     * member's red packet drops to 0, and only goods 1 leaves the cart.
     */
    @Test
    public void submitOrderWithPickedAddressAndRedPacket() {
        logIn("13800000000");
        cart(1);
        cart(2);
        OrderSubmitActivity submit = buyNow(1, "张三");
        assertEquals("199.0", text(submit, R.id.tv_allPrice));
        click(submit, R.id.ll_address);
        AddressActivity pick = next(AddressActivity.class);
        // Waits for the address list before looking for that row. row() climbs from the name's
        // TextView to the list item, and tapping the item picks the address and closes the list.
        waitUntil(() -> withText(pick.getWindow().getDecorView(), "李四") != null);
        row(withText(pick.getWindow().getDecorView(), "李四")).performClick();
        idle();
        assertTrue(pick.isFinishing());
        assertEquals("李四", text(submit, R.id.tv_name));
        click(submit, R.id.kaiguan2);
        ((TextView) submit.findViewById(R.id.et_buyerMsg)).setText("尽快发货");
        click(submit, R.id.tv_submit);
        // Submitting finishes the form and opens payment once the order request returns, so the
        // test waits for the start.
        PayActivity pay = waitForStart(PayActivity.class);
        assertEquals("￥179.0", text(pay, R.id.tv_money));
        assertTrue(submit.isFinishing());
        State.Order o = last(server.state().orders);
        assertEquals("waitpay", o.state);
        assertEquals("李四", o.recipient);
        assertEquals("尽快发货", o.buyerMsg);
        assertEquals(179.0, o.moneyReal, 0);
        assertEquals(0, server.state().members.get(0).amountHongb, 0);
        // The cart lives in the LitePal database: the bought goods' row is removed and the other
        // stays.
        assertEquals(0, DataSupport.where("goodsId = 1").find(Commodity.class).size());
        assertEquals(1, DataSupport.where("goodsId = 2").find(Commodity.class).size());
    }

    /**
     * A member with no address gets a toast and no new order, so the count stays at the 4 seeded
     * orders. With all three switches on, 199 drops to 161 and the member's three balances sum to
     * 0.
     */
    @Test
    public void submitNeedsAnAddressAndTakesAllDeductions() {
        logIn("13900000009");
        OrderSubmitActivity submit = buyNow(1, "");
        click(submit, R.id.tv_submit);
        assertEquals("您还没选择收货地址!", ShadowToast.getTextOfLatestToast());
        assertEquals(4, server.state().orders.size());

        logIn("13800000000");
        submit = buyNow(1, "张三");
        click(submit, R.id.kaiguan);
        click(submit, R.id.kaiguan2);
        click(submit, R.id.kaiguan3);
        click(submit, R.id.tv_submit);
        // 199 - 红包 20 - 商城积分 1500 (¥15) - 会员积分 300 (¥3)
        assertEquals("￥161.0", text(waitForStart(PayActivity.class), R.id.tv_money));
        State.Member me = server.state().members.get(0);
        assertEquals(0, me.amountHongb + me.amountJifen + me.amountOthjf, 0);
    }

    /**
     * Order 104 is unpaid. WeChat pay only hands the SDK a request, seen in its log, and shows no
     * toast. The other pay option ends in 支付失败, the screen stays open, and the order is still
     * waitpay on the server (index 3 is order 104).
     */
    @Test
    public void payFromListHandsParametersToTheSdksButNothingIsPaid() {
        logIn("13800000000");
        OrderListActivity orders = orders(1);
        child(orders, 1, "104", R.id.button3).performClick();
        PayActivity pay = next(PayActivity.class);
        assertEquals("￥99.0", text(pay, R.id.tv_money));
        click(pay, R.id.tv_pay);
        waitUntil(OrderJobsTest::weChatAsked);
        assertNull(ShadowToast.getTextOfLatestToast());
        click(pay, R.id.iv_zhifubao);
        click(pay, R.id.tv_pay);
        waitForToast("支付失败");
        assertFalse(pay.isFinishing());
        assertEquals("waitpay", server.state().orders.get(3).state);
    }

    /**
     * The server never completes a payment, so markPaid does it before WeChat's reply arrives with
     * errCode 0. The reply finishes the entry activity and the pay screen and opens the result
     * screen, and the waitpay tab refreshes to empty. The chakan button opens the paid order's
     * details, and jixu on a fresh result screen just finishes it.
     */
    @Test
    public void weChatSuccessOpensResultScreenWhichRefreshesListAndShowsOrder() {
        logIn("13800000000");
        OrderListActivity orders = orders(1);
        child(orders, 1, "104", R.id.button3).performClick();
        PayActivity pay = next(PayActivity.class);
        click(pay, R.id.tv_pay);
        waitUntil(OrderJobsTest::weChatAsked);
        markPaid(104);
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class, weChatReply(0));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        PayResultActivity result = next(PayResultActivity.class);
        assertTrue(pay.isFinishing());
        waitUntil(() -> stateShows(list(orders, 1), "暂无数据"));
        click(result, R.id.chakan);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil(() -> text(detail, R.id.orderState).equals("待发货"));
        assertEquals("104", text(detail, R.id.orderNum));
        assertEquals("微信支付", text(detail, R.id.zhifu));
        PayResultActivity again = launch(PayResultActivity.class, result.getIntent());
        click(again, R.id.jixu);
        assertTrue(again.isFinishing());
    }

    /**
     * errCode -2 and -1 each show their own toast and finish the entry activity, and neither
     * starts another screen.
     */
    @Test
    public void weChatCancelAndFailureShowTheirToasts() {
        logIn("13800000000");
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class, weChatReply(-2));
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        launch(WXPayEntryActivity.class, weChatReply(-1));
        assertEquals("支付失败-1", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Each Me-tab entry opens the order list on tab i (all, waitpay, waitdeli, succe). Each tab
     * lists only its own orders: all four newest first, then 104, 103 and 101.
     */
    @Test
    public void meOpensOrdersOnTheMatchingTab() {
        logIn("13800000000");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_wode);
        int[] entries = {R.id.tv_allOrder, R.id.rl_daifuk, R.id.rl_daifahuo, R.id.rl_yifahuo};
        String[] shown = {"104 103 102 101", "104", "103", "101"};
        for (int i = 0; i < 4; i++) {
            click(main, entries[i]);
            OrderListActivity orders = next(OrderListActivity.class);
            assertEquals(i, ((android.support.v4.view.ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
            final int tab = i;
            waitUntil(() -> data(list(orders, tab)).size() > 0);
            assertEquals(shown[i], String.join(" ", ids(list(orders, i))));
        }
    }

    /**
     * Each state shows its own buttons, read through buttons(). Unpaid 104 offers cancel and pay,
     * 103 after-sale only, 102 after-sale, tracking and receipt, and finished 101 after-sale plus
     * the delete icon. Then 12 cancelled orders bring member 1 to 16: the first page holds 10, and
     * a failed next page is retried.
     */
    @Test
    public void rowsShowTheButtonsOfTheirStateAndTheListPages() {
        logIn("13800000000");
        OrderListActivity orders = orders(0);
        assertEquals("- 取消订单 立即支付 no", buttons(orders, "104"));
        assertEquals("退款/售后 - - no", buttons(orders, "103"));
        assertEquals("退款/售后 查看物流 确认收货 no", buttons(orders, "102"));
        assertEquals("退换/售后 - - del", buttons(orders, "101"));
        // A new list is opened after the extra orders are added so it loads them from the start.
        orders.finish();

        for (int i = 0; i < 12; i++) {
            State.Order o = new State.Order();
            o.id = server.nextId();
            o.memberId = 1;
            o.state = "cancel";
            o.stateMemo = "已取消";
            server.state().orders.add(o);
        }
        OrderListActivity more = orders(0);
        RecyclerView list = list(more, 0);
        assertEquals(10, data(list).size());
        failNextPageThenRetry(list);
        // Scrolls to the last row on each poll so the list keeps reaching its end until all 16
        // orders are held.
        waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return data(list).size() == 16;
        });
    }

    /**
     * Cancelling 104 on the waitpay tab asks for confirmation, sets the order to cancel on the
     * server (index 3) and leaves that tab empty.
     */
    @Test
    public void cancelUnpaidOrder() {
        logIn("13800000000");
        OrderListActivity orders = orders(1);
        child(orders, 1, "104", R.id.button2).performClick();
        assertEquals("确定取消该订单?", confirm());
        waitForToast("订单已取消");
        assertEquals("cancel", server.state().orders.get(3).state);
        waitUntil(() -> stateShows(list(orders, 1), "暂无数据"));
    }

    /**
     * Once shipped, 103 shows the receipt button. Confirming changes its row's state text in place
     * and sets the server state to succe (index 2).
     */
    @Test
    public void confirmReceiptOfShippedOrder() {
        logIn("13800000000");
        ship(103, "顺丰速运", "SF3000000003");
        OrderListActivity orders = orders(0);
        assertEquals("退款/售后 查看物流 确认收货 no", buttons(orders, "103"));
        child(orders, 0, "103", R.id.button3).performClick();
        confirm();
        waitUntil(() -> "已收货".equals(text(rowOf(list(orders, 0), "103"), R.id.tv_state)));
        assertEquals("succe", server.state().orders.get(2).state);
    }

    /**
     * Order 102 already carries a courier and number. Its button2 opens tracking, which shows the
     * courier and number, the courier's phone and the trace lines.
     */
    @Test
    public void trackShippedOrder() {
        logIn("13800000000");
        OrderListActivity orders = orders(0);
        child(orders, 0, "102", R.id.button2).performClick();
        OrderExperActivity exper = next(OrderExperActivity.class);
        waitUntil(() -> text(exper, R.id.tv_kuaidi).equals("中通快递: ZT2000000002"));
        assertEquals("官方电话: 95311", text(exper, R.id.tv_phone));
        View trace = exper.getWindow().getDecorView();
        assertNotNull(withText(trace, "快件已到达广州转运中心"));
        assertNotNull(withText(trace, "商家已发货，中通快递已揽收"));
    }

    /**
     * Deleting finished order 101 drops it from the list and sets its deleted flag on the server
     * rather than removing it, so a newly opened list also leaves it out.
     */
    @Test
    public void deleteFinishedOrder() {
        logIn("13800000000");
        OrderListActivity orders = orders(0);
        child(orders, 0, "101", R.id.iv_shanchu).performClick();
        assertEquals("确定删除该订单,删除后订单不可找回!", confirm());
        waitUntil(() -> ids(list(orders, 0)).equals(java.util.Arrays.asList("104", "103", "102")));
        assertTrue(server.state().orders.get(0).deleted);
        OrderListActivity again = orders(0);
        assertEquals(java.util.Arrays.asList("104", "103", "102"), ids(list(again, 0)));
    }

    /**
     * Tapping order 103's row opens its details with recipient, address, state, total and goods
     * count. Tapping a goods line opens goods id 5.
     */
    @Test
    public void orderDetailsShowTheOrderAndOpenItsGoods() {
        logIn("13800000000");
        OrderListActivity orders = orders(0);
        rowOf(list(orders, 0), "103").performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil(() -> text(detail, R.id.orderNum).equals("103"));
        assertEquals("张三", text(detail, R.id.tv_name));
        assertEquals("广东省广州市天河区体育西路1号", text(detail, R.id.tv_address));
        assertEquals("待发货", text(detail, R.id.orderState));
        assertEquals("¥ 196.0", text(detail, R.id.zonge));
        assertEquals("商品数: 2", text(detail, R.id.goodsNum));
        row(withText(detail.getWindow().getDecorView(), "每日坚果 30袋礼盒装")).performClick();
        assertEquals(5, started(GoodsDetailsActivity.class).getIntExtra("id", 0));
    }

    /**
     * Two 16x16 PNGs in Pictures give the selector images to choose. Submitting with no
     * description is refused with a toast. The grid's last tile opens the selector, two picks are
     * returned, and the grid then holds 3 tiles. The server stores the application for order 103
     * with the text and uploads, and flags the order cussing. Tapping after-sale again then offers
     * the records instead.
     */
    @Test
    public void applyForAfterSaleWithPhotos() throws Exception {
        logIn("13800000000");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        OrderListActivity orders = orders(2);
        child(orders, 2, "103", R.id.button1).performClick();
        SaleSubmitActivity sale = next(SaleSubmitActivity.class);
        waitUntil(() -> text(sale, R.id.tv_shouhuoren).equals("退货联系人: 售后部"));
        assertEquals("退货地址:　广东省广州市天河区示例路1号 售后仓", text(sale, R.id.tv_dizhi));
        click(sale, R.id.tv_save);
        assertEquals("请详细描述您的退货信息", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = (RecyclerView) sale.findViewById(R.id.img_group);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // Keeps the request intent so the picker's result can be delivered against it below.
        ShadowActivity.IntentForResult asked = shadowOf(sale).getNextStartedActivityForResult();
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        idle();
        GridView gallery = views(picker.getWindow().getDecorView(), GridView.class).get(0);
        gallery.performItemClick(gallery.getChildAt(0), 0, 0);
        gallery.performItemClick(gallery.getChildAt(1), 1, 1);
        withText(picker.getWindow().getDecorView(), "完成(2/3)").performClick();
        shadowOf(sale).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertEquals(3, grid.getChildCount());
        ((TextView) sale.findViewById(R.id.ed_content)).setText("外包装破损");
        click(sale, R.id.tv_save);
        waitForToast("提交成功~");
        assertTrue(sale.isFinishing());
        State.Cuss c = server.state().cusses.get(0);
        assertEquals(103, c.gsodId);
        assertEquals("外包装破损", c.explains);
        // The second uploaded image, read back from its URL, must have the same byte length as
        // b.png.
        assertEquals(new File(dir, "b.png").length(), readAll(new URL(c.imgs.get(1)).openStream()).length);
        assertTrue(server.state().orders.get(2).cussing);

        waitUntil(() -> ((OrderListInfo.ListBean) data(list(orders, 2)).get(0)).cussing);
        child(orders, 2, "103", R.id.button1).performClick();
        assertEquals("该订单正在售后处理中,是否查看售后记录?", confirm());
        next(SaleRecordActivity.class);
    }

    /**
     * From the Me tab only finished order 101 is returnable. With returnAddress cleared on the
     * server, the after-sale form shows its retry text, and the list screen's tv_save opens the
     * records. Ten more succe orders make 11 returnable: a page of 10, then a retried page brings
     * the 11th.
     */
    @Test
    public void meOpensAfterSaleServiceWithReturnableOrdersAndRecords() {
        logIn("13800000000");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_wode);
        click(main, R.id.rl_tuihuan);
        AfterSaleActivity after = next(AfterSaleActivity.class);
        RecyclerView list = fragmentList(after);
        waitUntil(() -> data(list).size() > 0);
        assertEquals(java.util.Arrays.asList("101"), ids(list));
        server.state().returnAddress = null;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button1).performClick();
        SaleSubmitActivity sale = next(SaleSubmitActivity.class);
        assertEquals(101, ((OrderListInfo.ListBean) sale.getIntent().getParcelableExtra("orderInfo")).id);
        // Without a return address the form offers a retry.
        waitUntil(() -> {
            View retry = withText(sale.getWindow().getDecorView(), "加载失败，点击重试");
            return retry != null && retry.isShown();
        });
        click(after, R.id.tv_save);
        next(SaleRecordActivity.class);

        // The list pages, a failed page retried.
        for (int i = 0; i < 10; i++) {
            State.Order o = new State.Order();
            o.id = server.nextId();
            o.memberId = 1;
            o.state = "succe";
            server.state().orders.add(o);
        }
        RecyclerView more = fragmentList(launch(AfterSaleActivity.class));
        waitUntil(() -> data(more).size() == 10);
        failNextPageThenRetry(more);
        waitUntil(() -> data(more).size() == 11);
    }

    /**
     * Eleven applications for order 101 page as 10 rows plus one retried page. The one added last
     * (i = 10) waits for goods to be sent back and shows as row 0. Its form requires the courier,
     * then the number, and submitting moves it to wait_check with that number.
     */
    @Test
    public void afterSaleRecordsPageAndTakeTheReturnCourier() {
        logIn("13800000000");
        for (int i = 0; i < 11; i++) {
            State.Cuss c = new State.Cuss();
            c.id = server.nextId();
            c.memberId = 1;
            c.gsodId = 101;
            c.state = i == 10 ? "wait_regds" : "wait_check";
            c.stateMemo = i == 10 ? "待寄回商品" : "等待商家处理";
            server.state().cusses.add(c);
        }
        SaleRecordActivity records = launch(SaleRecordActivity.class);
        RecyclerView list = fragmentList(records);
        waitUntil(() -> data(list).size() == 10);
        failNextPageThenRetry(list);
        waitUntil(() -> data(list).size() == 11);

        list.scrollToPosition(0);
        idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待寄回商品", text(first, R.id.tv_state));
        first.performClick();
        SubExprActivity form = next(SubExprActivity.class);
        click(form, R.id.tv_save);
        assertEquals("请填写物流公司", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.tv_expName)).setText("顺丰速运");
        click(form, R.id.tv_save);
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.tv_expNum)).setText("SF9000000009");
        click(form, R.id.tv_save);
        waitForToast("提交成功");
        assertTrue(form.isFinishing());
        State.Cuss c = last(server.state().cusses);
        assertEquals("wait_check", c.state);
        assertEquals("SF9000000009", c.expNum);
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the goods' details, taps 立即购买 once they show, and waits for the default address's recipient. */
    private OrderSubmitActivity buyNow(int goodsId, String recipient) {
        // server.state().goods is indexed by goodsId - 1, so goods ids must run from 1 in list
        // order. Passing "" as recipient waits on a member with no address.
        GoodsDetailsActivity goods = launch(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", goodsId));
        String name = server.state().goods.get(goodsId - 1).name;
        waitUntil(() -> withText(goods.getWindow().getDecorView(), name) != null);
        click(goods, R.id.tv_goumai);
        OrderSubmitActivity submit = next(OrderSubmitActivity.class);
        waitUntil(() -> recipient.equals(text(submit, R.id.tv_name)));
        return submit;
    }

    /**
     * Adds one unit of the goods to the local cart for the logged-in member, so login must come
     * first.
     */
    private static void cart(int goodsId) {
        Commodity c = new Commodity();
        c.setGoodsId(goodsId);
        c.setGoodsNum(1);
        c.setMemberId(MyApplication.getMemberId());
        c.save();
    }

    /** Opens my orders on the tab and waits for its first page. */
    private OrderListActivity orders(int tab) {
        // The index extra selects the tab the list opens on.
        OrderListActivity orders = launch(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("index", tab));
        waitUntil(() -> data(list(orders, tab)).size() > 0);
        return orders;
    }

    /** The list of the tab (0 全部, 1 待付款, 2 待发货, 3 已收货). */
    private static RecyclerView list(OrderListActivity orders, int tab) {
        // Each tab's fragment is told apart by its state argument, which is null for the all tab;
        // Objects.equals lets null match null.
        String state = new String[]{null, "waitpay", "waitdeli", "succe"}[tab];
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && java.util.Objects.equals(state, f.getArguments().getString("state"))) {
                return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** The list of the screen's fragment. */
    private static RecyclerView fragmentList(FragmentActivity activity) {
        idle();
        // Takes the screen's first fragment, after idle() so its view exists.
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
    }

    /** The orders the list holds, by number. */
    private static List<String> ids(RecyclerView list) {
        idle();
        List<String> ids = new ArrayList<>();
        for (Object o : data(list)) {
            ids.add("" + ((OrderListInfo.ListBean) o).id);
        }
        return ids;
    }

    /** Scrolls the order's row into view and returns it. */
    private static View rowOf(RecyclerView list, String id) {
        // Asserts that the order is listed, then scrolls to it and lets layout run so its view
        // holder is bound.
        int position = ids(list).indexOf(id);
        assertTrue("no row " + id, position >= 0);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the list's state view shows the text (暂无数据, 加载失败，点击重试) over it. */
    private static boolean stateShows(RecyclerView list, String text) {
        // Searches from the list's parent for a view with the text, and counts it only if it is
        // actually shown.
        View state = withText((View) list.getParent(), text);
        return state != null && state.isShown();
    }

    private static View child(OrderListActivity orders, int tab, String id, int viewId) {
        return rowOf(list(orders, tab), id).findViewById(viewId);
    }

    /** The row's buttons 1-3 as shown ("-" when hidden) and whether the delete icon shows. */
    private static String buttons(OrderListActivity orders, String id) {
        // Reads the row on the all tab. Each button appears as its text, or - when not visible,
        // and the string ends with del or no for the delete icon, e.g. "- 取消订单 立即支付 no".
        View row = rowOf(list(orders, 0), id);
        StringBuilder s = new StringBuilder();
        for (int b : new int[]{R.id.button1, R.id.button2, R.id.button3}) {
            TextView button = (TextView) row.findViewById(b);
            s.append(button.getVisibility() == View.VISIBLE ? button.getText() : "-").append(' ');
        }
        return s.append(row.findViewById(R.id.iv_shanchu).getVisibility() == View.VISIBLE ? "del" : "no").toString();
    }

    /** Taps 确定 in the confirm dialog; returns its question. */
    private static String confirm() {
        // Uses the latest dialog, which must be showing. idle() after the tap lets the confirmed
        // request start before the test waits on its effect.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String question = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.findViewById(R.id.comfirm).performClick();
        idle();
        return question;
    }

    /** Marks a waitpay order paid by WeChat, as the payment side would; the server never does. */
    private void markPaid(int orderId) {
        // Holds the server's monitor while changing the order, like any other code that
        // synchronizes on server, so its four fields change together.
        synchronized (server) {
            State.Order o = order(orderId);
            o.payType = "wx";
            o.payTypeMemo = "微信支付";
            o.state = "waitdeli";
            o.stateMemo = "待发货";
        }
    }

    /** Ships a waitdeli order with the courier, as the shop's staff would. */
    private void ship(int orderId, String expressName, String expressNum) {
        synchronized (server) {
            State.Order o = order(orderId);
            o.expressName = expressName;
            o.expressNum = expressNum;
            o.state = "waitrece";
            o.stateMemo = "待收货";
        }
    }

    /**
     * Does a linear search by id; an unknown id fails the test.
     */
    private State.Order order(int id) {
        for (State.Order o : server.state().orders) {
            if (o.id == id) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** The reply WeChat hands WXPayEntryActivity after a payment, as the SDK's handleIntent reads it. */
    private static Intent weChatReply(int errCode) {
        // Builds the reply the way the SDK checks it. The PayResp is written into the extras, and
        // the content, SDK version and WeChat package go with a checksum computed from those three
        // by the SDK's own helper, so the entry activity accepts the intent. Only errCode varies
        // between tests.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx0001";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdk = 0x28000000;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
    }

    /** Whether the app handed the WeChat SDK a request (which, with no WeChat here, goes no further). */
    private static boolean weChatAsked() {
        // Looks for a line beginning with sendReq under the SDK's log tag, as captured by
        // ShadowLog.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            if (item.msg.startsWith("sendReq")) {
                return true;
            }
        }
        return false;
    }

    private static <T> T last(List<T> list) {
        // Returns the last element; an empty list throws.
        return list.get(list.size() - 1);
    }

    /** The list row (a RecyclerView child) that holds the view. */
    private static View row(View view) {
        // Climbs the parents from a view found by its text until the next parent is the
        // RecyclerView, giving that item's view.
        assertNotNull(view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
