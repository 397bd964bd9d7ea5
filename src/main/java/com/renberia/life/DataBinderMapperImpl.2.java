package com.renberia.life;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.renberia.life.binding.PlayBinding;
import com.renberia.life.binding.MainFragmentBinding;
import com.renberia.life.binding.ListItemTextBinding;
import com.renberia.life.binding.TaxiMapBinding2;
import com.renberia.life.binding.SearchBarBinding;
import com.renberia.life.binding.ActivityMessageCenterBinding;
import com.renberia.life.binding.ActivityOpinionForMeBinding;
import com.renberia.life.binding.ActivityOrderDetailTaxiTwoBinding;
import com.renberia.life.binding.ActivitySelectedSeatBinding;
import com.renberia.life.binding.TabSwitchLayoutBinding;
import com.renberia.life.binding.TabPagerBinding2;
import com.renberia.life.binding.DetailScrollBinding;
import com.renberia.life.binding.WheelPickerBinding;
import com.renberia.life.binding.ActivityMineOpinionBinding;
import com.renberia.life.binding.ActivityOrderChargeMobileBinding;
import com.renberia.life.binding.ActivityOrderMoreBinding;
import com.renberia.life.binding.ActivitySettingPasswordBinding;
import com.renberia.life.binding.ActivityModifyNickNameBinding2;
import com.renberia.life.binding.ActivityOrderConstellationBinding;
import com.renberia.life.binding.ActivityPayPasswordBinding;
import com.renberia.life.binding.ActivitySettingSmallAmountBinding;
import com.renberia.life.binding.ActivityModifyPasswordBinding;
import com.renberia.life.binding.ActivityOrderDetail2Binding;
import com.renberia.life.binding.ActivityPayWaitBinding;
import com.renberia.life.binding.ActivitySetttingMatterBinding;
import com.renberia.life.binding.LayoutVersionUpdateBinding;
import com.renberia.life.binding.ActivityMoreFoodBinding;
import com.renberia.life.binding.OrderDetailBinding2;
import com.renberia.life.binding.ItemEditBinding;
import com.renberia.life.binding.TabSwitchBinding;
import com.renberia.life.binding.LayoutXiaoWuBeanShadeBinding;
import com.renberia.life.binding.ActivityMoviesListBinding;
import com.renberia.life.binding.ActivityOrderDetailAirBinding;
import com.renberia.life.binding.ActivityRechargeBinding;
import com.renberia.life.binding.ActivitySmalltalkBinding;
import com.renberia.life.binding.HoleLayoutBinding;
import com.renberia.life.binding.MapHomeBinding;
import com.renberia.life.binding.CardScrollBinding;
import com.renberia.life.binding.OrderDetailBinding3;
import com.renberia.life.binding.TabPagerBinding6;
import com.renberia.life.binding.ItemBinding;
import com.renberia.life.binding.HomeBinding;
import com.renberia.life.binding.OrderDetailBinding5;
import com.renberia.life.binding.HotelDetailBinding;
import com.renberia.life.binding.MapTaxiViewMarkerBinding;
import com.renberia.life.binding.ActivityNewsDetailBinding2;
import com.renberia.life.binding.ActivityOrderDetailDeliveryBinding2;
import com.renberia.life.binding.ActivityRefundTrainOrderBinding;
import com.renberia.life.binding.FrameCardBinding;
import com.renberia.life.binding.EditProfileBinding;
import com.renberia.life.binding.LinearRecyclerBinding4;
import com.renberia.life.binding.DetailScrollBinding2;
import com.renberia.life.binding.NestedRecyclerBinding;
import com.renberia.life.binding.ViewStubGiftBagBinding;
import com.renberia.life.binding.ActivityMailingInfoBinding;
import com.renberia.life.binding.ActivityOpinionDetailsBinding;
import com.renberia.life.binding.ActivityOrderDetailHotelBinding;
import com.renberia.life.binding.ContentListBinding;

