/*
 * Shows the train tickets passed in the launching intent, and first speaks the message that comes
 * with them if there is one. onCreate reads the "msg" string and the serialized "data" message,
 * then builds the adapter from the data's supply type and attaches it before any data exists. The
 * header and the adapter are filled only when the train list has entries, and in that case the
 * adapter gets both the short list and the full list. Tapping a row's more button scrolls to the
 * row after it, and the back icon closes the screen.
 */
package com.renberia.life.ui.activity.order;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.adapter.travel.TrainTicketAdapter;
import com.renberia.life.binding.OrderMoreTrainBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.util.DateTimeUtil;

import java.util.ArrayList;

public class OrderMoreTrainActivity extends BaseActivity<OrderMoreTrainBinding> {

    /**
     * Created in onCreate before any data is bound, so the click listener is registered even when
     * the train list is empty.
     */
    private TrainTicketAdapter trainAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_more);
        // Speech runs only for a non-empty message. The extra is read twice: once for the check
        // and once to pass it to the speaker.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("msg"))) {
            TtsManager.getInstance().speak(getIntent().getStringExtra("msg"), 58);
        }
        MsgEntity msgEntity = (MsgEntity) getIntent().getSerializableExtra("data");
        ArrayList<TrainTicketEntity> trainList = msgEntity.getData().getTrains();
        //显示所有列表
        ArrayList<TrainTicketEntity> allTrainLIst = msgEntity.getData().getAll_trains();
        trainAdapter = new TrainTicketAdapter(this, msgEntity.getData().getSupplyType());
        getViewBind().rvTrain.setLayoutManager(new LinearLayoutManager(this));
        getViewBind().rvTrain.setAdapter(trainAdapter);
        LogUtil.i(trainList + "");
        LogUtil.i(allTrainLIst + "");
        // With a null or empty list the header text stays unset and the adapter gets neither list,
        // though the list view already has the adapter attached.
        if (trainList != null && trainList.size() > 0) {
            TrainTicketEntity item = trainList.get(0);
            // The header uses the first ticket alone: its departure as month and day, then its
            // weekday name, then start and end city. For example, a 5 March departure from A to B
            // gives "3月5日 <weekday>   A-B".
            getViewBind().tvTrainInfo.setText(CommentMethod.getTime(item.getDeparturetime(), "M月d日") + " " + DateTimeUtil.getWeekdayName(CommentMethod.getTimestamp(item.getDeparturetime())) + "   " + item.getStart_city() + "-" + item.getEnd_city());
            trainAdapter.setData(trainList);
            trainAdapter.setMoreTrains(allTrainLIst);
        }

        trainAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                switch (view.getId()) {
                    case R.id.tv_more:
                        // Scrolling to position + 1 brings the row after the tapped one into view,
                        // and only when the full list has entries. Clicks on any other view id
                        // fall through the switch and do nothing.
                        if (allTrainLIst != null && allTrainLIst.size() > 0) {
                            getViewBind().rvTrain.scrollToPosition(position + 1);
                        }
                        break;
                }
            }
        });
        getViewBind().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean lightMode() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return R.color.color_status_bar_light;
    }
}
