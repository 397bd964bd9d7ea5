package com.renberia.life;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.renberia.life.binding.AiChatBinding;
import com.renberia.life.binding.AiChatBinding2;
import com.renberia.life.binding.AiChatFullBinding;
import com.renberia.life.binding.AiChatPageBinding;
import com.renberia.life.binding.AiChatSwitchBinding;
import com.renberia.life.binding.BreatheGifBinding2;
import com.renberia.life.binding.ChatBinding;
import com.renberia.life.binding.ChatHeaderContainerBinding;
import com.renberia.life.binding.ChatHeaderFooterCardBindingImpl;
import com.renberia.life.binding.ChatBirthdayGenderBindingImpl;
import com.renberia.life.binding.ChatListBinding;
import com.renberia.life.binding.DetailCardBinding;
import com.renberia.life.binding.FragmentHelpBinding;
import com.renberia.life.binding.FragmentListBinding;
import com.renberia.life.binding.FragmentMainFirstSixGuideBinding;
import com.renberia.life.binding.FragmentMainFiveGuideBinding;
import com.renberia.life.binding.FragmentMainLearnGuideBinding;
import com.renberia.life.binding.FragmentMainScondOneBinding;
import com.renberia.life.binding.FragmentMainSecondGuideBinding;
import com.renberia.life.binding.FragmentMainTwoGuideBinding;
import com.renberia.life.binding.FragmentMeetingPlaceBinding;
import com.renberia.life.binding.FragmentMeetingTimingBinding;
import com.renberia.life.binding.FragmentMemoryBinding;
import com.renberia.life.binding.FragmentRankingBinding;
import com.renberia.life.binding.FragmentRecyclerListBinding;
import com.renberia.life.binding.FragmentUpdateLuggageBinding;
import com.renberia.life.binding.GifItemBinding;
import com.renberia.life.binding.GradientHeaderBinding;
import com.renberia.life.binding.GradientWaveBinding2;
import com.renberia.life.binding.ImageButtonsBinding;
import com.renberia.life.binding.ImageFrameBinding;
import com.renberia.life.binding.InvoiceListBinding;
import com.renberia.life.binding.ItemActivityTaskBinding;
import com.renberia.life.binding.ItemAiChatCallPhoneBinding;
import com.renberia.life.binding.ItemAiChatCollectionBinding;
import com.renberia.life.binding.ItemAiChatConstellationBinding;
import com.renberia.life.binding.ItemAiChatConstellationFortuneBinding;
import com.renberia.life.binding.ItemAiChatFoodBinding;
import com.renberia.life.binding.ItemAiChatHotelBinding;
import com.renberia.life.binding.ItemAiChatMatterClockBinding;
import com.renberia.life.binding.ItemAiChatMatterListBinding;
import com.renberia.life.binding.ItemAiChatMovieAgainSceneBinding;
import com.renberia.life.binding.ItemAiChatMovieBinding;
import com.renberia.life.binding.ListContainerBinding2;
import com.renberia.life.binding.MainMapBinding2;
import com.renberia.life.binding.PersonageBinding;
import com.renberia.life.binding.ScrollContentBinding;
import com.renberia.life.binding.ScrollListBinding;
import com.renberia.life.binding.ScrollRecyclerBinding;
import com.renberia.life.binding.TaxiAddressListBinding;

