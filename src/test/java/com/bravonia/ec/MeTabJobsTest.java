package com.bravonia.ec;

import android.support.v4.app.Fragment;

import com.bravonia.ec.mvp.userinfo.edit.EditUserInfoActivity;
import com.bravonia.ec.mvp.userinfo.edit.EditUserNickNameActivity;
import com.bravonia.ec.stub.State;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.wode.collect.CollectActivity;
import com.bravonia.ec.mvp.wode.hongbjifen.AmountLogAdapter;
import com.bravonia.ec.mvp.wode.hongbjifen.AmountLogsActivity;
import com.bravonia.ec.mvp.wode.qrcode.QRCodeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.bravonia.ec.mvp.userinfo.edit.EditUserImgActivity;
import butterknife.internal.DebouncingOnClickListener;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab: profile, avatar, nickname, collection, balance logs, QR code. */
public class MeTabJobsTest extends AppTestBase {

    /** ButterKnife drops clicks until a runnable it posts has run; a looper reset between tests drops that. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private MainActivity meTab() {
        logIn("13800000000");
        final MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_wode);
        waitUntil(() -> "小布".equals(text(main, R.id.tv_userName)));
        return main;
    }

    @Test
    public void meTabShowsMemberAndReloadsWhenShownAgain() {
        final MainActivity main = meTab();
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
    public void nicknameEditShowsOnMeTabAndProfile() {
        MainActivity main = meTab();
        click(main, R.id.rl_user);
        EditUserInfoActivity info = next(EditUserInfoActivity.class);
        assertEquals("小布", text(info, R.id.tv_nickname));
        assertEquals("普通会员", text(info, R.id.tv_leve));
        click(info, R.id.tv_nickname);
        EditUserNickNameActivity nick = next(EditUserNickNameActivity.class);
        assertEquals("小布", text(nick, R.id.ed_nickName));
        ((android.widget.EditText) nick.findViewById(R.id.ed_nickName)).setText(" 大布 ");
        click(nick, R.id.tv_save);
        waitForToast("修改成功!");
        assertTrue(nick.isFinishing());
        assertEquals("大布", server.state().members.get(0).nickname);
        assertEquals("大布", text(info, R.id.tv_nickname));
        assertEquals("大布", text(main, R.id.tv_userName));
    }

    @Test
    public void avatarPickedUploadedAndShown() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        javax.imageio.ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "me.png"));
        MainActivity main = meTab();
        click(main, R.id.rl_user);
        EditUserInfoActivity info = next(EditUserInfoActivity.class);
        click(info, R.id.ll_membImg);
        EditUserImgActivity edit = next(EditUserImgActivity.class);
        click(edit, R.id.tv_save);
        waitForToast("请先选择图片");
        click(edit, R.id.tv_form_photo);
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        GridView grid = findGrid(picker.getWindow().getDecorView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(edit).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        click(edit, R.id.tv_save);
        waitForToast("修改成功!");
        assertTrue(edit.isFinishing());
        String url = server.state().members.get(0).imgHead;
        assertTrue(url, url.startsWith(server.baseUrl() + "/img/") && url.endsWith(".jpg"));
        assertEquals(url, glideModel((ImageView) info.findViewById(R.id.iv_userImg)));
        assertEquals(url, glideModel((ImageView) main.findViewById(R.id.iv_userImg)));
    }

    private static GridView findGrid(android.view.View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GridView grid = findGrid(group.getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    /** The URL Glide was last asked to load into the view. */
    private static Object glideModel(ImageView view) throws Exception {
        java.lang.reflect.Field model = view.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(view.getTag());
    }

    @Test
    public void collectionListsOpensAndUnfollows() {
        MainActivity main = meTab();
        click(main, R.id.ll_shoucang);
        CollectActivity collect = next(CollectActivity.class);
        waitUntil(() -> rows(collect) == 2);
        assertEquals("蓝牙耳机", text(row(collect, 0), R.id.tv_goodeName));
        row(collect, 1).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(5, details.getIntExtra("id", 0));
        row(collect, 0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否取消关注该条商品?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.comfirm).performClick();
        waitUntil(() -> rows(collect) == 1);
        assertEquals("坚果礼盒", text(row(collect, 0), R.id.tv_goodeName));
        assertEquals(Arrays.asList(5), server.state().members.get(0).follows);
    }

    @Test
    public void redPacketLogPagesWithMinusInRed() {
        for (int i = 1; i <= 11; i++) {
            State.Log l = new State.Log();
            l.id = 100 + i;
            l.memberId = 1;
            l.type = "hongb";
            l.kind = i == 11 ? "minus" : "plus";
            l.memo = "订单" + i;
            l.amount = i;
            l.total = 20 + i;
            l.gmtCreate = 1714000000000L + i;
            server.state().logs.add(l);
        }
        MainActivity main = meTab();
        click(main, R.id.ll_hongbao);
        AmountLogsActivity logs = next(AmountLogsActivity.class);
        assertEquals("商城红包", text(logs, R.id.tv_title));
        assertEquals("当前可用红包(元)", text(logs, R.id.tv_amout_des));
        assertEquals("20.0", text(logs, R.id.tv_amout));
        waitUntil(() -> rows(logs) >= 10);
        TextView first = (TextView) row(logs, 0).findViewById(R.id.tv_amout);
        assertEquals("-11.00", first.getText().toString());
        assertEquals(0xffff2543, first.getCurrentTextColor());
        assertEquals("+10.00", text(row(logs, 1), R.id.tv_amout));
        assertEquals("当前:30.0", text(row(logs, 1), R.id.tv_total));
        RecyclerView list = (RecyclerView) logs.findViewById(R.id.recyclerView);
        list.scrollToPosition(10);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("注册赠送", ((AmountLogAdapter) list.getAdapter()).getData().get(11).memo);
    }

    @Test
    public void memberPointsNotOpen() {
        MainActivity main = meTab();
        click(main, R.id.ll_huiyuanjifen);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void qrCodeShowsSavesAndShares() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = meTab();
        click(main, R.id.ll_tuijian);
        QRCodeActivity qr = next(QRCodeActivity.class);
        assertEquals("小布", text(qr, R.id.name));
        assertEquals("13800000000", text(qr, R.id.phone));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        int[] px = new int[420 * 420];
        bitmap.getPixels(px, 0, 420, 0, 0, 420, 420);
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(420, 420, px)))).getText();
        assertEquals(server.state().members.get(0).recomURL, decoded);
        qr.findViewById(R.id.qrcode).performLongClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory(), "EC/QRImage.jpg");
        assertTrue(saved.length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(qr, R.id.share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString(), stream.toString().startsWith("content://com.bravonia.ec.provider/") && stream.toString().endsWith("EC/QRImage.jpg"));
    }

    private static int rows(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? 0 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    private static View row(Activity activity, int index) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
