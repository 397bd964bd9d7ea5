package com.renberia.life.adapter.weather;

import android.content.Context;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.ImageThreeTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.WeatherEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.FormatUtils;

public class WeatherAdapter extends BaseRecyclerAdapter<WeatherEntity, ImageThreeTextBinding> {
    public WeatherAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.image_three_text;
    }

    @Override
    public void bindData(ImageThreeTextBinding binding, WeatherEntity data, int position) {
        binding.imageView.setImageResource(FormatUtils.getStatusResId(data.getIconSeq()));
        // The year comes from the part of the date before its first "-", or from the device clock
        // if there is none. Only the part of the date after its first "-" is kept; if there is no
        // "-", indexOf returns -1 and the whole string is used.
        String date = data.getDate();
        int dash = date.indexOf("-");
        String year = dash > 0 ? date.substring(0, dash) : DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy");
        ViewUtils.setText(binding.secondText, year + "." + date.substring(dash + 1) + " " + data.getDayOfWeek());
        ViewUtils.setText(binding.thirdText, data.getWeather());
        // Low is shown before high, for example "12℃ - 20℃".
        ViewUtils.setText(binding.firstText, data.getLow() + "℃ - " + data.getHigh() + "℃");
    }
}
