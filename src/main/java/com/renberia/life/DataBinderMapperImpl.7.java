package com.renberia.life;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.renberia.life.binding.ItemCoverInfoBindingImpl;
import com.renberia.life.binding.ItemCoverTitleBindingImpl;
import com.renberia.life.binding.ItemOrderPriceBinding;
import com.renberia.life.binding.ItemOrderPriceNewBinding;
import com.renberia.life.binding.ItemOrderStateHeaderBinding;
import com.renberia.life.binding.ItemOutsideOrderOneBinding;
import com.renberia.life.binding.ItemOutsideOrderTwoBinding;
import com.renberia.life.binding.ItemPassenger2Binding;
import com.renberia.life.binding.ItemPassengerBinding;
import com.renberia.life.binding.ItemPassengerConfirmBinding;
import com.renberia.life.binding.ItemPassengerSlidingBinding;
import com.renberia.life.binding.ItemPaymentCeilingsBinding;
import com.renberia.life.binding.ItemPhoneBinding;
import com.renberia.life.binding.ItemPriceDetailBinding;
import com.renberia.life.binding.ItemRankingBinding;
import com.renberia.life.binding.ItemRoomFacilityBinding;
import com.renberia.life.binding.ItemRoomInfoBinding;
import com.renberia.life.binding.ItemRoomPassengerBinding;
import com.renberia.life.binding.ItemRoomRuleBinding;
import com.renberia.life.binding.ItemSceneBinding;
import com.renberia.life.binding.ItemSearchWorkBinding;
import com.renberia.life.binding.ItemSelectedPhoneBinding;
import com.renberia.life.binding.ItemSelectedQuestionBinding;
import com.renberia.life.binding.ItemSelectedSeatBinding;
import com.renberia.life.binding.ItemSelectedWeekBinding;
import com.renberia.life.binding.ItemSellListBinding;
import com.renberia.life.binding.ItemTabTextBinding;
import com.renberia.life.binding.ItemTaxiAddressBinding;
import com.renberia.life.binding.ItemTaxiInfoBinding;
import com.renberia.life.binding.ItemTaxiTypeBinding;
import com.renberia.life.binding.ItemTelephoneChargePriceBinding;
import com.renberia.life.binding.ItemTextEditBinding;
import com.renberia.life.binding.ItemTextTripleBindingImpl;
import com.renberia.life.binding.ItemTicketAirBinding;
import com.renberia.life.binding.ItemTicketInfoBinding;
import com.renberia.life.binding.ItemTicketTrainBinding;
import com.renberia.life.binding.ItemTimeBinding;
import com.renberia.life.binding.ItemTrainSeatTypeBinding;
import com.renberia.life.binding.ItemTrainTicketBinding;
import com.renberia.life.binding.ItemTrainTimeBinding;
import com.renberia.life.binding.ItemUserMatterBinding;
import com.renberia.life.binding.ItemWalletBillBinding;
import com.renberia.life.binding.ItemWalletHeaderBillBinding;
import com.renberia.life.binding.ItemWeatherBinding;
import com.renberia.life.binding.ItemWeatherCardBinding;
import com.renberia.life.binding.ItemWeatherInfoBinding;
import com.renberia.life.binding.ItemWorkInfoCommentBinding;
import com.renberia.life.binding.ItemWorkInfoHeaderBinding;
import com.renberia.life.binding.SettingItemBindingImpl;
import com.renberia.life.binding.TextItemBindingImpl;

