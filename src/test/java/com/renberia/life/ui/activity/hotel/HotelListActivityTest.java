package com.renberia.life.ui.activity.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.google.gson.JsonParser;
import com.previewlibrary.GPreviewActivity;

import com.renberia.life.R;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.hotel.adapter.HotelListAdapter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.order.ConfirmHotelOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The hotel card's 查看更多 lists the stand-in's hotels of the asked city, a row with its picture at the side; a tapped row
 * opens that hotel's rooms, whose picture count opens the album: its pictures in a grid, a tapped one full screen (swiped
 * to the next), back to the hotel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HotelListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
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
        Screens.save(list.getWindow().getDecorView(), "hotel-list");
        // the stay line (dates, city) is above the rows
        assertTrue(Screens.texts(list.getViewBind().textView), Screens.above(list.getViewBind().textView, rows));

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

        // the rooms' three pictures: the count opens the album
        Screens.save(info.getWindow().getDecorView(), "hotel-info");
        // the score and stars stand with the name, above the rooms
        assertTrue(Screens.texts(info.getWindow().getDecorView()), Screens.above(info.getViewBind().scoreText, info.getViewBind().roomRecyclerView));
        Screens.tap(info.getViewBind().imageCountText);
        HotelImageActivity album = Screens.next(info, HotelImageActivity.class);
        RecyclerView grid = Screens.laidOut(album.getViewBind().recyclerView);
        assertEquals(3, grid.getChildCount());
        Screens.save(album.getWindow().getDecorView(), "hotel-album");
        Screens.tap(grid.getChildAt(1));
        GPreviewActivity preview = Screens.next(album, GPreviewActivity.class);
        View pages = Screens.laidOut(preview.getWindow().getDecorView());
        assertNotNull(Screens.texts(pages), Screens.withText(pages, "2/3"));
        swipeLeft(findPager(pages));
        assertNotNull(Screens.texts(pages), Screens.withText(pages, "3/3"));
        Screens.back(preview);
        Screens.tap(album.getViewBind().secondImage);
        assertTrue(album.isFinishing());
        // the hotel's back button closes it
        Screens.tap(info.getViewBind().backButton);
        assertTrue(info.isFinishing());
        // the list's back button closes it
        Screens.tap(list.getViewBind().imageView);
        assertTrue(list.isFinishing());
    }

    /** On a room's booking form, a guest picked for one room stays its guest when the rooms go up to three and back to one. */
    @Test
    public void pickedGuestStaysWhenRoomsGoUpAndBackDown() {
        BaseActivity.getActivities().clear(); // no screen of the other test stays open
        TestLogin.login("13900004862");
        server.list("13900004862", "travellers").add(new JsonParser().parse("{contactId:'c1',id:'c1',cname:'张三',"
                + "ageType:0,isAllowed:0,idtype:1,idnumber:'110101199001011234',contactPhone:'13900001111'}"));
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction); // 对话
        home.getNavigationViewBind().searchEdit.setText("帮我找上海的酒店");
        Screens.tap(home.getNavigationViewBind().imageHint);
        Screens.tap(Screens.card(home, MsgEntity.ItemType.HOTEL.value), "查看更多");
        HotelListActivity list = Screens.next(home, HotelListActivity.class);
        RecyclerView rows = list.getViewBind().recyclerView;
        TestLogin.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        Screens.tap(Screens.laidOut(rows).getChildAt(1));
        HotelInfoActivity info = Screens.next(list, HotelInfoActivity.class);
        RecyclerView rooms = info.getViewBind().roomRecyclerView;
        TestLogin.waitFor(() -> rooms.getAdapter().getItemCount() > 0);
        Screens.tap(Screens.laidOut(rooms).getChildAt(0));
        Screens.tap(Screens.laidOut(rooms), "预订");
        ConfirmHotelOrderActivity form = Screens.next(info, ConfirmHotelOrderActivity.class);
        View decor = Screens.laidOut(form.getWindow().getDecorView());

        // the guest row's icon opens the picker: 张三, 确定; then 房间数 3间 and 1间 (the icon and the buttons have no
        // picture or words in this build's layouts, so they are clicked directly)
        press(decor.findViewById(R.id.clear_icon));
        View picker = Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Screens.tap(picker, "张三");
        press(picker.findViewById(R.id.confirm_button));
        for (String count : new String[]{"3间", "1间"}) {
            press(form.getNavigationViewBind().roomCountRow.actionButton);
            Screens.tap(Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), count);
        }
        assertEquals("1间", form.getNavigationViewBind().roomCountRow.contentText.getText().toString());
        RecyclerView names = Screens.laidOut(form.getNavigationViewBind().travelerNameList);
        assertEquals(1, names.getAdapter().getItemCount());
        assertEquals("张三", ((TextView) names.getChildAt(0).findViewById(R.id.input_edit)).getText().toString());
    }

    private static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drawn from right to left across the pages. */
    private static void swipeLeft(ViewPager pager) {
        long at = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        pager.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 900, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(at, at + i * 10, MotionEvent.ACTION_MOVE, 900 - i * 100, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(at, at + 90, MotionEvent.ACTION_UP, 100, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
