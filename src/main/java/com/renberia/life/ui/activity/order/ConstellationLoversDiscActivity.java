/*
 * Loads a couple's report for the order id in the "data" extra, shows its four sections and can
 * read them aloud. initData asks ConstellationReportPresenter for the report.
 * showConstellationReport stores it, drops emotional fortune entries whose month is "0", and
 * refreshes the loading layout. displayView fills the step titles, texts and month list only once
 * report is set. playReport turns the same sections into an ordered list of strings for
 * TtsManager, and the icon button pauses, resumes or starts that reading.
 */
package com.renberia.life.ui.activity.order;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.renberia.life.R;
import com.renberia.life.binding.AudioPlayerBaseBinding;
import com.renberia.life.binding.ConstellationLoversItemBinding;
import com.renberia.life.adapter2.EmotionalFortuneAdapter;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ConstellationLoversReportEntity;
import com.renberia.life.entity.ConstellationReportEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.AzureVoiceManager;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.presenter.ConstellationReportPresenter;
import com.renberia.life.view.ConstellationReportView;
import com.renberia.life.util.TextHelper;

import java.util.ArrayList;

/**
 * 情侣合盘【感情运势】
 */
@SuppressLint("Registered")
public class ConstellationLoversDiscActivity extends NavigationActivity<AudioPlayerBaseBinding> implements ConstellationReportView {
    /**
     * Order id from the intent, used as the only request parameter in initData.
     */
    private String reportId;

    private int index = 0;
    /**
     * Set by showConstellationReport; displayView and playReport both read from it, and playReport
     * needs it to be non-null.
     */
    private ConstellationReportEntity report;

    @Override
    public int initLayout() {
        return R.layout.activity_constellation_lovers_disc;
    }

    @Override
    public void init() {
        setTitle(R.string.lovers_disc_all_test);
        reportId = getIntent().getStringExtra("data");
    }

    @Override
    public void initData() {
        ConstellationReportPresenter presenter = new ConstellationReportPresenter(this);
        presenter.load(ApiRequestBuilder.buildOrderIdParams(reportId));
    }

    @Override
    protected void onDestroy() {
        // TtsManager and PlayManager come from getInstance and outlive this screen, so reading is
        // stopped and the queue emptied here.
        resetReadState();
        super.onDestroy();
    }

    @Override
    public void onEvent(EventBusEntity eventBusEntity) {
        super.onEvent(eventBusEntity);
        // Only the report-finished message is handled, and it turns the icon back to play.
        switch (eventBusEntity.getMessage()) {
            case "报告阅读完成":
                getNavigationViewBind().icon.setImageResource(R.mipmap.xz_icon_play);
                break;
        }
    }

