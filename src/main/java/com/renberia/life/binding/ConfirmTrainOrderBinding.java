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

public abstract class ConfirmTrainOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutChooseSeat;

    @NonNull
    public final SearchInputBinding firstPrice;

    @NonNull
    public final SearchInputBinding firstTabEdit;

    @NonNull
    public final ConfirmOrderFooterBinding orderFooter;

    @NonNull
    public final TrainTicketInfoBinding2 secondPrice;

    @NonNull
    public final OrderPriceItemBinding secondSeat;

    @NonNull
    public final OrderPriceItemBinding secondTabEdit;

    @NonNull
    public final CardListBaseBinding layoutSeatPicker;

    @NonNull
    public final TextView btnAddPassenger;

    @NonNull
    public final ImageView layoutContactPhone;

    @NonNull
    public final LinearLayout layoutBottomBar;

    @NonNull
    public final LinearLayout layoutPriceDetail;

    @NonNull
    public final RelativeLayout layoutTrainInfo;

    @NonNull
    public final RecyclerView rvPassengers;

    @NonNull
    public final RecyclerView rvSeatTypes;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView layoutContactName;

    @NonNull
    public final TextView tvAccount12306;

    @NonNull
    public final TextView tvInsuranceAgreement;

    @NonNull
    public final TextView tvSeatTip;

    @NonNull
    public final TextView tvTicketAgreement;

    @NonNull
    public final TextView secondSeatLayout;

    @NonNull
    public final TextView setRootTag;

    @NonNull
    public final View layoutAccount12306;

    protected ConfirmTrainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutChooseSeat
            , SearchInputBinding firstPrice
            , SearchInputBinding firstTabEdit
            , ConfirmOrderFooterBinding orderFooter
            , TrainTicketInfoBinding2 secondPrice
            , OrderPriceItemBinding secondSeat
            , OrderPriceItemBinding secondTabEdit
            , CardListBaseBinding layoutSeatPicker
            , TextView btnAddPassenger
            , ImageView layoutContactPhone
            , LinearLayout layoutBottomBar
            , LinearLayout layoutPriceDetail
            , RelativeLayout layoutTrainInfo
            , RecyclerView rvPassengers
            , RecyclerView rvSeatTypes
            , ScrollView scrollView
            , TextView layoutContactName
            , TextView tvAccount12306
            , TextView tvInsuranceAgreement
            , TextView tvSeatTip
            , TextView tvTicketAgreement
            , TextView secondSeatLayout
            , TextView setRootTag
            , View layoutAccount12306) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChooseSeat = layoutChooseSeat;
        this.firstPrice = firstPrice;
        this.firstTabEdit = firstTabEdit;
        this.orderFooter = orderFooter;
        this.secondPrice = secondPrice;
        this.secondSeat = secondSeat;
        this.secondTabEdit = secondTabEdit;
        this.layoutSeatPicker = layoutSeatPicker;
        this.btnAddPassenger = btnAddPassenger;
        this.layoutContactPhone = layoutContactPhone;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutPriceDetail = layoutPriceDetail;
        this.layoutTrainInfo = layoutTrainInfo;
        this.rvPassengers = rvPassengers;
        this.rvSeatTypes = rvSeatTypes;
        this.scrollView = scrollView;
        this.layoutContactName = layoutContactName;
        this.tvAccount12306 = tvAccount12306;
        this.tvInsuranceAgreement = tvInsuranceAgreement;
        this.tvSeatTip = tvSeatTip;
        this.tvTicketAgreement = tvTicketAgreement;
        this.secondSeatLayout = secondSeatLayout;
        this.setRootTag = setRootTag;
        this.layoutAccount12306 = layoutAccount12306;
    }
}
