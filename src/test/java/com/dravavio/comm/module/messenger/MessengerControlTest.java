package com.dravavio.comm.module.messenger;

import static org.junit.Assert.assertTrue;

import com.dravavio.comm.module.log.LogManger;
import com.renberia.life.testing.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A log line sent through the local UDP messenger is received by the log process and written to its log file. */
@RunWith(RobolectricTestRunner.class)
public class MessengerControlTest {

    private static String logged(File dir) throws Exception {
        StringBuilder out = new StringBuilder();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                out.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
        }
        return out.toString();
    }

    @Test
    public void logLineTravelsOverSocketIntoLogFile() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "messenger-log");
        LogManger.getInstance().init(dir.getPath() + "/");
        LogManger.getInstance().setConfig(true);
        MessengerControl.isService = true;
        IMessengerControl control = MessengerControl.getInstance();
        control.init();

        control.saveLog("asr result: open the air conditioner");
        TestLogin.waitFor(() -> {
            try {
                return logged(dir).contains("asr result: open the air conditioner");
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(logged(dir), logged(dir).contains("asr result: open the air conditioner"));
    }
}
