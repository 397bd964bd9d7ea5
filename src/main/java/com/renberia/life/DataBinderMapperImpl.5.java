package com.renberia.life;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.renberia.life.binding.ItemAiChatMusicBindingImpl;
import com.renberia.life.binding.ItemAiChatNewsBindingImpl;
import com.renberia.life.binding.ItemAiChatOutsideFlightOrderBindingImpl;
import com.renberia.life.binding.ItemAiChatRecommendBindingImpl;
import com.renberia.life.binding.ItemAiChatSceneryBindingImpl;
import com.renberia.life.binding.ItemAiChatTaxiBindingImpl;
import com.renberia.life.binding.ItemAiChatTelephoneChargeBindingImpl;
import com.renberia.life.binding.ItemAiChatTextGuideBindingImpl;
import com.renberia.life.binding.ItemAiChatTextLeftBindingImpl;
import com.renberia.life.binding.ItemAiChatTextRightBindingImpl;
import com.renberia.life.binding.ItemAiChatTicketBindingImpl;
import com.renberia.life.binding.ItemAiChatTicketAirBindingImpl;
import com.renberia.life.binding.ItemAiChatWeatherBindingImpl;
import com.renberia.life.binding.ItemAiCinemaHasMovieBindingImpl;
import com.renberia.life.binding.ItemAiCinemaNoShowBindingImpl;
import com.renberia.life.binding.ItemAiDeliveryBindingImpl;
import com.renberia.life.binding.ItemAiImageBindingImpl;
import com.renberia.life.binding.ItemAiImageListBindingImpl;
import com.renberia.life.binding.ItemBarTabBindingImpl;
import com.renberia.life.binding.ItemBillAllPayTypesBindingImpl;
import com.renberia.life.binding.ItemBillHeaderBindingImpl;
import com.renberia.life.binding.ItemBluetoothDeviceNameBindingImpl;
import com.renberia.life.binding.ItemBusPathBindingImpl;
import com.renberia.life.binding.ItemBusPathEndBindingImpl;
import com.renberia.life.binding.ItemBusPathHeaderBindingImpl;
import com.renberia.life.binding.ItemBusPathMotorBindingImpl;
import com.renberia.life.binding.ItemBusPathTransitBindingImpl;
import com.renberia.life.binding.ItemBusPathWalkBindingImpl;
import com.renberia.life.binding.ItemCallPhoneBindingImpl;
import com.renberia.life.binding.ItemCancelReasonBindingImpl;
import com.renberia.life.binding.ItemChatGuideBindingImpl;
import com.renberia.life.binding.ItemChilePayTypeChileBindingImpl;
import com.renberia.life.binding.ItemCinemaSceneBindingImpl;
import com.renberia.life.binding.ItemCinemaTicketBindingImpl;
import com.renberia.life.binding.ItemCollectAudioBindingImpl;
import com.renberia.life.binding.ItemCollectionBindingImpl;
import com.renberia.life.binding.ItemCompanyNumberTextBindingImpl;
import com.renberia.life.binding.ItemConstellationFortuneDateBindingImpl;
import com.renberia.life.binding.ItemConstellationFortuneHeaderBindingImpl;
import com.renberia.life.binding.ItemConstellationFortuneReportBindingImpl;
import com.renberia.life.binding.ItemConstellationLoversDiscBindingImpl;
import com.renberia.life.binding.ItemConstellationMarriagePartnerBindingImpl;
import com.renberia.life.binding.ItemConstellationMarriageTimingBindingImpl;
import com.renberia.life.binding.ItemConstellationMeetingPlaceBindingImpl;
import com.renberia.life.binding.ItemConstellationMeetingTimingBindingImpl;
import com.renberia.life.binding.ItemConstellationSingleProposalBindingImpl;
import com.renberia.life.binding.ItemDailyTaskBindingImpl;
import com.renberia.life.binding.ItemDialogFeedbackBindingImpl;
import com.renberia.life.binding.ItemDialogFeedbackBottomBindingImpl;
import com.renberia.life.binding.ItemDialogImageBindingImpl;