// Factory methods that map layout tags to binding objects for activity layouts and for view layouts.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Activity layout ids run from 51 through 100 without gaps, 50 constants in all, one per case in
   * createActivityBinding. Each value must stay unique within its switch, since Java rejects two
   * case labels with the same constant value. A value shared between an activity id and a view id
   * would still compile, but the two methods would then answer differently for the same id.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 51;

  private static final int LAYOUT_ACTIVITYMAILINGINFO = 52;

  private static final int LAYOUT_ACTIVITYMAIN = 53;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 54;

  private static final int LAYOUT_ACTIVITYMESSAGEPUSH = 55;

  private static final int LAYOUT_ACTIVITYMINEOPINION = 56;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 57;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 58;

  private static final int LAYOUT_ACTIVITYMOREFOOD = 59;

  private static final int LAYOUT_ACTIVITYMOVIESLIST = 60;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 61;

  private static final int LAYOUT_ACTIVITYNEWMAIN2 = 62;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 63;

  private static final int LAYOUT_ACTIVITYNEWSPREFERENCE = 64;

  private static final int LAYOUT_ACTIVITYOPINIONDETAILS = 65;

  private static final int LAYOUT_ACTIVITYOPINIONFEEDBACK = 66;

  private static final int LAYOUT_ACTIVITYOPINIONFORME = 67;

  private static final int LAYOUT_ACTIVITYORDER = 68;

  private static final int LAYOUT_ACTIVITYORDERCHARGEMOBILE = 69;

  private static final int LAYOUT_ACTIVITYORDERCONSTELLATION = 70;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 71;

  private static final int LAYOUT_ACTIVITYORDERDETAIL2 = 72;

  private static final int LAYOUT_ACTIVITYORDERDETAIL3 = 73;

  private static final int LAYOUT_ACTIVITYORDERDETAILAIR = 74;

  private static final int LAYOUT_ACTIVITYORDERDETAILAUDIO = 75;

  private static final int LAYOUT_ACTIVITYORDERDETAILDELIVERY = 76;

  private static final int LAYOUT_ACTIVITYORDERDETAILFOOD = 77;

  private static final int LAYOUT_ACTIVITYORDERDETAILHOTEL = 78;

  private static final int LAYOUT_ACTIVITYORDERDETAILTAXI = 79;

  private static final int LAYOUT_ACTIVITYORDERDETAILTAXITWO = 80;

  private static final int LAYOUT_ACTIVITYORDERDETAILTRAIN = 81;

  private static final int LAYOUT_ACTIVITYORDERMORE = 82;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 83;

  private static final int LAYOUT_ACTIVITYPAYWAIT = 84;

  private static final int LAYOUT_ACTIVITYPOSTQUESTION = 85;

  private static final int LAYOUT_ACTIVITYRECHARGE = 86;

  private static final int LAYOUT_ACTIVITYREFUNDFLIGHTORDER = 87;

  private static final int LAYOUT_ACTIVITYREFUNDHOTELORDER = 88;

  private static final int LAYOUT_ACTIVITYREFUNDTRAINORDER = 89;

  private static final int LAYOUT_ACTIVITYREFUNDTRAINTICKET = 90;

  private static final int LAYOUT_ACTIVITYSCENERYMORE = 91;

  private static final int LAYOUT_ACTIVITYSEARCHWORKS = 92;

  private static final int LAYOUT_ACTIVITYSELECTEDSEAT = 93;

  private static final int LAYOUT_ACTIVITYSETTINGALARM = 94;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 95;

  private static final int LAYOUT_ACTIVITYSETTINGSMALLAMOUNT = 96;

  private static final int LAYOUT_ACTIVITYSETTTINGMATTER = 97;

  private static final int LAYOUT_ACTIVITYSETUP = 98;

  private static final int LAYOUT_ACTIVITYSMALLTALK = 99;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 100;

  /**
   * View layout ids run from 501 through 508, 8 constants, handled only by createViewBinding. The
   * gap after 100 keeps them apart from the activity ids, so passing one of these to
   * createActivityBinding reaches no case and returns null instead of building an activity
   * binding.
   */
  private static final int LAYOUT_LAYOUTVERSIONUPDATE = 501;

  private static final int LAYOUT_LAYOUTXIAOWUBEANSHADE = 502;

  private static final int LAYOUT_LAYOUTXIAOWUTASKSHADE = 503;

  private static final int LAYOUT_MAPTAXIVIEWENDMARKER = 504;

  private static final int LAYOUT_MAPTAXIVIEWMARKER = 505;

  private static final int LAYOUT_VIEWMENUITEM = 506;

  private static final int LAYOUT_VIEWSTUBGIFTBAG = 507;

  private static final int LAYOUT_VIEWSTUBGUIDE = 508;

  /**
   * Builds the binding for an activity layout from its id and the tag on the root view. There are
   * three outcomes. A known id with the expected tag yields a new binding. A known id with any
   * other tag throws IllegalArgumentException. An id with no case returns null. The component and
   * view are passed to the binding constructor unchanged.
   */
  private final ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
     switch(layoutId) {
        case LAYOUT_ACTIVITYLOGIN: {
          // The expected tag is "layout/" plus the layout name plus "_0", for example
          // "layout/activity_login_0" for activity_login. The literal is the receiver of equals,
          // so a null tag compares false and reaches the exception below instead of causing a
          // NullPointerException.
          if ("layout/activity_login_0".equals(tag)) {
            // Binding class names here do not follow the layout name; activity_login is bound by
            // EditProfileBinding. The pairing in each case is the only place that ties a layout to
            // its class, so renaming or swapping a binding class means editing the matching case.
            return new EditProfileBinding(component, view);
          }
          // Every case ends in a return or a throw, so no case falls through into the next one,
          // and a matched id never reaches the null return. The message includes the received tag,
          // which prints as "null" when the tag is absent.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAILINGINFO: {
          if ("layout/activity_mailing_info_0".equals(tag)) {
            return new ActivityMailingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mailing_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMESSAGEPUSH: {
          if ("layout/activity_message_push_0".equals(tag)) {
            return new TabSwitchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_push is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMINEOPINION: {
          if ("layout/activity_mine_opinion_0".equals(tag)) {
            return new ActivityMineOpinionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_opinion is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMODIFYNICKNAME: {
          if ("layout/activity_modify_nick_name_0".equals(tag)) {
            return new ActivityModifyNickNameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_nick_name is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMOREFOOD: {
          if ("layout/activity_more_food_0".equals(tag)) {
            return new ActivityMoreFoodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_food is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMOVIESLIST: {
          if ("layout/activity_movies_list_0".equals(tag)) {
            return new ActivityMoviesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        // activity_new_main and activity_new_main2 are separate entries, ids 61 and 62, with
        // separate tags and classes. The "2" is part of the layout name and comes before the "_0"
        // suffix.
        case LAYOUT_ACTIVITYNEWMAIN2: {
          if ("layout/activity_new_main2_0".equals(tag)) {
            return new MapHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main2 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWSPREFERENCE: {
          if ("layout/activity_news_preference_0".equals(tag)) {
            return new LinearRecyclerBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_preference is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOPINIONDETAILS: {
          if ("layout/activity_opinion_details_0".equals(tag)) {
            return new ActivityOpinionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOPINIONFEEDBACK: {
          if ("layout/activity_opinion_feedback_0".equals(tag)) {
            return new ListItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOPINIONFORME: {
          if ("layout/activity_opinion_for_me_0".equals(tag)) {
            return new ActivityOpinionForMeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion_for_me is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERCHARGEMOBILE: {
          if ("layout/activity_order_charge_mobile_0".equals(tag)) {
            return new ActivityOrderChargeMobileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_charge_mobile is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERCONSTELLATION: {
          if ("layout/activity_order_constellation_0".equals(tag)) {
            return new ActivityOrderConstellationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_constellation is invalid. Received: " + tag);
        }
        // Numbers in binding class names do not track the layout names. activity_order_detail is
        // bound by OrderDetailBinding5, while activity_order_detail3 is bound by
        // OrderDetailBinding2.
        case LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new OrderDetailBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAIL2: {
          if ("layout/activity_order_detail2_0".equals(tag)) {
            return new ActivityOrderDetail2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail2 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAIL3: {
          if ("layout/activity_order_detail3_0".equals(tag)) {
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail3 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILAIR: {
          if ("layout/activity_order_detail_air_0".equals(tag)) {
            return new ActivityOrderDetailAirBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_air is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILAUDIO: {
          if ("layout/activity_order_detail_audio_0".equals(tag)) {
            return new CardScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_audio is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILDELIVERY: {
          if ("layout/activity_order_detail_delivery_0".equals(tag)) {
            return new ActivityOrderDetailDeliveryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_delivery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILFOOD: {
          if ("layout/activity_order_detail_food_0".equals(tag)) {
            return new DetailScrollBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_food is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILHOTEL: {
          if ("layout/activity_order_detail_hotel_0".equals(tag)) {
            return new ActivityOrderDetailHotelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_hotel is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILTAXI: {
          if ("layout/activity_order_detail_taxi_0".equals(tag)) {
            return new TaxiMapBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_taxi is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILTAXITWO: {
          if ("layout/activity_order_detail_taxi_two_0".equals(tag)) {
            return new ActivityOrderDetailTaxiTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_taxi_two is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILTRAIN: {
          if ("layout/activity_order_detail_train_0".equals(tag)) {
            // The train detail layout uses DetailScrollBinding, while the food detail layout, id
            // 77, uses DetailScrollBinding2. The two classes are not interchangeable between these
            // cases.
            return new DetailScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_train is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERMORE: {
          if ("layout/activity_order_more_0".equals(tag)) {
            return new ActivityOrderMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_more is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPAYPASSWORD: {
          if ("layout/activity_pay_password_0".equals(tag)) {
            return new ActivityPayPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPAYWAIT: {
          if ("layout/activity_pay_wait_0".equals(tag)) {
            return new ActivityPayWaitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_wait is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPOSTQUESTION: {
          if ("layout/activity_post_question_0".equals(tag)) {
            return new ItemEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_question is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREFUNDFLIGHTORDER: {
          if ("layout/activity_refund_flight_order_0".equals(tag)) {
            return new OrderDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_flight_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREFUNDHOTELORDER: {
          if ("layout/activity_refund_hotel_order_0".equals(tag)) {
            return new HotelDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_hotel_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREFUNDTRAINORDER: {
          if ("layout/activity_refund_train_order_0".equals(tag)) {
            return new ActivityRefundTrainOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_train_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREFUNDTRAINTICKET: {
          if ("layout/activity_refund_train_ticket_0".equals(tag)) {
            return new NestedRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_train_ticket is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSCENERYMORE: {
          if ("layout/activity_scenery_more_0".equals(tag)) {
            return new ContentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenery_more is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCHWORKS: {
          if ("layout/activity_search_works_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_works is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTEDSEAT: {
          if ("layout/activity_selected_seat_0".equals(tag)) {
            return new ActivitySelectedSeatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_seat is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGALARM: {
          if ("layout/activity_setting_alarm_0".equals(tag)) {
            return new WheelPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_alarm is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGSMALLAMOUNT: {
          if ("layout/activity_setting_small_amount_0".equals(tag)) {
            return new ActivitySettingSmallAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_small_amount is invalid. Received: " + tag);
        }
        // The layout name is spelled with three t's in the constant, the tag literal and the
        // message. The match is exact, so changing the spelling in one place only makes every
        // lookup for this id throw.
        case LAYOUT_ACTIVITYSETTTINGMATTER: {
          if ("layout/activity_settting_matter_0".equals(tag)) {
            return new ActivitySetttingMatterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settting_matter is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_setup_0".equals(tag)) {
            return new TabSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSMALLTALK: {
          if ("layout/activity_smalltalk_0".equals(tag)) {
            return new ActivitySmalltalkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smalltalk is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new TabPagerBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
      }
      // Reached only when layoutId matches none of the 50 cases, which includes every view id from
      // 501 to 508. Callers must treat null as "not an activity layout", not as a failed tag
      // check, because a failed tag check always throws.
      return null;
  }

  /**
   * Follows the same rules as createActivityBinding for the eight view layouts. A matching tag
   * gives a new binding, a wrong or null tag throws, and an unknown id returns null.
   */
  private final ViewDataBinding createViewBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
     switch(layoutId) {
        case LAYOUT_LAYOUTVERSIONUPDATE: {
          // These tags use the same "layout/<name>_0" form, where the name part equals the name in
          // this case's constant and message. A tag built for one layout never matches another
          // layout's case.
          if ("layout/layout_version_update_0".equals(tag)) {
            return new LayoutVersionUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_version_update is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTXIAOWUBEANSHADE: {
          if ("layout/layout_xiao_wu_bean_shade_0".equals(tag)) {
            return new LayoutXiaoWuBeanShadeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_xiao_wu_bean_shade is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTXIAOWUTASKSHADE: {
          if ("layout/layout_xiao_wu_task_shade_0".equals(tag)) {
            return new HoleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_xiao_wu_task_shade is invalid. Received: " + tag);
        }
        // map_taxi_view_end_marker is bound by ItemBinding, while map_taxi_view_marker, id 505,
        // has its own MapTaxiViewMarkerBinding. The two marker layouts do not share a class.
        case LAYOUT_MAPTAXIVIEWENDMARKER: {
          if ("layout/map_taxi_view_end_marker_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_taxi_view_end_marker is invalid. Received: " + tag);
        }
        case LAYOUT_MAPTAXIVIEWMARKER: {
          if ("layout/map_taxi_view_marker_0".equals(tag)) {
            return new MapTaxiViewMarkerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_taxi_view_marker is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMENUITEM: {
          if ("layout/view_menu_item_0".equals(tag)) {
            return new FrameCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSTUBGIFTBAG: {
          if ("layout/view_stub_gift_bag_0".equals(tag)) {
            return new ViewStubGiftBagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stub_gift_bag is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSTUBGUIDE: {
          if ("layout/view_stub_guide_0".equals(tag)) {
            // view_stub_guide is bound by PlayBinding, not by a class named after the layout. The
            // pairing holds only through this case.
            return new PlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stub_guide is invalid. Received: " + tag);
        }
      }
      // Reached for any id outside 501 to 508, including all activity ids 51 to 100. An id passed
      // to the wrong method therefore yields null, not an exception.
      return null;
  }
}
