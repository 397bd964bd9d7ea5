/*
 * Lists the seat classes of one train, each row with a price, a ticket count and a booking button,
 * and keeps at most one row's fee panel open through expandedPosition. The first bound row whose
 * price equals the ticket's price opens by itself once; after that, each button tap sets
 * expandedPosition and rebinds every row. Fees from setFees fill the open panel and store two
 * amounts, which its two purchase buttons put on the ticket before they launch order confirmation.
 * The constructor's context must be a TrainInfoActivity, since launches cast it.
 */
package com.renberia.life.ui.activity.train;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.Global;
import com.dravavio.qiwu.api.APICallback;
import com.android.baselibrary.R;
import com.renberia.life.base.BaseRecyclerAdapter;
import com.renberia.life.base.BaseViewHolder;
import com.renberia.life.bean.train.AccountStateBean;
import com.renberia.life.bean.train.TrainFee;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.User;
import com.renberia.life.entity.TrainSeatTypeEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.guide.Login12306Manager;
import com.renberia.life.ui.activity.login.Login12306Activity;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;

import java.util.List;

public class TrainSeatAdapter extends BaseRecyclerAdapter<TrainSeatTypeEntity> {

    /**
     * Cleared after the first automatic open, so later rebinds never reopen the default row.
     */
    private boolean needDefaultChoose = true;
    /** Position of the row whose fee panel is open, or -1. */
    private int expandedPosition = -1;
    private TrainTicketEntity ticket;
    /**
     * Cast to TrainInfoActivity for launches; any other context type throws ClassCastException.
     */
    private Context context2;
    private List<TrainFee> fees;
    /**
     * Both amounts are filled only while an open panel is bound with fees and stay 0.0 until then.
     */
    private double fee12306;
    private double stationFee;
    /**
     * Rebuilt for each fee label; the TextView keeps the result.
     */
    private SpannableStringBuilder feeText;

    public TrainSeatAdapter(Context context, List<TrainSeatTypeEntity> data) {
        super(R.layout.item_seat_layout, data);
        this.context2=context;
    }

