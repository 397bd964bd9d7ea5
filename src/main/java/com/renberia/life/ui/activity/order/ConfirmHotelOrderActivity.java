/*
 * Runs the hotel booking confirmation screen. It shows the HotelEntity passed in the launching
 * Intent and collects a room count, one guest name per room, a contact mobile and optional invoice
 * details. It then validates them, plays a five-second confirmation animation and submits the
 * order. roomCount drives most of the shared state: setRoomCount resizes the guest rows,
 * recomputes the nightly prices and total, and allows invoicing only when the total is 300 or
 * more. Presenters are created per request with this activity as their view and answer through the
 * show* callbacks. After a successful order, invoice data is sent when its box is ticked, then the
 * wallet pay dialog decides the next screen.
 */
package com.renberia.life.ui.activity.order;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AnimatorUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.ActivityHotelOrderBinding;
import com.renberia.life.binding.CompanyNumberItemBinding;
import com.renberia.life.binding.EditViewBinding;
import com.renberia.life.binding.HotelInfoDialogBinding;
import com.renberia.life.binding.IconImageBinding;
import com.renberia.life.binding.ImageItemBinding;
import com.renberia.life.binding.ImageTextBinding;
import com.renberia.life.binding.ImageTextBinding7;
import com.renberia.life.binding.LinearRecyclerDividerBinding;
import com.renberia.life.binding.ListTitleBinding;
import com.renberia.life.binding.OrderConfirmDialogBinding2;
import com.renberia.life.binding.SingleTextBinding4;
import com.renberia.life.binding.ThreeColumnListBinding;
import com.renberia.life.binding.TravelerSelectBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.BuyOrderHotelEntity;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.HotelPriceDetails;
import com.renberia.life.entity.HotelPriceEntity;
import com.renberia.life.entity.ImageInfos;
import com.renberia.life.entity.InvoiceCompanyNumberEntity;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceTitleEntity;
import com.renberia.life.entity.RequestInvoiceEntity;
import com.renberia.life.entity.RoomFacilityEntity;
import com.renberia.life.entity.RoomInfoEntity;
import com.renberia.life.entity.RoomRuleEntity;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.entity.TravelerListEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.BuyOrderHotelPresenter;
import com.renberia.life.presenter.ContactPresenter;
import com.renberia.life.presenter.InvoiceCompanyNumberPresenter;
import com.renberia.life.presenter.InvoicePresenter;
import com.renberia.life.presenter.InvoiceTitlePresenter;
import com.renberia.life.presenter.TravelerListPresenter;
import com.renberia.life.adapter.ContactAdapter;
import com.renberia.life.adapter.InvoiceCompanyAdapter;
import com.renberia.life.adapter.InvoiceTitleAdapter;
import com.renberia.life.adapter.travel.HotelPriceAdapter;
import com.renberia.life.hotel.adapter.TravelerAdapter;
import com.renberia.life.ui.view.PreviewImageLoader;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.BuyHotelOrderView;
import com.renberia.life.view.ContactView;
import com.renberia.life.view.InvoiceCompanyNumberView;
import com.renberia.life.view.InvoiceCreateView;
import com.renberia.life.view.InvoiceTitleView;
import com.renberia.life.view.TravelerListView;
import com.renberia.life.ui.activity.personage.AddContactActivity;
import com.renberia.life.ui.activity.personage.AddInvoiceActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the view interface of every presenter it creates, so contact, traveler,
 * invoice-title, company-lookup, invoice and order presenters all report back here. Several of
 * those callbacks are empty because this screen only reads lists or creates orders. As
 * View.OnClickListener it serves the price, invoice-type, info and submit buttons registered in
 * initListener.
 */
public class ConfirmHotelOrderActivity extends NavigationActivity<ActivityHotelOrderBinding> implements View.OnClickListener, BuyHotelOrderView, IBaseView, InvoiceCompanyNumberView, InvoiceTitleView, InvoiceCreateView, ContactView, TravelerListView {
    /**
     * Dial target for the hotel info dialog's call button. showHotelInfoDialog overwrites it with
     * the first number cut from the hotel's phone field each time the dialog is built.
     */
    String hotelPhone = "";
    /**
     * Created on the first setRoomCount call and reused afterwards; later calls only replace its
     * data.
     */
    private HotelPriceAdapter priceAdapter;
    /**
     * Booking source read from the "data" extra in init. Nearly every method reaches through
     * getProduct_infos().getMostGeneralScoreProductBo() for room, price plans and policy, and
     * displayView is the only place that checks it for null.
     */
    private HotelEntity hotel;
    private int nightCount;
    /**
     * String form of the double total from the last setRoomCount. For example, two nights at 180
     * with 2 rooms gives "720.0". It is handed unchanged to the wallet pay dialog.
     */
    private String totalPrice = "";
    /**
     * Height of the bottom panel, read in initView. togglePriceDetails animates that panel's
     * margin between 0 (details shown) and -panelHeight (details hidden).
     */
    private int panelHeight = 0;
    private int minHour = 17;
    private int maxCount = 400;
    /**
     * Current number of rooms, at least 1. Before submission the count of non-blank guest names
     * must equal it. It also caps how many travelers the picker allows and multiplies every
     * nightly price.
     */
    private int roomCount = 1;
    /**
     * 是否展开费用明细
     */
    private boolean detailsExpanded = false;
    /**
     * Room images followed by the hotel image, rebuilt each time the hotel info dialog opens and
     * trimmed to at most five. The pager indicator and imageInfos are both derived from this list.
     */
    private List<String> hotelImageUrls;
    /**
     * Null until the first non-empty company lookup result arrives. After that,
     * showInvoiceCompanyNumberData reuses it instead of rebuilding the list.
     */
    private InvoiceCompanyAdapter invoiceCompanyAdapter;
    /**
     * false 时为程序填充发票信息，不触发企业查询
     */
    private boolean companySearchEnabled = true;

    /**
     * 发票默认类型
     */
    private int invoiceDefaultType = 0;
    /**
     * Saved invoice titles from the last showInvoiceTitle. The title picker's item click indexes
     * straight into this list, so it must match the adapter's data order.
     */
    private List<InvoiceTitleEntity.InvoiceTitleBean> invoiceTitles = new ArrayList<>();
    /**
     * Default company title taken from the first list entry. submitInvoiceRequest compares the
     * typed company name with it to decide whether the saved title stays default.
     */
    private InvoiceTitleEntity.InvoiceTitleBean companyTitle;
    /**
     * Default personal title: the first entry for default type 2, or the second entry for type 3.
     * submitInvoiceRequest compares the typed personal name with it.
     */
    private InvoiceTitleEntity.InvoiceTitleBean personalTitle;

    /**
     * Contacts backing the contact picker. The picker's item click reads contacts.get(index), so
     * its contents must line up with the adapter rows.
     */
    private List<ContactEntity> contacts = new ArrayList<>();
    /**
     * Every known traveler, default ones first, shown by the multi-select traveler picker.
     */
    private List<TravelerEntity.DataBean> travelers = new ArrayList<>();
    /**
     * Travelers checked in the picker. refreshTravelerNames turns their names into the first guest
     * rows in this order.
     */
    private List<TravelerEntity.DataBean> selectedTravelers = new ArrayList<>();
    private ContactAdapter contactAdapter;
    /**
     * Name list built by refreshTravelerNames and handed to the guest-row adapter. setRoomCount
     * trims it at the same indices as the adapter data.
     */
    private List<String> travelerNames = new ArrayList<>();
    private InvoiceTitleAdapter invoiceTitleAdapter;
    private TravelerAdapter travelerAdapter;
    /**
     * One editable row per room. Its data list feeds the count check in showOrderConfirmDialog and
     * the customers in submitHotelOrder, and both skip blank rows.
     */
    private BaseRecyclerAdapter<String, EditViewBinding> travelerNameAdapter;

