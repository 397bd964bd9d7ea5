package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.renberia.life.R;
import com.renberia.life.entity.ShareContentEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.UserCentreActivity;
import com.renberia.life.ui.fragment.UserCentreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** S21: the profile centre opens the share sheet for the share text it received; "copy link" puts the link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogManagerTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        TestLogin.login("13900000121");
    }

    private static boolean sheetShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tvCopyLink) != null;
    }

    @Test
    public void shareSheetCopiesLink() {
        ShareContentEntity content = new ShareContentEntity();
        content.setLinkTitle("晓悟邀请你");
        content.setLinkHost("https://share.example/");
        content.setLinkUrl("invite?from=121");

        UserCentreActivity activity = Robolectric.buildActivity(UserCentreActivity.class).setup().get();
        UserCentreFragment fragment = (UserCentreFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // the share text as the profile centre receives it from its share request (request id 0: none sent before)
        fragment.showShareContent(content, 0);
        TestLogin.waitFor(ShareDialogManagerTest::sheetShown);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("share sheet not shown", sheet.findViewById(R.id.tvCopyLink));

        sheet.findViewById(R.id.tvCopyLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("晓悟邀请你https://share.example/invite?from=121", String.valueOf(clipboard.getText()));
    }
}
