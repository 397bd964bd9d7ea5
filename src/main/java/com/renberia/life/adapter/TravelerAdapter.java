/*
 * Shows saved travelers and lets them be picked or edited, with behaviour switched by mode and by
 * the passengerType string. Selection lives in each DataBean's choose flag: setData seeds it from
 * selectedTravelers by contactId, clicks toggle it, and getChosenTravelers reads it back from
 * mData. setSelectedTravelers must run before setData for the seeding to apply. Rows with
 * isAllowed other than 0, or with ageType other than 0 when passengerType is "1", are greyed in
 * bindData and ignored by row and check-area clicks. Outside choose mode, and for rows whose
 * idtype is not 1 under passengerType "2", clicks open FrequentTravelerOperateActivity.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.renberia.life.binding.TravelerItemBinding2;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.FrequentTravelerOperateActivity;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelerAdapter extends BaseRecyclerAdapter<TravelerEntity.DataBean, TravelerItemBinding2> {
    /**
     * Public and overwritten by the constructor. bindData and the click handler compare it with
     * MODE_CHOOSE, and it is forwarded as the "mode" extra.
     */
    public int mode = FrequentInfoActivity.MODE_DEFAULT;
    /**
     * Holds the caller's list by reference, not a copy, and is only read in setData.
     */
    private List<TravelerEntity.DataBean> selectedTravelers = new ArrayList<>();  //已选中乘车人
    /**
     * Compared with "1" and "2" by calling equals on this field, so it must not be null.
     */
    private String passengerType;

    public TravelerAdapter(Context context,int mode,String passengerType) {
        super(context);
        this.mode = mode;
        this.passengerType=passengerType;
    }

    /**
     * Every choose flag is reset before matching, so flags from an earlier list do not carry over.
     * For selected contactIds A and C and data A, B, C, rows A and C come out chosen. The matching
     * is a nested loop over both lists.
     */
    @Override
    public void setData(List<TravelerEntity.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChoose(false);
            for(int j=0;j<selectedTravelers.size();j++){
                if(data.get(i).getContactId().equals(selectedTravelers.get(j).getContactId())){
                    data.get(i).setChoose(true);
                }
            }
        }

        super.setData(data);
    }

    /**
     * Returns a new list of the chosen rows in display order, reflecting any toggles made since
     * setData.
     */
    public List<TravelerEntity.DataBean> getChosenTravelers(){
        List<TravelerEntity.DataBean> travelerEntityList = new ArrayList<>();
        for(TravelerEntity.DataBean travelerEntity:mData){
            if(travelerEntity.isChoose()){
                travelerEntityList.add(travelerEntity);
            }
        }

        return travelerEntityList;
    }

    @Override
    public void onItemChildClick(final TravelerItemBinding2 binding, TravelerEntity.DataBean item, int position, View view) {
        super.onItemChildClick(binding, item, position, view);
        switch (view.getId()) {
            // Handles every view id other than delete_button and check_area.
            default:
                // 编辑
                if (!passengerType.equals("2")) {
                    // A row with isAllowed other than 0 returns here, so in default mode it does
                    // not open the edit screen either.
                    if (item.getIsAllowed() != 0) return;
                    //只能选择成人票
                    if(passengerType.equals("1")&&item.getAgeType()!=0)return;
                    // 选择常用乘车人
                    if (mode == FrequentInfoActivity.MODE_CHOOSE) {
                        // The image is set directly from the new flag rather than by rebinding the
                        // row.
                        item.setChoose(!item.isChoose());
                        binding.checkImage.setImageResource(item.isChoose() ? R.mipmap.icon_round_checked : R.mipmap.icon_round_unchecked);
                    } else {
                        ((BaseActivity) getContext()).launchActivity(FrequentTravelerOperateActivity.class, new BaseActivity.IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                // Passes the row, the whole current list and the mode; the launch
                                // uses request code 1000.
                                intent.putExtra("data", item);
                                intent.putExtra("data2", (ArrayList) getData());
                                intent.putExtra("mode", mode);
                            }
                        }, 1000);
                    }
                } else {
                    // Under passengerType "2", only idtype 1 rows take the gated path used above.
                    // Other rows go straight to the edit screen with just the row and no request
                    // code, regardless of isAllowed or mode.
                    if (item.getIdtype() == 1) {
                        if (item.getIsAllowed() != 0) return;
                        //只能选择成人票
                        if(passengerType.equals("1")&&item.getAgeType()!=0)return;
                        // 选择常用乘车人
                        if (mode == FrequentInfoActivity.MODE_CHOOSE) {
                            item.setChoose(!item.isChoose());
                            binding.checkImage.setImageResource(item.isChoose() ? R.mipmap.icon_round_checked : R.mipmap.icon_round_unchecked);
                        } else {
                            ((BaseActivity) getContext()).launchActivity(FrequentTravelerOperateActivity.class, new BaseActivity.IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", item);
                                    intent.putExtra("data2", (ArrayList) getData());
                                    intent.putExtra("mode", mode);
                                }
                            }, 1000);
                        }
                    } else {
                        // 修改
                        ((BaseActivity) getContext()).launchActivity(FrequentTravelerOperateActivity.class, new BaseActivity.IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", item);

                            }
                        });
                    }
                }

                break;
            // Deleting skips the isAllowed and passenger-type checks and opens the operate screen
            // with request code 1000 in any mode.
            case R.id.delete_button:
                // 删除
                ((BaseActivity) getContext()).launchActivity(FrequentTravelerOperateActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", item);
                        intent.putExtra("data2", (ArrayList) getData());
                        intent.putExtra("mode", mode);

                    }
                }, 1000);
                break;
            // Unlike the default branch, this toggles selection without checking mode.
            case R.id.check_area:
                if (!passengerType.equals("2")) {
                    if (item.getIsAllowed() != 0) return;
                    //只能选择成人票
                    if(passengerType.equals("1")&&item.getAgeType()!=0)return;

                    // An unchosen ageType 1 row is not toggled directly. A dialog opens, and the
                    // row becomes chosen only when one of its two buttons is tapped; each button
                    // sets selectChildren differently. Dismissing by touching outside leaves the
                    // row unchosen. An already chosen ageType 1 row skips the dialog and is
                    // toggled off below.
                    if (item.getAgeType() == 1&&!item.isChoose()){
                        final View view1 = View.inflate(view.getContext(), R.layout.dialog_select_children,null);
                        final AroundDialog dialog = AroundDialog.create(view.getContext());
                        dialog.setContent(view1).setHideAllButton().setCanceledTouchOutside(true).show();
                        view1.findViewById(R.id.ticket).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                item.setChoose(true);
                                item.setSelectChildren(false);
                                binding.checkImage.setImageResource(R.mipmap.icon_round_checked);
                            }
                        });
                        view1.findViewById(R.id.children).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                item.setChoose(true);
                                item.setSelectChildren(true);
                                binding.checkImage.setImageResource(R.mipmap.icon_round_checked);

                            }
                        });
                        // Returning keeps the toggle below from running while the dialog is open.
                        return;
                    }
                    item.setChoose(!item.isChoose());
                    binding.checkImage.setImageResource(item.isChoose() ? R.mipmap.icon_round_checked : R.mipmap.icon_round_unchecked);
                } else {
                    // For idtype 1 this repeats the gated flow above, dialog included; other
                    // idtypes open the edit screen with only the row.
                    if (item.getIdtype() == 1) {
                        // 选择
                        if (item.getIsAllowed() != 0) return;
                        //只能选择成人票
                        if(passengerType.equals("1")&&item.getAgeType()!=0)return;
                        if (item.getAgeType() == 1&&!item.isChoose()){
                            final View view1 = View.inflate(view.getContext(), R.layout.dialog_select_children,null);
                            final AroundDialog dialog = AroundDialog.create(view.getContext());
                            dialog.setContent(view1).setHideAllButton().setCanceledTouchOutside(true).show();
                            view1.findViewById(R.id.ticket).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    item.setChoose(true);
                                    item.setSelectChildren(false);
                                    binding.checkImage.setImageResource(R.mipmap.icon_round_checked);
                                }
                            });
                            view1.findViewById(R.id.children).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    item.setChoose(true);
                                    item.setSelectChildren(true);
                                    binding.checkImage.setImageResource(R.mipmap.icon_round_checked);

                                }
                            });
                            return;
                        }
                        item.setChoose(!item.isChoose());
                        binding.checkImage.setImageResource(item.isChoose() ? R.mipmap.icon_round_checked : R.mipmap.icon_round_unchecked);
                    } else {
                        // 修改
                        ((BaseActivity) getContext()).launchActivity(FrequentTravelerOperateActivity.class, new BaseActivity.IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", item);

                            }
                        });
                    }
                }

                break;
        }


    }

    /**
     * Reads the certificate label, styles the row by mode, fills the name and id texts, then sets
     * margins by position.
     */
    @Override
    public void bindData(final TravelerItemBinding2 binding, TravelerEntity.DataBean item, int position) {
        // idtype is 1-based: idtype 1 reads index 0, so it must be at least 1 and within the
        // Certificates array.
        String IdsName = Const.DataArray.Certificates[item.getIdtype() - 1];

        binding.defaultTag.setVisibility(item.isDefaultCon() ? View.VISIBLE : View.GONE);
        // The name is reset to dark on every bind so a recycled row does not keep grey from a
        // previous item; later steps grey it again where needed.
        binding.nameText.setTextColor(DisplayUtils.getColor(R.color.colorFF2A2A2A));
        if (mode == FrequentInfoActivity.MODE_CHOOSE) {
            // 选择常用乘车人
            binding.checkImage.setVisibility(View.VISIBLE);
            binding.choiceArea.setVisibility(View.VISIBLE);
            binding.checkImage.setImageResource(item.isChoose() ? R.mipmap.icon_round_checked : R.mipmap.icon_round_unchecked);
            // Only choose mode passes checkArea and choiceArea to addChildClickView; in default
            // mode these views are hidden and not passed.
            addChildClickView(binding.checkArea);
            addChildClickView(binding.choiceArea);
            if (item.getIsAllowed() != 0) {
                binding.nameText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
                // A disallowed row shows its tip only for passengerType "1"; for other types only
                // its name is greyed.
                if(passengerType.equals("1")){
                    binding.tipText.setText("飞机票不支持"+IdsName+"购买");
                    binding.tipText.setVisibility(View.VISIBLE);
                }

            }else{
                    binding.tipText.setVisibility(View.GONE);

            }
            // This runs after the isAllowed check. A row that is both disallowed and not ageType 0
            // therefore ends with the age message rather than the certificate one.
            if(passengerType.equals("1")&&item.getAgeType()!=0){
                binding.tipText.setVisibility(View.VISIBLE);
                binding.nameText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
                binding.tipText.setText("暂不支持儿童票及婴儿票");
            }
        } else {
            // 正常展示
            binding.tipText.setVisibility(View.GONE);
            binding.checkImage.setVisibility(View.GONE);
            binding.choiceArea.setVisibility(View.GONE);
        }

        binding.nameText.setText(item.getCname());
        // This runs after the mode block; the dark name color is only set here for rows that the
        // mode block did not grey out.
        if (passengerType.equals("2")) {
            if (item.getIdtype() == 1) {
                // The id number is passed through CommentMethod.encryptIDCode before display.
                binding.idText.setText(IdsName + "  " + CommentMethod.encryptIDCode(item.getIdnumber()));
                binding.idText.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), R.color.colorFF2A2A2A));
                if (mode != FrequentInfoActivity.MODE_CHOOSE || item.getIsAllowed() == 0)
                    binding.nameText.setTextColor(DisplayUtils.getColor(R.color.colorFF2A2A2A));
            } else {
                // Under passengerType "2", an idtype other than 1 shows an orange notice instead
                // of the id number and a grey name in both modes.
                binding.idText.setText("暂不支持使用" + IdsName + "购票，请点击修改");
                binding.idText.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), R.color.colorFF9100));
                binding.nameText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
            }
        } else {
            binding.idText.setText(IdsName + "  " + CommentMethod.encryptIDCode(item.getIdnumber()));
            binding.idText.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), R.color.colorFF2A2A2A));
            if (mode != FrequentInfoActivity.MODE_CHOOSE || (item.getIsAllowed() == 0
                    && (!passengerType.equals("1") || item.getAgeType() == 0)))
                binding.nameText.setTextColor(DisplayUtils.getColor(R.color.colorFF2A2A2A));
        }

        // The cast assumes the row root's layout params are RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) binding.itemRoot.getLayoutParams();
        // The first row gets 12 dp on the left, top and right and 5 dp below. A one-item list
        // takes this branch, so its single row never gets the 150 dp bottom margin.
        if (position == 0) {
            lp.setMargins(DisplayUtils.dpToPx(12.0),
                    DisplayUtils.dpToPx(12.0),
                    DisplayUtils.dpToPx(12.0),
                    DisplayUtils.dpToPx(5.0));
        } else if (position == mData.size() - 1) {
            // The last row gets a 150 dp bottom margin and no top margin; middle rows get 5 dp
            // below and none on top.
            lp.setMargins(DisplayUtils.dpToPx(12.0),
                    0,
                    DisplayUtils.dpToPx(12.0),
                    DisplayUtils.dpToPx(150.0));
        } else {
            lp.setMargins(DisplayUtils.dpToPx(12.0),
                    0,
                    DisplayUtils.dpToPx(12.0),
                    DisplayUtils.dpToPx(5.0));
        }

    }

    /**
     * A null argument is ignored and the previous list is kept. The list is stored by reference
     * and only affects later setData calls.
     */
    public void setSelectedTravelers(List<TravelerEntity.DataBean> selectedTravelers){
        if(null == selectedTravelers) return;
        this.selectedTravelers = selectedTravelers;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.traveler_item2;
    }


}
