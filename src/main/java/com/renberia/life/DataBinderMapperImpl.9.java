package com.renberia.life;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.renberia.life.binding.FlightTicketInfo2Binding;
import com.renberia.life.binding.FoodFloatViewBinding;
import com.renberia.life.binding.FoodOrderStateBinding;
import com.renberia.life.binding.FoodPhoneBinding;
import com.renberia.life.binding.FoodViewBinding;
import com.renberia.life.binding.ImageCaptchaBinding;
import com.renberia.life.binding.EditCardBindingImpl;
import com.renberia.life.binding.InvoiceBottomBinding;
import com.renberia.life.binding.MainDrawerBinding;
import com.renberia.life.binding.MainFloatWindowBinding2;
import com.renberia.life.binding.EditTabBinding;
import com.renberia.life.binding.BusPathBinding;
import com.renberia.life.binding.MapBusDottedBinding;
import com.renberia.life.binding.MapBusWalkDottedBinding2;
import com.renberia.life.binding.MapInfoWindowBinding;
import com.renberia.life.binding.MapNavigationBinding;
import com.renberia.life.binding.MapNavigationBoardBinding;
import com.renberia.life.binding.MapNavigationFooterBinding;
import com.renberia.life.binding.MapNavigationSidebarBinding;
import com.renberia.life.binding.TaxiStateBinding2;
import com.renberia.life.binding.MiFlightBinding;
import com.renberia.life.binding.EditCardItemBinding;
import com.renberia.life.binding.MusicCardBinding2;
import com.renberia.life.binding.RefreshListBinding7;
import com.renberia.life.binding.ItemInfoBinding2;
import com.renberia.life.binding.MusicSelectSectionBinding;
import com.renberia.life.binding.NewsCategoryBinding;
import com.renberia.life.binding.NotNetworkBinding;
import com.renberia.life.binding.NotReceiveBeanDialogBinding;
import com.renberia.life.binding.NoviceGiftDialogBinding;
import com.renberia.life.binding.NoviceGiftGuideDialogBinding;
import com.renberia.life.binding.OrderAirCreateFeedbackBinding;
import com.renberia.life.binding.OrderInfoBinding;
import com.renberia.life.binding.OrderAirPriceDetailBinding;
import com.renberia.life.binding.SettingsItemBinding;
import com.renberia.life.binding.PayPasswordBinding3;
import com.renberia.life.binding.FrameImageBinding;
import com.renberia.life.binding.FourTextBinding2;
import com.renberia.life.binding.DetailBinding2;
import com.renberia.life.binding.OrderHeaderBinding;
import com.renberia.life.binding.OrderHotelCreateFeedbackBinding;
import com.renberia.life.binding.OrderHotelDetailBinding;
import com.renberia.life.binding.OrderOperateBinding;
import com.renberia.life.binding.OrderSelectedStateBinding;
import com.renberia.life.binding.OrderTrainCreateFeedbackBinding;
import com.renberia.life.binding.OrderPriceBinding;
import com.renberia.life.binding.OrderTrainPriceDetail2Binding;
import com.renberia.life.binding.ImageListContentBinding;
import com.renberia.life.binding.MaxHeightItemBinding;
import com.renberia.life.binding.ImageTextBinding4;

