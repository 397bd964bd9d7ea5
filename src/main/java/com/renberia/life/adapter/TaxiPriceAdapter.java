/*
 * Lists ride-hailing price quotes and lets the user tick which platforms to compare. Each quote
 * carries its own chosen flag. bindItem draws the flag, and onChildClick toggles it through the
 * left icon while keeping at least one ticked. The query methods read the flags from the current
 * data to give the chosen items, their count, the lowest chosen price, the joined names and
 * whether all are ticked, and a listener hears about each toggle.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.TwoImageTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TaxiEntity;

import java.util.ArrayList;
import java.util.List;

public class TaxiPriceAdapter extends BaseRecyclerAdapter<TaxiEntity.PriceListBean, TwoImageTextBinding> {

    /**
     * Read only inside setData, so it must be set before the data arrives to have any effect.
     */
    private boolean selectAll = false;
    private TaxiPriceAdapter.OnChooseListener chooseListener;

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public TaxiPriceAdapter(Context context) {
        super(context);
    }

    public void setChooseListener(TaxiPriceAdapter.OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_taxi_type;
    }

    @Override
    public void setData(List<TaxiEntity.PriceListBean> data) {
        // A null or empty list is ignored, and the previous data stays on screen.
        if (data != null && !data.isEmpty()) {
            if (selectAll) {
                // Only ever sets flags to true; with selectAll off, the flags are kept as they
                // arrive.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChoose(true);
                }
            }
            super.setData(data);
        }
    }

    @Override
    public void bindItem(final TwoImageTextBinding binding, TaxiEntity.PriceListBean priceListBean, int position) {

        binding.leftIcon.setImageResource(priceListBean.isChoose() ? R.mipmap.btn_profile_selected : R.mipmap.btn_profile);
        // The top line wraps the estimated price in the characters for approximately and yuan. The
        // bottom line shows the minimum duration followed by the character pair for minutes.
        binding.topText.setText("约" + priceListBean.getEstimate_price().getPrice() + "元");
        binding.bottomText.setText(priceListBean.getMin_duration().getMin_duration() + "分钟");

        // Registers the left icon as a child click target so that taps on it reach onChildClick.
        addChildClickView(binding.leftIcon);

        // Switching on a null name throws NullPointerException; unknown names fall back to the
        // same icon as didi.
        switch (priceListBean.getName()) {
            case "didi":
                binding.rightIcon.setImageResource(R.mipmap.icon_didi);
                break;
            case "caocao":
                binding.rightIcon.setImageResource(R.mipmap.icon_caocao);
                break;
            case "ruqichuxing":
                binding.rightIcon.setImageResource(R.mipmap.ruqi);
                break;
            case "shouqi":
                binding.rightIcon.setImageResource(R.mipmap.icon_shouqi);
                break;
            default:
                binding.rightIcon.setImageResource(R.mipmap.icon_didi);
                break;
        }

    }

    @Override
    public void onChildClick(final TwoImageTextBinding binding, final TaxiEntity.PriceListBean priceListBean, final int position, View v) {
        super.onChildClick(binding, priceListBean, position, v);
        // Clicks on any other child view only reach the superclass.
        if (v.getId() == R.id.left_icon) {
            // A toggle is allowed when the item is unticked or when more than one item is ticked.
            // For example, with a single ticked item, tapping it gives a count of 1 and a ticked
            // state. The item then stays ticked, and a toast asks the user to choose at least one
            // platform.
            if ((!priceListBean.isChoose() || getChosenCount() > 1)) {
                priceListBean.setChoose(!priceListBean.isChoose());
                // The icon is updated in place, without redrawing the list.
                binding.leftIcon.setImageResource(priceListBean.isChoose() ? R.mipmap.btn_profile_selected : R.mipmap.btn_profile);
                if (chooseListener != null) {
                    chooseListener.onChooseChanged(position, priceListBean.isChoose());
                }
            } else {
                ToastUtils.show("请最少选择一个平台");
            }
        }
    }

    public List<TaxiEntity.PriceListBean> getChosenItems() {
        List<TaxiEntity.PriceListBean> list = new ArrayList<TaxiEntity.PriceListBean>();
        // Returns an empty list rather than null when there is no data.
        if (getData().size() <= 0) {
            return list;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChoose()) {
                list.add(getData().get(i));
            }
        }
        return list;
    }

    public int getChosenCount() {
        List<TaxiEntity.PriceListBean> list = getData();
        if (list.size() <= 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取选择平台中的的最低的金额
     */
    public double getLowestChosenPrice() {
        List<TaxiEntity.PriceListBean> list = getChosenItems();
        // Returns 0 when nothing is chosen.
        if (list.size() <= 0) {
            return 0;
        }
        // Seeds the minimum with the first chosen price and keeps any lower one. For example,
        // chosen prices 25 and 18.5 give 18.5.
        double min = Double.valueOf(list.get(0).getEstimate_price().getPrice());

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose()) {
                double minItem = Double.valueOf(list.get(i).getEstimate_price().getPrice());
                if (min > minItem) {
                    min = minItem;
                }
            }
        }
        return min;
    }

    /**
     * 获取选择的平台
     */
    public String getChosenNames() {
        List<TaxiEntity.PriceListBean> list = getData();
        String result = "";
        if (list.size() <= 0) {
            return "";
        }
        // Joins the chosen names with commas in list order, for example didi,shouqi; when nothing
        // is chosen the result is empty.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose()) {
                if (!result.isEmpty()) {
                    result += ",";
                }
                result += list.get(i).getName();
            }
        }
        return result;
    }

    public boolean isAllChosen() {
        boolean isAll = true;
        List<TaxiEntity.PriceListBean> list = getData();
        // An empty list counts as not all chosen.
        if (list.size() <= 0) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isChoose()) {
                isAll = false;
            }
        }
        return isAll;
    }

    /**
     * Called with the position and new state after each allowed toggle; refused taps do not call
     * it.
     */
    public interface OnChooseListener {
        void onChooseChanged(int position, boolean isChoose);
    }


}
