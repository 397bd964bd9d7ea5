package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.renberia.life.binding.CardListBaseBinding;
import com.renberia.life.binding.ConfirmOrderFooterBinding;
import com.renberia.life.binding.OrderPriceItemBinding;
import com.renberia.life.binding.SearchInputBinding;
import com.renberia.life.binding.TrainTicketInfoBinding2;

/**
 * The train order confirmation page. The includes are the ticket info, the contact name and phone
 * rows (layout_tab_edit_new), the second-seat picker, the two price rows and the order footer.
 * Callers also know them as layoutTrainInfo, layoutContactName, layoutContactPhone,
 * layoutSeatPicker and layoutBottomBar.
 */
public abstract class ConfirmTrainOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutChooseSeat;
    @NonNull
    public final SearchInputBinding firstTabEdit;
    @NonNull
    public final SearchInputBinding secondTabEdit;
    @NonNull
    public final ConfirmOrderFooterBinding orderFooter;
    @NonNull
    public final TrainTicketInfoBinding2 ticketInfo;
    @NonNull
    public final OrderPriceItemBinding firstPrice;
    @NonNull
    public final OrderPriceItemBinding secondPrice;
    @NonNull
    public final CardListBaseBinding secondSeat;
    @NonNull
    public final TextView btnAddPassenger;
    @NonNull
    public final ImageView contactIcon;
    @NonNull
    public final LinearLayout secondSeatLayout;
    @NonNull
    public final LinearLayout layoutAccount12306;
    @NonNull
    public final RelativeLayout layoutPriceDetail;
    @NonNull
    public final RecyclerView rvPassengers;
    @NonNull
    public final RecyclerView rvSeatTypes;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView firstLabelText;
    @NonNull
    public final TextView secondLabelText;
    @NonNull
    public final TextView tvAccount12306;
    @NonNull
    public final TextView tvInsuranceAgreement;
    @NonNull
    public final TextView tvSeatTip;
    @NonNull
    public final TextView tvTicketAgreement;
    @NonNull
    public final TextView extraTipText;
    @NonNull
    public final View viewSeatDivider;
    @NonNull
    public final SearchInputBinding layoutContactName;
    @NonNull
    public final SearchInputBinding layoutContactPhone;
    @NonNull
    public final ConfirmOrderFooterBinding layoutBottomBar;
    @NonNull
    public final CardListBaseBinding layoutSeatPicker;
    @NonNull
    public final TrainTicketInfoBinding2 layoutTrainInfo;

    protected ConfirmTrainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutChooseSeat
            , SearchInputBinding firstTabEdit
            , SearchInputBinding secondTabEdit
            , ConfirmOrderFooterBinding orderFooter
            , TrainTicketInfoBinding2 ticketInfo
            , OrderPriceItemBinding firstPrice
            , OrderPriceItemBinding secondPrice
            , CardListBaseBinding secondSeat
            , TextView btnAddPassenger
            , ImageView contactIcon
            , LinearLayout secondSeatLayout
            , LinearLayout layoutAccount12306
            , RelativeLayout layoutPriceDetail
            , RecyclerView rvPassengers
            , RecyclerView rvSeatTypes
            , ScrollView scrollView
            , TextView firstLabelText
            , TextView secondLabelText
            , TextView tvAccount12306
            , TextView tvInsuranceAgreement
            , TextView tvSeatTip
            , TextView tvTicketAgreement
            , TextView extraTipText
            , View viewSeatDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChooseSeat = layoutChooseSeat;
        this.firstTabEdit = firstTabEdit;
        this.secondTabEdit = secondTabEdit;
        this.orderFooter = orderFooter;
        this.ticketInfo = ticketInfo;
        this.firstPrice = firstPrice;
        this.secondPrice = secondPrice;
        this.secondSeat = secondSeat;
        this.btnAddPassenger = btnAddPassenger;
        this.contactIcon = contactIcon;
        this.secondSeatLayout = secondSeatLayout;
        this.layoutAccount12306 = layoutAccount12306;
        this.layoutPriceDetail = layoutPriceDetail;
        this.rvPassengers = rvPassengers;
        this.rvSeatTypes = rvSeatTypes;
        this.scrollView = scrollView;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.tvAccount12306 = tvAccount12306;
        this.tvInsuranceAgreement = tvInsuranceAgreement;
        this.tvSeatTip = tvSeatTip;
        this.tvTicketAgreement = tvTicketAgreement;
        this.extraTipText = extraTipText;
        this.viewSeatDivider = viewSeatDivider;
        // Some callers know the contact rows, the footer and the seat picker by these names.
        this.layoutContactName = firstTabEdit;
        this.layoutContactPhone = secondTabEdit;
        this.layoutBottomBar = orderFooter;
        this.layoutSeatPicker = secondSeat;
        this.layoutTrainInfo = ticketInfo;
    }
}
