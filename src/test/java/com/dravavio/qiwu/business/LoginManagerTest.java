package com.dravavio.qiwu.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.qiwu.account.ThirdPartyTokenManager;
import com.dravavio.qiwu.bean.AccountEntity;
import com.dravavio.qiwu.business.bean.EquipmentInfo;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

/** The app's login is handed to the SDK login manager, which keeps the token and stores it in the app's own qiwu/user.dat. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Test
    public void appLoginIsSyncedAndStored() throws Exception {
        StubServer server = AppTestSupport.setUp();
        SmsLogin.login(server, "13800138802");
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();

        EquipmentInfo info = LoginManager.getInstance().getEquipmentInfo();
        String token = server.accessToken("13800138802");
        assertEquals(token, info.getAccessToken());
        assertEquals(2, info.getUserState());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qiwu/user.dat");
        SmsLogin.waitFor(() -> file.exists() && file.length() > 0);
        String json = new String(Base64.decode(Base64.decode(Files.readAllBytes(file.toPath()), Base64.DEFAULT), Base64.DEFAULT));
        assertTrue(json, json.contains(token));
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "qiwu/user.dat").exists());

        // a third-party token bound through the SDK is kept beside it
        AccountEntity account = new AccountEntity();
        account.setAccessToken("third-token");
        ThirdPartyTokenManager.getInstance().bindThirdPartyToken2(account, null);
        File third = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qiwu/thirdInfo.dat");
        SmsLogin.waitFor(() -> third.length() > 0);
        assertTrue(third.exists());
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "qiwu/thirdInfo.dat").exists());
    }
}
