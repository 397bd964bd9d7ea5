package com.renberia.life;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.renberia.life.binding.AboutAppBinding;
import com.renberia.life.binding.AccountManageBinding;
import com.renberia.life.binding.ActivityAddContactBinding;
import com.renberia.life.binding.FormBinding;
import com.renberia.life.binding.EditPanelBinding;
import com.renberia.life.binding.TabsBinding;
import com.renberia.life.binding.MainNavBinding;
import com.renberia.life.binding.FrequentInfoBinding;
import com.renberia.life.binding.InvoiceElectronicBinding;
import com.renberia.life.binding.ConfirmFlightOrderBinding;
import com.renberia.life.binding.FrequentTravelerBinding2;
import com.renberia.life.binding.InvoiceElectronicListBinding2;
import com.renberia.life.binding.ConfirmHotelOrderBinding;
import com.renberia.life.binding.FrequentTravelerOperateBinding2;
import com.renberia.life.binding.InvoiceExplainBinding2;
import com.renberia.life.binding.AddInvoiceBinding2;
import com.renberia.life.binding.TrainOrderBinding;
import com.renberia.life.binding.TabPagerBinding4;
import com.renberia.life.binding.RefreshListBinding4;
import com.renberia.life.binding.AddressSeletedBinding;
import com.renberia.life.binding.SplashBinding;
import com.renberia.life.binding.ConnectBluetoothBinding2;
import com.renberia.life.binding.HotelImageBinding;
import com.renberia.life.binding.InvoiceMake2Binding2;
import com.renberia.life.binding.AlarmClockOnTimeBinding2;
import com.renberia.life.binding.ConnectBluetoothReturnBinding2;
import com.renberia.life.binding.HotelInfoBinding;
import com.renberia.life.binding.InvoiceMakeBinding;
import com.renberia.life.binding.AllMatterBinding2;
import com.renberia.life.binding.ConstellationFortuneBinding2;
import com.renberia.life.binding.HotelListBinding;
import com.renberia.life.binding.InvoiceMakeSucceedBinding;
import com.renberia.life.binding.OrderListBinding;
import com.renberia.life.binding.AudioPlayerBinding;
import com.renberia.life.binding.TabBarBinding2;
import com.renberia.life.binding.ImageBinding2;
import com.renberia.life.binding.RecyclerPageBinding;
import com.renberia.life.binding.TabPagerBinding8;
import com.renberia.life.binding.InvoiceListBinding2;
import com.renberia.life.binding.RecyclerBinding2;
import com.renberia.life.binding.CinemaDetailBinding;
import com.renberia.life.binding.DrivingDetailBinding2;
import com.renberia.life.binding.InvoiceApplyTrainBinding2;
import com.renberia.life.binding.LockScreenBinding2;
import com.renberia.life.binding.MapLayoutBinding;
import com.renberia.life.binding.EditFormBinding;
import com.renberia.life.binding.TabPagerFrameBinding;
import com.renberia.life.binding.CollectBinding;
import com.renberia.life.binding.FeedbackImageBinding;
import com.renberia.life.binding.InvoiceControlBinding;

