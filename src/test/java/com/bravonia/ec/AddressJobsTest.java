package com.bravonia.ec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.address.AddressActivity;
import com.bravonia.ec.mvp.address.add.EditAddressActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsInfo;
import com.bravonia.ec.mvp.order.submit.OrderSubmitActivity;
import com.bravonia.ec.mvp.setting.SettingActivity;
import com.bravonia.ec.stub.State;
import com.bravonia.ec.view.stateview.StateView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses: list, add with the region picker, edit, default, delete, pick at checkout. */
public class AddressJobsTest extends AppTestBase {

    /** ButterKnife drops clicks until a runnable it posts has run; a looper reset between tests drops that. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Settings' 收货地址 opens the list, the default marked. */
    private AddressActivity addresses() {
        logIn("13800000000");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.dizhi);
        AddressActivity list = next(AddressActivity.class);
        assertEquals("地址管理", text(list, R.id.tv_title));
        waitUntil(() -> rows(list) == 2);
        return list;
    }

    @Test
    public void listShowsAddressesWithDefaultMarked() {
        AddressActivity list = addresses();
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        assertEquals("13800000000", text(row(list, 0), R.id.tv_phone));
        assertEquals("广东省广州市天河区体育西路1号", text(row(list, 0), R.id.tv_address));
        assertEquals(R.drawable.gouxuan, marker(list, 0));
        assertEquals(R.drawable.daixuan, marker(list, 1));
    }

    @Test
    public void addChecksFieldsInOrderPicksRegionAndSavesDefault() {
        AddressActivity list = addresses();
        click(list, R.id.tv_add);
        EditAddressActivity edit = next(EditAddressActivity.class);
        assertEquals("新增地址", text(edit, R.id.tv_title));
        save(edit, "请输入姓名");
        type(edit, R.id.ed_name, "王五");
        save(edit, "请输入联系电话");
        type(edit, R.id.ed_phone, "13700000000");
        save(edit, "请选择收货地址");
        click(edit, R.id.tv_address);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        List<ListView> levels = views(picker.getWindow().getDecorView(), ListView.class);
        levels.get(0).performItemClick(null, 2, 2);
        levels.get(1).performItemClick(null, 1, 1);
        levels.get(2).performItemClick(null, 2, 2);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("广东省深圳市南山区", text(edit, R.id.tv_address));
        save(edit, "请输入详细地址");
        type(edit, R.id.et_address, "科技园3号");
        idle();
        click(edit, R.id.kaiguan);
        save(edit, "保存成功");
        assertTrue(edit.isFinishing());
        State.Address added = server.state().addresses.get(2);
        assertEquals("王五 13700000000 广东省深圳市南山区科技园3号 true", added.name + " " + added.phone + " "
                + added.prov + added.city + added.area + added.address + " " + added.defau);
        assertFalse(server.state().addresses.get(0).defau);
        waitUntil(() -> rows(list) == 3 && marker(list, 2) == R.drawable.gouxuan);
        assertEquals(R.drawable.daixuan, marker(list, 0));
    }

    @Test
    public void editOpensFilledFormAndUpdates() {
        AddressActivity list = addresses();
        row(list, 1).findViewById(R.id.tv_edt).performClick();
        EditAddressActivity edit = next(EditAddressActivity.class);
        assertEquals("编辑地址", text(edit, R.id.tv_title));
        assertEquals("李四", text(edit, R.id.ed_name));
        assertEquals("13900000000", text(edit, R.id.ed_phone));
        assertEquals("北京市北京市朝阳区", text(edit, R.id.tv_address));
        assertEquals("建国路2号", text(edit, R.id.et_address));
        type(edit, R.id.et_address, "建国路8号");
        save(edit, "保存成功");
        State.Address a = server.state().addresses.get(1);
        assertEquals("李四 北京市北京市朝阳区建国路8号 false", a.name + " " + a.prov + a.city + a.area + a.address + " " + a.defau);
        waitUntil(() -> "北京市北京市朝阳区建国路8号".equals(text(row(list, 1), R.id.tv_address)));
    }

    @Test
    public void markerMakesDefault() {
        AddressActivity list = addresses();
        row(list, 1).findViewById(R.id.iv_moren).performClick();
        waitForToast("成功!");
        waitUntil(() -> marker(list, 1) == R.drawable.gouxuan);
        assertEquals(R.drawable.daixuan, marker(list, 0));
        assertTrue(server.state().addresses.get(1).defau);
        assertFalse(server.state().addresses.get(0).defau);
    }

    @Test
    public void deleteRefreshesUntilEmpty() {
        AddressActivity list = addresses();
        row(list, 0).findViewById(R.id.tv_del).performClick();
        waitForToast("删除成功!");
        waitUntil(() -> rows(list) == 1);
        assertEquals("李四", text(row(list, 0), R.id.tv_name));
        assertEquals(1, server.state().addresses.size());
        ShadowToast.reset();
        row(list, 0).findViewById(R.id.tv_del).performClick();
        waitForToast("没有数据");
        assertEquals(0, rows(list));
        assertNull(state(list));
    }

    @Test
    public void failedListShowsRetryThatReloads() {
        AddressActivity list = addresses();
        String token = MyApplication.getUserToken();
        MyApplication.putUserToken("stale");
        idle();
        click(list, R.id.tv_add);
        next(EditAddressActivity.class);
        org.greenrobot.eventbus.EventBus.getDefault().post("REFRESH_ADDRESS_LIST");
        waitUntil(() -> "加载失败，点击重试".equals(state(list)));
        MyApplication.putUserToken(token);
        stateView(list.getWindow().getDecorView()).getChildAt(1).performClick();
        waitUntil(() -> state(list) == null && rows(list) == 2);
    }

    @Test
    public void pickModeHandsRowToOrderAndCloses() {
        logIn("13800000000");
        GoodsDetailsInfo.ObjBean goods = new GoodsDetailsInfo.ObjBean();
        goods.id = 2;
        goods.price = 99;
        ArrayList<GoodsDetailsInfo.ObjBean> infos = new ArrayList<>();
        infos.add(goods);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSubmitActivity.class);
        OrderSubmitActivity order = launch(OrderSubmitActivity.class, intent.putParcelableArrayListExtra("infos", infos));
        waitUntil(() -> "张三".equals(text(order, R.id.tv_name)));
        click(order, R.id.ll_address);
        AddressActivity list = next(AddressActivity.class);
        assertEquals("选择收货地址", text(list, R.id.tv_title));
        waitUntil(() -> rows(list) == 2);
        row(list, 1).performClick();
        assertTrue(list.isFinishing());
        idle();
        assertEquals("李四", text(order, R.id.tv_name));
        assertEquals("13900000000", text(order, R.id.tv_phone));
    }

    private void save(EditAddressActivity edit, String toast) {
        idle();
        click(edit, R.id.tv_save);
        waitForToast(toast);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? 0 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    private static View row(Activity activity, int index) {
        idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int marker(Activity activity, int index) {
        ImageView view = (ImageView) row(activity, index).findViewById(R.id.iv_moren);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The text of the state laid over the list, null while the list shows. */
    private static String state(Activity activity) {
        StateView state = stateView(activity.getWindow().getDecorView());
        if (state.getVisibility() != View.VISIBLE) {
            return null;
        }
        for (int i = 0; i < state.getChildCount(); i++) {
            if (state.getChildAt(i).getVisibility() == View.VISIBLE) {
                List<TextView> texts = views(state.getChildAt(i), TextView.class);
                return texts.isEmpty() ? "" : texts.get(0).getText().toString();
            }
        }
        return "";
    }

    private static StateView stateView(View root) {
        return views(root, StateView.class).get(0);
    }

    private static TextView withText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
