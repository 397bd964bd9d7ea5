package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * Views of a layout bound to HotelInfoDialogBinding, kept as final fields and set only by the constructor.
 */
public abstract class HotelInfoDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView arrivalText;
    @NonNull
    public final TextView btnCall;
    @NonNull
    public final TextView callButton;
    @NonNull
    public final LinearLayout facilitiesSection;
    @NonNull
    public final RecyclerView facilityList;
    @NonNull
    public final TextView hotelNameText;
    @NonNull
    public final RecyclerViewPager imageList;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final LinearLayout layoutFacilities;
    @NonNull
    public final TextView pageIndicator;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final ImageView placeholderImage;
    @NonNull
    public final RecyclerView roomInfoList;
    @NonNull
    public final TextView roomNameText;
    @NonNull
    public final RecyclerView ruleList;
    @NonNull
    public final RecyclerView rvFacilities;
    @NonNull
    public final RecyclerViewPager rvImages;
    @NonNull
    public final RecyclerView rvRoomInfo;
    @NonNull
    public final RecyclerView rvRules;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCheckInTime;
    @NonNull
    public final TextView tvHotelName;
    @NonNull
    public final TextView tvImageIndex;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRoomType;

    protected HotelInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , TextView arrivalText
        , TextView btnCall
        , TextView callButton
        , LinearLayout facilitiesSection
        , RecyclerView facilityList
        , TextView hotelNameText
        , RecyclerViewPager imageList
        , ImageView ivDefault
        , LinearLayout layoutFacilities
        , TextView pageIndicator
        , TextView phoneText
        , ImageView placeholderImage
        , RecyclerView roomInfoList
        , TextView roomNameText
        , RecyclerView ruleList
        , RecyclerView rvFacilities
        , RecyclerViewPager rvImages
        , RecyclerView rvRoomInfo
        , RecyclerView rvRules
        , TextView tvAddress
        , TextView tvCheckInTime
        , TextView tvHotelName
        , TextView tvImageIndex
        , TextView tvPhone
        , TextView tvPrice
        , TextView tvRoomType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.arrivalText = arrivalText;
        this.btnCall = btnCall;
        this.callButton = callButton;
        this.facilitiesSection = facilitiesSection;
        this.facilityList = facilityList;
        this.hotelNameText = hotelNameText;
        this.imageList = imageList;
        this.ivDefault = ivDefault;
        this.layoutFacilities = layoutFacilities;
        this.pageIndicator = pageIndicator;
        this.phoneText = phoneText;
        this.placeholderImage = placeholderImage;
        this.roomInfoList = roomInfoList;
        this.roomNameText = roomNameText;
        this.ruleList = ruleList;
        this.rvFacilities = rvFacilities;
        this.rvImages = rvImages;
        this.rvRoomInfo = rvRoomInfo;
        this.rvRules = rvRules;
        this.tvAddress = tvAddress;
        this.tvCheckInTime = tvCheckInTime;
        this.tvHotelName = tvHotelName;
        this.tvImageIndex = tvImageIndex;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvRoomType = tvRoomType;
    }
}
