/*
 * Shows a feedback screen with a contact string read from preferences, a copy action for that
 * string, and a badge that counts feedback items passed in the "data" extra. Tapping the badge
 * layout opens OpinionForMeActivity.
 */
package com.renberia.life.ui.activity.personage;

import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.utils.SPUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ProfileCardBinding;
import com.renberia.life.entity.TipsEntity;

public class OpinionFeedbackActivity extends NavigationActivity<ProfileCardBinding> implements View.OnClickListener {

    private TipsEntity tips;

    @Override
    public int initLayout() {
        return R.layout.activity_profile_card_layout;
    }

    @Override
    public void init() {
        setTitle(R.string.opinion_feedback_text);
        tips = (TipsEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView(ProfileCardBinding binding) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copyText:
                // Copies whatever detailText currently shows, which is the stored contact string
                // when one exists.
                ViewUtils.copyText(getNavigationViewBind().detailText.getText());
                break;
            case R.id.badgeLayout:
                launchActivity(OpinionForMeActivity.class);
                break;
        }
    }

    @Override
    public void displayView(ProfileCardBinding binding) {
        String number = SPUtils.getString("Contact_QQ", "");
        // The layout's default text is kept when no contact string is stored.
        if (!TextUtils.isEmpty(number)) {
            binding.detailText.setText(number);
        }

        // The count is shown only when tips exists and is above zero; "" + count turns the int
        // into text, so 3 shows as "3".
        if (tips != null && tips.getFeedbackCount() > 0) {
            binding.nameText.setText("" + tips.getFeedbackCount());
            binding.nameText.setVisibility(View.VISIBLE);
        } else {
            binding.nameText.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener(ProfileCardBinding binding) {
        super.initListener(binding);
        binding.infoRow.setOnClickListener(this);
        binding.badgeLayout.setOnClickListener(this);
    }
}
