/*
 * Handles buying episodes of a paid audio work. purchaseAlbum turns a list item into a chat
 * request. checkPayCard sends it, and when the reply is a music purchase intent, showPayCardDialog
 * opens a bottom sheet with price options. The option buttons and the section picker write the
 * chosen range to the singleton's endSection field, and submitOrder reads it when Pay is pressed.
 * submitOrder requests an order for those sections, decrypts the booking from the reply, creates a
 * buy order, and passes its first order id to the wallet for payment.
 */
package com.renberia.life.bluetooth2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.api2.ChatRequest;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.DialogPayCardBinding;
import com.renberia.life.binding.DialogSelectSectionBinding;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicBookingEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.MusicPayCardEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.BuyOrderPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.BuyOrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MusicPurchaseHelper {
    private static MusicPurchaseHelper instance;

    /**
     * Empty means every unpaid section is bought. Otherwise it is the inclusive last section of a
     * range that starts at the dialog's section number. The class is a singleton, so this value
     * carries over between dialogs and is reset each time one opens.
     */
    private String endSection;

    public static MusicPurchaseHelper getInstance() {
        if (instance == null) {
            instance = new MusicPurchaseHelper();
        }
        return instance;
    }

    /**
     * Reads an end section from the user. If it falls within range, stores it in endSection and
     * reprices the parent dialog's total with the same range.
     */
    private void showSectionPicker(final DialogPayCardBinding binding, final MusicPayCardEntity entity, final String startSection) {
        View view = View.inflate(binding.getRoot().getContext(), R.layout.dialog_select_section, null);
        final DialogSelectSectionBinding enterBinding = DataBindingUtil.bind(view);
        enterBinding.tvStartSection.setText(startSection);

        final PopDialog dialog = PopDialog.create(binding.getRoot().getContext());
        // The code dismisses only on cancel or on an accepted value, so a rejected entry leaves
        // the picker open for another try.
        dialog.setContent(view)
                .setCanceledTouchOutside(false)
                .setNeedDismiss(false)
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isClickRight) {
                        if (isClickRight) {
                            Editable text = enterBinding.etEndSection.getText();
                            if (!TextUtils.isEmpty(text)) {
                                if (TextHelper.isDigits(text)) {
                                    // Both bounds are inclusive. With start 3 and 10 sections, 3
                                    // through 10 are accepted, while 2 and 11 get the same hint.
                                    if (Integer.valueOf(text.toString()) < Integer.valueOf(startSection)) {
                                        ToastUtils.show(R.string.hint_cancellation_salary);
                                        return;
                                    }
                                    if (Integer.valueOf(text.toString()) > entity.getSections()) {
                                        ToastUtils.show(R.string.hint_cancellation_salary);
                                        return;
                                    }
                                    // With start 3, end 5 and price "2", d = 3 and the shown total
                                    // is 6.0.
                                    int d = Integer.valueOf(text.toString()) - Integer.valueOf(startSection) + 1;
                                    endSection = text.toString();
                                    binding.tvTotalPrice.setText("￥" + FormatUtils.formatDecimal(String.valueOf(Double.valueOf(entity.getPrice()) * d)));
                                    dialog.dismiss();
                                } else {
                                    // For text that TextHelper.isDigits rejects, a hint appears
                                    // only when the text parses below start+1 or fails to parse.
                                    // In every other case nothing happens and the picker stays
                                    // open.
                                    try {
                                        if (Integer.valueOf(text.toString()) < Integer.valueOf(startSection) + 1) {
                                            ToastUtils.show(R.string.hint_cancellation_salary);
                                        }
                                    } catch (NumberFormatException e) {
                                        ToastUtils.show(R.string.hint_cancellation_salary);
                                    }
                                }
                            } else {
                                // Empty input gets its own hint, separate from the range hint.
                                ToastUtils.show(R.string.hint_other_amount);
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).show();
    }

    /**
     * Shows the top activity's loading dialog and sends musicInfo to the chat service with a fresh
     * random UUID as the message id. The pay card opens only if the reply succeeds with a
     * MUSIC_BUY_INTENT result. packageId reaches showPayCardDialog as its sectionNumber.
     */
    public void checkPayCard(final Context context, String musicInfo, final int program, final String packageId) {
        final BaseActivity topActivity = ProjectApplication.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.showLoadingDialog();
        }
        new ChatRequest().sendChatMessage(UUID.randomUUID().toString(), null, ApiRequestBuilder.buildSendMsgParams(musicInfo),
                new BasePresenter<MsgEntity>() {
                    @Override
                    public void onSuccess(MsgEntity response, boolean cache) {
                        if (response.isSuccess()) {
                            if (response.getData() != null && response.getData().getSearch_result_type() == MsgEntity.ResultType.MUSIC_BUY_INTENT) {
                                MusicPayCardEntity payCardData = response.getData().getPay_card_data();
                                showPayCardDialog(context, program, payCardData, packageId);
                            }
                        }
                        // The loading dialog is hidden here in onSuccess, whether or not a card
                        // was shown.
                        if (topActivity != null) {
                            topActivity.hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Builds and shows the bottom pay card with buy-all preselected. The total is unit price ×
     * unpaid section count: price "1.5" with 4 unpaid sections gives 6.0, formatted by
     * FormatUtils. Prices are strings parsed with Double.valueOf, so a non-numeric price throws.
     */
    public void showPayCardDialog(Context context, int program, final MusicPayCardEntity entity, final String sectionNumber) {
        View view = View.inflate(context, R.layout.dialog_pay_card, null);
        final DialogPayCardBinding binding = DataBindingUtil.bind(view);
        final AroundDialog dialog = AroundDialog.create(context, R.style.dialog);
        binding.tvTitle.setText(entity.getTitle());
        binding.btnBuyAll.setBackgroundResource(R.drawable.bg_full_buy);
        binding.tvTotalPrice.setText("￥" + FormatUtils.formatDecimal(String.valueOf(Double.valueOf(entity.getPrice()) * entity.getUnpaidSectionsCount())));

        // A null source makes this String switch throw NullPointerException. A KOU_DAI source gets
        // a fixed label; any other source shows sectionNumber as "第N集" (episode N).
        switch (entity.getSource()) {
            case "KOU_DAI":
                binding.tvSectionName.setText("口袋故事");
                break;
            default:
                binding.tvSectionName.setText("第" + sectionNumber + "集");
        }

        // Clears any range left over from an earlier dialog. Without this, pressing Pay right away
        // could buy a stale range.
        endSection = "";
        binding.tvSectionCount.setText("共" + entity.getUnpaidSectionsCount() + "集");
        binding.tvUnitPrice.setText("￥" + entity.getPrice());
        binding.tvTotalPrice.setText("￥" + FormatUtils.formatDecimal(String.valueOf(Double.valueOf(entity.getPrice()) * entity.getUnpaidSectionsCount())));

        binding.btnBuyAll.setOnClickListener(new View.OnClickListener() {    //全单购买
            @Override
            public void onClick(View v) {
                // An empty endSection makes submitOrder send every unpaid section.
                endSection = "";
                binding.tvTotalPrice.setText("￥" + FormatUtils.formatDecimal(String.valueOf(Double.valueOf(entity.getPrice()) * entity.getUnpaidSectionsCount())));
                binding.btnBuyAll.setBackgroundResource(R.drawable.bg_full_buy);
                binding.btnBuyCurrent.setBackgroundResource(R.drawable.bg_full_unselect_button);
                binding.btnBuySelect.setBackgroundResource(R.drawable.bg_full_unselect_button);
            }
        });

        binding.btnBuyCurrent.setOnClickListener(new View.OnClickListener() {    //选择本集
            @Override
            public void onClick(View v) {
                // For KOU_DAI works, both the single-episode and range buttons do nothing, so
                // buy-all stays in effect.
                if (entity.getSource().equals(MediaEntity.Source.KOU_DAI.getValue())) {
                    return;
                }
                // Start and end are both sectionNumber, so submitOrder keeps only that section,
                // and only if it is unpaid. The total becomes one unit price.
                endSection = sectionNumber;
                binding.tvTotalPrice.setText("￥" + FormatUtils.formatDecimal(entity.getPrice()));
                binding.btnBuyAll.setBackgroundResource(R.drawable.bg_full_unselect_button);
                binding.btnBuyCurrent.setBackgroundResource(R.drawable.bg_full_buy);
                binding.btnBuySelect.setBackgroundResource(R.drawable.bg_full_unselect_button);
            }
        });

        binding.btnBuySelect.setOnClickListener(new View.OnClickListener() {    //选集
            @Override
            public void onClick(View v) {
                if (entity.getSource().equals(MediaEntity.Source.KOU_DAI.getValue())) {
                    return;
                }
                binding.btnBuyAll.setBackgroundResource(R.drawable.bg_full_unselect_button);
                binding.btnBuyCurrent.setBackgroundResource(R.drawable.bg_full_unselect_button);
                binding.btnBuySelect.setBackgroundResource(R.drawable.bg_full_buy);
                // The highlight moves before any value is chosen. If the picker is cancelled,
                // endSection keeps its previous value.
                showSectionPicker(binding, entity, sectionNumber);
            }
        });

        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sectionNumber becomes the range start. Whether endSection is empty decides if a
                // range is used at all.
                submitOrder(program, entity, sectionNumber);
            }
        });

        ViewUtils.loadImage(binding.ivCover, entity.getImageUrl(),
                R.mipmap.pic_loading_def, new jp.wasabeef.glide.transformations.RoundedCornersTransformation(context, DisplayUtils.dpToPx(10.0), 0));

        dialog.setContent(view)
                .setBackgroundTransparency()
                .setGravity(Gravity.BOTTOM)
                .setHideAllButton()
                .show();

        // Attached after show. It dismisses only this dialog, and endSection keeps its value until
        // the next dialog opens.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Turns the selection into a JSON array for wantBuySections and a comma-separated string for
     * the booking, then requests the order.
     */
    private void submitOrder(final int program, MusicPayCardEntity entity, String startSection) {
        List<Integer> list = new ArrayList<>();
        final StringBuilder sb = new StringBuilder();
        String uns;
        // With no range set, unpaid [3,4,5] gives uns "[3,4,5]" and sb "3,4,5" once the brackets
        // are stripped, given Gson's compact array output.
        if (TextUtils.isEmpty(endSection)) {
            uns = GsonUtils.toJson(entity.getUnpaidSections());
            sb.append(GsonUtils.toJson(entity.getUnpaidSections()).replace("[", "").replace("]", ""));
        } else {
            // Keeps unpaid sections within [startSection, endSection], inclusive. Unpaid [2,3,5,7]
            // with start 3 and end 5 gives list [3,5], and sb "3,5" after the trailing comma is
            // dropped. If nothing matches, uns is "[]" and sb is empty. Both strings must parse as
            // integers, or NumberFormatException escapes before any request is made.
            for (int i = 0; i < entity.getUnpaidSections().size(); i++) {
                if (entity.getUnpaidSections().get(i) >= Integer.valueOf(startSection)
                        && entity.getUnpaidSections().get(i) <= Integer.valueOf(endSection)) {
                    list.add(entity.getUnpaidSections().get(i));
                    sb.append(entity.getUnpaidSections().get(i)).append(",");
                }
            }
            uns = GsonUtils.toJson(list);
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        final BaseActivity topActivity = ProjectApplication.getInstance().getTopActivity();
        topActivity.showLoadingDialog();
        // Sends a GET with encrypted params and an authorization header; the loading dialog is
        // shown just before.
        HttpRequestBuilder.newRequest().get2(UrlConst.API.music_order)
                .param("workId", entity.getWorkId())
                .param("program", program)
                .param("wantBuySections", uns)
                .addAuthorizationHeader()
                .setEncryptParams(true)
                .setContentType("application/json")
                .start(new BasePresenter<String>() {
                    @Override
                    public void onSuccess(String response, boolean cache) {
                        LogUtil.i(response);
                        try {
                            org.json.JSONObject jb = new org.json.JSONObject(response);
                            int retcode = jb.optInt("retcode");
                            // Only retcode 0 moves on to booking. Any other code, or any exception
                            // from parsing or decrypting, just logs and falls through to hiding
                            // the loading dialog.
                            if (retcode == 0) {
                                LogUtil.i(AESUtil.decrypt(jb.optString("payload")));
                                MusicBookingEntity booking = GsonUtils.fromJson(AESUtil.decrypt(jb.optString("payload")), MusicBookingEntity.class);
                                // goodsResId carries the comma-separated section numbers built
                                // above.
                                booking.setGoodsResId(sb.toString());
                                new BuyOrderPresenter(new BuyOrderView() {
                                    @Override
                                    public void showBuyOrder(String json) {
                                        try {
                                            // Parses the presenter's json as an array and pays
                                            // only its first element, for booking's amount. An
                                            // empty array throws JSONException, which is caught
                                            // just below.
                                            org.json.JSONArray s = new org.json.JSONArray(json);
                                            ArrayList<String> orderList = new ArrayList<>();
                                            orderList.add(s.getString(0));
                                            WalletPayManager.getInstance().payFromTopActivity(orderList, booking.getAmount(), new PayResultCallback() {
                                                @Override
                                                public void onPayResult(PayStatus payStatus, PayChannel payChannel, ArrayList<String> arrayList) {
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public Context getContext() {
                                        return null;
                                    }
                                }).load(ApiRequestBuilder.buildMusicOrderParams(booking));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after load() returns, whatever the order's outcome.
                        if (topActivity != null) {
                            topActivity.hideLoadingDialog();
                        }
                    }
                });
    }

    public void purchaseAlbum(Context context, List<MusicEntity> list, int position) {
        MusicEntity entity = list.get(position);
        String sb = "我想购买" + entity.getAlbumName() + "这本小说";
        checkPayCard(context, sb, entity.getCategory_type(), entity.getPackageId());
    }

}
