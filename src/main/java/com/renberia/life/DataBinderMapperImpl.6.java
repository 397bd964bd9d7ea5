package com.renberia.life;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.renberia.life.binding.ItemHelpBinding;
import com.renberia.life.binding.ItemInvoiceHistoryBinding2;
import com.renberia.life.binding.ItemMianLeftBinding;
import com.renberia.life.binding.ItemOrderHotelDetailInfoBinding;
import com.renberia.life.binding.ItemHelpHeaderBinding;
import com.renberia.life.binding.ItemInvoiceJourneyBinding;
import com.renberia.life.binding.ItemMineOpinionBinding;
import com.renberia.life.binding.ItemHelpTextBinding;
import com.renberia.life.binding.ItemInvoiceJourneyDeliveryBinding;
import com.renberia.life.binding.ItemMovieListBinding;
import com.renberia.life.binding.ItemFeedbackImageBinding;
import com.renberia.life.binding.ItemHotelImageBinding;
import com.renberia.life.binding.ItemInvoiceJourneyFlightBinding;
import com.renberia.life.binding.ItemFilmListBinding;
import com.renberia.life.binding.ItemHotelInfoSubBinding;
import com.renberia.life.binding.ItemInvoiceListBinding;
import com.renberia.life.binding.ItemMusicPlayBinding;
import com.renberia.life.binding.AvatarItemBinding;
import com.renberia.life.binding.ItemInvoiceLookBinding;
import com.renberia.life.binding.ItemNewsCategoryBinding;
import com.renberia.life.binding.ItemFlightTicketInfoTabBinding;
import com.renberia.life.binding.ItemHotelPriceDetailsBinding;
import com.renberia.life.binding.ItemInvoiceTaxiBinding;
import com.renberia.life.binding.ItemNewsCategoryPreferenceBinding;
import com.renberia.life.binding.ItemFoodBinding;
import com.renberia.life.binding.ItemImageHotelBinding;
import com.renberia.life.binding.ItemMapPathBinding;
import com.renberia.life.binding.ItemNewsChatUiBinding;
import com.renberia.life.binding.ItemFoodDatesBinding;
import com.renberia.life.binding.ItemIndicatorBinding;
import com.renberia.life.binding.ItemMapPathBusBinding;
import com.renberia.life.binding.ItemNoviceTaskBinding;
import com.renberia.life.binding.ItemFoodOrderStateBinding;
import com.renberia.life.binding.ItemInvoiceBinding;
import com.renberia.life.binding.ItemMapPoiBinding;
import com.renberia.life.binding.ItemOpinionDetailBinding;
import com.renberia.life.binding.FrameTextBinding6;
import com.renberia.life.binding.ItemInfoBinding3;
import com.renberia.life.binding.DetailPageBinding;
import com.renberia.life.binding.ItemOpinionQuestionBinding;
import com.renberia.life.binding.ItemFrequentTravelerBinding;
import com.renberia.life.binding.ItemInvoiceFlightBinding;
import com.renberia.life.binding.ItemMemoryBinding;
import com.renberia.life.binding.ItemOrderBinding;

