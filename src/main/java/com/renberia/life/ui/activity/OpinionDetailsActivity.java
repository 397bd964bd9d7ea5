/*
 * Shows one feedback item passed in the "data" extra. It displays the type, problem, words and
 * formatted date, photos in a horizontal strip, the reply dialogue list, and a three-step progress
 * indicator driven by the status string. onCreate reads the extra, then initView fills the views
 * and asks a FeedbackPresenter to check the item by id, and initListener wires the clicks. Replies
 * arrive through showFeedbackReply or showFeedbackList, which replace the shared dialogues list. A
 * follow-up question goes through PostQuestionActivity with request code 100, and the entity it
 * returns feeds the dialogue adapter in onActivityResult.
 */
package com.renberia.life.ui.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.binding.OpinionDetailsBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.FeedbackEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.FeedbackPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.FeedbackView;
import com.renberia.life.adapter.FeedbackDialogueAdapter;
import com.renberia.life.adapter.ImageUrlAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description:意见建议详情界面
 */

public class OpinionDetailsActivity extends BaseActivity<OpinionDetailsBinding> implements FeedbackView{

    private ImageUrlAdapter photoAdapter;
    private FeedbackDialogueAdapter dialogueAdapter;
    /**
     * The same list instance is handed to dialogueAdapter; it is cleared and refilled rather than
     * replaced, and setData is called again so the new content shows.
     */
    private List<FeedbackEntity.DialoguesBean> dialogues = new ArrayList<>();
    /**
     * Null when the launching intent had no "data" extra; in that case initView leaves every
     * content view as laid out.
     */
    private FeedbackEntity feedback;
    /**
     * The last entity received from a reply or from the follow-up screen; it starts as an empty
     * entity.
     */
    private FeedbackEntity latestFeedback= new FeedbackEntity();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_details);
        // Read before initView and initListener because both use feedback.
        feedback = (FeedbackEntity) getIntent().getSerializableExtra("data");
        initView();
        initListener();
    }

    private void initListener() {

        // photoAdapter is created in initView, so initView must run before this method.
        photoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding dataBinding, Object data, final int position, View view) {

                launchActivity(FeedbackImageActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The tapped position goes under "mode" so the image screen can open at
                        // that photo, along with the full photo list under "data2".
                        intent.putExtra("mode",position);
                        intent.putExtra("type",true);
                        intent.putStringArrayListExtra("data2", (ArrayList<String>) feedback.getPhoto());
                    }

                });
            }
        });

        getViewBind().tvAddQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(PostQuestionActivity.class,new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // Only the id is passed; request code 100 is matched in onActivityResult.
                        intent.putExtra("data",feedback.getId());
                    }
                }, 100);
            }
        });

        getViewBind().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultActivity();
            }
        });

        getViewBind().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event reaches every subscriber, including MineOpinionActivity, so the whole
                // feedback flow closes rather than just this screen.
                EventBus.getDefault().post(new EventBusEntity("关闭反馈页面"));
                finish();
            }
        });
    }

    private void initView() {

        getViewBind().includeType.tvTitle.setText(DisplayUtils.getString2(R.string.question_type));
        getViewBind().includeProblem.tvTitle.setText(DisplayUtils.getString2(R.string.question_juti));
        photoAdapter = new ImageUrlAdapter(this);
        dialogueAdapter = new FeedbackDialogueAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBind().rvPhotos.setLayoutManager(manager);
        getViewBind().rvDialogues.setLayoutManager(new LinearLayoutManager(this));
        getViewBind().rvPhotos.setAdapter(photoAdapter);
        getViewBind().rvDialogues.setAdapter(dialogueAdapter);


        if (feedback != null) {
            getViewBind().includeType.tvContent.setText(feedback.getTypeName());
            getViewBind().includeProblem.tvContent.setText(feedback.getConcreteProblems());
            getViewBind().tvWords.setText(feedback.getWords());
            getViewBind().tvDate.setText(DateTimeUtil.formatMillis(feedback.getDate(),"yyyy.MM.dd HH:mm:ss"));
            photoAdapter.setData(feedback.getPhoto());

            if (feedback.getDialogues() != null) {
                // Copied into the local list so later replies can clear it without touching the
                // entity that was passed in.
                dialogues.addAll(feedback.getDialogues());
            }
            dialogueAdapter.setData(dialogues);
            FeedbackPresenter presenter = new FeedbackPresenter(this);
            // The answer goes to showFeedbackReady, which does nothing here.
            presenter.checkFeedbackReady(ApiRequestBuilder.buildIdParams(feedback.getId()));

            // Each known status sets both progress bars, the three step icons and the three label
            // colours. For example, DOING fills the first bar to 100 and the second to 50 and
            // marks two steps as reached. A status other than the three cases keeps the layout
            // defaults, and a null or empty status skips the whole block.
            if (!TextUtils.isEmpty(feedback.getStatus()) && feedback.getStatus() != null) {
                // R.mipmap.suggest_icon_success: 已到达的步骤图标, R.mipmap.suggest_icon_processing: 未到达的步骤图标
                switch (feedback.getStatus()) {
                    case "SUBMITTED":
                        getViewBind().pbProgressFirst.setProgress(50);
                        getViewBind().pbProgressSecond.setProgress(0);
                        getViewBind().ivStepSubmitted.setImageResource(R.mipmap.suggest_icon_success);
                        getViewBind().ivStepDoing.setImageResource(R.mipmap.suggest_icon_processing);
                        getViewBind().ivStepDone.setImageResource(R.mipmap.suggest_icon_processing);
                        getViewBind().tvStepSubmitted.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
                        getViewBind().tvStepDoing.setTextColor(DisplayUtils.getColor(R.color.color999999));
                        getViewBind().tvStepDone.setTextColor(DisplayUtils.getColor(R.color.color999999));
                        // Follow-up questions are offered while the feedback is still open.
                        getViewBind().tvAddQuestion.setVisibility(View.VISIBLE);
                        break;
                    case "DOING":
                        getViewBind().pbProgressFirst.setProgress(100);
                        getViewBind().pbProgressSecond.setProgress(50);
                        getViewBind().ivStepDoing.setImageResource(R.mipmap.suggest_icon_success);
                        getViewBind().ivStepSubmitted.setImageResource(R.mipmap.suggest_icon_success);
                        getViewBind().ivStepDone.setImageResource(R.mipmap.suggest_icon_processing);
                        getViewBind().tvStepSubmitted.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
                        getViewBind().tvStepDoing.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
                        getViewBind().tvStepDone.setTextColor(DisplayUtils.getColor(R.color.color999999));
                        getViewBind().tvAddQuestion.setVisibility(View.VISIBLE);
                        break;
                    case "DONE":
                        getViewBind().pbProgressFirst.setProgress(100);
                        getViewBind().pbProgressSecond.setProgress(100);
                        getViewBind().ivStepDoing.setImageResource(R.mipmap.suggest_icon_success);
                        getViewBind().ivStepSubmitted.setImageResource(R.mipmap.suggest_icon_success);
                        getViewBind().ivStepDone.setImageResource(R.mipmap.suggest_icon_success);
                        getViewBind().tvStepSubmitted.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
                        getViewBind().tvStepDoing.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
                        getViewBind().tvStepDone.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
                        // A finished feedback hides the add-question entry, so
                        // PostQuestionActivity cannot be reached from here.
                        getViewBind().tvAddQuestion.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity event) {
        super.onEvent(event);
        switch (event.getMessage()) {
            case "关闭反馈页面":
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Like the back icon, this returns through resultActivity, whose result the list screen
        // checks for request code 101.
        resultActivity();
    }

    @Override
    public void showFeedbackReply(FeedbackEntity feedbackEntity) {
        // 最新的回复：对话列表换成这条反馈的对话
        if (feedbackEntity == null) {
            return;
        }
        // Null input returns above, so latestFeedback is never set to null here.
        latestFeedback = feedbackEntity;
        dialogues.clear();
        if (feedbackEntity.getDialogues() != null) {
            dialogues.addAll(feedbackEntity.getDialogues());
        }
        dialogueAdapter.setData(dialogues);
    }

    @Override
    public void showFeedbackList(List<FeedbackEntity> feedbackEntities) {
        // 历史反馈里找到本条反馈，按回复显示
        if (feedbackEntities == null || feedback == null) {
            return;
        }
        for (FeedbackEntity entity : feedbackEntities) {
            // Matching uses TextUtils.equals on the ids, so two null ids also count as equal; only
            // the first match is shown.
            if (entity != null && TextUtils.equals(entity.getId(), feedback.getId())) {
                showFeedbackReply(entity);
                return;
            }
        }
    }

    @Override
    public void showFeedbackReady() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from PostQuestionActivity is handled; the entity is read from the
        // "data" extra that activity puts in its result.
        if (resultCode == RESULT_OK && (100 == requestCode)) {
            if (latestFeedback == null) {
                latestFeedback = new FeedbackEntity();
            }
            latestFeedback = (FeedbackEntity) data.getSerializableExtra("data");
            if (dialogueAdapter != null){
                // The adapter now gets the returned entity's own dialogue list rather than the
                // dialogues field, so a later showFeedbackReply switches it back to that field.
                dialogueAdapter.setData(latestFeedback.getDialogues());
            }
        }
    }
}
