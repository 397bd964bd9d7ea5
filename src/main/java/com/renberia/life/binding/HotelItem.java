package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hedgehog.ratingbar.RatingBar;

/**
 * Views of a layout bound to HotelItem, kept as final fields and set only by the constructor.
 */
public abstract class HotelItem extends android.databinding.ViewDataBinding {

    @NonNull
    public final AiChatHeaderBinding attitudeRow;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final AiChatHeaderBinding footer;
    @NonNull
    public final AvatarCardBinding header;
    @NonNull
    public final AvatarCardBinding info;
    @NonNull
    public final ImageView ivHotel;
    @NonNull
    public final LinearLayout layoutCard;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView roomTypeText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final RatingBar starView;
    @NonNull
    public final TextView tvDateCity;
    @NonNull
    public final TextView tvHotelName;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRoomType;
    @NonNull
    public final TextView tvScore;

    protected HotelItem(Object _bindingComponent, View _root, int _localFieldCount
        , AiChatHeaderBinding attitudeRow
        , TextView dateText
        , TextView distanceText
        , AiChatHeaderBinding footer
        , AvatarCardBinding header
        , AvatarCardBinding info
        , ImageView ivHotel
        , LinearLayout layoutCard
        , TextView nameText
        , ImageView photo
        , TextView priceText
        , RatingBar ratingBar
        , TextView roomTypeText
        , TextView scoreText
        , RatingBar starView
        , TextView tvDateCity
        , TextView tvHotelName
        , TextView tvLocation
        , TextView tvPrice
        , TextView tvRoomType
        , TextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attitudeRow = attitudeRow;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.footer = footer;
        this.header = header;
        this.info = info;
        this.ivHotel = ivHotel;
        this.layoutCard = layoutCard;
        this.nameText = nameText;
        this.photo = photo;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.roomTypeText = roomTypeText;
        this.scoreText = scoreText;
        this.starView = starView;
        this.tvDateCity = tvDateCity;
        this.tvHotelName = tvHotelName;
        this.tvLocation = tvLocation;
        this.tvPrice = tvPrice;
        this.tvRoomType = tvRoomType;
        this.tvScore = tvScore;
    }
}
