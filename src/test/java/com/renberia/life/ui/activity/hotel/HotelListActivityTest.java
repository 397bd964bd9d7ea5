package com.renberia.life.ui.activity.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renberia.life.hotel.adapter.HotelListAdapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renberia.life.entity.HotelEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** D6: the hotel search screen lists the stand-in's hotels of the asked city. */
@RunWith(RobolectricTestRunner.class)
public class HotelListActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void searchListsHotelsOfTheCity() {
        HotelEntity hotel = new HotelEntity();
        HotelEntity.HotelCriteriaBean criteria = new HotelEntity.HotelCriteriaBean();
        criteria.setCity("上海");
        hotel.setCity("上海");
        hotel.setArrival_date("2026-12-20");
        hotel.setDeparture_date("2026-12-21");
        hotel.setHotel_criteria(criteria);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class).putExtra("data", hotel);
        HotelListActivity activity = Robolectric.buildActivity(HotelListActivity.class, intent).setup().get();
        View list = activity.getViewBind().recyclerView;

        SmsLogin.waitFor(() -> texts(list).contains("上海外滩华尔道夫酒店"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("上海外滩华尔道夫酒店"));
        // both Shanghai hotels of the stand-in are in the list, no other city's
        assertEquals(2, ((HotelListAdapter) activity.getViewBind().recyclerView.getAdapter()).getData().size());
        assertEquals("上海全季酒店(人民广场店)", ((HotelListAdapter) activity.getViewBind().recyclerView.getAdapter()).getData().get(1).getName());
    }
}
