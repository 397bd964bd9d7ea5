/*
 * Presenter for single-person constellation cards in chat, binding only the own birthday and
 * gender from the message's horoscope. Each click first calls the inherited checkExpire and
 * returns when it is true. Gender taps update and save the message and then call queryHoroscope.
 * The birthday row opens the inherited picker for the own birthday. A card tap builds a one-entry
 * pair request for checkPairHistory. One shared instance serves all cards, so the inherited dialog
 * field is shared between them.
 */
package com.renberia.life.adapter.star;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.renberia.life.R;
import com.renberia.life.binding.AiChatBaseBinding;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.util.DateTimeUtil;

import java.util.ArrayList;

public class ConstellationPairSimplePresenter extends ConstellationOrderHelper {

    /**
     * Created lazily on the first getInstance call; the synchronized getter keeps it to one
     * object.
     */
    private static ConstellationPairSimplePresenter instance;

    public synchronized static ConstellationPairSimplePresenter getInstance() {
        if (instance == null) {
            instance = new ConstellationPairSimplePresenter();
        }
        return instance;
    }

    // The chosen gender gets the selected icon, the other one the unselected icon
    private void setGenderImage(AiChatBaseBinding binding, MsgEntity msgEntity) {
        switch (msgEntity.getData().getHoroscope().getOwnGender()) {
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
     * Closes the inherited dialog when one exists, then resets WalletPayManager and destroys
     * AroundDialog whether or not a dialog was open.
     */
    public void dismissDialogs() {
        if (dialog != null) {
            dialog.dismiss();
        }

        WalletPayManager.getInstance().reset();
        AroundDialog.destroy();
    }

    public void bindView(AiChatBaseBinding binding, MsgEntity msgEntity) {

        ConstellationEntity horoscope = msgEntity.getData().getHoroscope();

        binding.tvBirthday.setText(DateTimeUtil.formatMillis(horoscope.getOwnBirthday(), "yyyy.MM.dd"));
        setGenderImage(binding, msgEntity);
        // Here the message is saved before queryHoroscope runs, and the entity passed on carries
        // only the own gender.
        binding.ivMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkExpire(msgEntity)) return;
                msgEntity.getData().getHoroscope().setOwnGender("男");
                setGenderImage(binding, msgEntity);
                MsgDao.getInstance().saveMessage(msgEntity);
                ConstellationEntity horoscope = new ConstellationEntity();
                horoscope.setOwnGender("男");
                queryHoroscope(false, horoscope);
            }
        });

        binding.ivFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkExpire(msgEntity)) return;
                msgEntity.getData().getHoroscope().setOwnGender("女");
                setGenderImage(binding, msgEntity);
                MsgDao.getInstance().saveMessage(msgEntity);
                ConstellationEntity horoscope = new ConstellationEntity();
                horoscope.setOwnGender("女");
                queryHoroscope(false, horoscope);
            }
        });

        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkExpire(msgEntity)) return;

                // Builds the same one-pair request as jumpToPairResult, from the horoscope read at
                // bind time. The own birthday becomes a dash-separated date, and the gender
                // becomes 1 for 男 and 0 otherwise.
                BuyOrderEntity.ConstellationPairRequest request = new BuyOrderEntity.ConstellationPairRequest();
                request.setPairOrder(new ArrayList<>());
                BuyOrderEntity.ConstellationPairRequest.Pair ownPair = new BuyOrderEntity.ConstellationPairRequest.Pair(
                        DateTimeUtil.formatMillis(horoscope.getOwnBirthday(), "yyyy-MM-dd"),
                        horoscope.getOwnGender().equals("男") ? 1 : 0
                );

                request.getPairOrder().add(ownPair);

                // The view's context must be a BaseActivity, or the cast throws.
                checkPairHistory((BaseActivity) view.getContext(), request);
            }
        });

        binding.layoutBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkExpire(msgEntity)) return;

                // true selects the own birthday, the only one this card shows.
                showBirthdayPicker((BaseActivity) view.getContext(), binding.tvBirthday, msgEntity, true);
            }
        });
    }

    /**
     * Same request shape as the card tap: a fresh list holding just the own pair. For example, own
     * gender 女 gives one pair with gender 0. context must be a BaseActivity for checkPairHistory.
     */
    public void jumpToPairResult(Context context, ConstellationEntity entity) {

        BuyOrderEntity.ConstellationPairRequest request = new BuyOrderEntity.ConstellationPairRequest();
        request.setPairOrder(new ArrayList<>());
        BuyOrderEntity.ConstellationPairRequest.Pair ownPair = new BuyOrderEntity.ConstellationPairRequest.Pair(
                DateTimeUtil.formatMillis(entity.getOwnBirthday(), "yyyy-MM-dd"),
                entity.getOwnGender().equals("男") ? 1 : 0
        );

        request.getPairOrder().add(ownPair);

        checkPairHistory((BaseActivity) context, request);
    }
}