/**
 * Maps layout ids to the binding classes that wrap an inflated view. Each id here is tied to
 * exactly one layout name and one binding class. The view's tag must name that same layout before
 * any binding is built, so a view is never wrapped by a binding made for a different layout.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
    // Builds the binding for layout ids 151 to 200 after checking the view's layout tag; null for any other id.
    private final ViewDataBinding getBindingForLayout151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every id from 151 to 200 has its own case, and each case ends in either a return or a
        // throw, so no case falls through into the next. Adding an id means adding a full case
        // with its own tag check and message. An id in this range left without a case would
        // quietly return null through the default instead of failing.
        switch (layoutId) {
            // Within this switch the ids follow the alphabetical order of the layout names, from
            // fragment_help at 151 to item_ai_chat_movie_scene at 200. The case for a given layout
            // name can be found by that order.
            case 151:
                // The tag must equal the literal string exactly, including the "layout/" prefix
                // and the "_0" suffix. A tag such as "layout/fragment_help_1" fails the check.
                // Calling equals on the literal keeps a null tag from causing a
                // NullPointerException. A null tag instead fails the check and reaches the throw
                // below, whose message then reads "Received: null".
                if ("layout/fragment_help_0".equals(tag)) {
                    return new FragmentHelpBinding(component, view);
                }
                // A wrong tag means the view does not carry the tag of the layout this id stands
                // for, so a binding built from it would be attached to the wrong view tree.
                // Failing here stops that before any binding exists. The message names the layout
                // and echoes the received tag. For example, id 155 with tag
                // "layout/fragment_main_0" yields a MainMapBinding2. Id 155 with tag
                // "layout/fragment_help_0" throws "The tag for fragment_main is invalid. Received:
                // layout/fragment_help_0".
                throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
            case 152:
                if ("layout/fragment_invoice_0".equals(tag)) {
                    return new InvoiceListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
            case 153:
                if ("layout/fragment_invoice_title_0".equals(tag)) {
                    // Here, as in many cases below, the binding class name does not follow the
                    // layout name. Only this switch fixes which id, tag string, message text and
                    // class belong together. When a layout or a binding class is renamed, all four
                    // in its case must be changed together, or the tag check will reject views
                    // that are correct.
                    return new ListContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invoice_title is invalid. Received: " + tag);
            case 154:
                if ("layout/fragment_list_0".equals(tag)) {
                    return new FragmentListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
            case 155:
                if ("layout/fragment_main_0".equals(tag)) {
                    return new MainMapBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            case 156:
                if ("layout/fragment_main_first_guide_0".equals(tag)) {
                    return new ImageFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_first_guide is invalid. Received: " + tag);
            case 157:
                if ("layout/fragment_main_first_six_guide_0".equals(tag)) {
                    return new FragmentMainFirstSixGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_first_six_guide is invalid. Received: " + tag);
            case 158:
                if ("layout/fragment_main_five_guide_0".equals(tag)) {
                    return new FragmentMainFiveGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_five_guide is invalid. Received: " + tag);
            case 159:
                if ("layout/fragment_main_four_guide_0".equals(tag)) {
                    return new GifItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_four_guide is invalid. Received: " + tag);
            case 160:
                if ("layout/fragment_main_learn_guide_0".equals(tag)) {
                    return new FragmentMainLearnGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_learn_guide is invalid. Received: " + tag);
            case 161:
                if ("layout/fragment_main_scond_one_0".equals(tag)) {
                    return new FragmentMainScondOneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_scond_one is invalid. Received: " + tag);
            case 162:
                if ("layout/fragment_main_scond_three_0".equals(tag)) {
                    return new BreatheGifBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_scond_three is invalid. Received: " + tag);
            case 163:
                if ("layout/fragment_main_scond_two_0".equals(tag)) {
                    return new GradientWaveBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_scond_two is invalid. Received: " + tag);
            case 164:
                if ("layout/fragment_main_second_guide_0".equals(tag)) {
                    return new FragmentMainSecondGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_second_guide is invalid. Received: " + tag);
            case 165:
                if ("layout/fragment_main_second_six_0".equals(tag)) {
                    return new ImageButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_second_six is invalid. Received: " + tag);
            case 166:
                if ("layout/fragment_main_therr_guide_0".equals(tag)) {
                    return new GradientHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_therr_guide is invalid. Received: " + tag);
            case 167:
                if ("layout/fragment_main_two_guide_0".equals(tag)) {
                    return new FragmentMainTwoGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_two_guide is invalid. Received: " + tag);
            case 168:
                if ("layout/fragment_marriage_partner_0".equals(tag)) {
                    return new ScrollRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_marriage_partner is invalid. Received: " + tag);
            case 169:
                if ("layout/fragment_marriage_timing_0".equals(tag)) {
                    return new ScrollListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_marriage_timing is invalid. Received: " + tag);
            case 170:
                if ("layout/fragment_meeting_place_0".equals(tag)) {
                    return new FragmentMeetingPlaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_meeting_place is invalid. Received: " + tag);
            case 171:
                if ("layout/fragment_meeting_timing_0".equals(tag)) {
                    return new FragmentMeetingTimingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_meeting_timing is invalid. Received: " + tag);
            case 172:
                if ("layout/fragment_memory_0".equals(tag)) {
                    return new FragmentMemoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_memory is invalid. Received: " + tag);
            case 173:
                if ("layout/fragment_ranking_0".equals(tag)) {
                    return new FragmentRankingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
            case 174:
                if ("layout/fragment_recycler_list_0".equals(tag)) {
                    return new FragmentRecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recycler_list is invalid. Received: " + tag);
            case 175:
                if ("layout/fragment_single_proposal_0".equals(tag)) {
                    return new ScrollContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_single_proposal is invalid. Received: " + tag);
            // This case builds a class ending in Impl, unlike most cases here. It takes the same
            // component and view arguments as every other constructor in this switch.
            case 176:
                if ("layout/fragment_taxi_address_0".equals(tag)) {
                    return new TaxiAddressListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_taxi_address is invalid. Received: " + tag);
            case 177:
                if ("layout/fragment_update_luggage_0".equals(tag)) {
                    return new FragmentUpdateLuggageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_luggage is invalid. Received: " + tag);
            case 178:
                if ("layout/fragment_user_centre_0".equals(tag)) {
                    return new PersonageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_centre is invalid. Received: " + tag);
            case 179:
                if ("layout/include_in_progress_0".equals(tag)) {
                    return new DetailCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_in_progress is invalid. Received: " + tag);
            case 180:
                if ("layout/item_activity_task_0".equals(tag)) {
                    return new ItemActivityTaskBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_activity_task is invalid. Received: " + tag);
            case 181:
                if ("layout/item_ai_chat_alarm_clock_0".equals(tag)) {
                    return new AiChatSwitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_alarm_clock is invalid. Received: " + tag);
            case 182:
                if ("layout/item_ai_chat_alarm_list_0".equals(tag)) {
                    return new ChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_alarm_list is invalid. Received: " + tag);
            case 183:
                if ("layout/item_ai_chat_call_phone_0".equals(tag)) {
                    return new ItemAiChatCallPhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_call_phone is invalid. Received: " + tag);
            case 184:
                if ("layout/item_ai_chat_collection_0".equals(tag)) {
                    return new ItemAiChatCollectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_collection is invalid. Received: " + tag);
            case 185:
                if ("layout/item_ai_chat_constellation_0".equals(tag)) {
                    return new ItemAiChatConstellationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_constellation is invalid. Received: " + tag);
            case 186:
                if ("layout/item_ai_chat_constellation_fortune_0".equals(tag)) {
                    return new ItemAiChatConstellationFortuneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_constellation_fortune is invalid. Received: " + tag);
            case 187:
                if ("layout/item_ai_chat_constellation_lovers_disc_0".equals(tag)) {
                    return new ChatBirthdayGenderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_constellation_lovers_disc is invalid. Received: " + tag);
            case 188:
                if ("layout/item_ai_chat_constellation_pair_0".equals(tag)) {
                    return new AiChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_constellation_pair is invalid. Received: " + tag);
            case 189:
                if ("layout/item_ai_chat_driving_0".equals(tag)) {
                    return new AiChatFullBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_driving is invalid. Received: " + tag);
            case 190:
                if ("layout/item_ai_chat_food_0".equals(tag)) {
                    return new ItemAiChatFoodBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_food is invalid. Received: " + tag);
            case 191:
                if ("layout/item_ai_chat_food_book_seat_0".equals(tag)) {
                    return new AiChatBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_food_book_seat is invalid. Received: " + tag);
            case 192:
                if ("layout/item_ai_chat_guide_text_left_0".equals(tag)) {
                    return new ChatHeaderContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_guide_text_left is invalid. Received: " + tag);
            case 193:
                if ("layout/item_ai_chat_hotel_0".equals(tag)) {
                    return new ItemAiChatHotelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_hotel is invalid. Received: " + tag);
            case 194:
                if ("layout/item_ai_chat_map_direction_0".equals(tag)) {
                    return new AiChatPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_map_direction is invalid. Received: " + tag);
            case 195:
                if ("layout/item_ai_chat_map_poi_0".equals(tag)) {
                    return new ChatListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_map_poi is invalid. Received: " + tag);
            case 196:
                if ("layout/item_ai_chat_matter_clock_0".equals(tag)) {
                    return new ItemAiChatMatterClockBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_matter_clock is invalid. Received: " + tag);
            case 197:
                if ("layout/item_ai_chat_matter_list_0".equals(tag)) {
                    return new ItemAiChatMatterListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_matter_list is invalid. Received: " + tag);
            case 198:
                if ("layout/item_ai_chat_movie_0".equals(tag)) {
                    return new ItemAiChatMovieBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_movie is invalid. Received: " + tag);
            case 199:
                if ("layout/item_ai_chat_movie_again_scene_0".equals(tag)) {
                    return new ItemAiChatMovieAgainSceneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_movie_again_scene is invalid. Received: " + tag);
            case 200:
                if ("layout/item_ai_chat_movie_scene_0".equals(tag)) {
                    return new ChatHeaderFooterCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_movie_scene is invalid. Received: " + tag);
            // Any id outside 151 to 200 lands here, including zero and negative ids. The tag is
            // not examined at all for such ids, so a bad tag cannot make them throw. Returning
            // null rather than throwing leaves the handling of an unmatched id to the caller.
            default:
                return null;
        }
    }
}
