/*
 * Binds each Weathers group into a card. The first entry is shown as today's weather and the
 * remaining entries go into a nested, non-scrolling grid driven by the same-named adapter from the
 * weather package. The nested adapter and the grid layout manager are created once per grid view
 * and reused when the row is rebound. A null or empty group blanks the card's texts and empties
 * the grid.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.CardRecyclerBinding4;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.WeatherEntity;
import com.renberia.life.entity.Weathers;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

import java.util.ArrayList;

public class WeatherAdapter extends BaseRecyclerAdapter<Weathers, CardRecyclerBinding4> {
    public WeatherAdapter(Context context) {
        super(context);
    }

    private GridLayoutManager createSpanLayoutManager(Context context, int count) {
        // Caps the span count at 3: a count of 5 gives 3 columns and a count of 2 gives 2.
        int spanCount = count > 3 ? 3 : count;
        return new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;                //禁止滑动
            }

        };
    }

    /**
     * Creates the grid manager on the first bind and only updates its span afterwards; the else
     * branch assumes any existing manager is a GridLayoutManager.
     */
    private void applySpanCount(RecyclerView recyclerView, int spanCount) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(createSpanLayoutManager(recyclerView.getContext(), spanCount));
        } else {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
        }
    }

    @Override
    public void bindData(CardRecyclerBinding4 binding, Weathers item, int position) {
        // Fully qualified because this class has the same simple name as the nested adapter.
        com.renberia.life.adapter.weather.WeatherAdapter adapter = null;

        // Reusing the adapter already on the grid stops a recycled row from creating a new one on
        // every bind.
        if (binding.gridView.getAdapter() == null) {
            adapter = new com.renberia.life.adapter.weather.WeatherAdapter(binding.gridView.getContext());
            binding.gridView.setAdapter(adapter);
        } else {
            adapter = (com.renberia.life.adapter.weather.WeatherAdapter) binding.gridView.getAdapter();
        }

        if (null == item || null == item.getWeathers() || item.getWeathers().size() < 1) {
            ViewUtils.setText(binding.titleText, "");
            ViewUtils.setText(binding.countText, "");
            ViewUtils.setText(binding.subtitleText, "");
            adapter.clear();
            return;
        }

        // Entries from index 1 onward go to the grid; for example, 4 entries show 3 days.
        if (item.getWeathers().size() >= 2) {
            // 今日之后的天气
            binding.gridView.setVisibility(View.VISIBLE);
            // The card loses its corner radius while the grid is shown and gets 5 dp back when the
            // grid is hidden.
            binding.cardRoot.setRadius(0f);
            applySpanCount(binding.gridView, 3);
            // subList is a view of the original list; copying it into a new ArrayList gives the
            // nested adapter its own list.
            adapter.setData(new ArrayList<>(item.getWeathers().subList(1, item.getWeathers().size())));
        } else {
            binding.gridView.setVisibility(View.GONE);
            adapter.clear();
            binding.cardRoot.setRadius(DisplayUtils.dpToPx(5.0));
        }

        WeatherEntity today = item.getWeathers().get(0);

        binding.leftImage.setImageResource(FormatUtils.getStatusResId(today.getIconSeq()));
        // A temp of "none" shows low and high instead: low 12 and high 20 give "12°/20°". equals
        // is called on temp, so it must not be null.
        if(today.getTemp().equals("none")){
            ViewUtils.setText(binding.titleText, today.getLow() + "°/" + today.getHigh() + "°");
        }else{
            ViewUtils.setText(binding.titleText, today.getTemp() + "°");
        }

        ViewUtils.setText(binding.countText, today.getWeather());
        // Hyphens in the date become dots, followed by " | " and the location.
        ViewUtils.setText(binding.subtitleText, today.getDate().replace("-", ".") + " | " + today.getLocation());
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.card_recycler4;
    }

}
