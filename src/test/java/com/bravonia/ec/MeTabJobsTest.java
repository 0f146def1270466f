/*
 * Robolectric tests drive the Me tab and the screens it opens against the test server, checking
 * both what the views show and what server.state() holds afterwards. Most tests start from meTab()
 * or addresses(). These log in and wait until the first load has returned. Tests then tap views
 * through the base helpers and poll with waitUntil, because loads finish asynchronously. Tests
 * that stage data (logs, a picture file, a stale token, a stopped server) do so before opening the
 * screen that loads it. The private helpers at the end turn RecyclerView rows, the StateView
 * overlay and row markers into plain strings and resource ids for the asserts.
 */
package com.bravonia.ec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.address.AddressActivity;
import com.bravonia.ec.mvp.address.add.EditAddressActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.login.LoginActivity;
import com.bravonia.ec.mvp.setting.SettingActivity;
import com.bravonia.ec.mvp.userinfo.edit.EditUserImgActivity;
import com.bravonia.ec.mvp.userinfo.edit.EditUserInfoActivity;
import com.bravonia.ec.mvp.userinfo.edit.EditUserNickNameActivity;
import com.bravonia.ec.mvp.wode.collect.CollectActivity;
import com.bravonia.ec.mvp.wode.hongbjifen.AmountLogAdapter;
import com.bravonia.ec.mvp.wode.hongbjifen.AmountLogsActivity;
import com.bravonia.ec.mvp.wode.qrcode.QRCodeActivity;
import com.bravonia.ec.stub.State;
import com.bravonia.ec.view.stateview.StateView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelectorActivity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab: profile, avatar, nickname, addresses, collection, balance logs, QR code. */
public class MeTabJobsTest extends AppTestBase {

