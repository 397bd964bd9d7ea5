/*
 * Binds restaurant cards with a cover image, name, favourite state, star rating and score, average
 * price per person, distance, category and a city-prefixed address. The favourite icon depends
 * only on whether a favourite id is present. On every bind, the favourite icon, the address and
 * the action view are registered through addChildClickView, so taps on them can be told apart from
 * taps on the card.
 */
package com.renberia.life.adapter.food;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.FoodCardBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.TextHelper;

public class FoodCardAdapter extends BaseRecyclerAdapter<FoodCardEntity, com.renberia.life.binding.FoodCardBinding> {

    public FoodCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(com.renberia.life.binding.FoodCardBinding hotelCardBinding, FoodCardEntity hotelCardInfo, int position) {
        ViewUtils.loadImage(hotelCardBinding.coverImage, hotelCardInfo.getFrontimg());
        hotelCardBinding.nameText.setText(hotelCardInfo.getName());
        // A null or empty favourite id means not favourited and shows the plain icon; any
        // non-empty id shows the selected icon.
        if (TextUtils.isEmpty(hotelCardInfo.getFavoriteId())) {
            hotelCardBinding.favoriteIcon.setImageResource(R.drawable.icon_collect_background);
        } else {
            hotelCardBinding.favoriteIcon.setImageResource(R.drawable.icon_collect_selectbackground);
        }
        // One average score drives both the stars, after a cast to float, and the score text, so a
        // score of 4.5 shows as "4.5".
        hotelCardBinding.ratingBar.setRating((float) hotelCardInfo.getAvgscore());
        hotelCardBinding.scoreText.setText("" + hotelCardInfo.getAvgscore());
        String avgConsumeLabel = DisplayUtils.getString2(R.string.avg_consume);
        // The line is the localized label followed by the price and "/人"; a price of 80 gives the
        // label plus "80/人".
        hotelCardBinding.priceText.setText(avgConsumeLabel + hotelCardInfo.getAvgprice() + "/人");
        // Distance arrives as a string. Null or empty leaves the text blank; otherwise it is
        // parsed as a double and formatted, and a non-numeric string throws NumberFormatException
        // from parseDouble.
        hotelCardBinding.distanceText.setText(TextUtils.isEmpty(hotelCardInfo.getDistasnce()) ? "" : FormatUtils.formatDistanceKm(Double.parseDouble(hotelCardInfo.getDistasnce())));
        hotelCardBinding.categoryText.setText(hotelCardInfo.getSubcate());
        // The feature-menu line stays hidden in both cases; its text is still filled in when present.
        if (TextUtils.isEmpty(hotelCardInfo.getFeaturemenus())) {
            hotelCardBinding.featureText.setVisibility(View.GONE);
        } else {
            hotelCardBinding.featureText.setVisibility(View.GONE);
            hotelCardBinding.featureText.setText("特色菜:" + hotelCardInfo.getFeaturemenus());
        }
        hotelCardBinding.hiddenView.setVisibility(View.GONE);
        // The city name is prefixed only when present, so a missing city does not put "null" in
        // front of the address.
        String s = "";
        if (!TextUtils.isEmpty(hotelCardInfo.getCityname())) s = hotelCardInfo.getCityname();
        hotelCardBinding.addressText.setText(TextHelper.appendIcon(s + hotelCardInfo.getAddress(), false));
        TextHelper.ellipsizeText(hotelCardBinding.addressText);
        addChildClickView(hotelCardBinding.favoriteIcon);
        addChildClickView(hotelCardBinding.addressText);
        addChildClickView(hotelCardBinding.actionView);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.foodcard_layout;
    }
}
