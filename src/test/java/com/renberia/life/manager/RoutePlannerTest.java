package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.maps.TextureMapView;
import com.amap.api.services.route.DrivePath;
import com.renberia.life.audio.ListPageCallback;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A driving route between the two ends of a direction card is searched, listed and drawn on the map. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlannerTest {

    private TextureMapView mapView;
    private RoutePlanner planner;
    private final List<?>[] page = new List<?>[1];
    private final int[] mode = {-1};

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    /** A planner on a fresh map, listening for its pages, asked for the route between the card's two ends. */
    private void planRouteAcrossTheCard() {
        mapView = new TextureMapView(RuntimeEnvironment.getApplication());
        planner = new RoutePlanner(mapView);
        planner.setListener(new ListPageCallback() {
            @Override
            public void onPage(List data, int totalPage) {
                page[0] = data;
                mode[0] = totalPage;
            }
        });
        MapDirectionEntity direction = new MapDirectionEntity();
        direction.setOrigin_gps("116.397,39.909");
        direction.setDestination_gps("116.481,39.990");
        planner.planRoute(direction);
    }

    @Test
    public void drivingRouteIsListedAndDrawn() {
        planRouteAcrossTheCard();
        planner.setMode(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, mode[0]);
        assertEquals(1, page[0].size());
        assertTrue(((DrivePath) page[0].get(0)).getDistance() > 10000);
        assertFalse(mapView.getMap().getPolylines().isEmpty());
    }

    /** The second of several bus routes is picked, then walking is chosen: its one route is listed and drawn. */
    @Test
    public void walkingAfterALaterBusRouteIsListed() {
        planRouteAcrossTheCard();
        planner.setMode(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page[0].size() > 1);
        planner.selectPath(1);

        planner.setMode(3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, mode[0]);
        assertEquals(1, page[0].size());
    }
}
