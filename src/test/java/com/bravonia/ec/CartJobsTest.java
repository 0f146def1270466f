/*
 * Robolectric tests drive the cart tab of the main screen against the stub server. Each test seeds
 * member rows straight into the LitePal Commodity table with inCart before calling main(), then
 * opens the tab through cart(), which waits for the named rows. The tests click the tick, plus,
 * minus, select-all, checkout and long-press controls, and check the footer count, the total and,
 * through stored, the saved quantity. Rows seeded for member 9 check that the tab lists member 1's
 * goods only.
 */
package com.bravonia.ec;

import android.app.Dialog;
import android.view.View;

import com.bravonia.ec.db.mode.Commodity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsInfo;
import com.bravonia.ec.mvp.order.submit.OrderSubmitActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The cart tab: rows, quantities, ticks and totals, deleting, checking out. */
public class CartJobsTest extends ShopJobs {

    /**
     * Each call saves a new row, so seed a member and goods pair once; the quantity lands as the
     * row's goodsNum.
     */
    private static void inCart(int memberId, int goodsId, int num) {
        Commodity commodity = new Commodity();
        commodity.setMemberId(memberId);
        commodity.setGoodsId(goodsId);
        commodity.setGoodsNum(num);
        commodity.save();
    }

    private static int stored(int goodsId) {
        // The member is fixed to 1 in the query and the goods id is bound as a string; get(0)
        // throws when member 1 has no row for that goods.
        return DataSupport.where("goodsId = ? and memberId = 1", "" + goodsId).find(Commodity.class).get(0).getGoodsNum();
    }

    /** The ticked count at the foot (rows have a tv_num of their own). */
    private static String ticked(MainActivity main) {
        return text(main.findViewById(R.id.ll_jiesuan), R.id.tv_num);
    }

    private static View first(View cart) {
        // The tests below rely on the first laid-out row being goods 1, the earphones priced 199.
        return rows(list(cart)).get(0);
    }

    /** The cart tab of the main screen, its rows loaded. */
    private View cart(MainActivity main, String... names) {
        click(main, R.id.rb_gouwuche);
        View cart = tab(main, "2").getView();
        // The name column must equal the names in order, so callers list them as the tab lays them
        // out.
        waitForColumn(cart, R.id.tv_goodeName, names);
        return cart;
    }

    @Test
    public void quantitiesTicksTotalsAndCheckout() {
        inCart(1, 3, 1);
        inCart(1, 1, 2);
        // Member 9's row must stay off screen, which is why only two names are awaited below.
        inCart(9, 2, 1);
        MainActivity main = main();
        View cart = cart(main, "蓝牙耳机", "纯棉T恤");
        assertEquals(Arrays.asList("¥199.0", "¥59.0"), column(list(cart), R.id.tv_goodPrice));
        // With nothing ticked, checkout only toasts and starts no order screen.
        click(main, R.id.ll_jiesuan);
        waitForToast("您还没有选中任何商品~");

        // Ticking goods 1, saved with quantity 2, makes the footer count units: 2, and the total 2
        // × 199 = 398.00.
        click(first(cart).findViewById(R.id.iv_checked));
        assertEquals("2", ticked(main));
        assertEquals("398.00", text(main, R.id.tv_jine));
        // Plus writes through to the table: the quantity goes from 2 to 3, and the total becomes 3
        // × 199 = 597.00.
        click(first(cart).findViewById(R.id.tv_jia));
        assertEquals(3, stored(1));
        assertEquals("3", ticked(main));
        assertEquals("597.00", text(main, R.id.tv_jine));
        // Three minus clicks from 3 give 2, then 1, then stay at 1, so the quantity never drops
        // below one.
        for (int i = 0; i < 3; i++) {
            click(first(cart).findViewById(R.id.tv_jian));
        }
        assertEquals(1, stored(1));
        assertEquals("1", text(first(cart), R.id.tv_num));
        assertEquals("199.00", text(main, R.id.tv_jine));

        // Select-all ticks both rows: 1 + 1 units, and 199 + 59 = 258.00.
        click(main, R.id.iv_quanxuan);
        assertEquals("2", ticked(main));
        assertEquals("258.00", text(main, R.id.tv_jine));
        click(main, R.id.ll_jiesuan);
        // Checkout passes the ticked rows as a parcelable list under "infos", goods 1 first with
        // its current quantity.
        List<GoodsDetailsInfo.ObjBean> infos = started(OrderSubmitActivity.class).getParcelableArrayListExtra("infos");
        assertEquals(2, infos.size());
        assertEquals(1, infos.get(0).id);
        assertEquals(1, infos.get(0).selectNum);
        assertEquals(3, infos.get(1).id);
        // A second select-all click unticks everything and zeroes both footer texts.
        click(main, R.id.iv_quanxuan);
        assertEquals("0", ticked(main));
        assertEquals("0.00", text(main, R.id.tv_jine));
    }

