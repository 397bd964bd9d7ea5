package com.renberia.life.ui.activity.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.adapter.SceneryAdapter;
import com.renberia.life.binding.ContentListBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.TtsManager;

/**
 * 景点查看更多：列出卡片里的全部景点
 */
public class OrderMoreSceneryActivity extends NavigationActivity<ContentListBinding> {

    private MsgEntity msgEntity;

    private RecyclerView recyclerView;

    @Override
    public void init() {
        setTitle("景点");
        msgEntity = (MsgEntity) getIntent().getSerializableExtra("data");
        String msg = getIntent().getStringExtra("msg");
        if (!TextUtils.isEmpty(msg)) {
            TtsManager.getInstance().speak(msg, 58);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_scenery_more;
    }

    @Override
    public void initView(ContentListBinding binding) {
        recyclerView = new RecyclerView(this);
        ((LinearLayout) binding.getRoot()).addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void displayView(ContentListBinding binding) {
        SceneryAdapter adapter = new SceneryAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (msgEntity != null && msgEntity.getData() != null && msgEntity.getData().getSceneries() != null) {
            adapter.setData(msgEntity.getData().getSceneries());
        }
    }

    @Override
    public void initData() {
    }
}
