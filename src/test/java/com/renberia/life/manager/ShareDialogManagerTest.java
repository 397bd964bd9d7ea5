package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.UserCentreActivity;
import com.renberia.life.ui.fragment.UserCentreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The profile centre's share opens the sheet with the stand-in's share text; "copy link" puts the user's invitation link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogManagerTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login("13900000121");
    }

    private static boolean sheetShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tvCopyLink) != null;
    }

    @Test
    public void shareSheetCopiesLink() {
        UserCentreActivity activity = Robolectric.buildActivity(UserCentreActivity.class).setup().get();
        UserCentreFragment fragment = (UserCentreFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Screens.tap(fragment.getViewBinding().itemRow10.container);
        TestLogin.waitFor(ShareDialogManagerTest::sheetShown);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(server.requests().toString(), sheet.findViewById(R.id.tvCopyLink));

        Screens.tap(sheet.findViewById(R.id.tvCopyLink));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // the stand-in's share text with the user's own invitation link
        assertEquals("下载晓悟" + server.baseUrl() + "static/share.html?inviter=" + server.user("13900000121").get("id").getAsString(),
                String.valueOf(clipboard.getText()));
    }
}
