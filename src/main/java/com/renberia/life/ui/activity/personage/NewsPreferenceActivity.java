/*
 * Lists the user's chosen news categories and lets them change that choice in a dialog. initData
 * asks NewsCategoryPresenter for the saved categories, which arrive in showCategoryData and fill
 * the list. The navigation bar button opens showCategory, where a grid of a fixed category set is
 * preselected to match the list. Confirming sends the selected ids through the presenter, and
 * updateCallback then shows the confirmed selection in the list.
 */
package com.renberia.life.ui.activity.personage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.R;
import com.renberia.life.binding.RecyclerListBinding2;
import com.renberia.life.entity.NewsCategoryEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.adapter.news.NewsCategoryAdapter;
import com.renberia.life.adapter.news.NewsCategorySelectAdapter;
import com.renberia.life.presenter.NewsCategoryPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.CategoryView;

import java.util.ArrayList;
import java.util.List;

public class NewsPreferenceActivity extends NavigationActivity<RecyclerListBinding2> implements CategoryView {

    private NewsCategoryAdapter adapter;
    /**
     * Holds the selection confirmed in the dialog until the server update returns in
     * updateCallback.
     */
    private List<NewsCategoryEntity> selectedCategories;

    @Override
    public int initLayout() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public void init() {
        setTitle(R.string.news_preference_text);
    }

    @Override
    public void initData() {
        new NewsCategoryPresenter(this).load(null);
    }

    public void showCategory() {
        View rootView = View.inflate(this, R.layout.item_news_category_layout, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
        NewsCategorySelectAdapter adapter1 = new NewsCategorySelectAdapter(this);
        // The picker lays categories out in three vertical columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter1);
        // The full choice set is embedded here as JSON and parsed into entities through a Gson
        // TypeToken, because the element type is generic.
        String jsonStr = "[{\"id\":1,\"label\":\"国内\"},{\"id\":2,\"label\":\"国际\"},{\"id\":3,\"label\":\"政治\"},{\"id\":4,\"label\":\"财经\"},{\"id\":5,\"label\":\"体育\"},{\"id\":6,\"label\":\"娱乐\"},{\"id\":7,\"label\":\"军事\"},{\"id\":8,\"label\":\"教育\"},{\"id\":9,\"label\":\"科技\"},{\"id\":10,\"label\":\"NBA\"},{\"id\":11,\"label\":\"股票\"},{\"id\":12,\"label\":\"星座\"},{\"id\":13,\"label\":\"女性\"},{\"id\":14,\"label\":\"健康\"},{\"id\":15,\"label\":\"育儿\"}]";
        List<NewsCategoryEntity> allCategoryList = GsonUtils.fromJson(jsonStr, new TypeToken<List<NewsCategoryEntity>>() {

        }.getType());
        // Preselects each category already shown in the list by matching ids. The entry from the
        // full list is added, not the listed one, so the selected objects are the same instances
        // passed to setData below. The contains check keeps an entry from being added twice.
        for (NewsCategoryEntity current : adapter.getData()) {
            for (NewsCategoryEntity entry : allCategoryList) {
                if (entry.getId() == current.getId()) {
                    if (!adapter1.getSelected().contains(entry)) {
                        adapter1.getSelected().add(entry);
                    }
                }
            }
        }
        adapter1.setData(allCategoryList);


        rootView.findViewById(R.id.left_button).setVisibility(View.GONE);
        final PopDialog dialog = PopDialog.create(this);
        // The dialog cannot be closed by tapping outside and hides its own buttons, which leaves
        // the layout's right button as the only way out; it takes 80 percent of the screen width.
        dialog.setContent(rootView).setCanceledTouchOutside(false)
                .setWidth((int) (DisplayUtils.getScreenWidth() * 0.8)).setHideAllButton()
                .show();

        rootView.findViewById(R.id.right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The selection is kept before the request so that updateCallback can show it; the
                // ids sent are read from the same adapter.
                selectedCategories = adapter1.getSelected();
                new NewsCategoryPresenter(NewsPreferenceActivity.this).updateNewsCategory(ApiRequestBuilder.buildLabelIdsParams(adapter1.getSelectedIds()));
            }
        });
    }


    @Override
    public void initView(RecyclerListBinding2 binding) {
        getNavigationBar().addRightButton("修改偏好").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategory();
            }
        });
        getNavigationViewBind().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsCategoryAdapter(this);
        adapter.setEmptyImage(R.mipmap.empty_view_no_data);
        adapter.setEmptyText(R.string.no_news_preference_text);
        getNavigationViewBind().recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
    }

    @Override
    public void showCategoryData(List<NewsCategoryEntity> categories) {
        List<NewsCategoryEntity> data = categories;
        // A null result is replaced by an empty list, so the adapter receives a list and can show
        // the empty image and text set in initView.
        if (data == null) {
            data = new ArrayList<>();
        }
        adapter.setData(data);
    }

    @Override
    public void updateCallback() {
        adapter.setData(selectedCategories);
    }

    @Override
    public void displayView(RecyclerListBinding2 binding) {
    }
}
