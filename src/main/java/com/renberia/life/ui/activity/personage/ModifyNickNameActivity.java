/*
 * Lets the user edit their nickname. The field is prefilled from User, and the right button
 * submits the trimmed text through UserInfoPresenter. The presenter's callback, showUserInfoData,
 * stores the returned user, broadcasts an EventBus event and finishes with a result. A loading
 * dialog stays up from submission until that callback.
 */
package com.renberia.life.ui.activity.personage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityModifyNickNameBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.UserInfoPresenter;
import com.renberia.life.view.UserInfoView;

import org.greenrobot.eventbus.EventBus;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class ModifyNickNameActivity extends BaseActivity<ActivityModifyNickNameBinding> implements UserInfoView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nick_name_layout);
        initView();
    }

    private void initView() {
        getViewBind().clearEditText.setText(User.getNickname());
        // CommentMethod.setNicknameLimit caps the field with a limit of 16.
        CommentMethod.setNicknameLimit(getViewBind().clearEditText, 16);
        getViewBind().delIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBind().clearEditText.setText("");
            }
        });
        getViewBind().rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = getViewBind().clearEditText.getText().toString().trim();
                // Because the text is trimmed first, input made only of spaces counts as empty and
                // shows the warning instead of sending a request.
                if (!TextUtils.isEmpty(nickName)) {
                    submitNickName(nickName);
                } else {
                    ToastUtils.showWarn(R.string.please_input_nickname_text);
                }
            }
        });
        getViewBind().leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void submitNickName(String nickName) {
        JsonBuilder jsonBuilder = new JsonBuilder();
        try {
            jsonBuilder.put("nickName", nickName);
            // If put throws JsonException, control jumps to the catch before this line, so no
            // dialog is shown and no request is sent.
            showLoadingDialog();
            new UserInfoPresenter(this).refreshUserInfo(ApiRequestBuilder.buildNickNameParams(nickName));
        } catch (JsonException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUserInfoData(UserEntity data) {
        // The dialog is hidden on any response; when isSuccess is false the screen stays open with
        // the typed text and nothing else happens.
        hideLoadingDialog();
        if (data.isSuccess()) {
            User.set(data.getData());
            EventBus.getDefault().post(new EventBusEntity("修改用户信息2"));
            resultActivity();
        }
    }
}
