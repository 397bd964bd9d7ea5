package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import com.renberia.life.binding.AddInvoiceBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.UserCentreActivity;
import com.renberia.life.ui.fragment.UserCentreFragment;
import com.renberia.life.ui.fragment.frequent.InvoiceTitleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Profile centre → 常用信息 → 发票抬头 → add a personal title (type card, fields, 保存); opened again
 * from the list, it is edited in place; 删除 and its confirmation delete it on the backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddInvoiceActivityTest {
    private static final String PHONE = "13800000081";

    @Test
    public void invoiceTitleIsSavedAndDeleted() throws InterruptedException {
        StubServer server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        UserCentreActivity centre = Robolectric.buildActivity(UserCentreActivity.class).setup().get();
        InvoiceTitleFragment tab = invoiceTab(centre);
        Screens.tap(tab.getViewBinding().container);
        AddInvoiceActivity add = Screens.next(tab.getActivity(), AddInvoiceActivity.class);
        AddInvoiceBinding form = add.getViewBind();
        Screens.tap(form.personalCard);
        // the personal card shows the personal rows only, not the company's
        assertTrue(form.personalName.getRoot().isShown() && !form.companyName.getRoot().isShown() && !form.bank.getRoot().isShown());
        // a new title has nothing to delete
        assertEquals(View.GONE, form.deleteButton.getVisibility());
        form.personalName.input.setText("张三");
        form.personalEmail.input.setText("zs@example.cn");
        Screens.tap(form.tipsButton);
        assertEquals(View.VISIBLE, form.tipsLayout.getVisibility());
        Screens.save(add.getWindow().getDecorView(), "invoice-title-editor");
        Screens.tap(form.saveButton);
        TestLogin.waitFor(() -> server.list(PHONE, "invoiceTitles").size() == 1);
        assertEquals("张三", server.list(PHONE, "invoiceTitles").get(0).getAsJsonObject().get("invoiceName").getAsString());

        // back on the tab, the saved title is listed
        TestLogin.waitFor(add::isFinishing);
        shadowOf(tab.getActivity()).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(tab.getViewBinding().listView)).contains("张三"));
        assertTrue(Screens.texts(tab.getViewBinding().listView), Screens.texts(tab.getViewBinding().listView).contains("张三"));

        Screens.back(tab.getActivity());
        InvoiceTitleFragment again = invoiceTab(centre);
        View list = again.getViewBinding().listView;
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(list), "张三") != null);
        Screens.tap(Screens.withText(list, "张三"));
        AddInvoiceActivity edit = Screens.next(again.getActivity(), AddInvoiceActivity.class);
        edit.getViewBind().personalName.input.setText("李四");
        Screens.tap(edit.getViewBind().saveButton);
        // the edited title replaces the listed one
        TestLogin.waitFor(() -> server.list(PHONE, "invoiceTitles").toString().contains("李四"));
        assertEquals(1, server.list(PHONE, "invoiceTitles").size());

        Screens.back(edit);
        Screens.back(again.getActivity());
        TestLogin.waitOut(java.time.Duration.ofMillis(1100)); // the centre opens a screen again only a second after it last did
        InvoiceTitleFragment third = invoiceTab(centre);
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(third.getViewBinding().listView), "李四") != null);
        Screens.tap(Screens.withText(third.getViewBinding().listView, "李四"));
        edit = Screens.next(third.getActivity(), AddInvoiceActivity.class);
        Screens.tap(edit.getViewBind().deleteButton);
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // the app deletes a title by its index in the list
        TestLogin.waitFor(() -> server.list(PHONE, "invoiceTitles").size() == 0);
        assertTrue(server.requests().toString().contains("DELETE api/v2/user/invoices/0"));
        assertEquals(0, server.list(PHONE, "invoiceTitles").size());
    }

    /** Opens 常用信息 from the profile centre and returns its invoice title tab. */
    private static InvoiceTitleFragment invoiceTab(UserCentreActivity centre) {
        Screens.tap(((UserCentreFragment) centre.getSupportFragmentManager().getFragments().get(0)).getViewBinding().itemRow3.container);
        FrequentInfoActivity info = Screens.next(centre, FrequentInfoActivity.class);
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof InvoiceTitleFragment) {
                return (InvoiceTitleFragment) f;
            }
        }
        throw new AssertionError("no invoice title tab");
    }
}