    @Test
    public void totalsRestartWhenTheTabReturnsAndAfterAnOrder() {
        inCart(1, 3, 1);
        inCart(1, 1, 2);
        MainActivity main = main();
        View cart = cart(main, "蓝牙耳机", "纯棉T恤");
        click(first(cart).findViewById(R.id.iv_checked));
        // The adapter's list object is kept so the wait below can tell when leaving and
        // re-entering the tab has swapped in freshly loaded data.
        final List<?> shown = data(list(cart));
        click(main, R.id.rb_souye);
        click(main, R.id.rb_gouwuche);
        waitUntil(() -> data(list(cart)) != shown);
        // The earlier tick did not survive the reload: this click ticks again rather than
        // unticking, giving 2 units and 398.00.
        click(first(cart).findViewById(R.id.iv_checked));
        assertEquals("2", ticked(main));
        assertEquals("398.00", text(main, R.id.tv_jine));
        // Select-all adds goods 3: 2 + 1 = 3 units and 398 + 59 = 457.00.
        click(main, R.id.iv_quanxuan);
        assertEquals("3", ticked(main));
        assertEquals("457.00", text(main, R.id.tv_jine));

        click(main, R.id.iv_quanxuan);
        click(first(cart).findViewById(R.id.iv_checked));
        click(main, R.id.ll_jiesuan);
        final OrderSubmitActivity submit = next(OrderSubmitActivity.class);
        // Submitting waits for the order screen to fill tv_name from the server.
        waitUntil(() -> "张三".equals(text(submit, R.id.tv_name)));
        click(submit, R.id.tv_submit);
        // After the order, goods 1 leaves the cart and the footer restarts at 0 and 0.00, although
        // the row had been ticked.
        waitForColumn(cart, R.id.tv_goodeName, "纯棉T恤");
        assertEquals("0", ticked(main));
        assertEquals("0.00", text(main, R.id.tv_jine));
        click(first(cart).findViewById(R.id.iv_checked));
        assertEquals("59.00", text(main, R.id.tv_jine));
    }

    @Test
    public void vipMembersSeeAndPayVipPrices() {
        // The first stub member becomes VIP before anything loads, so the row shows 49.0 instead
        // of the 59.0 of the other tests.
        server.state().members.get(0).isvip = true;
        inCart(1, 3, 2);
        MainActivity main = main();
        View cart = cart(main, "纯棉T恤");
        assertEquals("¥49.0", text(rows(list(cart)).get(0), R.id.tv_goodPrice));
        click(main, R.id.iv_quanxuan);
        // Select-all on two units at the VIP price gives 2 × 49 = 98.00.
        assertEquals("98.00", text(main, R.id.tv_jine));
    }

    @Test
    public void longPressDeletesARowAfterTheConfirm() {
        inCart(1, 1, 1);
        inCart(1, 5, 1);
        MainActivity main = main();
        View cart = cart(main, "蓝牙耳机", "坚果礼盒");
        // Both rows are ticked first, so removing one shows in the totals.
        click(main, R.id.iv_quanxuan);
        rows(list(cart)).get(1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该条商品?", text(confirm.getWindow().getDecorView(), R.id.tv_content));
        // Cancel leaves both saved rows in place.
        click(confirm.findViewById(R.id.cancel));
        assertEquals(2, DataSupport.where("memberId = ?", "1").find(Commodity.class).size());
        click(confirm.findViewById(R.id.comfirm));
        assertEquals(Arrays.asList("蓝牙耳机"), column(list(cart), R.id.tv_goodeName));
        assertEquals(1, DataSupport.where("memberId = ?", "1").find(Commodity.class).size());
        // The deleted row was ticked: it leaves the totals too.
        assertEquals("1", ticked(main));
        assertEquals("199.00", text(main, R.id.tv_jine));
    }

    @Test
    public void emptyCartShowsTheEmptyState() {
        // Only member 9 has a row, so member 1's cart is empty and cart() is skipped, as it would
        // wait for rows.
        inCart(9, 1, 1);
        MainActivity main = main();
        click(main, R.id.rb_gouwuche);
        View cart = tab(main, "2").getView();
        assertEquals(true, withText(cart, "暂无数据").isShown());
        assertNull(withText(cart, "蓝牙耳机"));
    }
}
