package com.renberia.life.ui.activity.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.hotel.adapter.HotelListAdapter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** D6: the hotel card's 查看更多 lists the stand-in's hotels of the asked city, a row with its picture at the side; a tapped row opens that hotel's rooms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HotelListActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void hotelCardListsTheCityAndARowOpensItsRooms() {
        TestLogin.login("13900004861");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction); // 对话
        home.getNavigationViewBind().searchEdit.setText("帮我找上海的酒店");
        Screens.tap(home.getNavigationViewBind().imageHint);
        Screens.tap(Screens.card(home, MsgEntity.ItemType.HOTEL.value), "查看更多");
        HotelListActivity list = Screens.next(home, HotelListActivity.class);
        RecyclerView rows = list.getViewBind().recyclerView;
        TestLogin.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // both Shanghai hotels of the stand-in are in the list, no other city's
        assertEquals(2, ((HotelListAdapter) rows.getAdapter()).getData().size());
        Screens.save(list.getWindow().getDecorView(), "D6-hotel-list");

        View row = Screens.laidOut(rows).getChildAt(1);
        assertTrue(Screens.texts(row), Screens.texts(row).startsWith("上海全季酒店(人民广场店)\n4.5分   三星级\n"));
        View picture = row.findViewById(R.id.avatar);
        View name = Screens.withText(row, "上海全季酒店(人民广场店)");
        int[] at = new int[2];
        int[] nameAt = new int[2];
        picture.getLocationOnScreen(at);
        name.getLocationOnScreen(nameAt);
        assertTrue("the picture is beside the name", at[0] + picture.getWidth() <= nameAt[0] && picture.getHeight() > 0);
        Screens.tap(row);
        HotelInfoActivity info = Screens.next(list, HotelInfoActivity.class);
        TestLogin.waitFor(() -> info.getViewBind().roomRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals("上海全季酒店(人民广场店)", info.getViewBind().hotelName.getText().toString());
    }
}