/**
 * Maps an internal layout id and the root view's tag to a binding object for that layout. The
 * method below covers ids 401 to 450 and returns null for any other id.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /*
   * Creates the binding for the internal layout ids 401 to 450 after checking
   * that the root view's tag matches the layout; returns null for other ids.
   */
  private final ViewDataBinding createBinding401To450(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The case numbers follow the alphabetical order of the layout names, from
    // layout_flight_ticket_info2 at 401 to layout_permission at 450. A number and its tag string
    // must be kept together when cases change.
    switch(internalId) {
      case 401: {
        // The tag is checked by calling equals on the literal, so a null tag raises no
        // NullPointerException. It fails the check and reaches the throw below, with "Received:
        // null" in the message. The match is exact, so the "layout/" prefix and the "_0" suffix
        // must both be present.
        if ("layout/layout_flight_ticket_info2_0".equals(tag)) {
          // Each call builds a new binding from the given component and view. Nothing is cached
          // per id, so binding the same view twice gives two separate objects.
          return new FlightTicketInfo2Binding(component, view);
        }
        // A tag mismatch throws instead of returning null. A view inflated from another layout, or
        // a root with no tag, fails here rather than being bound by a class written for a
        // different view tree.
        throw new IllegalArgumentException("The tag for layout_flight_ticket_info2 is invalid. Received: " + tag);
      }
      case 402: {
        // This literal has to equal the layout's root tag character for character, spelling
        // included. The same holds for every tag in this switch, such as layout_map_info_wondow,
        // layout_map_navigation_borad and layout_not_netword. If a literal is edited while the
        // layout name stays the same, every inflation of that layout throws here.
        if ("layout/layout_food_fload_view_0".equals(tag)) {
          return new FoodFloatViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_fload_view is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/layout_food_order_state_0".equals(tag)) {
          return new FoodOrderStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_order_state is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/layout_food_phone_0".equals(tag)) {
          return new FoodPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_phone is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/layout_food_view_0".equals(tag)) {
          return new FoodViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_view is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/layout_image_captcha_0".equals(tag)) {
          return new ImageCaptchaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_captcha is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/layout_input_china_phone_0".equals(tag)) {
          // The binding class is set by this case, not by the layout name.
          // layout_input_china_phone yields EditCardBindingImpl, so callers must cast the result
          // to that class.
          return new EditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_china_phone is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/layout_invoice_bottom_0".equals(tag)) {
          return new InvoiceBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invoice_bottom is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/layout_main_drawer_0".equals(tag)) {
          return new MainDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_drawer is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/layout_main_float_window_0".equals(tag)) {
          return new MainFloatWindowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_float_window is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/layout_make_paper_invoice_0".equals(tag)) {
          // layout_make_paper_invoice yields EditTabBinding; casts of the result must use that
          // class.
          return new EditTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_paper_invoice is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/layout_map_bus_0".equals(tag)) {
          return new BusPathBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_bus is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/layout_map_bus_dotted_0".equals(tag)) {
          return new MapBusDottedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_bus_dotted is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/layout_map_bus_walk_dotted_0".equals(tag)) {
          return new MapBusWalkDottedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_bus_walk_dotted is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/layout_map_info_wondow_0".equals(tag)) {
          return new MapInfoWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_info_wondow is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/layout_map_navigation_0".equals(tag)) {
          return new MapNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_navigation is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/layout_map_navigation_borad_0".equals(tag)) {
          return new MapNavigationBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_navigation_borad is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/layout_map_navigation_footer_0".equals(tag)) {
          return new MapNavigationFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_navigation_footer is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/layout_map_navigation_sidebar_0".equals(tag)) {
          return new MapNavigationSidebarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_navigation_sidebar is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/layout_map_taxi_0".equals(tag)) {
          return new TaxiStateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_taxi is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/layout_mi_flight_0".equals(tag)) {
          return new MiFlightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mi_flight is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/layout_modification_nickname_0".equals(tag)) {
          // layout_modification_nickname yields EditCardItemBinding, a different class from the
          // EditCardBindingImpl returned for id 407.
          return new EditCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modification_nickname is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/layout_music_card_0".equals(tag)) {
          return new MusicCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_card is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/layout_music_list_0".equals(tag)) {
          // layout_music_list yields RefreshListBinding7; the class name does not follow the
          // layout name.
          return new RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_list is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/layout_music_purchase_0".equals(tag)) {
          return new ItemInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_purchase is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/layout_music_select_section_0".equals(tag)) {
          return new MusicSelectSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_select_section is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/layout_news_category_0".equals(tag)) {
          return new NewsCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_category is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/layout_not_netword_0".equals(tag)) {
          return new NotNetworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_not_netword is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/layout_not_receive_bean_dialog_0".equals(tag)) {
          return new NotReceiveBeanDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_not_receive_bean_dialog is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/layout_novice_gift_dialog_0".equals(tag)) {
          return new NoviceGiftDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_novice_gift_dialog is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/layout_novice_gift_guide_dialog_0".equals(tag)) {
          return new NoviceGiftGuideDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_novice_gift_guide_dialog is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/layout_order_air_create_feedback_0".equals(tag)) {
          return new OrderAirCreateFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_air_create_feedback is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/layout_order_air_info_detail_0".equals(tag)) {
          return new OrderInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_air_info_detail is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/layout_order_air_price_detail_0".equals(tag)) {
          return new OrderAirPriceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_air_price_detail is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/layout_order_air_price_on_bottom_0".equals(tag)) {
          // layout_order_air_price_on_bottom yields SettingsItemBinding; casts of the result must
          // use that class.
          return new SettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_air_price_on_bottom is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/layout_order_back_money_dialog_0".equals(tag)) {
          return new FrameImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_back_money_dialog is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/layout_order_cost_explain_0".equals(tag)) {
          return new FourTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_cost_explain is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/layout_order_header_0".equals(tag)) {
          return new OrderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_header is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/layout_order_header2_0".equals(tag)) {
          // layout_order_header2 yields DetailBinding2, not a class named after the header
          // layouts. Id 438 returns OrderHeaderBinding, so the two header layouts are bound by
          // unrelated classes.
          return new DetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_header2 is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/layout_order_hotel_create_feedback_0".equals(tag)) {
          return new OrderHotelCreateFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_hotel_create_feedback is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/layout_order_hotel_detail_0".equals(tag)) {
          return new OrderHotelDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_hotel_detail is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/layout_order_operate_0".equals(tag)) {
          return new OrderOperateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_operate is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/layout_order_selected_state_0".equals(tag)) {
          return new OrderSelectedStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_selected_state is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/layout_order_train_create_feedback_0".equals(tag)) {
          return new OrderTrainCreateFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_train_create_feedback is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/layout_order_train_price_detail_0".equals(tag)) {
          // Id 445, layout_order_train_price_detail, yields OrderPriceBinding. Id 446,
          // layout_order_train_price_detail2, yields OrderTrainPriceDetail2Binding, so the two
          // price layouts take different classes.
          return new OrderPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_train_price_detail is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/layout_order_train_price_detail2_0".equals(tag)) {
          return new OrderTrainPriceDetail2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_train_price_detail2 is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/layout_pay_choose_0".equals(tag)) {
          // layout_pay_choose yields ImageListContentBinding; the class name does not follow the
          // layout name.
          return new ImageListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_choose is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/layout_pay_password_0".equals(tag)) {
          return new PayPasswordBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_password is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/layout_pay_work_0".equals(tag)) {
          // layout_pay_work yields MaxHeightItemBinding; casts of the result must use that class.
          return new MaxHeightItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_work is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/layout_permission_0".equals(tag)) {
          // layout_permission yields ImageTextBinding4, the last id handled here. A layout added
          // after it needs a case outside this method's range.
          return new ImageTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_permission is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 401 to 450. Every id inside the range either
    // returns a binding or throws. A null result therefore means the id is not handled by this
    // method; it never means a tag check failed.
    return null;
  }

}
