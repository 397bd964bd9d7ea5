package com.renberia.life;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.renberia.life.binding.ViewTextBindingImpl;
import com.renberia.life.binding.ItemSimpleTextBindingImpl;
import com.renberia.life.binding.ItemTwoTextBindingImpl;
import com.renberia.life.binding.PlanItemBindingImpl;
import com.renberia.life.binding.MovieItemBindingImpl;
import com.renberia.life.binding.CinemaItemBindingImpl;
import com.renberia.life.binding.CaptionBindingImpl;
import com.renberia.life.binding.ItemCardImageListBindingImpl;
import com.renberia.life.binding.LinearRecyclerDividerBindingImpl;
import com.renberia.life.binding.CalendarBindingImpl;
import com.renberia.life.binding.SearchMapBindingImpl;
import com.renberia.life.binding.RecyclerListBinding2Impl;
import com.renberia.life.binding.ItemRecyclerBindingImpl;
import com.renberia.life.binding.FoodStateRecordBindingImpl;
import com.renberia.life.binding.SingleTextBindingImpl;
import com.renberia.life.binding.DraweeImageBindingImpl;
import com.renberia.life.binding.AlbumItemBindingImpl;
import com.renberia.life.binding.CardItemBindingImpl;
import com.renberia.life.binding.FlightDoubleItemBindingImpl;
import com.renberia.life.binding.FlightSingleItemBindingImpl;
import com.renberia.life.binding.ItemCardImageBinding;
import com.renberia.life.binding.ChatFrameBindingImpl;
import com.renberia.life.binding.FrameTextBindingImpl;
import com.renberia.life.binding.ItemFourTextBindingImpl;
import com.renberia.life.binding.WebViewContainerBindingImpl;
import com.renberia.life.binding.PermissionDialogBindingImpl;
import com.renberia.life.binding.QuadTextBindingImpl;
import com.renberia.life.binding.TwoTextBinding2Impl;
import com.renberia.life.binding.SegmentMotorBindingImpl;
import com.renberia.life.binding.SegmentEndBindingImpl;
import com.renberia.life.binding.MapBusBaseBindingImpl;
import com.renberia.life.binding.MapBusWalkCardBindingImpl;
import com.renberia.life.binding.MapHeaderBindingImpl;
import com.renberia.life.binding.CollapsingMapBindingImpl;
import com.renberia.life.binding.TaxiStateBaseBindingImpl;
import com.renberia.life.binding.DepartureCardBinding2Impl;
import com.renberia.life.binding.DepartureCardBindingImpl;
import com.renberia.life.binding.TitleTextBinding4Impl3;
import com.renberia.life.binding.TitleTextBinding4Impl2;
import com.renberia.life.binding.TitleTextBinding4Impl;
import com.renberia.life.binding.IconTextBinding3Impl;
import com.renberia.life.binding.IconTextBinding2Impl;
import com.renberia.life.binding.IconTextBindingImpl;
import com.renberia.life.binding.FromAddressLayoutBindingImpl;
import com.renberia.life.binding.ImageThreeTextBindingImpl;
import com.renberia.life.binding.PhonePlaceItemBindingImpl;
import com.renberia.life.binding.SingleTextBinding6Impl;
import com.renberia.life.binding.CardTextBinding2Impl;
import com.renberia.life.binding.CardBinding2Impl;
import com.renberia.life.binding.CardRecyclerBinding4Impl;
import com.renberia.life.binding.CardImageTextsBindingImpl;
import com.renberia.life.binding.SplitPanelBindingImpl;
import com.renberia.life.binding.TripleTextBindingImpl;
import com.renberia.life.binding.NavTurnTipBindingImpl;
import com.renberia.life.binding.ActivityNaviBindingImpl;
import com.renberia.life.binding.PayPasswordBinding2Impl;
import com.renberia.life.binding.ViewSevenButtonsBindingImpl;
import com.renberia.life.binding.CardTextBinding3Impl;
import com.renberia.life.binding.WebContainerBindingImpl;
import com.renberia.life.binding.InvoiceElectronicListBindingImpl;
import com.renberia.life.binding.LinearTextBindingImpl;
import com.renberia.life.binding.RecyclerOnlyBinding3Impl;
import com.renberia.life.binding.InvoiceExplainBindingImpl;
import com.renberia.life.binding.CompanyNumberItemBindingImpl;
import com.renberia.life.binding.ExpressOrderItemBindingImpl;
import com.renberia.life.binding.TrainOrderItemBindingImpl;
import com.renberia.life.binding.DateRangeItemBindingImpl;
import com.renberia.life.binding.DialogPayCardBindingImpl;
import com.renberia.life.binding.DialogSelectSectionBindingImpl;
import com.renberia.life.binding.ToolbarActionsBindingImpl;
import com.renberia.life.binding.RankingBindingImpl;
import com.renberia.life.binding.MemoryBindingImpl;
import com.renberia.life.binding.RecyclerGridBindingImpl;
import com.renberia.life.binding.ImageRecyclerTextBindingImpl;
import com.renberia.life.binding.FilmItemBindingImpl;
import com.renberia.life.binding.ActivityMovieDetailsBindingImpl;
import com.renberia.life.binding.ItemTextBindingImpl;
import com.renberia.life.binding.TwoTextSimpleBindingImpl;
import com.renberia.life.binding.ChoiceDialogBindingImpl;
import com.renberia.life.binding.ImageTextBinding5Impl;
import com.renberia.life.binding.TravelerItemBinding2Impl;
import com.renberia.life.binding.ListTwoTextBindingImpl;
import com.renberia.life.binding.LinearRecyclerBinding3Impl;
import com.renberia.life.binding.EditViewTextBindingImpl;
import com.renberia.life.binding.TravelerSelectBindingImpl;
import com.renberia.life.binding.LayoutConfirmPassengerFlightBindingImpl;
import com.renberia.life.binding.FlightPopupBindingImpl;
import com.renberia.life.binding.LayoutFlightInfoCardBindingImpl;
import com.renberia.life.binding.LayoutHotelOrderBottomBarBindingImpl;
import com.renberia.life.binding.OrderConfirmDialog2BindingImpl;
import com.renberia.life.binding.LayoutHotelInvoiceBindingImpl;
import com.renberia.life.binding.LayoutHotelPriceSummaryBindingImpl;
import com.renberia.life.binding.LayoutHotelConfirmRowBindingImpl;
import com.renberia.life.binding.LayoutHotelSelectRowBindingImpl;
import com.renberia.life.binding.LayoutHotelInputRowBindingImpl;
import com.renberia.life.binding.DialogFlightDetailsBindingImpl;
import com.renberia.life.binding.DialogFlightOrderPassengerBindingImpl;
import com.renberia.life.binding.LayoutFlightInfoRowBindingImpl;
import com.renberia.life.binding.LayoutConfirmDeliveryBindingImpl;
import com.renberia.life.binding.LayoutConfirmInvoiceBindingImpl;
import com.renberia.life.binding.LayoutConfirmInsuranceBindingImpl;
import com.renberia.life.binding.LayoutConfirmOrderBottomBindingImpl;
import com.renberia.life.binding.LayoutConfirmInputItemBindingImpl;
import com.renberia.life.binding.AboutAppBinding;
import com.renberia.life.binding.AccountManageBinding;
import com.renberia.life.binding.TabSwitchEditBinding;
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
import com.renberia.life.binding.OrderListBinding2Impl;
import com.renberia.life.binding.TravelOrderItemBindingImpl;
import com.renberia.life.binding.PasswordDialogBindingImpl;
import com.renberia.life.binding.LinearTextsBindingImpl;
import com.renberia.life.binding.TitleTextBinding2Impl;
import com.renberia.life.binding.TripleTextBinding2Impl;
import com.renberia.life.binding.PairEmotionalItemBindingImpl;
import com.renberia.life.binding.TwoLinearBindingImpl;
import com.renberia.life.binding.RatingCardBindingImpl;
import com.renberia.life.binding.LiveFortuneItemBindingImpl;
import com.renberia.life.binding.ConstellationLoversItemBindingImpl;
import com.renberia.life.binding.RecyclerPanelBinding2Impl;
import com.renberia.life.binding.AvatarListBindingImpl;
import com.renberia.life.binding.GuideItemBindingImpl;
import com.renberia.life.binding.ImageRecyclerBindingImpl;
import com.renberia.life.binding.SingleListBindingImpl;
import com.renberia.life.binding.LabelValueBindingImpl;
import com.renberia.life.binding.ImageTitleBindingImpl;
import com.renberia.life.binding.FoodCardBindingImpl;
import com.renberia.life.binding.FoodBookingBindingImpl;
import com.renberia.life.binding.LabelPairBindingImpl;
import com.renberia.life.binding.MaxHeightListBinding;
import com.renberia.life.binding.TextDividerBindingImpl;
import com.renberia.life.binding.TrainTimeTableItemBindingImpl;
import com.renberia.life.binding.Layout12306AccountItemBindingImpl;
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
import com.renberia.life.binding.LayoutPersonageItemBindingImpl;
import com.renberia.life.binding.LayoutPersonageTabBindingImpl;
import com.renberia.life.binding.LayoutProgressBindingImpl;
import com.renberia.life.binding.LayoutRadioItemBindingImpl;
import com.renberia.life.binding.LayoutRuleAirBindingImpl;
import com.renberia.life.binding.LayoutRuleTrainBindingImpl;
import com.renberia.life.binding.LayoutSelectedFirstSeatBindingImpl;
import com.renberia.life.binding.LayoutSelectedPhoneBindingImpl;
import com.renberia.life.binding.LayoutSelectedQuestionTypeBindingImpl;
import com.renberia.life.binding.LayoutSelectedSecondSeatBindingImpl;
import com.renberia.life.binding.LayoutSelectedSuperSeatBindingImpl;
import com.renberia.life.binding.LayoutSeletedWorksPopupBindingImpl;
import com.renberia.life.binding.LayoutShareBindingImpl;
import com.renberia.life.binding.LayoutShowMoviesDialogBindingImpl;
import com.renberia.life.binding.LayoutSupplierCodeBindingImpl;
import com.renberia.life.binding.LayoutTabArrowBindingImpl;
import com.renberia.life.binding.LayoutTabCheckboxBindingImpl;
import com.renberia.life.binding.LayoutTabEdit2BindingImpl;
import com.renberia.life.binding.LayoutTabEditBindingImpl;
import com.renberia.life.binding.LayoutTabEditNewBindingImpl;
import com.renberia.life.binding.LayoutTabNoArrowBindingImpl;
import com.renberia.life.binding.LayoutTabNoPaddingBindingImpl;
import com.renberia.life.binding.LayoutTabRadioBindingImpl;
import com.renberia.life.binding.LayoutTabSwitchBindingImpl;
import com.renberia.life.binding.LayoutTabTextBindingImpl;
import com.renberia.life.binding.LayoutTaskListItemShadeBindingImpl;
import com.renberia.life.binding.LayoutTaskListShadeBindingImpl;
import com.renberia.life.binding.LayoutTaskRewardsDialogBindingImpl;
import com.renberia.life.binding.LayoutTaskRewardsFullDialogBindingImpl;
import com.renberia.life.binding.LayoutTastFinishBindingImpl;
import com.renberia.life.binding.LayoutTastJumpBindingImpl;
import com.renberia.life.binding.LayoutTaxiDriverReceiptBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateAcceptanceBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateCancelBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateCompleteBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateEvaluateBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateHasDriverCancelBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateOngoingOrderBindingImpl;
import com.renberia.life.binding.LayoutTaxiStatePayBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateWaitBindingImpl;
import com.renberia.life.binding.LayoutTicketInfoBindingImpl;
import com.renberia.life.binding.LayoutTicketInfoSuperpositionBindingImpl;
import com.renberia.life.binding.LayoutToastCollectionBindingImpl;
import com.renberia.life.binding.LayoutTrainTicketInfo2BindingImpl;
import com.renberia.life.binding.LayoutTrainTicketInfoBindingImpl;
import com.renberia.life.binding.LayoutTrainTicketInfoNewBindingImpl;
import com.renberia.life.binding.LayoutTravelerOperateBindingImpl;
import com.renberia.life.binding.LayoutUpdateLuggageBindingImpl;
import com.renberia.life.binding.LayoutUploadHeaderImageBindingImpl;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
                    return new TabSwitchEditBinding(bindingComponent, view);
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

  private static final int LAYOUT_LAYOUTCONFIRMINPUTITEM = 509;

  private static final int LAYOUT_LAYOUTCONFIRMORDERBOTTOM = 510;

  private static final int LAYOUT_LAYOUTCONFIRMINSURANCE = 511;

  private static final int LAYOUT_LAYOUTCONFIRMINVOICE = 512;

  private static final int LAYOUT_LAYOUTCONFIRMDELIVERY = 513;

  private static final int LAYOUT_ACTIVITYORDERFLIGHTCONFIRM = 514;

  private static final int LAYOUT_LAYOUTFLIGHTINFOROW = 515;

  private static final int LAYOUT_DIALOGFLIGHTORDERPASSENGER = 516;

  private static final int LAYOUT_DIALOGFLIGHTDETAILS = 517;

  private static final int LAYOUT_LAYOUTHOTELINPUTROW = 518;

  private static final int LAYOUT_LAYOUTHOTELSELECTROW = 519;

  private static final int LAYOUT_LAYOUTHOTELCONFIRMROW = 520;

  private static final int LAYOUT_LAYOUTHOTELPRICESUMMARY = 521;

  private static final int LAYOUT_LAYOUTHOTELINVOICE = 522;

  private static final int LAYOUT_ACTIVITYHOTELORDER = 523;

  private static final int LAYOUT_ORDERCONFIRMDIALOG2 = 524;

  private static final int LAYOUT_LAYOUTHOTELORDERBOTTOMBAR = 525;

  private static final int LAYOUT_LAYOUTFLIGHTINFOCARD = 526;

  private static final int LAYOUT_FLIGHTPOPUP = 527;

  private static final int LAYOUT_LAYOUTCONFIRMPASSENGERFLIGHT = 528;

  private static final int LAYOUT_TRAVELERSELECT = 529;

  private static final int LAYOUT_EDITVIEWTEXT = 530;

  private static final int LAYOUT_IMAGETEXT2 = 531;

  private static final int LAYOUT_DELIVERACTIVITYMAPSELECTED = 532;

  private static final int LAYOUT_ORDERLIST = 533;

  private static final int LAYOUT_TRAVELORDERITEM = 534;

  private static final int LAYOUT_PASSWORDDIALOG = 535;

  private static final int LAYOUT_LINEARTEXTSBINDINGITEM = 536;

  private static final int LAYOUT_TITLETEXTBINDING = 537;

  private static final int LAYOUT_TRIPLETEXTBINDING = 538;

  private static final int LAYOUT_RECYCLERPANEL2 = 540;

  private static final int LAYOUT_AVATARLIST = 541;

  private static final int LAYOUT_GUIDEITEM0 = 542;

  private static final int LAYOUT_SINGLELIST = 543;

  private static final int LAYOUT_LAYOUTLABELVALUE = 544;

  private static final int LAYOUT_DIALOGMAXHEIGHTLIST = 545;

  private static final int LAYOUT_ITEMTEXTDIVIDER = 539;

  private static final int LAYOUT_FREQUENTTRAVELER = 551;

  private static final int LAYOUT_LINEARRECYCLER = 552;

  private static final int LAYOUT_LINEARRECYCLER3 = 553;

  private static final int LAYOUT_LISTTWOTEXT = 554;

  private static final int LAYOUT_MULTIINCLUDED = 555;

  private static final int LAYOUT_IMAGETEXT5 = 556;

  private static final int LAYOUT_TRAVELERITEM2 = 557;

  private static final int LAYOUT_MULTIPANEL = 575;

  private static final int LAYOUT_DIALOGCHOICE = 547;

  private static final int LAYOUT_INCLUDECHOICEDIALOG = 548;

  private static final int LAYOUT_ITEMIMAGETEXT7 = 549;

  private static final int LAYOUT_RECYCLERITEMIMAGETEXT = 550;

  private static final int LAYOUT_ITEMTRAINTIMETABLE = 546;

  private static final int LAYOUT_LAYOUT12306ACCOUNTITEM = 580;

  private static final int LAYOUT_ACTIVITYCONTAINER = 599;

  private static final int LAYOUT_ACTIVITYMANYCARD = 595;

  private static final int LAYOUT_FOODCARDLAYOUT = 596;

  private static final int LAYOUT_FRAMETEXT5 = 597;

  private static final int LAYOUT_FOODBOOKDATE = 598;

  private static final int LAYOUT_ITEMFEEDBACKDIALOGUE = 573;

  private static final int LAYOUT_DIALOGPHOTO = 569;

  private static final int LAYOUT_ITEMIMAGEWITHTEXT = 568;

  private static final int LAYOUT_IMAGERELATIVETEXT = 567;

  private static final int LAYOUT_ITEMIMAGEFRAMETEXT = 566;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWLIST = 565;

  private static final int LAYOUT_ACTIVITYIMAGETEXTRECYCLERVIEW = 583;

  private static final int LAYOUT_ITEMFILM = 584;

  private static final int LAYOUT_ACTIVITYMOVIEDETAILS = 585;

  private static final int LAYOUT_ITEMTEXT = 586;

  private static final int LAYOUT_ITEMTWOTEXTSIMPLE = 587;

  private static final int LAYOUT_CHATFRAMEBASE = 2134;

  private static final int LAYOUT_ACTIVITYWEBVIEWCONTAINER = 2131;

  private static final int LAYOUT_LAYOUTBLUETOOTHINITIAL = 2132;

  private static final int LAYOUT_FRAMETEXT = 2133;

  private static final int LAYOUT_LIPERMISSIONDIALOG = 2130;

  private static final int LAYOUT_ACTIVITYCULTURALDETAIL = 2122;

  private static final int LAYOUT_LAYOUTMAPHEADER = 2123;

  private static final int LAYOUT_ITEMBUSWALK = 2124;

  private static final int LAYOUT_ITEMBUSTRANSIT = 2125;

  private static final int LAYOUT_ITEMBUSEND = 2126;

  private static final int LAYOUT_ITEMBUSMOTOR = 2127;

  private static final int LAYOUT_MAPPATHITEM = 2128;

  private static final int LAYOUT_QUADTEXT = 2129;

  private static final int LAYOUT_ITEMBUSHEADER = 2149;

  private static final int LAYOUT_TAXISTATUSBASELAYOUT = 2121;

  private static final int LAYOUT_FROMADDRESSLAYOUT = 2112;

  private static final int LAYOUT_ICONTEXTTAXIRIGHT = 2113;

  private static final int LAYOUT_ITEMICONTEXT = 2114;

  private static final int LAYOUT_LAYOUTICONTEXT = 2115;

  private static final int LAYOUT_RATEPOPUPWINDOW = 2116;

  private static final int LAYOUT_ITEMTITLETEXT4 = 2117;

  private static final int LAYOUT_LAYOUTTITLETEXT3 = 2118;

  private static final int LAYOUT_ITEMDEPARTURECARD = 2119;

  private static final int LAYOUT_LAYOUTDEPARTUREBOTTOM = 2120;

  private static final int LAYOUT_CARDIMAGETEXTS = 2105;

  private static final int LAYOUT_CARDRECYCLER4 = 2106;

  private static final int LAYOUT_CARD2 = 2107;

  private static final int LAYOUT_CARDTEXT2 = 2108;

  private static final int LAYOUT_SINGLETEXT6 = 2109;

  private static final int LAYOUT_PHONEPLACEITEM = 2110;

  private static final int LAYOUT_IMAGETHREETEXT = 2111;

  private static final int LAYOUT_ACTIVITYNAVI = 2101;

  private static final int LAYOUT_LAYOUTNAVITURNTIP = 2102;

  private static final int LAYOUT_LAYOUTNAVIINFO = 2103;

  private static final int LAYOUT_LAYOUTNAVIPANEL = 2104;

  private static final int LAYOUT_RANKING = 570;

  private static final int LAYOUT_MEMORY = 571;

  private static final int LAYOUT_LAYOUTEMPTYGRID = 572;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD2 = 1151;

  private static final int LAYOUT_VIEWSEVENBUTTONS = 1152;

  private static final int LAYOUT_ACTIVITYCARDTEXT3 = 1153;

  private static final int LAYOUT_WEBCONTAINER = 1154;

  private static final int LAYOUT_INVOICEELECTRONICLIST = 1155;

  private static final int LAYOUT_LINEARTEXT = 1156;

  private static final int LAYOUT_ACTIVITYRECYCLERONLY3 = 1157;

  private static final int LAYOUT_INVOICEEXPLAIN = 1158;

  private static final int LAYOUT_COMPANYNUMBERITEM = 1159;

  private static final int LAYOUT_EXPRESSORDERITEM = 1160;

  private static final int LAYOUT_TRAINORDERITEM = 1161;

  private static final int LAYOUT_DATERANGEITEM = 1162;

  private static final int LAYOUT_DIALOGPAYCARD = 1163;

  private static final int LAYOUT_DIALOGSELECTSECTION = 1164;

  private static final int LAYOUT_TOOLBARACTIONS = 1165;

  private static final int LAYOUT_TEXTDIALOG = 1166;

  private static final int LAYOUT_BUTTONITEM = 1167;

  private static final int LAYOUT_ACTIVITYLISTPAGE = 1168;

  private static final int LAYOUT_PAIREMOTIONALITEM = 590;

  private static final int LAYOUT_TWOLINEARBINDING = 591;

  private static final int LAYOUT_RATINGCARD = 592;

  private static final int LAYOUT_LIVEFORTUNEITEM = 593;

  private static final int LAYOUT_CONSTELLATIONLOVERSITEM = 594;

  private static final int LAYOUT_FLIGHTSINGLEITEM = 1101;

  private static final int LAYOUT_FLIGHTDOUBLEITEM = 1102;

  private static final int LAYOUT_ALLITEMTWOTEXTVIEW = 1103;

  private static final int LAYOUT_HOTELITEMALBUM = 1104;

  private static final int LAYOUT_HOTELITEMTHUMBNAIL = 1105;

  private static final int LAYOUT_ACTIVITYBOOKFOOD = 1106;

  private static final int LAYOUT_COUPONEXECUTABLETITLE = 1107;

  private static final int LAYOUT_FOODSTATERECORD = 1108;

  private static final int LAYOUT_DIALOGBOTTOMRECYCLER = 1109;

  private static final int LAYOUT_ACTIVITYCOMMONRECYCLERVIEW = 1110;

  private static final int LAYOUT_PAGESEARCHMAPADDRESS = 1111;

  private static final int LAYOUT_ITEMCOVERTITLE = 1112;

  private static final int LAYOUT_INCLUDECALENDAR = 1113;

  private static final int LAYOUT_LAYOUTLINERECYCLERVIEW = 1114;

  private static final int LAYOUT_RECYCLERVIEWWITHLINEARDIVIDER = 1115;

  private static final int LAYOUT_ITEMCARDIMAGELIST = 1116;

  private static final int LAYOUT_ITEMCAPTION = 1117;

  private static final int LAYOUT_CINEMAITEM = 1118;

  private static final int LAYOUT_MOVIEITEM = 1119;

  private static final int LAYOUT_PLANITEM = 1120;

  private static final int LAYOUT_ITEMTWOTEXT = 1121;

  private static final int LAYOUT_ITEMVIEW = 1122;

  private static final int LAYOUT_ITEMSIMPLETEXT = 1123;

  /**
   * Builds the binding for an activity layout from its id and the tag on the root view. There are
   * three outcomes. A known id with the expected tag yields a new binding. A known id with any
   * other tag throws IllegalArgumentException. An id with no case returns null. The component and
   * view are passed to the binding constructor unchanged.
   */
  /** Layouts 1101 to 1150 (travel, food, films, novels and news screens); null for any other index. */
  private final ViewDataBinding createBinding1101To1150(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case LAYOUT_FLIGHTSINGLEITEM: {
        if ("layout/flight_single_item_0".equals(tag)) {
          return new FlightSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_single_item is invalid. Received: " + tag);
      }
      case LAYOUT_FLIGHTDOUBLEITEM: {
        if ("layout/flight_double_item_0".equals(tag)) {
          return new FlightDoubleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_double_item is invalid. Received: " + tag);
      }
      case LAYOUT_ALLITEMTWOTEXTVIEW: {
        if ("layout/all_item_two_textview_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_item_two_textview is invalid. Received: " + tag);
      }
      case LAYOUT_HOTELITEMALBUM: {
        if ("layout/hotel_item_album_0".equals(tag)) {
          return new AlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_item_album is invalid. Received: " + tag);
      }
      case LAYOUT_HOTELITEMTHUMBNAIL: {
        if ("layout/hotel_item_thumbnail_0".equals(tag)) {
          return new DraweeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_item_thumbnail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBOOKFOOD: {
        if ("layout/activity_book_food_0".equals(tag)) {
          return new FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_food is invalid. Received: " + tag);
      }
      case LAYOUT_COUPONEXECUTABLETITLE: {
        if ("layout/coupon_executable_title_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_executable_title is invalid. Received: " + tag);
      }
      case LAYOUT_FOODSTATERECORD: {
        if ("layout/food_state_record_0".equals(tag)) {
          return new FoodStateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_state_record is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBOTTOMRECYCLER: {
        if ("layout/dialog_bottom_recycler_0".equals(tag)) {
          return new ItemRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_recycler is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMONRECYCLERVIEW: {
        if ("layout/activity_common_recyclerview_0".equals(tag)) {
          return new RecyclerListBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_recyclerview is invalid. Received: " + tag);
      }
      case LAYOUT_PAGESEARCHMAPADDRESS: {
        if ("layout/page_search_map_address_0".equals(tag)) {
          return new SearchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_search_map_address is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOVERTITLE: {
        if ("layout/item_cover_title_0".equals(tag)) {
          return new ItemCoverTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cover_title is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDECALENDAR: {
        if ("layout/include_calendar_0".equals(tag)) {
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLINERECYCLERVIEW: {
        if ("layout/layout_line_recyclerview_0".equals(tag)) {
          return new LinearRecyclerDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_line_recyclerview is invalid. Received: " + tag);
      }
      case LAYOUT_RECYCLERVIEWWITHLINEARDIVIDER: {
        if ("layout/recyclerview_with_linear_divider_0".equals(tag)) {
          return new LinearRecyclerDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_with_linear_divider is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARDIMAGELIST: {
        if ("layout/item_card_image_list_0".equals(tag)) {
          return new ItemCardImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_image_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCAPTION: {
        if ("layout/item_caption_0".equals(tag)) {
          return new CaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_caption is invalid. Received: " + tag);
      }
      case LAYOUT_CINEMAITEM: {
        if ("layout/cinema_item_0".equals(tag)) {
          return new CinemaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_item is invalid. Received: " + tag);
      }
      case LAYOUT_MOVIEITEM: {
        if ("layout/movie_item_0".equals(tag)) {
          return new MovieItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for movie_item is invalid. Received: " + tag);
      }
      case LAYOUT_PLANITEM: {
        if ("layout/plan_item_0".equals(tag)) {
          return new PlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTWOTEXT: {
        if ("layout/item_two_text_0".equals(tag)) {
          return new ItemTwoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_two_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEW: {
        if ("layout/item_view_0".equals(tag)) {
          return new ViewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSIMPLETEXT: {
        if ("layout/item_simple_text_0".equals(tag)) {
          return new ItemSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /** Layouts 1151 to 1200 (orders, wallet, bills, invoices, pay password, music pay card); null for any other index. */
  private final ViewDataBinding createBinding1151To1200(DataBindingComponent component, View view, int layoutId, Object tag) {
     switch(layoutId) {
        case LAYOUT_ACTIVITYPAYPASSWORD2: {
          if ("layout/activity_pay_password2_0".equals(tag)) {
            return new PayPasswordBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password2 is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSEVENBUTTONS: {
          if ("layout/view_seven_buttons_0".equals(tag)) {
            return new ViewSevenButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_seven_buttons is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCARDTEXT3: {
          if ("layout/activity_card_text3_0".equals(tag)) {
            return new CardTextBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_text3 is invalid. Received: " + tag);
        }
        case LAYOUT_WEBCONTAINER: {
          if ("layout/web_container_0".equals(tag)) {
            return new WebContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_container is invalid. Received: " + tag);
        }
        case LAYOUT_INVOICEELECTRONICLIST: {
          if ("layout/invoice_electronic_list_0".equals(tag)) {
            return new InvoiceElectronicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_electronic_list is invalid. Received: " + tag);
        }
        case LAYOUT_LINEARTEXT: {
          if ("layout/linear_text_0".equals(tag)) {
            return new LinearTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_text is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRECYCLERONLY3: {
          if ("layout/activity_recycler_only3_0".equals(tag)) {
            return new RecyclerOnlyBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_only3 is invalid. Received: " + tag);
        }
        case LAYOUT_INVOICEEXPLAIN: {
          if ("layout/invoice_explain_0".equals(tag)) {
            return new InvoiceExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_explain is invalid. Received: " + tag);
        }
        case LAYOUT_COMPANYNUMBERITEM: {
          if ("layout/company_number_item_0".equals(tag)) {
            return new CompanyNumberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_number_item is invalid. Received: " + tag);
        }
        case LAYOUT_EXPRESSORDERITEM: {
          if ("layout/express_order_item_0".equals(tag)) {
            return new ExpressOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_order_item is invalid. Received: " + tag);
        }
        case LAYOUT_TRAINORDERITEM: {
          if ("layout/train_order_item_0".equals(tag)) {
            return new TrainOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_order_item is invalid. Received: " + tag);
        }
        case LAYOUT_DATERANGEITEM: {
          if ("layout/date_range_item_0".equals(tag)) {
            return new DateRangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_range_item is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPAYCARD: {
          if ("layout/dialog_pay_card_0".equals(tag)) {
            return new DialogPayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_card is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSELECTSECTION: {
          if ("layout/dialog_select_section_0".equals(tag)) {
            return new DialogSelectSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_section is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARACTIONS: {
          if ("layout/toolbar_actions_0".equals(tag)) {
            return new ToolbarActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_actions is invalid. Received: " + tag);
        }
        case LAYOUT_TEXTDIALOG: {
          if ("layout/text_dialog_0".equals(tag)) {
            return new SingleTextBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for text_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BUTTONITEM: {
          if ("layout/button_item_0".equals(tag)) {
            return new CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_item is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLISTPAGE: {
          if ("layout/activity_list_page_0".equals(tag)) {
            return new OrderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_page is invalid. Received: " + tag);
        }
      }
     return null;
  }

  /** Layouts 551 to 600 (the frequent-info tabs and later ones); null for any other index. */
  /** Indexes 2101 to 2150: home, card and map layouts. */
  private final ViewDataBinding createBinding2101To2150(DataBindingComponent component, View view, int layoutId, Object tag) {
     switch(layoutId) {
        case LAYOUT_ACTIVITYNAVI: {
          if ("layout/activity_navi_0".equals(tag)) {
            return new ActivityNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navi is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTNAVITURNTIP: {
          if ("layout/layout_navi_turn_tip_0".equals(tag)) {
            return new NavTurnTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navi_turn_tip is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTNAVIINFO: {
          if ("layout/layout_navi_info_0".equals(tag)) {
            return new TripleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navi_info is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTNAVIPANEL: {
          if ("layout/layout_navi_panel_0".equals(tag)) {
            return new SplitPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navi_panel is invalid. Received: " + tag);
        }
        case LAYOUT_CARDIMAGETEXTS: {
          if ("layout/card_image_texts_0".equals(tag)) {
            return new CardImageTextsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_image_texts is invalid. Received: " + tag);
        }
        case LAYOUT_CARDRECYCLER4: {
          if ("layout/card_recycler4_0".equals(tag)) {
            return new CardRecyclerBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_recycler4 is invalid. Received: " + tag);
        }
        case LAYOUT_CARD2: {
          if ("layout/card2_0".equals(tag)) {
            return new CardBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for card2 is invalid. Received: " + tag);
        }
        case LAYOUT_CARDTEXT2: {
          if ("layout/card_text_2_0".equals(tag)) {
            return new CardTextBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_text_2 is invalid. Received: " + tag);
        }
        case LAYOUT_SINGLETEXT6: {
          if ("layout/single_text_6_0".equals(tag)) {
            return new SingleTextBinding6Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_text_6 is invalid. Received: " + tag);
        }
        case LAYOUT_PHONEPLACEITEM: {
          if ("layout/phone_place_item_0".equals(tag)) {
            return new PhonePlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_place_item is invalid. Received: " + tag);
        }
        case LAYOUT_IMAGETHREETEXT: {
          if ("layout/image_three_text_0".equals(tag)) {
            return new ImageThreeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_three_text is invalid. Received: " + tag);
        }
        case LAYOUT_FROMADDRESSLAYOUT: {
          if ("layout/from_address_layout_0".equals(tag)) {
            return new FromAddressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for from_address_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ICONTEXTTAXIRIGHT: {
          if ("layout/icon_text_taxi_right_0".equals(tag)) {
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_text_taxi_right is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMICONTEXT: {
          if ("layout/item_icon_text_0".equals(tag)) {
            return new IconTextBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_text is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTICONTEXT: {
          if ("layout/layout_icon_text_0".equals(tag)) {
            return new IconTextBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_text is invalid. Received: " + tag);
        }
        case LAYOUT_RATEPOPUPWINDOW: {
          if ("layout/rate_popup_window_0".equals(tag)) {
            return new TitleTextBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_popup_window is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTITLETEXT4: {
          if ("layout/item_title_text_4_0".equals(tag)) {
            return new TitleTextBinding4Impl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_text_4 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTITLETEXT3: {
          if ("layout/layout_title_text3_0".equals(tag)) {
            return new TitleTextBinding4Impl3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_text3 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDEPARTURECARD: {
          if ("layout/item_departure_card_0".equals(tag)) {
            return new DepartureCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_departure_card is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDEPARTUREBOTTOM: {
          if ("layout/layout_departure_bottom_0".equals(tag)) {
            return new DepartureCardBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_departure_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_TAXISTATUSBASELAYOUT: {
          if ("layout/taxi_status_base_layout_0".equals(tag)) {
            return new TaxiStateBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_status_base_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCULTURALDETAIL: {
          if ("layout/activity_cultural_detail_0".equals(tag)) {
            return new CollapsingMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cultural_detail is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTMAPHEADER: {
          if ("layout/layout_map_header_0".equals(tag)) {
            return new MapHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBUSWALK: {
          if ("layout/item_bus_walk_0".equals(tag)) {
            return new MapBusWalkCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_walk is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBUSTRANSIT: {
          if ("layout/item_bus_transit_0".equals(tag)) {
            return new MapBusBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_transit is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBUSEND: {
          if ("layout/item_bus_end_0".equals(tag)) {
            return new SegmentEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_end is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBUSMOTOR: {
          if ("layout/item_bus_motor_0".equals(tag)) {
            return new SegmentMotorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_motor is invalid. Received: " + tag);
        }
        case LAYOUT_MAPPATHITEM: {
          if ("layout/map_path_item_0".equals(tag)) {
            return new TwoTextBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_path_item is invalid. Received: " + tag);
        }
        case LAYOUT_QUADTEXT: {
          if ("layout/quad_text_0".equals(tag)) {
            return new QuadTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quad_text is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBUSHEADER: {
          if ("layout/item_bus_header_0".equals(tag)) {
            return new ItemBusPathHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_header is invalid. Received: " + tag);
        }
        case LAYOUT_LIPERMISSIONDIALOG: {
          if ("layout/li_permission_dialog_0".equals(tag)) {
            return new PermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_permission_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBVIEWCONTAINER: {
          if ("layout/activity_web_view_container_0".equals(tag)) {
            return new WebViewContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_container is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBLUETOOTHINITIAL: {
          if ("layout/layout_bluetooth_initial_0".equals(tag)) {
            return new ItemFourTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bluetooth_initial is invalid. Received: " + tag);
        }
        case LAYOUT_FRAMETEXT: {
          if ("layout/frame_text_0".equals(tag)) {
            return new FrameTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_text is invalid. Received: " + tag);
        }
        case LAYOUT_CHATFRAMEBASE: {
          if ("layout/chat_frame_base_0".equals(tag)) {
            return new ChatFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_frame_base is invalid. Received: " + tag);
        }
        default:
          return null;
     }
  }

  private final ViewDataBinding createBinding551To600(DataBindingComponent component, View view, int layoutId, Object tag) {
     switch(layoutId) {
        case LAYOUT_ITEMFEEDBACKDIALOGUE: {
          if ("layout/item_feedback_dialogue_0".equals(tag)) {
            return new com.renberia.life.binding.ItemFeedbackDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_dialogue is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPHOTO: {
          if ("layout/dialog_photo_0".equals(tag)) {
            return new com.renberia.life.binding.DialogPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMIMAGEWITHTEXT: {
          if ("layout/item_image_with_text_0".equals(tag)) {
            return new com.renberia.life.binding.ItemMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_with_text is invalid. Received: " + tag);
        }
        case LAYOUT_IMAGERELATIVETEXT: {
          if ("layout/image_relative_text_0".equals(tag)) {
            return new com.renberia.life.binding.ItemMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_relative_text is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMIMAGEFRAMETEXT: {
          if ("layout/item_image_frame_text_0".equals(tag) || "layout/layout_image_frame_text_0".equals(tag)) {
            return new com.renberia.life.binding.ItemImageFrameTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_frame_text is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTRECYCLERVIEWLIST: {
          if ("layout/layout_recycler_view_list_0".equals(tag)) {
            return new com.renberia.life.binding.LayoutRecyclerViewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMANYCARD: {
          if ("layout/activity_many_card_0".equals(tag)) {
            return new ImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_many_card is invalid. Received: " + tag);
        }
        case LAYOUT_FOODCARDLAYOUT: {
          if ("layout/foodcard_layout_0".equals(tag)) {
            return new FoodCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foodcard_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAMETEXT5: {
          if ("layout/frame_text_5_0".equals(tag)) {
            return new FrameTextBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_text_5 is invalid. Received: " + tag);
        }
        case LAYOUT_FOODBOOKDATE: {
          if ("layout/food_book_date_0".equals(tag)) {
            return new LabelPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for food_book_date is invalid. Received: " + tag);
        }
        case LAYOUT_RANKING: {
          if ("layout/ranking_0".equals(tag)) {
            return new RankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking is invalid. Received: " + tag);
        }
        case LAYOUT_MEMORY: {
          if ("layout/memory_0".equals(tag)) {
            return new MemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for memory is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTEMPTYGRID: {
          if ("layout/layout_empty_grid_0".equals(tag)) {
            return new RecyclerGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT12306ACCOUNTITEM: {
          if ("layout/layout_12306account_item_0".equals(tag)) {
            return new Layout12306AccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_12306account_item is invalid. Received: " + tag);
        }
        case LAYOUT_PAIREMOTIONALITEM: {
          if ("layout/pair_emotional_item_0".equals(tag)) {
            return new PairEmotionalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pair_emotional_item is invalid. Received: " + tag);
        }
        case LAYOUT_TWOLINEARBINDING: {
          if ("layout/two_linear_binding_0".equals(tag)) {
            return new TwoLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_linear_binding is invalid. Received: " + tag);
        }
        case LAYOUT_LIVEFORTUNEITEM: {
          if ("layout/live_fortune_item_0".equals(tag)) {
            return new LiveFortuneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fortune_item is invalid. Received: " + tag);
        }
        case LAYOUT_CONSTELLATIONLOVERSITEM: {
          if ("layout/constellation_lovers_item_0".equals(tag)) {
            return new ConstellationLoversItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for constellation_lovers_item is invalid. Received: " + tag);
        }
        case LAYOUT_RATINGCARD: {
          if ("layout/rating_card_0".equals(tag)) {
            return new RatingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_card is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTWOTEXTSIMPLE: {
          if ("layout/item_two_text_simple_0".equals(tag)) {
            return new TwoTextSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_two_text_simple is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFILM: {
          if ("layout/item_film_0".equals(tag)) {
            return new FilmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMOVIEDETAILS: {
          if ("layout/activity_movie_details_0".equals(tag)) {
            return new ActivityMovieDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYIMAGETEXTRECYCLERVIEW: {
          if ("layout/activity_image_text_recyclerview_0".equals(tag)) {
            return new ImageRecyclerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_text_recyclerview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new ImageRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case LAYOUT_FREQUENTTRAVELER: {
          if ("layout/frequent_traveler_0".equals(tag)) {
            return new FrequentTravelerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for frequent_traveler is invalid. Received: " + tag);
        }
        case LAYOUT_LINEARRECYCLER: {
          if ("layout/linear_recycler_0".equals(tag)) {
            return new LinearRecyclerBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_recycler is invalid. Received: " + tag);
        }
        case LAYOUT_LINEARRECYCLER3: {
          if ("layout/linear_recycler3_0".equals(tag)) {
            return new LinearRecyclerBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_recycler3 is invalid. Received: " + tag);
        }
        case LAYOUT_LISTTWOTEXT: {
          if ("layout/list_two_text_0".equals(tag)) {
            return new ListTwoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_two_text is invalid. Received: " + tag);
        }
        case LAYOUT_MULTIINCLUDED: {
          if ("layout/multi_included_0".equals(tag)) {
            return new TaxiAddressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_included is invalid. Received: " + tag);
        }
        case LAYOUT_IMAGETEXT5: {
          if ("layout/image_text_5_0".equals(tag)) {
            return new ImageTextBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_text_5 is invalid. Received: " + tag);
        }
        case LAYOUT_TRAVELERITEM2: {
          if ("layout/traveler_item2_0".equals(tag)) {
            return new TravelerItemBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for traveler_item2 is invalid. Received: " + tag);
        }
        case LAYOUT_MULTIPANEL: {
          if ("layout/multi_panel_0".equals(tag)) {
            return new com.renberia.life.binding.MultiPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_panel is invalid. Received: " + tag);
        }
      }
      return null;
  }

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
        case LAYOUT_LAYOUTCONFIRMINPUTITEM: {
          if ("layout/layout_confirm_input_item_0".equals(tag)) {
            return new LayoutConfirmInputItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_input_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONFIRMORDERBOTTOM: {
          if ("layout/layout_confirm_order_bottom_0".equals(tag)) {
            return new LayoutConfirmOrderBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_order_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONFIRMINSURANCE: {
          if ("layout/layout_confirm_insurance_0".equals(tag)) {
            return new LayoutConfirmInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_insurance is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONFIRMINVOICE: {
          if ("layout/layout_confirm_invoice_0".equals(tag)) {
            return new LayoutConfirmInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_invoice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONFIRMDELIVERY: {
          if ("layout/layout_confirm_delivery_0".equals(tag)) {
            return new LayoutConfirmDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_delivery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERFLIGHTCONFIRM: {
          if ("layout/activity_order_flight_confirm_0".equals(tag)) {
            return new ConfirmFlightOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_flight_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFLIGHTINFOROW: {
          if ("layout/layout_flight_info_row_0".equals(tag)) {
            return new LayoutFlightInfoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flight_info_row is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFLIGHTORDERPASSENGER: {
          if ("layout/dialog_flight_order_passenger_0".equals(tag)) {
            return new DialogFlightOrderPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flight_order_passenger is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFLIGHTDETAILS: {
          if ("layout/dialog_flight_details_0".equals(tag)) {
            return new DialogFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flight_details is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTHOTELINPUTROW: {
          if ("layout/layout_hotel_input_row_0".equals(tag)) {
            return new LayoutHotelInputRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_input_row is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTHOTELSELECTROW: {
          if ("layout/layout_hotel_select_row_0".equals(tag)) {
            return new LayoutHotelSelectRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_select_row is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTHOTELCONFIRMROW: {
          if ("layout/layout_hotel_confirm_row_0".equals(tag)) {
            return new LayoutHotelConfirmRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_confirm_row is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTHOTELPRICESUMMARY: {
          if ("layout/layout_hotel_price_summary_0".equals(tag)) {
            return new LayoutHotelPriceSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_price_summary is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTHOTELINVOICE: {
          if ("layout/layout_hotel_invoice_0".equals(tag)) {
            return new LayoutHotelInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_invoice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOTELORDER: {
          if ("layout/activity_hotel_order_0".equals(tag)) {
            return new ConfirmHotelOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotel_order is invalid. Received: " + tag);
        }
        case LAYOUT_ORDERCONFIRMDIALOG2: {
          if ("layout/order_confirm_dialog2_0".equals(tag)) {
            return new OrderConfirmDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_dialog2 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTHOTELORDERBOTTOMBAR: {
          if ("layout/layout_hotel_order_bottom_bar_0".equals(tag)) {
            return new LayoutHotelOrderBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_order_bottom_bar is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFLIGHTINFOCARD: {
          if ("layout/layout_flight_info_card_0".equals(tag)) {
            return new LayoutFlightInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flight_info_card is invalid. Received: " + tag);
        }
        case LAYOUT_FLIGHTPOPUP: {
          if ("layout/flight_popup_0".equals(tag)) {
            return new FlightPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_popup is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONFIRMPASSENGERFLIGHT: {
          if ("layout/layout_confirm_passenger_flight_0".equals(tag)) {
            return new LayoutConfirmPassengerFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_passenger_flight is invalid. Received: " + tag);
        }
        case LAYOUT_TRAVELERSELECT: {
          if ("layout/traveler_select_0".equals(tag)) {
            return new TravelerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traveler_select is invalid. Received: " + tag);
        }
        case LAYOUT_EDITVIEWTEXT: {
          if ("layout/edit_view_text_0".equals(tag)) {
            return new EditViewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_view_text is invalid. Received: " + tag);
        }
        case LAYOUT_IMAGETEXT2: {
          if ("layout/image_text_2_0".equals(tag)) {
            return new ItemCardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_text_2 is invalid. Received: " + tag);
        }
        case LAYOUT_DELIVERACTIVITYMAPSELECTED: {
          if ("layout/deliver_activity_map_selected_0".equals(tag)) {
            return new EditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for deliver_activity_map_selected is invalid. Received: " + tag);
        }
        case LAYOUT_ORDERLIST: {
          if ("layout/order_list_0".equals(tag)) {
            return new OrderListBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list is invalid. Received: " + tag);
        }
        case LAYOUT_TRAVELORDERITEM: {
          if ("layout/travel_order_item_0".equals(tag)) {
            return new TravelOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_order_item is invalid. Received: " + tag);
        }
        case LAYOUT_PASSWORDDIALOG: {
          if ("layout/password_dialog_0".equals(tag)) {
            return new PasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LINEARTEXTSBINDINGITEM: {
          if ("layout/linear_texts_binding_item_0".equals(tag)) {
            return new LinearTextsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_texts_binding_item is invalid. Received: " + tag);
        }
        case LAYOUT_TITLETEXTBINDING: {
          if ("layout/title_text_binding_0".equals(tag)) {
            return new TitleTextBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_text_binding is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPLETEXTBINDING: {
          if ("layout/triple_text_binding_0".equals(tag)) {
            return new TripleTextBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for triple_text_binding is invalid. Received: " + tag);
        }
        case LAYOUT_RECYCLERPANEL2: {
          if ("layout/recycler_panel2_0".equals(tag)) {
            return new RecyclerPanelBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_panel2 is invalid. Received: " + tag);
        }
        case LAYOUT_AVATARLIST: {
          if ("layout/avatar_list_0".equals(tag)) {
            return new AvatarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_list is invalid. Received: " + tag);
        }
        case LAYOUT_GUIDEITEM0: {
          if ("layout/guide_item0_0".equals(tag)) {
            return new GuideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_item0 is invalid. Received: " + tag);
        }
        case LAYOUT_SINGLELIST: {
          if ("layout/single_list_0".equals(tag)) {
            return new SingleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTLABELVALUE: {
          if ("layout/layout_label_value_0".equals(tag)) {
            return new LabelValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_label_value is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMAXHEIGHTLIST: {
          if ("layout/dialog_max_height_list_0".equals(tag)) {
            return new MaxHeightListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_max_height_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEXTDIVIDER: {
          if ("layout/item_text_divider_0".equals(tag)) {
            return new TextDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_divider is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCHOICE: {
          if ("layout/dialog_choice_0".equals(tag)) {
            return new ChoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDECHOICEDIALOG: {
          if ("layout/include_choice_dialog_0".equals(tag)) {
            return new ChoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_choice_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMIMAGETEXT7: {
          if ("layout/item_image_text7_0".equals(tag)) {
            return new ItemCardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_text7 is invalid. Received: " + tag);
        }
        case LAYOUT_RECYCLERITEMIMAGETEXT: {
          if ("layout/recycler_item_image_text_0".equals(tag)) {
            return new ItemCardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_image_text is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTRAINTIMETABLE: {
          if ("layout/item_train_time_table_0".equals(tag)) {
            return new TrainTimeTableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_time_table is invalid. Received: " + tag);
        }
      }
      // Reached for any id outside 501 to 550, including all activity ids 51 to 100. An id passed
      // to the wrong method therefore yields null, not an exception.
      return null;
  }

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
          return new RecyclerGridBindingImpl(component, view);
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
          return new FoodBookingBindingImpl(component, view);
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
          // OrderDetailBinding2, the only layout including it, takes this include as an
          // OrderHeader2Binding; its views are not read.
          return new ItemPassenger2Binding(component, view);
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

    // Creates the binding for layout ids 451 to 500 after checking the view's tag.
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag){
        // No case has a break, but none needs one: every case either returns a binding or throws,
        // so control never falls into the next case. Ids outside 451 to 500 match no case and
        // reach the final return.
        switch(localizedLayoutId) {
            case  451: {
                // The literal is the receiver of equals, so a null tag just compares false and
                // ends in the IllegalArgumentException below, not a NullPointerException. The
                // match is exact and case-sensitive. Only the "_0" form of the tag is accepted, so
                // the same layout name with any other suffix also throws.
                if ("layout/layout_personage_item_0".equals(tag)) {
                    return new LayoutPersonageItemBindingImpl(bindingComponent, view);
                }
                // The received tag is concatenated into the message, so a null tag prints as
                // "null". A wrong tag is always an exception here, never a null return. That keeps
                // "wrong tag for a known id" apart from "id not handled here".
                throw new IllegalArgumentException("The tag for layout_personage_item is invalid. Received: " + tag);
            }
            case  452: {
                if ("layout/layout_personage_tab_0".equals(tag)) {
                    return new LayoutPersonageTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_personage_tab is invalid. Received: " + tag);
            }
            case  453: {
                if ("layout/layout_progress_0".equals(tag)) {
                    return new LayoutProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
            }
            case  454: {
                if ("layout/layout_radio_item_0".equals(tag)) {
                    return new LayoutRadioItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_radio_item is invalid. Received: " + tag);
            }
            case  455: {
                if ("layout/layout_rule_air_0".equals(tag)) {
                    return new LayoutRuleAirBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_rule_air is invalid. Received: " + tag);
            }
            case  456: {
                if ("layout/layout_rule_train_0".equals(tag)) {
                    return new LayoutRuleTrainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_rule_train is invalid. Received: " + tag);
            }
            case  457: {
                if ("layout/layout_selected_first_seat_0".equals(tag)) {
                    return new LayoutSelectedFirstSeatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_first_seat is invalid. Received: " + tag);
            }
            case  458: {
                if ("layout/layout_selected_phone_0".equals(tag)) {
                    return new LayoutSelectedPhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_phone is invalid. Received: " + tag);
            }
            case  459: {
                if ("layout/layout_selected_question_type_0".equals(tag)) {
                    return new LayoutSelectedQuestionTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_question_type is invalid. Received: " + tag);
            }
            case  460: {
                if ("layout/layout_selected_second_seat_0".equals(tag)) {
                    return new LayoutSelectedSecondSeatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_second_seat is invalid. Received: " + tag);
            }
            case  461: {
                if ("layout/layout_selected_super_seat_0".equals(tag)) {
                    return new LayoutSelectedSuperSeatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_super_seat is invalid. Received: " + tag);
            }
            case  462: {
                if ("layout/layout_seleted_works_popup_0".equals(tag)) {
                    return new LayoutSeletedWorksPopupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_seleted_works_popup is invalid. Received: " + tag);
            }
            case  463: {
                if ("layout/layout_share_0".equals(tag)) {
                    return new LayoutShareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
            }
            case  464: {
                if ("layout/layout_show_movies_dialog_0".equals(tag)) {
                    return new LayoutShowMoviesDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_show_movies_dialog is invalid. Received: " + tag);
            }
            case  465: {
                if ("layout/layout_supplier_code_0".equals(tag)) {
                    return new LayoutSupplierCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_supplier_code is invalid. Received: " + tag);
            }
            case  466: {
                if ("layout/layout_tab_arrow_0".equals(tag)) {
                    return new LayoutTabArrowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_arrow is invalid. Received: " + tag);
            }
            case  467: {
                if ("layout/layout_tab_checkbox_0".equals(tag)) {
                    return new LayoutTabCheckboxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_checkbox is invalid. Received: " + tag);
            }
            case  468: {
                // Three neighbouring layouts share the "layout_tab_edit" stem. Because tags are
                // compared whole, "layout/layout_tab_edit_0" never matches the edit2 or edit_new
                // tags. Keep each literal paired with its own case when editing.
                if ("layout/layout_tab_edit_0".equals(tag)) {
                    return new LayoutTabEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_edit is invalid. Received: " + tag);
            }
            case  469: {
                if ("layout/layout_tab_edit2_0".equals(tag)) {
                    return new LayoutTabEdit2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_edit2 is invalid. Received: " + tag);
            }
            case  470: {
                if ("layout/layout_tab_edit_new_0".equals(tag)) {
                    return new LayoutTabEditNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_edit_new is invalid. Received: " + tag);
            }
            case  471: {
                if ("layout/layout_tab_no_arrow_0".equals(tag)) {
                    return new LayoutTabNoArrowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_no_arrow is invalid. Received: " + tag);
            }
            case  472: {
                if ("layout/layout_tab_no_padding_0".equals(tag)) {
                    return new LayoutTabNoPaddingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_no_padding is invalid. Received: " + tag);
            }
            case  473: {
                if ("layout/layout_tab_radio_0".equals(tag)) {
                    return new LayoutTabRadioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_radio is invalid. Received: " + tag);
            }
            case  474: {
                if ("layout/layout_tab_switch_0".equals(tag)) {
                    return new LayoutTabSwitchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_switch is invalid. Received: " + tag);
            }
            case  475: {
                if ("layout/layout_tab_text_0".equals(tag)) {
                    return new LayoutTabTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_text is invalid. Received: " + tag);
            }
            case  476: {
                // The item-shade and list-shade layouts differ only in the middle word. Each tag
                // maps to exactly one binding class, so swapping the two literals would build the
                // wrong binding with no error.
                if ("layout/layout_task_list_item_shade_0".equals(tag)) {
                    return new LayoutTaskListItemShadeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_list_item_shade is invalid. Received: " + tag);
            }
            case  477: {
                if ("layout/layout_task_list_shade_0".equals(tag)) {
                    return new LayoutTaskListShadeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_list_shade is invalid. Received: " + tag);
            }
            case  478: {
                if ("layout/layout_task_rewards_dialog_0".equals(tag)) {
                    return new LayoutTaskRewardsDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_rewards_dialog is invalid. Received: " + tag);
            }
            case  479: {
                // The full dialog and the plain rewards dialog tags differ only by "full_". A view
                // inflated from one layout cannot be bound with the other's class; the tag check
                // throws instead.
                if ("layout/layout_task_rewards_full_dialog_0".equals(tag)) {
                    return new LayoutTaskRewardsFullDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_rewards_full_dialog is invalid. Received: " + tag);
            }
            case  480: {
                if ("layout/layout_tast_finish_0".equals(tag)) {
                    return new LayoutTastFinishBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tast_finish is invalid. Received: " + tag);
            }
            case  481: {
                if ("layout/layout_tast_jump_0".equals(tag)) {
                    return new LayoutTastJumpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tast_jump is invalid. Received: " + tag);
            }
            case  482: {
                if ("layout/layout_taxi_driver_receipt_0".equals(tag)) {
                    return new LayoutTaxiDriverReceiptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_driver_receipt is invalid. Received: " + tag);
            }
            case  483: {
                // This tag is a prefix of every other taxi state tag in cases 484 to 491. Exact
                // equality means a view tagged with any of those longer names still throws here
                // and does not bind as the plain state layout.
                if ("layout/layout_taxi_state_0".equals(tag)) {
                    return new LayoutTaxiStateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state is invalid. Received: " + tag);
            }
            case  484: {
                if ("layout/layout_taxi_state_acceptance_0".equals(tag)) {
                    return new LayoutTaxiStateAcceptanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_acceptance is invalid. Received: " + tag);
            }
            case  485: {
                if ("layout/layout_taxi_state_cancel_0".equals(tag)) {
                    return new LayoutTaxiStateCancelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_cancel is invalid. Received: " + tag);
            }
            case  486: {
                if ("layout/layout_taxi_state_complete_0".equals(tag)) {
                    return new LayoutTaxiStateCompleteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_complete is invalid. Received: " + tag);
            }
            case  487: {
                if ("layout/layout_taxi_state_evaluate_0".equals(tag)) {
                    return new LayoutTaxiStateEvaluateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_evaluate is invalid. Received: " + tag);
            }
            case  488: {
                if ("layout/layout_taxi_state_has_driver_cancel_0".equals(tag)) {
                    return new LayoutTaxiStateHasDriverCancelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_has_driver_cancel is invalid. Received: " + tag);
            }
            case  489: {
                if ("layout/layout_taxi_state_ongoing_order_0".equals(tag)) {
                    return new LayoutTaxiStateOngoingOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_ongoing_order is invalid. Received: " + tag);
            }
            case  490: {
                if ("layout/layout_taxi_state_pay_0".equals(tag)) {
                    return new LayoutTaxiStatePayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_pay is invalid. Received: " + tag);
            }
            case  491: {
                if ("layout/layout_taxi_state_wait_0".equals(tag)) {
                    return new LayoutTaxiStateWaitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_wait is invalid. Received: " + tag);
            }
            case  492: {
                // The superposition tag in case 493 starts with this one. As with the taxi states,
                // only the exact string is accepted.
                if ("layout/layout_ticket_info_0".equals(tag)) {
                    return new LayoutTicketInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ticket_info is invalid. Received: " + tag);
            }
            case  493: {
                if ("layout/layout_ticket_info_superposition_0".equals(tag)) {
                    return new LayoutTicketInfoSuperpositionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ticket_info_superposition is invalid. Received: " + tag);
            }
            case  494: {
                if ("layout/layout_toast_collection_0".equals(tag)) {
                    return new LayoutToastCollectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toast_collection is invalid. Received: " + tag);
            }
            case  495: {
                // The plain, "2" and "_new" train ticket info layouts each have their own id and
                // class. A tag from one of them under another's id throws rather than falling back
                // to a sibling.
                if ("layout/layout_train_ticket_info_0".equals(tag)) {
                    return new LayoutTrainTicketInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_ticket_info is invalid. Received: " + tag);
            }
            case  496: {
                if ("layout/layout_train_ticket_info2_0".equals(tag)) {
                    return new LayoutTrainTicketInfo2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_ticket_info2 is invalid. Received: " + tag);
            }
            case  497: {
                if ("layout/layout_train_ticket_info_new_0".equals(tag)) {
                    return new LayoutTrainTicketInfoNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_ticket_info_new is invalid. Received: " + tag);
            }
            case  498: {
                if ("layout/layout_traveler_operate_0".equals(tag)) {
                    return new LayoutTravelerOperateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_traveler_operate is invalid. Received: " + tag);
            }
            case  499: {
                if ("layout/layout_update_luggage_0".equals(tag)) {
                    return new LayoutUpdateLuggageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_update_luggage is invalid. Received: " + tag);
            }
            case  500: {
                if ("layout/layout_upload_header_image_0".equals(tag)) {
                    return new LayoutUploadHeaderImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_upload_header_image is invalid. Received: " + tag);
            }
        }
        // This is reached only for ids outside 451 to 500. Returning null instead of throwing
        // leaves an unhandled id distinguishable from a handled id with a bad tag, which always
        // throws above. A caller that passes an in-range id never sees null from this method.
        return null;
    }

  /**
   * The names live in a nested class, so their table is built on the first call to
   * convertBrIdToString, not when the outer class loads.
   */
  private static class BrNameHolder {
    /**
     * Keys run from 0 to 3 with no gaps, matching the capacity of 4.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(4);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "itemEventHandler");
      brNames.put(2, "model");
      brNames.put(3, "viewHolder");
    }
  }

  /**
   * Keys are put in ascending order, so each put lands at the end of the sparse array's sorted
   * keys without shifting earlier ones. Keys have gaps, such as 2131492892 then 2131492894, but
   * indexes run without gaps from 1 to 500. Putting an existing key again replaces its index, and
   * every index must stay between 1 and 508 for the switch in getDataBinder to reach it.
   */
  private static void registerLayoutIds() {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_qiwu, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contact, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_invoice, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_seleted, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_clock_on_time, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_matter, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_passenger_phone, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cinema_detail, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cinema_location, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_book_food, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_cinema_order, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_flight_order, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_hotel_order, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_train_order, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_bluetooth, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_bluetooth_return, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_fortune, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_lovers_disc, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_pair, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driving_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edlivery_selected_map, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_iamge, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequent_info, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequent_traveler, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequent_traveler_operate, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_help_layout, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_image, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_info, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_list, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_novels, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_apply, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_apply_train, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_apply_v2, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_control, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_electronic, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_electronic_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_explain, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refresh_list3, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_make, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_make2, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_make_succeed, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mailing_info, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_push_layout, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_opinion, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_nick_name_layout, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_food, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies_list, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_main, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_main2, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, 63);
    // NewsDetailActivity inflates activity_new_detail_layout, a copy tagged activity_news_detail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_detail_layout, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_preference, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion_details, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_card_layout, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion_for_me, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_charge_mobile, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_constellation, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail2, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail3, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_air, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_audio, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_delivery, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_food, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_hotel, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_taxi, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_taxi_two, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_detail_scroll_layout, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_more, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_wait, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_input, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_flight_order, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_hotel_order, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_train_order, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_train_ticket, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenery_more, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_works, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_seat, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_wheel_picker, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_small_amount, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_setting, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smalltalk, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxi_address_operate, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxi_web, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_voice, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_alarm, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_matter, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wake_up, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_info, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address_label, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bill_timer, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cinema_has_movies, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cinema_no_movie, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_address, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fragment_invoice, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hotel_selected_contact, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_feed_back, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_feed_image, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_item, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scene_dates, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_main_bottom, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_tab_switch, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_list, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bluetooth_connected, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bluetooth_unconnected, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_ceilings, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_contact, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_default_trip, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_delivery, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_hotel_contact, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_invoice, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_chat, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_success_coin, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_layout, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view_3, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_week, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_train_refund_agreement, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_still, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_rule, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_audio, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_empty_works_list, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_constellation_fortune, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_address, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foods, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_title, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_first_guide, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_first_six_guide, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_five_guide, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_four_guide, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_learn_guide, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_scond_one, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_scond_three, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_scond_two, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_second_guide, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_second_six, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_therr_guide, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_two_guide, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marriage_partner, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marriage_timing, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_place, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_timing, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_list, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_proposal, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taxi_address, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_luggage, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_centre, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_in_progress, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_item, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_alarm_clock, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_alarm_list, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_call_phone, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_collection, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_constellation, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_constellation_fortune, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_constellation_lovers_disc, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_constellation_pair, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_driving, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_food, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_food_book_seat, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_guide_text_left, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_hotel, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_map_direction, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_map_poi, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_matter_clock, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_matter_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_movie, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_movie_again_scene, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_movie_scene, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_music, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_news, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_outside_flight_order, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_recommend, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_scenery, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_taxi, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_telephone_charge, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_text_guide, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_text_left, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_text_right, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_ticket, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_ticket_air, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_chat_weather, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_cinema_has_movie, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_cinema_no_show, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_delivery, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_image, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_image_list, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bar_tab, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_all_pay_types, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_header, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_device_name, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_path, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_path_end, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_path_header, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_path_motor, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_path_transit, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_path_walk, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_phone, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_guide, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chile_pay_type_chile, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cinema_scene, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cinema_ticket, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_audio, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_number_text, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_fortune_date, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_fortune_header, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_fortune_report, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_lovers_disc, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_marriage_partner, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_marriage_timing, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_meeting_place, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_meeting_timing, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_single_proposal, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_task_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_feedback, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_feedback_bottom, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_image, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image_scroll, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_film_list, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_refund, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_ticket_info_tab, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_dates, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_order_state, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_room, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frequent_traveler, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_header, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_text, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_image, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_info_parent, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_info_sub, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_item_hotel_avatar_description, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_price_details, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_hotel, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_delivery, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_flight, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_history, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_journey, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_journey_delivery, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_journey_flight, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_journey_taxi, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_list, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_look, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_taxi, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_path, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_path_bus, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_poi, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matter_underway, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mian_left, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_opinion, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_list, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_list, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_play, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_category, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_category_preference, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_chat_ui, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.novice_task_item, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opinion_detail, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opinion_question, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_hotel_detail_info, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_price, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_price_new, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state_chile, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state_header, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outside_order_one, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outside_order_two, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger2, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_confirm, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_sliding, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_ceilings, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_detail, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_facility, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_info, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_passenger, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_rule, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_work, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_phone, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_question, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_seat, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_week, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sell_list, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_text, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taxi_address, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taxi_address_adapter, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taxi_info, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taxi_type, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telephone_charge_price, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_edit, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_air, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_info, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_tarin, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_seat_type, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_ticket, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_time, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_alarm, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_matter, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_bill, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_header_bill, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_card, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_info, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_info_comment, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_info_header, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_info_label, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_chile, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_header, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_choose, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_chat_footer, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_chat_header, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_air_rule_table, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_selected_pay_types, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_selected_timers, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_birth, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_birthday, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_birthday_gender, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bluetooth_connected, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bluetooth_not_connect, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_button, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_driving, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_map_start, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_child_ticket_rule, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cinema_info_window, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_choose, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commodity_sell_list, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commodity_sell_picture, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_company_number_popuwindow, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_flight_passenger, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_order_footer, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_order_state_dialog, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_password_dialog, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivey_state_dialog, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_adver, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_bargain, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_driving_cancel_reason, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_list, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_phone, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drag_view, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driving_state_wait, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_alarm, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_comment, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_contact, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_delivery, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_hotel, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_invoice, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_matter, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_opinion, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_order, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_traveler, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_works, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expense_account, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_order_header, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_ticket_info2, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_food_fload_view, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_food_order_state, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_food_phone, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_food_view, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_captcha, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_china_phone, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoice_bottom, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_drawer, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_float_window, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_paper_invoice, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_bus, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_bus_dotted, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_bus_walk_dotted, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_info_wondow, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_navigation, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_navigation_borad, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_navigation_footer, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_navigation_sidebar, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_taxi, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mi_flight, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modification_nickname, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_card, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_list, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_purchase, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_select_section, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_category, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_not_netword, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_not_receive_bean_dialog, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_novice_gift_dialog, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_novice_gift_guide_dialog, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_air_create_feedback, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_air_info_detail, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_air_price_detail, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_air_price_on_bottom, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_back_money_dialog, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_cost_explain, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_header, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_header2, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_hotel_create_feedback, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_hotel_detail, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_operate, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_selected_state, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_train_create_feedback, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_train_price_detail, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_train_price_detail2, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_choose, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_password, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_work, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personage_item, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personage_tab, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_item, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rule_air, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rule_train, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_first_seat, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_phone, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_question_type, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_second_seat, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_super_seat, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seleted_works_popup, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_movies_dialog, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_supplier_code, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_arrow, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_checkbox, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_edit, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_edit2, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_edit_new, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_no_arrow, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_no_padding, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_radio, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_switch, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_text, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_list_item_shade, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_list_shade, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_rewards_dialog, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_rewards_full_dialog, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tast_finish, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tast_jump, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_driver_receipt, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_state, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_state_acceptance, 484);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_state_cancel, 485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_state_complete, 486);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_state_evaluate, 487);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_state_has_driver_cancel, 488);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_state_ongoing_order, 489);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_state_pay, 490);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi_state_wait, 491);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_info, 492);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_info_superposition, 493);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_collection, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_ticket_info, 495);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_ticket_info2, 496);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_ticket_info_new, 497);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_traveler_operate, 498);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_luggage, 499);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_header_image, 500);
  }

  /**
   * This continues the same ascending run with indexes 501 to 508. Every key here is larger than
   * the last key in registerLayoutIds, so the sorted order still holds. Indexes 509 and up are the
   * layouts added later, keyed by their generated R.layout ids.
   */
  private static void registerMoreLayoutIds() {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_version_update, 501);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xiao_wu_bean_shade, 502);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xiao_wu_task_shade, 503);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_taxi_view_end_marker, 504);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_taxi_view_marker, 505);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_item, 506);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_gift_bag, 507);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_guide, 508);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_input_item, 509);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_order_bottom, 510);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_insurance, 511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_invoice, 512);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_delivery, 513);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_flight_confirm, 514);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_info_row, 515);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flight_order_passenger, 516);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flight_details, 517);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hotel_input_row, 518);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hotel_select_row, 519);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hotel_confirm_row, 520);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hotel_price_summary, 521);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hotel_invoice, 522);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_order, 523);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_dialog2, 524);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hotel_order_bottom_bar, 525);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_info_card, 526);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_popup, 527);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_passenger_flight, 528);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_select, 529);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_view_text, 530);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_2, 531);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deliver_activity_map_selected, 532);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list, 533);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_order_item, 534);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_dialog, 535);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_texts_binding_item, 536);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_text_binding, 537);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.triple_text_binding, 538);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_panel2, 540);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_list, 541);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_item0, 542);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_list, 543);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_value, 544);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_max_height_list, 545);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_divider, 539);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frequent_traveler, 551);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_recycler, 552);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_recycler3, 553);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_two_text, 554);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_included, 555);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_5, 556);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_item2, 557);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_panel, 575);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice, 547);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_choice_dialog, 548);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_text7, 549);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_image_text, 550);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_time_table, 546);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_12306account_item, 580);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, 599);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_text_recyclerview, 583);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_film, 584);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_details, 585);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, 586);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_two_text_simple, 587);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_frame_base, 2134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_container, 2131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bluetooth_initial, 2132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_text, 2133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_permission_dialog, 2130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cultural_detail, 2122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_header, 2123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_walk, 2124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_transit, 2125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_end, 2126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_motor, 2127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_path_item, 2128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quad_text, 2129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_header, 2149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_status_base_layout, 2121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.from_address_layout, 2112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_text_taxi_right, 2113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_text, 2114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_text, 2115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_popup_window, 2116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_text_4, 2117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_text3, 2118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_departure_card, 2119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_departure_bottom, 2120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_image_texts, 2105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_recycler4, 2106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card2, 2107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_text_2, 2108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_text_6, 2109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_place_item, 2110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_three_text, 2111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navi, 2101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navi_turn_tip, 2102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navi_info, 2103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navi_panel, 2104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pair_emotional_item, 590);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_linear_binding, 591);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_card, 592);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fortune_item, 593);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.constellation_lovers_item, 594);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_many_card, 595);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foodcard_layout, 596);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_text_5, 597);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_book_date, 598);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_dialogue, 573);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, 569);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_with_text, 568);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_relative_text, 567);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_frame_text, 566);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_frame_text, 566);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view_list, 565);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking, 570);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.memory, 571);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_grid, 572);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_single_item, 1101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_double_item, 1102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_item_two_textview, 1103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_item_album, 1104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_item_thumbnail, 1105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_food, 1106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_executable_title, 1107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_state_record, 1108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_recycler, 1109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_recyclerview, 1110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password2, 1151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_seven_buttons, 1152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_text3, 1153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_container, 1154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_electronic_list, 1155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_text, 1156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_only3, 1157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_explain, 1158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_number_item, 1159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_order_item, 1160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_order_item, 1161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_range_item, 1162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_card, 1163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_section, 1164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_actions, 1165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_dialog, 1166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_item, 1167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_page, 1168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_search_map_address, 1111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_title, 1112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar, 1113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_line_recyclerview, 1114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_with_linear_divider, 1115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_image_list, 1116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_caption, 1117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_item, 1118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_item, 1119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_item, 1120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_two_text, 1121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view, 1122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_text, 1123);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, which are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.baselibrary.DataBinderMapperImpl());
    // This second dependency sits after the base library's mapper in the returned list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 3 gives null rather than an exception.
    return BrNameHolder.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table gives 0. That skips the tag check and returns null instead
    // of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes reach the tag check and the switch. Every index put into INTERNAL_LAYOUT_ID_LOOKUP is
    // at least 1.
    if(localizedLayoutId > 0) {
      // The tag is checked only for layouts this mapper knows. An untagged view with a known
      // layout throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal indexes.
      switch((localizedLayoutId - 1) / 50) {
        // Indexes fall into groups by (index - 1) / 50, so 1 and 50 give group 0, 51 gives group
        // 1, 500 gives group 9, and 501 to 550 give group 10. Subtracting 1 first keeps each
        // multiple of 50 in the group that ends with it.
        case 0:
          return createBinding(component, view, localizedLayoutId, tag);
        case 1:
          return createActivityBinding(component, view, localizedLayoutId, tag);
        case 2:
          return getBindingForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getBindingForLayout151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 5:
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        case 6:
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding3(component, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(component, view, localizedLayoutId, tag);
        case 9:
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        case 10:
          return createViewBinding(component, view, localizedLayoutId, tag);
        case 11:
          return createBinding551To600(component, view, localizedLayoutId, tag);
        case 22:
          return createBinding1101To1150(component, view, localizedLayoutId, tag);
        // Indexes 1 to 600 each reach a case above. Only an index above 600 could get here, and it
        case 42:
          return createBinding2101To2150(component, view, localizedLayoutId, tag);
        // Indexes 1 to 600 and 2101 to 2150 each reach a case above. Any other index gets here and
        // then falls through to return null.
        case 23:
          return createBinding1151To1200(component, view, localizedLayoutId, tag);
        // Indexes 1 to 600 and 1151 to 1200 each reach a case above. Any other index falls through
        // to return null.
        default:
          break;
      }
    }
    // This is reached for unknown layout ids and for any index with no matching case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag. It does so without touching
    // InnerLayoutIdLookup, so a null tag never causes its table to be built.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here builds sKeys through the holder's static block. The null check
    // before unboxing turns a missing key into 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    /**
     * This follows the same holder pattern as BrNameHolder: sKeys is filled on the first
     * getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(508);

        static {
            // The two fill calls run in this order. If both put the same key, the map keeps the
            // value from the second.
            fillLayoutKeys();
            fillMoreLayoutKeys();
        }

        /**
         * Puts the first 500 of the 508 tags, from "layout/activity_about_qiwu_0" through
         * "layout/layout_upload_header_image_0". The map holds every tag only after both this method
         * and fillMoreLayoutKeys have run. Each put stands alone. If the same tag is put twice, the id
         * from the later put replaces the earlier one.
         */
        private static void fillLayoutKeys() {
          // Every key has the form "layout/" + layout file name + "_0", and its value is the R.layout
          // field of that same file. The compiler checks the field reference but not the string. A key
          // spelled differently from the file still compiles, and a lookup with the file's real tag
          // then returns null.
          sKeys.put("layout/activity_about_qiwu_0", R.layout.activity_about_qiwu);
          sKeys.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
          sKeys.put("layout/activity_add_contact_0", R.layout.activity_add_contact);
          sKeys.put("layout/activity_add_invoice_0", R.layout.activity_add_invoice);
          sKeys.put("layout/activity_address_seleted_0", R.layout.activity_address_seleted);
          sKeys.put("layout/activity_advertising_0", R.layout.activity_advertising);
          sKeys.put("layout/activity_alarm_clock_on_time_0", R.layout.activity_alarm_clock_on_time);
          sKeys.put("layout/activity_all_matter_0", R.layout.activity_all_matter);
          sKeys.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
          sKeys.put("layout/activity_check_passenger_phone_0", R.layout.activity_check_passenger_phone);
          sKeys.put("layout/activity_cinema_detail_0", R.layout.activity_cinema_detail);
          sKeys.put("layout/activity_cinema_lacation_0", R.layout.activity_cinema_lacation);
          sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
          sKeys.put("layout/activity_confirm_book_food_0", R.layout.activity_confirm_book_food);
          sKeys.put("layout/activity_confirm_cinema_order_0", R.layout.activity_confirm_cinema_order);
          sKeys.put("layout/activity_confirm_flight_order_0", R.layout.activity_confirm_flight_order);
          sKeys.put("layout/activity_confirm_hotel_order_0", R.layout.activity_confirm_hotel_order);
          sKeys.put("layout/activity_confirm_train_order_0", R.layout.activity_confirm_train_order);
          sKeys.put("layout/activity_connect_bluetooth_0", R.layout.activity_connect_bluetooth);
          sKeys.put("layout/activity_connect_bluetooth_return_0", R.layout.activity_connect_bluetooth_return);
          sKeys.put("layout/activity_constellation_fortune_0", R.layout.activity_constellation_fortune);
          sKeys.put("layout/activity_constellation_lovers_disc_0", R.layout.activity_constellation_lovers_disc);
          sKeys.put("layout/activity_constellation_pair_0", R.layout.activity_constellation_pair);
          sKeys.put("layout/activity_driving_detail_0", R.layout.activity_driving_detail);
          sKeys.put("layout/activity_edlivery_selected_map_0", R.layout.activity_edlivery_selected_map);
          sKeys.put("layout/activity_feedback_iamge_0", R.layout.activity_feedback_iamge);
          sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
          sKeys.put("layout/activity_frequent_info_0", R.layout.activity_frequent_info);
          sKeys.put("layout/activity_frequent_traveler_0", R.layout.activity_frequent_traveler);
          sKeys.put("layout/activity_frequent_traveler_operate_0", R.layout.activity_frequent_traveler_operate);
          sKeys.put("layout/activity_help_0", R.layout.activity_help);
          sKeys.put("layout/activity_hotel_image_0", R.layout.activity_hotel_image);
          sKeys.put("layout/activity_hotel_info_0", R.layout.activity_hotel_info);
          sKeys.put("layout/activity_hotel_list_0", R.layout.activity_hotel_list);
          sKeys.put("layout/activity_interactive_novels_0", R.layout.activity_interactive_novels);
          sKeys.put("layout/activity_invoice_apply_0", R.layout.activity_invoice_apply);
          sKeys.put("layout/activity_invoice_apply_train_0", R.layout.activity_invoice_apply_train);
          sKeys.put("layout/activity_invoice_apply_v2_0", R.layout.activity_invoice_apply_v2);
          sKeys.put("layout/activity_invoice_control_0", R.layout.activity_invoice_control);
          sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
          sKeys.put("layout/activity_invoice_electronic_0", R.layout.activity_invoice_electronic);
          sKeys.put("layout/activity_invoice_electronic_list_0", R.layout.activity_invoice_electronic_list);
          sKeys.put("layout/activity_invoice_explain_0", R.layout.activity_invoice_explain);
          sKeys.put("layout/activity_invoice_history_0", R.layout.activity_invoice_history);
          sKeys.put("layout/activity_invoice_make_0", R.layout.activity_invoice_make);
          // The trailing "_0" belongs to every key and is not a variant number.
          // "activity_invoice_make2" is a separate layout whose tag is
          // "layout/activity_invoice_make2_0". It differs from "layout/activity_invoice_make_0" only
          // in the file name part.
          sKeys.put("layout/activity_invoice_make2_0", R.layout.activity_invoice_make2);
          sKeys.put("layout/activity_invoice_make_succeed_0", R.layout.activity_invoice_make_succeed);
          sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
          sKeys.put("layout/activity_list_0", R.layout.activity_list);
          sKeys.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
          sKeys.put("layout/activity_login_0", R.layout.activity_login);
          sKeys.put("layout/activity_mailing_info_0", R.layout.activity_mailing_info);
          sKeys.put("layout/activity_main_0", R.layout.activity_main);
          sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
          sKeys.put("layout/activity_message_push_0", R.layout.activity_message_push);
          sKeys.put("layout/activity_mine_opinion_0", R.layout.activity_mine_opinion);
          sKeys.put("layout/activity_modify_nick_name_0", R.layout.activity_modify_nick_name);
          sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
          sKeys.put("layout/activity_more_food_0", R.layout.activity_more_food);
          sKeys.put("layout/activity_movies_list_0", R.layout.activity_movies_list);
          sKeys.put("layout/activity_new_main_0", R.layout.activity_new_main);
          sKeys.put("layout/activity_new_main2_0", R.layout.activity_new_main2);
          sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
          sKeys.put("layout/activity_news_preference_0", R.layout.activity_news_preference);
          sKeys.put("layout/activity_opinion_details_0", R.layout.activity_opinion_details);
          sKeys.put("layout/activity_opinion_feedback_0", R.layout.activity_opinion_feedback);
          sKeys.put("layout/activity_opinion_for_me_0", R.layout.activity_opinion_for_me);
          sKeys.put("layout/activity_order_0", R.layout.activity_order);
          sKeys.put("layout/activity_order_charge_mobile_0", R.layout.activity_order_charge_mobile);
          sKeys.put("layout/activity_order_constellation_0", R.layout.activity_order_constellation);
          sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
          sKeys.put("layout/activity_order_detail2_0", R.layout.activity_order_detail2);
          sKeys.put("layout/activity_order_detail3_0", R.layout.activity_order_detail3);
          sKeys.put("layout/activity_order_detail_air_0", R.layout.activity_order_detail_air);
          sKeys.put("layout/activity_order_detail_audio_0", R.layout.activity_order_detail_audio);
          sKeys.put("layout/activity_order_detail_delivery_0", R.layout.activity_order_detail_delivery);
          sKeys.put("layout/activity_order_detail_food_0", R.layout.activity_order_detail_food);
          sKeys.put("layout/activity_order_detail_hotel_0", R.layout.activity_order_detail_hotel);
          sKeys.put("layout/activity_order_detail_taxi_0", R.layout.activity_order_detail_taxi);
          sKeys.put("layout/activity_order_detail_taxi_two_0", R.layout.activity_order_detail_taxi_two);
          sKeys.put("layout/activity_order_detail_train_0", R.layout.activity_order_detail_train);
          sKeys.put("layout/activity_order_more_0", R.layout.activity_order_more);
          sKeys.put("layout/activity_pay_password_0", R.layout.activity_pay_password);
          sKeys.put("layout/activity_pay_wait_0", R.layout.activity_pay_wait);
          sKeys.put("layout/activity_post_question_0", R.layout.activity_post_question);
          sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
          sKeys.put("layout/activity_refund_flight_order_0", R.layout.activity_refund_flight_order);
          sKeys.put("layout/activity_refund_hotel_order_0", R.layout.activity_refund_hotel_order);
          sKeys.put("layout/activity_refund_train_order_0", R.layout.activity_refund_train_order);
          sKeys.put("layout/activity_refund_train_ticket_0", R.layout.activity_refund_train_ticket);
          sKeys.put("layout/activity_scenery_more_0", R.layout.activity_scenery_more);
          sKeys.put("layout/activity_search_works_0", R.layout.activity_search_works);
          sKeys.put("layout/activity_selected_seat_0", R.layout.activity_selected_seat);
          sKeys.put("layout/activity_setting_alarm_0", R.layout.activity_setting_alarm);
          sKeys.put("layout/activity_setting_password_0", R.layout.activity_setting_password);
          sKeys.put("layout/activity_setting_small_amount_0", R.layout.activity_setting_small_amount);
          sKeys.put("layout/activity_settting_matter_0", R.layout.activity_settting_matter);
          sKeys.put("layout/activity_setup_0", R.layout.activity_setup);
          sKeys.put("layout/activity_smalltalk_0", R.layout.activity_smalltalk);
          sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
          sKeys.put("layout/activity_taxi_address_operate_0", R.layout.activity_taxi_address_operate);
          sKeys.put("layout/activity_taxi_web_0", R.layout.activity_taxi_web);
          sKeys.put("layout/activity_tts_change_0", R.layout.activity_tts_change);
          sKeys.put("layout/activity_user_alarm_0", R.layout.activity_user_alarm);
          sKeys.put("layout/activity_user_centre_0", R.layout.activity_user_centre);
          sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
          sKeys.put("layout/activity_user_matter_0", R.layout.activity_user_matter);
          sKeys.put("layout/activity_voice_wake_up_0", R.layout.activity_voice_wake_up);
          sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
          sKeys.put("layout/activity_web_0", R.layout.activity_web);
          sKeys.put("layout/activity_work_info_0", R.layout.activity_work_info);
          // The 12 adapter_ tags. The 111 activity_ tags above make up the largest run but one.
          sKeys.put("layout/adapter_address_label_0", R.layout.adapter_address_label);
          sKeys.put("layout/adapter_bill_timer_0", R.layout.adapter_bill_timer);
          sKeys.put("layout/adapter_cinema_has_movies_0", R.layout.adapter_cinema_has_movies);
          sKeys.put("layout/adapter_cinema_no_movie_0", R.layout.adapter_cinema_no_movie);
          sKeys.put("layout/adapter_contact_0", R.layout.adapter_contact);
          sKeys.put("layout/adapter_delivery_address_0", R.layout.adapter_delivery_address);
          sKeys.put("layout/adapter_fragment_invoice_0", R.layout.adapter_fragment_invoice);
          sKeys.put("layout/adapter_hotel_selected_contact_0", R.layout.adapter_hotel_selected_contact);
          sKeys.put("layout/adapter_item_feed_back_0", R.layout.adapter_item_feed_back);
          sKeys.put("layout/adapter_item_feed_image_0", R.layout.adapter_item_feed_image);
          sKeys.put("layout/adapter_phone_item_0", R.layout.adapter_phone_item);
          sKeys.put("layout/adapter_scene_dates_0", R.layout.adapter_scene_dates);
          // The 2 bar_ tags.
          sKeys.put("layout/bar_main_bottom_0", R.layout.bar_main_bottom);
          sKeys.put("layout/bar_tab_switch_0", R.layout.bar_tab_switch);
          // The 16 dialog_ tags.
          sKeys.put("layout/dialog_account_list_0", R.layout.dialog_account_list);
          sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
          sKeys.put("layout/dialog_bluetooth_connected_0", R.layout.dialog_bluetooth_connected);
          sKeys.put("layout/dialog_bluetooth_unconnected_0", R.layout.dialog_bluetooth_unconnected);
          sKeys.put("layout/dialog_choose_ceilings_0", R.layout.dialog_choose_ceilings);
          sKeys.put("layout/dialog_choose_contact_0", R.layout.dialog_choose_contact);
          sKeys.put("layout/dialog_choose_default_trip_0", R.layout.dialog_choose_default_trip);
          sKeys.put("layout/dialog_choose_delivery_0", R.layout.dialog_choose_delivery);
          sKeys.put("layout/dialog_choose_hotel_contact_0", R.layout.dialog_choose_hotel_contact);
          sKeys.put("layout/dialog_choose_invoice_0", R.layout.dialog_choose_invoice);
          sKeys.put("layout/dialog_main_chat_0", R.layout.dialog_main_chat);
          sKeys.put("layout/dialog_pay_success_coin_0", R.layout.dialog_pay_success_coin);
          sKeys.put("layout/dialog_phone_layout_0", R.layout.dialog_phone_layout);
          sKeys.put("layout/dialog_selected_matter_timer_0", R.layout.dialog_selected_matter_timer);
          sKeys.put("layout/dialog_selected_week_0", R.layout.dialog_selected_week);
          sKeys.put("layout/dialog_train_refund_agreement_0", R.layout.dialog_train_refund_agreement);
          // The 37 fragment_ tags.
          sKeys.put("layout/fragment_all_still_0", R.layout.fragment_all_still);
          sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
          sKeys.put("layout/fragment_child_rule_0", R.layout.fragment_child_rule);
          sKeys.put("layout/fragment_collect_audio_0", R.layout.fragment_collect_audio);
          sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
          sKeys.put("layout/fragment_constellation_fortune_0", R.layout.fragment_constellation_fortune);
          sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
          sKeys.put("layout/fragment_delivery_address_0", R.layout.fragment_delivery_address);
          sKeys.put("layout/fragment_foods_0", R.layout.fragment_foods);
          sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
          sKeys.put("layout/fragment_invoice_0", R.layout.fragment_invoice);
          sKeys.put("layout/fragment_invoice_title_0", R.layout.fragment_invoice_title);
          sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
          sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
          sKeys.put("layout/fragment_main_first_guide_0", R.layout.fragment_main_first_guide);
          sKeys.put("layout/fragment_main_first_six_guide_0", R.layout.fragment_main_first_six_guide);
          sKeys.put("layout/fragment_main_five_guide_0", R.layout.fragment_main_five_guide);
          sKeys.put("layout/fragment_main_four_guide_0", R.layout.fragment_main_four_guide);
          sKeys.put("layout/fragment_main_learn_guide_0", R.layout.fragment_main_learn_guide);
          sKeys.put("layout/fragment_main_scond_one_0", R.layout.fragment_main_scond_one);
          sKeys.put("layout/fragment_main_scond_three_0", R.layout.fragment_main_scond_three);
          sKeys.put("layout/fragment_main_scond_two_0", R.layout.fragment_main_scond_two);
          sKeys.put("layout/fragment_main_second_guide_0", R.layout.fragment_main_second_guide);
          sKeys.put("layout/fragment_main_second_six_0", R.layout.fragment_main_second_six);
          sKeys.put("layout/fragment_main_therr_guide_0", R.layout.fragment_main_therr_guide);
          sKeys.put("layout/fragment_main_two_guide_0", R.layout.fragment_main_two_guide);
          sKeys.put("layout/fragment_marriage_partner_0", R.layout.fragment_marriage_partner);
          sKeys.put("layout/fragment_marriage_timing_0", R.layout.fragment_marriage_timing);
          sKeys.put("layout/fragment_meeting_place_0", R.layout.fragment_meeting_place);
          sKeys.put("layout/fragment_meeting_timing_0", R.layout.fragment_meeting_timing);
          sKeys.put("layout/fragment_memory_0", R.layout.fragment_memory);
          sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
          sKeys.put("layout/fragment_recycler_list_0", R.layout.fragment_recycler_list);
          sKeys.put("layout/fragment_single_proposal_0", R.layout.fragment_single_proposal);
          sKeys.put("layout/fragment_taxi_address_0", R.layout.fragment_taxi_address);
          sKeys.put("layout/fragment_update_luggage_0", R.layout.fragment_update_luggage);
          sKeys.put("layout/fragment_user_centre_0", R.layout.fragment_user_centre);
          // The only include_ tag.
          sKeys.put("layout/include_in_progress_0", R.layout.include_in_progress);
          // The 174 item_ tags, the largest run. A new item_ layout goes in name order inside this
          // run.
          sKeys.put("layout/item_activity_task_0", R.layout.item_activity_task);
          sKeys.put("layout/item_ai_chat_alarm_clock_0", R.layout.item_ai_chat_alarm_clock);
          sKeys.put("layout/item_ai_chat_alarm_list_0", R.layout.item_ai_chat_alarm_list);
          sKeys.put("layout/item_ai_chat_call_phone_0", R.layout.item_ai_chat_call_phone);
          sKeys.put("layout/item_ai_chat_collection_0", R.layout.item_ai_chat_collection);
          sKeys.put("layout/item_ai_chat_constellation_0", R.layout.item_ai_chat_constellation);
          sKeys.put("layout/item_ai_chat_constellation_fortune_0", R.layout.item_ai_chat_constellation_fortune);
          sKeys.put("layout/item_ai_chat_constellation_lovers_disc_0", R.layout.item_ai_chat_constellation_lovers_disc);
          sKeys.put("layout/item_ai_chat_constellation_pair_0", R.layout.item_ai_chat_constellation_pair);
          sKeys.put("layout/item_ai_chat_driving_0", R.layout.item_ai_chat_driving);
          sKeys.put("layout/item_ai_chat_food_0", R.layout.item_ai_chat_food);
          sKeys.put("layout/item_ai_chat_food_book_seat_0", R.layout.item_ai_chat_food_book_seat);
          sKeys.put("layout/item_ai_chat_guide_text_left_0", R.layout.item_ai_chat_guide_text_left);
          sKeys.put("layout/item_ai_chat_hotel_0", R.layout.item_ai_chat_hotel);
          sKeys.put("layout/item_ai_chat_map_direction_0", R.layout.item_ai_chat_map_direction);
          sKeys.put("layout/item_ai_chat_map_poi_0", R.layout.item_ai_chat_map_poi);
          sKeys.put("layout/item_ai_chat_matter_clock_0", R.layout.item_ai_chat_matter_clock);
          sKeys.put("layout/item_ai_chat_matter_list_0", R.layout.item_ai_chat_matter_list);
          sKeys.put("layout/item_ai_chat_movie_0", R.layout.item_ai_chat_movie);
          sKeys.put("layout/item_ai_chat_movie_again_scene_0", R.layout.item_ai_chat_movie_again_scene);
          sKeys.put("layout/item_ai_chat_movie_scene_0", R.layout.item_ai_chat_movie_scene);
          sKeys.put("layout/item_ai_chat_music_0", R.layout.item_ai_chat_music);
          sKeys.put("layout/item_ai_chat_news_0", R.layout.item_ai_chat_news);
          sKeys.put("layout/item_ai_chat_outside_flight_order_0", R.layout.item_ai_chat_outside_flight_order);
          sKeys.put("layout/item_ai_chat_recommend_0", R.layout.item_ai_chat_recommend);
          sKeys.put("layout/item_ai_chat_scenery_0", R.layout.item_ai_chat_scenery);
          sKeys.put("layout/item_ai_chat_taxi_0", R.layout.item_ai_chat_taxi);
          sKeys.put("layout/item_ai_chat_telephone_charge_0", R.layout.item_ai_chat_telephone_charge);
          sKeys.put("layout/item_ai_chat_text_guide_0", R.layout.item_ai_chat_text_guide);
          sKeys.put("layout/item_ai_chat_text_left_0", R.layout.item_ai_chat_text_left);
          sKeys.put("layout/item_ai_chat_text_right_0", R.layout.item_ai_chat_text_right);
          sKeys.put("layout/item_ai_chat_ticket_0", R.layout.item_ai_chat_ticket);
          sKeys.put("layout/item_ai_chat_ticket_air_0", R.layout.item_ai_chat_ticket_air);
          sKeys.put("layout/item_ai_chat_weather_0", R.layout.item_ai_chat_weather);
          sKeys.put("layout/item_ai_cinema_has_movie_0", R.layout.item_ai_cinema_has_movie);
          sKeys.put("layout/item_ai_cinema_no_show_0", R.layout.item_ai_cinema_no_show);
          sKeys.put("layout/item_ai_delivery_0", R.layout.item_ai_delivery);
          sKeys.put("layout/item_ai_image_0", R.layout.item_ai_image);
          sKeys.put("layout/item_ai_image_list_0", R.layout.item_ai_image_list);
          sKeys.put("layout/item_bar_tab_0", R.layout.item_bar_tab);
          sKeys.put("layout/item_bill_all_pay_types_0", R.layout.item_bill_all_pay_types);
          sKeys.put("layout/item_bill_header_0", R.layout.item_bill_header);
          sKeys.put("layout/item_bluetooth_device_name_0", R.layout.item_bluetooth_device_name);
          sKeys.put("layout/item_bus_path_0", R.layout.item_bus_path);
          sKeys.put("layout/item_bus_path_end_0", R.layout.item_bus_path_end);
          sKeys.put("layout/item_bus_path_header_0", R.layout.item_bus_path_header);
          sKeys.put("layout/item_bus_path_motor_0", R.layout.item_bus_path_motor);
          sKeys.put("layout/item_bus_path_transit_0", R.layout.item_bus_path_transit);
          sKeys.put("layout/item_bus_path_walk_0", R.layout.item_bus_path_walk);
          sKeys.put("layout/item_call_phone_0", R.layout.item_call_phone);
          sKeys.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
          sKeys.put("layout/item_chat_guide_0", R.layout.item_chat_guide);
          sKeys.put("layout/item_chile_pay_type_chile_0", R.layout.item_chile_pay_type_chile);
          sKeys.put("layout/item_cinema_scene_0", R.layout.item_cinema_scene);
          sKeys.put("layout/item_cinema_ticket_0", R.layout.item_cinema_ticket);
          sKeys.put("layout/item_collect_audio_0", R.layout.item_collect_audio);
          sKeys.put("layout/item_collection_0", R.layout.item_collection);
          sKeys.put("layout/item_company_number_text_0", R.layout.item_company_number_text);
          sKeys.put("layout/item_constellation_fortune_date_0", R.layout.item_constellation_fortune_date);
          sKeys.put("layout/item_constellation_fortune_header_0", R.layout.item_constellation_fortune_header);
          sKeys.put("layout/item_constellation_fortune_report_0", R.layout.item_constellation_fortune_report);
          sKeys.put("layout/item_constellation_lovers_disc_0", R.layout.item_constellation_lovers_disc);
          sKeys.put("layout/item_constellation_marriage_partner_0", R.layout.item_constellation_marriage_partner);
          sKeys.put("layout/item_constellation_marriage_timing_0", R.layout.item_constellation_marriage_timing);
          sKeys.put("layout/item_constellation_meeting_place_0", R.layout.item_constellation_meeting_place);
          sKeys.put("layout/item_constellation_meeting_timing_0", R.layout.item_constellation_meeting_timing);
          sKeys.put("layout/item_constellation_single_proposal_0", R.layout.item_constellation_single_proposal);
          sKeys.put("layout/item_daily_task_0", R.layout.item_daily_task);
          sKeys.put("layout/item_dialog_feedback_0", R.layout.item_dialog_feedback);
          sKeys.put("layout/item_dialog_feedback_bottom_0", R.layout.item_dialog_feedback_bottom);
          sKeys.put("layout/item_dialog_image_0", R.layout.item_dialog_image);
          sKeys.put("layout/item_feedback_image_0", R.layout.item_feedback_image);
          sKeys.put("layout/item_feedback_image_scroll_0", R.layout.item_feedback_image_scroll);
          sKeys.put("layout/item_film_list_0", R.layout.item_film_list);
          sKeys.put("layout/item_flight_refund_0", R.layout.item_flight_refund);
          sKeys.put("layout/item_flight_ticket_info_tab_0", R.layout.item_flight_ticket_info_tab);
          sKeys.put("layout/item_food_0", R.layout.item_food);
          sKeys.put("layout/item_food_dates_0", R.layout.item_food_dates);
          sKeys.put("layout/item_food_order_state_0", R.layout.item_food_order_state);
          sKeys.put("layout/item_food_room_0", R.layout.item_food_room);
          sKeys.put("layout/item_frequent_traveler_0", R.layout.item_frequent_traveler);
          sKeys.put("layout/item_help_0", R.layout.item_help);
          sKeys.put("layout/item_help_header_0", R.layout.item_help_header);
          sKeys.put("layout/item_help_text_0", R.layout.item_help_text);
          sKeys.put("layout/item_hotel_image_0", R.layout.item_hotel_image);
          sKeys.put("layout/item_hotel_info_parent_0", R.layout.item_hotel_info_parent);
          sKeys.put("layout/item_hotel_info_sub_0", R.layout.item_hotel_info_sub);
          sKeys.put("layout/item_hotel_list_0", R.layout.item_hotel_list);
          sKeys.put("layout/item_hotel_price_details_0", R.layout.item_hotel_price_details);
          sKeys.put("layout/item_image_hotel_0", R.layout.item_image_hotel);
          sKeys.put("layout/item_indicator_0", R.layout.item_indicator);
          sKeys.put("layout/item_invoice_0", R.layout.item_invoice);
          sKeys.put("layout/item_invoice_delivery_0", R.layout.item_invoice_delivery);
          sKeys.put("layout/item_invoice_flight_0", R.layout.item_invoice_flight);
          sKeys.put("layout/item_invoice_history_0", R.layout.item_invoice_history);
          sKeys.put("layout/item_invoice_journey_0", R.layout.item_invoice_journey);
          sKeys.put("layout/item_invoice_journey_delivery_0", R.layout.item_invoice_journey_delivery);
          sKeys.put("layout/item_invoice_journey_flight_0", R.layout.item_invoice_journey_flight);
          sKeys.put("layout/item_invoice_journey_taxi_0", R.layout.item_invoice_journey_taxi);
          sKeys.put("layout/item_invoice_list_0", R.layout.item_invoice_list);
          sKeys.put("layout/item_invoice_look_0", R.layout.item_invoice_look);
          sKeys.put("layout/item_invoice_taxi_0", R.layout.item_invoice_taxi);
          sKeys.put("layout/item_map_path_0", R.layout.item_map_path);
          sKeys.put("layout/item_map_path_bus_0", R.layout.item_map_path_bus);
          sKeys.put("layout/item_map_poi_0", R.layout.item_map_poi);
          sKeys.put("layout/item_matter_underway_0", R.layout.item_matter_underway);
          sKeys.put("layout/item_memory_0", R.layout.item_memory);
          sKeys.put("layout/item_mian_left_0", R.layout.item_mian_left);
          sKeys.put("layout/item_mine_opinion_0", R.layout.item_mine_opinion);
          sKeys.put("layout/item_movie_list_0", R.layout.item_movie_list);
          sKeys.put("layout/item_music_0", R.layout.item_music);
          sKeys.put("layout/item_music_list_0", R.layout.item_music_list);
          sKeys.put("layout/item_music_play_0", R.layout.item_music_play);
          sKeys.put("layout/item_news_category_0", R.layout.item_news_category);
          sKeys.put("layout/item_news_category_preference_0", R.layout.item_news_category_preference);
          sKeys.put("layout/item_news_chat_ui_0", R.layout.item_news_chat_ui);
          sKeys.put("layout/item_novice_task_0", R.layout.item_novice_task);
          sKeys.put("layout/item_opinion_detail_0", R.layout.item_opinion_detail);
          sKeys.put("layout/item_opinion_question_0", R.layout.item_opinion_question);
          sKeys.put("layout/item_order_0", R.layout.item_order);
          sKeys.put("layout/item_order_hotel_detail_info_0", R.layout.item_order_hotel_detail_info);
          sKeys.put("layout/item_order_price_0", R.layout.item_order_price);
          sKeys.put("layout/item_order_price_new_0", R.layout.item_order_price_new);
          sKeys.put("layout/item_order_state_0", R.layout.item_order_state);
          sKeys.put("layout/item_order_state_chile_0", R.layout.item_order_state_chile);
          sKeys.put("layout/item_order_state_header_0", R.layout.item_order_state_header);
          sKeys.put("layout/item_outside_order_one_0", R.layout.item_outside_order_one);
          sKeys.put("layout/item_outside_order_two_0", R.layout.item_outside_order_two);
          sKeys.put("layout/item_passenger_0", R.layout.item_passenger);
          sKeys.put("layout/item_passenger2_0", R.layout.item_passenger2);
          sKeys.put("layout/item_passenger_confirm_0", R.layout.item_passenger_confirm);
          sKeys.put("layout/item_passenger_sliding_0", R.layout.item_passenger_sliding);
          sKeys.put("layout/item_payment_ceilings_0", R.layout.item_payment_ceilings);
          sKeys.put("layout/item_phone_0", R.layout.item_phone);
          sKeys.put("layout/item_price_detail_0", R.layout.item_price_detail);
          sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
          sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
          sKeys.put("layout/item_room_facility_0", R.layout.item_room_facility);
          sKeys.put("layout/item_room_info_0", R.layout.item_room_info);
          sKeys.put("layout/item_room_passenger_0", R.layout.item_room_passenger);
          sKeys.put("layout/item_room_rule_0", R.layout.item_room_rule);
          sKeys.put("layout/item_scene_0", R.layout.item_scene);
          sKeys.put("layout/item_search_work_0", R.layout.item_search_work);
          sKeys.put("layout/item_selected_phone_0", R.layout.item_selected_phone);
          sKeys.put("layout/item_selected_question_0", R.layout.item_selected_question);
          sKeys.put("layout/item_selected_seat_0", R.layout.item_selected_seat);
          sKeys.put("layout/item_selected_week_0", R.layout.item_selected_week);
          sKeys.put("layout/item_sell_list_0", R.layout.item_sell_list);
          sKeys.put("layout/item_tab_text_0", R.layout.item_tab_text);
          sKeys.put("layout/item_taxi_address_0", R.layout.item_taxi_address);
          sKeys.put("layout/item_taxi_address_adapter_0", R.layout.item_taxi_address_adapter);
          sKeys.put("layout/item_taxi_info_0", R.layout.item_taxi_info);
          sKeys.put("layout/item_taxi_type_0", R.layout.item_taxi_type);
          sKeys.put("layout/item_telephone_charge_price_0", R.layout.item_telephone_charge_price);
          sKeys.put("layout/item_text_edit_0", R.layout.item_text_edit);
          sKeys.put("layout/item_ticket_air_0", R.layout.item_ticket_air);
          sKeys.put("layout/item_ticket_info_0", R.layout.item_ticket_info);
          sKeys.put("layout/item_ticket_tarin_0", R.layout.item_ticket_tarin);
          sKeys.put("layout/item_time_0", R.layout.item_time);
          sKeys.put("layout/item_train_seat_type_0", R.layout.item_train_seat_type);
          sKeys.put("layout/item_train_ticket_0", R.layout.item_train_ticket);
          sKeys.put("layout/item_train_time_0", R.layout.item_train_time);
          sKeys.put("layout/item_train_time_table_0", R.layout.item_train_time_table);
          sKeys.put("layout/layout_12306account_item_0", R.layout.layout_12306account_item);
          sKeys.put("layout/item_user_alarm_0", R.layout.item_user_alarm);
          sKeys.put("layout/item_user_matter_0", R.layout.item_user_matter);
          sKeys.put("layout/item_wallet_bill_0", R.layout.item_wallet_bill);
          sKeys.put("layout/item_wallet_header_bill_0", R.layout.item_wallet_header_bill);
          sKeys.put("layout/item_weather_0", R.layout.item_weather);
          sKeys.put("layout/item_weather_card_0", R.layout.item_weather_card);
          sKeys.put("layout/item_weather_info_0", R.layout.item_weather_info);
          sKeys.put("layout/item_work_info_comment_0", R.layout.item_work_info_comment);
          sKeys.put("layout/item_work_info_header_0", R.layout.item_work_info_header);
          sKeys.put("layout/item_work_info_label_0", R.layout.item_work_info_label);
          sKeys.put("layout/item_works_chile_0", R.layout.item_works_chile);
          sKeys.put("layout/item_works_header_0", R.layout.item_works_header);
          // These are the 147 layout_ tags of this method. The run continues with 3 more at the top of
          // fillMoreLayoutIds, for 150 in all. It is the only prefix split across the two methods.
          sKeys.put("layout/layout_address_choose_0", R.layout.layout_address_choose);
          sKeys.put("layout/layout_ai_chat_footer_0", R.layout.layout_ai_chat_footer);
          sKeys.put("layout/layout_ai_chat_header_0", R.layout.layout_ai_chat_header);
          sKeys.put("layout/layout_air_rule_table_0", R.layout.layout_air_rule_table);
          sKeys.put("layout/layout_bill_selected_pay_types_0", R.layout.layout_bill_selected_pay_types);
          sKeys.put("layout/layout_bill_selected_timers_0", R.layout.layout_bill_selected_timers);
          sKeys.put("layout/layout_birth_0", R.layout.layout_birth);
          sKeys.put("layout/layout_birthday_0", R.layout.layout_birthday);
          sKeys.put("layout/layout_birthday_gender_0", R.layout.layout_birthday_gender);
          sKeys.put("layout/layout_bluetooth_connected_0", R.layout.layout_bluetooth_connected);
          sKeys.put("layout/layout_bluetooth_not_connect_0", R.layout.layout_bluetooth_not_connect);
          sKeys.put("layout/layout_bottom_button_0", R.layout.layout_bottom_button);
          sKeys.put("layout/layout_bottom_driving_0", R.layout.layout_bottom_driving);
          sKeys.put("layout/layout_calendar_0", R.layout.layout_calendar);
          sKeys.put("layout/layout_card_map_start_0", R.layout.layout_card_map_start);
          sKeys.put("layout/layout_child_ticket_rule_0", R.layout.layout_child_ticket_rule);
          sKeys.put("layout/layout_cinema_info_window_0", R.layout.layout_cinema_info_window);
          sKeys.put("layout/layout_city_choose_0", R.layout.layout_city_choose);
          sKeys.put("layout/layout_commodity_sell_list_0", R.layout.layout_commodity_sell_list);
          sKeys.put("layout/layout_commodity_sell_picture_0", R.layout.layout_commodity_sell_picture);
          sKeys.put("layout/layout_company_number_popuwindow_0", R.layout.layout_company_number_popuwindow);
          sKeys.put("layout/layout_confirm_flight_passenger_0", R.layout.layout_confirm_flight_passenger);
          sKeys.put("layout/layout_confirm_order_footer_0", R.layout.layout_confirm_order_footer);
          sKeys.put("layout/layout_delivery_order_state_dialog_0", R.layout.layout_delivery_order_state_dialog);
          sKeys.put("layout/layout_delivery_password_dialog_0", R.layout.layout_delivery_password_dialog);
          sKeys.put("layout/layout_delivey_state_dialog_0", R.layout.layout_delivey_state_dialog);
          sKeys.put("layout/layout_dialog_adver_0", R.layout.layout_dialog_adver);
          sKeys.put("layout/layout_dialog_bargain_0", R.layout.layout_dialog_bargain);
          sKeys.put("layout/layout_dialog_driving_cancel_reason_0", R.layout.layout_dialog_driving_cancel_reason);
          sKeys.put("layout/layout_dialog_list_0", R.layout.layout_dialog_list);
          sKeys.put("layout/layout_dialog_phone_0", R.layout.layout_dialog_phone);
          sKeys.put("layout/layout_drag_view_0", R.layout.layout_drag_view);
          sKeys.put("layout/layout_driving_state_wait_0", R.layout.layout_driving_state_wait);
          sKeys.put("layout/layout_empty_alarm_0", R.layout.layout_empty_alarm);
          sKeys.put("layout/layout_empty_comment_0", R.layout.layout_empty_comment);
          sKeys.put("layout/layout_empty_contact_0", R.layout.layout_empty_contact);
          sKeys.put("layout/layout_empty_delivery_0", R.layout.layout_empty_delivery);
          sKeys.put("layout/layout_empty_hotel_0", R.layout.layout_empty_hotel);
          sKeys.put("layout/layout_empty_invoice_0", R.layout.layout_empty_invoice);
          sKeys.put("layout/layout_empty_matter_0", R.layout.layout_empty_matter);
          sKeys.put("layout/layout_empty_opinion_0", R.layout.layout_empty_opinion);
          sKeys.put("layout/layout_empty_order_0", R.layout.layout_empty_order);
          sKeys.put("layout/layout_empty_traveler_0", R.layout.layout_empty_traveler);
          sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
          sKeys.put("layout/layout_empty_works_0", R.layout.layout_empty_works);
          sKeys.put("layout/layout_expense_account_0", R.layout.layout_expense_account);
          sKeys.put("layout/layout_flight_order_header_0", R.layout.layout_flight_order_header);
          sKeys.put("layout/layout_flight_ticket_info2_0", R.layout.layout_flight_ticket_info2);
          sKeys.put("layout/layout_food_fload_view_0", R.layout.layout_food_fload_view);
          sKeys.put("layout/layout_food_order_state_0", R.layout.layout_food_order_state);
          sKeys.put("layout/layout_food_phone_0", R.layout.layout_food_phone);
          sKeys.put("layout/layout_food_view_0", R.layout.layout_food_view);
          sKeys.put("layout/activity_many_card_0", R.layout.activity_many_card);
          sKeys.put("layout/foodcard_layout_0", R.layout.foodcard_layout);
          sKeys.put("layout/frame_text_5_0", R.layout.frame_text_5);
          sKeys.put("layout/food_book_date_0", R.layout.food_book_date);
          sKeys.put("layout/item_feedback_dialogue_0", R.layout.item_feedback_dialogue);
          sKeys.put("layout/dialog_photo_0", R.layout.dialog_photo);
          sKeys.put("layout/item_image_with_text_0", R.layout.item_image_with_text);
          sKeys.put("layout/image_relative_text_0", R.layout.image_relative_text);
          sKeys.put("layout/item_image_frame_text_0", R.layout.item_image_frame_text);
          sKeys.put("layout/layout_image_frame_text_0", R.layout.layout_image_frame_text);
          sKeys.put("layout/layout_recycler_view_list_0", R.layout.layout_recycler_view_list);
          sKeys.put("layout/ranking_0", R.layout.ranking);
          sKeys.put("layout/memory_0", R.layout.memory);
          sKeys.put("layout/layout_empty_grid_0", R.layout.layout_empty_grid);
          sKeys.put("layout/activity_pay_password2_0", R.layout.activity_pay_password2);
          sKeys.put("layout/view_seven_buttons_0", R.layout.view_seven_buttons);
          sKeys.put("layout/activity_card_text3_0", R.layout.activity_card_text3);
          sKeys.put("layout/web_container_0", R.layout.web_container);
          sKeys.put("layout/invoice_electronic_list_0", R.layout.invoice_electronic_list);
          sKeys.put("layout/linear_text_0", R.layout.linear_text);
          sKeys.put("layout/activity_recycler_only3_0", R.layout.activity_recycler_only3);
          sKeys.put("layout/invoice_explain_0", R.layout.invoice_explain);
          sKeys.put("layout/company_number_item_0", R.layout.company_number_item);
          sKeys.put("layout/express_order_item_0", R.layout.express_order_item);
          sKeys.put("layout/train_order_item_0", R.layout.train_order_item);
          sKeys.put("layout/date_range_item_0", R.layout.date_range_item);
          sKeys.put("layout/dialog_pay_card_0", R.layout.dialog_pay_card);
          sKeys.put("layout/dialog_select_section_0", R.layout.dialog_select_section);
          sKeys.put("layout/toolbar_actions_0", R.layout.toolbar_actions);
          sKeys.put("layout/text_dialog_0", R.layout.text_dialog);
          sKeys.put("layout/button_item_0", R.layout.button_item);
          sKeys.put("layout/activity_list_page_0", R.layout.activity_list_page);
          sKeys.put("layout/layout_image_captcha_0", R.layout.layout_image_captcha);
          sKeys.put("layout/layout_input_china_phone_0", R.layout.layout_input_china_phone);
          sKeys.put("layout/layout_invoice_bottom_0", R.layout.layout_invoice_bottom);
          sKeys.put("layout/layout_main_drawer_0", R.layout.layout_main_drawer);
          sKeys.put("layout/layout_main_float_window_0", R.layout.layout_main_float_window);
          sKeys.put("layout/layout_make_paper_invoice_0", R.layout.layout_make_paper_invoice);
          sKeys.put("layout/layout_map_bus_0", R.layout.layout_map_bus);
          sKeys.put("layout/layout_map_bus_dotted_0", R.layout.layout_map_bus_dotted);
          sKeys.put("layout/layout_map_bus_walk_dotted_0", R.layout.layout_map_bus_walk_dotted);
          sKeys.put("layout/layout_map_info_wondow_0", R.layout.layout_map_info_wondow);
          sKeys.put("layout/layout_map_navigation_0", R.layout.layout_map_navigation);
          sKeys.put("layout/layout_map_navigation_borad_0", R.layout.layout_map_navigation_borad);
          sKeys.put("layout/layout_map_navigation_footer_0", R.layout.layout_map_navigation_footer);
          sKeys.put("layout/layout_map_navigation_sidebar_0", R.layout.layout_map_navigation_sidebar);
          sKeys.put("layout/layout_map_taxi_0", R.layout.layout_map_taxi);
          sKeys.put("layout/layout_mi_flight_0", R.layout.layout_mi_flight);
          sKeys.put("layout/layout_modification_nickname_0", R.layout.layout_modification_nickname);
          sKeys.put("layout/layout_music_card_0", R.layout.layout_music_card);
          sKeys.put("layout/layout_music_list_0", R.layout.layout_music_list);
          sKeys.put("layout/layout_music_purchase_0", R.layout.layout_music_purchase);
          sKeys.put("layout/layout_music_select_section_0", R.layout.layout_music_select_section);
          sKeys.put("layout/layout_news_category_0", R.layout.layout_news_category);
          sKeys.put("layout/layout_not_netword_0", R.layout.layout_not_netword);
          sKeys.put("layout/layout_not_receive_bean_dialog_0", R.layout.layout_not_receive_bean_dialog);
          sKeys.put("layout/layout_novice_gift_dialog_0", R.layout.layout_novice_gift_dialog);
          sKeys.put("layout/layout_novice_gift_guide_dialog_0", R.layout.layout_novice_gift_guide_dialog);
          sKeys.put("layout/layout_order_air_create_feedback_0", R.layout.layout_order_air_create_feedback);
          sKeys.put("layout/layout_order_air_info_detail_0", R.layout.layout_order_air_info_detail);
          sKeys.put("layout/layout_order_air_price_detail_0", R.layout.layout_order_air_price_detail);
          sKeys.put("layout/layout_order_air_price_on_bottom_0", R.layout.layout_order_air_price_on_bottom);
          sKeys.put("layout/layout_order_back_money_dialog_0", R.layout.layout_order_back_money_dialog);
          sKeys.put("layout/layout_order_cost_explain_0", R.layout.layout_order_cost_explain);
          sKeys.put("layout/layout_order_header_0", R.layout.layout_order_header);
          sKeys.put("layout/layout_order_header2_0", R.layout.layout_order_header2);
          sKeys.put("layout/layout_order_hotel_create_feedback_0", R.layout.layout_order_hotel_create_feedback);
          sKeys.put("layout/layout_order_hotel_detail_0", R.layout.layout_order_hotel_detail);
          sKeys.put("layout/layout_order_operate_0", R.layout.layout_order_operate);
          sKeys.put("layout/layout_order_selected_state_0", R.layout.layout_order_selected_state);
          sKeys.put("layout/layout_order_train_create_feedback_0", R.layout.layout_order_train_create_feedback);
          sKeys.put("layout/layout_order_train_price_detail_0", R.layout.layout_order_train_price_detail);
          sKeys.put("layout/layout_order_train_price_detail2_0", R.layout.layout_order_train_price_detail2);
          sKeys.put("layout/layout_pay_choose_0", R.layout.layout_pay_choose);
          sKeys.put("layout/layout_pay_password_0", R.layout.layout_pay_password);
          sKeys.put("layout/layout_pay_work_0", R.layout.layout_pay_work);
          sKeys.put("layout/layout_permission_0", R.layout.layout_permission);
          sKeys.put("layout/layout_personage_item_0", R.layout.layout_personage_item);
          sKeys.put("layout/layout_personage_tab_0", R.layout.layout_personage_tab);
          sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
          sKeys.put("layout/layout_radio_item_0", R.layout.layout_radio_item);
          sKeys.put("layout/layout_rule_air_0", R.layout.layout_rule_air);
          sKeys.put("layout/layout_rule_train_0", R.layout.layout_rule_train);
          sKeys.put("layout/layout_selected_first_seat_0", R.layout.layout_selected_first_seat);
          sKeys.put("layout/layout_selected_phone_0", R.layout.layout_selected_phone);
          sKeys.put("layout/layout_selected_question_type_0", R.layout.layout_selected_question_type);
          sKeys.put("layout/layout_selected_second_seat_0", R.layout.layout_selected_second_seat);
          sKeys.put("layout/layout_selected_super_seat_0", R.layout.layout_selected_super_seat);
          sKeys.put("layout/layout_seleted_works_popup_0", R.layout.layout_seleted_works_popup);
          sKeys.put("layout/layout_share_0", R.layout.layout_share);
          sKeys.put("layout/layout_show_movies_dialog_0", R.layout.layout_show_movies_dialog);
          sKeys.put("layout/layout_supplier_code_0", R.layout.layout_supplier_code);
          sKeys.put("layout/layout_tab_arrow_0", R.layout.layout_tab_arrow);
          sKeys.put("layout/layout_tab_checkbox_0", R.layout.layout_tab_checkbox);
          sKeys.put("layout/layout_tab_edit_0", R.layout.layout_tab_edit);
          sKeys.put("layout/layout_tab_edit2_0", R.layout.layout_tab_edit2);
          sKeys.put("layout/layout_tab_edit_new_0", R.layout.layout_tab_edit_new);
          sKeys.put("layout/layout_tab_no_arrow_0", R.layout.layout_tab_no_arrow);
          sKeys.put("layout/layout_tab_no_padding_0", R.layout.layout_tab_no_padding);
          sKeys.put("layout/layout_tab_radio_0", R.layout.layout_tab_radio);
          sKeys.put("layout/layout_tab_switch_0", R.layout.layout_tab_switch);
          sKeys.put("layout/layout_tab_text_0", R.layout.layout_tab_text);
          sKeys.put("layout/layout_task_list_item_shade_0", R.layout.layout_task_list_item_shade);
          sKeys.put("layout/layout_task_list_shade_0", R.layout.layout_task_list_shade);
          sKeys.put("layout/layout_task_rewards_dialog_0", R.layout.layout_task_rewards_dialog);
          sKeys.put("layout/layout_task_rewards_full_dialog_0", R.layout.layout_task_rewards_full_dialog);
          sKeys.put("layout/layout_tast_finish_0", R.layout.layout_tast_finish);
          sKeys.put("layout/layout_tast_jump_0", R.layout.layout_tast_jump);
          sKeys.put("layout/layout_taxi_driver_receipt_0", R.layout.layout_taxi_driver_receipt);
          sKeys.put("layout/layout_taxi_state_0", R.layout.layout_taxi_state);
          sKeys.put("layout/layout_taxi_state_acceptance_0", R.layout.layout_taxi_state_acceptance);
          sKeys.put("layout/layout_taxi_state_cancel_0", R.layout.layout_taxi_state_cancel);
          sKeys.put("layout/layout_taxi_state_complete_0", R.layout.layout_taxi_state_complete);
          sKeys.put("layout/layout_taxi_state_evaluate_0", R.layout.layout_taxi_state_evaluate);
          sKeys.put("layout/layout_taxi_state_has_driver_cancel_0", R.layout.layout_taxi_state_has_driver_cancel);
          sKeys.put("layout/layout_taxi_state_ongoing_order_0", R.layout.layout_taxi_state_ongoing_order);
          sKeys.put("layout/layout_taxi_state_pay_0", R.layout.layout_taxi_state_pay);
          sKeys.put("layout/layout_taxi_state_wait_0", R.layout.layout_taxi_state_wait);
          sKeys.put("layout/layout_ticket_info_0", R.layout.layout_ticket_info);
          sKeys.put("layout/layout_ticket_info_superposition_0", R.layout.layout_ticket_info_superposition);
          sKeys.put("layout/layout_toast_collection_0", R.layout.layout_toast_collection);
          sKeys.put("layout/layout_train_ticket_info_0", R.layout.layout_train_ticket_info);
          sKeys.put("layout/layout_train_ticket_info2_0", R.layout.layout_train_ticket_info2);
          sKeys.put("layout/layout_train_ticket_info_new_0", R.layout.layout_train_ticket_info_new);
          sKeys.put("layout/layout_traveler_operate_0", R.layout.layout_traveler_operate);
          sKeys.put("layout/layout_update_luggage_0", R.layout.layout_update_luggage);
          sKeys.put("layout/layout_upload_header_image_0", R.layout.layout_upload_header_image);
        }

        /**
         * Puts the last 8 tags: 3 layout_, 2 map_ and 3 view_. This continues the name order exactly
         * where fillLayoutIds stops. Without this call, lookups for these 8 tags return null even
         * though the other 500 resolve.
         */
        private static void fillMoreLayoutKeys() {
          sKeys.put("layout/layout_version_update_0", R.layout.layout_version_update);
          sKeys.put("layout/layout_xiao_wu_bean_shade_0", R.layout.layout_xiao_wu_bean_shade);
          sKeys.put("layout/layout_xiao_wu_task_shade_0", R.layout.layout_xiao_wu_task_shade);
          // The 2 map_ tags.
          sKeys.put("layout/map_taxi_view_end_marker_0", R.layout.map_taxi_view_end_marker);
          sKeys.put("layout/map_taxi_view_marker_0", R.layout.map_taxi_view_marker);
          // The 3 view_ tags close the list. Across both methods the counts per prefix add up to 508:
          // 111 + 12 + 2 + 16 + 37 + 1 + 174 + 150 + 2 + 3.
          sKeys.put("layout/view_menu_item_0", R.layout.view_menu_item);
          sKeys.put("layout/view_stub_gift_bag_0", R.layout.view_stub_gift_bag);
          sKeys.put("layout/view_stub_guide_0", R.layout.view_stub_guide);
          sKeys.put("layout/layout_confirm_input_item_0", R.layout.layout_confirm_input_item);
          sKeys.put("layout/layout_confirm_order_bottom_0", R.layout.layout_confirm_order_bottom);
          sKeys.put("layout/layout_confirm_insurance_0", R.layout.layout_confirm_insurance);
          sKeys.put("layout/layout_confirm_invoice_0", R.layout.layout_confirm_invoice);
          sKeys.put("layout/layout_confirm_delivery_0", R.layout.layout_confirm_delivery);
          sKeys.put("layout/activity_order_flight_confirm_0", R.layout.activity_order_flight_confirm);
          sKeys.put("layout/layout_flight_info_row_0", R.layout.layout_flight_info_row);
          sKeys.put("layout/dialog_flight_order_passenger_0", R.layout.dialog_flight_order_passenger);
          sKeys.put("layout/dialog_flight_details_0", R.layout.dialog_flight_details);
          sKeys.put("layout/layout_hotel_input_row_0", R.layout.layout_hotel_input_row);
          sKeys.put("layout/layout_hotel_select_row_0", R.layout.layout_hotel_select_row);
          sKeys.put("layout/layout_hotel_confirm_row_0", R.layout.layout_hotel_confirm_row);
          sKeys.put("layout/layout_hotel_price_summary_0", R.layout.layout_hotel_price_summary);
          sKeys.put("layout/layout_hotel_invoice_0", R.layout.layout_hotel_invoice);
          sKeys.put("layout/activity_hotel_order_0", R.layout.activity_hotel_order);
          sKeys.put("layout/order_confirm_dialog2_0", R.layout.order_confirm_dialog2);
          sKeys.put("layout/layout_hotel_order_bottom_bar_0", R.layout.layout_hotel_order_bottom_bar);
          sKeys.put("layout/layout_flight_info_card_0", R.layout.layout_flight_info_card);
          sKeys.put("layout/flight_popup_0", R.layout.flight_popup);
          sKeys.put("layout/layout_confirm_passenger_flight_0", R.layout.layout_confirm_passenger_flight);
          sKeys.put("layout/traveler_select_0", R.layout.traveler_select);
          sKeys.put("layout/edit_view_text_0", R.layout.edit_view_text);
          sKeys.put("layout/image_text_2_0", R.layout.image_text_2);
          sKeys.put("layout/deliver_activity_map_selected_0", R.layout.deliver_activity_map_selected);
          sKeys.put("layout/order_list_0", R.layout.order_list);
          sKeys.put("layout/travel_order_item_0", R.layout.travel_order_item);
          sKeys.put("layout/password_dialog_0", R.layout.password_dialog);
          sKeys.put("layout/linear_texts_binding_item_0", R.layout.linear_texts_binding_item);
          sKeys.put("layout/title_text_binding_0", R.layout.title_text_binding);
          sKeys.put("layout/triple_text_binding_0", R.layout.triple_text_binding);
          sKeys.put("layout/pair_emotional_item_0", R.layout.pair_emotional_item);
          sKeys.put("layout/two_linear_binding_0", R.layout.two_linear_binding);
          sKeys.put("layout/rating_card_0", R.layout.rating_card);
          sKeys.put("layout/live_fortune_item_0", R.layout.live_fortune_item);
          sKeys.put("layout/constellation_lovers_item_0", R.layout.constellation_lovers_item);
          sKeys.put("layout/recycler_panel2_0", R.layout.recycler_panel2);
          sKeys.put("layout/avatar_list_0", R.layout.avatar_list);
          sKeys.put("layout/guide_item0_0", R.layout.guide_item0);
          sKeys.put("layout/single_list_0", R.layout.single_list);
          sKeys.put("layout/layout_label_value_0", R.layout.layout_label_value);
          sKeys.put("layout/dialog_max_height_list_0", R.layout.dialog_max_height_list);
          sKeys.put("layout/item_text_divider_0", R.layout.item_text_divider);
          sKeys.put("layout/frequent_traveler_0", R.layout.frequent_traveler);
          sKeys.put("layout/linear_recycler_0", R.layout.linear_recycler);
          sKeys.put("layout/linear_recycler3_0", R.layout.linear_recycler3);
          sKeys.put("layout/list_two_text_0", R.layout.list_two_text);
          sKeys.put("layout/multi_included_0", R.layout.multi_included);
          sKeys.put("layout/image_text_5_0", R.layout.image_text_5);
          sKeys.put("layout/traveler_item2_0", R.layout.traveler_item2);
          sKeys.put("layout/multi_panel_0", R.layout.multi_panel);
          sKeys.put("layout/dialog_choice_0", R.layout.dialog_choice);
          sKeys.put("layout/include_choice_dialog_0", R.layout.include_choice_dialog);
          sKeys.put("layout/item_image_text7_0", R.layout.item_image_text7);
          sKeys.put("layout/recycler_item_image_text_0", R.layout.recycler_item_image_text);
          sKeys.put("layout/activity_container_0", R.layout.activity_container);
          sKeys.put("layout/activity_image_text_recyclerview_0", R.layout.activity_image_text_recyclerview);
          sKeys.put("layout/item_film_0", R.layout.item_film);
          sKeys.put("layout/activity_movie_details_0", R.layout.activity_movie_details);
          sKeys.put("layout/item_text_0", R.layout.item_text);
          sKeys.put("layout/item_two_text_simple_0", R.layout.item_two_text_simple);
          sKeys.put("layout/chat_frame_base_0", R.layout.chat_frame_base);
          sKeys.put("layout/activity_web_view_container_0", R.layout.activity_web_view_container);
          sKeys.put("layout/layout_bluetooth_initial_0", R.layout.layout_bluetooth_initial);
          sKeys.put("layout/frame_text_0", R.layout.frame_text);
          sKeys.put("layout/li_permission_dialog_0", R.layout.li_permission_dialog);
          sKeys.put("layout/activity_cultural_detail_0", R.layout.activity_cultural_detail);
          sKeys.put("layout/layout_map_header_0", R.layout.layout_map_header);
          sKeys.put("layout/item_bus_walk_0", R.layout.item_bus_walk);
          sKeys.put("layout/item_bus_transit_0", R.layout.item_bus_transit);
          sKeys.put("layout/item_bus_end_0", R.layout.item_bus_end);
          sKeys.put("layout/item_bus_motor_0", R.layout.item_bus_motor);
          sKeys.put("layout/map_path_item_0", R.layout.map_path_item);
          sKeys.put("layout/quad_text_0", R.layout.quad_text);
          sKeys.put("layout/item_bus_header_0", R.layout.item_bus_header);
          sKeys.put("layout/taxi_status_base_layout_0", R.layout.taxi_status_base_layout);
          sKeys.put("layout/from_address_layout_0", R.layout.from_address_layout);
          sKeys.put("layout/icon_text_taxi_right_0", R.layout.icon_text_taxi_right);
          sKeys.put("layout/item_icon_text_0", R.layout.item_icon_text);
          sKeys.put("layout/layout_icon_text_0", R.layout.layout_icon_text);
          sKeys.put("layout/rate_popup_window_0", R.layout.rate_popup_window);
          sKeys.put("layout/item_title_text_4_0", R.layout.item_title_text_4);
          sKeys.put("layout/layout_title_text3_0", R.layout.layout_title_text3);
          sKeys.put("layout/item_departure_card_0", R.layout.item_departure_card);
          sKeys.put("layout/layout_departure_bottom_0", R.layout.layout_departure_bottom);
          sKeys.put("layout/card_image_texts_0", R.layout.card_image_texts);
          sKeys.put("layout/card_recycler4_0", R.layout.card_recycler4);
          sKeys.put("layout/card2_0", R.layout.card2);
          sKeys.put("layout/card_text_2_0", R.layout.card_text_2);
          sKeys.put("layout/single_text_6_0", R.layout.single_text_6);
          sKeys.put("layout/phone_place_item_0", R.layout.phone_place_item);
          sKeys.put("layout/image_three_text_0", R.layout.image_three_text);
          sKeys.put("layout/activity_navi_0", R.layout.activity_navi);
          sKeys.put("layout/layout_navi_turn_tip_0", R.layout.layout_navi_turn_tip);
          sKeys.put("layout/layout_navi_info_0", R.layout.layout_navi_info);
          sKeys.put("layout/layout_navi_panel_0", R.layout.layout_navi_panel);
          sKeys.put("layout/flight_single_item_0", R.layout.flight_single_item);
          sKeys.put("layout/flight_double_item_0", R.layout.flight_double_item);
          sKeys.put("layout/all_item_two_textview_0", R.layout.all_item_two_textview);
          sKeys.put("layout/hotel_item_album_0", R.layout.hotel_item_album);
          sKeys.put("layout/hotel_item_thumbnail_0", R.layout.hotel_item_thumbnail);
          sKeys.put("layout/activity_book_food_0", R.layout.activity_book_food);
          sKeys.put("layout/coupon_executable_title_0", R.layout.coupon_executable_title);
          sKeys.put("layout/food_state_record_0", R.layout.food_state_record);
          sKeys.put("layout/dialog_bottom_recycler_0", R.layout.dialog_bottom_recycler);
          sKeys.put("layout/activity_common_recyclerview_0", R.layout.activity_common_recyclerview);
          sKeys.put("layout/page_search_map_address_0", R.layout.page_search_map_address);
          sKeys.put("layout/item_cover_title_0", R.layout.item_cover_title);
          sKeys.put("layout/include_calendar_0", R.layout.include_calendar);
          sKeys.put("layout/layout_line_recyclerview_0", R.layout.layout_line_recyclerview);
          sKeys.put("layout/recyclerview_with_linear_divider_0", R.layout.recyclerview_with_linear_divider);
          sKeys.put("layout/item_card_image_list_0", R.layout.item_card_image_list);
          sKeys.put("layout/item_caption_0", R.layout.item_caption);
          sKeys.put("layout/cinema_item_0", R.layout.cinema_item);
          sKeys.put("layout/movie_item_0", R.layout.movie_item);
          sKeys.put("layout/plan_item_0", R.layout.plan_item);
          sKeys.put("layout/item_two_text_0", R.layout.item_two_text);
          sKeys.put("layout/item_view_0", R.layout.item_view);
          sKeys.put("layout/item_simple_text_0", R.layout.item_simple_text);
        }
    }
}