/**
 * Maps a layout to its binding class through a small internal id. Each supported layout gets a
 * constant here and a matching case in createBinding, and the two must be kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids run 1 to 50 with no gaps or repeats. None is 0, and 0 is what
     * SparseIntArray.get returns for an absent key, so an id of 0 matches no case and
     * createBinding returns null. A repeated value would not compile, because switch case labels
     * must be distinct.
     */
    private static final int LAYOUT_ACTIVITYABOUTQIWU = 1;
    private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 2;
    private static final int LAYOUT_ACTIVITYADDCONTACT = 3;
    private static final int LAYOUT_ACTIVITYADDINVOICE = 4;
    private static final int LAYOUT_ACTIVITYADDRESSSELETED = 5;
    private static final int LAYOUT_ACTIVITYADVERTISING = 6;
    private static final int LAYOUT_ACTIVITYALARMCLOCKONTIME = 7;
    private static final int LAYOUT_ACTIVITYALLMATTER = 8;
    private static final int LAYOUT_ACTIVITYBILLDETAILS = 9;
    private static final int LAYOUT_ACTIVITYCHECKPASSENGERPHONE = 10;
    private static final int LAYOUT_ACTIVITYCINEMADETAIL = 11;
    private static final int LAYOUT_ACTIVITYCINEMALACATION = 12;
    private static final int LAYOUT_ACTIVITYCOLLECT = 13;
    private static final int LAYOUT_ACTIVITYCONFIRMBOOKFOOD = 14;
    private static final int LAYOUT_ACTIVITYCONFIRMCINEMAORDER = 15;
    private static final int LAYOUT_ACTIVITYCONFIRMFLIGHTORDER = 16;
    private static final int LAYOUT_ACTIVITYCONFIRMHOTELORDER = 17;
    private static final int LAYOUT_ACTIVITYCONFIRMTRAINORDER = 18;
    private static final int LAYOUT_ACTIVITYCONNECTBLUETOOTH = 19;
    private static final int LAYOUT_ACTIVITYCONNECTBLUETOOTHRETURN = 20;
    private static final int LAYOUT_ACTIVITYCONSTELLATIONFORTUNE = 21;
    private static final int LAYOUT_ACTIVITYCONSTELLATIONLOVERSDISC = 22;
    private static final int LAYOUT_ACTIVITYCONSTELLATIONPAIR = 23;
    private static final int LAYOUT_ACTIVITYDRIVINGDETAIL = 24;
    private static final int LAYOUT_ACTIVITYEDLIVERYSELECTEDMAP = 25;
    private static final int LAYOUT_ACTIVITYFEEDBACKIAMGE = 26;
    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 27;
    private static final int LAYOUT_ACTIVITYFREQUENTINFO = 28;
    private static final int LAYOUT_ACTIVITYFREQUENTTRAVELER = 29;
    private static final int LAYOUT_ACTIVITYFREQUENTTRAVELEROPERATE = 30;
    private static final int LAYOUT_ACTIVITYHELP = 31;
    private static final int LAYOUT_ACTIVITYHOTELIMAGE = 32;
    private static final int LAYOUT_ACTIVITYHOTELINFO = 33;
    private static final int LAYOUT_ACTIVITYHOTELLIST = 34;
    private static final int LAYOUT_ACTIVITYINTERACTIVENOVELS = 35;
    private static final int LAYOUT_ACTIVITYINVOICEAPPLY = 36;
    private static final int LAYOUT_ACTIVITYINVOICEAPPLYTRAIN = 37;
    private static final int LAYOUT_ACTIVITYINVOICEAPPLYV2 = 38;
    private static final int LAYOUT_ACTIVITYINVOICECONTROL = 39;
    private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 40;
    private static final int LAYOUT_ACTIVITYINVOICEELECTRONIC = 41;
    private static final int LAYOUT_ACTIVITYINVOICEELECTRONICLIST = 42;
    private static final int LAYOUT_ACTIVITYINVOICEEXPLAIN = 43;
    private static final int LAYOUT_ACTIVITYINVOICEHISTORY = 44;
    private static final int LAYOUT_ACTIVITYINVOICEMAKE = 45;
    private static final int LAYOUT_ACTIVITYINVOICEMAKE2 = 46;
    private static final int LAYOUT_ACTIVITYINVOICEMAKESUCCEED = 47;
    private static final int LAYOUT_ACTIVITYLAUNCH = 48;
    private static final int LAYOUT_ACTIVITYLIST = 49;
    private static final int LAYOUT_ACTIVITYLOCKSCREEN = 50;
    /**
     * 508 is only the starting capacity, and SparseIntArray grows past it if more keys are put.
     * This field is declared above the static block, so it is already assigned when that block
     * runs, because static initializers run in textual order.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(508);

    static {
        // Runs once, when the class is initialized and before any instance exists. Both calls run
        // in this order, one after the other, at that time.
        registerLayoutIds();
        registerMoreLayoutIds();
    }


    /**
     * Builds the binding for the layout identified by internalId, after checking that the view's
     * tag names that same layout. The tag has the form "layout/<layout name>_0", and it must match
     * the string in the case exactly. A tag that is missing, null or for another layout throws
     * IllegalArgumentException rather than binding the wrong class to the view. An internalId with
     * no case, including 0, returns null instead of throwing.
     */
    private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // The cases follow the constants above in order. A new layout needs both a constant and a
        // case here; otherwise it falls through to the null return.
        switch(internalId) {
            case  LAYOUT_ACTIVITYABOUTQIWU:
                // The constant comes first so that equals is called on a literal, which never
                // throws. A null tag therefore reaches the exception below instead of causing a
                // NullPointerException.
                if ("layout/activity_about_qiwu_0".equals(tag)) {
                    return new AboutAppBinding(bindingComponent, view);
                }
                // The message includes the received tag, so a mismatched layout name is visible in
                // the crash itself. The concatenation prints "null" when the tag is null.
                throw new IllegalArgumentException("The tag for activity_about_qiwu is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYACCOUNTMANAGE:
                if ("layout/activity_account_manage_0".equals(tag)) {
                    return new AccountManageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYADDCONTACT:
                if ("layout/activity_add_contact_0".equals(tag)) {
                    return new ActivityAddContactBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYADDINVOICE:
                if ("layout/activity_add_invoice_0".equals(tag)) {
                    return new AddInvoiceBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_invoice is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYADDRESSSELETED:
                if ("layout/activity_address_seleted_0".equals(tag)) {
                    return new AddressSeletedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_seleted is invalid. Received: " + tag);
            // Which binding class is built is decided only by this case, not by the layout name.
            // Here activity_advertising builds SplashBinding, so renaming either the layout or the
            // class means editing this line and the tag string together.
            case  LAYOUT_ACTIVITYADVERTISING:
                if ("layout/activity_advertising_0".equals(tag)) {
                    return new SplashBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYALARMCLOCKONTIME:
                if ("layout/activity_alarm_clock_on_time_0".equals(tag)) {
                    return new AlarmClockOnTimeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_alarm_clock_on_time is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYALLMATTER:
                if ("layout/activity_all_matter_0".equals(tag)) {
                    return new AllMatterBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_matter is invalid. Received: " + tag);
            // activity_bill_details builds OrderListBinding. The layout name and the class name
            // differ, so a search by either name alone will not find this pairing.
            case  LAYOUT_ACTIVITYBILLDETAILS:
                if ("layout/activity_bill_details_0".equals(tag)) {
                    return new OrderListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
            // activity_check_passenger_phone builds RecyclerPageBinding. This is one of several
            // cases where the class name describes the layout's structure rather than its screen.
            case  LAYOUT_ACTIVITYCHECKPASSENGERPHONE:
                if ("layout/activity_check_passenger_phone_0".equals(tag)) {
                    return new RecyclerPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_passenger_phone is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCINEMADETAIL:
                if ("layout/activity_cinema_detail_0".equals(tag)) {
                    return new CinemaDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cinema_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCINEMALACATION:
                if ("layout/activity_cinema_lacation_0".equals(tag)) {
                    return new MapLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cinema_lacation is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOLLECT:
                if ("layout/activity_collect_0".equals(tag)) {
                    return new CollectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCONFIRMBOOKFOOD:
                if ("layout/activity_confirm_book_food_0".equals(tag)) {
                    return new FormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_book_food is invalid. Received: " + tag);
            // activity_confirm_cinema_order builds MainNavBinding, and activity_confirm_book_food
            // above builds FormBinding. Any change to those classes affects these screens as well.
            case  LAYOUT_ACTIVITYCONFIRMCINEMAORDER:
                if ("layout/activity_confirm_cinema_order_0".equals(tag)) {
                    return new MainNavBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_cinema_order is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCONFIRMFLIGHTORDER:
                if ("layout/activity_confirm_flight_order_0".equals(tag)) {
                    return new ConfirmFlightOrderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_flight_order is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCONFIRMHOTELORDER:
                if ("layout/activity_confirm_hotel_order_0".equals(tag)) {
                    return new ConfirmHotelOrderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_hotel_order is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCONFIRMTRAINORDER:
                if ("layout/activity_confirm_train_order_0".equals(tag)) {
                    return new TrainOrderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_train_order is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCONNECTBLUETOOTH:
                if ("layout/activity_connect_bluetooth_0".equals(tag)) {
                    return new ConnectBluetoothBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_connect_bluetooth is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCONNECTBLUETOOTHRETURN:
                if ("layout/activity_connect_bluetooth_return_0".equals(tag)) {
                    return new ConnectBluetoothReturnBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_connect_bluetooth_return is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCONSTELLATIONFORTUNE:
                if ("layout/activity_constellation_fortune_0".equals(tag)) {
                    return new ConstellationFortuneBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_constellation_fortune is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCONSTELLATIONLOVERSDISC:
                if ("layout/activity_constellation_lovers_disc_0".equals(tag)) {
                    return new AudioPlayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_constellation_lovers_disc is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCONSTELLATIONPAIR:
                if ("layout/activity_constellation_pair_0".equals(tag)) {
                    return new TabPagerBinding8(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_constellation_pair is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYDRIVINGDETAIL:
                if ("layout/activity_driving_detail_0".equals(tag)) {
                    return new DrivingDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_driving_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYEDLIVERYSELECTEDMAP:
                if ("layout/activity_edlivery_selected_map_0".equals(tag)) {
                    return new EditFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edlivery_selected_map is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFEEDBACKIAMGE:
                if ("layout/activity_feedback_iamge_0".equals(tag)) {
                    return new FeedbackImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback_iamge is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFORGETPASSWORD:
                if ("layout/activity_forget_password_0".equals(tag)) {
                    return new EditPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFREQUENTINFO:
                if ("layout/activity_frequent_info_0".equals(tag)) {
                    return new FrequentInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_frequent_info is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFREQUENTTRAVELER:
                if ("layout/activity_frequent_traveler_0".equals(tag)) {
                    return new FrequentTravelerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_frequent_traveler is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFREQUENTTRAVELEROPERATE:
                if ("layout/activity_frequent_traveler_operate_0".equals(tag)) {
                    return new FrequentTravelerOperateBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_frequent_traveler_operate is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYHELP:
                if ("layout/activity_help_0".equals(tag)) {
                    return new TabPagerBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYHOTELIMAGE:
                if ("layout/activity_hotel_image_0".equals(tag)) {
                    return new HotelImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_image is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYHOTELINFO:
                if ("layout/activity_hotel_info_0".equals(tag)) {
                    return new HotelInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_info is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYHOTELLIST:
                if ("layout/activity_hotel_list_0".equals(tag)) {
                    return new HotelListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINTERACTIVENOVELS:
                if ("layout/activity_interactive_novels_0".equals(tag)) {
                    return new TabBarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_interactive_novels is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICEAPPLY:
                if ("layout/activity_invoice_apply_0".equals(tag)) {
                    return new InvoiceListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICEAPPLYTRAIN:
                if ("layout/activity_invoice_apply_train_0".equals(tag)) {
                    return new InvoiceApplyTrainBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_apply_train is invalid. Received: " + tag);
            // The "v2" is part of the layout name itself. The tag still ends in "_0", so the
            // expected tag is "layout/activity_invoice_apply_v2_0".
            case  LAYOUT_ACTIVITYINVOICEAPPLYV2:
                if ("layout/activity_invoice_apply_v2_0".equals(tag)) {
                    return new TabPagerFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_apply_v2 is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICECONTROL:
                if ("layout/activity_invoice_control_0".equals(tag)) {
                    return new InvoiceControlBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_control is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICEDETAIL:
                if ("layout/activity_invoice_detail_0".equals(tag)) {
                    return new TabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICEELECTRONIC:
                if ("layout/activity_invoice_electronic_0".equals(tag)) {
                    return new InvoiceElectronicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_electronic is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICEELECTRONICLIST:
                if ("layout/activity_invoice_electronic_list_0".equals(tag)) {
                    return new InvoiceElectronicListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_electronic_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICEEXPLAIN:
                if ("layout/activity_invoice_explain_0".equals(tag)) {
                    return new InvoiceExplainBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_explain is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICEHISTORY:
                if ("layout/activity_invoice_history_0".equals(tag)) {
                    return new RefreshListBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_history is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICEMAKE:
                if ("layout/activity_invoice_make_0".equals(tag)) {
                    return new InvoiceMakeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_make is invalid. Received: " + tag);
            // activity_invoice_make and activity_invoice_make2 are separate layouts with separate
            // ids, 45 and 46, and separate binding classes. The tag strings differ only by the "2"
            // before "_0", so it is easy to swap them by mistake.
            case  LAYOUT_ACTIVITYINVOICEMAKE2:
                if ("layout/activity_invoice_make2_0".equals(tag)) {
                    return new InvoiceMake2Binding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_make2 is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVOICEMAKESUCCEED:
                if ("layout/activity_invoice_make_succeed_0".equals(tag)) {
                    return new InvoiceMakeSucceedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_make_succeed is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLAUNCH:
                if ("layout/activity_launch_0".equals(tag)) {
                    return new ImageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLIST:
                if ("layout/activity_list_0".equals(tag)) {
                    return new RecyclerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLOCKSCREEN:
                if ("layout/activity_lock_screen_0".equals(tag)) {
                    return new LockScreenBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
        }
        // Reached only when internalId matches no case above. Every matched case either returns a
        // binding or throws.
        return null;
    }

}
