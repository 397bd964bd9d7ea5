/*
 * Searches interactive-novel works by keyword and lists the results, reusing a chat-input binding
 * whose views are repurposed. The back icon closes the page, the emptyText view runs a search with
 * the trimmed input, and sendIcon clears the input; a text watcher shows sendIcon only while there
 * is text. search shows a loading dialog and asks WorksSearchPresenter for page 1, and
 * showWorksSearch hides the dialog and replaces the list. Tapping a result opens WorkInfoActivity
 * with that entity.
 */
package com.renberia.life.ui.activity.novels;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.binding.ChatInputBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.adapter.novel.WorkCardAdapter;
import com.renberia.life.presenter.WorksSearchPresenter;
import com.renberia.life.view.WorksSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 互动小说 搜索页面
 */

public class SearchWorksActivity extends BaseActivity<ChatInputBinding> implements WorksSearchView {

    /**
     * Sent with each search request; nothing in this class adds to it.
     */
    private List<String> historyList = new ArrayList<>();
    private WorkCardAdapter adapter;

    /**
     * Each call builds a new presenter and always asks for page 1, so there is no paging here; the
     * dialog shown first is hidden in showWorksSearch.
     */
    private void search(String text) {
        showLoadingDialog();
        new WorksSearchPresenter(this).load(
                ApiRequestBuilder.buildSearchLabelsParams(text, 1, historyList));
    }

    private void initView() {
        getViewBind().attachIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getViewBind().emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so text made only of spaces is searched as an empty
                // string.
                String text = getViewBind().messageInput.getText().toString().trim();
                search(text);
            }
        });
        getViewBind().sendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with length 0, which hides this clear
                // button again.
                getViewBind().messageInput.setText("");
            }
        });
        getViewBind().messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty input, even a single space, counts as text and shows the clear
                // button.
                if (editable.length() > 0) {
                    getViewBind().sendIcon.setVisibility(View.VISIBLE);
                } else {
                    getViewBind().sendIcon.setVisibility(View.GONE);
                }
            }
        });
        getViewBind().messageList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkCardAdapter(this);
        adapter.addHeaderLayout(R.layout.layout_empty_works);
        // The list gets the header-aware wrapper rather than the bare adapter, so the empty-works
        // header added above is displayed.
        getViewBind().messageList.setAdapter(adapter.getHeaderAndFooterAdapter());

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object entity, int position, View view) {
                // The entity reaches WorkInfoActivity under the "data" key, the same key that
                // activity reads in onCreate.
                final WorksEntity worksEntity = (WorksEntity) entity;
                launchActivity(WorkInfoActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", worksEntity);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_works);
        initView();
    }

    @Override
    public void showWorksSearch(List<WorksEntity> worksSearchEntities, boolean isRefresh) {
        hideLoadingDialog();
        // Results replace the list whatever isRefresh is, so each search shows only its own hits.
        adapter.setData(worksSearchEntities);
    }
}
