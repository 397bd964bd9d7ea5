package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * From the profile centre, the avatar's 拍照 takes a photo, crops it and uploads it (header_imager); the app keeps the name the
 * server gave the new avatar. 取消 closes the choice; 从相册选择 picks a gallery picture, which is cropped and uploaded the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoActivityTest {
    private static final String PHONE = "13800001213";

    @Test
    public void takenPhotoBecomesTheAvatar() throws Exception {
        StubServer server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = ProfileCentre.tap(ProfileCentre.open().actionLayout);
        Screens.tap(info.getNavigationViewBind().photoView);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.photo_camera));
        Intent camera = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // the camera writes its photo where the app asked, then the crop screen returns
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream photo = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getLastPathSegment()))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        }
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestLogin.waitFor(() -> !TextUtils.isEmpty(User.getPhotoName()));
        assertEquals(server.user(PHONE).get("photoName").getAsString(), User.getPhotoName());
    }

    @Test
    public void galleryPictureBecomesTheAvatar() throws Exception {
        StubServer server = AppTestSupport.setUp();
        TestLogin.login("13800001214");
        BaseActivity.getActivities().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = ProfileCentre.tap(ProfileCentre.open().actionLayout);
        Screens.save(info.getWindow().getDecorView(), "user-info");
        Screens.tap(info.getNavigationViewBind().photoView);
        Dialog choice = ShadowDialog.getLatestDialog();
        Screens.save(choice.getWindow().getDecorView(), "user-info-avatar-dialog");
        Screens.tap(choice.getWindow().getDecorView(), "取消");
        assertFalse(choice.isShowing());

        Screens.tap(info.getNavigationViewBind().photoView);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // the crop screen writes the cropped picture where the app asked
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals(Uri.fromFile(picture), crop.getData());
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(cropped.getPath())) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestLogin.waitFor(() -> !TextUtils.isEmpty(User.getPhotoName()));
        assertEquals(server.user("13800001214").get("photoName").getAsString(), User.getPhotoName());
    }
}
