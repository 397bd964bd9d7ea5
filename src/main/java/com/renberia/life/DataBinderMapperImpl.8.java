package com.renberia.life;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.renberia.life.binding.ItemWorksChileBinding;
import com.renberia.life.binding.LayoutBottomButtonBinding;
import com.renberia.life.binding.LayoutDeliveryPasswordDialogBinding;
import com.renberia.life.binding.LayoutEmptyHotelBinding;
import com.renberia.life.binding.ItemWorksHeaderBinding;
import com.renberia.life.binding.LayoutBottomDrivingBinding;
import com.renberia.life.binding.LayoutDeliveyStateDialogBinding;
import com.renberia.life.binding.LayoutEmptyInvoiceBinding;
import com.renberia.life.binding.LayoutAddressChooseBinding;
import com.renberia.life.binding.LayoutCalendarBinding;
import com.renberia.life.binding.LayoutDialogAdverBinding;
import com.renberia.life.binding.LayoutEmptyMatterBinding;
import com.renberia.life.binding.FrameItemBindingImpl;
import com.renberia.life.binding.ItemIconTextBindingImpl;
import com.renberia.life.binding.DialogCloseBindingImpl;
import com.renberia.life.binding.EmptyItemBindingImpl;
import com.renberia.life.binding.LayoutAiChatHeaderBinding;
import com.renberia.life.binding.LayoutChildTicketRuleBinding;
import com.renberia.life.binding.LayoutDialogDrivingCancelReasonBinding;
import com.renberia.life.binding.LayoutEmptyOrderBinding;
import com.renberia.life.binding.LayoutAirRuleTableBinding;
import com.renberia.life.binding.LayoutCinemaInfoWindowBinding;
import com.renberia.life.binding.LayoutDialogListBinding;
import com.renberia.life.binding.LayoutEmptyTravelerBinding;
import com.renberia.life.binding.LayoutBillSelectedPayTypesBinding;
import com.renberia.life.binding.LayoutCityChooseBinding;
import com.renberia.life.binding.LayoutDialogPhoneBinding;
import com.renberia.life.binding.LayoutEmptyViewBinding;
import com.renberia.life.binding.LayoutBillSelectedTimersBinding;
import com.renberia.life.binding.LayoutCommoditySellListBinding;
import com.renberia.life.binding.LayoutDragViewBinding;
import com.renberia.life.binding.ItemRootBinding;
import com.renberia.life.binding.CalendarBinding2;
import com.renberia.life.binding.CardBinding;
import com.renberia.life.binding.LoadingBinding2;
import com.renberia.life.binding.TabsBinding2;
import com.renberia.life.binding.LayoutBirthdayBinding;
import com.renberia.life.binding.LayoutCompanyNumberPopuwindowBinding;
import com.renberia.life.binding.LayoutEmptyAlarmBinding;
import com.renberia.life.binding.LayoutFlightOrderHeaderBinding;
import com.renberia.life.binding.LayoutBirthdayGenderBinding;
import com.renberia.life.binding.LayoutConfirmFlightPassengerBinding;
import com.renberia.life.binding.LayoutEmptyCommentBinding;
import com.renberia.life.binding.LayoutBluetoothConnectedBinding;
import com.renberia.life.binding.LayoutConfirmOrderFooterBinding;
import com.renberia.life.binding.LayoutEmptyContactBinding;
import com.renberia.life.binding.ItemWorkInfoLabelBinding;
import com.renberia.life.binding.LayoutBluetoothNotConnectBinding;
import com.renberia.life.binding.LayoutDeliveryOrderStateDialogBinding;
import com.renberia.life.binding.LayoutEmptyDeliveryBinding;

