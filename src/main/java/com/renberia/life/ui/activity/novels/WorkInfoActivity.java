/*
 * Shows the detail page of one interactive-novel work and handles play, favourite, share and
 * comment actions on it. onCreate reads the WorksEntity from the "data" extra and a "type" flag,
 * and initView wires the views and sends a work-info request by name plus a share-state check.
 * showWorkInfo stores workInfo and then requests the comment list, so comments load only after the
 * info arrives. Until workInfo is set, the play, favourite, share and send branches of onClick
 * stop early. Presenter results come back through the show* callbacks, which update the icons,
 * counters and lists.
 */
package com.renberia.life.ui.activity.novels;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.BaseListPageBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.User;
import com.renberia.life.entity.movies.WorkCommentEntity;
import com.renberia.life.entity.novels.WorkInfoEntity;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.ShareDialogManager;
import com.renberia.life.adapter.novel.CommentAdapter;
import com.renberia.life.adapter.novel.StringLabelAdapter;
import com.renberia.life.presenter.CollectionPresenter;
import com.renberia.life.presenter.ShareLinkPresenter;
import com.renberia.life.presenter.WorkCommentPresenter;
import com.renberia.life.presenter.WorkSharePresenter;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.view.CustomToast;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.CollectionView;
import com.renberia.life.view.ShareView;
import com.renberia.life.view.WorkCommentView;
import com.renberia.life.view.WorkInfoView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Describe: 互动小说作品详情
 */

public class WorkInfoActivity extends BaseActivity<BaseListPageBinding> implements WorkInfoView, View.OnClickListener, WorkCommentView, CollectionView, ShareView {

    /**
     * Set to false here and not used by any method in this class.
     */
    private boolean pending = false;
    private CommentAdapter commentAdapter;
    private StringLabelAdapter labelAdapter;
    /**
     * Seeded from the server total in showWorkInfo, then incremented locally after each successful
     * post rather than re-read.
     */
    private int commentCount = 0;
    /**
     * Decides the share button's behaviour: true fetches a link for a web page, false opens the
     * share dialog.
     */
    private boolean isShared;
    private WorksEntity worksEntity;
    /**
     * Null until showWorkInfo runs; the play, favourite, share and send branches of onClick check
     * for it before use.
     */
    private WorkInfoEntity workInfo;
    /**
     * Comes from the boolean "type" extra and only switches the play button's label to the
     * continue text.
     */
    private boolean titleFlag;

    private void initView() {
        if (titleFlag) {
            getViewBind().textPlay.setText(DisplayUtils.getString2(R.string.continue_game));
        }

        getViewBind().textTitle.setText(worksEntity.getWorkName());
        getViewBind().imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        labelAdapter = new StringLabelAdapter(this);
        GridLayoutManager lcLayoutManager = new GridLayoutManager(this, 5);
        getViewBind().recyclerLabel.setLayoutManager(lcLayoutManager);
        getViewBind().recyclerLabel.setAdapter(labelAdapter);

        getViewBind().textPlay.setOnClickListener(this);
        getViewBind().textSend.setOnClickListener(this);
        getViewBind().imageShare.setOnClickListener(this);
        getViewBind().imageCollect.setOnClickListener(this);

        commentAdapter = new CommentAdapter(this);
        getViewBind().recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter.addHeaderLayout(R.layout.layout_empty_comment);
        getViewBind().recyclerComment.setAdapter(commentAdapter.getHeaderAndFooterAdapter());

        // The work is looked up by the name from the intent entity; workInfo is filled later, from
        // the data returned to showWorkInfo.
        new WorkSharePresenter(this).load(
                ApiRequestBuilder.buildWorkNameParams(worksEntity.getWorkName()));
        new ShareLinkPresenter(this).checkIsShare(
                ApiRequestBuilder.buildShareTypeParams("NOVEL"));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        worksEntity = (WorksEntity) getIntent().getSerializableExtra("data");
        titleFlag = getIntent().getBooleanExtra("type", false);
        setContentView(R.layout.activity_work_info);
        initView();
    }

    @Override
    public void showCollectionList(List<WorksEntity> worksEntityList) {

    }

    @Override
    public void showShareWorks(WorkInfoEntity workInfoEntity) {

    }

