package com.dravavio.qiwu.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.android.baselibrary.utils.SPUtils;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.module.nav.ILocationManager;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** At SDK start the location module starts AMap; a fix becomes the location the NLU requests carry. */
@RunWith(RobolectricTestRunner.class)
public class InnerLocationManagerTest {

    private Object inner;

    private Object field(String name) throws Exception {
        Field f = InnerLocationManager.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(inner);
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.setUp();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        TestLogin.waitFor(() -> ModuleManager.getAppService(ModuleManager.LOCATION_MANAGER) != null);
        Object module = ModuleManager.getAppService(ModuleManager.LOCATION_MANAGER);
        Field f = module.getClass().getDeclaredField("mLocationManager");
        f.setAccessible(true);
        inner = f.get(module);
    }

    @Test
    public void amapFixBecomesTheSdkLocation() throws Exception {
        TestLogin.waitFor(() -> {
            try {
                return field("mAMapLocationClient") != null && ((AMapLocationClient) field("mAMapLocationClient")).isStarted();
            } catch (Exception e) {
                return false;
            }
        });
        AMapLocationClient client = (AMapLocationClient) field("mAMapLocationClient");
        assertNotNull("AMap client not created at SDK start", client);

        ILocationManager location = (ILocationManager) ModuleManager.getAppService(ModuleManager.LOCATION_MANAGER);
        final List<MapInfoEntity> fixes = new ArrayList<>();
        location.setLocationListener(fixes::add);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setCity("上海市");
        // as the AMap SDK reports a fix to the listener the module set on its client
        ((AMapLocationListener) field("mAMapLocationListener")).onLocationChanged(fix);

        assertEquals(1, fixes.size());
        MapInfoEntity where = location.getLocationInfo();
        assertEquals(31.2304, where.getLatitude(), 1e-6);
        assertEquals(121.4737, where.getLongitude(), 1e-6);
        assertEquals("上海市", where.city);
    }
}
