/*
 * Presenter for two-person constellation pairing cards in chat. It fills each half of a card with
 * a birthday and gender from the message's horoscope: the own half comes first and the partner
 * half second. Every click first calls the inherited checkExpire and returns early when it is
 * true. Otherwise, gender taps update the message, redraw the icons, call queryHoroscope and save
 * through MsgDao, and birthday taps open the inherited birthday picker. A card tap goes to
 * jumpToPairResult, which turns the horoscope into a two-entry pair request for checkPairHistory.
 * One shared instance binds every card, so they all share the inherited dialog field.
 */
package com.renberia.life.adapter.star;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.renberia.life.R;
import com.renberia.life.binding.CardPairBinding;
import com.renberia.life.binding.ItemConstellationPairBinding;
import com.renberia.life.binding.GenderSelectBinding;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.util.DateTimeUtil;

import java.util.ArrayList;

public class ConstellationPairPresenter extends ConstellationOrderHelper {

    /**
     * Created lazily by getInstance; the synchronized getter keeps racing first calls to one
     * object.
     */
    private static ConstellationPairPresenter instance;

    public synchronized static ConstellationPairPresenter getInstance() {
        if (instance == null) {
            instance = new ConstellationPairPresenter();
        }
        return instance;
    }

    // The chosen gender gets the selected icon, the other one the unselected icon
    private void setGenderImage(GenderSelectBinding binding, String gender) {
        switch (gender) {
            case "男":
                binding.ivMale.setImageResource(R.mipmap.btn_profile_selected);
                binding.ivFemale.setImageResource(R.mipmap.btn_profile);
                break;
            case "女":
                binding.ivFemale.setImageResource(R.mipmap.btn_profile_selected);
                binding.ivMale.setImageResource(R.mipmap.btn_profile);
                break;
        }
    }