    @Override
    public void showWorkInfo(WorkInfoEntity workInfoEntity) {
        workInfo = workInfoEntity;
        // Integer.valueOf parses the total as a decimal string, so a non-numeric value throws
        // NumberFormatException here.
        commentCount = Integer.valueOf(workInfoEntity.getTotalComment());
        getViewBind().imageCollect.setImageResource(workInfo.isFavorite() ? R.mipmap.game_icon_star : R.mipmap.game_icon_star2);
        getViewBind().textWorkName.setText(workInfoEntity.getWorkName());
        // Blank or null preface and intro fall back to fixed resource strings instead of leaving
        // the views empty.
        getViewBind().textPreface.setText(TextUtils.isEmpty(workInfoEntity.getPreface()) ? DisplayUtils.getString2(R.string.authorSay) : workInfoEntity.getPreface());
        getViewBind().textAuthor.setText(workInfoEntity.getAuthorName());
        getViewBind().textIntro.setText(TextUtils.isEmpty(workInfoEntity.getIntro()) ? DisplayUtils.getString2(R.string.empty_introduction) : workInfoEntity.getIntro());
        // The title reads the all-comments label followed by the count in brackets, for example
        // "(12)" for a total of 12.
        getViewBind().textCommentTitle.setText(DisplayUtils.getString2(R.string.all_comment) + "(" + commentCount + ")");
        labelAdapter.setData(workInfoEntity.getLabels());
        // Comments are requested only here and after a successful post, so comment loading is
        // chained to this callback.
        new WorkCommentPresenter(this).setRefreshLayout(getViewBind().refreshLayout).load(ApiRequestBuilder.buildWorkNameParams(workInfo.getWorkName()));
    }

    @Override
    public void showAddCollection(int code) {
        // Code 0 means success; only then is the favourite flag flipped, so a failure leaves both
        // the flag and the star unchanged.
        if (code == 0) {
            workInfo.setFavorite(true);
            getViewBind().imageCollect.setImageResource(workInfo.isFavorite() ? R.mipmap.game_icon_star : R.mipmap.game_icon_star2);
            CustomToast.show(this, "收藏成功", R.mipmap.music_icon_successfulcollection);
            // The event carries the updated workInfo so EventBus subscribers can update their own
            // state; the cancel branch below posts a matching event.
            EventBus.getDefault().post(new EventBusEntity("收藏成功", workInfo));
        } else {
            CustomToast.show(this, "收藏失败", R.mipmap.ganme_icon_cancelcollection);
        }
    }

    @Override
    public void showCancelCollection(int code) {
        if (code == 0) {
            workInfo.setFavorite(false);
            getViewBind().imageCollect.setImageResource(workInfo.isFavorite() ? R.mipmap.game_icon_star : R.mipmap.game_icon_star2);
            CustomToast.show(this, "已取消收藏", R.mipmap.ganme_icon_cancelcollection);
            EventBus.getDefault().post(new EventBusEntity("取消收藏", workInfo));
        } else {
            CustomToast.show(this, "取消失败", R.mipmap.ganme_icon_cancelcollection);
        }
    }