/**
 * Maps an internal layout id, together with the tag stored on the root view, to a new binding
 * instance for that layout. Only a known id paired with its exact tag produces a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 351 to 400 once the view's tag matches the layout.
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run from 351 to 400 in the alphabetical order of their layout names. Each case
    // returns or throws, so there is no fall-through and no break is needed. An id outside this
    // range skips the switch entirely and reaches the null return at the end.
    switch(internalId)  {
    case  351: {
      // The literal is the receiver of equals, so a null tag or a non-String tag simply fails the
      // match. Neither throws a NullPointerException; both reach the IllegalArgumentException
      // below. Only the tag ending in "_0" is accepted for this id.
      if ("layout/item_work_info_label_0".equals(tag)) {
        return new ItemWorkInfoLabelBinding(component, view);
      }
      // A known id with the wrong tag throws instead of returning null, so the caller can tell a
      // bad tag from an unknown id. The message prints the received tag, or "null" when the view
      // had none.
      throw new IllegalArgumentException("The tag for item_work_info_label is invalid. Received: " + tag);
    }
    case  352: {
      if ("layout/item_works_chile_0".equals(tag)) {
        return new ItemWorksChileBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_works_chile is invalid. Received: " + tag);
    }
    case  353: {
      if ("layout/item_works_header_0".equals(tag)) {
        return new ItemWorksHeaderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_works_header is invalid. Received: " + tag);
    }
    case  354: {
      if ("layout/layout_address_choose_0".equals(tag)) {
        return new LayoutAddressChooseBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_address_choose is invalid. Received: " + tag);
    }
    case  355: {
      if ("layout/layout_ai_chat_footer_0".equals(tag)) {
        // Here the binding class name does not follow the layout name. This case must keep
        // building this exact class when either the layout or the class is renamed. The same
        // applies to ids 360, 368, 373, 381, 386, 394, 398 and 399.
        return new FrameItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_ai_chat_footer is invalid. Received: " + tag);
    }
    case  356: {
      if ("layout/layout_ai_chat_header_0".equals(tag)) {
        return new LayoutAiChatHeaderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_ai_chat_header is invalid. Received: " + tag);
    }
    case  357: {
      if ("layout/layout_air_rule_table_0".equals(tag)) {
        return new LayoutAirRuleTableBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_air_rule_table is invalid. Received: " + tag);
    }
    case  358: {
      if ("layout/layout_bill_selected_pay_types_0".equals(tag)) {
        return new LayoutBillSelectedPayTypesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_bill_selected_pay_types is invalid. Received: " + tag);
    }
    case  359: {
      if ("layout/layout_bill_selected_timers_0".equals(tag)) {
        return new LayoutBillSelectedTimersBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_bill_selected_timers is invalid. Received: " + tag);
    }
    case  360: {
      if ("layout/layout_birth_0".equals(tag)) {
        // The layout name and the class built here differ, as noted for id 355. Changing one
        // without the other breaks this pairing.
        return new CalendarBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_birth is invalid. Received: " + tag);
    }
    case  361: {
      if ("layout/layout_birthday_0".equals(tag)) {
        return new LayoutBirthdayBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_birthday is invalid. Received: " + tag);
    }
    case  362: {
      if ("layout/layout_birthday_gender_0".equals(tag)) {
        return new LayoutBirthdayGenderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_birthday_gender is invalid. Received: " + tag);
    }
    case  363: {
      if ("layout/layout_bluetooth_connected_0".equals(tag)) {
        return new LayoutBluetoothConnectedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_bluetooth_connected is invalid. Received: " + tag);
    }
    case  364: {
      if ("layout/layout_bluetooth_not_connect_0".equals(tag)) {
        return new LayoutBluetoothNotConnectBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_bluetooth_not_connect is invalid. Received: " + tag);
    }
    case  365: {
      if ("layout/layout_bottom_button_0".equals(tag)) {
        return new LayoutBottomButtonBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_bottom_button is invalid. Received: " + tag);
    }
    case  366: {
      if ("layout/layout_bottom_driving_0".equals(tag)) {
        return new LayoutBottomDrivingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_bottom_driving is invalid. Received: " + tag);
    }
    case  367: {
      if ("layout/layout_calendar_0".equals(tag)) {
        return new LayoutCalendarBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
    }
    case  368: {
      if ("layout/layout_card_map_start_0".equals(tag)) {
        // The layout name and the class built here differ, as noted for id 355.
        return new ItemIconTextBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_card_map_start is invalid. Received: " + tag);
    }
    case  369: {
      if ("layout/layout_child_ticket_rule_0".equals(tag)) {
        return new LayoutChildTicketRuleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_child_ticket_rule is invalid. Received: " + tag);
    }
    case  370: {
      if ("layout/layout_cinema_info_window_0".equals(tag)) {
        return new LayoutCinemaInfoWindowBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_cinema_info_window is invalid. Received: " + tag);
    }
    case  371: {
      if ("layout/layout_city_choose_0".equals(tag)) {
        return new LayoutCityChooseBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_city_choose is invalid. Received: " + tag);
    }
    case  372: {
      if ("layout/layout_commodity_sell_list_0".equals(tag)) {
        return new LayoutCommoditySellListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_commodity_sell_list is invalid. Received: " + tag);
    }
    case  373: {
      if ("layout/layout_commodity_sell_picture_0".equals(tag)) {
        // The layout name and the class built here differ, as noted for id 355.
        return new CardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_commodity_sell_picture is invalid. Received: " + tag);
    }
    case  374: {
      if ("layout/layout_company_number_popuwindow_0".equals(tag)) {
        return new LayoutCompanyNumberPopuwindowBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_company_number_popuwindow is invalid. Received: " + tag);
    }
    case  375: {
      if ("layout/layout_confirm_flight_passenger_0".equals(tag)) {
        return new LayoutConfirmFlightPassengerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_confirm_flight_passenger is invalid. Received: " + tag);
    }
    case  376: {
      if ("layout/layout_confirm_order_footer_0".equals(tag)) {
        return new LayoutConfirmOrderFooterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_confirm_order_footer is invalid. Received: " + tag);
    }
    case  377: {
      if ("layout/layout_delivery_order_state_dialog_0".equals(tag)) {
        return new LayoutDeliveryOrderStateDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_delivery_order_state_dialog is invalid. Received: " + tag);
    }
    case  378: {
      if ("layout/layout_delivery_password_dialog_0".equals(tag)) {
        return new LayoutDeliveryPasswordDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_delivery_password_dialog is invalid. Received: " + tag);
    }
    case  379: {
      // The spelling "delivey" must match the layout exactly. Correcting it in only one place
      // makes every view with this layout fail the tag check.
      if ("layout/layout_delivey_state_dialog_0".equals(tag)) {
        return new LayoutDeliveyStateDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_delivey_state_dialog is invalid. Received: " + tag);
    }
    case  380: {
      if ("layout/layout_dialog_adver_0".equals(tag)) {
        return new LayoutDialogAdverBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dialog_adver is invalid. Received: " + tag);
    }
    case  381: {
      if ("layout/layout_dialog_bargain_0".equals(tag)) {
        // The layout name and the class built here differ, as noted for id 355.
        return new DialogCloseBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dialog_bargain is invalid. Received: " + tag);
    }
    case  382: {
      if ("layout/layout_dialog_driving_cancel_reason_0".equals(tag)) {
        return new LayoutDialogDrivingCancelReasonBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dialog_driving_cancel_reason is invalid. Received: " + tag);
    }
    case  383: {
      if ("layout/layout_dialog_list_0".equals(tag)) {
        return new LayoutDialogListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dialog_list is invalid. Received: " + tag);
    }
    case  384: {
      if ("layout/layout_dialog_phone_0".equals(tag)) {
        return new LayoutDialogPhoneBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dialog_phone is invalid. Received: " + tag);
    }
    case  385: {
      if ("layout/layout_drag_view_0".equals(tag)) {
        return new LayoutDragViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_drag_view is invalid. Received: " + tag);
    }
    case  386: {
      if ("layout/layout_driving_state_wait_0".equals(tag)) {
        // The layout name and the class built here differ, as noted for id 355.
        return new LoadingBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_driving_state_wait is invalid. Received: " + tag);
    }
    case  387: {
      if ("layout/layout_empty_alarm_0".equals(tag)) {
        return new LayoutEmptyAlarmBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_alarm is invalid. Received: " + tag);
    }
    case  388: {
      if ("layout/layout_empty_comment_0".equals(tag)) {
        return new LayoutEmptyCommentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_comment is invalid. Received: " + tag);
    }
    case  389: {
      if ("layout/layout_empty_contact_0".equals(tag)) {
        return new LayoutEmptyContactBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_contact is invalid. Received: " + tag);
    }
    case  390: {
      if ("layout/layout_empty_delivery_0".equals(tag)) {
        return new LayoutEmptyDeliveryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_delivery is invalid. Received: " + tag);
    }
    case  391: {
      if ("layout/layout_empty_hotel_0".equals(tag)) {
        return new LayoutEmptyHotelBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_hotel is invalid. Received: " + tag);
    }
    case  392: {
      if ("layout/layout_empty_invoice_0".equals(tag)) {
        return new LayoutEmptyInvoiceBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_invoice is invalid. Received: " + tag);
    }
    case  393: {
      if ("layout/layout_empty_matter_0".equals(tag)) {
        return new LayoutEmptyMatterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_matter is invalid. Received: " + tag);
    }
    case  394: {
      if ("layout/layout_empty_opinion_0".equals(tag)) {
        // The layout name and the class built here differ, as noted for id 355.
        return new EmptyItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_opinion is invalid. Received: " + tag);
    }
    case  395: {
      if ("layout/layout_empty_order_0".equals(tag)) {
        return new LayoutEmptyOrderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_order is invalid. Received: " + tag);
    }
    case  396: {
      if ("layout/layout_empty_traveler_0".equals(tag)) {
        return new LayoutEmptyTravelerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_traveler is invalid. Received: " + tag);
    }
    case  397: {
      if ("layout/layout_empty_view_0".equals(tag)) {
        return new LayoutEmptyViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
    }
    case  398: {
      if ("layout/layout_empty_works_0".equals(tag)) {
        // The layout name and the class built here differ, as noted for id 355.
        return new ItemRootBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_empty_works is invalid. Received: " + tag);
    }
    case  399: {
      if ("layout/layout_expense_account_0".equals(tag)) {
        // The layout name and the class built here differ, as noted for id 355.
        return new TabsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_expense_account is invalid. Received: " + tag);
    }
    case  400: {
      if ("layout/layout_flight_order_header_0".equals(tag)) {
        return new LayoutFlightOrderHeaderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_flight_order_header is invalid. Received: " + tag);
    }
  }
  // This is reached only when internalId is not in 351 to 400. In that case no tag is checked and
  // no exception is thrown, so the caller must handle a null binding.
  return null;
}
}
