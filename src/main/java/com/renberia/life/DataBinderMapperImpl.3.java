package com.renberia.life;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.renberia.life.binding.FrameContainerBinding2;
import com.renberia.life.binding.CardTextBinding;
import com.renberia.life.binding.ListContainerBinding;
import com.renberia.life.binding.FragmentChildRuleBinding;
import com.renberia.life.binding.ActivityUserInfoBinding;
import com.renberia.life.binding.AdapterHotelSelectedContactBinding;
import com.renberia.life.binding.DialogChooseDefaultTripBinding;
import com.renberia.life.binding.FragmentCollectAudioBinding;
import com.renberia.life.binding.EmptyMatterListBinding;
import com.renberia.life.binding.SimpleLinearBinding;
import com.renberia.life.binding.FrameListBinding;
import com.renberia.life.binding.EmptyWorksListBinding;
import com.renberia.life.binding.ActivityVoiceWakeUpBinding;
import com.renberia.life.binding.AdapterItemFeedImageBinding;
import com.renberia.life.binding.DialogChooseHotelContactBinding;
import com.renberia.life.binding.FragmentConstellationFortuneBinding;
import com.renberia.life.binding.ActivityWalletBinding;
import com.renberia.life.binding.AdapterPhoneItemBinding;
import com.renberia.life.binding.DialogChooseInvoiceBinding;
import com.renberia.life.binding.FragmentContactBinding;
import com.renberia.life.binding.WebPageBinding;
import com.renberia.life.binding.TitleBarBinding;
import com.renberia.life.binding.BannerDialogBinding;
import com.renberia.life.binding.RecyclerPanelBinding;
import com.renberia.life.binding.ListPageBinding2;
import com.renberia.life.binding.FrameAnimationBinding;
import com.renberia.life.binding.CheckItemBinding;
import com.renberia.life.binding.RefreshListBinding6;
import com.renberia.life.binding.AdapterAddressLabelBinding;
import com.renberia.life.binding.BarTabSwitchBinding;
import com.renberia.life.binding.DialogPhoneLayoutBinding;
import com.renberia.life.binding.SingleTextBinding5;
import com.renberia.life.binding.RecyclerListBinding;
import com.renberia.life.binding.WheelPickerBinding3;
import com.renberia.life.binding.SearchFormBinding;
import com.renberia.life.binding.ExpandableListBinding;
import com.renberia.life.binding.ActionButtonsBinding2;
import com.renberia.life.binding.SectionListBinding;
import com.renberia.life.binding.ActivityTaxiWebBinding;
import com.renberia.life.binding.AdapterCinemaNoMovieBinding;
import com.renberia.life.binding.DialogBluetoothConnectedBinding;
import com.renberia.life.binding.DialogTrainRefundAgreementBinding;
import com.renberia.life.binding.RecyclerBinding3;
import com.renberia.life.binding.HeaderRecyclerBinding;
import com.renberia.life.binding.CardTextBinding4;
import com.renberia.life.binding.CardGridBinding;
import com.renberia.life.binding.RecyclerFrameBinding;
import com.renberia.life.binding.EmptyAlarmListBinding;
import com.renberia.life.binding.CardInfoBinding;
import com.renberia.life.binding.MainActivityBinding2;

