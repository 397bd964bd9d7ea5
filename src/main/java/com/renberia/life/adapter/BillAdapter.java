/*
 * Feeds a grouped RecyclerView in which each group is one BillEntity and its children are that
 * entity's BillItemEntity rows. The library reads getGroupCount and getChildrenCount for the
 * shape, then binds one header per group and one row per child, with footers turned off. Every
 * method reads the shared bills list, which setData replaces as a whole before triggering a full
 * refresh.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.entity.bill.BillEntity;
import com.renberia.life.entity.bill.BillItemEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class BillAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Starts empty, so both counts are zero until setData is called; the group index maps straight
     * to the list index.
     */
    private List<BillEntity> bills = new ArrayList<>();

    public BillAdapter(Context context) {
        super(context);
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_wallet_bill;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        // Both indexes come from the library and must fall within bills and within that group's
        // own item list.
        BillItemEntity billItem = bills.get(groupPosition).getBills().get(childPosition);
        holder.setText(com.android.baselibrary.R.id.describe_text, billItem.getDescribe());
        holder.setText(com.android.baselibrary.R.id.date_text, billItem.getCreateTime());

        // Switching on a null String throws NullPointerException, so every item needs a bill type.
        // Only "EXPENDITURE" gets a minus sign and the first color; any other value is shown as
        // income, with a plus sign and a different color.
        switch (billItem.getBillType()) {
            case "EXPENDITURE":
                // Only RMB amounts get the currency sign. For example, an RMB expenditure reads
                // minus, sign, amount, while a BEAN expenditure reads minus and amount, and the
                // switch below adds the unit icon.
                if ("RMB".equals(billItem.getCurrencyType())) {
                    holder.setText(com.android.baselibrary.R.id.amount_text, "-" + DisplayUtils.getString2(R.string.money_sign) + FormatUtils.stripZeros(billItem.getAmount()));
                } else {
                    holder.setText(com.android.baselibrary.R.id.amount_text, "-" + FormatUtils.stripZeros(billItem.getAmount()));
                }
                holder.setTextColor(com.android.baselibrary.R.id.amount_text, DisplayUtils.getColor(R.color.colorFFB2B2B2));
                break;
            default:
                if ("RMB".equals(billItem.getCurrencyType())) {
                    holder.setText(com.android.baselibrary.R.id.amount_text, "+" + DisplayUtils.getString2(R.string.money_sign) + FormatUtils.stripZeros(billItem.getAmount()));
                } else {
                    holder.setText(com.android.baselibrary.R.id.amount_text, "+" + FormatUtils.stripZeros(billItem.getAmount()));
                }
                holder.setTextColor(com.android.baselibrary.R.id.amount_text, DisplayUtils.getColor(R.color.colorFFFF9600));
                break;
        }

        // Rows are recycled, so the default branch must hide the icon again, or a row that last
        // showed BEAN could keep its icon. A null currency type throws here as well.
        switch (billItem.getCurrencyType()) {
            case "BEAN":
                holder.get(com.android.baselibrary.R.id.unit_icon).setVisibility(View.VISIBLE);
                holder.setImageResource(com.android.baselibrary.R.id.unit_icon, R.mipmap.bean_10);
                break;
            case "COIN":
                holder.get(com.android.baselibrary.R.id.unit_icon).setVisibility(View.VISIBLE);
                holder.setImageResource(com.android.baselibrary.R.id.unit_icon, R.mipmap.coin_12);
                break;
            default:
                holder.get(com.android.baselibrary.R.id.unit_icon).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return bills.get(groupPosition).getBills().size();
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // Returning 0 is harmless because hasFooter is false, so no footer layout is ever
        // inflated.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return bills.size();
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_wallet_header_bill;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        BillEntity bill = bills.get(groupPosition);
        // The header shows the year with the character for year and the month with the character
        // for month. The next two lines add the income and expense totals, each with the money
        // sign.
        holder.setText(R.id.view_856, bill.getYear() + "年" + bill.getMonth() + "月");
        holder.setText(com.android.baselibrary.R.id.today_income_text, "收入 " + DisplayUtils.getString2(R.string.money_sign) + FormatUtils.stripZeros(bill.getIncomeTotal()));
        holder.setText(com.android.baselibrary.R.id.today_expense_text, "支出 " + DisplayUtils.getString2(R.string.money_sign) + FormatUtils.stripZeros(bill.getExpenditureTotal()));
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int childPosition) {
        return true;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show up in reads but
     * are not redrawn until a refresh is triggered.
     */
    public void setData(List<BillEntity> bills) {
        this.bills = bills;
        notifyDataChanged();
    }
}