    @Override
    public void showActiveShare(final String shareLink) {
        hideLoadingDialog();
        // An empty link resets the button to plain sharing, so the next tap opens the share dialog
        // instead of fetching a link.
        if (TextUtils.isEmpty(shareLink)) {
            isShared = false;
            getViewBind().imageShare.setImageResource(R.mipmap.icon_share);
        } else {
            launchActivity(WebNotitleActivity.class, new IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    // The link gets "?token=" and the current access token appended as-is, before
                    // the web page is opened.
                    intent.putExtra("url", shareLink + "?token=" + User.getAccessToken());
                }
            });
        }
    }

    @Override
    public void showIsShare(int code) {
        // As in the favourite callbacks, code 0 means yes; any other code switches the button back
        // to plain sharing.
        if (code == 0) {
            isShared = true;
            getViewBind().imageShare.setImageResource(R.mipmap.icon_envelope);
        } else {
            isShared = false;
            getViewBind().imageShare.setImageResource(R.mipmap.icon_share);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_fz:
                if (workInfo == null) {
                    return;
                }
                // The event text is a fixed prefix plus the work name, tagged with type 20.
                EventBus.getDefault().post(new EventBusEntity("我要玩" + workInfo.getWorkName()).setType(20));
                break;
            case R.id.lay_star:
                if (workInfo == null) {
                    return;
                }
                // The request depends on the current flag; the flag itself changes only when
                // showAddCollection or showCancelCollection receives code 0.
                if (workInfo.isFavorite()) {
                    new CollectionPresenter(this).cancelCollection(
                            ApiRequestBuilder.buildWorkNameParams(worksEntity.getWorkName()));
                } else {
                    new CollectionPresenter(this).addCollection(
                            ApiRequestBuilder.buildWorkNameParams(worksEntity.getWorkName()));
                }
                break;
            case R.id.lay_link:
                if (workInfo == null) {
                    ToastUtils.show("分享信息有误，请重新获取");
                    return;
                }
                if (isShared) {
                    // The loading dialog shown here is hidden in showActiveShare once the link
                    // request answers.
                    showLoadingDialog();
                    new ShareLinkPresenter(this).load(
                            ApiRequestBuilder.buildShareTypeParams("NOVEL"));
                } else {
                    // This local shadows the worksEntity field and copies only the fields the
                    // share dialog is given from the loaded workInfo.
                    WorksEntity worksEntity = new WorksEntity();
                    worksEntity.setAipioneerUsername(workInfo.getAipioneerUsername());
                    worksEntity.setAuthorName(workInfo.getAuthorName());
                    worksEntity.setWorkName(workInfo.getWorkName());
                    worksEntity.setIntro(workInfo.getIntro());
                    worksEntity.setImage(workInfo.getImage());
                    ShareDialogManager.getInstance().showWorksShareDialog(
                            this, worksEntity, null);
                }
                break;
            case R.id.btn_send_bt:
                if (!CommentMethod.checkLogin(this)) {
                    return;
                }

                // The content is not trimmed, so text made only of spaces passes the empty check
                // below and is sent.
                String content = getViewBind().editComment.getText().toString();

                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(DisplayUtils.getString2(R.string.input_comment));
                    return;
                }

                // Content with characters that TextHelper.hasInvalidChar rejects is refused before
                // any request; the toast says emoji are not supported.
                if (TextHelper.hasInvalidChar(content)) {
                    ToastUtils.show("暂不支持表情符号哦");
                    return;
                }

                // 作品信息尚未加载时无法发表评论
                if (workInfo == null) {
                    return;
                }

                showLoadingDialog();
                new WorkCommentPresenter(this).sendComment(ApiRequestBuilder.buildWorkContentParams(
                        workInfo.getWorkName(),
                        content
                ));
                break;
        }
    }

    @Override
    public void showSendComment() {
        hideLoadingDialog();
        getViewBind().editComment.setText("");
        ToastUtils.show("发表成功");
        // The count goes up by one locally, so the title changes at once, before the reloaded list
        // arrives.
        commentCount++;
        getViewBind().textCommentTitle.setText(DisplayUtils.getString2(R.string.all_comment) + "(" + commentCount + ")");
        // Reloads the comments, so the new comment appears after a fresh fetch by work name.
        new WorkCommentPresenter(this).setRefreshLayout(getViewBind().refreshLayout).load(
                ApiRequestBuilder.buildWorkNameParams(workInfo.getWorkName()));
    }

    @Override
    public void showWorkComment(List<WorkCommentEntity> workCommentEntityList, boolean isLoadMore) {
        // A page size of 10 is treated as full: 10 or more items enable load-more with a hint, for
        // example 7 items disable it with a no-more-comments text, and 0 items clear the text.
        getViewBind().refreshLayout.setEnableLoadmore(workCommentEntityList.size() >= 10);
        if (workCommentEntityList.size() >= 10) {
            getViewBind().refreshLayout.setLoadMoreText("上拉查看更多评论");
        } else if (workCommentEntityList.size() <= 0) {
            getViewBind().refreshLayout.setLoadMoreText("");
        } else {
            getViewBind().refreshLayout.setLoadMoreText("抱歉,没有更多评论了");
        }

        // A load-more appends to the current list, and anything else replaces it.
        if (isLoadMore) {
            commentAdapter.addMoreData(workCommentEntityList);
        } else {
            commentAdapter.setData(workCommentEntityList);
        }
    }
}
