package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.binding.FrequentTravelerBinding;
import com.renberia.life.binding.SearchFormBindingBase;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.ui.activity.personage.AddressMapSelectedActivity;
import com.renberia.life.ui.fragment.frequent.DeliveryAddressFragment;
import com.renberia.life.ui.fragment.frequent.FrequentTravelerFragment;
import com.renberia.life.ui.fragment.frequent.TaxiAddressFragment;
import com.renberia.life.ui.view.carview.GregorianLunarCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The frequent-info screen, opened from the profile centre, lists the user's travellers from the stand-in;
 * its add button opens the traveller editor, which saves a new traveller (name, ID number with the birthday it
 * carries, gender picked from the list, mobile) on the stand-in, and back on the tab both are listed; a listed one's editor deletes it. Its address tabs
 * add a home address picked from the map page's tips and a delivery address typed in its editor, and list both.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrequentInfoActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    static List<String> texts(View view) {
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
    public void listsTravellersAndAddsOne() {
        String phone = "13800000035";
        SmsLogin.login(server, phone);
        JsonArray travellers = server.list(phone, "travellers");
        travellers.add(new JsonParser().parse("{\"id\":\"t1\",\"contactId\":\"t1\",\"cname\":\"韩梅梅\",\"idtype\":1,"
                + "\"idnumber\":\"110101199205061234\",\"sex\":1,\"ageType\":0,\"birthday\":\"1992-05-06\",\"contactPhone\":\"13900005555\"}"));

        FrequentInfoActivity info = frequentInfo();
        FrequentTravelerBinding list = tab(info, FrequentTravelerFragment.class).getViewBinding();
        SmsLogin.waitFor(() -> texts(list.recyclerView).toString().contains("韩梅梅"));
        assertTrue(server.requests().toString(), texts(list.recyclerView).toString().contains("韩梅梅"));

        Screens.tap(list.addButton);
        FrequentTravelerOperateActivity operate = Screens.next(info, FrequentTravelerOperateActivity.class);
        operate.getNavigationViewBind().nameItem.editText.setText("李雷");
        operate.getNavigationViewBind().idNumberItem.editText.setText("110101199003071234");
        operate.getNavigationViewBind().mobileItem.editText.setText("13900004444");
        Screens.save(operate.getWindow().getDecorView(), "traveller-editor");
        Screens.tap(operate.getNavigationViewBind().genderItem.itemLayout);
        Dialog genders = ShadowDialog.getLatestDialog();
        RecyclerView options = genders.findViewById(R.id.recyclerView);
        SmsLogin.waitFor(() -> options.getChildCount() == 2);
        Screens.tap(options.getChildAt(0));
        Screens.tap(operate.getWindow().getDecorView(), "保存");
        SmsLogin.waitFor(() -> travellers.size() == 2 && operate.isFinishing());

        assertEquals(server.requests().toString(), 2, travellers.size());
        JsonObject added = travellers.get(1).getAsJsonObject();
        assertEquals("李雷", added.get("cname").getAsString());
        assertEquals("1990-03-07", added.get("birthday").getAsString());
        assertEquals(0, added.get("sex").getAsInt());
        assertEquals("13900004444", added.get("contactPhone").getAsString());
        assertTrue(operate.isFinishing());

        // back on the tab, both travellers are listed
        shadowOf(info).receiveResult(operate.getIntent(), shadowOf(operate).getResultCode(), shadowOf(operate).getResultIntent());
        SmsLogin.waitFor(() -> Screens.texts(Screens.laidOut(list.recyclerView)).contains("李雷"));
        Screens.save(list.getRoot(), "travellers");
        assertTrue(Screens.texts(list.recyclerView), Screens.texts(list.recyclerView).contains("韩梅梅"));

        // opened again, 韩梅梅 is deleted from her row's editor with 删除 and its confirmation
        FrequentInfoActivity again = frequentInfo();
        View rows = tab(again, FrequentTravelerFragment.class).getViewBinding().recyclerView;
        SmsLogin.waitFor(() -> Screens.withText(Screens.laidOut(rows), "韩梅梅") != null);
        Screens.tap(Screens.withText(rows, "韩梅梅"));
        FrequentTravelerOperateActivity edit = Screens.next(again, FrequentTravelerOperateActivity.class);
        Screens.tap(edit.getNavigationViewBind().btnDelete);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        SmsLogin.waitFor(() -> travellers.size() == 1 && edit.isFinishing());
        assertEquals(server.requests().toString(), "李雷", travellers.get(0).getAsJsonObject().get("cname").getAsString());
    }

    @Test
    public void addsTaxiAndDeliveryAddresses() {
        String phone = "13800000036";
        SmsLogin.login(server, phone);
        Screens.home(); // the home locates the user; the map page starts from that place
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
        fix.setLatitude(39.9925);
        fix.setLongitude(116.4741);
        com.renberia.life.manager.LocationHelper.getInstance().onLocationChanged(fix);
        SmsLogin.waitFor(() -> com.renberia.life.api2.ChatGeoRequest.getCachedLocation() != null);
        FrequentInfoActivity info = frequentInfo();
        Screens.tap(Screens.withText(info.getWindow().getDecorView(), "常用地址"));
        TaxiAddressFragment taxi = tab(info, TaxiAddressFragment.class);
        Screens.tap(taxi.getViewBinding().fourthIncluded.cardView);
        AddressMapSelectedActivity map = Screens.next(info, AddressMapSelectedActivity.class);
        map.getNavigationViewBind().editText.setText("望京SOHO");
        RecyclerView tips = Screens.laidOut(map.getNavigationViewBind().recyclerViewSecond);
        SmsLogin.waitFor(() -> Screens.laidOut(tips).getChildCount() > 0);
        Screens.save(map.getWindow().getDecorView(), "address-map");
        Screens.tap(tips.getChildAt(0));
        SmsLogin.waitFor(map::isFinishing);
        assertTrue(server.requests().toString(), map.isFinishing());

        TaxiAddressOperateActivity editor = fillDeliveryAddressEditor(info);
        SearchFormBindingBase form = editor.getViewBind();
        Screens.save(editor.getWindow().getDecorView(), "delivery-address-editor");
        // the form reads top down: its title first, the tips for the typed address right under it
        assertTrue(form.titleText.getBottom() <= form.nameInput.getTop() && form.tipsRecycler.getHeight() > 0
                && form.tipsRecycler.getTop() == form.locationInput.getBottom());
        Screens.tap(form.finishButton);
        SmsLogin.waitFor(editor::isFinishing);

        // opened again, 常用信息 lists both
        Screens.back(info);
        info = frequentInfo();
        View list = tab(info, DeliveryAddressFragment.class).getViewBinding().recyclerView;
        SmsLogin.waitFor(() -> Screens.texts(Screens.laidOut(list)).contains("韩梅梅"));
        Screens.save(list, "delivery-addresses");
        assertTrue(Screens.texts(list), Screens.texts(list).contains("望京街10号"));
        Screens.tap(Screens.withText(info.getWindow().getDecorView(), "常用地址"));
        TaxiAddressFragment taxiAgain = tab(info, TaxiAddressFragment.class);
        TextView home = taxiAgain.getViewBinding().fourthIncluded.subtitleView;
        SmsLogin.waitFor(() -> "望京SOHO".contentEquals(home.getText()));
        Screens.save(taxiAgain.getView(), "taxi-addresses");
        assertEquals(server.requests().toString(), "望京SOHO", home.getText().toString());
    }

    /** A Latin name of more than six letters, which the name field and its hint allow, is saved. */
    @Test
    public void savesALatinNameOfMoreThanSixLetters() {
        String phone = "13800000037";
        SmsLogin.login(server, phone);
        JsonArray travellers = server.list(phone, "travellers");
        FrequentInfoActivity info = frequentInfo();
        Screens.tap(tab(info, FrequentTravelerFragment.class).getViewBinding().addButton);
        FrequentTravelerOperateActivity operate = Screens.next(info, FrequentTravelerOperateActivity.class);
        operate.getNavigationViewBind().nameItem.editText.setText("HANMEIMEI");
        operate.getNavigationViewBind().idNumberItem.editText.setText("110101199003071234");
        operate.getNavigationViewBind().mobileItem.editText.setText("13900004444");
        Screens.tap(operate.getNavigationViewBind().genderItem.itemLayout);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        SmsLogin.waitFor(() -> options.getChildCount() == 2);
        Screens.tap(options.getChildAt(1));
        Screens.tap(operate.getWindow().getDecorView(), "保存");
        SmsLogin.waitFor(() -> travellers.size() == 1 && operate.isFinishing());
        assertEquals(server.requests().toString(), 1, travellers.size());
        assertEquals("HANMEIMEI", travellers.get(0).getAsJsonObject().get("cname").getAsString());
    }

    /** In a listed traveller's editor, a birthday picked alone is not dropped on back: the discard prompt asks first. */
    @Test
    public void backAfterPickingOnlyABirthdayAsksBeforeLeaving() {
        String phone = "13800000038";
        SmsLogin.login(server, phone);
        server.list(phone, "travellers").add(new JsonParser().parse("{\"id\":\"t1\",\"contactId\":\"t1\",\"cname\":\"韩梅梅\",\"idtype\":1,"
                + "\"idnumber\":\"110101199205061234\",\"sex\":1,\"ageType\":0,\"birthday\":\"1992-05-06\",\"contactPhone\":\"13900005555\"}"));
        FrequentInfoActivity info = frequentInfo();
        View rows = tab(info, FrequentTravelerFragment.class).getViewBinding().recyclerView;
        SmsLogin.waitFor(() -> Screens.withText(Screens.laidOut(rows), "韩梅梅") != null);
        Screens.tap(Screens.withText(rows, "韩梅梅"));
        FrequentTravelerOperateActivity edit = Screens.next(info, FrequentTravelerOperateActivity.class);
        Screens.tap(edit.getNavigationViewBind().birthdayItem.itemLayout);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((GregorianLunarCalendarView) picker.findViewById(R.id.calendar_view)).getNumberPickerYear().setValue(1993);
        Screens.tap(picker, "确定");
        edit.onBackPressed();
        assertFalse(edit.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "信息尚未保存，确定离开吗？"));
    }

    /** A delivery address saved in its editor is listed on the 收货地址 tab the editor returns to. */
    @Test
    public void deliveryTabListsTheAddressItsEditorSaved() {
        SmsLogin.login(server, "13800000039");
        FrequentInfoActivity info = frequentInfo();
        TaxiAddressOperateActivity editor = fillDeliveryAddressEditor(info);
        Screens.tap(editor.getViewBind().finishButton);
        SmsLogin.waitFor(editor::isFinishing);

        shadowOf(info).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        View list = tab(info, DeliveryAddressFragment.class).getViewBinding().recyclerView;
        SmsLogin.waitFor(() -> Screens.texts(Screens.laidOut(list)).contains("望京街10号"));
        assertTrue(server.requests().toString(), Screens.texts(list).contains("望京街10号"));
    }

    /** The profile centre's 常用信息 entry (no screen of an earlier test stays open). */
    private static FrequentInfoActivity frequentInfo() {
        BaseActivity.getActivities().clear();
        View entry = ProfileCentre.open().itemRow3.container;
        Screens.tap(entry);
        return Screens.next((Activity) entry.getContext(), FrequentInfoActivity.class);
    }

    /** The 收货地址 tab's add button opens the delivery address editor, filled in for 韩梅梅 at 望京街10号 (not saved yet). */
    private static TaxiAddressOperateActivity fillDeliveryAddressEditor(FrequentInfoActivity info) {
        Screens.tap(Screens.withText(info.getWindow().getDecorView(), "收货地址"));
        DeliveryAddressFragment delivery = tab(info, DeliveryAddressFragment.class);
        Screens.tap(delivery.getViewBinding().container);
        TaxiAddressOperateActivity editor = Screens.next(info, TaxiAddressOperateActivity.class);
        SearchFormBindingBase form = editor.getViewBind();
        form.nameInput.setText("韩梅梅");
        form.mobileInput.setText("13900006666");
        // the region picker opens once the divisions have come
        SmsLogin.waitFor(() -> { Screens.tap(form.regionText); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); });
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        form.locationInput.setText("望京街10号");
        return editor;
    }

    private static <T extends Fragment> T tab(FrequentInfoActivity info, Class<T> type) {
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