    private void check12306Login() {
        Login12306Manager.getInstance().getApi().getLogin12306Sate(new APICallback<String>() {
            @Override
            public void onSucceed(String result) {
                AccountStateBean bean = GsonUtils.fromJson(result, AccountStateBean.class);
                // Only state 4 goes straight to order confirmation and marks the user logged in
                // and verified under the returned account name; any other state, and any error,
                // opens the login screen with type 1.
                if (bean.getState() == 4) {
                    ((TrainInfoActivity) context2).launchActivity(ConfirmTrainOrderActivity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            ticket.setFee(fee12306);
                            ticket.setAccountType(1);
                            intent.putExtra("data", ticket);
                            User.setAccount12306(bean.getUserName12306());
                            User.setLogin12306(true);
                            User.setVerification12306(true);
                        }
                    });
                } else {
                    ((TrainInfoActivity) context2).launchActivity(Login12306Activity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("type", 1);
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

                ((TrainInfoActivity) context2).launchActivity(Login12306Activity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                });
            }
        });

    }

    private void setFeeText(TrainFee fee, TextView tv) {
        // The fee total is shown with one decimal, so 5 appears as "5.0".
        String format = fee.getTicketChannelDesc() + " 服务费+￥%.1f";
        String all = String.format(format, fee.getServiceFee().getTotalFee());
        feeText = new SpannableStringBuilder(all);


        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FF9100"));
        // "服务费+"及之前为灰色，从￥开始的金额为橙色
        feeText.setSpan(span, 0, format.length()-5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The template ends with the five characters "￥%.1f", and everything before them is copied
        // unchanged into all. format.length()-5 is therefore the index of ￥ in both strings,
        // whatever width the amount has.
        feeText.setSpan(span2, format.length()-5, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(feeText);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(BaseViewHolder holder, TrainSeatTypeEntity data, int position) {
        holder.setText2(R.id.tv_train_trip_description, data.getName());
        int num = data.getNumber();
        holder.setText2(R.id.tv_train_surplus, "￥" + data.getPrice());
        TextView conmfirmBtn = (TextView) holder.findView(R.id.tv_train_booking);
        View line = holder.findView(R.id.line_d);
        // The separator is hidden only under the last row.
        if (position == getData().size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        View feeLayout = holder.findView(R.id.train_bottom_layout);
        TextView tvNum = (TextView) holder.findView(R.id.tv_train_last_num);
        // Open state starts from expandedPosition; the default-choice and sold-out branches below
        // can override it.
        feeLayout.setVisibility(position == expandedPosition ? View.VISIBLE : View.GONE);
        if (num > 0) {
            // item_seat_layout gives the button no background, so a recycled sold-out row drops
            // its dimmed one here.
            conmfirmBtn.setBackground(null);
            conmfirmBtn.setText(position == expandedPosition ? "收起" : "立即预定");
            // With 5 left the row shows "仅剩5张" in orange, with 21 it shows "有票" in dark grey, and
            // 0 or below takes the sold-out branch.
            if (num <= 20) {
                tvNum.setText("仅剩" + num + "张");
                tvNum.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), com.android.baselibrary.R.color.colorFF9100));
            } else {
                tvNum.setText("有票");
                tvNum.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), com.android.baselibrary.R.color.color2A2A2A));
            }
            // setTicket must be called before the first bind, because ticket is read here.
            if (needDefaultChoose && data.getPrice().equals(ticket.getTrainTicket().getTicketPrice())) {
                feeLayout.setVisibility(View.VISIBLE);
                conmfirmBtn.setText("收起");
                expandedPosition = position;
                needDefaultChoose = false;
            }
            conmfirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A closed panel opens and any other closes, an open one closes. The rebind
                    // below shows the panels and labels of expandedPosition and fills the fee
                    // labels of the newly visible panel.
                    expandedPosition = feeLayout.getVisibility() == View.GONE ? position : -1;
                    notifyDataSetChanged();

                }
            });
        } else {
            tvNum.setText("无票");
            tvNum.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), com.android.baselibrary.R.color.color999999));
            conmfirmBtn.setText("无票");
            conmfirmBtn.setBackground(ContextCompat.getDrawable(Global.getContext(), R.drawable.bg_half_tranlucent_r15));
            // Sold-out rows get no tap handler and always a closed panel, even if expandedPosition
            // points at them.
            conmfirmBtn.setOnClickListener(null);
            feeLayout.setVisibility(View.GONE);
        }

        // Fees fill only a visible panel, so the stored amounts come from the last open row bound;
        // ticket types other than 0 and 2 are skipped.
        if (feeLayout.getVisibility() != View.GONE && fees != null && !fees.isEmpty()) {

            for (int i = 0; i < fees.size(); i++) {
                TrainFee fee = fees.get(i);
                if (fee.getTicketType() == 0) {
                    fee12306 = fee.getServiceFee().getTotalFee();
                    TextView feeTv = (TextView) holder.findView(R.id.tv_train_service_fee_login);
                    setFeeText(fee, feeTv);
                }
                if (fee.getTicketType() == 2) {
                    stationFee = fee.getServiceFee().getTotalFee();
                    TextView feeTv = (TextView) holder.findView(R.id.tv_train_service_fee_no_login);
                    setFeeText(fee, feeTv);

                }
            }


        }
        // Purchase handlers are attached on every bind, whether the panel is shown or not.
        bindButtons(holder);


    }

    /**
     * Same launch as the state-4 path of check12306Login, but it keeps the account name already
     * stored.
     */
    public void openConfirmOrder() {
        ((TrainInfoActivity) context2).launchActivity(ConfirmTrainOrderActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                ticket.setFee(fee12306);
                ticket.setAccountType(1);
                intent.putExtra("data", ticket);
                User.setAccount12306(User.getAccount12306());
                User.setLogin12306(true);
                User.setVerification12306(true);
            }
        });
    }

    public void bindButtons(BaseViewHolder holder) {
        // Goes through the login check and then orders with fee12306 and account type 1.
        holder.setOnClickListener2(R.id.tv_train_confirm_12306_purchase, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check12306Login();
            }
        });
        holder.setOnClickListener2(R.id.tv_train_confirm_purchase, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TrainInfoActivity) v.getContext()).launchActivity(ConfirmTrainOrderActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // Orders directly with stationFee and account type 0; this launch casts
                        // the button's own context rather than context2.
                        ticket.setFee(stationFee);
                        ticket.setAccountType(0);
                        intent.putExtra("data", ticket);
                    }
                });
            }
        });
    }




    public void setTicket(TrainTicketEntity ticket) {
        this.ticket = ticket;
    }

    public void setFees(List<TrainFee> result) {
        this.fees = result;
        // Rebinds every row so an open panel picks up the new fees.
        notifyDataSetChanged();
    }
}
