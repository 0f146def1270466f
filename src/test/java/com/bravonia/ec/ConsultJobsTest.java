/*
 * Robolectric tests cover the goods question-and-answer screen against the stub server: paging,
 * the length rule for asking, and replies with pictures picked through the PictureSelector
 * library. Tests add State.Ask entries to the server state, then consult() logs in, opens the
 * details page, clicks through to ConsultActivity and waits for the first page's data. page()
 * finds the fragment container that holds the question list, and answers() reads the answer list
 * nested inside one question row. Picker results are passed back by hand, because Robolectric
 * records a started activity without running it.
 */
package com.bravonia.ec;

import android.app.Activity;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.bravonia.ec.mvp.consult.ConsultActivity;
import com.bravonia.ec.stub.State;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Goods Q&A: the paged list with answers, asking, replying with pictures. */
public class ConsultJobsTest extends ShopJobs {

    /** The Q&A screen of this goods, opened from its details page, its first page arrived but not laid out. */
    private ConsultActivity consult(int goodsId, final int questions) {
        logIn("13800000000");
        click(details(goodsId), R.id.ll_zhix);
        final ConsultActivity consult = next(ConsultActivity.class);
        // The adapter is null until the first page arrives, so it is checked first; the count must
        // match questions exactly, such as 10 for a full first page.
        waitUntil(() -> list(page(consult)).getAdapter() != null && data(list(page(consult))).size() == questions);
        return consult;
    }

    private static View page(ConsultActivity consult) {
        return consult.findViewById(R.id.fl_content);
    }

    /** The answers shown under the question in this row. */
    private static List<String> answers(ConsultActivity consult, int row) {
        // Each question row holds its own list of answers, so the nested list's tv_content column
        // gives that question's answers in order.
        return column(list(rows(list(page(consult))).get(row)), R.id.tv_content);
    }

    @Test
    public void questionsShowTheirAnswersAndLoadPageByPage() {
        // Twelve questions for goods 2 fill a first page of 10 and leave 2 for the second page.
        for (int i = 0; i < 12; i++) {
            State.Ask ask = new State.Ask();
            ask.id = server.nextId();
            ask.goodsId = 2;
            ask.content = "问题" + i;
            server.state().asks.add(ask);
        }
        ConsultActivity consult = consult(2, 10);
        // A failed second page, retried, brings the last two questions.
        failNextPageThenRetry(list(page(consult)));
        waitUntil(() -> column(list(page(consult)), R.id.tv_tiwen).size() == 12);
        List<String> shown = column(list(page(consult)), R.id.tv_tiwen);
        // Newest first: the last one added heads the list, and the first one added ends it.
        assertEquals("问题11", shown.get(0));
        assertEquals("问题0", shown.get(11));

        // Goods 1's stub question has one answer with one picture.
        ConsultActivity first = consult(1, 1);
        assertEquals(Arrays.asList("充满电约可使用8小时。"), answers(first, 0));
        // This reaches the picture grid in the first answer row of the first question; the number
        // of its children is the number of pictures.
        View pictures = rows(list(rows(list(page(first))).get(0))).get(0).findViewById(R.id.nineCridView);
        assertEquals(1, ((ViewGroup) pictures).getChildCount());
    }

    @Test
    public void askChecksTheLengthSendsAndReloads() {
        ConsultActivity consult = consult(1, 1);
        EditText box = (EditText) consult.findViewById(R.id.ed_comment);
        // With its spaces the text is four characters long, but it is refused, so the 4 to 40 rule
        // does not count the outer spaces.
        box.setText(" 好用 ");
        click(consult, R.id.btn_send);
        waitForToast("提问限制字数4-40字");
        // Nine characters, inside the 4 to 40 range, so it is sent.
        box.setText("充电需要多长时间？");
        click(consult, R.id.btn_send);
        waitForToast("成功");
        // The new question is the last one the server stored, and it carries goods 1 and member 1
        // of the logged-in phone.
        State.Ask asked = server.state().asks.get(server.state().asks.size() - 1);
        assertEquals("充电需要多长时间？", asked.content);
        assertEquals(1, asked.goodsId);
        assertEquals(1, asked.memberId);
        // After a successful send the list reloads: the new question comes first and the stub one
        // moves to the second row.
        waitUntil(() -> column(list(page(consult)), R.id.tv_tiwen).size() == 2);
        assertEquals("充电需要多长时间？", column(list(page(consult)), R.id.tv_tiwen).get(0));
        // The row that showed the first question's answer now holds the new one, which has none.
        assertEquals(Collections.emptyList(), answers(consult, 0));
        assertEquals(Arrays.asList("充满电约可使用8小时。"), answers(consult, 1));
    }

    @Test
    public void replyCarriesTextAndPickedPictures() throws Exception {
        // A real PNG from the app's resources is copied into the emulated public pictures folder,
        // so the picker has exactly one image to offer.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "photo.png");
        Files.copy(new File("src/main/res/drawable/img_empty.png").toPath(), photo.toPath());

        ConsultActivity consult = consult(1, 1);
        // The reply button opens CommentDialog as a child of the container's fragment; the pending
        // transactions run first so the tag lookup finds it.
        click(rows(list(page(consult))).get(0).findViewById(R.id.tv_pinl));
        Fragment fragment = consult.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        fragment.getChildFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("CommentDialog");
        View sheet = dialog.getDialog().getWindow().getDecorView();
        // An empty reply is refused with a toast before any picture is added.
        click(sheet.findViewById(R.id.tv_send));
        waitForToast("评论内容不能为空~");

        // The add cell opens the picker; one picture is ticked and handed back.
        click(rows((RecyclerView) sheet.findViewById(R.id.recyclerView)).get(0));
        // The picker request is recorded on the Q&A screen, so its intent is used to start the
        // picker by hand.
        ShadowActivity.IntentForResult request = shadowOf(consult).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        GridView grid = views(picker.getWindow().getDecorView(), GridView.class).get(0);
        // The grid is measured and laid out at 720 × 2000 so that child 0 exists and can be
        // clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 2000);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The done button's label counts the pick against a limit of nine.
        click(withText(picker.getWindow().getDecorView(), "完成(1/9)"));
        // The picker's result intent is handed back to the Q&A screen as RESULT_OK, and the screen
        // adds the picture to the sheet.
        shadowOf(consult).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The picture list grows from one cell to two.
        assertEquals(2, rows((RecyclerView) sheet.findViewById(R.id.recyclerView)).size());

        ((EditText) sheet.findViewById(R.id.et_content)).setText("续航确实很久");
        click(sheet.findViewById(R.id.tv_send));
        waitForToast("成功");
        // The reply is stored as the first question's second answer, after the stub answer at
        // index 0.
        State.Ask reply = server.state().asks.get(0).anses.get(1);
        assertEquals("续航确实很久", reply.content);
        assertEquals(1, reply.imgs.size());
        // The uploaded picture is fetched from the URL the server recorded and compared byte for
        // byte with the copied file.
        try (InputStream in = new URL(reply.imgs.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), readAll(in));
        }
        // The answers under the question reload to two.
        waitUntil(() -> answers(consult, 0).size() == 2);
    }
}
