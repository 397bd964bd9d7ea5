/*
 * Voice selection screen that lists two speech voices and puts a check mark on the one stored
 * under the "SpeechType" preference. Selecting a row writes the choice to both SPUtils and
 * TtsManager.engineMode, then rebuilds the adapter so the marks are redrawn from the stored value.
 * initialVoice and selectedVoice hold display labels for the voice at entry and for the latest
 * choice, and onDestroy reports the pair through StatisticsRecord.
 */
package com.renberia.life.ui.activity.personage;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.utils.SPUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.ImageRelativeTextBinding;
import com.renberia.life.binding.RecyclerGridBinding;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.WakeUpWordEntity;
import com.renberia.life.manager.TtsManager;

import java.util.ArrayList;
import java.util.List;

public class TtsChangeActivity extends NavigationActivity<RecyclerGridBinding> implements View.OnClickListener {

    /**
     * Label for the voice in use when the screen was displayed: engineMode 1 maps to the first
     * label, and any other value maps to the second.
     */
    private String initialVoice;

    private String selectedVoice;

    @Override
    public int initLayout() {
        return R.layout.activity_sub_voice;
    }

    @Override
    public void init() {
        StatisticsRecord.ttsPageIn();
        setTitle(R.string.sub_speech_switch);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the entry voice and the last selection as labels; equal values mean the user
        // ended on the starting voice.
        StatisticsRecord.changeTTS(initialVoice, selectedVoice);
    }

    @Override
    public void initView(RecyclerGridBinding binding) {

    }

    @Override
    public void displayView(RecyclerGridBinding binding) {
        // Vertical scrolling is disabled on the layout manager, so the list itself never scrolls.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(createVoiceAdapter());

        initialVoice = TtsManager.getInstance().engineMode == 1 ? "晓悟一号" : "晓悟二号";
        // Uses the same engineMode test as initialVoice, so the two labels start out equal until a
        // row is tapped.
        selectedVoice = TtsManager.getInstance().engineMode != 1 ? "晓悟二号" : "晓悟一号";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(RecyclerGridBinding binding) {
        super.initListener(binding);
    }

    @Override
    public void onClick(View v) {

    }

    private BaseRecyclerAdapter<WakeUpWordEntity, ImageRelativeTextBinding> createVoiceAdapter() {
        List<WakeUpWordEntity> voices = new ArrayList<>();
        // The words "1" and "2" also serve as the SpeechType value that gets stored and as the
        // engineMode value.
        String[] voiceNames = new String[]{"1", "2"};
        for (String voiceName : voiceNames) {
            voices.add(new WakeUpWordEntity(voiceName));
        }
        BaseRecyclerAdapter<WakeUpWordEntity, ImageRelativeTextBinding> adapter = new BaseRecyclerAdapter<WakeUpWordEntity, ImageRelativeTextBinding>(this) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.item_image_with_text;
            }

            @Override
            public void onBindItem(ImageRelativeTextBinding binding, WakeUpWordEntity data, int position) {
                switch (data.getWord()) {
                    case "1":
                        binding.secondText.setText("晓悟一号");
                        break;
                    case "2":
                        binding.secondText.setText("晓悟二号");
                        break;
                    default:
                        break;
                }
                // The check state is recomputed from the stored preference on every bind, with a
                // default of 1, so the first row is checked when nothing has been saved.
                if (String.valueOf(SPUtils.getInt("SpeechType", 1)).equals(data.getWord())) {
                    data.setCheck(true);
                } else {
                    data.setCheck(false);
                }
                binding.imageView.setImageResource(data.isCheck() ? R.mipmap.pop_check : R.mipmap.pop_check_untrue);
            }

            @Override
            public void onItemClick(ImageRelativeTextBinding binding, WakeUpWordEntity data, int position, View view) {
                super.onItemClick(binding, data, position, view);
                // This toggle lasts only until refreshAdapter below builds a new adapter, whose
                // binds recompute every check from the preference just written. For example,
                // tapping row "2" stores 2 and sets engineMode to 2; row 2 then shows checked, row
                // 1 unchecked, and selectedVoice becomes the second label.
                data.setCheck(!data.isCheck());
                binding.imageView.setImageResource(data.isCheck() ? R.mipmap.pop_check : R.mipmap.pop_check_untrue);
                SPUtils.put("SpeechType", Integer.valueOf(data.getWord()));
                TtsManager.getInstance().engineMode = Integer.valueOf(data.getWord());
                refreshAdapter();

                selectedVoice = Integer.valueOf(data.getWord()) == 1 ? "晓悟一号" : "晓悟二号";
            }
        };
        adapter.setData(voices);
        return adapter;
    }

    private void refreshAdapter() {
        // Replaces the adapter rather than notifying the old one; the new adapter holds fresh
        // entities whose checks are derived in onBindItem.
        getNavigationViewBind().recyclerView.setAdapter(createVoiceAdapter());
    }
}
