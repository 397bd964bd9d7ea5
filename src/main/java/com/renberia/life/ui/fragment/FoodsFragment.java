/*
 * Shows food cards either from a list passed in the fragment arguments or from the user's "FOOD"
 * collection loaded through a CollectPresenter. A passed list is shown as it is, with refresh and
 * load-more turned off; a loaded collection is paged like the audio list. Card taps add or remove
 * a favorite, open a location screen, or fetch basic details through a FoodDetailPresenter.
 * selectedFood holds the card whose request is in flight and is read back by showCollectStatus,
 * showCollectAction and showFoodBasicInfo. Details are shown in a popup; without details the
 * card's phone numbers are offered through the dialer.
 */
package com.renberia.life.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.adapter.food.FoodCardAdapter;
import com.renberia.life.adapter.food.FoodTextAdapter;
import com.renberia.life.binding.CardRecyclerBinding;
import com.renberia.life.binding.FoodBinding;
import com.renberia.life.binding.FoodCardBinding;
import com.renberia.life.binding.RefreshListBinding5;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.CollectEntity;
import com.renberia.life.entity.MapLocationEntity;
import com.renberia.life.entity.food.FoodBasicInfoEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.food.FoodSkuEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.presenter.CollectPresenter;
import com.renberia.life.presenter.FoodDetailPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.CollectView;
import com.renberia.life.view.FoodView2;
import com.renberia.life.ui.activity.movie.CinemaLocationActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FoodsFragment extends BaseFragment<RefreshListBinding5> implements CollectView, FoodView2 {
    private String message;
    private List<FoodCardEntity> foodList;
    private FoodCardAdapter adapter;
    private CollectPresenter presenter;
    private FoodCardEntity selectedFood;
    /**
     * Non-null only while a phone list dialog exists; its dismiss listener sets it back to null.
     */
    private AroundDialog phoneDialog;
    private PopDialog infoPopDialog;

    /**
     * The list must hold FoodCardEntity items, because onCreate casts it back to
     * List<FoodCardEntity> without a check.
     */
    public static FoodsFragment newInstance(String msg,Serializable list) {
        FoodsFragment fragment = new FoodsFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putSerializable("data", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_foods;
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(message)) {
            // Speaks the message passed in the arguments, if any, when the fragment is set up.
            TtsManager.getInstance().speak(message, 58);
        }
        presenter = new CollectPresenter(this);
    }

    @Override
    public boolean autoLoadData() {
        // Returns true only when a list was passed in the arguments.
        return foodList != null;
    }

    @Override
    public void initData() {
        if (this.foodList == null) {
            // With no list passed in, the "FOOD" collection is requested and arrives through
            // showCollectList.
            presenter.setRefreshLayout(getViewBinding().refreshLayout).load(ApiRequestBuilder.buildServiceParams("FOOD"));
        } else {
            adapter.setData(foodList);
            // A passed list is complete, so paging and pull-to-refresh are turned off and the
            // load-more label is blanked.
            getViewBinding().refreshLayout.setEnableLoadmore(false);
            getViewBinding().refreshLayout.setEnableRefresh(false);
            getViewBinding().refreshLayout.setLoadMoreText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.message = getArguments().getString("msg");
            this.foodList = (List<FoodCardEntity>) getArguments().getSerializable("data");
        }
    }

    @Override
    public void initListener(RefreshListBinding5 contentBinding) {
        super.initListener(contentBinding);
        adapter.setOnItemClickListener((foodBinding, item, position, v) -> onFoodItemClick(foodBinding, item, position, v));
    }

    @Override
    public void initView(RefreshListBinding5 contentBinding) {
        adapter = new FoodCardAdapter(getContext());
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentBinding.recyclerView.setAdapter(adapter);
        contentBinding.refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.pull_look_more_food));
    }

    @Override
    public void displayView(RefreshListBinding5 contentBinding) {
    }


    private void onFoodItemClick(FoodCardBinding foodBinding, FoodCardEntity item, int position, View v) {
        switch (v.getId()) {
            case R.id.foodCollectImage:
                showLoadingDialog();
                selectedFood = item;
                // An empty favorite id means the card is not collected, so it is sent as JSON to
                // be added; otherwise its id is sent for removal.
                if (TextUtils.isEmpty(item.getFavoriteId())) {
                    presenter.addFavorite(ApiRequestBuilder.buildServiceDetailParams("FOOD", item.getSid(), GsonUtils.toJson(item)));
                } else {
                    presenter.removeFavorite(ApiRequestBuilder.buildFavoriteParams("FOOD", item.getFavoriteId(), item.getSid()));
                }
                break;
            case R.id.phoneLayout:
                // Any open phone dialog is closed before leaving for the location screen.
                if (phoneDialog != null && phoneDialog.isShowing()) {
                    phoneDialog.dismiss();
                }
                String name = item.getName();
                String address = item.getAddress();
                // Latitude and longitude are turned into strings by concatenation before going
                // into MapLocationEntity.
                String latitude = item.getLat() + "";
                String longitude = item.getLng() + "";

                final MapLocationEntity location = new MapLocationEntity(name,address,latitude,longitude);

                launchActivity(CinemaLocationActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The location screen gets the flag "type" set to true and the location
                        // under "data".
                        intent.putExtra("type", true);
                        intent.putExtra("data", location);
                    }
                });
                break;
            case R.id.descImage:
                showLoadingDialog();
                selectedFood = item;
                // The result comes back through showFoodBasicInfo, which uses selectedFood.
                new FoodDetailPresenter(this).load(ApiRequestBuilder.buildSidParams(item.getSid()));
                break;
        }
    }

    @Override
    public void showCollectStatus(String favoriteId, String message) {
        hideLoadingDialog();
        if (selectedFood != null) {
            // An empty favoriteId means the card was removed from favorites, which is also when
            // the removal toast is shown.
            selectedFood.setFavoriteId(favoriteId);
            // The row is found by equality in the adapter list and redrawn with its new favorite
            // state.
            int pos = adapter.getData().indexOf(selectedFood);
            adapter.updateItem(pos, selectedFood);
            if (TextUtils.isEmpty(favoriteId)) {
                ToastUtils.show(R.string.removed_from_collect);
            }
            selectedFood = null;
        }
    }

    @Override
    public void showCollectList(List<CollectEntity> list, boolean append) {
        List<FoodCardEntity> dataList = new ArrayList<>();
        // Each collected entry is reduced to its food card, so the adapter only holds
        // FoodCardEntity items.
        for (CollectEntity collect : list) {
            FoodCardEntity item = collect.getFood();
            dataList.add(item);
        }
        if (append) {
            adapter.addMoreData(dataList);
        } else {
            adapter.setData(dataList);
        }
        // The size checked is the page just received: 10 or more cards keep load-more enabled,
        // fewer show the no-more text.
        if (dataList.size() >= 10) {
            getViewBinding().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.pull_look_more_food));
            getViewBinding().refreshLayout.setEnableLoadmore(true);
        } else {
            getViewBinding().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.pull_look_no_food));
            getViewBinding().refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void showCollectAction(int id, String message) {
        hideLoadingDialog();
        ToastUtils.show(TextUtils.isEmpty(message) ? getString(R.string.operate_retry) : message);
        selectedFood = null;
    }


    @Override
    public void showFoodBasicInfo(FoodBasicInfoEntity info) {
        hideLoadingDialog();
        // A result with no selected card is dropped after the loading dialog is hidden.
        if (selectedFood == null) {
            return;
        }
        if (info == null) {
            if (TextUtils.isEmpty(selectedFood.getPhone())) {
                ToastUtils.show(DisplayUtils.getString2(R.string.food_not_phone));
                return;
            } else {
                // Numbers are split on "/", so "111/222" yields two numbers and a list dialog,
                // while a single number dials directly.
                String[] phones = selectedFood.getPhone().split("/");
                showPhoneDialog(phones);
            }
        } else {
            // The info is tagged with the card's sid before it is shown.
            info.setFoodSid(selectedFood.getSid());
            showFoodInfoPopup(info);
        }
        selectedFood = null;
    }

    public void showPhoneDialog(String[] phones) {
        // Only one phone dialog exists at a time; a call while one exists does nothing.
        if (phoneDialog != null) {
            return;
        }
        if (phones.length == 1) {
            StatisticsRecord.foodCallPhone();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            intent.setData(Uri.parse("tel:" + phones[0]));
            startActivity(intent);
        } else {
            CardRecyclerBinding cardBinding = DataBindingUtil.bind(View.inflate(getContext(), R.layout.layout_food_phone, null));
            // This local adapter, which lists the phone numbers, hides the fragment's card adapter
            // inside this block.
            BaseRecyclerAdapter adapter = new FoodTextAdapter(getContext());
            cardBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
            cardBinding.recyclerList.setAdapter(adapter);
            adapter.setData(Arrays.asList(phones));
            // The dialog sits at the bottom of the screen and closes when touched outside; its own
            // buttons are hidden and their click callback does nothing.
            phoneDialog = AroundDialog.create(getContext(), R.style.Theme_AroundDialog);
            phoneDialog.setContent(cardBinding.getRoot())
                    .setHideAllButton()
                    .setGravity(Gravity.BOTTOM)
                    .setCanceledTouchOutside(true)
                    .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View view, boolean isCancel) {

                        }
                    });
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding bind, Object value, int position, View v) {
                    StatisticsRecord.foodCallPhone();
                    String phone = (String) value;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });
            // A tap on the card area closes the dialog, which also clears phoneDialog through the
            // dismiss listener.
            cardBinding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneDialog.dismiss();
                }
            });
            phoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    phoneDialog = null;
                }
            });
        }
    }

    public void showFoodInfoPopup(FoodBasicInfoEntity info) {
        // Any earlier popup is dismissed first, so at most one info popup is shown.
        if (this.infoPopDialog != null) {
            this.infoPopDialog.dismiss();
            this.infoPopDialog = null;
        }
        View view = View.inflate(getContext(), R.layout.layout_food_fload_view, null);
        FoodBinding foodBinding = DataBindingUtil.bind(view);
        foodBinding.foodView.showFoodBasicInfo(info, mActivity);
        infoPopDialog = PopDialog.create(mActivity);
        // The popup cannot be closed by touching outside; only the image view's click closes it.
        infoPopDialog.setContent(view).setHideAllButton()
                .setCanceledTouchOutside(false)
                .setMargin(12)
                .setBackgroundTransparency()
                .show();
        foodBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoPopDialog.dismiss();
            }
        });
    }

    @Override
    public void showFoodSku(FoodSkuEntity info) {
    }

    @Override
    public void showFoodSkuUpdate(FoodSkuEntity info) {
    }
}