    /**
     * Asks before leaving, and only a confirm press finishes the activity. Both the system back
     * key and the navigation bar's back button route here.
     */
    private void showExitConfirm() {
        PopDialog.create(this).setContent(R.string.order_confirm_exit).setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean isConfirm) {
                if (isConfirm) {
                    finish();
                }
            }
        });
    }

    private void loadContactList() {
        // Passing null requests the user's whole contact list; the result arrives in
        // showListContact. It runs from initData and again whenever the contact-refresh event
        // arrives.
        new ContactPresenter(this).load(null);
    }

    /**
     * Each facility row shows only its icon resource, with no text.
     */
    private BaseRecyclerAdapter<RoomFacilityEntity, IconImageBinding> createFacilityAdapter() {
        return new BaseRecyclerAdapter<RoomFacilityEntity, IconImageBinding>(this) {
            @Override
            public int getItemViewType(int type) {
                return R.layout.icon_image;
            }

            @Override
            public void onBindData(IconImageBinding binding, RoomFacilityEntity o, int index) {
                binding.imageView.setImageResource(o.getIcon());
            }
        };
    }

    /**
     * Builds the guest-name rows. Each bound EditText carries its position as a tag so its text
     * watcher writes back to the matching index. Only row 0 shows the icon that opens the traveler
     * picker.
     */
    private BaseRecyclerAdapter<String, EditViewBinding> createTravelerNameAdapter() {
        return new BaseRecyclerAdapter<String, EditViewBinding>(this) {
            @Override
            public int getItemViewType(int type) {
                return R.layout.edit_view_text;
            }

            @Override
            public void onBindData(EditViewBinding binding, String o, int i) {

                // Only the first row gets the picker icon. Later rows are typed by hand or filled
                // from the picker's selection through refreshTravelerNames.
                if (i == 0) {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.clearIcon.setVisibility(View.GONE);
                }
                // The divider is hidden under the last row. With 3 rooms, rows 0 and 1 show it and
                // row 2 does not.
                binding.divider.setVisibility(i == mData.size() - 1 ? View.GONE : View.VISIBLE);

                // A different hint is used when there is more than one room than when there is a
                // single room.
                binding.inputEdit.setHint(mData.size() > 1 ? R.string.order_traveler_name_hint : R.string.Statement_name2);

                // The position goes into the tag before setText, so the read on the next line and
                // the watcher below use the same index.
                binding.inputEdit.setTag(i);
                binding.inputEdit.setText(getData().get((Integer) binding.inputEdit.getTag()));
                bindFocusScroll(binding.inputEdit);
                binding.inputEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Whitespace-only text is not written back. Other text is stored trimmed,
                        // so "  Li " is saved as "Li" at this row's index.
                        if (TextUtils.isEmpty(editable.toString().trim())) {
                            return;
                        }
                        // The index comes from the tag at the moment the text changes, not from
                        // the bind-time position captured in the closure.
                        travelerNameAdapter.getData().set((int) binding.inputEdit.getTag(), editable.toString().trim());
                    }
                });
                binding.clearIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSelectedMoreContact();
                    }
                });
            }
        };
    }

    /**
     * One character outside those TextHelper.hasIllegalCompanyNameChar allows rejects the whole
     * insertion. Returning "" drops the insertion, and returning null keeps it unchanged.
     */
    InputFilter nameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned,
                                   int dstart, int dend) {
            if (TextHelper.hasIllegalCompanyNameChar(charSequence)) {
                ToastUtils.show("非法字符！");
                return "";
            }
            return null;
        }
    };

    private AroundDialog contactDialog;
    private View invoiceTitleView;
    private ListTitleBinding invoiceTitleBinding;
    private View dialogView;
    private ThreeColumnListBinding contactSelectBinding;
    private TravelerSelectBinding travelerSelectBinding;
    private PopDialog confirmDialog;
    private OrderConfirmDialogBinding2 orderConfirmBinding;

    /**
     * Validates the guest names and contact mobile, then fills a summary dialog. A five-second
     * animator both reveals the summary rows one by one and calls submitHotelOrder on its last
     * frame, so the order is sent only after the full reveal.
     */
    private void showOrderConfirmDialog() {
        //检测一下居住人姓名是否存在错误
        StringBuilder travelerNameBuilder = new StringBuilder();
        // Counts non-blank rows. For example, 2 rooms with names ["Li", ""] count 1, which differs
        // from roomCount, so a warning is shown and nothing else happens.
        int travelerCount = 0;
        for (String name : travelerNameAdapter.getData()) {
            if (!TextUtils.isEmpty(name)) {
                travelerNameBuilder.append(name);
                travelerCount++;
            }
        }
        if (travelerCount != roomCount) {
            ToastUtils.showWarn(R.string.order_traveler_name_warn);
            return;
        }
        // The contact mobile must first be present and then pass TextHelper.isMobileNumber. Each
        // failure shows its own warning.
        if (TextUtils.isEmpty(getNavigationViewBind().contactSection.input.getText().toString())) {
            ToastUtils.showWarn(R.string.order_traveler_phone_warn);
            return;
        }
        if (!TextHelper.isMobileNumber(getNavigationViewBind().contactSection.input.getText().toString())) {
            ToastUtils.showWarn(R.string.register_error5);
            return;
        }
        View dialogView = View.inflate(getContext(), R.layout.order_confirm_dialog2, null);

        orderConfirmBinding = android.databinding.DataBindingUtil.bind(dialogView);
        orderConfirmBinding.cityRow.valueText.setText(hotel.getCity());
        orderConfirmBinding.roomTypeRow.valueText.setText(hotel.getProduct_infos().getMostGeneralScoreProductBo().getRoom_type_name());
        // The night count is the day difference between the two yyyy-MM-dd dates. The summary line
        // shows both dates in the M月d日 pattern, followed by that count.
        int daysDiff = DateTimeUtil.daysBetween(
                DateTimeUtil.parseDateWithFormat(hotel.getArrival_date(), "yyyy-MM-dd"),
                DateTimeUtil.parseDateWithFormat(hotel.getDeparture_date(), "yyyy-MM-dd")
        );
        String formattedDate = DateTimeUtil.convertDateFormat(hotel.getArrival_date(), "yyyy-MM-dd", "M月d日")
                + " - "
                + DateTimeUtil.convertDateFormat(hotel.getDeparture_date(), "yyyy-MM-dd", "M月d日")
                + " | 共" + daysDiff + "晚";
        orderConfirmBinding.dateRow.valueText.setText(formattedDate);
        // Each non-blank guest name is followed by one space; blank rows are left out.
        StringBuilder builder = new StringBuilder();
        //姓名
        for (String name : travelerNameAdapter.getData()) {
            if (!TextUtils.isEmpty(name)) {
                builder.append(name).append(" ");
            }
        }
        orderConfirmBinding.guestRow.valueText.setText(builder.toString());
        // The dialog has no buttons and ignores outside touches. It stays up until
        // submitHotelOrder or showBuyOrderHotel dismisses it.
        confirmDialog = PopDialog.create(this);
        confirmDialog.setContent(dialogView).setHideAllButton().
                setCanceledTouchOutside(false).setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean confirm) {

            }
        });

        // With a linear interpolator, ofInt(1, 5) yields (int)(1 + fraction × 4). The value is
        // therefore 1 for the first 1.25 s, 2 from 1.25 s, 3 from 2.5 s, 4 from 3.75 s, and 5 only
        // at fraction 1, the final update at 5 s.
        ValueAnimator anim = ValueAnimator.ofInt(1, 5); // 动画时长 5s
        anim.setDuration(5000);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Values 1 to 4 repeat over many frames. Setting the same visibility again changes
                // nothing, so each row appears once at its step.
                int frame = (int) animation.getAnimatedValue();
                switch (frame) {
                    case 1:
                        orderConfirmBinding.cityRow.rowView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        orderConfirmBinding.roomTypeRow.rowView.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        orderConfirmBinding.dateRow.rowView.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        orderConfirmBinding.headerRow.setVisibility(View.VISIBLE);
                        orderConfirmBinding.guestRow.rowView.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        //保存订单
                        try {
                            submitHotelOrder();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        anim.start();
    }

    /**
     * Builds the hotel details dialog from the chosen product: room name, address, first phone
     * number, up to five images in a pager, arrival time, room info, facilities and rules.
     * Everything is bound fresh each time it opens.
     */
    private void showHotelInfoDialog() {
        View dialogView = View.inflate(this, R.layout.hotel_info_dialog, null);
        HotelInfoDialogBinding hotelInfoBinding = android.databinding.DataBindingUtil.bind(dialogView);
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean mostGeneralScoreProductBo = hotel.getProduct_infos().getMostGeneralScoreProductBo();
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotelBean = hotel.getProduct_infos().getMostGeneralScoreProductBo().getHotel();
        hotelInfoBinding.roomNameText.setText(mostGeneralScoreProductBo.getRoom_type_name());
        // City, district and address are joined with no separator, and each empty part contributes
        // nothing.
        hotelInfoBinding.addressText.setText(getString(R.string.hotel_address) + "：" + (TextUtils.isEmpty(hotelBean.getCity()) ? "" : hotelBean.getCity()) + (TextUtils.isEmpty(hotelBean.getDistrict()) ? "" : hotelBean.getDistrict()) + (TextUtils.isEmpty(hotelBean.getAddress()) ? "" : hotelBean.getAddress()));
        // Each separator check splits the full phone string, so the last matching check decides.
        // For example, "111/222" gives "111", and "111、222,333" gives "111、222" because the comma
        // check runs after the 、 check.
        hotelPhone = mostGeneralScoreProductBo.getHotel().getPhone();
        if (mostGeneralScoreProductBo.getHotel().getPhone().split("、").length > 1) {
            hotelPhone = mostGeneralScoreProductBo.getHotel().getPhone().split("、")[0];
        }
        if (mostGeneralScoreProductBo.getHotel().getPhone().split(",").length > 1) {
            hotelPhone = mostGeneralScoreProductBo.getHotel().getPhone().split(",")[0];
        }
        if (mostGeneralScoreProductBo.getHotel().getPhone().split("/").length > 1) {
            hotelPhone = mostGeneralScoreProductBo.getHotel().getPhone().split("/")[0];
        }
        hotelInfoBinding.phoneText.setText(getString(R.string.hotel_phone) + "：" + hotelPhone);
        hotelInfoBinding.hotelNameText.setText(hotelBean.getName());

        // Room images come first and the hotel image last. A list of 7 is cut to its first 5 by
        // subList, and the indicator then starts at "1/5".
        hotelImageUrls = new ArrayList<>();
        hotelImageUrls.clear();
        if (mostGeneralScoreProductBo.getImage_urls() != null && mostGeneralScoreProductBo.getImage_urls().size() > 0) {
            hotelImageUrls.addAll(mostGeneralScoreProductBo.getImage_urls());
        }
        if (!TextUtils.isEmpty(hotelBean.getImage_url())) {
            hotelImageUrls.add(hotelBean.getImage_url());
        }
        // With no images, the pager and indicator are hidden and a local placeholder drawable is
        // shown instead.
        if (hotelImageUrls.size() <= 0) {
            hotelInfoBinding.imageList.setVisibility(View.GONE);
            hotelInfoBinding.pageIndicator.setVisibility(View.GONE);
            hotelInfoBinding.placeholderImage.setVisibility(View.VISIBLE);
            ViewUtils.loadImage(hotelInfoBinding.placeholderImage, R.drawable.travel_image_placeholder2);
        } else {
            hotelInfoBinding.imageList.setVisibility(View.VISIBLE);
            hotelInfoBinding.pageIndicator.setVisibility(View.VISIBLE);
            hotelInfoBinding.placeholderImage.setVisibility(View.GONE);
            if (hotelImageUrls.size() > 5) {
                hotelImageUrls = hotelImageUrls.subList(0, 5);
            }
            hotelInfoBinding.pageIndicator.setText("1/" + hotelImageUrls.size());
        }
        String arrivalStart = hotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_start_time();
        hotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_end_time();
        if (TextUtils.isEmpty(arrivalStart)) {
            hotelInfoBinding.arrivalText.setText("暂无");
        } else {
            hotelInfoBinding.arrivalText.setText(arrivalStart + "后办理入住");
        }
        // Runs after the five-image cap, so the preview entries and indices match the pager's
        // pages.
        buildImageInfos();
        hotelInfoBinding.imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // These layout managers refuse to scroll, so the short lists inside the dialog do not
        // scroll on their own.
        hotelInfoBinding.roomInfoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        hotelInfoBinding.facilityList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        hotelInfoBinding.ruleList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hotelInfoBinding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only puts the number into the dialer; the user still places the call
                // there.
                callIntent.setData(Uri.parse("tel:" + hotelPhone));
                startActivity(callIntent);
            }
        });
        hotelInfoBinding.imageList.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                // Pages are 0-based, so moving to the third of five pages shows "3/5".
                hotelInfoBinding.pageIndicator.setText((newPosition + 1) + "/" + hotelImageUrls.size());
            }
        });
        BaseRecyclerAdapter<String, ImageItemBinding> imageAdapter = createImageAdapter();
        BaseRecyclerAdapter<RoomInfoEntity, ImageTextBinding> roomInfoAdapter = createRoomInfoAdapter();
        BaseRecyclerAdapter<RoomFacilityEntity, IconImageBinding> facilityAdapter = createFacilityAdapter();
        BaseRecyclerAdapter<RoomRuleEntity, SingleTextBinding4> ruleAdapter = createRoomRuleAdapter();
        hotelInfoBinding.roomInfoList.setAdapter(roomInfoAdapter);
        hotelInfoBinding.facilityList.setAdapter(facilityAdapter);
        hotelInfoBinding.ruleList.setAdapter(ruleAdapter);
        hotelInfoBinding.imageList.setAdapter(imageAdapter);
        imageAdapter.setData(hotelImageUrls);
        roomInfoAdapter.setData(RoomInfoEntity.getInfos(mostGeneralScoreProductBo));
        facilityAdapter.setData(RoomFacilityEntity.getFacilitys(mostGeneralScoreProductBo));
        ruleAdapter.setData(RoomRuleEntity.getRules(mostGeneralScoreProductBo));
        // getFacilitys is called again here only to decide whether the facilities section shows;
        // an empty result hides it.
        if (RoomFacilityEntity.getFacilitys(mostGeneralScoreProductBo).size() <= 0) {
            hotelInfoBinding.facilitiesSection.setVisibility(View.GONE);
        } else {
            hotelInfoBinding.facilitiesSection.setVisibility(View.VISIBLE);
        }
        // Only the left button remains, labelled confirm, and outside touches do not close the
        // dialog.
        PopDialog.create(this).setContent(dialogView).setHideRightButton()
                .setCanceledTouchOutside(false).setLeftButtonText(DisplayUtils.getString2(R.string.confirm)).show();
    }

    /**
     * First-time setup of the company lookup list. Later results go straight to
     * invoiceCompanyAdapter.setData from showInvoiceCompanyNumberData.
     */
    private void showInvoiceCompanyList(List<InvoiceCompanyNumberEntity> list) {
        getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.VISIBLE);
        getNavigationViewBind().invoiceSection.companyNumberList.setLayoutManager(new LinearLayoutManager(this));
        invoiceCompanyAdapter = new InvoiceCompanyAdapter(this);
        getNavigationViewBind().invoiceSection.companyNumberList.setAdapter(invoiceCompanyAdapter);
        invoiceCompanyAdapter.setData(list);
        invoiceCompanyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<InvoiceCompanyNumberEntity, CompanyNumberItemBinding>() {
            @Override
            public void onItemClick(CompanyNumberItemBinding companyNumberItemBinding, InvoiceCompanyNumberEntity entity, int i, View view) {
                getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
                // Lookups are switched off around these fills so that writing the company name
                // does not start a new search through the name watcher. Email and contact phone
                // are not touched by a lookup pick.
                companySearchEnabled = false;
                ViewUtils.setText(getNavigationViewBind().invoiceSection.companyNameRow.input, entity.getCompany());
                getNavigationViewBind().invoiceSection.dutyParagraphRow.input.setText(entity.getCreditNo());
                getNavigationViewBind().invoiceSection.addressRow.input.setText(entity.getCom_addr());
                getNavigationViewBind().invoiceSection.registerPhoneRow.input.setText(entity.getPhone());
                getNavigationViewBind().invoiceSection.bankRow.input.setText(entity.getBank());
                getNavigationViewBind().invoiceSection.bankCardRow.input.setText(entity.getBankcard());
                companySearchEnabled = true;
            }
        });
    }

    /**
     * Switches the price details between shown and hidden over 200 ms, swapping the arrow icon and
     * sliding the bottom panel margin between 0 and -panelHeight. detailsExpanded is flipped last,
     * so afterwards it describes the new state.
     */
    private void togglePriceDetails() {
        if (detailsExpanded) {
            getNavigationViewBind().priceSummary.arrowIcon.setImageResource(R.drawable.invoice_icon_arrow_down);
            AnimatorUtils.hide(getNavigationViewBind().priceDetailsPanel, 200);
            AnimatorUtils.setMargin(getNavigationViewBind().bottomPanel, 200, -panelHeight, new int[]{4});
        } else {
            getNavigationViewBind().priceSummary.arrowIcon.setImageResource(R.drawable.invoice_icon_arrow_up);
            AnimatorUtils.show(getNavigationViewBind().priceDetailsPanel, 200);
            AnimatorUtils.setMargin(getNavigationViewBind().bottomPanel, 200, 0, new int[]{4});
        }
        detailsExpanded = !detailsExpanded;
    }

    /**
     * Lists Const.DataArray.Rooms, where row i stands for i + 1 rooms. The checked row is
     * roomCount - 1, and tapping the third row calls setRoomCount(3) and closes the dialog.
     */
    private void showRoomCountDialog() {
        View dialogView = View.inflate(this, R.layout.linear_recycler_divider, null);
        LinearRecyclerDividerBinding linearRecyclerDividerBinding = android.databinding.DataBindingUtil.bind(dialogView);
        linearRecyclerDividerBinding.titleText.setText(R.string.hotel_orders_room_num);
        linearRecyclerDividerBinding.divider.setVisibility(View.GONE);
        PopDialog popDialog = PopDialog.create(this);
        linearRecyclerDividerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        linearRecyclerDividerBinding.recyclerView.setPadding(0, DisplayUtils.dpToPx(12.0), 0, DisplayUtils.dpToPx(12.0));
        BaseRecyclerAdapter<String, ImageTextBinding7> roomAdapter = new BaseRecyclerAdapter<String, ImageTextBinding7>(this) {
            @Override
            public int getItemViewType(int viewType) {
                return R.layout.image_text_2;
            }

            @Override
            public void onBindData(ImageTextBinding7 imageTextBinding2, String o, int i) {
                imageTextBinding2.textView.setText(o);
                imageTextBinding2.imageView.setImageResource(i == roomCount - 1 ? R.drawable.filter_check_box : R.drawable.filter_check_box_default);
            }

            @Override
            public void onItemClicked(ImageTextBinding7 binding, String data, int index, View view) {
                super.onItemClicked(binding, data, index, view);
                setRoomCount(index + 1);
                popDialog.dismiss();
            }
        };
        linearRecyclerDividerBinding.recyclerView.setAdapter(roomAdapter);
        roomAdapter.setData(Arrays.asList(Const.DataArray.Rooms));
        popDialog.setContent(dialogView).setHideAllButton().show();
    }

    /**
     * Bottom sheet of saved invoice titles with a footer for adding one. Picking a row copies it
     * into the matching panel through applyInvoiceTitle. It shares the contactDialog slot with the
     * other pickers.
     */
    private void showInvoiceSelectDialog() {
        if (contactDialog != null) {
            return;
        }
        invoiceTitleView = View.inflate(this, R.layout.list_title, null);
        invoiceTitleBinding = android.databinding.DataBindingUtil.bind(invoiceTitleView);
        invoiceTitleAdapter = new InvoiceTitleAdapter(this, 2);
        invoiceTitleAdapter.setFooterLayout(R.layout.list_footer_add_invoice_title);
        invoiceTitleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        invoiceTitleBinding.recyclerView.setAdapter(invoiceTitleAdapter.getHeaderAndFooterAdapter());
        invoiceTitleAdapter.setData(invoiceTitles);
        contactDialog = AroundDialog.create(this, R.style.contact_select_dialog);
        contactDialog.setContent(invoiceTitleBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View v, boolean cancel) {

                    }
                });
        invoiceTitleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object o, int index, View view) {
                // The tapped index is applied to invoiceTitles directly, which relies on the
                // adapter holding those titles in the same order.
                InvoiceTitleEntity.InvoiceTitleBean entity = invoiceTitles.get(index);
                applyInvoiceTitle(entity);
                contactDialog.dismiss();
            }
        });
        invoiceTitleBinding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header row opens AddInvoiceActivity with type 1.
                launchActivity(AddInvoiceActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                });
            }
        });
        contactDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the shared slot on dismiss lets any picker open again.
                contactDialog = null;
            }
        });
    }

    /**
     * Each pager page loads its URL. A tap opens the zoom preview at that index over imageInfos,
     * which buildImageInfos fills from the same capped URL list.
     */
    private BaseRecyclerAdapter<String, ImageItemBinding> createImageAdapter() {
        return new BaseRecyclerAdapter<String, ImageItemBinding>(this) {
            @Override
            public int getItemViewType(int type) {
                return R.layout.image_item;
            }

            @Override
            public void onBindData(ImageItemBinding imageItemBinding, String o, int i) {
                ViewUtils.loadImage(imageItemBinding.image, o);
                imageItemBinding.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no preview entries the tap does nothing.
                        if (imageInfos.size() <= 0) {
                            return;
                        }
                        com.previewlibrary.GPreviewBuilder.from(ConfirmHotelOrderActivity.this).setData(imageInfos).setCurrentIndex(i).setSingleFling(false).setDrag(true).setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Number).start();
                    }
                });
            }
        };
    }

    private BaseRecyclerAdapter<RoomInfoEntity, ImageTextBinding> createRoomInfoAdapter() {
        return new BaseRecyclerAdapter<RoomInfoEntity, ImageTextBinding>(this) {
            @Override
            public int getItemViewType(int type) {
                return R.layout.image_text;
            }

            @Override
            public void onBindData(ImageTextBinding imageTextBinding, RoomInfoEntity o, int i) {
                imageTextBinding.image.setImageResource(o.getIcon());
                imageTextBinding.titleText.setText(o.getInfo());
            }
        };
    }

    /**
     * Each rule is prefixed with a bullet. A rule containing the free-breakfast string is coloured
     * blue and others grey. The exact rule "无早" is then forced grey, overriding the blue if both
     * checks matched.
     */
    private BaseRecyclerAdapter<RoomRuleEntity, SingleTextBinding4> createRoomRuleAdapter() {
        return new BaseRecyclerAdapter<RoomRuleEntity, SingleTextBinding4>(this) {
            @Override
            public int getItemViewType(int type) {
                return R.layout.single_text_4;
            }

            @Override
            public void onBindData(SingleTextBinding4 singleTextBinding4, RoomRuleEntity o, int i) {
                singleTextBinding4.textView.setText("·" + o.getRule());
                if (o.getRule().contains(DisplayUtils.getString2(R.string.hotel_free_breakfast))) {
                    singleTextBinding4.textView.setTextColor(DisplayUtils.getColor(R.color.color007EFF));
                } else {
                    singleTextBinding4.textView.setTextColor(DisplayUtils.getColor(R.color.color666666));
                }
                if (o.getRule().equals("无早")) {
                    singleTextBinding4.textView.setTextColor(DisplayUtils.getColor(R.color.color666666));
                }
            }
        };
    }

    /**
     * Preview entries for the zoom viewer, one per capped hotel image URL.
     */
    private ArrayList<ImageInfos> imageInfos = new ArrayList<>();

    /**
     * Rebuilds imageInfos in the same order as hotelImageUrls, so a pager index and a preview
     * index point to the same image.
     */
    private void buildImageInfos() {
        imageInfos.clear();
        for (int i = 0; i < hotelImageUrls.size(); i++) {
            imageInfos.add(new ImageInfos(hotelImageUrls.get(i)));
        }
    }

    /**
     * Saves the invoice title typed on screen through InvoiceTitlePresenter.saveInvoice, using
     * whichever panel is visible. The default flag stays true unless the user typed a name
     * different from the current default title of that kind.
     */
    private void submitInvoiceRequest() {
        // Static flag on the presenter; this screen only sets it to false, just before saving.
        InvoiceTitlePresenter.showToast = false;
        RequestInvoiceEntity invoice = new RequestInvoiceEntity();
        // The company panel's visibility decides the kind: whenever that panel is not visible, the
        // personal branch runs.
        if (getNavigationViewBind().invoiceSection.companyPanel.getVisibility() == View.VISIBLE) {
            String invoiceName = getNavigationViewBind().invoiceSection.companyNameRow.input.getText().toString();
            String dutyParagraph = getNavigationViewBind().invoiceSection.dutyParagraphRow.input.getText().toString();
            if (TextUtils.isEmpty(invoiceName)) {
                ToastUtils.show(getString(R.string.register_error8));
                return;
            }
            if (TextUtils.isEmpty(dutyParagraph)) {
                ToastUtils.show(getString(R.string.request_invoice_number));
                return;
            }
            if (TextUtils.isEmpty(getNavigationViewBind().invoiceSection.companyEmailRow.input.getText())) {
                ToastUtils.show(getString(R.string.order_traveler_email_warn));
                return;
            }
            if (!getNavigationViewBind().invoiceSection.companyEmailRow.input.getText().toString().contains("@")) {
                ToastUtils.show(getString(R.string.warn_invoice_email_error));
                return;
            }
            invoice.setInvoiceName(invoiceName);
            invoice.setDutyParagraph(dutyParagraph);
            invoice.setEmail(getNavigationViewBind().invoiceSection.companyEmailRow.input.getText().toString());
            invoice.setPhone(getNavigationViewBind().invoiceSection.companyPhoneRow.input.getText().toString());
            invoice.setRegisterAdd(getNavigationViewBind().invoiceSection.addressRow.input.getText().toString());
            invoice.setRegisterPhone(getNavigationViewBind().invoiceSection.registerPhoneRow.input.getText().toString());
            invoice.setBank(getNavigationViewBind().invoiceSection.bankRow.input.getText().toString());
            invoice.setAccount(getNavigationViewBind().invoiceSection.bankCardRow.input.getText().toString());
            invoice.setType(true);

            // Worked case with default type 1 and a default company title named "A": typing "A"
            // sends default true, and typing "B" sends false. With no stored company title, or a
            // personal-only default type, the company title is sent as default.
            if (invoiceDefaultType == 1 || invoiceDefaultType == 3) {
                if (companyTitle != null) {
                    if (invoiceName.equals(companyTitle.getInvoiceName())) {
                        invoice.setDefault(true);
                    } else {
                        invoice.setDefault(false);
                    }
                } else {
                    invoice.setDefault(true);
                }
            } else {
                invoice.setDefault(true);
            }
        } else {
            String name = getNavigationViewBind().invoiceSection.personalNameRow.input.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(getString(R.string.invoice_personal_name_hint2));
                return;
            }
            if (TextUtils.isEmpty(getNavigationViewBind().invoiceSection.personalEmailRow.input.getText())) {
                ToastUtils.show(getString(R.string.order_traveler_email_warn));
                return;
            }
            if (!getNavigationViewBind().invoiceSection.personalEmailRow.input.getText().toString().contains("@")) {
                ToastUtils.show(getString(R.string.warn_invoice_email_error));
                return;
            }
            invoice.setType(false);
            // Same rule for personal titles under default type 2 or 3. The typed name is compared
            // with personalTitle's name, and a missing personal title, or type 1, sends default
            // true.
            if (invoiceDefaultType == 2 || invoiceDefaultType == 3) {
                if (personalTitle != null) {
                    if (name.equals(personalTitle.getInvoiceName())) {
                        invoice.setDefault(true);
                    } else {
                        invoice.setDefault(false);
                    }
                } else {
                    invoice.setDefault(true);
                }
            } else {
                invoice.setDefault(true);
            }
            invoice.setInvoiceName(name);
            invoice.setEmail(getNavigationViewBind().invoiceSection.personalEmailRow.input.getText().toString());
            invoice.setPhone(getNavigationViewBind().invoiceSection.personalPhoneRow.input.getText().toString());
        }
        // buildInvoiceParams converts the filled entity into the presenter's request parameters.
        new InvoiceTitlePresenter(this).saveInvoice(ApiRequestBuilder.buildInvoiceParams(invoice));
    }

    /**
     * Attaches invoice details to the newly created orders. Type "1" carries all eight company
     * fields; type "2" carries only name, email and phone. The order ids are sent as a JSON array
     * string.
     */
    private void submitInvoiceInfo(List<String> orderIds) {
        org.json.JSONObject json = new org.json.JSONObject();
        String type;
        if (getNavigationViewBind().invoiceSection.companyPanel.getVisibility() == View.VISIBLE) {
            String invoiceName = getNavigationViewBind().invoiceSection.companyNameRow.input.getText().toString();
            String dutyParagraph = getNavigationViewBind().invoiceSection.dutyParagraphRow.input.getText().toString();
            if (TextUtils.isEmpty(invoiceName)) {
                ToastUtils.show(getString(R.string.register_error8));
                return;
            }
            if (TextUtils.isEmpty(dutyParagraph)) {
                ToastUtils.show(getString(R.string.request_invoice_number));
                return;
            }
            if (TextUtils.isEmpty(getNavigationViewBind().invoiceSection.companyEmailRow.input.getText())) {
                ToastUtils.show(getString(R.string.order_traveler_email_warn));
                return;
            }
            // A JSONException from put is caught per branch. Fields put before the failure stay in
            // the object and are still sent.
            type = "1";
            try {
                json.put("invoiceName", invoiceName);
                json.put("dutyParagraph", dutyParagraph);
                json.put("email", getNavigationViewBind().invoiceSection.companyEmailRow.input.getText().toString());
                json.put("phone", getNavigationViewBind().invoiceSection.companyPhoneRow.input.getText().toString());
                json.put("registerAdd", getNavigationViewBind().invoiceSection.addressRow.input.getText().toString());
                json.put("registerPhone", getNavigationViewBind().invoiceSection.registerPhoneRow.input.getText().toString());
                json.put("bank", getNavigationViewBind().invoiceSection.bankRow.input.getText().toString());
                json.put("account", getNavigationViewBind().invoiceSection.bankCardRow.input.getText().toString());
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        } else {
            String invoiceName = getNavigationViewBind().invoiceSection.personalNameRow.input.getText().toString();
            if (TextUtils.isEmpty(invoiceName)) {
                ToastUtils.show(getString(R.string.invoice_personal_name_hint2));
                return;
            }
            if (TextUtils.isEmpty(getNavigationViewBind().invoiceSection.personalEmailRow.input.getText())) {
                ToastUtils.show(getString(R.string.order_traveler_email_warn));
                return;
            }
            type = "2";
            try {
                json.put("invoiceName", invoiceName);
                json.put("email", getNavigationViewBind().invoiceSection.personalEmailRow.input.getText().toString());
                json.put("phone", getNavigationViewBind().invoiceSection.personalPhoneRow.input.getText().toString());
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        // The whole detail object travels as json.toString(), next to the order ids serialised by
        // GsonUtils.
        new InvoicePresenter(this).load(ApiRequestBuilder.buildSupplierOrderInfoParams("0", type, "3", GsonUtils.toJson(orderIds), json.toString()));
    }

    /**
     * Requests the saved traveler list; the result arrives in showTravelerListData.
     */
    private void loadTravelerList() {
        new TravelerListPresenter(this).load(ApiRequestBuilder.buildSupplierOrderParams("2", "0"));
    }

    /**
     * Builds the full booking request from the chosen product and the screen's inputs, then sends
     * it through BuyOrderHotelPresenter. Its answer arrives in showBuyOrderHotel. Within this
     * class it is called only from the confirm animation's last frame.
     */
    private void submitHotelOrder() {
        LogUtil.i(GsonUtils.toJson(hotel));
        BuyOrderHotelEntity.RequestBody body = new BuyOrderHotelEntity.RequestBody();
        // Every nested list and object is created first, so the getters below can be filled in
        // place.
        body.setCustomers(new ArrayList<BuyOrderHotelEntity.RequestBody.Customer>());
        body.setOrder_items(new ArrayList<BuyOrderHotelEntity.RequestBody.OrderItems>());
        body.setOrder_room(new BuyOrderHotelEntity.RequestBody.OrderRoom());
        body.setCancel_policy(new BuyOrderHotelEntity.RequestBody.CancelPolicy());
        //姓名
        StringBuilder travelerNameBuilder = new StringBuilder();
        int travelerCount = 0;
        for (String name : travelerNameAdapter.getData()) {
            if (!TextUtils.isEmpty(name)) {
                body.getCustomers().add(new BuyOrderHotelEntity.RequestBody.Customer(name));
                travelerNameBuilder.append(name).append(" ");
                travelerCount++;
            }
        }
        // The guest count is checked again just before sending. On a mismatch, the confirm dialog
        // closes and no request goes out.
        if (travelerCount != roomCount) {
            confirmDialog.dismiss();
            ToastUtils.showWarn(R.string.order_traveler_name_warn);
            return;
        }
        orderConfirmBinding.guestRow.valueText.setText(travelerNameBuilder.toString());
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean mostGeneralScoreProductBo = hotel.getProduct_infos().getMostGeneralScoreProductBo();
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotel = this.hotel.getProduct_infos().getMostGeneralScoreProductBo().getHotel();
        body.setEarliest_arrival_time(this.hotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_start_time());
        body.setLatest_leave_time(this.hotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_end_time());
        body.setArrival_date(this.hotel.getArrival_date());
        body.setDeparture_date(this.hotel.getDeparture_date());
        body.setHotel_id(hotel.getId());
        body.setSource(mostGeneralScoreProductBo.getSource());
        // The contact name is the first non-blank guest name. The count check above guarantees one
        // exists, because roomCount is at least 1.
        body.setContact_name(body.getCustomers().get(0).getName());
        body.setContact_mobile(getNavigationViewBind().contactSection.input.getText().toString());
        body.setRoom_nums(roomCount);
        body.setHotel_name(hotel.getName());
        body.setHotel_city(hotel.getCity());
        body.setHotel_image(hotel.getImage_url());
        // Each room image is followed by a comma, then the hotel image is appended. ["a", "b"]
        // plus hotel image "h" gives "a,b,h"; without a hotel image the result is "a,b,".
        String roomImage = "";
        if (mostGeneralScoreProductBo.getImage_urls() != null) {
            for (int i = 0; i < mostGeneralScoreProductBo.getImage_urls().size(); i++) {
                if (!TextUtils.isEmpty(mostGeneralScoreProductBo.getImage_urls().get(i))) {
                    roomImage = roomImage + mostGeneralScoreProductBo.getImage_urls().get(i) + ",";
                }
            }
        }
        if (!TextUtils.isEmpty(hotel.getImage_url())) {
            roomImage = roomImage + hotel.getImage_url();
        }
        body.setRoom_image(roomImage);
        body.setPeripheral_information(hotel.getDistrict());
        body.setDestination_distance(hotel.getDistance());
        body.setDestination(this.hotel.getDestination());
        body.setStars_level(String.valueOf(hotel.getStar()));
        body.setHotel_score(String.valueOf(hotel.getScore()));
        body.setNote("");//描述
        body.getOrder_room().setRoom_type_id(mostGeneralScoreProductBo.getRoom_type_id());
        body.getOrder_room().setRoom_type_name(mostGeneralScoreProductBo.getRoom_type_name());
        body.getOrder_room().setRate_type_id(mostGeneralScoreProductBo.getRate_type_id());
        body.getOrder_room().setRate_type_name(mostGeneralScoreProductBo.getRate_type_name());
        body.getOrder_room().setSupplier_code(mostGeneralScoreProductBo.getSupplier_code());
        body.getOrder_room().setWifi(mostGeneralScoreProductBo.getWifi());
        body.getOrder_room().setBroadnet(mostGeneralScoreProductBo.getBroadnet());
        body.getOrder_room().setBed_type(mostGeneralScoreProductBo.getBed_type());
        // Only the first bed type's code is sent; with no bed types the code stays empty.
        String bed_type_code = "";
        if (mostGeneralScoreProductBo.getBed_types() != null && mostGeneralScoreProductBo.getBed_types().size() > 0) {
            bed_type_code = mostGeneralScoreProductBo.getBed_types().get(0).getCode();
        }
        body.getOrder_room().setBed_type_code(bed_type_code);
        body.getOrder_room().setRoomArea(mostGeneralScoreProductBo.getRoom_area());
        body.getOrder_room().setCapacity(mostGeneralScoreProductBo.getCapacity());
        body.getOrder_room().setCustomer_types(mostGeneralScoreProductBo.getCustomer_types());
        body.getOrder_room().setMeal(mostGeneralScoreProductBo.getMeal());
        body.getOrder_room().setAdults(mostGeneralScoreProductBo.getAdults());
        body.getOrder_room().setChildren(mostGeneralScoreProductBo.getChildren());
        // One order item per dated price plan. Prices are turned into strings by String.valueOf,
        // so 180.0 becomes "180.0".
        for (int i = 0; i < mostGeneralScoreProductBo.getPlans().size(); i++) {
            BuyOrderHotelEntity.RequestBody.OrderItems item = new BuyOrderHotelEntity.RequestBody.OrderItems();
            item.setDate(mostGeneralScoreProductBo.getPlans().get(i).getDate());
            item.setPrice(String.valueOf(mostGeneralScoreProductBo.getPlans().get(i).getPrice()));
            item.setSettle_price(String.valueOf(mostGeneralScoreProductBo.getPlans().get(i).getSettle_price()));
            item.setMeal_type(mostGeneralScoreProductBo.getPlans().get(i).getMeal_type());
            item.setMeal_num_code(mostGeneralScoreProductBo.getPlans().get(i).getMeal_num_code());
            body.getOrder_items().add(item);
        }
        // The cancel policy is copied from the first plan only, so at least one plan must exist at
        // this point.
        body.getCancel_policy().setAllowed(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().isAllowed());
        body.getCancel_policy().setTime_limit(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().getTime_limit());
        body.getCancel_policy().setPenalty_percent(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().getPenalty_percent());
        body.getCancel_policy().setPenalty_type(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().getPenalty_type());
        body.getCancel_policy().setPenalty_type_name(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().getPenalty_type_name());
        // The arrival row is hidden, so this text is only ever the value set in initView; its
        // "后办理入住" is dropped to keep the time alone. The "次日" branch moves the date one day
        // past the arrival date.
        String arrivalText = getNavigationViewBind().arrivalRow.contentText.getText().toString().replace("后办理入住", "");
        String newTime;
        if (arrivalText.contains("次日")) {
            // 从“次日”后开始截取时间部分
            String timePart = arrivalText.substring(arrivalText.indexOf("次日") + 2);

            // 原始日期
            String originalDate = this.hotel.getArrival_date();
            long originalTimestamp = DateTimeUtil.parseDateWithFormat(originalDate, "yyyy-MM-dd");

            // 加一天
            Calendar cal = Calendar.getInstance();
            // Adds 24 hours in milliseconds to the parsed arrival timestamp. MONTH is 0-based,
            // hence the + 1, and no zero padding is applied, so the third month prints as "3".
            cal.setTimeInMillis(originalTimestamp + 24 * 60 * 60 * 1000); // +1 天

            // 格式化结果
            newTime = cal.get(Calendar.YEAR) + "-"
                    + (cal.get(Calendar.MONTH) + 1) + "-"
                    + cal.get(Calendar.DAY_OF_MONTH) + " "
                    + timePart;
        } else {
            // Otherwise the arrival date and the time text are joined with a space. The default
            // "15:00" gives "<arrival date> 15:00".
            newTime = this.hotel.getArrival_date() + " " + arrivalText;
        }
        LogUtil.i(newTime);
        body.setLatest_arrival_time(newTime);
        new BuyOrderHotelPresenter(this).load(ApiRequestBuilder.buildHotelOrderParams(body));
    }

    /**
     * Rebuilds the guest rows from the selection and pads with blanks up to roomCount. With 3
     * rooms and [Li] selected the rows become ["Li", "", ""]; selected names fill rows in
     * selection order.
     */
    private void refreshTravelerNames() {
        travelerNameAdapter.clear();
        travelerNames.clear();
        for (int i = 0; i < selectedTravelers.size(); i++) {
            travelerNames.add(selectedTravelers.get(i).getCname());
        }
        for (int i = 0; i < roomCount; i++) {
            if (i > travelerNames.size() - 1) {
                travelerNames.add("");
            }
        }
        travelerNameAdapter.setData(travelerNames);
    }

    /**
     * Applies a new room count everywhere it matters: guest rows, picker cap, list heights, room
     * and guest labels, per-night prices, total, invoice eligibility and price list height.
     * displayView calls it with 1 to build the initial state.
     */
    private void setRoomCount(int count) {
        roomCount = count;
        // Focus is cleared first so that no row's EditText is being edited while rows are added or
        // removed.
        View viewFoc = getCurrentFocus();
        if (viewFoc != null) {
            viewFoc.clearFocus();
        }

        // Growing pads the rows with blanks. Shrinking removes from the end: 3 rows down to 1
        // removes index 2 then index 1, and travelerNames loses the same index only when it is
        // long enough.
        if (count > travelerNameAdapter.getData().size()) {
            padTravelerNames(count);
        } else if (count < travelerNameAdapter.getData().size()) {
            for (int i = travelerNameAdapter.getData().size(); i > count; i--) {
                travelerNameAdapter.getData().remove(i - 1);
                if (travelerNames.size() >= i) {
                    travelerNames.remove(i - 1);
                }
            }
        }
        // Lets the traveler picker cap its selection at the new room count.
        if (null != travelerAdapter) {
            travelerAdapter.setMaxSelectable(roomCount);
        }
        travelerNameAdapter.notifyDataSetChanged();
        getNavigationViewBind().priceList.setLayoutManager(new LinearLayoutManager(this));
        List<HotelPriceDetails> details = new ArrayList<>();
        ((RelativeLayout.LayoutParams) getNavigationViewBind().travelerNameList.getLayoutParams()).height = (Const.Size.itemHeightDefault + DisplayUtils.dpToPx(0.75)) * count;
        ((LinearLayout.LayoutParams) getNavigationViewBind().priceListContainer.getLayoutParams()).height = (Const.Size.itemHeightDefault + DisplayUtils.dpToPx(0.75)) * count;
        // Both the guest list and the price container were sized above as count × (default row
        // height + 0.75 dp), so 3 rooms gives three row heights plus 2.25 dp. requestLayout
        // applies the new heights.
        getNavigationViewBind().priceListContainer.requestLayout();
        getNavigationViewBind().roomCountRow.contentText.setText(count + "间");
        hotel.getProduct_infos().getMostGeneralScoreProductBo();
        double totalPrice = 0;
        getNavigationViewBind().priceSummary.countText.setText("(共" + count + "人)");
        // Each plan's price is multiplied by the room count and summed. Two plans at 180 with 2
        // rooms give two rows of 360 and a total of 720.
        List<HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.PlansBean> plans = hotel.getProduct_infos().getMostGeneralScoreProductBo().getPlans();
        if (plans != null && plans.size() > 0) {
            for (int i = 0; i < plans.size(); i++) {
                HotelPriceDetails priceDetails = new HotelPriceDetails();
                priceDetails.setCount(roomCount);
                double price = (plans.get(i).getPrice() * count);
                totalPrice = totalPrice + price;
                priceDetails.setPrice(CommentMethod.getMoney(price));
                priceDetails.setDate(plans.get(i).getDate());
                details.add(priceDetails);
            }
        }
        //总价不低于300元才能申请发票
        if (totalPrice >= 300) {
            //可以开发票
            getNavigationViewBind().invoiceCheckbox.setEnabled(true);
            // At 300 or more the invoice box becomes usable. For example, 1 room for one night at
            // 180 stays below the limit, while 2 rooms (360) reach it.
            getNavigationViewBind().invoiceHintText.setText(R.string.hotel_invoice_limit2);
        } else {
            //不可以开发票
            getNavigationViewBind().invoiceCheckbox.setEnabled(false);
            // Below the limit the box is disabled and unticked. If it was ticked, the change
            // listener fires and hides the invoice form.
            getNavigationViewBind().invoiceCheckbox.setChecked(false);
            getNavigationViewBind().invoiceHintText.setText(R.string.hotel_invoice_limit);
        }
        // The unrounded double's string is kept for the pay dialog, while the screen shows
        // CommentMethod.getMoney's formatting.
        this.totalPrice = String.valueOf(totalPrice);
        getNavigationViewBind().priceSummary.totalPriceText.setText(getString(R.string.total_price) + " " + CommentMethod.getMoney(totalPrice));
        if (priceAdapter == null) {
            priceAdapter = new HotelPriceAdapter(this);
        }
        getNavigationViewBind().priceList.setAdapter(priceAdapter);
        priceAdapter.setData(details);
        ViewGroup.LayoutParams layoutParams = getNavigationViewBind().priceList.getLayoutParams();
        // The price list is 40 dp per row up to 5 rows. Seven nights still gives 200 dp, and three
        // nights gives 120 dp.
        if (details.size() > 5) {
            layoutParams.height = DisplayUtils.dpToPx(40.0) * 5;
        } else {
            layoutParams.height = DisplayUtils.dpToPx(40.0) * details.size();
        }
        getNavigationViewBind().priceList.setLayoutParams(layoutParams);
    }

    /**
     * 当roomCount大于已有条目数时，补齐空条目
     *
     * @param roomCount 房间数
     */
    private void padTravelerNames(int roomCount) {
        int currentSize = travelerNameAdapter.getData().size();
        // needed is zero or negative when the rows already suffice, so the loop adds nothing. One
        // row with 3 rooms adds two blank rows.
        int needed = roomCount - currentSize;
        for (int i = 0; i < needed; i++) {
            travelerNameAdapter.getData().add("");
        }
    }

    /**
     * 开票抬头选择
     *
     * @param companyTitle 企业抬头（可能为 null）
     * @param personalTitle 个人抬头（可能为 null）
     */
    private void fillInvoiceTitle(InvoiceTitleEntity.InvoiceTitleBean companyTitle,
                                  InvoiceTitleEntity.InvoiceTitleBean personalTitle) {
        // Lookups stay off for the whole fill so that setting the company name does not start a
        // company search; they are turned back on at the end.
        companySearchEnabled = false;
        // 根据默认类型设置显示 面板和状态
        if (invoiceDefaultType == 1 || invoiceDefaultType == 3) {
            // 使用 companyTitle 填充公司面板
            getNavigationViewBind().invoiceSection.companyNameRow.input.setText(companyTitle.getInvoiceName());
            // Types 1 and 3 need a non-null companyTitle and type 2 a non-null personalTitle.
            // showInvoiceTitle passes a list entry in each of those cases.
            getNavigationViewBind().invoiceSection.dutyParagraphRow.input.setText(companyTitle.getDutyParagraph());
            getNavigationViewBind().invoiceSection.companyEmailRow.input.setText(companyTitle.getEmail());
            getNavigationViewBind().invoiceSection.companyPhoneRow.input.setText(companyTitle.getPhone());
            getNavigationViewBind().invoiceSection.addressRow.input.setText(companyTitle.getRegisterAdd());
            getNavigationViewBind().invoiceSection.registerPhoneRow.input.setText(companyTitle.getRegisterPhone());
            getNavigationViewBind().invoiceSection.bankRow.input.setText(companyTitle.getBank());
            getNavigationViewBind().invoiceSection.bankCardRow.input.setText(companyTitle.getAccount());

            // 更新面板可见性与选中图标
            getNavigationViewBind().invoiceSection.personalPanel.setVisibility(View.GONE);
            // Shows the company panel and hides the personal panel and lookup list, matching what
            // the company option does in onClick.
            getNavigationViewBind().invoiceSection.companyPanel.setVisibility(View.VISIBLE);
            getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
            resetInvoiceIcons();
            getNavigationViewBind().invoiceSection.companyArrow.setImageResource(R.drawable.filter_check_box);
            // 同时有个人抬头时一并填充个人面板
            if (personalTitle != null) {
                // With default type 3, the personal title also fills the hidden personal panel, so
                // switching to it shows the saved values.
                getNavigationViewBind().invoiceSection.personalNameRow.input.setText(personalTitle.getInvoiceName());
                getNavigationViewBind().invoiceSection.personalEmailRow.input.setText(personalTitle.getEmail());
                getNavigationViewBind().invoiceSection.personalPhoneRow.input.setText(personalTitle.getPhone());
            }
        } else if (invoiceDefaultType == 2) {
            // 使用 personalTitle 填充个人面板
            getNavigationViewBind().invoiceSection.personalNameRow.input.setText(personalTitle.getInvoiceName());
            getNavigationViewBind().invoiceSection.personalEmailRow.input.setText(personalTitle.getEmail());
            getNavigationViewBind().invoiceSection.personalPhoneRow.input.setText(personalTitle.getPhone());

            // 更新面板可见性与选中图标
            getNavigationViewBind().invoiceSection.personalPanel.setVisibility(View.VISIBLE);
            getNavigationViewBind().invoiceSection.companyPanel.setVisibility(View.GONE);
            getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
            resetInvoiceIcons();
            getNavigationViewBind().invoiceSection.personalArrow.setImageResource(R.drawable.filter_check_box);
        }
        companySearchEnabled = true;
    }

    /**
     * 当前获得焦点的输入框及键盘弹出时的滚动位置
     */
    EditText focusedEditText;
    /**
     * Scroll target used when the keyboard opens: the container height minus the focused field's
     * height, recorded when a field gains focus.
     */
    int scrollOffset;

    /**
     * For guest rows the offset uses the guest list's height. Three rows of 150 px (450) minus a
     * 150 px field gives 300.
     */
    private void bindFocusScroll(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedEditText = editText;  // 记录当前获得焦点的EditText
                    scrollOffset = getNavigationViewBind().travelerNameList.getHeight() - focusedEditText.getHeight();
                }
            }
        });
    }

    /**
     * 监听焦点，记录滚动到底部的位置
     */
    private void bindFocusScrollBottom(final View containerView, EditText editText) {
        // For contact and invoice fields the offset uses the whole scroll view's height. 1200 px
        // minus a 48 px field gives 1152, which scrolls close to the bottom.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedEditText = editText;
                    scrollOffset = getNavigationViewBind().scrollView.getHeight() - focusedEditText.getHeight();
                }
            }
        });
    }

    /**
     * 鍵盤已經隱藏
     *
     * @param keyboardHeight
     */
    @Override
    public void keyboardHide(int keyboardHeight) {
        super.keyboardHide(keyboardHeight);
    }

    /**
     * 讓 ScrollView 滾動到底部
     */
    public void scrollToBottom(final View scrollView, int contentHeight) {
        // Posting defers the scroll to a later turn of this thread's message loop instead of
        // running it inside the keyboard callback.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, contentHeight);
            }
        });
    }

    /**
     * 鍵盤打開
     *
     * @param keyboardHeight
     */
    @Override
    public void keyboardShow(int keyboardHeight) {
        super.keyboardShow(keyboardHeight);
        // Scrolls to the offset recorded by the most recent focus change.
        scrollToBottom(getNavigationViewBind().scrollView, scrollOffset);
    }


    /**
     * Opts in to the EventBus events handled in onEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity eventEntity) {
        super.onEvent(eventEntity);
        // Only the contact-list refresh message is handled. It reloads the contacts so the picker
        // and the default phone reflect a newly added contact.
        switch (eventEntity.getMessage()) {
            case "刷新联系人列表":
                loadContactList();
                break;
        }
    }


    /**
     * Clears both option icons before the caller marks the chosen one.
     */
    private void resetInvoiceIcons() {
        getNavigationViewBind().invoiceSection.companyArrow.setImageResource(R.drawable.filter_check_box_default);
        getNavigationViewBind().invoiceSection.personalArrow.setImageResource(R.drawable.filter_check_box_default);
    }


    /**
     * Copies a saved title into the panel of its kind. isType() true fills the eight company
     * fields and shows the company panel; false fills the three personal fields. Unlike
     * fillInvoiceTitle it leaves lookups on, so filling a company name of 2 or more characters can
     * start a search while the invoice box is ticked.
     */
    private void applyInvoiceTitle(InvoiceTitleEntity.InvoiceTitleBean entity) {
        if (entity.isType()) {
            // 单位抬头（企业）
            getNavigationViewBind().invoiceSection.companyNameRow.input.setText(entity.getInvoiceName());
            getNavigationViewBind().invoiceSection.dutyParagraphRow.input.setText(entity.getDutyParagraph());
            getNavigationViewBind().invoiceSection.companyEmailRow.input.setText(entity.getEmail());
            getNavigationViewBind().invoiceSection.companyPhoneRow.input.setText(entity.getPhone());
            getNavigationViewBind().invoiceSection.addressRow.input.setText(entity.getRegisterAdd());
            getNavigationViewBind().invoiceSection.registerPhoneRow.input.setText(entity.getRegisterPhone());
            getNavigationViewBind().invoiceSection.bankRow.input.setText(entity.getBank());
            getNavigationViewBind().invoiceSection.bankCardRow.input.setText(entity.getAccount());

            getNavigationViewBind().invoiceSection.personalPanel.setVisibility(View.GONE);
            getNavigationViewBind().invoiceSection.companyPanel.setVisibility(View.VISIBLE);
            getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
            resetInvoiceIcons();
            getNavigationViewBind().invoiceSection.companyArrow.setImageResource(R.drawable.filter_check_box);
        } else {
            // 个人抬头
            getNavigationViewBind().invoiceSection.personalNameRow.input.setText(entity.getInvoiceName());
            getNavigationViewBind().invoiceSection.personalEmailRow.input.setText(entity.getEmail());
            getNavigationViewBind().invoiceSection.personalPhoneRow.input.setText(entity.getPhone());

            getNavigationViewBind().invoiceSection.personalPanel.setVisibility(View.VISIBLE);
            getNavigationViewBind().invoiceSection.companyPanel.setVisibility(View.GONE);
            getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
            resetInvoiceIcons();
            getNavigationViewBind().invoiceSection.personalArrow.setImageResource(R.drawable.filter_check_box);
        }
    }

    @Override
    public int initLayout() {
        // Layout inflated into ActivityHotelOrderBinding, which the base class exposes through
        // getNavigationViewBind().
        return R.layout.activity_hotel_order;
    }

    @Override
    public void init() {
        // Records an order-page visit under category 3 before anything else.
        StatisticsRecord.orderBuyCount(3);
        // The hotel comes from the "data" extra. initView reads it without a null check.
        hotel = (HotelEntity) getIntent().getSerializableExtra("data");
        setTitle(R.string.hotel_order);
    }

    @Override
    public void initData() {
        // Contacts and travelers load only for a logged-in user. Otherwise checkLogin is given
        // request code 12, which onActivityResult handles by retrying or closing.
        if (!CommentMethod.checkLogin(this, 12, true)) {
            return;
        }
        loadContactList();
        loadTravelerList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK with code 12, the screen reloads if the user is now logged in and finishes
        // otherwise. All other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 12:
                    if (User.isLogin()) {
                        initData();
                    } else {
                        finish();
                    }
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Routes through the exit confirmation instead of closing directly.
        showExitConfirm();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.price_details_toggle:
            case R.id.price_row_button:
                togglePriceDetails();
                break;
            // Selecting the company kind shows its panel, hides the personal panel and lookup
            // list, and marks only the company icon.
            case R.id.company_arrow: // 公司发票
                getNavigationViewBind().invoiceSection.personalPanel.setVisibility(View.GONE);
                getNavigationViewBind().invoiceSection.companyPanel.setVisibility(View.VISIBLE);
                getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
                resetInvoiceIcons();
                getNavigationViewBind().invoiceSection.companyArrow.setImageResource(R.drawable.filter_check_box);
                break;
            // Mirror of the company case for personal invoices.
            case R.id.personal_arrow:
                getNavigationViewBind().invoiceSection.personalPanel.setVisibility(View.VISIBLE);
                getNavigationViewBind().invoiceSection.companyPanel.setVisibility(View.GONE);
                getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
                resetInvoiceIcons();
                getNavigationViewBind().invoiceSection.personalArrow.setImageResource(R.drawable.filter_check_box);
                break;
            case R.id.info_button://住宿酒店详情
                showHotelInfoDialog();
                break;
            // Invoice fields are checked here before the confirm dialog opens. Only this check
            // requires a tax number of at least 15 characters: an 18-character code passes and a
            // 12-character one stops with a warning. The email must contain '@'.
            case R.id.submit_button://提交订单
                if (getNavigationViewBind().invoiceCheckbox.isChecked()) {
                    if (getNavigationViewBind().invoiceSection.companyPanel.getVisibility() == View.VISIBLE) {
                        String invoiceName = getNavigationViewBind().invoiceSection.companyNameRow.input.getText().toString();
                        String dutyParagraph = getNavigationViewBind().invoiceSection.dutyParagraphRow.input.getText().toString();
                        if (TextUtils.isEmpty(invoiceName)) {
                            ToastUtils.show(getString(R.string.register_error8));
                            return;
                        }
                        if (TextUtils.isEmpty(dutyParagraph)) {
                            ToastUtils.show(getString(R.string.request_invoice_number));
                            return;
                        }
                        // 统一社会信用代码 验证
                        if (dutyParagraph.length() < 15) {
                            ToastUtils.show(getString(R.string.warn_invoice_company_limit));
                            return;
                        }
                        if (TextUtils.isEmpty(getNavigationViewBind().invoiceSection.companyEmailRow.input.getText())) {
                            ToastUtils.show(getString(R.string.order_traveler_email_warn));
                            return;
                        }
                        if (!getNavigationViewBind().invoiceSection.companyEmailRow.input.getText().toString().contains("@")) {
                            ToastUtils.show(getString(R.string.warn_invoice_email_error));
                            return;
                        }
                    } else {
                        String name = getNavigationViewBind().invoiceSection.personalNameRow.input.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.show(getString(R.string.invoice_personal_name_hint2));
                            return;
                        }
                        if (TextUtils.isEmpty(getNavigationViewBind().invoiceSection.personalEmailRow.input.getText())) {
                            ToastUtils.show(getString(R.string.order_traveler_email_warn));
                            return;
                        }
                        if (!getNavigationViewBind().invoiceSection.personalEmailRow.input.getText().toString().contains("@")) {
                            ToastUtils.show(getString(R.string.warn_invoice_email_error));
                            return;
                        }
                    }
                }
                // Reached when the invoice box is unticked or its fields pass. Guest and phone
                // checks happen inside showOrderConfirmDialog.
                showOrderConfirmDialog();
                break;
            case R.id.details_panel:
                // Toggles the invoice details panel and flips its arrow icon to match.
                if (getNavigationViewBind().invoiceSection.detailsPanel.getVisibility() == View.GONE) {
                    getNavigationViewBind().invoiceSection.detailsPanel.setVisibility(View.VISIBLE);
                    getNavigationViewBind().invoiceSection.detailsArrow.setImageResource(R.drawable.invoice_icon_arrow_down);
                } else {
                    getNavigationViewBind().invoiceSection.detailsPanel.setVisibility(View.GONE);
                    getNavigationViewBind().invoiceSection.detailsArrow.setImageResource(R.drawable.invoice_icon_arrow_up);
                }
                break;
        }
    }

    /**
     * Fills the header from the hotel and builds the cancel-policy text. It then calls
     * setRoomCount(1), which creates the first guest row, the price list and the invoice
     * eligibility.
     */
    @Override
    public void displayView(ActivityHotelOrderBinding viewBinding) {
        if (hotel != null) {
            HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean mostGeneralScoreProductBo = hotel.getProduct_infos().getMostGeneralScoreProductBo();
            HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotel = this.hotel.getProduct_infos().getMostGeneralScoreProductBo().getHotel();
            viewBinding.hotelNameText.setText(hotel.getName());
            viewBinding.roomTypeText.setText(mostGeneralScoreProductBo.getRoom_type_name());
            // Night count from the two yyyy-MM-dd dates, shown after both dates in the M月d日
            // pattern.
            nightCount = DateTimeUtil.daysBetween(
                    DateTimeUtil.parseDateWithFormat(this.hotel.getArrival_date(), "yyyy-MM-dd"),
                    DateTimeUtil.parseDateWithFormat(this.hotel.getDeparture_date(), "yyyy-MM-dd")
            );
            String formattedDate = DateTimeUtil.convertDateFormat(this.hotel.getArrival_date(), "yyyy-MM-dd", "M月d日") + " - "
                    + DateTimeUtil.convertDateFormat(this.hotel.getDeparture_date(), "yyyy-MM-dd", "M月d日")
                    + " | 共" + nightCount + "晚";
            viewBinding.dateRangeText.setText(formattedDate);
            LogUtil.i("酒店-----------------" + GsonUtils.toJson(this.hotel));
            // When cancelling is allowed, the penalty percent picks the text: "0%" strips to "0"
            // and shows the free-cancel string, "20%" shows a 20% fee, and a missing percent also
            // counts as free.
            if (this.hotel.getProduct_infos().getMostGeneralScoreProductBo().getCancel_policy().isAllowed()) {
                if (!TextUtils.isEmpty(mostGeneralScoreProductBo.getCancel_policy().getPenalty_percent())) {
                    String penaltyPercent = mostGeneralScoreProductBo.getCancel_policy().getPenalty_percent().replace("%", "");
                    if ("0".equals(penaltyPercent)) {
                        viewBinding.cancelPolicyText.setText(DisplayUtils.getString2(R.string.hotel_cancel_free));
                    } else {
                        viewBinding.cancelPolicyText.setText("预定后可取消，将收取" + penaltyPercent + "%手续费");
                    }
                } else {
                    viewBinding.cancelPolicyText.setText(DisplayUtils.getString2(R.string.hotel_cancel_free));
                }
            } else {
                // Non-cancellable bookings get HTML with an extra dark-grey span, rendered through
                // ViewUtils.setText.
                String html = DisplayUtils.getString2(R.string.hotel_cancel_can_not) +
                        "<font  color=\"#2A2A2A\">" + " 订单确认后不可变更 " + "</font>";
                ViewUtils.setText(viewBinding.cancelPolicyText, html);
            }
        }
        setRoomCount(1);
    }

    @Override
    public boolean displayView() {
        return true;
    }

    /**
     * Sets row labels and hints, the invoice field limits, the hidden arrival row, the guest-name
     * list and the collapsed bottom panel. travelerNameAdapter is created here, and setRoomCount
     * and the traveler callbacks dereference it.
     */
    @Override
    public void initView(ActivityHotelOrderBinding viewBinding) {
        viewBinding.roomCountRow.titleText.setText(R.string.hotel_orders_room_num);
        viewBinding.arrivalRow.titleText.setText(R.string.arrival_time);
        viewBinding.contactSection.icon.setVisibility(View.VISIBLE);
        viewBinding.contactSection.icon.setImageResource(R.drawable.ic_contact);
        viewBinding.contactSection.label.setText(R.string.phone);
        viewBinding.contactSection.input.setHint(R.string.activity_login_hint2);
        String currentHour = DateTimeUtil.formatMillis(System.currentTimeMillis() + 60 * 60 * 1000 * 1, "HH");
        if (Integer.valueOf(currentHour) < minHour && Integer.valueOf(currentHour) > 5) {
            currentHour = minHour + "";
        }
        int hour = Integer.valueOf(currentHour);
        if (hour == 1 || hour == 2 || hour == 3 || hour == 4 || hour == 5) {
            currentHour = "次日" + currentHour;
        }
        // The arrival text falls back to "15:00" when the product has no start time.
        // submitHotelOrder later reads this text back.
        String arrival = TextUtils.isEmpty(hotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_start_time()) ? "15:00" : hotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_start_time();
        getNavigationViewBind().arrivalRow.contentText.setText(arrival + "后办理入住");
        getNavigationViewBind().arrivalRow.rowView.setVisibility(View.GONE);
        travelerNameAdapter = createTravelerNameAdapter();
        viewBinding.travelerNameList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        viewBinding.travelerNameList.setAdapter(travelerNameAdapter);
        // panelHeight is read here, and the panel is moved down by that amount with duration 0.
        // The price details therefore start collapsed, along with the hidden details panel.
        panelHeight = viewBinding.bottomPanel.getMeasuredHeight();
        AnimatorUtils.setMargin(getNavigationViewBind().bottomPanel, 0, -panelHeight, new int[]{4});
        getNavigationViewBind().priceDetailsPanel.setVisibility(View.GONE);
        travelerAdapter = new TravelerAdapter(this);
        // Only the company name uses nameFilter; the other invoice fields use the shared
        // CommentMethod limits.
        viewBinding.invoiceSection.companyNameRow.input.setFilters(new InputFilter[]{nameFilter});
        CommentMethod.numberAndLetter(viewBinding.invoiceSection.dutyParagraphRow.input, 20);
        CommentMethod.setPhoneTextLimit(viewBinding.invoiceSection.companyPhoneRow.input);
        CommentMethod.setPhoneTextLimit(viewBinding.invoiceSection.personalPhoneRow.input);
        CommentMethod.email(viewBinding.invoiceSection.companyEmailRow.input, Integer.MAX_VALUE);
        CommentMethod.email(viewBinding.invoiceSection.personalEmailRow.input, Integer.MAX_VALUE);
        CommentMethod.setNameLimit(viewBinding.invoiceSection.personalNameRow.input);
        //设置初始化显示内容
        viewBinding.invoiceSection.companyNameRow.label.setText(R.string.order_contact_name);
        viewBinding.invoiceSection.companyNameRow.input.setHint(R.string.register_error8);
        viewBinding.invoiceSection.companyNameRow.divider.setVisibility(View.VISIBLE);
        viewBinding.invoiceSection.companyNameRow.icon.setVisibility(View.VISIBLE);
        viewBinding.invoiceSection.companyNameRow.icon.setImageResource(R.drawable.ic_info2);

        viewBinding.invoiceSection.dutyParagraphRow.label.setText(R.string.invoice_job_task_code);
        viewBinding.invoiceSection.dutyParagraphRow.input.setHint(R.string.request_invoice_number);
        viewBinding.invoiceSection.dutyParagraphRow.divider.setVisibility(View.VISIBLE);

        viewBinding.invoiceSection.companyEmailRow.label.setText(R.string.activity_login_email);
        viewBinding.invoiceSection.companyEmailRow.input.setHint(R.string.seller_register_hint6);
        viewBinding.invoiceSection.companyEmailRow.divider.setVisibility(View.VISIBLE);

        viewBinding.invoiceSection.companyPhoneRow.label.setText(R.string.phone);
        viewBinding.invoiceSection.companyPhoneRow.input.setHint(R.string.please_input_phone_number);

        viewBinding.invoiceSection.addressRow.label.setText(R.string.order_register_address);
        viewBinding.invoiceSection.addressRow.input.setHint(R.string.hint_register_address);

        viewBinding.invoiceSection.registerPhoneRow.label.setText(R.string.invoice_register_telphone);
        viewBinding.invoiceSection.registerPhoneRow.input.setHint(R.string.hint_register_phone);
        viewBinding.invoiceSection.bankRow.label.setText(R.string.invoice_foundation_bank);
        viewBinding.invoiceSection.bankRow.input.setHint(R.string.hint_register_bank);
        viewBinding.invoiceSection.bankCardRow.label.setText(R.string.invoice_bank_account);
        viewBinding.invoiceSection.bankCardRow.input.setHint(R.string.hint_register_bank_account);

        viewBinding.invoiceSection.personalNameRow.label.setText(R.string.order_contact_name);
        viewBinding.invoiceSection.personalNameRow.input.setHint(R.string.invoice_personal_name_hint2);
        viewBinding.invoiceSection.personalNameRow.divider.setVisibility(View.VISIBLE);
        viewBinding.invoiceSection.personalNameRow.icon.setVisibility(View.VISIBLE);
        viewBinding.invoiceSection.personalNameRow.icon.setImageResource(R.drawable.ic_info2);
        viewBinding.invoiceSection.personalEmailRow.label.setText(R.string.activity_login_email);
        viewBinding.invoiceSection.personalEmailRow.input.setHint(R.string.seller_register_hint6);
        viewBinding.invoiceSection.personalEmailRow.divider.setVisibility(View.VISIBLE);
        viewBinding.invoiceSection.personalPhoneRow.label.setText(R.string.phone);
        viewBinding.invoiceSection.personalPhoneRow.input.setHint(R.string.order_traveler_phone_warn);
        // Registers PreviewImageLoader with the zoom preview library that the image pager's tap
        // opens.
        com.previewlibrary.ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
    }

    @Override
    public boolean keyBoardListener() {
        return true;
    }

    @Override
    public void initListener(ActivityHotelOrderBinding viewBinding) {
        // The base listeners are set first; the screen's own handlers follow.
        super.initListener(viewBinding);
        viewBinding.priceSummary.detailsButton.setOnClickListener(this);
        viewBinding.priceSummary.priceRowButton.setOnClickListener(this);
        viewBinding.priceDetailsPanel.setOnClickListener(this);
        viewBinding.submitButton.setOnClickListener(this);
        viewBinding.invoiceSection.companyArrow.setOnClickListener(this);
        viewBinding.invoiceSection.personalArrow.setOnClickListener(this);
        viewBinding.invoiceSection.detailsToggle.setOnClickListener(this);
        getNavigationBar().mNavigationBinding.btnNavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitConfirm();
            }
        });
        viewBinding.roomCountRow.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRoomCountDialog();
            }
        });
        viewBinding.arrivalRow.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        CommentMethod.setPhoneTextLimit(viewBinding.contactSection.input);
        // Ticking loads saved invoice titles, which can prefill the form through showInvoiceTitle.
        // Ticking or unticking shows or hides the form.
        viewBinding.invoiceCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    new InvoiceTitlePresenter(ConfirmHotelOrderActivity.this).load(null);
                }
                getNavigationViewBind().invoiceSection.invoiceFormPanel.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        viewBinding.invoiceSection.companyNameRow.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lookups run only while invoicing is ticked, the name has at least 2 characters
                // and no programmatic fill is in progress. "A" hides the list, while "AB" sends a
                // request.
                if (viewBinding.invoiceCheckbox.isChecked()) {
                    if (String.valueOf(s).length() >= 2 && companySearchEnabled) {
                        new InvoiceCompanyNumberPresenter(ConfirmHotelOrderActivity.this).load(ApiRequestBuilder.buildCompanyParams(String.valueOf(s)));
                    } else {
                        viewBinding.invoiceSection.invoiceListPanel.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Each contact and invoice field records the scroll-view offset on focus, so the keyboard
        // callback can bring it into view.
        bindFocusScrollBottom(viewBinding.contactSection.getRoot(), viewBinding.contactSection.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.companyNameRow.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.companyEmailRow.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.companyPhoneRow.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.addressRow.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.registerPhoneRow.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.bankRow.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.bankCardRow.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.personalNameRow.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.personalEmailRow.input);
        bindFocusScrollBottom(viewBinding.invoiceSection.getRoot(), viewBinding.invoiceSection.personalPhoneRow.input);
        viewBinding.invoiceSection.companyNameRow.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInvoiceSelectDialog();
            }
        });
        viewBinding.invoiceSection.personalNameRow.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInvoiceSelectDialog();
            }
        });
        // Tapping the content area hides the company lookup list.
        viewBinding.contentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
            }
        });
        // The contact icon opens the single-choice contact picker, which fills the mobile field.
        viewBinding.contactSection.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectedContact();
            }
        });
    }

    @Override
    public void showInvoiceCompanyNumberData(List<InvoiceCompanyNumberEntity> list) {
        // Empty results hide the list. So do results that arrive after the name was cut below 2
        // characters, because the request may have been sent for a longer name.
        if (list == null || list.size() <= 0) {
            getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
            return;
        }
        if (getNavigationViewBind().invoiceSection.companyNameRow.input.getText().toString().length() < 2) {
            getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.GONE);
            return;
        }
        if (invoiceCompanyAdapter != null) {
            invoiceCompanyAdapter.setData(list);
            getNavigationViewBind().invoiceSection.invoiceListPanel.setVisibility(View.VISIBLE);
        } else {
            showInvoiceCompanyList(list);
        }
    }

    /**
     * Replaces invoiceTitles and records the default type. Type 1 uses the first entry as the
     * company title, type 2 the first as the personal title, and type 3 the first two as company
     * then personal. Each chosen entry is marked default and the form is filled; other types, or
     * too few entries, only refresh the list.
     */
    @Override
    public void showInvoiceTitle(InvoiceTitleEntity list) {
        invoiceTitles.clear();
        // A null result leaves the list empty and clears the picker if it exists.
        if (list == null) {
            if (invoiceTitleAdapter != null) {
                invoiceTitleAdapter.setData(invoiceTitles);
            }
            return;
        }
        invoiceTitles.addAll(list.getList());
        invoiceDefaultType = list.getDefaultType();
        // 默认发票显示抬头
        if (list.getDefaultType() == 1 && list.getList().size() > 0) {
            companyTitle = list.getList().get(0);
            list.getList().get(0).setDefault(true);
            fillInvoiceTitle(list.getList().get(0), null);
        } else if (list.getDefaultType() == 2 && list.getList().size() > 0) {
            personalTitle = list.getList().get(0);
            list.getList().get(0).setDefault(true);
            fillInvoiceTitle(null, list.getList().get(0));
        } else if (list.getDefaultType() == 3 && list.getList().size() >= 2) {
            companyTitle = list.getList().get(0);
            personalTitle = list.getList().get(1);
            list.getList().get(0).setDefault(true);
            list.getList().get(1).setDefault(true);
            fillInvoiceTitle(list.getList().get(0), list.getList().get(1));
        }
    }

    @Override
    public void showInvoiceCreateData(InvoiceDetailEntity entity, boolean result) {

    }

    @Override
    public void showSaveModifyInvoice() {

    }

    @Override
    public void showDeleteInvoice() {

    }


    @Override
    public void showListContact(List<ContactEntity> data) {
        // Stores the contacts and puts a default contact's phone into the contact field; if
        // several are default, the last one wins. A null result leaves the list empty.
        contacts.clear();
        if (data == null) {
            return;
        }
        contacts.addAll(data);
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).isDefaultLinkman()) {
                getNavigationViewBind().contactSection.input.setText(contacts.get(i).getPhone());
            }
        }
        if (contactAdapter != null) {
            contactAdapter.setData(contacts);
        }
    }

    @Override
    public void showSaveModifyContact() {

    }

    @Override
    public void showDeleteContact() {

    }

    /**
     * Handles the order answer: it closes the confirm dialog, reports failures, optionally sends
     * invoice data, and opens the pay dialog with the order ids and totalPrice.
     */
    @Override
    public void showBuyOrderHotel(BuyOrderHotelEntity entity, String result) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        // A null entity means the order failed. The server message is shown, and confirming it
        // closes the screen.
        if (entity == null) {
            PopDialog popDialog = PopDialog.create(this);
            popDialog.setContent(result).setHideRightButton().setOnViewClickListener(new PopDialog.OnViewClickListener() {
                @Override
                public void onClick(View view, boolean isConfirm) {
                    if (isConfirm) {
                        popDialog.dismiss();
                        finish();
                    }
                }
            });
            return;
        }
        // With invoicing ticked, the invoice details are first attached to the new order ids and
        // then saved as a title. Both read the same visible panel.
        if (getNavigationViewBind().invoiceCheckbox.isChecked()) {
            submitInvoiceInfo(entity.getOrderIds());
        }
        if (getNavigationViewBind().invoiceCheckbox.isChecked()) {
            submitInvoiceRequest();
        }
        WalletPayManager.getInstance().showPayDialogWithTypes(this, entity.getOrderIds(), new PayResultCallback() {
            @Override
            public void onPayResult(PayResultCallback.PayStatus status, PayResultCallback.PayChannel payChannel, ArrayList<String> ids) {
                switch (status) {
                    // On success, the order list and the wait page are passed in one array with
                    // the wait page last; the wait page carries the order ids and type 3.
                    case FINISH:
                        // 支付成功，跳转到订单列表和支付等待页
                        Intent intent1[] = new Intent[]{new Intent(ConfirmHotelOrderActivity.this, OrderActivity.class),
                                new Intent(ConfirmHotelOrderActivity.this, PayWaitActivity.class)};
                        intent1[1].putExtra("data", entity.getOrderIds());
                        intent1[1].putExtra("type", 3);
                        launchActivity(intent1);
                        finish();
                        break;
                    // On failure or cancel, the order list opens. For a single order its detail
                    // page opens as well, with that id.
                    case FAILURE:
                    case CANCEL:
                        // 支付失败或取消，跳转到订单列表页面
                        launchActivity(OrderActivity.class);
                        if (entity.getOrderIds().size() <= 1) {
                            //跳转详情
                            launchActivity(OrderDetailHotelActivity.class, new BaseActivity.IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", entity.getOrderIds().get(0));
                                }
                            });
                        }
                        finish(); // 关闭当前页面
                        break;
                }
            }
        }, totalPrice, false);
    }

    public void showPriceDetails(HotelPriceEntity entity) {

    }

    /**
     * Bottom sheet of contacts; tapping one puts its phone into the contact field. The header adds
     * a contact directly with type 1. The footer first asks for READ_CONTACTS and then opens the
     * same screen with type 3, and a denial does nothing.
     */
    public void showSelectedContact() {
        if (contactDialog != null) {
            return;
        }
        dialogView = View.inflate(this, R.layout.three_column_list, null);
        contactSelectBinding = android.databinding.DataBindingUtil.bind(dialogView);
        contactAdapter = new ContactAdapter(this, 2);
        contactAdapter.setFooterLayout(R.layout.list_footer_add_contact);
        contactSelectBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        contactSelectBinding.itemList.setAdapter(contactAdapter.getHeaderAndFooterAdapter());
        contactAdapter.setData(contacts);
        contactDialog = AroundDialog.create(this, R.style.contact_select_dialog);
        contactDialog.setContent(contactSelectBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View v, boolean cancel) {

                    }
                });
        contactAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object o, int index, View view) {
                getNavigationViewBind().contactSection.input.setText(contacts.get(index).getPhone());
                contactDialog.dismiss();
            }
        });
        contactSelectBinding.headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(AddContactActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                });
            }
        });
        contactSelectBinding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionsUtils.apply(getContext(), new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        launchActivity(AddContactActivity.class, new BaseActivity.IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("type", 3);
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
            }
        });
        contactDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                contactDialog = null;
            }
        });
    }

    /**
     * 选择多人
     */
    public void showSelectedMoreContact() {
        // Shares contactDialog with the other pickers, so it returns while any of them is open.
        if (contactDialog != null) {
            return;
        }
        dialogView = View.inflate(this, R.layout.traveler_select, null);
        travelerSelectBinding = android.databinding.DataBindingUtil.bind(dialogView);
        // travelerAdapter is normally created in initView; this covers the case where it is still
        // null.
        if (travelerAdapter == null) {
            travelerAdapter = new TravelerAdapter(this);
        }
        travelerAdapter.setFooterLayout(R.layout.list_footer_add_contact);
        travelerSelectBinding.travelerList.setLayoutManager(new LinearLayoutManager(getContext()));
        travelerSelectBinding.travelerList.setAdapter(travelerAdapter.getHeaderAndFooterAdapter());
        // The picker lists all travelers with the current selection checked.
        travelerAdapter.setSelectedTravelers(selectedTravelers);
        travelerAdapter.setData(travelers);
        contactDialog = AroundDialog.create(this, R.style.contact_select_dialog);
        contactDialog.setContent(travelerSelectBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View v, boolean cancel) {

                    }
                });
        travelerSelectBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is replaced by the adapter's chosen list. Choosing more than
                // roomCount, such as 3 travelers for 2 rooms, shows a toast and keeps the sheet
                // open.
                selectedTravelers.clear();
                selectedTravelers = travelerAdapter.getChosenTravelers();
                if (selectedTravelers.size() > roomCount) {
                    ToastUtils.show("最多选择" + roomCount + "位入住人");
                    return;
                }
                refreshTravelerNames();
                contactDialog.dismiss();
            }
        });
        travelerSelectBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactDialog.dismiss();
            }
        });
        contactDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                contactDialog = null;
            }
        });
    }

    @Override
    public void showTravelerListData(TravelerListEntity entity) {
        // Default travelers go into both the selection and the traveler list, and their names go
        // into the guest rows. Non-default entries are then appended unless travelers already
        // contains them, so defaults are listed first. The picker adapter is refreshed only if it
        // exists.
        if (entity != null) {
            if (entity.getPayload() != null && entity.getPayload().size() > 0) {
                //设置默认入住人
                for (TravelerEntity.DataBean data : entity.getPayload()) {
                    if (data.isDefaultCon()) {
                        travelerNameAdapter.clear();
                        selectedTravelers.add(data);
                        travelers.add(data);
                        travelerNameAdapter.getData().add(data.getCname());
                    }
                }
                for (TravelerEntity.DataBean data : entity.getPayload()) {
                    if (!travelers.contains(data)) {
                        travelers.add(data);
                    }
                }
                if (travelerAdapter != null) {
                    travelerAdapter.setSelectedTravelers(selectedTravelers);
                    travelerAdapter.setData(travelers);
                }
            }
        }
    }

}