    /**
     * Logs in with this phone, opens the main screen and switches to the Me tab. It then waits for
     * the nickname to appear, which shows the member request has returned before any test reads
     * the tab.
     */
    private MainActivity meTab() {
        logIn("13800000000");
        final MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_wode);
        waitUntil(() -> "小布".equals(text(main, R.id.tv_userName)));
        return main;
    }

    /**
     * The header mirrors the member's record: red packet 20.0, points 1500.0 and member points
     * 300. After amountHongb on the server is changed to 7.5, leaving the tab and coming back must
     * show 7.5, so the tab reloads each time it is shown.
     */
    @Test
    public void meTabShowsMemberAndReloadsWhenShownAgain() throws Exception {
        final MainActivity main = meTab();
        assertEquals(server.baseUrl() + "/img/avatar.png", glideModel((ImageView) main.findViewById(R.id.iv_userImg)));
        assertEquals("13800000000", text(main, R.id.tv_userPhome));
        assertEquals("20.0", text(main, R.id.tv_hongbao));
        assertEquals("1500.0", text(main, R.id.tv_jifen));
        assertEquals("300", text(main, R.id.tv_huiyuanjifen));
        server.state().members.get(0).amountHongb = 7.5;
        click(main, R.id.rb_souye);
        click(main, R.id.rb_wode);
        waitUntil(() -> "7.5".equals(text(main, R.id.tv_hongbao)));
    }

    @Test
    public void nicknameEditShowsOnMeTabAndProfile() throws Exception {
        MainActivity main = meTab();
        click(main, R.id.rl_user);
        EditUserInfoActivity info = next(EditUserInfoActivity.class);
        assertEquals("小布", text(info, R.id.tv_nickname));
        assertEquals("普通会员", text(info, R.id.tv_leve));
        assertEquals("13800000000", text(info, R.id.tv_phone));
        assertEquals(server.baseUrl() + "/img/avatar.png", glideModel((ImageView) info.findViewById(R.id.iv_userImg)));
        click(info, R.id.tv_nickname);
        EditUserNickNameActivity nick = next(EditUserNickNameActivity.class);
        assertEquals("小布", text(nick, R.id.ed_nickName));
        // A value of only spaces is treated as empty and refused with a toast, while " 大布 " below
        // is saved without its surrounding spaces.
        type(nick, R.id.ed_nickName, "  ");
        click(nick, R.id.tv_save);
        waitForToast("昵称不能为空!");
        type(nick, R.id.ed_nickName, " 大布 ");
        click(nick, R.id.tv_save);
        // The new name must reach the server, the profile screen and the Me tab without any of
        // them being reopened.
        waitForToast("修改成功!");
        assertTrue(nick.isFinishing());
        assertEquals("大布", server.state().members.get(0).nickname);
        assertEquals("大布", text(info, R.id.tv_nickname));
        assertEquals("大布", text(main, R.id.tv_userName));
    }

    /**
     * Writes a 300x200 PNG into the public Pictures directory first so the picture selector has an
     * image to list. Tapping save before choosing shows a toast instead of uploading.
     */
    @Test
    public void avatarPickedUploadedAndShown() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "me.png"));
        MainActivity main = meTab();
        click(main, R.id.rl_user);
        EditUserInfoActivity info = next(EditUserInfoActivity.class);
        click(info, R.id.ll_membImg);
        EditUserImgActivity edit = next(EditUserImgActivity.class);
        click(edit, R.id.tv_save);
        waitForToast("请先选择图片");
        click(edit, R.id.tv_form_photo);
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        GridView grid = views(picker.getWindow().getDecorView(), GridView.class).get(0);
        // Lets the picker's gallery finish loading before its first item is tapped; that single
        // tap finishes the picker.
        idle();
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities on its own, so the picker's result
        // intent is delivered to the edit screen explicitly.
        shadowOf(edit).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        click(edit, R.id.tv_save);
        waitForToast("修改成功!");
        assertTrue(edit.isFinishing());
        String url = server.state().members.get(0).imgHead;
        // The server names the stored upload itself, so only the /img/ prefix under its base URL
        // and the .jpg suffix are checked.
        assertTrue(url, url.startsWith(server.baseUrl() + "/img/") && url.endsWith(".jpg"));
        assertEquals(url, glideModel((ImageView) info.findViewById(R.id.iv_userImg)));
        assertEquals(url, glideModel((ImageView) main.findViewById(R.id.iv_userImg)));
    }

    /** The URL Glide was last asked to load into the view. */
    private static Object glideModel(ImageView view) throws Exception {
        // Reads, through reflection, the private field named model on the object stored in the
        // view's tag; a view with no tag makes getTag() null and the lookup throws.
        java.lang.reflect.Field model = view.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(view.getTag());
    }

    /**
     * The member's collection holds two goods. Tapping row 1 opens goods id 5, and a long press
     * asks to unfollow. Confirming leaves one row, and the server's follows list for the member is
     * just [1].
     */
    @Test
    public void collectionListsOpensAndUnfollows() {
        MainActivity main = meTab();
        click(main, R.id.ll_shoucang);
        CollectActivity collect = next(CollectActivity.class);
        waitUntil(() -> rows(collect) == 2);
        assertEquals("蓝牙耳机", text(row(collect, 0), R.id.tv_goodeName));
        row(collect, 1).performClick();
        assertEquals(5, started(GoodsDetailsActivity.class).getIntExtra("id", 0));
        row(collect, 1).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否取消关注该条商品?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.comfirm).performClick();
        waitUntil(() -> rows(collect) == 1);
        assertEquals("蓝牙耳机", text(row(collect, 0), R.id.tv_goodeName));
        assertEquals(Arrays.asList(1), server.state().members.get(0).follows);
    }

    @Test
    public void redPacketLogPagesWithMinusInRed() {
        // Stages 20 red-packet logs for member 1, ids 101 to 120. Only the last one (i = 20,
        // amount 20) is a minus. Each total is 20 + i, so log 19 carries total 39.
        for (int i = 1; i <= 20; i++) {
            State.Log l = new State.Log();
            l.id = 100 + i;
            l.memberId = 1;
            l.type = "hongb";
            l.kind = i == 20 ? "minus" : "plus";
            l.memo = "订单" + i;
            l.amount = i;
            l.total = 20 + i;
            // Each log gets its own creation time, increasing with i.
            l.gmtCreate = 1714000000000L + i;
            server.state().logs.add(l);
        }
        MainActivity main = meTab();
        click(main, R.id.ll_hongbao);
        AmountLogsActivity logs = next(AmountLogsActivity.class);
        assertEquals("商城红包", text(logs, R.id.tv_title));
        assertEquals("当前可用红包(元)", text(logs, R.id.tv_amout_des));
        assertEquals("20.0", text(logs, R.id.tv_amout));
        // Rows come newest first. Row 0 is log 20, shown as -20.00 in red, and row 1 is log 19,
        // shown as +19.00 with 当前:39.0 in dark grey.
        waitUntil(() -> rows(logs) >= 10);
        TextView first = (TextView) row(logs, 0).findViewById(R.id.tv_amout);
        assertEquals("-20.00", first.getText().toString());
        assertEquals(0xffff2543, first.getCurrentTextColor());
        assertEquals("+19.00", text(row(logs, 1), R.id.tv_amout));
        assertEquals("当前:39.0", text(row(logs, 1), R.id.tv_total));
        assertEquals(0xff333333, ((TextView) row(logs, 1).findViewById(R.id.tv_amout)).getCurrentTextColor());
        RecyclerView list = (RecyclerView) logs.findViewById(R.id.recyclerView);
        // The first page holds at least 10 of the 20 logs. The next page is made to fail once and
        // is then retried, after which all 20 show and the last row is log 1 (memo 订单1).
        failNextPageThenRetry(list);
        waitUntil(() -> rows(logs) == 20);
        assertEquals("订单1", ((AmountLogAdapter) list.getAdapter()).getData().get(19).memo);
    }

    /**
     * This member has no points logs and an empty collection, so both screens show 暂无数据. A stale
     * token makes a fresh collection load fail with the retry text. After logging the first member
     * in, tapping the StateView's child 1 reloads the list, and the overlay hides over two rows.
     */
    @Test
    public void pointsLogAndCollectionShowEmptyAndRetryStates() {
        logIn("13700000000");
        // Opened directly with type jifen and amount 0 rather than from the Me tab; the type extra
        // decides the title and labels shown.
        Activity logs = launch(AmountLogsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AmountLogsActivity.class)
                .putExtra("type", "jifen").putExtra("amout", 0d));
        assertEquals("商城积分", text(logs, R.id.tv_title));
        assertEquals("可用商城积分", text(logs, R.id.tv_amout_des));
        assertEquals("积分明细", text(logs, R.id.tv_des));
        waitUntil(() -> "暂无数据".equals(state(logs)));
        CollectActivity collect = launch(CollectActivity.class);
        waitUntil(() -> "暂无数据".equals(state(collect)));
        MyApplication.putUserToken("stale");
        Activity failed = launch(CollectActivity.class);
        waitUntil(() -> "加载失败，点击重试".equals(state(failed)));
        logIn("13800000000");
        stateView(failed.getWindow().getDecorView()).getChildAt(1).performClick();
        waitUntil(() -> state(failed) == null && rows(failed) == 2);
    }

    /**
     * With a stale token, the Me tab's load fails, shows the retry text, starts the login screen
     * and clears the saved token to an empty string.
     */
    @Test
    public void meTabFailureShowsRetryAndSendsToLogin() {
        logIn("13800000000");
        MainActivity main = launch(MainActivity.class);
        // Drops the activities recorded so far, so the login screen found below can only have been
        // started after the token went stale.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MyApplication.putUserToken("stale");
        click(main, R.id.rb_wode);
        // Runs the tab switch now so the fragment tagged 3, the Me tab, has a view to search.
        main.getSupportFragmentManager().executePendingTransactions();
        View tab = main.getSupportFragmentManager().findFragmentByTag("3").getView();
        waitUntil(() -> "加载失败，点击重试".equals(state(tab)));
        next(LoginActivity.class);
        assertEquals("", MyApplication.getUserToken());

        // No connection: the retry shows and the session stays.
        String token = logIn("13800000000").token;
        // With the server stopped, requests fail at the connection instead of receiving an answer.
        // The retry still shows, but the token is kept and the screen stays open.
        server.stop();
        MainActivity offline = launch(MainActivity.class);
        click(offline, R.id.rb_wode);
        View me = offline.getSupportFragmentManager().findFragmentByTag("3").getView();
        // Also waits until OkGo has no running calls, so no late callback can still change the
        // token after it is checked.
        waitUntil(() -> "加载失败，点击重试".equals(state(me))
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
        assertEquals(token, MyApplication.getUserToken());
        assertFalse(offline.isFinishing());
    }

    /**
     * The member-points entry only shows a toast and starts no activity.
     */
    @Test
    public void memberPointsNotOpen() {
        MainActivity main = meTab();
        click(main, R.id.ll_huiyuanjifen);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void qrCodeShowsSavesAndShares() throws Exception {
        MainActivity main = meTab();
        click(main, R.id.ll_tuijian);
        QRCodeActivity qr = next(QRCodeActivity.class);
        assertEquals("小布", text(qr, R.id.name));
        assertEquals("13800000000", text(qr, R.id.phone));
        assertEquals(server.baseUrl() + "/img/avatar.png", glideModel((ImageView) qr.findViewById(R.id.iv_headImg)));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        // The QR bitmap is read as 420 pixels square; getPixels throws if the bitmap is smaller.
        int[] px = new int[420 * 420];
        bitmap.getPixels(px, 0, 420, 0, 0, 420, 420);
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(420, 420, px)))).getText();
        assertEquals(server.state().members.get(0).recomURL, decoded);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        qr.findViewById(R.id.qrcode).performLongClick();
        assertEquals("SD卡不存在", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        qr.findViewById(R.id.qrcode).performLongClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory(), "EC/QRImage.jpg");
        assertTrue(saved.length() > 0);
        // Drains pending main-looper work before the share tap.
        idle();
        click(qr, R.id.share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString(), stream.toString().startsWith("content://com.bravonia.ec.provider/") && stream.toString().endsWith("EC/QRImage.jpg"));
    }

    /** Settings' 收货地址 opens the list, the default marked. */
    private AddressActivity addresses() {
        // Logs in, taps the address entry in settings and waits until both of the member's
        // addresses are listed, so callers can index rows 0 and 1 right away.
        logIn("13800000000");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.dizhi);
        AddressActivity list = next(AddressActivity.class);
        assertEquals("地址管理", text(list, R.id.tv_title));
        waitUntil(() -> rows(list) == 2);
        return list;
    }

    /**
     * Row 0 is the default address and shows the gouxuan marker, while row 1 shows daixuan.
     */
    @Test
    public void listShowsAddressesWithDefaultMarked() {
        AddressActivity list = addresses();
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        assertEquals("13800000000", text(row(list, 0), R.id.tv_phone));
        assertEquals("广东省广州市天河区体育西路1号", text(row(list, 0), R.id.tv_address));
        assertEquals(R.drawable.gouxuan, marker(list, 0));
        assertEquals(R.drawable.daixuan, marker(list, 1));
    }

    /**
     * Each save with a field missing shows that field's toast, in the order name, phone, region,
     * detail. A complete form with the default switch on becomes address index 2 on the server and
     * takes the default from address 0.
     */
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
        // The region picker fills its levels asynchronously. It is ready once its dialog holds
        // three ListViews, one each for province, city and area.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).size() == 3);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<ListView> levels = views(picker.getWindow().getDecorView(), ListView.class);
        // Picks positions 2, 1 and 2 in the three levels, which the stub data turns into 广东省深圳市南山区
        // in the address field.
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
        // The list refreshes on return. It ends with three rows, the new one marked default and
        // row 0 no longer.
        waitUntil(() -> rows(list) == 3 && marker(list, 2) == R.drawable.gouxuan);
        assertEquals(R.drawable.daixuan, marker(list, 0));
    }

    /**
     * Editing row 1 prefills name, phone, region and detail from its address. Changing only the
     * detail updates that address in place (index 1, still not default), and the list row shows
     * the new full address.
     */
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

    /**
     * Tapping the marker on row 1 makes it the default both in the list and on the server, and
     * clears the flag on address 0.
     */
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

    /**
     * Deleting row 0 leaves one address. Deleting the last one shows 没有数据 as a toast and leaves
     * zero rows with the StateView hidden, so state() returns null.
     */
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

    /**
     * Returns 0 while the RecyclerView or its adapter does not exist yet, so waitUntil can poll
     * before the first load. Otherwise it counts the adapter's data through data(), not the
     * laid-out children.
     */
    private static int rows(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? 0 : data(list).size();
    }

    private static View row(Activity activity, int index) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Runs pending layout first; the position must be bound on screen, or
        // findViewHolderForAdapterPosition returns null.
        idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The text of the state laid over the content, null while the content shows. */
    private static String state(Activity activity) {
        return state(activity.getWindow().getDecorView());
    }

    /**
     * Returns null when the StateView is not visible. Otherwise it returns the text of its first
     * visible child, which must be a TextView, or an empty string when no child is visible.
     */
    private static String state(View root) {
        StateView state = stateView(root);
        if (state.getVisibility() != View.VISIBLE) {
            return null;
        }
        for (int i = 0; i < state.getChildCount(); i++) {
            if (state.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) state.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }

    private static StateView stateView(View root) {
        // Returns the first StateView that views() finds under the root; get(0) throws if there is
        // none.
        return views(root, StateView.class).get(0);
    }

    /**
     * Drains pending work so typed text and toggles are applied, taps save, then waits for the
     * expected toast.
     */
    private void save(EditAddressActivity edit, String toast) {
        idle();
        click(edit, R.id.tv_save);
        waitForToast(toast);
    }

    /**
     * Returns the resource id the marker's drawable was created from, read through its Robolectric
     * shadow, so tests compare plain R.drawable ids.
     */
    private static int marker(Activity activity, int index) {
        ImageView view = (ImageView) row(activity, index).findViewById(R.id.iv_moren);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
