/*
 * Hosts a `FoodsFragment` built from the intent's "msg" and "data" extras. The back icon finishes
 * the screen. The screen also listens on EventBus, so a successful booking in
 * `ConfirmBookFoodActivity` closes it.
 */
package com.renberia.life.ui.activity.food;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.R;
import com.renberia.life.binding.ImageTitleBinding;
import com.renberia.life.ui.fragment.FoodsFragment;

public class MoreFoodActivity extends BaseActivity<ImageTitleBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_many_card);
        initView();
    }

    private void initView() {
        getViewBind().icon.setOnClickListener(v -> onBackClick(v));
        // The fragment replaces whatever is in the container, so the fragment from these extras is
        // the only one shown there.
        FoodsFragment fragment = FoodsFragment.newInstance(getIntent().getStringExtra("msg"), getIntent().getSerializableExtra("data"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(getViewBind().container.getId(), fragment);
        transaction.commit();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity entity) {
        super.onEvent(entity);
        String action = entity.getMessage();
        // Only the booking-success message is handled; any other message only reaches the base
        // handler above.
        switch (action) {
            case "预约成功": {
                finish();
                break;
            }
        }
    }
}