/**
 * Turns a layout id and the tag on that layout's root view into the binding class generated for
 * it. Only ids 301 to 350 are handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 301 to 350 to their binding classes, checking each view tag against the expected layout tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. Ids and layout
    // names rise together in alphabetical order, from item_order_price at 301 to
    // item_work_info_header at 350. Every case either returns or throws, so no case falls through
    // into the next.
    switch(layoutId) {
        case  301: {
          // The literal is the receiver of equals, so a null tag compares false and leads to the
          // exception below, with "Received: null" in the message, rather than a
          // NullPointerException. The match is exact: the "layout/" prefix, the name and the "_0"
          // ending must all be present, and any difference in case or spacing fails.
          if ("layout/item_order_price_0".equals(tag)) {
            return new ItemOrderPriceBinding(bindingComponent, view);
          }
          // A wrong tag throws instead of returning null. A null result from this method therefore
          // only ever means the id was outside 301 to 350, never that a known id met an unexpected
          // view.
          throw new IllegalArgumentException("The tag for item_order_price is invalid. Received: " + tag);
        }
        case  302: {
          if ("layout/item_order_price_new_0".equals(tag)) {
            return new ItemOrderPriceNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_price_new is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/item_order_state_0".equals(tag)) {
            // The item_order_state layout is bound by ItemCoverInfoBindingImpl, a class whose name
            // does not follow the layout name. Renaming either side must keep this pairing,
            // because nothing else in this method ties them together.
            return new ItemCoverInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_state is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/item_order_state_chile_0".equals(tag)) {
            // The item_order_state_chile layout is bound by TextItemBindingImpl, not by a class
            // named after the layout. The tag string and the error text both keep the layout name
            // exactly as it stands.
            return new TextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_state_chile is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/item_order_state_header_0".equals(tag)) {
            return new ItemOrderStateHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_state_header is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/item_outside_order_one_0".equals(tag)) {
            return new ItemOutsideOrderOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_outside_order_one is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/item_outside_order_two_0".equals(tag)) {
            return new ItemOutsideOrderTwoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_outside_order_two is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/item_passenger_0".equals(tag)) {
            return new ItemPassengerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/item_passenger2_0".equals(tag)) {
            return new ItemPassenger2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger2 is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/item_passenger_confirm_0".equals(tag)) {
            return new ItemPassengerConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_confirm is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/item_passenger_sliding_0".equals(tag)) {
            return new ItemPassengerSlidingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_sliding is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/item_payment_ceilings_0".equals(tag)) {
            return new ItemPaymentCeilingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_ceilings is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/item_phone_0".equals(tag)) {
            return new ItemPhoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_phone is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/item_price_detail_0".equals(tag)) {
            return new ItemPriceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_price_detail is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new ItemRankingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/item_recommend_0".equals(tag)) {
            // item_recommend is bound by ItemTextTripleBindingImpl. The binding class name cannot
            // be derived from the layout name, so look it up here when tracing this layout.
            return new ItemTextTripleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/item_room_facility_0".equals(tag)) {
            return new ItemRoomFacilityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_room_facility is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/item_room_info_0".equals(tag)) {
            return new ItemRoomInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_room_info is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/item_room_passenger_0".equals(tag)) {
            return new ItemRoomPassengerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_room_passenger is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/item_room_rule_0".equals(tag)) {
            return new ItemRoomRuleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_room_rule is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/item_scene_0".equals(tag)) {
            return new ItemSceneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/item_search_work_0".equals(tag)) {
            return new ItemSearchWorkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_work is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/item_selected_phone_0".equals(tag)) {
            return new ItemSelectedPhoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_phone is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/item_selected_question_0".equals(tag)) {
            return new ItemSelectedQuestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_question is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/item_selected_seat_0".equals(tag)) {
            return new ItemSelectedSeatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_seat is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/item_selected_week_0".equals(tag)) {
            return new ItemSelectedWeekBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_week is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/item_sell_list_0".equals(tag)) {
            return new ItemSellListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sell_list is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/item_tab_text_0".equals(tag)) {
            return new ItemTabTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_text is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/item_taxi_address_0".equals(tag)) {
            return new ItemTaxiAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_taxi_address is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/item_taxi_address_adapter_0".equals(tag)) {
            // item_taxi_address_adapter is bound by ItemCoverTitleBindingImpl, while
            // item_taxi_address at 329 has its own ItemTaxiAddressBinding. The two layouts share a
            // prefix but not a binding class.
            return new ItemCoverTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_taxi_address_adapter is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/item_taxi_info_0".equals(tag)) {
            return new ItemTaxiInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_taxi_info is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/item_taxi_type_0".equals(tag)) {
            return new ItemTaxiTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_taxi_type is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/item_telephone_charge_price_0".equals(tag)) {
            return new ItemTelephoneChargePriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_telephone_charge_price is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/item_text_edit_0".equals(tag)) {
            return new ItemTextEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_text_edit is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/item_ticket_air_0".equals(tag)) {
            return new ItemTicketAirBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_air is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/item_ticket_info_0".equals(tag)) {
            return new ItemTicketInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_info is invalid. Received: " + tag);
        }
        case  337: {
          // The tag reads item_ticket_tarin and must match the root view's tag character for
          // character. Any other spelling here would make id 337 always throw, even though the
          // class it builds is ItemTicketTrainBinding.
          if ("layout/item_ticket_tarin_0".equals(tag)) {
            return new ItemTicketTrainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_tarin is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/item_time_0".equals(tag)) {
            return new ItemTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/item_train_seat_type_0".equals(tag)) {
            return new ItemTrainSeatTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_train_seat_type is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/item_train_ticket_0".equals(tag)) {
            return new ItemTrainTicketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_train_ticket is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/item_train_time_0".equals(tag)) {
            return new ItemTrainTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_train_time is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/item_user_alarm_0".equals(tag)) {
            // item_user_alarm is bound by SettingItemBindingImpl. Like 303, 304, 316 and 330, this
            // is one of the cases where the class name and the layout name differ.
            return new SettingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_alarm is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/item_user_matter_0".equals(tag)) {
            return new ItemUserMatterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_matter is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/item_wallet_bill_0".equals(tag)) {
            return new ItemWalletBillBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_bill is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/item_wallet_header_bill_0".equals(tag)) {
            return new ItemWalletHeaderBillBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_header_bill is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/item_weather_0".equals(tag)) {
            return new ItemWeatherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/item_weather_card_0".equals(tag)) {
            return new ItemWeatherCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_card is invalid. Received: " + tag);
        }
        case  348: {
          if ("layout/item_weather_info_0".equals(tag)) {
            return new ItemWeatherInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_info is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/item_work_info_comment_0".equals(tag)) {
            return new ItemWorkInfoCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_work_info_comment is invalid. Received: " + tag);
        }
        case  350: {
          if ("layout/item_work_info_header_0".equals(tag)) {
            return new ItemWorkInfoHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_work_info_header is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 301 to 350, because every case inside that range returns or
    // throws. Callers get null here and have to treat it as "not handled by this range", not as a
    // bad tag.
    return null;
  }

}