    /**
     * Unlike the button handler, this leaves the icon untouched. Clearing the queue means the next
     * press runs playReport again instead of resuming.
     */
    private void resetReadState() {
        AzureVoiceManager.getInstance().setInterrupting(false);
        TtsManager.getInstance().getTextQueue().clear();
        TtsManager.getInstance().stop();
        PlayManager.getInstance().stop();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void initView(AudioPlayerBaseBinding binding) {

    }

    public void playReport() {
        // Each entry is one queued piece of speech, in reading order: a heading, then the four
        // sections with their titles, following the same order as the views filled in displayView.
        ArrayList<String> msg = new ArrayList();
        ConstellationLoversReportEntity entity = report.getDoublePairOrderReturn();
        //1
        msg.add("情侣合盘运势报告");
        //2
        msg.add(TextHelper.taToHe(entity.getLoveDepth().getModuleTitle()));
        msg.add(entity.getLoveDepth().getMsg());
        //3
        msg.add(entity.getBroken().getModuleTitle());
        StringBuilder sBuilder = new StringBuilder();
        for (String broken : entity.getBroken().getBrokens()) {
            // 添加
            sBuilder.append(broken).append("\n");
        }
        // The items are joined into one entry with a newline after each, for example [a, b]
        // becomes "a\nb\n".
        msg.add(sBuilder.toString());
        //4
        msg.add(entity.getFriendRelation().getModuleTitle());
        // Matching without regard to case lets "TA" and "Ta" match as well, e.g. "TA的爱" becomes
        // "他的爱"; letters inside Latin words are kept.
        msg.add(TextHelper.taToHe(entity.getFriendRelation().getWorthMessageOne().getMessage()) +
                "。" + TextHelper.taToHe(entity.getFriendRelation().getWorthMessageTwo().getMessage())
        );
        //5
        msg.add(entity.getEmotionalFortune().getModuleTitle());
        // Each month adds a heading line and a message, for example month "3" with number 80
        // queues "3月情感指数80"; months "0" were already removed in showConstellationReport.
        for (ConstellationLoversReportEntity.EmotionalFortuneBean.EmotionalFortuneChildBean item : report.getDoublePairOrderReturn().getEmotionalFortune().getEmotionalFortune()) {
            msg.add(item.getMonth() + "月情感指数" + item.getNumber());
            msg.add(item.getMessage());
        }
        // The whole list is handed to TtsManager in one call, and the icon then switches to stop.
        TtsManager.getInstance().speakQueue(msg, 199);
        getNavigationViewBind().icon.setImageResource(R.mipmap.xz_icon_stop);
    }

    @Override
    public void showConstellationReport(ConstellationReportEntity report) {
        this.report = report;
        // Walking backwards lets remove(i) run without skipping the next element, since only
        // indices above i shift.
        for (int i = report.getDoublePairOrderReturn().getEmotionalFortune().getEmotionalFortune().size() - 1; i >= 0; i--) {
            if (report.getDoublePairOrderReturn().getEmotionalFortune().getEmotionalFortune().get(i).getMonth().equals("0")) {
                report.getDoublePairOrderReturn().getEmotionalFortune().getEmotionalFortune().remove(i);
            }
        }
        // Entries are filtered before the layout is refreshed, so the list and the spoken text
        // cover the same months.
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    @Override
    public void displayView(AudioPlayerBaseBinding binding) {
        BaseRecyclerAdapter<ConstellationLoversReportEntity.EmotionalFortuneBean.EmotionalFortuneChildBean, ConstellationLoversItemBinding> adapter =
                new EmotionalFortuneAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The layout manager refuses vertical scrolling, so the list does not scroll by itself.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Nothing is filled while the report is still null, so the views stay untouched until
        // showConstellationReport has run.
        if (report != null) {
            ConstellationLoversReportEntity entity = report.getDoublePairOrderReturn();

            // Each title gets a STEP label and a dashed line above it, for example "STEP1\n----\n"
            // followed by the module title.
            binding.step1Title.setText("STEP1\n----\n" + entity.getLoveDepth().getModuleTitle());
            binding.step2Title.setText("STEP2\n----\n" + entity.getBroken().getModuleTitle());
            binding.step3Title.setText("STEP3\n----\n" + entity.getFriendRelation().getModuleTitle());
            binding.step4Title.setText("STEP4\n----\n" + entity.getEmotionalFortune().getModuleTitle());

            binding.loveDepthText.setText(entity.getLoveDepth().getMsg());

            StringBuilder sBuilder = new StringBuilder();
            for (String broken : entity.getBroken().getBrokens()) {
                // 添加
                sBuilder.append(broken).append("\n");
            }
            binding.brokenText.setText(sBuilder.toString());
            binding.worthMessageOneText.setText(entity.getFriendRelation().getWorthMessageOne().getMessage());
            binding.worthMessageTwoText.setText(entity.getFriendRelation().getWorthMessageTwo().getMessage());

            //一般永远不会发生
            for (int i = entity.getEmotionalFortune().getEmotionalFortune().size() - 1; i >= 0; i--) {
                // This is the same backward removal of month "0" entries as in
                // showConstellationReport, and it finds nothing when that method has already run.
                if (entity.getEmotionalFortune().getEmotionalFortune().get(i).getMonth().equals("0")) {
                    entity.getEmotionalFortune().getEmotionalFortune().remove(i);
                }
            }
            adapter.setData(entity.getEmotionalFortune().getEmotionalFortune());

            // When the "read" extra is set, reading of the whole report starts as soon as the
            // views are filled.
            boolean isRead = getIntent().getBooleanExtra("read", false);
            if (isRead) {
                //阅读所有文字并播放音频
                AzureVoiceManager.getInstance().setInterrupting(false);
                playReport();
            }
        }
    }

    @Override
    public void initListener(AudioPlayerBaseBinding binding) {
        super.initListener(binding);
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While anything is sounding, a press pauses both players and marks the Azure
                // voice as interrupted, leaving the queue in place for resuming.
                if (TtsManager.getInstance().isSpeaking() || PlayManager.getInstance().isPlaying()) {
                    TtsManager.getInstance().pause();
                    PlayManager.getInstance().pause();
                    AzureVoiceManager.getInstance().setInterrupting(true);
                    getNavigationViewBind().icon.setImageResource(R.mipmap.xz_icon_play);
                } else {
                    //首次点击
                    if (TtsManager.getInstance().getTextQueue() == null || TtsManager.getInstance().getTextQueue().size() == 0) {
                        // An empty queue means nothing was started yet or it was reset, so the
                        // full text is rebuilt; playReport sets the stop icon itself.
                        playReport();
                    } else {
                        // Otherwise reading was paused: both players resume, the interrupted flag
                        // is cleared and the icon goes back to stop.
                        TtsManager.getInstance().resume();
                        PlayManager.getInstance().resume();
                        AzureVoiceManager.getInstance().setInterrupting(false);
                        getNavigationViewBind().icon.setImageResource(R.mipmap.xz_icon_stop);
                    }
                }
            }
        });
    }
}
