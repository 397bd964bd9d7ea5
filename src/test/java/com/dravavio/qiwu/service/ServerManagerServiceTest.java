package com.dravavio.qiwu.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.LoginManager;
import com.dravavio.qiwu.module.cmd.CmdManagerImpl;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's modules registered at start are published by the manifest's module service under their slot numbers. */
@RunWith(RobolectricTestRunner.class)
public class ServerManagerServiceTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        TestLogin.waitFor(() -> ModuleManager.getAppService(ModuleManager.CMD_MANAGER) != null);
    }

    @Test
    public void serviceFoundByActionHandsOutRegisteredModules() throws Exception {
        Intent intent = new Intent("com.dravavio.qiwu.service.ServerManagerService.action")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        assertEquals(ServerManagerService.class.getName(), info.serviceInfo.name);

        IBinder binder = Robolectric.buildService(ServerManagerService.class, intent).create().get().onBind(intent);
        ServiceManagerInterface manager = ServiceManagerStub.asInterface(binder);
        assertSame(LoginManager.getInstance(), manager.getService(String.valueOf(ModuleManager.LOGIN_MANAGER)));
        assertSame(CmdManagerImpl.getInstance(), manager.getService(String.valueOf(ModuleManager.CMD_MANAGER)));
    }
}