    /**
     * isOwn picks the horoscope field a tap writes: true for the own half, false for the partner
     * half. Both listeners keep the same order. They set the value on the message, redraw the
     * icons from the stored value, and pass queryHoroscope a fresh ConstellationEntity holding
     * only the tapped gender. They then save the whole message so the choice survives rebinding.
     */
    private void bindGenderClicks(GenderSelectBinding binding, MsgEntity msgEntity, boolean isOwn) {
        binding.ivMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkExpire(msgEntity)) return;
                ConstellationEntity horoscope = new ConstellationEntity();
                if (isOwn) {
                    msgEntity.getData().getHoroscope().setOwnGender("男");
                    setGenderImage(binding, msgEntity.getData().getHoroscope().getOwnGender());
                    horoscope.setOwnGender("男");
                } else {
                    msgEntity.getData().getHoroscope().setPartnerGender("男");
                    setGenderImage(binding, msgEntity.getData().getHoroscope().getPartnerGender());
                    horoscope.setPartnerGender("男");
                }
                queryHoroscope(false, horoscope);
                MsgDao.getInstance().saveMessage(msgEntity);
            }
        });

        binding.ivFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkExpire(msgEntity)) return;
                ConstellationEntity horoscope = new ConstellationEntity();
                if (isOwn) {
                    msgEntity.getData().getHoroscope().setOwnGender("女");
                    setGenderImage(binding, msgEntity.getData().getHoroscope().getOwnGender());
                    horoscope.setOwnGender("女");
                } else {
                    msgEntity.getData().getHoroscope().setPartnerGender("女");
                    setGenderImage(binding, msgEntity.getData().getHoroscope().getPartnerGender());
                    horoscope.setPartnerGender("女");
                }
                queryHoroscope(false, horoscope);
                MsgDao.getInstance().saveMessage(msgEntity);
            }
        });
    }

    /**
     * Closes the inherited dialog when one exists, then resets the shared WalletPayManager and
     * destroys AroundDialog even if no dialog was open.
     */
    public void dismissDialogs() {
        if (dialog != null) {
            dialog.dismiss();
        }

        WalletPayManager.getInstance().reset();
        AroundDialog.destroy();
    }

    /**
     * The card shows dot-separated dates while requests use dash-separated ones. itemBindingFirst
     * always maps to the own fields and itemBindingSecond to the partner fields, for text, icons,
     * picker and gender taps alike.
     */
    public void bindView(CardPairBinding binding, MsgEntity msgEntity) {


        ConstellationEntity horoscope = msgEntity.getData().getHoroscope();


        binding.itemBindingFirst.tvBirthday.setText(DateTimeUtil.formatMillis(horoscope.getOwnBirthday(), "yyyy.MM.dd"));
        binding.itemBindingSecond.tvBirthday.setText(DateTimeUtil.formatMillis(horoscope.getPartnerBirthday(), "yyyy.MM.dd"));
        setGenderImage(binding.itemBindingFirst, horoscope.getOwnGender());
        setGenderImage(binding.itemBindingSecond, horoscope.getPartnerGender());
        binding.itemBindingFirst.layoutBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkExpire(msgEntity)) return;

                // The final true makes showBirthdayPicker edit the own birthday; the second half
                // passes false for the partner. The view's context must be a BaseActivity or the
                // cast throws.
                showBirthdayPicker((BaseActivity) view.getContext(), binding.itemBindingFirst.tvBirthday, msgEntity, true);
            }
        });
        binding.itemBindingSecond.layoutBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkExpire(msgEntity)) return;

                showBirthdayPicker((BaseActivity) view.getContext(), binding.itemBindingSecond.tvBirthday, msgEntity, false);
            }
        });

        bindGenderClicks(binding.itemBindingFirst, msgEntity, true);
        bindGenderClicks(binding.itemBindingSecond, msgEntity, false);

        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkExpire(msgEntity)) return;

                // Uses the horoscope fetched when the card was bound, not a new read from
                // msgEntity.
                jumpToPairResult(v.getContext(), horoscope);
            }
        });
    }

    /**
     * 旧聊天列表（MsgCardAdapter）的配对卡：整张卡可点，按卡上两人信息查配对历史或下单。
     */
    public void bind(ItemConstellationPairBinding binding, final MsgEntity msgEntity) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkExpire(msgEntity)) return;
                // A message without data or horoscope makes the tap do nothing instead of failing
                // on the lookups below.
                if (msgEntity.getData() == null || msgEntity.getData().getHoroscope() == null) return;
                jumpToPairResult(v.getContext(), msgEntity.getData().getHoroscope());
            }
        });
    }

    /**
     * The own pair goes first, the partner second. Gender becomes 1 for 男 and 0 for anything else.
     * For example, own 男 and partner 女 give pairs with genders 1 then 0. context must be a
     * BaseActivity.
     */
    public void jumpToPairResult(Context context, ConstellationEntity entity) {

        BuyOrderEntity.ConstellationPairRequest request = new BuyOrderEntity.ConstellationPairRequest();
        // Starting from an empty list means the request ends with exactly these two pairs.
        request.setPairOrder(new ArrayList<>());
        BuyOrderEntity.ConstellationPairRequest.Pair ownPair = new BuyOrderEntity.ConstellationPairRequest.Pair(
                DateTimeUtil.formatMillis(entity.getOwnBirthday(), "yyyy-MM-dd"),
                entity.getOwnGender().equals("男") ? 1 : 0
        );

        BuyOrderEntity.ConstellationPairRequest.Pair partnerPair = new BuyOrderEntity.ConstellationPairRequest.Pair(
                DateTimeUtil.formatMillis(entity.getPartnerBirthday(), "yyyy-MM-dd"),
                entity.getPartnerGender().equals("男") ? 1 : 0
        );

        request.getPairOrder().add(ownPair);
        request.getPairOrder().add(partnerPair);

        checkPairHistory((BaseActivity) context, request);
    }
}
