package com.renberia.life;

import android.util.SparseArray;
import android.util.SparseIntArray;
import java.util.HashMap;

/**
 * Holds two lookup tables in nested holder classes: layout tags to layout resource ids, and
 * binding variable ids to names. The JVM initializes a nested class on its first use, not together
 * with DataBinderMapperImpl. Each holder's static fields therefore come into being only when that
 * holder is first touched.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  /**
   * SparseIntArray takes the number of mappings it can hold without allocating more. 508 is the
   * number of tags in LayoutIdHolder, so the array fits one int per layout with no growth. Unlike
   * the HashMap capacity below, this count is not rounded down by a load factor.
   */
  private static final SparseIntArray internalLayoutIds = new SparseIntArray(508);
  
  // Maps generated layout tags to layout resource ids.
  private static class LayoutIdHolder {
    /**
     * The 508 passed here is a bucket capacity, not an entry count. HashMap rounds it up to a
     * 512-bucket table. At the default 0.75 load factor that table holds 384 entries. Putting all
     * 508 tags (500 from fillLayoutIds plus 8 from fillMoreLayoutIds) therefore grows it once, to
     * 1024 buckets. Lookups give the same result either way.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(508);

    /**
     * Puts the first 500 of the 508 tags, from "layout/activity_about_qiwu_0" through
     * "layout/layout_upload_header_image_0". The map holds every tag only after both this method
     * and fillMoreLayoutIds have run. Each put stands alone. If the same tag is put twice, the id
     * from the later put replaces the earlier one.
     */
    private static void fillLayoutIds() {
      // Every key has the form "layout/" + layout file name + "_0", and its value is the R.layout
      // field of that same file. The compiler checks the field reference but not the string. A key
      // spelled differently from the file still compiles, and a lookup with the file's real tag
      // then returns null.
      layoutIds.put("layout/activity_about_qiwu_0", R.layout.activity_about_qiwu);
      layoutIds.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      layoutIds.put("layout/activity_add_contact_0", R.layout.activity_add_contact);
      layoutIds.put("layout/activity_add_invoice_0", R.layout.activity_add_invoice);
      layoutIds.put("layout/activity_address_seleted_0", R.layout.activity_address_seleted);
      layoutIds.put("layout/activity_advertising_0", R.layout.activity_advertising);
      layoutIds.put("layout/activity_alarm_clock_on_time_0", R.layout.activity_alarm_clock_on_time);
      layoutIds.put("layout/activity_all_matter_0", R.layout.activity_all_matter);
      layoutIds.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
      layoutIds.put("layout/activity_check_passenger_phone_0", R.layout.activity_check_passenger_phone);
      layoutIds.put("layout/activity_cinema_detail_0", R.layout.activity_cinema_detail);
      layoutIds.put("layout/activity_cinema_lacation_0", R.layout.activity_cinema_lacation);
      layoutIds.put("layout/activity_collect_0", R.layout.activity_collect);
      layoutIds.put("layout/activity_confirm_book_food_0", R.layout.activity_confirm_book_food);
      layoutIds.put("layout/activity_confirm_cinema_order_0", R.layout.activity_confirm_cinema_order);
      layoutIds.put("layout/activity_confirm_flight_order_0", R.layout.activity_confirm_flight_order);
      layoutIds.put("layout/activity_confirm_hotel_order_0", R.layout.activity_confirm_hotel_order);
      layoutIds.put("layout/activity_confirm_train_order_0", R.layout.activity_confirm_train_order);
      layoutIds.put("layout/activity_connect_bluetooth_0", R.layout.activity_connect_bluetooth);
      layoutIds.put("layout/activity_connect_bluetooth_return_0", R.layout.activity_connect_bluetooth_return);
      layoutIds.put("layout/activity_constellation_fortune_0", R.layout.activity_constellation_fortune);
      layoutIds.put("layout/activity_constellation_lovers_disc_0", R.layout.activity_constellation_lovers_disc);
      layoutIds.put("layout/activity_constellation_pair_0", R.layout.activity_constellation_pair);
      layoutIds.put("layout/activity_driving_detail_0", R.layout.activity_driving_detail);
      layoutIds.put("layout/activity_edlivery_selected_map_0", R.layout.activity_edlivery_selected_map);
      layoutIds.put("layout/activity_feedback_iamge_0", R.layout.activity_feedback_iamge);
      layoutIds.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      layoutIds.put("layout/activity_frequent_info_0", R.layout.activity_frequent_info);
      layoutIds.put("layout/activity_frequent_traveler_0", R.layout.activity_frequent_traveler);
      layoutIds.put("layout/activity_frequent_traveler_operate_0", R.layout.activity_frequent_traveler_operate);
      layoutIds.put("layout/activity_help_0", R.layout.activity_help);
      layoutIds.put("layout/activity_hotel_image_0", R.layout.activity_hotel_image);
      layoutIds.put("layout/activity_hotel_info_0", R.layout.activity_hotel_info);
      layoutIds.put("layout/activity_hotel_list_0", R.layout.activity_hotel_list);
      layoutIds.put("layout/activity_interactive_novels_0", R.layout.activity_interactive_novels);
      layoutIds.put("layout/activity_invoice_apply_0", R.layout.activity_invoice_apply);
      layoutIds.put("layout/activity_invoice_apply_train_0", R.layout.activity_invoice_apply_train);
      layoutIds.put("layout/activity_invoice_apply_v2_0", R.layout.activity_invoice_apply_v2);
      layoutIds.put("layout/activity_invoice_control_0", R.layout.activity_invoice_control);
      layoutIds.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      layoutIds.put("layout/activity_invoice_electronic_0", R.layout.activity_invoice_electronic);
      layoutIds.put("layout/activity_invoice_electronic_list_0", R.layout.activity_invoice_electronic_list);
      layoutIds.put("layout/activity_invoice_explain_0", R.layout.activity_invoice_explain);
      layoutIds.put("layout/activity_invoice_history_0", R.layout.activity_invoice_history);
      layoutIds.put("layout/activity_invoice_make_0", R.layout.activity_invoice_make);
      // The trailing "_0" belongs to every key and is not a variant number.
      // "activity_invoice_make2" is a separate layout whose tag is
      // "layout/activity_invoice_make2_0". It differs from "layout/activity_invoice_make_0" only
      // in the file name part.
      layoutIds.put("layout/activity_invoice_make2_0", R.layout.activity_invoice_make2);
      layoutIds.put("layout/activity_invoice_make_succeed_0", R.layout.activity_invoice_make_succeed);
      layoutIds.put("layout/activity_launch_0", R.layout.activity_launch);
      layoutIds.put("layout/activity_list_0", R.layout.activity_list);
      layoutIds.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_mailing_info_0", R.layout.activity_mailing_info);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_message_center_0", R.layout.activity_message_center);
      layoutIds.put("layout/activity_message_push_0", R.layout.activity_message_push);
      layoutIds.put("layout/activity_mine_opinion_0", R.layout.activity_mine_opinion);
      layoutIds.put("layout/activity_modify_nick_name_0", R.layout.activity_modify_nick_name);
      layoutIds.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      layoutIds.put("layout/activity_more_food_0", R.layout.activity_more_food);
      layoutIds.put("layout/activity_movies_list_0", R.layout.activity_movies_list);
      layoutIds.put("layout/activity_new_main_0", R.layout.activity_new_main);
      layoutIds.put("layout/activity_new_main2_0", R.layout.activity_new_main2);
      layoutIds.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      layoutIds.put("layout/activity_news_preference_0", R.layout.activity_news_preference);
      layoutIds.put("layout/activity_opinion_details_0", R.layout.activity_opinion_details);
      layoutIds.put("layout/activity_opinion_feedback_0", R.layout.activity_opinion_feedback);
      layoutIds.put("layout/activity_opinion_for_me_0", R.layout.activity_opinion_for_me);
      layoutIds.put("layout/activity_order_0", R.layout.activity_order);
      layoutIds.put("layout/activity_order_charge_mobile_0", R.layout.activity_order_charge_mobile);
      layoutIds.put("layout/activity_order_constellation_0", R.layout.activity_order_constellation);
      layoutIds.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutIds.put("layout/activity_order_detail2_0", R.layout.activity_order_detail2);
      layoutIds.put("layout/activity_order_detail3_0", R.layout.activity_order_detail3);
      layoutIds.put("layout/activity_order_detail_air_0", R.layout.activity_order_detail_air);
      layoutIds.put("layout/activity_order_detail_audio_0", R.layout.activity_order_detail_audio);
      layoutIds.put("layout/activity_order_detail_delivery_0", R.layout.activity_order_detail_delivery);
      layoutIds.put("layout/activity_order_detail_food_0", R.layout.activity_order_detail_food);
      layoutIds.put("layout/activity_order_detail_hotel_0", R.layout.activity_order_detail_hotel);
      layoutIds.put("layout/activity_order_detail_taxi_0", R.layout.activity_order_detail_taxi);
      layoutIds.put("layout/activity_order_detail_taxi_two_0", R.layout.activity_order_detail_taxi_two);
      layoutIds.put("layout/activity_order_detail_train_0", R.layout.activity_order_detail_train);
      layoutIds.put("layout/activity_order_more_0", R.layout.activity_order_more);
      layoutIds.put("layout/activity_pay_password_0", R.layout.activity_pay_password);
      layoutIds.put("layout/activity_pay_wait_0", R.layout.activity_pay_wait);
      layoutIds.put("layout/activity_post_question_0", R.layout.activity_post_question);
      layoutIds.put("layout/activity_recharge_0", R.layout.activity_recharge);
      layoutIds.put("layout/activity_refund_flight_order_0", R.layout.activity_refund_flight_order);
      layoutIds.put("layout/activity_refund_hotel_order_0", R.layout.activity_refund_hotel_order);
      layoutIds.put("layout/activity_refund_train_order_0", R.layout.activity_refund_train_order);
      layoutIds.put("layout/activity_refund_train_ticket_0", R.layout.activity_refund_train_ticket);
      layoutIds.put("layout/activity_scenery_more_0", R.layout.activity_scenery_more);
      layoutIds.put("layout/activity_search_works_0", R.layout.activity_search_works);
      layoutIds.put("layout/activity_selected_seat_0", R.layout.activity_selected_seat);
      layoutIds.put("layout/activity_setting_alarm_0", R.layout.activity_setting_alarm);
      layoutIds.put("layout/activity_setting_password_0", R.layout.activity_setting_password);
      layoutIds.put("layout/activity_setting_small_amount_0", R.layout.activity_setting_small_amount);
      layoutIds.put("layout/activity_settting_matter_0", R.layout.activity_settting_matter);
      layoutIds.put("layout/activity_setup_0", R.layout.activity_setup);
      layoutIds.put("layout/activity_smalltalk_0", R.layout.activity_smalltalk);
      layoutIds.put("layout/activity_task_center_0", R.layout.activity_task_center);
      layoutIds.put("layout/activity_taxi_address_operate_0", R.layout.activity_taxi_address_operate);
      layoutIds.put("layout/activity_taxi_web_0", R.layout.activity_taxi_web);
      layoutIds.put("layout/activity_tts_change_0", R.layout.activity_tts_change);
      layoutIds.put("layout/activity_user_alarm_0", R.layout.activity_user_alarm);
      layoutIds.put("layout/activity_user_centre_0", R.layout.activity_user_centre);
      layoutIds.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutIds.put("layout/activity_user_matter_0", R.layout.activity_user_matter);
      layoutIds.put("layout/activity_voice_wake_up_0", R.layout.activity_voice_wake_up);
      layoutIds.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIds.put("layout/activity_web_0", R.layout.activity_web);
      layoutIds.put("layout/activity_work_info_0", R.layout.activity_work_info);
      // The 12 adapter_ tags. The 111 activity_ tags above make up the largest run but one.
      layoutIds.put("layout/adapter_address_label_0", R.layout.adapter_address_label);
      layoutIds.put("layout/adapter_bill_timer_0", R.layout.adapter_bill_timer);
      layoutIds.put("layout/adapter_cinema_has_movies_0", R.layout.adapter_cinema_has_movies);
      layoutIds.put("layout/adapter_cinema_no_movie_0", R.layout.adapter_cinema_no_movie);
      layoutIds.put("layout/adapter_contact_0", R.layout.adapter_contact);
      layoutIds.put("layout/adapter_delivery_address_0", R.layout.adapter_delivery_address);
      layoutIds.put("layout/adapter_fragment_invoice_0", R.layout.adapter_fragment_invoice);
      layoutIds.put("layout/adapter_hotel_selected_contact_0", R.layout.adapter_hotel_selected_contact);
      layoutIds.put("layout/adapter_item_feed_back_0", R.layout.adapter_item_feed_back);
      layoutIds.put("layout/adapter_item_feed_image_0", R.layout.adapter_item_feed_image);
      layoutIds.put("layout/adapter_phone_item_0", R.layout.adapter_phone_item);
      layoutIds.put("layout/adapter_scene_dates_0", R.layout.adapter_scene_dates);
      // The 2 bar_ tags.
      layoutIds.put("layout/bar_main_bottom_0", R.layout.bar_main_bottom);
      layoutIds.put("layout/bar_tab_switch_0", R.layout.bar_tab_switch);
      // The 16 dialog_ tags.
      layoutIds.put("layout/dialog_account_list_0", R.layout.dialog_account_list);
      layoutIds.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      layoutIds.put("layout/dialog_bluetooth_connected_0", R.layout.dialog_bluetooth_connected);
      layoutIds.put("layout/dialog_bluetooth_unconnected_0", R.layout.dialog_bluetooth_unconnected);
      layoutIds.put("layout/dialog_choose_ceilings_0", R.layout.dialog_choose_ceilings);
      layoutIds.put("layout/dialog_choose_contact_0", R.layout.dialog_choose_contact);
      layoutIds.put("layout/dialog_choose_default_trip_0", R.layout.dialog_choose_default_trip);
      layoutIds.put("layout/dialog_choose_delivery_0", R.layout.dialog_choose_delivery);
      layoutIds.put("layout/dialog_choose_hotel_contact_0", R.layout.dialog_choose_hotel_contact);
      layoutIds.put("layout/dialog_choose_invoice_0", R.layout.dialog_choose_invoice);
      layoutIds.put("layout/dialog_main_chat_0", R.layout.dialog_main_chat);
      layoutIds.put("layout/dialog_pay_success_coin_0", R.layout.dialog_pay_success_coin);
      layoutIds.put("layout/dialog_phone_layout_0", R.layout.dialog_phone_layout);
      layoutIds.put("layout/dialog_selected_matter_timer_0", R.layout.dialog_selected_matter_timer);
      layoutIds.put("layout/dialog_selected_week_0", R.layout.dialog_selected_week);
      layoutIds.put("layout/dialog_train_refund_agreement_0", R.layout.dialog_train_refund_agreement);
      // The 37 fragment_ tags.
      layoutIds.put("layout/fragment_all_still_0", R.layout.fragment_all_still);
      layoutIds.put("layout/fragment_chat_0", R.layout.fragment_chat);
      layoutIds.put("layout/fragment_child_rule_0", R.layout.fragment_child_rule);
      layoutIds.put("layout/fragment_collect_audio_0", R.layout.fragment_collect_audio);
      layoutIds.put("layout/fragment_collection_0", R.layout.fragment_collection);
      layoutIds.put("layout/fragment_constellation_fortune_0", R.layout.fragment_constellation_fortune);
      layoutIds.put("layout/fragment_contact_0", R.layout.fragment_contact);
      layoutIds.put("layout/fragment_delivery_address_0", R.layout.fragment_delivery_address);
      layoutIds.put("layout/fragment_foods_0", R.layout.fragment_foods);
      layoutIds.put("layout/fragment_help_0", R.layout.fragment_help);
      layoutIds.put("layout/fragment_invoice_0", R.layout.fragment_invoice);
      layoutIds.put("layout/fragment_invoice_title_0", R.layout.fragment_invoice_title);
      layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutIds.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutIds.put("layout/fragment_main_first_guide_0", R.layout.fragment_main_first_guide);
      layoutIds.put("layout/fragment_main_first_six_guide_0", R.layout.fragment_main_first_six_guide);
      layoutIds.put("layout/fragment_main_five_guide_0", R.layout.fragment_main_five_guide);
      layoutIds.put("layout/fragment_main_four_guide_0", R.layout.fragment_main_four_guide);
      layoutIds.put("layout/fragment_main_learn_guide_0", R.layout.fragment_main_learn_guide);
      layoutIds.put("layout/fragment_main_scond_one_0", R.layout.fragment_main_scond_one);
      layoutIds.put("layout/fragment_main_scond_three_0", R.layout.fragment_main_scond_three);
      layoutIds.put("layout/fragment_main_scond_two_0", R.layout.fragment_main_scond_two);
      layoutIds.put("layout/fragment_main_second_guide_0", R.layout.fragment_main_second_guide);
      layoutIds.put("layout/fragment_main_second_six_0", R.layout.fragment_main_second_six);
      layoutIds.put("layout/fragment_main_therr_guide_0", R.layout.fragment_main_therr_guide);
      layoutIds.put("layout/fragment_main_two_guide_0", R.layout.fragment_main_two_guide);
      layoutIds.put("layout/fragment_marriage_partner_0", R.layout.fragment_marriage_partner);
      layoutIds.put("layout/fragment_marriage_timing_0", R.layout.fragment_marriage_timing);
      layoutIds.put("layout/fragment_meeting_place_0", R.layout.fragment_meeting_place);
      layoutIds.put("layout/fragment_meeting_timing_0", R.layout.fragment_meeting_timing);
      layoutIds.put("layout/fragment_memory_0", R.layout.fragment_memory);
      layoutIds.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      layoutIds.put("layout/fragment_recycler_list_0", R.layout.fragment_recycler_list);
      layoutIds.put("layout/fragment_single_proposal_0", R.layout.fragment_single_proposal);
      layoutIds.put("layout/fragment_taxi_address_0", R.layout.fragment_taxi_address);
      layoutIds.put("layout/fragment_update_luggage_0", R.layout.fragment_update_luggage);
      layoutIds.put("layout/fragment_user_centre_0", R.layout.fragment_user_centre);
      // The only include_ tag.
      layoutIds.put("layout/include_in_progress_0", R.layout.include_in_progress);
      // The 174 item_ tags, the largest run. A new item_ layout goes in name order inside this
      // run.
      layoutIds.put("layout/item_activity_task_0", R.layout.item_activity_task);
      layoutIds.put("layout/item_ai_chat_alarm_clock_0", R.layout.item_ai_chat_alarm_clock);
      layoutIds.put("layout/item_ai_chat_alarm_list_0", R.layout.item_ai_chat_alarm_list);
      layoutIds.put("layout/item_ai_chat_call_phone_0", R.layout.item_ai_chat_call_phone);
      layoutIds.put("layout/item_ai_chat_collection_0", R.layout.item_ai_chat_collection);
      layoutIds.put("layout/item_ai_chat_constellation_0", R.layout.item_ai_chat_constellation);
      layoutIds.put("layout/item_ai_chat_constellation_fortune_0", R.layout.item_ai_chat_constellation_fortune);
      layoutIds.put("layout/item_ai_chat_constellation_lovers_disc_0", R.layout.item_ai_chat_constellation_lovers_disc);
      layoutIds.put("layout/item_ai_chat_constellation_pair_0", R.layout.item_ai_chat_constellation_pair);
      layoutIds.put("layout/item_ai_chat_driving_0", R.layout.item_ai_chat_driving);
      layoutIds.put("layout/item_ai_chat_food_0", R.layout.item_ai_chat_food);
      layoutIds.put("layout/item_ai_chat_food_book_seat_0", R.layout.item_ai_chat_food_book_seat);
      layoutIds.put("layout/item_ai_chat_guide_text_left_0", R.layout.item_ai_chat_guide_text_left);
      layoutIds.put("layout/item_ai_chat_hotel_0", R.layout.item_ai_chat_hotel);
      layoutIds.put("layout/item_ai_chat_map_direction_0", R.layout.item_ai_chat_map_direction);
      layoutIds.put("layout/item_ai_chat_map_poi_0", R.layout.item_ai_chat_map_poi);
      layoutIds.put("layout/item_ai_chat_matter_clock_0", R.layout.item_ai_chat_matter_clock);
      layoutIds.put("layout/item_ai_chat_matter_list_0", R.layout.item_ai_chat_matter_list);
      layoutIds.put("layout/item_ai_chat_movie_0", R.layout.item_ai_chat_movie);
      layoutIds.put("layout/item_ai_chat_movie_again_scene_0", R.layout.item_ai_chat_movie_again_scene);
      layoutIds.put("layout/item_ai_chat_movie_scene_0", R.layout.item_ai_chat_movie_scene);
      layoutIds.put("layout/item_ai_chat_music_0", R.layout.item_ai_chat_music);
      layoutIds.put("layout/item_ai_chat_news_0", R.layout.item_ai_chat_news);
      layoutIds.put("layout/item_ai_chat_outside_flight_order_0", R.layout.item_ai_chat_outside_flight_order);
      layoutIds.put("layout/item_ai_chat_recommend_0", R.layout.item_ai_chat_recommend);
      layoutIds.put("layout/item_ai_chat_scenery_0", R.layout.item_ai_chat_scenery);
      layoutIds.put("layout/item_ai_chat_taxi_0", R.layout.item_ai_chat_taxi);
      layoutIds.put("layout/item_ai_chat_telephone_charge_0", R.layout.item_ai_chat_telephone_charge);
      layoutIds.put("layout/item_ai_chat_text_guide_0", R.layout.item_ai_chat_text_guide);
      layoutIds.put("layout/item_ai_chat_text_left_0", R.layout.item_ai_chat_text_left);
      layoutIds.put("layout/item_ai_chat_text_right_0", R.layout.item_ai_chat_text_right);
      layoutIds.put("layout/item_ai_chat_ticket_0", R.layout.item_ai_chat_ticket);
      layoutIds.put("layout/item_ai_chat_ticket_air_0", R.layout.item_ai_chat_ticket_air);
      layoutIds.put("layout/item_ai_chat_weather_0", R.layout.item_ai_chat_weather);
      layoutIds.put("layout/item_ai_cinema_has_movie_0", R.layout.item_ai_cinema_has_movie);
      layoutIds.put("layout/item_ai_cinema_no_show_0", R.layout.item_ai_cinema_no_show);
      layoutIds.put("layout/item_ai_delivery_0", R.layout.item_ai_delivery);
      layoutIds.put("layout/item_ai_image_0", R.layout.item_ai_image);
      layoutIds.put("layout/item_ai_image_list_0", R.layout.item_ai_image_list);
      layoutIds.put("layout/item_bar_tab_0", R.layout.item_bar_tab);
      layoutIds.put("layout/item_bill_all_pay_types_0", R.layout.item_bill_all_pay_types);
      layoutIds.put("layout/item_bill_header_0", R.layout.item_bill_header);
      layoutIds.put("layout/item_bluetooth_device_name_0", R.layout.item_bluetooth_device_name);
      layoutIds.put("layout/item_bus_path_0", R.layout.item_bus_path);
      layoutIds.put("layout/item_bus_path_end_0", R.layout.item_bus_path_end);
      layoutIds.put("layout/item_bus_path_header_0", R.layout.item_bus_path_header);
      layoutIds.put("layout/item_bus_path_motor_0", R.layout.item_bus_path_motor);
      layoutIds.put("layout/item_bus_path_transit_0", R.layout.item_bus_path_transit);
      layoutIds.put("layout/item_bus_path_walk_0", R.layout.item_bus_path_walk);
      layoutIds.put("layout/item_call_phone_0", R.layout.item_call_phone);
      layoutIds.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
      layoutIds.put("layout/item_chat_guide_0", R.layout.item_chat_guide);
      layoutIds.put("layout/item_chile_pay_type_chile_0", R.layout.item_chile_pay_type_chile);
      layoutIds.put("layout/item_cinema_scene_0", R.layout.item_cinema_scene);
      layoutIds.put("layout/item_cinema_ticket_0", R.layout.item_cinema_ticket);
      layoutIds.put("layout/item_collect_audio_0", R.layout.item_collect_audio);
      layoutIds.put("layout/item_collection_0", R.layout.item_collection);
      layoutIds.put("layout/item_company_number_text_0", R.layout.item_company_number_text);
      layoutIds.put("layout/item_constellation_fortune_date_0", R.layout.item_constellation_fortune_date);
      layoutIds.put("layout/item_constellation_fortune_header_0", R.layout.item_constellation_fortune_header);
      layoutIds.put("layout/item_constellation_fortune_report_0", R.layout.item_constellation_fortune_report);
      layoutIds.put("layout/item_constellation_lovers_disc_0", R.layout.item_constellation_lovers_disc);
      layoutIds.put("layout/item_constellation_marriage_partner_0", R.layout.item_constellation_marriage_partner);
      layoutIds.put("layout/item_constellation_marriage_timing_0", R.layout.item_constellation_marriage_timing);
      layoutIds.put("layout/item_constellation_meeting_place_0", R.layout.item_constellation_meeting_place);
      layoutIds.put("layout/item_constellation_meeting_timing_0", R.layout.item_constellation_meeting_timing);
      layoutIds.put("layout/item_constellation_single_proposal_0", R.layout.item_constellation_single_proposal);
      layoutIds.put("layout/item_daily_task_0", R.layout.item_daily_task);
      layoutIds.put("layout/item_dialog_feedback_0", R.layout.item_dialog_feedback);
      layoutIds.put("layout/item_dialog_feedback_bottom_0", R.layout.item_dialog_feedback_bottom);
      layoutIds.put("layout/item_dialog_image_0", R.layout.item_dialog_image);
      layoutIds.put("layout/item_feedback_image_0", R.layout.item_feedback_image);
      layoutIds.put("layout/item_feedback_image_scroll_0", R.layout.item_feedback_image_scroll);
      layoutIds.put("layout/item_film_list_0", R.layout.item_film_list);
      layoutIds.put("layout/item_flight_refund_0", R.layout.item_flight_refund);
      layoutIds.put("layout/item_flight_ticket_info_tab_0", R.layout.item_flight_ticket_info_tab);
      layoutIds.put("layout/item_food_0", R.layout.item_food);
      layoutIds.put("layout/item_food_dates_0", R.layout.item_food_dates);
      layoutIds.put("layout/item_food_order_state_0", R.layout.item_food_order_state);
      layoutIds.put("layout/item_food_room_0", R.layout.item_food_room);
      layoutIds.put("layout/item_frequent_traveler_0", R.layout.item_frequent_traveler);
      layoutIds.put("layout/item_help_0", R.layout.item_help);
      layoutIds.put("layout/item_help_header_0", R.layout.item_help_header);
      layoutIds.put("layout/item_help_text_0", R.layout.item_help_text);
      layoutIds.put("layout/item_hotel_image_0", R.layout.item_hotel_image);
      layoutIds.put("layout/item_hotel_info_parent_0", R.layout.item_hotel_info_parent);
      layoutIds.put("layout/item_hotel_info_sub_0", R.layout.item_hotel_info_sub);
      layoutIds.put("layout/item_hotel_list_0", R.layout.item_hotel_list);
      layoutIds.put("layout/item_hotel_price_details_0", R.layout.item_hotel_price_details);
      layoutIds.put("layout/item_image_hotel_0", R.layout.item_image_hotel);
      layoutIds.put("layout/item_indicator_0", R.layout.item_indicator);
      layoutIds.put("layout/item_invoice_0", R.layout.item_invoice);
      layoutIds.put("layout/item_invoice_delivery_0", R.layout.item_invoice_delivery);
      layoutIds.put("layout/item_invoice_flight_0", R.layout.item_invoice_flight);
      layoutIds.put("layout/item_invoice_history_0", R.layout.item_invoice_history);
      layoutIds.put("layout/item_invoice_journey_0", R.layout.item_invoice_journey);
      layoutIds.put("layout/item_invoice_journey_delivery_0", R.layout.item_invoice_journey_delivery);
      layoutIds.put("layout/item_invoice_journey_flight_0", R.layout.item_invoice_journey_flight);
      layoutIds.put("layout/item_invoice_journey_taxi_0", R.layout.item_invoice_journey_taxi);
      layoutIds.put("layout/item_invoice_list_0", R.layout.item_invoice_list);
      layoutIds.put("layout/item_invoice_look_0", R.layout.item_invoice_look);
      layoutIds.put("layout/item_invoice_taxi_0", R.layout.item_invoice_taxi);
      layoutIds.put("layout/item_map_path_0", R.layout.item_map_path);
      layoutIds.put("layout/item_map_path_bus_0", R.layout.item_map_path_bus);
      layoutIds.put("layout/item_map_poi_0", R.layout.item_map_poi);
      layoutIds.put("layout/item_matter_underway_0", R.layout.item_matter_underway);
      layoutIds.put("layout/item_memory_0", R.layout.item_memory);
      layoutIds.put("layout/item_mian_left_0", R.layout.item_mian_left);
      layoutIds.put("layout/item_mine_opinion_0", R.layout.item_mine_opinion);
      layoutIds.put("layout/item_movie_list_0", R.layout.item_movie_list);
      layoutIds.put("layout/item_music_0", R.layout.item_music);
      layoutIds.put("layout/item_music_list_0", R.layout.item_music_list);
      layoutIds.put("layout/item_music_play_0", R.layout.item_music_play);
      layoutIds.put("layout/item_news_category_0", R.layout.item_news_category);
      layoutIds.put("layout/item_news_category_preference_0", R.layout.item_news_category_preference);
      layoutIds.put("layout/item_news_chat_ui_0", R.layout.item_news_chat_ui);
      layoutIds.put("layout/item_novice_task_0", R.layout.item_novice_task);
      layoutIds.put("layout/item_opinion_detail_0", R.layout.item_opinion_detail);
      layoutIds.put("layout/item_opinion_question_0", R.layout.item_opinion_question);
      layoutIds.put("layout/item_order_0", R.layout.item_order);
      layoutIds.put("layout/item_order_hotel_detail_info_0", R.layout.item_order_hotel_detail_info);
      layoutIds.put("layout/item_order_price_0", R.layout.item_order_price);
      layoutIds.put("layout/item_order_price_new_0", R.layout.item_order_price_new);
      layoutIds.put("layout/item_order_state_0", R.layout.item_order_state);
      layoutIds.put("layout/item_order_state_chile_0", R.layout.item_order_state_chile);
      layoutIds.put("layout/item_order_state_header_0", R.layout.item_order_state_header);
      layoutIds.put("layout/item_outside_order_one_0", R.layout.item_outside_order_one);
      layoutIds.put("layout/item_outside_order_two_0", R.layout.item_outside_order_two);
      layoutIds.put("layout/item_passenger_0", R.layout.item_passenger);
      layoutIds.put("layout/item_passenger2_0", R.layout.item_passenger2);
      layoutIds.put("layout/item_passenger_confirm_0", R.layout.item_passenger_confirm);
      layoutIds.put("layout/item_passenger_sliding_0", R.layout.item_passenger_sliding);
      layoutIds.put("layout/item_payment_ceilings_0", R.layout.item_payment_ceilings);
      layoutIds.put("layout/item_phone_0", R.layout.item_phone);
      layoutIds.put("layout/item_price_detail_0", R.layout.item_price_detail);
      layoutIds.put("layout/item_ranking_0", R.layout.item_ranking);
      layoutIds.put("layout/item_recommend_0", R.layout.item_recommend);
      layoutIds.put("layout/item_room_facility_0", R.layout.item_room_facility);
      layoutIds.put("layout/item_room_info_0", R.layout.item_room_info);
      layoutIds.put("layout/item_room_passenger_0", R.layout.item_room_passenger);
      layoutIds.put("layout/item_room_rule_0", R.layout.item_room_rule);
      layoutIds.put("layout/item_scene_0", R.layout.item_scene);
      layoutIds.put("layout/item_search_work_0", R.layout.item_search_work);
      layoutIds.put("layout/item_selected_phone_0", R.layout.item_selected_phone);
      layoutIds.put("layout/item_selected_question_0", R.layout.item_selected_question);
      layoutIds.put("layout/item_selected_seat_0", R.layout.item_selected_seat);
      layoutIds.put("layout/item_selected_week_0", R.layout.item_selected_week);
      layoutIds.put("layout/item_sell_list_0", R.layout.item_sell_list);
      layoutIds.put("layout/item_tab_text_0", R.layout.item_tab_text);
      layoutIds.put("layout/item_taxi_address_0", R.layout.item_taxi_address);
      layoutIds.put("layout/item_taxi_address_adapter_0", R.layout.item_taxi_address_adapter);
      layoutIds.put("layout/item_taxi_info_0", R.layout.item_taxi_info);
      layoutIds.put("layout/item_taxi_type_0", R.layout.item_taxi_type);
      layoutIds.put("layout/item_telephone_charge_price_0", R.layout.item_telephone_charge_price);
      layoutIds.put("layout/item_text_edit_0", R.layout.item_text_edit);
      layoutIds.put("layout/item_ticket_air_0", R.layout.item_ticket_air);
      layoutIds.put("layout/item_ticket_info_0", R.layout.item_ticket_info);
      layoutIds.put("layout/item_ticket_tarin_0", R.layout.item_ticket_tarin);
      layoutIds.put("layout/item_time_0", R.layout.item_time);
      layoutIds.put("layout/item_train_seat_type_0", R.layout.item_train_seat_type);
      layoutIds.put("layout/item_train_ticket_0", R.layout.item_train_ticket);
      layoutIds.put("layout/item_train_time_0", R.layout.item_train_time);
      layoutIds.put("layout/item_user_alarm_0", R.layout.item_user_alarm);
      layoutIds.put("layout/item_user_matter_0", R.layout.item_user_matter);
      layoutIds.put("layout/item_wallet_bill_0", R.layout.item_wallet_bill);
      layoutIds.put("layout/item_wallet_header_bill_0", R.layout.item_wallet_header_bill);
      layoutIds.put("layout/item_weather_0", R.layout.item_weather);
      layoutIds.put("layout/item_weather_card_0", R.layout.item_weather_card);
      layoutIds.put("layout/item_weather_info_0", R.layout.item_weather_info);
      layoutIds.put("layout/item_work_info_comment_0", R.layout.item_work_info_comment);
      layoutIds.put("layout/item_work_info_header_0", R.layout.item_work_info_header);
      layoutIds.put("layout/item_work_info_label_0", R.layout.item_work_info_label);
      layoutIds.put("layout/item_works_chile_0", R.layout.item_works_chile);
      layoutIds.put("layout/item_works_header_0", R.layout.item_works_header);
      // These are the 147 layout_ tags of this method. The run continues with 3 more at the top of
      // fillMoreLayoutIds, for 150 in all. It is the only prefix split across the two methods.
      layoutIds.put("layout/layout_address_choose_0", R.layout.layout_address_choose);
      layoutIds.put("layout/layout_ai_chat_footer_0", R.layout.layout_ai_chat_footer);
      layoutIds.put("layout/layout_ai_chat_header_0", R.layout.layout_ai_chat_header);
      layoutIds.put("layout/layout_air_rule_table_0", R.layout.layout_air_rule_table);
      layoutIds.put("layout/layout_bill_selected_pay_types_0", R.layout.layout_bill_selected_pay_types);
      layoutIds.put("layout/layout_bill_selected_timers_0", R.layout.layout_bill_selected_timers);
      layoutIds.put("layout/layout_birth_0", R.layout.layout_birth);
      layoutIds.put("layout/layout_birthday_0", R.layout.layout_birthday);
      layoutIds.put("layout/layout_birthday_gender_0", R.layout.layout_birthday_gender);
      layoutIds.put("layout/layout_bluetooth_connected_0", R.layout.layout_bluetooth_connected);
      layoutIds.put("layout/layout_bluetooth_not_connect_0", R.layout.layout_bluetooth_not_connect);
      layoutIds.put("layout/layout_bottom_button_0", R.layout.layout_bottom_button);
      layoutIds.put("layout/layout_bottom_driving_0", R.layout.layout_bottom_driving);
      layoutIds.put("layout/layout_calendar_0", R.layout.layout_calendar);
      layoutIds.put("layout/layout_card_map_start_0", R.layout.layout_card_map_start);
      layoutIds.put("layout/layout_child_ticket_rule_0", R.layout.layout_child_ticket_rule);
      layoutIds.put("layout/layout_cinema_info_window_0", R.layout.layout_cinema_info_window);
      layoutIds.put("layout/layout_city_choose_0", R.layout.layout_city_choose);
      layoutIds.put("layout/layout_commodity_sell_list_0", R.layout.layout_commodity_sell_list);
      layoutIds.put("layout/layout_commodity_sell_picture_0", R.layout.layout_commodity_sell_picture);
      layoutIds.put("layout/layout_company_number_popuwindow_0", R.layout.layout_company_number_popuwindow);
      layoutIds.put("layout/layout_confirm_flight_passenger_0", R.layout.layout_confirm_flight_passenger);
      layoutIds.put("layout/layout_confirm_order_footer_0", R.layout.layout_confirm_order_footer);
      layoutIds.put("layout/layout_delivery_order_state_dialog_0", R.layout.layout_delivery_order_state_dialog);
      layoutIds.put("layout/layout_delivery_password_dialog_0", R.layout.layout_delivery_password_dialog);
      layoutIds.put("layout/layout_delivey_state_dialog_0", R.layout.layout_delivey_state_dialog);
      layoutIds.put("layout/layout_dialog_adver_0", R.layout.layout_dialog_adver);
      layoutIds.put("layout/layout_dialog_bargain_0", R.layout.layout_dialog_bargain);
      layoutIds.put("layout/layout_dialog_driving_cancel_reason_0", R.layout.layout_dialog_driving_cancel_reason);
      layoutIds.put("layout/layout_dialog_list_0", R.layout.layout_dialog_list);
      layoutIds.put("layout/layout_dialog_phone_0", R.layout.layout_dialog_phone);
      layoutIds.put("layout/layout_drag_view_0", R.layout.layout_drag_view);
      layoutIds.put("layout/layout_driving_state_wait_0", R.layout.layout_driving_state_wait);
      layoutIds.put("layout/layout_empty_alarm_0", R.layout.layout_empty_alarm);
      layoutIds.put("layout/layout_empty_comment_0", R.layout.layout_empty_comment);
      layoutIds.put("layout/layout_empty_contact_0", R.layout.layout_empty_contact);
      layoutIds.put("layout/layout_empty_delivery_0", R.layout.layout_empty_delivery);
      layoutIds.put("layout/layout_empty_hotel_0", R.layout.layout_empty_hotel);
      layoutIds.put("layout/layout_empty_invoice_0", R.layout.layout_empty_invoice);
      layoutIds.put("layout/layout_empty_matter_0", R.layout.layout_empty_matter);
      layoutIds.put("layout/layout_empty_opinion_0", R.layout.layout_empty_opinion);
      layoutIds.put("layout/layout_empty_order_0", R.layout.layout_empty_order);
      layoutIds.put("layout/layout_empty_traveler_0", R.layout.layout_empty_traveler);
      layoutIds.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      layoutIds.put("layout/layout_empty_works_0", R.layout.layout_empty_works);
      layoutIds.put("layout/layout_expense_account_0", R.layout.layout_expense_account);
      layoutIds.put("layout/layout_flight_order_header_0", R.layout.layout_flight_order_header);
      layoutIds.put("layout/layout_flight_ticket_info2_0", R.layout.layout_flight_ticket_info2);
      layoutIds.put("layout/layout_food_fload_view_0", R.layout.layout_food_fload_view);
      layoutIds.put("layout/layout_food_order_state_0", R.layout.layout_food_order_state);
      layoutIds.put("layout/layout_food_phone_0", R.layout.layout_food_phone);
      layoutIds.put("layout/layout_food_view_0", R.layout.layout_food_view);
      layoutIds.put("layout/layout_image_captcha_0", R.layout.layout_image_captcha);
      layoutIds.put("layout/layout_input_china_phone_0", R.layout.layout_input_china_phone);
      layoutIds.put("layout/layout_invoice_bottom_0", R.layout.layout_invoice_bottom);
      layoutIds.put("layout/layout_main_drawer_0", R.layout.layout_main_drawer);
      layoutIds.put("layout/layout_main_float_window_0", R.layout.layout_main_float_window);
      layoutIds.put("layout/layout_make_paper_invoice_0", R.layout.layout_make_paper_invoice);
      layoutIds.put("layout/layout_map_bus_0", R.layout.layout_map_bus);
      layoutIds.put("layout/layout_map_bus_dotted_0", R.layout.layout_map_bus_dotted);
      layoutIds.put("layout/layout_map_bus_walk_dotted_0", R.layout.layout_map_bus_walk_dotted);
      layoutIds.put("layout/layout_map_info_wondow_0", R.layout.layout_map_info_wondow);
      layoutIds.put("layout/layout_map_navigation_0", R.layout.layout_map_navigation);
      layoutIds.put("layout/layout_map_navigation_borad_0", R.layout.layout_map_navigation_borad);
      layoutIds.put("layout/layout_map_navigation_footer_0", R.layout.layout_map_navigation_footer);
      layoutIds.put("layout/layout_map_navigation_sidebar_0", R.layout.layout_map_navigation_sidebar);
      layoutIds.put("layout/layout_map_taxi_0", R.layout.layout_map_taxi);
      layoutIds.put("layout/layout_mi_flight_0", R.layout.layout_mi_flight);
      layoutIds.put("layout/layout_modification_nickname_0", R.layout.layout_modification_nickname);
      layoutIds.put("layout/layout_music_card_0", R.layout.layout_music_card);
      layoutIds.put("layout/layout_music_list_0", R.layout.layout_music_list);
      layoutIds.put("layout/layout_music_purchase_0", R.layout.layout_music_purchase);
      layoutIds.put("layout/layout_music_select_section_0", R.layout.layout_music_select_section);
      layoutIds.put("layout/layout_news_category_0", R.layout.layout_news_category);
      layoutIds.put("layout/layout_not_netword_0", R.layout.layout_not_netword);
      layoutIds.put("layout/layout_not_receive_bean_dialog_0", R.layout.layout_not_receive_bean_dialog);
      layoutIds.put("layout/layout_novice_gift_dialog_0", R.layout.layout_novice_gift_dialog);
      layoutIds.put("layout/layout_novice_gift_guide_dialog_0", R.layout.layout_novice_gift_guide_dialog);
      layoutIds.put("layout/layout_order_air_create_feedback_0", R.layout.layout_order_air_create_feedback);
      layoutIds.put("layout/layout_order_air_info_detail_0", R.layout.layout_order_air_info_detail);
      layoutIds.put("layout/layout_order_air_price_detail_0", R.layout.layout_order_air_price_detail);
      layoutIds.put("layout/layout_order_air_price_on_bottom_0", R.layout.layout_order_air_price_on_bottom);
      layoutIds.put("layout/layout_order_back_money_dialog_0", R.layout.layout_order_back_money_dialog);
      layoutIds.put("layout/layout_order_cost_explain_0", R.layout.layout_order_cost_explain);
      layoutIds.put("layout/layout_order_header_0", R.layout.layout_order_header);
      layoutIds.put("layout/layout_order_header2_0", R.layout.layout_order_header2);
      layoutIds.put("layout/layout_order_hotel_create_feedback_0", R.layout.layout_order_hotel_create_feedback);
      layoutIds.put("layout/layout_order_hotel_detail_0", R.layout.layout_order_hotel_detail);
      layoutIds.put("layout/layout_order_operate_0", R.layout.layout_order_operate);
      layoutIds.put("layout/layout_order_selected_state_0", R.layout.layout_order_selected_state);
      layoutIds.put("layout/layout_order_train_create_feedback_0", R.layout.layout_order_train_create_feedback);
      layoutIds.put("layout/layout_order_train_price_detail_0", R.layout.layout_order_train_price_detail);
      layoutIds.put("layout/layout_order_train_price_detail2_0", R.layout.layout_order_train_price_detail2);
      layoutIds.put("layout/layout_pay_choose_0", R.layout.layout_pay_choose);
      layoutIds.put("layout/layout_pay_password_0", R.layout.layout_pay_password);
      layoutIds.put("layout/layout_pay_work_0", R.layout.layout_pay_work);
      layoutIds.put("layout/layout_permission_0", R.layout.layout_permission);
      layoutIds.put("layout/layout_personage_item_0", R.layout.layout_personage_item);
      layoutIds.put("layout/layout_personage_tab_0", R.layout.layout_personage_tab);
      layoutIds.put("layout/layout_progress_0", R.layout.layout_progress);
      layoutIds.put("layout/layout_radio_item_0", R.layout.layout_radio_item);
      layoutIds.put("layout/layout_rule_air_0", R.layout.layout_rule_air);
      layoutIds.put("layout/layout_rule_train_0", R.layout.layout_rule_train);
      layoutIds.put("layout/layout_selected_first_seat_0", R.layout.layout_selected_first_seat);
      layoutIds.put("layout/layout_selected_phone_0", R.layout.layout_selected_phone);
      layoutIds.put("layout/layout_selected_question_type_0", R.layout.layout_selected_question_type);
      layoutIds.put("layout/layout_selected_second_seat_0", R.layout.layout_selected_second_seat);
      layoutIds.put("layout/layout_selected_super_seat_0", R.layout.layout_selected_super_seat);
      layoutIds.put("layout/layout_seleted_works_popup_0", R.layout.layout_seleted_works_popup);
      layoutIds.put("layout/layout_share_0", R.layout.layout_share);
      layoutIds.put("layout/layout_show_movies_dialog_0", R.layout.layout_show_movies_dialog);
      layoutIds.put("layout/layout_supplier_code_0", R.layout.layout_supplier_code);
      layoutIds.put("layout/layout_tab_arrow_0", R.layout.layout_tab_arrow);
      layoutIds.put("layout/layout_tab_checkbox_0", R.layout.layout_tab_checkbox);
      layoutIds.put("layout/layout_tab_edit_0", R.layout.layout_tab_edit);
      layoutIds.put("layout/layout_tab_edit2_0", R.layout.layout_tab_edit2);
      layoutIds.put("layout/layout_tab_edit_new_0", R.layout.layout_tab_edit_new);
      layoutIds.put("layout/layout_tab_no_arrow_0", R.layout.layout_tab_no_arrow);
      layoutIds.put("layout/layout_tab_no_padding_0", R.layout.layout_tab_no_padding);
      layoutIds.put("layout/layout_tab_radio_0", R.layout.layout_tab_radio);
      layoutIds.put("layout/layout_tab_switch_0", R.layout.layout_tab_switch);
      layoutIds.put("layout/layout_tab_text_0", R.layout.layout_tab_text);
      layoutIds.put("layout/layout_task_list_item_shade_0", R.layout.layout_task_list_item_shade);
      layoutIds.put("layout/layout_task_list_shade_0", R.layout.layout_task_list_shade);
      layoutIds.put("layout/layout_task_rewards_dialog_0", R.layout.layout_task_rewards_dialog);
      layoutIds.put("layout/layout_task_rewards_full_dialog_0", R.layout.layout_task_rewards_full_dialog);
      layoutIds.put("layout/layout_tast_finish_0", R.layout.layout_tast_finish);
      layoutIds.put("layout/layout_tast_jump_0", R.layout.layout_tast_jump);
      layoutIds.put("layout/layout_taxi_driver_receipt_0", R.layout.layout_taxi_driver_receipt);
      layoutIds.put("layout/layout_taxi_state_0", R.layout.layout_taxi_state);
      layoutIds.put("layout/layout_taxi_state_acceptance_0", R.layout.layout_taxi_state_acceptance);
      layoutIds.put("layout/layout_taxi_state_cancel_0", R.layout.layout_taxi_state_cancel);
      layoutIds.put("layout/layout_taxi_state_complete_0", R.layout.layout_taxi_state_complete);
      layoutIds.put("layout/layout_taxi_state_evaluate_0", R.layout.layout_taxi_state_evaluate);
      layoutIds.put("layout/layout_taxi_state_has_driver_cancel_0", R.layout.layout_taxi_state_has_driver_cancel);
      layoutIds.put("layout/layout_taxi_state_ongoing_order_0", R.layout.layout_taxi_state_ongoing_order);
      layoutIds.put("layout/layout_taxi_state_pay_0", R.layout.layout_taxi_state_pay);
      layoutIds.put("layout/layout_taxi_state_wait_0", R.layout.layout_taxi_state_wait);
      layoutIds.put("layout/layout_ticket_info_0", R.layout.layout_ticket_info);
      layoutIds.put("layout/layout_ticket_info_superposition_0", R.layout.layout_ticket_info_superposition);
      layoutIds.put("layout/layout_toast_collection_0", R.layout.layout_toast_collection);
      layoutIds.put("layout/layout_train_ticket_info_0", R.layout.layout_train_ticket_info);
      layoutIds.put("layout/layout_train_ticket_info2_0", R.layout.layout_train_ticket_info2);
      layoutIds.put("layout/layout_train_ticket_info_new_0", R.layout.layout_train_ticket_info_new);
      layoutIds.put("layout/layout_traveler_operate_0", R.layout.layout_traveler_operate);
      layoutIds.put("layout/layout_update_luggage_0", R.layout.layout_update_luggage);
      layoutIds.put("layout/layout_upload_header_image_0", R.layout.layout_upload_header_image);
    }

    /**
     * Puts the last 8 tags: 3 layout_, 2 map_ and 3 view_. This continues the name order exactly
     * where fillLayoutIds stops. Without this call, lookups for these 8 tags return null even
     * though the other 500 resolve.
     */
    private static void fillMoreLayoutIds() {
      layoutIds.put("layout/layout_version_update_0", R.layout.layout_version_update);
      layoutIds.put("layout/layout_xiao_wu_bean_shade_0", R.layout.layout_xiao_wu_bean_shade);
      layoutIds.put("layout/layout_xiao_wu_task_shade_0", R.layout.layout_xiao_wu_task_shade);
      // The 2 map_ tags.
      layoutIds.put("layout/map_taxi_view_end_marker_0", R.layout.map_taxi_view_end_marker);
      layoutIds.put("layout/map_taxi_view_marker_0", R.layout.map_taxi_view_marker);
      // The 3 view_ tags close the list. Across both methods the counts per prefix add up to 508:
      // 111 + 12 + 2 + 16 + 37 + 1 + 174 + 150 + 2 + 3.
      layoutIds.put("layout/view_menu_item_0", R.layout.view_menu_item);
      layoutIds.put("layout/view_stub_gift_bag_0", R.layout.view_stub_gift_bag);
      layoutIds.put("layout/view_stub_guide_0", R.layout.view_stub_guide);
    }
  }

  // Maps binding variable ids to their names.
  private static class BrNameHolder {
    /**
     * The capacity of 4 equals the four puts below, so filling the array allocates nothing more.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      // This block runs once, while the JVM initializes BrNameHolder. The JVM runs class
      // initialization under a lock, so any thread that reaches brNames through the class sees all
      // four entries.
      brNames.put(0, "_all");
      brNames.put(1, "itemEventHandler");
      brNames.put(2, "model");
      brNames.put(3, "viewHolder");
    }
  }
}
