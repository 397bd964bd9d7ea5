package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.baselibrary.base.BaseActivity;
import com.google.gson.JsonObject;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.FeedbackImageActivity;
import com.renberia.life.ui.activity.MineOpinionActivity;
import com.renberia.life.ui.activity.OpinionDetailsActivity;
import com.renberia.life.ui.activity.PostQuestionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * From the profile centre, feedback written with its type and problem and picked photos (previewed full size, one
 * of three deleted) is sent with the uploaded photos (feedback_upload, feedback), listed under "my feedback"
 * (FeedbackApi) and opens its detail, whose photos open full size.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class OpinionForMeActivityTest {
    private static final String PHONE = "13800001210";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        BaseActivity.getActivities().clear();
    }

    /** The list row (child of a RecyclerView) that shows the text, or null. */
    private static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void pick(String text) {
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && rowWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View row = rowWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, row);
        Screens.tap(row);
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps submit and returns the text of the toast it shows. */
    private static String submitShows(OpinionForMeActivity activity) {
        Screens.tap(activity.getViewBind().submitButton);
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() != null ? texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

    /** A photo in the phone's storage, as the system image chooser hands it over. */
    private static Uri photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The profile centre's feedback entry opens the form, filled with a text, type 功能异常 and problem 语音识别不准 (not sent yet). */
    private OpinionForMeActivity fillFeedbackForm() throws Exception {
        OpinionFeedbackActivity entry = ProfileCentre.tap(ProfileCentre.open().itemRow7.container);
        OpinionForMeActivity activity = ProfileCentre.tap(entry.getNavigationViewBind().badgeLayout);
        TestLogin.waitFor(() -> server.requests().contains("GET api/v2/feedback/type"));
        activity.getViewBind().contentEdit.setText("语音唤醒有时没反应");
        Screens.tap(activity.getViewBind().typeItem.container);
        pick("功能异常");
        Screens.tap(activity.getViewBind().problemItem.container);
        pick("语音识别不准");
        return activity;
    }

    @Test
    public void sentFeedbackIsStoredAndListed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        OpinionForMeActivity activity = fillFeedbackForm();

        // 添加图片 opens the image chooser; three photos picked show as thumbnails
        Screens.tap(activity.getViewBind().addImageButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        ClipData picked = ClipData.newRawUri("", photo("a"));
        picked.addItem(new ClipData.Item(photo("b")));
        picked.addItem(new ClipData.Item(photo("c")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, result);
        RecyclerView thumbs = Screens.laidOut(activity.getViewBind().imageList);
        assertEquals(3, thumbs.getChildCount());
        // a thumbnail opens the photos full size; 删除 drops the shown one, back hands back the rest
        Screens.tap(thumbs.getChildAt(1));
        FeedbackImageActivity preview = Screens.next(activity, FeedbackImageActivity.class);
        View page = preview.getWindow().getDecorView();
        Screens.save(page, "feedback_image_edit");
        assertTrue(Screens.texts(page).contains("2/3"));
        Screens.tap(page, "删除");
        assertTrue(Screens.texts(page).contains("2/2"));
        Screens.back(preview);
        shadowOf(activity).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(2, thumbs.getAdapter().getItemCount());

        Screens.tap(activity.getViewBind().submitButton);
        TestLogin.waitFor(activity::isFinishing);

        assertEquals(1, server.list(PHONE, "feedback").size());
        JsonObject sent = server.list(PHONE, "feedback").get(0).getAsJsonObject();
        assertEquals("语音唤醒有时没反应", sent.get("words").getAsString());
        assertEquals("功能异常", sent.get("typeName").getAsString());
        assertEquals("语音识别不准", sent.get("concreteProblems").getAsString());
        assertTrue(activity.isFinishing());

        MineOpinionActivity mine = ProfileCentre.tap(activity.getViewBind().historyButton);
        RecyclerView list = mine.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() > 1 && rowWithText(list, "语音唤醒有时没反应") != null);
        assertEquals(2, list.getAdapter().getItemCount());
        OpinionDetailsActivity details = ProfileCentre.tap(rowWithText(list, "语音唤醒有时没反应"));
        assertEquals("语音唤醒有时没反应", details.getViewBind().tvWords.getText().toString());
        // the two photos left went up in one upload, and the feedback carries the names the server gave them
        assertEquals(1, server.requests().stream().filter("POST api/v2/feedback/upload"::equals).count());
        assertEquals(2, sent.getAsJsonArray("photo").size());
        // the detail's photo opens full size, to look at only
        RecyclerView photos = Screens.laidOut(details.getViewBind().rvPhotos);
        assertEquals(2, photos.getChildCount());
        Screens.tap(photos.getChildAt(1));
        FeedbackImageActivity shown = Screens.next(details, FeedbackImageActivity.class);
        View full = shown.getWindow().getDecorView();
        Screens.save(full, "feedback_image_view");
        assertTrue(Screens.texts(full).contains("2/2") && !Screens.texts(full).contains("删除"));
        Screens.tap(full, "返回");
        assertTrue(shown.isFinishing());

        // 问题补充 opens the follow-up form for this feedback; back returns to the list, close leaves feedback altogether
        PostQuestionActivity more = ProfileCentre.tap(details.getViewBind().tvAddQuestion);
        assertEquals(sent.get("id").getAsString(), more.getIntent().getStringExtra("data"));
        Screens.tap(details.getViewBind().ivBack);
        assertTrue(details.isFinishing() && !mine.isFinishing());
        OpinionDetailsActivity again = Robolectric.buildActivity(OpinionDetailsActivity.class, details.getIntent()).setup().get();
        Screens.tap(again.getViewBind().ivClose);
        assertTrue(again.isFinishing() && mine.isFinishing());
    }

    /** A problem picked for one type is cleared when another type is picked, so the form asks for one of the new type. */
    @Test
    public void otherTypeClearsPickedProblem() throws Exception {
        int sent = server.list(PHONE, "feedback").size();
        OpinionForMeActivity activity = fillFeedbackForm();
        Screens.tap(activity.getViewBind().typeItem.container);
        pick("订单问题");
        assertTrue(submitShows(activity).contains("请选择具体问题"));
        assertEquals(sent, server.list(PHONE, "feedback").size());
    }

    /** The form's checks run in order (email, QQ, WeChat, type, problem); the first that fails is shown and nothing is sent. */
    @Test
    public void invalidFormShowsFirstFaultAndSendsNothing() {
        int sent = server.list(PHONE, "feedback").size();
        OpinionForMeActivity activity = Robolectric.buildActivity(OpinionForMeActivity.class).setup().get();
        TestLogin.waitFor(() -> server.requests().contains("GET api/v2/feedback/type"));
        activity.getViewBind().contentEdit.setText("地图打不开");
        activity.getViewBind().emailEdit.setText("a@b.c");
        activity.getViewBind().qqEdit.setText("1234");
        assertTrue(submitShows(activity).contains("邮箱填写错误"));
        activity.getViewBind().emailEdit.setText("me@example.com");
        assertTrue(submitShows(activity).contains("QQ填写错误"));
        activity.getViewBind().qqEdit.setText("12345");
        activity.getViewBind().wechatEdit.setText("wx123");
        assertTrue(submitShows(activity).contains("请输入正确的微信号"));
        activity.getViewBind().wechatEdit.setText("");
        assertTrue(submitShows(activity).contains("请选择问题类型"));
        Screens.tap(activity.getViewBind().typeItem.container);
        pick("订单问题");
        assertTrue(submitShows(activity).contains("请选择具体问题"));

        assertEquals(sent, server.list(PHONE, "feedback").size());
        assertTrue(!activity.isFinishing());
    }
}
