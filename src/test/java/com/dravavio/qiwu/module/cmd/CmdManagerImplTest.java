package com.dravavio.qiwu.module.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.base.ModuleManager;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A module registers a named command under its spoken aliases; an alias finds it and runs it. */
@RunWith(RobolectricTestRunner.class)
public class CmdManagerImplTest {

    private final List<String> heard = new CopyOnWriteArrayList<>();
    private ICmdManager commands;
    private Module speaker;

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        TestLogin.waitFor(() -> ModuleManager.getAppService(ModuleManager.CMD_MANAGER) != null);
        commands = (ICmdManager) ModuleManager.getAppService(ModuleManager.CMD_MANAGER);
        speaker = new Module() {
            @Override
            public boolean onCmd(String cmd, String arg) {
                heard.add(cmd + "/" + arg);
                return true;
            }
        };
    }

    @Test
    public void aliasFindsAndRunsTheRegisteredCommand() {
        speaker.regCmd("volumeUp", "大声点", "调高音量");
        TestLogin.waitFor(() -> commands.check("调高音量") != null);
        assertEquals("volumeUp", commands.check("调高音量").name);

        commands.execute(null, "大声点");
        TestLogin.waitFor(() -> !heard.isEmpty());
        assertEquals("[volumeUp/大声点]", heard.toString());
    }

    @Test
    public void commandByNameAloneAndUnregister() {
        speaker.regCmd("pause");
        TestLogin.waitFor(() -> commands.check("pause") != null);
        commands.execute("pause", null);
        TestLogin.waitFor(() -> !heard.isEmpty());
        assertEquals("[pause/null]", heard.toString());

        speaker.unRegCmd("pause");
        TestLogin.waitFor(() -> commands.check("pause") == null);
        assertNull(commands.check("pause"));
    }
}
