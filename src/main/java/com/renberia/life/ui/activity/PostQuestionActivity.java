/*
 * Lets the user add a follow-up question to an existing feedback item, whose id arrives in the
 * "data" extra. As the user types, the text field updates a length counter and switches the submit
 * button's background. Submit sends the trimmed text and the id through a FeedbackPresenter. When
 * the presenter answers in showFeedbackReply, the screen ends with the returned entity as its
 * result, which OpinionDetailsActivity reads for request code 100. The close icon posts "关闭反馈页面"
 * so the calling screens finish as well.
 */
package com.renberia.life.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.EditInputBinding;
import com.renberia.life.entity.FeedbackEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.FeedbackPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.FeedbackView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description:问题补充界面
 */

public class PostQuestionActivity extends BaseActivity<EditInputBinding> implements FeedbackView {

    /**
     * Id of the feedback being extended; null if the caller passed no "data" extra.
     */
    private String feedbackId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_input);
        feedbackId = getIntent().getStringExtra("data");
        initView();
    }

    private void initView() {
        getViewBind().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain finish sets no result, so the detail screen gets no OK result and keeps
                // its dialogues.
                finish();
            }
        });

        getViewBind().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusEntity("关闭反馈页面"));
                finish();
            }
        });

        getViewBind().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 500, e.g. "12/500"; this listener does not itself
                // limit the input.
                getViewBind().tvCount.setText(charSequence.toString().length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the untrimmed text, so whitespace-only input shows the active background
                // even though submit rejects it after trimming.
                if(!TextUtils.isEmpty(getViewBind().etContent.getText())) {
                    getViewBind().tvSubmit.setBackground(DisplayUtils.getDrawable(R.drawable.cornerbg_light_yellow));
                }else{
                    getViewBind().tvSubmit.setBackground(DisplayUtils.getDrawable(R.drawable.cornerbg_dark_gray));
                }
            }
        });

        getViewBind().tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = getViewBind().etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入详细问题");
                    return;
                }
                FeedbackPresenter presenter = new FeedbackPresenter(PostQuestionActivity.this);
                // The answer comes back in showFeedbackReply; the other two callbacks are empty
                // here.
                presenter.load(ApiRequestBuilder.buildFeedbackParams(content,feedbackId));
            }
        });
    }

    @Override
    public void showFeedbackReady() {

    }

    @Override
    public void showFeedbackList(List<FeedbackEntity> feedbackEntities) {

    }

    @Override
    public void showFeedbackReply(final FeedbackEntity feedbackEntity) {
        if (feedbackEntity == null) {
            return;
        }
        ToastUtils.show("回复成功");
        // OpinionDetailsActivity feeds the entity under "data" to its dialogue adapter.
        resultActivity(new IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", feedbackEntity);
            }
        });
    }
}