/**
 * This class holds the table that maps layout ids to binding classes for the layouts imported
 * above. A binding is built only after the tag check passes, so through this path each BindingImpl
 * constructor only sees a view whose tag names its own layout.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case is its own braced block and ends in either a return or a throw, so no case can
    // fall through into the next. Java rejects two case labels with the same value, so each id in
    // this range maps to exactly one binding class. Giving a new layout an id already used here
    // will not compile.
    switch(layoutId) {
        // Worked example: id 201 with tag "layout/item_ai_chat_music_0" yields
        // ItemAiChatMusicBindingImpl. The same id with tag "layout/item_ai_chat_news_0" throws,
        // even though that tag is valid for id 202. The id picks the case, and the tag only
        // confirms it.
        case 201: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A null tag then ends in the throw below with "Received: null".
          // The match is exact and case sensitive: the tag must be the whole string, including the
          // "layout/" prefix and the "_0" suffix.
          if ("layout/item_ai_chat_music_0".equals(tag)) {
            return new ItemAiChatMusicBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix and "_0" suffix, and appends
          // whatever tag arrived, so one line shows both the expected layout and the actual tag. A
          // wrong tag under a known id is an error, not a null result. Only ids with no case reach
          // the null return at the end.
          throw new IllegalArgumentException("The tag for item_ai_chat_music is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/item_ai_chat_news_0".equals(tag)) {
            return new ItemAiChatNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_news is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/item_ai_chat_outside_flight_order_0".equals(tag)) {
            return new ItemAiChatOutsideFlightOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_outside_flight_order is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/item_ai_chat_recommend_0".equals(tag)) {
            return new ItemAiChatRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_recommend is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/item_ai_chat_scenery_0".equals(tag)) {
            return new ItemAiChatSceneryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_scenery is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/item_ai_chat_taxi_0".equals(tag)) {
            return new ItemAiChatTaxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_taxi is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/item_ai_chat_telephone_charge_0".equals(tag)) {
            return new ItemAiChatTelephoneChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_telephone_charge is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/item_ai_chat_text_guide_0".equals(tag)) {
            return new ItemAiChatTextGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_text_guide is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/item_ai_chat_text_left_0".equals(tag)) {
            return new ItemAiChatTextLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_text_left is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/item_ai_chat_text_right_0".equals(tag)) {
            return new ItemAiChatTextRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_text_right is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/item_ai_chat_ticket_0".equals(tag)) {
            return new ItemAiChatTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_ticket is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/item_ai_chat_ticket_air_0".equals(tag)) {
            return new ItemAiChatTicketAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_ticket_air is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/item_ai_chat_weather_0".equals(tag)) {
            return new ItemAiChatWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_chat_weather is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/item_ai_cinema_has_movie_0".equals(tag)) {
            return new ItemAiCinemaHasMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_cinema_has_movie is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/item_ai_cinema_no_show_0".equals(tag)) {
            return new ItemAiCinemaNoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_cinema_no_show is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/item_ai_delivery_0".equals(tag)) {
            return new ItemAiDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_delivery is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/item_ai_image_0".equals(tag)) {
            return new ItemAiImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_image is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/item_ai_image_list_0".equals(tag)) {
            return new ItemAiImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_image_list is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout/item_bar_tab_0".equals(tag)) {
            return new ItemBarTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bar_tab is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/item_bill_all_pay_types_0".equals(tag)) {
            return new ItemBillAllPayTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_all_pay_types is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/item_bill_header_0".equals(tag)) {
            return new ItemBillHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_header is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout/item_bluetooth_device_name_0".equals(tag)) {
            return new ItemBluetoothDeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bluetooth_device_name is invalid. Received: " + tag);
        }
        case 223: {
          if ("layout/item_bus_path_0".equals(tag)) {
            return new ItemBusPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_path is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout/item_bus_path_end_0".equals(tag)) {
            return new ItemBusPathEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_path_end is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/item_bus_path_header_0".equals(tag)) {
            return new ItemBusPathHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_path_header is invalid. Received: " + tag);
        }
        case 226: {
          if ("layout/item_bus_path_motor_0".equals(tag)) {
            return new ItemBusPathMotorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_path_motor is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/item_bus_path_transit_0".equals(tag)) {
            return new ItemBusPathTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_path_transit is invalid. Received: " + tag);
        }
        case 228: {
          if ("layout/item_bus_path_walk_0".equals(tag)) {
            return new ItemBusPathWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_path_walk is invalid. Received: " + tag);
        }
        case 229: {
          if ("layout/item_call_phone_0".equals(tag)) {
            return new ItemCallPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_phone is invalid. Received: " + tag);
        }
        case 230: {
          if ("layout/item_cancel_reason_0".equals(tag)) {
            return new ItemCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/item_chat_guide_0".equals(tag)) {
            return new ItemChatGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_guide is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout/item_chile_pay_type_chile_0".equals(tag)) {
            return new ItemChilePayTypeChileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chile_pay_type_chile is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/item_cinema_scene_0".equals(tag)) {
            return new ItemCinemaSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cinema_scene is invalid. Received: " + tag);
        }
        case 234: {
          if ("layout/item_cinema_ticket_0".equals(tag)) {
            return new ItemCinemaTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cinema_ticket is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout/item_collect_audio_0".equals(tag)) {
            return new ItemCollectAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_audio is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/item_collection_0".equals(tag)) {
            return new ItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout/item_company_number_text_0".equals(tag)) {
            return new ItemCompanyNumberTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_number_text is invalid. Received: " + tag);
        }
        case 238: {
          if ("layout/item_constellation_fortune_date_0".equals(tag)) {
            return new ItemConstellationFortuneDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_fortune_date is invalid. Received: " + tag);
        }
        case 239: {
          if ("layout/item_constellation_fortune_header_0".equals(tag)) {
            return new ItemConstellationFortuneHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_fortune_header is invalid. Received: " + tag);
        }
        case 240: {
          if ("layout/item_constellation_fortune_report_0".equals(tag)) {
            return new ItemConstellationFortuneReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_fortune_report is invalid. Received: " + tag);
        }
        case 241: {
          if ("layout/item_constellation_lovers_disc_0".equals(tag)) {
            return new ItemConstellationLoversDiscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_lovers_disc is invalid. Received: " + tag);
        }
        case 242: {
          if ("layout/item_constellation_marriage_partner_0".equals(tag)) {
            return new ItemConstellationMarriagePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_marriage_partner is invalid. Received: " + tag);
        }
        case 243: {
          if ("layout/item_constellation_marriage_timing_0".equals(tag)) {
            return new ItemConstellationMarriageTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_marriage_timing is invalid. Received: " + tag);
        }
        case 244: {
          if ("layout/item_constellation_meeting_place_0".equals(tag)) {
            return new ItemConstellationMeetingPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_meeting_place is invalid. Received: " + tag);
        }
        case 245: {
          if ("layout/item_constellation_meeting_timing_0".equals(tag)) {
            return new ItemConstellationMeetingTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_meeting_timing is invalid. Received: " + tag);
        }
        case 246: {
          if ("layout/item_constellation_single_proposal_0".equals(tag)) {
            return new ItemConstellationSingleProposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_single_proposal is invalid. Received: " + tag);
        }
        case 247: {
          if ("layout/item_daily_task_0".equals(tag)) {
            return new ItemDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
        }
        // This tag is a leading part of the one in case 249. Because the check uses equals and not
        // a prefix test, "layout/item_dialog_feedback_bottom_0" does not match here, and each of
        // the two ids accepts only its own tag.
        case 248: {
          if ("layout/item_dialog_feedback_0".equals(tag)) {
            return new ItemDialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_feedback is invalid. Received: " + tag);
        }
        case 249: {
          if ("layout/item_dialog_feedback_bottom_0".equals(tag)) {
            return new ItemDialogFeedbackBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_feedback_bottom is invalid. Received: " + tag);
        }
        // This is the last id in the range. A layout added after it needs id 251, its own import,
        // a case with the exact tag string, and a widened range in the method comment. Otherwise
        // that id falls through to the null return.
        case 250: {
          if ("layout/item_dialog_image_0".equals(tag)) {
            return new ItemDialogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_image is invalid. Received: " + tag);
        }
    }
    // Any id outside 201 to 250 ends here, including zero and negative values. Null means this
    // method has no binding for the id, which differs from the exception thrown for a known id
    // with a mismatched tag. A caller that uses the result without a null check will hit a
    // NullPointerException for such ids.
    return null;
  }

}