/**
 * Picks the generated binding class for a layout id and checks it against the tag on the layout's
 * root view. The binding class name need not follow the layout name. For example,
 * activity_taxi_address_operate builds a SearchFormBinding and fragment_chat builds a
 * MainActivityBinding2, so the class cannot be derived from the tag.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Maps the tags of layout ids 101 to 150 to their generated binding classes, and rejects
   * a tag that does not match its layout.
   */
  private final ViewDataBinding getBindingForLayouts101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The switch separates two outcomes. An id outside 101 to 150 falls through to the null
    // return, while a known id whose view carries the wrong tag throws. Every case either returns
    // or throws, so no case falls into the next one.
    switch(layoutId) {
      // The cases are sorted by layout name: activity_* first, then adapter_*, bar_*, dialog_* and
      // fragment_*. Each id pairs with exactly one tag. The id in the case label, the tag literal
      // and the name in the message must all refer to the same layout.
      case  101: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below with "Received: null". Only the _0
        // suffix is accepted: a tag for the same layout name with any other suffix is rejected as
        // well.
        if ("layout/activity_taxi_address_operate_0".equals(tag)) {
          // Every binding in this method is built from the same pair (component, view), and the
          // view is the one whose tag was just checked. A class swapped into any case must keep
          // that two-argument constructor.
          return new SearchFormBinding(component, view);
        }
        // The message names the layout the id stands for and appends the tag as received, so a
        // mismatch shows both sides. String concatenation prints a null tag as "null" and any
        // non-String tag through its toString.
        throw new IllegalArgumentException("The tag for activity_taxi_address_operate is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_taxi_web_0".equals(tag)) {
          return new ActivityTaxiWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taxi_web is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_tts_change_0".equals(tag)) {
          return new HeaderRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tts_change is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_user_alarm_0".equals(tag)) {
          return new EmptyAlarmListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_alarm is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_user_centre_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_centre is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_user_matter_0".equals(tag)) {
          return new EmptyMatterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_matter is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_voice_wake_up_0".equals(tag)) {
          return new ActivityVoiceWakeUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_wake_up is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_work_info_0".equals(tag)) {
          return new ListPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_info is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/adapter_address_label_0".equals(tag)) {
          return new AdapterAddressLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address_label is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/adapter_bill_timer_0".equals(tag)) {
          return new SingleTextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bill_timer is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/adapter_cinema_has_movies_0".equals(tag)) {
          return new ExpandableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cinema_has_movies is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/adapter_cinema_no_movie_0".equals(tag)) {
          return new AdapterCinemaNoMovieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cinema_no_movie is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/adapter_contact_0".equals(tag)) {
          // adapter_contact builds CardTextBinding4 while adapter_fragment_invoice builds
          // CardTextBinding. These are separate imported classes, as are FrameContainerBinding2,
          // RefreshListBinding6 and the other names with a trailing digit. The digit must be kept
          // when editing a case.
          return new CardTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_contact is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/adapter_delivery_address_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_delivery_address is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/adapter_fragment_invoice_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fragment_invoice is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/adapter_hotel_selected_contact_0".equals(tag)) {
          return new AdapterHotelSelectedContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_hotel_selected_contact is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/adapter_item_feed_back_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_feed_back is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/adapter_item_feed_image_0".equals(tag)) {
          return new AdapterItemFeedImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_feed_image is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/adapter_phone_item_0".equals(tag)) {
          return new AdapterPhoneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_phone_item is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/adapter_scene_dates_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_scene_dates is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/bar_main_bottom_0".equals(tag)) {
          return new FrameAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_main_bottom is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/bar_tab_switch_0".equals(tag)) {
          return new BarTabSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_tab_switch is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_account_list_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_list is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new ActionButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_bluetooth_connected_0".equals(tag)) {
          return new DialogBluetoothConnectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_connected is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_bluetooth_unconnected_0".equals(tag)) {
          return new CardGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_unconnected is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_choose_ceilings_0".equals(tag)) {
          return new RecyclerFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_ceilings is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_choose_contact_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_contact is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_choose_default_trip_0".equals(tag)) {
          return new DialogChooseDefaultTripBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_default_trip is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_choose_delivery_0".equals(tag)) {
          return new FrameListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_delivery is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_choose_hotel_contact_0".equals(tag)) {
          return new DialogChooseHotelContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_hotel_contact is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_choose_invoice_0".equals(tag)) {
          return new DialogChooseInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_invoice is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_main_chat_0".equals(tag)) {
          return new BannerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_chat is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_pay_success_coin_0".equals(tag)) {
          return new CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_success_coin is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_phone_layout_0".equals(tag)) {
          return new DialogPhoneLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_layout is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_selected_matter_timer_0".equals(tag)) {
          return new WheelPickerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_matter_timer is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_selected_week_0".equals(tag)) {
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_week is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_train_refund_agreement_0".equals(tag)) {
          return new DialogTrainRefundAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_refund_agreement is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_all_still_0".equals(tag)) {
          return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_still is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new MainActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_child_rule_0".equals(tag)) {
          return new FragmentChildRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_rule is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_collect_audio_0".equals(tag)) {
          return new FragmentCollectAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_audio is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new EmptyWorksListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_constellation_fortune_0".equals(tag)) {
          return new FragmentConstellationFortuneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_constellation_fortune is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_delivery_address_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_address is invalid. Received: " + tag);
      }
      // 150 is the upper end of this method's range. An id of 151 or above, like one below 101, is
      // not matched and yields null rather than an exception.
      case  150: {
        if ("layout/fragment_foods_0".equals(tag)) {
          return new RefreshListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_foods is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case. Null here means this method has no binding for
    // the id; it never means the tag was wrong, because a wrong tag always throws first.
    return null;
  }
}
