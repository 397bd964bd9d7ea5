/*
 * Shows a wake-up switch above a fixed list of wake words taken from
 * Const.Instruct.WAKE_UP_WORD_SET, with a check mark on each row. DataStore holds both the on/off
 * flag and the saved word string. VoiceWakeupManager holds the loaded words, and each row reads
 * its check mark from them when it is bound. Tapping a row while wake-up is on flips it and saves
 * all checked words. Turning the switch on starts the engine and saves a fresh list if no words
 * are stored, and every switch change rebinds the rows so marks and text colours follow it.
 */
package com.renberia.life.ui.activity.personage;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.R;
import com.renberia.life.binding.ActivityWakeUpBinding;
import com.renberia.life.binding.ImageRelativeTextBinding;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.WakeUpWordEntity;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class WakeUpActivity extends NavigationActivity<ActivityWakeUpBinding> implements View.OnClickListener {


    @Override
    public void init() {
        setTitle(R.string.wake_up);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_wake_up;
    }

    @Override
    public void initView(ActivityWakeUpBinding binding) {

    }

    @Override
    public void displayView(ActivityWakeUpBinding binding) {
        // Vertical scrolling is turned off for this list, so the list itself never scrolls its
        // rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(createWordAdapter());
        binding.switchItem.titleText.setText(R.string.wake_up);
        binding.switchItem.switchButton.setChecked(DataStore.isOpenWakeUp());
    }

    @Override
    public void onClick(View v) {

    }

    private BaseRecyclerAdapter<WakeUpWordEntity, ImageRelativeTextBinding> createWordAdapter() {
        List<WakeUpWordEntity> words = new ArrayList<>();
        for (String word : Const.Instruct.WAKE_UP_WORD_SET) {
            // The display text keeps its full-width commas while realWord drops them, so a word
            // "A，B" is shown as is but stored and matched as "AB".
            String realWord = word.replace("，", "");
            words.add(new WakeUpWordEntity(word, realWord));
        }
        BaseRecyclerAdapter<WakeUpWordEntity, ImageRelativeTextBinding> wordAdapter = new BaseRecyclerAdapter<WakeUpWordEntity, ImageRelativeTextBinding>(this) {
            @Override
            public void onItemClick(ImageRelativeTextBinding binding, WakeUpWordEntity item, int position, View v) {
                super.onItemClick(binding, item, position, v);
                // Taps do nothing while wake-up is off; in that state every row is drawn unchecked
                // anyway.
                if (DataStore.isOpenWakeUp()) {
                    item.setCheck(!item.isCheck());
                    binding.imageView.setImageResource(item.isCheck() ? R.drawable.check_green : R.drawable.uneheck);
                    // words is the same list handed to the adapter, so the save sees this tap's
                    // change along with every other row's state.
                    saveWakeUpWords(words);
                }
            }

            @Override
            public void bindItem(ImageRelativeTextBinding binding, WakeUpWordEntity item, int position) {
                binding.secondText.setText(item.getWord());
                // The check state is recomputed from the manager's loaded words on every bind, not
                // kept from earlier taps.
                item.setCheck(VoiceWakeupManager.getInstance().getWakeWords().contains(item.getRealWork()));
                binding.imageView.setImageResource(item.isCheck()&&DataStore.isOpenWakeUp() ? R.drawable.check_green : R.drawable.uneheck);
                // When wake-up is off, every row gets the unchecked image and the dimmer text
                // colour, whatever its stored state.
                if(!DataStore.isOpenWakeUp()){
                    binding.secondText.setTextColor(DisplayUtils.getColor(R.color.more_text_color));
                    binding.imageView.setImageResource(R.drawable.uneheck);
                }else{
                    binding.secondText.setTextColor(DisplayUtils.getColor(R.color.text_title_color));
                }
            }

            @Override
            public int getItemViewType(int position) {
                return R.layout.image_relative_text;
            }
        };
        wordAdapter.setData(words);
        return wordAdapter;
    }

    private void saveWakeUpWords(List<WakeUpWordEntity> words) {
        // Joins the real words of checked entries, each followed by ";", so checked "AB" and "CD"
        // give "AB;CD;".
        StringBuilder builder = new StringBuilder();
        for (WakeUpWordEntity entity : words) {
            if (entity.isCheck()) {
                builder.append(entity.getRealWork());
                builder.append(";");
            }
        }
        // setChecked calls the switch's change listener when the state changes. Saving with
        // nothing checked therefore turns wake-up off through that listener, and saving words
        // while off turns it on.
        if(TextUtils.isEmpty(builder)){
            getNavigationViewBind().switchItem.switchButton.setChecked(false);
        }else{
            getNavigationViewBind().switchItem.switchButton.setChecked(true);
        }
        DataStore.setWakeUpWord(builder.toString());
        // Reloading after the store makes the next rebind read the new set.
        VoiceWakeupManager.getInstance().loadWakeWords();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(ActivityWakeUpBinding binding) {
        super.initListener(binding);
        binding.switchItem.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The flag is stored first so the rows rebound below read the new state.
                DataStore.openWakeUp(b);
                if (!b)
                    VoiceWakeupManager.getInstance().resumeWakeup();
                else {
                    VoiceWakeupManager.getInstance().startWakeupEngine();
                    // With no stored words, a fresh list built the same way as in
                    // createWordAdapter is saved.
                    if (TextUtils.isEmpty(DataStore.getWakeUpWord())) {
                        List<WakeUpWordEntity> words = new ArrayList<>();
                        for (String word : Const.Instruct.WAKE_UP_WORD_SET) {
                            String realWord = word.replace("，", "");
                            words.add(new WakeUpWordEntity(word, realWord));
                        }
                        saveWakeUpWords(words);
                    }
                }
                // Rebinds all rows so check images and colours match the new switch state.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
