/*
 * Shows the user's submitted feedback as a list under a fixed title header, and opens the detail
 * screen for a tapped item. initData asks a FeedbackPresenter for the list, and the presenter
 * answers through the FeedbackView callbacks. Only showFeedbackList acts on the answer here: it
 * filters the entries into the shared feedbacks list that the adapter displays. Tapping an item
 * starts OpinionDetailsActivity with request code 101, and an OK result from it reloads the list.
 * The "关闭反馈页面" event posted by the detail and follow-up screens closes this screen too.
 */
package com.renberia.life.ui.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.view.NavigationBar;
import com.android.baselibrary.R;
import com.renberia.life.binding.MineOpinionBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.FeedbackEntity;
import com.renberia.life.presenter.FeedbackPresenter;
import com.renberia.life.view.FeedbackView;
import com.renberia.life.adapter.FeedbackAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description:我的反馈界面
 */

public class MineOpinionActivity extends NavigationActivity<MineOpinionBinding> implements FeedbackView{

    private FeedbackAdapter adapter;

    /**
     * Reused across reloads: showFeedbackList clears and refills it, then hands it to the adapter
     * each time.
     */
    private List<FeedbackEntity> feedbacks = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.activity_mine_opinion;
    }

    @Override
    public void init() {
        setTitle(R.string.mine_opinion_title);
    }

    @Override
    public void initData() {
        FeedbackPresenter presenter = new FeedbackPresenter(this);
        // Null is passed as the request parameters, and the result arrives later in
        // showFeedbackList.
        presenter.loadFeedbackList(null);
    }

    @Override
    public void initListener(MineOpinionBinding binding) {
        super.initListener(binding);
        // Relies on initView having already created adapter; without it this call would throw a
        // NullPointerException.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding dataBinding, Object data, int position, View view) {
                final FeedbackEntity entity = (FeedbackEntity) data;
                // Request code 101 ties this launch to the reload check in onActivityResult.
                launchActivity(OpinionDetailsActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", entity);
                    }
                }, 101);
            }
        });
        getNavigationBar().setBackBtnClickListener(new NavigationBar.OnBackBtnClickListener() {
            @Override
            public void onBackClick() {
                resultActivity();
            }
        });
    }

    @Override
    public void initView(MineOpinionBinding binding) {
        if (adapter == null) {
            adapter = new FeedbackAdapter(this);
        }
        // The header is its own row, so the RecyclerView gets the wrapping header/footer adapter,
        // not adapter itself.
        adapter.addHeaderView(R.layout.item_opinion_title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
    }

    @Override
    public void displayView(MineOpinionBinding binding) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity event) {
        super.onEvent(event);
        // Any other message is ignored.
        switch (event.getMessage()) {
            case "关闭反馈页面":
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through resultActivity instead of the default finish, the same as the
        // navigation bar's back button.
        resultActivity();
    }

    @Override
    public void showFeedbackReady() {

    }

    @Override
    public void showFeedbackList(List<FeedbackEntity> feedbackEntities) {
        // A null list leaves whatever is already shown untouched.
        if (feedbackEntities == null) {
            return;
        }
        feedbacks.clear();
        for (FeedbackEntity entity : feedbackEntities) {
            // Entries missing a type name or a concrete problem are dropped; for example, of three
            // entries where one has an empty type name, two are shown.
            if (!TextUtils.isEmpty(entity.getTypeName()) && !TextUtils.isEmpty(entity.getConcreteProblems())) {
                feedbacks.add(entity);
            }
        }
        adapter.setData(feedbacks);
        adapter.refresh();
    }

    @Override
    public void showFeedbackReply(FeedbackEntity feedbackEntity) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen started with code 101 triggers a fresh load;
        // any other result keeps the current list.
        if (resultCode == RESULT_OK && (requestCode == 101)) {
            FeedbackPresenter presenter = new FeedbackPresenter(this);
            presenter.loadFeedbackList(null);
        }
    }
}
