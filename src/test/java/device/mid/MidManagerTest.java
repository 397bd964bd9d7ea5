package device.mid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A saved device id is read back from its stores. */
@RunWith(RobolectricTestRunner.class)
public class MidManagerTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void savedMidIsLoadedBack() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_SETTINGS");

        MidManager.getInstance(app).saveMid("mid-4711");
        MidRecord record = MidManager.getInstance(app).loadMid();

        assertEquals("mid-4711", record.getMid());
    }
}