/**
 * Resolves a binding for an inflated view from its layout id, with the root view's tag as a second
 * check. Each branch either returns a new binding built from the given component and view, or
 * throws when the tag does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id from 251 to 300, after checking the root view's tag.
     * The id picks the layout, and the tag must then be exactly "layout/<layout name>_0" for that
     * same layout. Any other tag, including null, throws an IllegalArgumentException that names
     * the layout and the tag it received. An id outside the range falls through the switch and
     * returns null rather than throwing, so callers must read null as "not handled here", not as a
     * failure.
     */
    private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int layoutId, Object tag)
    {
        // The switch picks a case by the numeric id alone, so the id and the tag must name the
        // same layout. For example, id 256 with tag "layout/item_food_0" returns an
        // ItemFoodBinding. Id 256 with "layout/item_food_dates_0" throws, even though that tag is
        // valid for id 257.
        switch (layoutId)
        {
        // This is the lowest id handled in this method; any id of 250 or below skips every case
        // and returns null.
        case 251:
            // The string literal is the receiver of equals, so a null tag gives false instead of a
            // NullPointerException, and the message below then ends in "Received: null".
            if ("layout/item_feedback_image_0".equals(tag)) {
                return new ItemFeedbackImageBinding(component, view);
            }
            // The message repeats the layout name without the "layout/" prefix and the "_0"
            // suffix. Keep it in step with the tag string above, or a failure will name the wrong
            // layout.
            throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
        case 252:
            if ("layout/item_feedback_image_scroll_0".equals(tag)) {
                // The binding class need not match the layout name. This layout is bound by
                // ImageItemBindingImpl, and the same holds for several others below. When a layout
                // is renamed, the tag string and the message change, and the class can stay.
                return new com.renberia.life.binding.ImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feedback_image_scroll is invalid. Received: " + tag);
        case 253:
            if ("layout/item_film_list_0".equals(tag)) {
                return new ItemFilmListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_film_list is invalid. Received: " + tag);
        case 254:
            if ("layout/item_flight_refund_0".equals(tag)) {
                return new com.renberia.life.binding.TextPairItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_flight_refund is invalid. Received: " + tag);
        case 255:
            if ("layout/item_flight_ticket_info_tab_0".equals(tag)) {
                return new ItemFlightTicketInfoTabBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_flight_ticket_info_tab is invalid. Received: " + tag);
        case 256:
            if ("layout/item_food_0".equals(tag)) {
                return new ItemFoodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_food is invalid. Received: " + tag);
        case 257:
            if ("layout/item_food_dates_0".equals(tag)) {
                return new ItemFoodDatesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_food_dates is invalid. Received: " + tag);
        case 258:
            if ("layout/item_food_order_state_0".equals(tag)) {
                return new ItemFoodOrderStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_food_order_state is invalid. Received: " + tag);
        case 259:
            if ("layout/item_food_room_0".equals(tag)) {
                // A tag of "layout/item_food_room_0" yields a FrameTextBinding6, not a class named
                // after item_food_room. The tag check is the only link between the two names.
                return new FrameTextBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for item_food_room is invalid. Received: " + tag);
        case 260:
            if ("layout/item_frequent_traveler_0".equals(tag)) {
                return new ItemFrequentTravelerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_frequent_traveler is invalid. Received: " + tag);
        case 261:
            if ("layout/item_help_0".equals(tag)) {
                return new ItemHelpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        case 262:
            if ("layout/item_help_header_0".equals(tag)) {
                return new ItemHelpHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_help_header is invalid. Received: " + tag);
        case 263:
            if ("layout/item_help_text_0".equals(tag)) {
                return new ItemHelpTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_help_text is invalid. Received: " + tag);
        case 264:
            if ("layout/item_hotel_image_0".equals(tag)) {
                return new ItemHotelImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hotel_image is invalid. Received: " + tag);
        case 265:
            if ("layout/item_hotel_info_parent_0".equals(tag)) {
                return new com.renberia.life.binding.DraweeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hotel_info_parent is invalid. Received: " + tag);
        case 266:
            if ("layout/item_hotel_info_sub_0".equals(tag)) {
                return new ItemHotelInfoSubBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hotel_info_sub is invalid. Received: " + tag);
        case 267:
            if ("layout/item_hotel_list_0".equals(tag)) {
                return new AvatarItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hotel_list is invalid. Received: " + tag);
        case 268:
            if ("layout/item_hotel_price_details_0".equals(tag)) {
                return new ItemHotelPriceDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hotel_price_details is invalid. Received: " + tag);
        case 269:
            if ("layout/item_image_hotel_0".equals(tag)) {
                return new ItemImageHotelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_image_hotel is invalid. Received: " + tag);
        case 270:
            if ("layout/item_indicator_0".equals(tag)) {
                return new ItemIndicatorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
        case 271:
            if ("layout/item_invoice_0".equals(tag)) {
                return new ItemInvoiceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
        case 272:
            if ("layout/item_invoice_delivery_0".equals(tag)) {
                return new ItemInfoBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_delivery is invalid. Received: " + tag);
        case 273:
            if ("layout/item_invoice_flight_0".equals(tag)) {
                return new ItemInvoiceFlightBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_flight is invalid. Received: " + tag);
        case 274:
            if ("layout/item_invoice_history_0".equals(tag)) {
                return new ItemInvoiceHistoryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_history is invalid. Received: " + tag);
        case 275:
            if ("layout/item_invoice_journey_0".equals(tag)) {
                return new ItemInvoiceJourneyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_journey is invalid. Received: " + tag);
        case 276:
            if ("layout/item_invoice_journey_delivery_0".equals(tag)) {
                return new ItemInvoiceJourneyDeliveryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_journey_delivery is invalid. Received: " + tag);
        case 277:
            if ("layout/item_invoice_journey_flight_0".equals(tag)) {
                return new ItemInvoiceJourneyFlightBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_journey_flight is invalid. Received: " + tag);
        case 278:
            if ("layout/item_invoice_journey_taxi_0".equals(tag)) {
                return new com.renberia.life.binding.FiveTextItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_journey_taxi is invalid. Received: " + tag);
        case 279:
            if ("layout/item_invoice_list_0".equals(tag)) {
                return new ItemInvoiceListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_list is invalid. Received: " + tag);
        case 280:
            if ("layout/item_invoice_look_0".equals(tag)) {
                return new ItemInvoiceLookBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_look is invalid. Received: " + tag);
        case 281:
            if ("layout/item_invoice_taxi_0".equals(tag)) {
                return new ItemInvoiceTaxiBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_taxi is invalid. Received: " + tag);
        case 282:
            if ("layout/item_map_path_0".equals(tag)) {
                return new ItemMapPathBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_map_path is invalid. Received: " + tag);
        case 283:
            if ("layout/item_map_path_bus_0".equals(tag)) {
                return new ItemMapPathBusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_map_path_bus is invalid. Received: " + tag);
        case 284:
            if ("layout/item_map_poi_0".equals(tag)) {
                return new ItemMapPoiBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_map_poi is invalid. Received: " + tag);
        case 285:
            if ("layout/item_matter_underway_0".equals(tag)) {
                // The item_matter_underway layout is bound by DetailPageBinding. Code that casts
                // the result must expect this class, not one named after the layout.
                return new DetailPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_matter_underway is invalid. Received: " + tag);
        case 286:
            if ("layout/item_memory_0".equals(tag)) {
                return new ItemMemoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_memory is invalid. Received: " + tag);
        case 287:
            if ("layout/item_mian_left_0".equals(tag)) {
                return new ItemMianLeftBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mian_left is invalid. Received: " + tag);
        case 288:
            if ("layout/item_mine_opinion_0".equals(tag)) {
                return new ItemMineOpinionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_opinion is invalid. Received: " + tag);
        case 289:
            if ("layout/item_movie_list_0".equals(tag)) {
                return new ItemMovieListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_movie_list is invalid. Received: " + tag);
        case 290:
            if ("layout/item_music_0".equals(tag)) {
                return new com.renberia.life.binding.MusicViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        case 291:
            if ("layout/item_music_list_0".equals(tag)) {
                return new com.renberia.life.binding.CardRecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_music_list is invalid. Received: " + tag);
        case 292:
            if ("layout/item_music_play_0".equals(tag)) {
                return new ItemMusicPlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_music_play is invalid. Received: " + tag);
        case 293:
            if ("layout/item_news_category_0".equals(tag)) {
                return new ItemNewsCategoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_category is invalid. Received: " + tag);
        case 294:
            if ("layout/item_news_category_preference_0".equals(tag)) {
                return new ItemNewsCategoryPreferenceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_category_preference is invalid. Received: " + tag);
        case 295:
            if ("layout/item_news_chat_ui_0".equals(tag)) {
                return new ItemNewsChatUiBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_chat_ui is invalid. Received: " + tag);
        case 296:
            if ("layout/item_novice_task_0".equals(tag)) {
                return new ItemNoviceTaskBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_novice_task is invalid. Received: " + tag);
        case 297:
            if ("layout/item_opinion_detail_0".equals(tag)) {
                return new ItemOpinionDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_opinion_detail is invalid. Received: " + tag);
        case 298:
            if ("layout/item_opinion_question_0".equals(tag)) {
                return new ItemOpinionQuestionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_opinion_question is invalid. Received: " + tag);
        case 299:
            if ("layout/item_order_0".equals(tag)) {
                return new ItemOrderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        // This is the highest id handled in this method; any id of 301 or above skips every case
        // and returns null.
        case 300:
            if ("layout/item_order_hotel_detail_info_0".equals(tag)) {
                return new ItemOrderHotelDetailInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_hotel_detail_info is invalid. Received: " + tag);
        }
        // Only ids outside 251 to 300 reach this line. Every listed case either returns a binding
        // or throws, so no case falls through to here.
        return null;
    }

}
