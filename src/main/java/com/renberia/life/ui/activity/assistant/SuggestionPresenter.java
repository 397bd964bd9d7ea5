/*
 * Manages a horizontal list of suggestion phrases plus the forward and action buttons of the home
 * binding. initBinding builds four fixed default phrases and the adapter, and updateSuggestions
 * swaps in a given list or falls back to the defaults. All taps report to Listener, and item taps
 * pass the tapped phrase.
 */
package com.renberia.life.ui.activity.assistant;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.base.BaseTools;
import com.renberia.life.R;
import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.recycler.BaseRecyclerAdapter;
import com.renberia.life.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SuggestionPresenter extends BaseBindingPresenter<HomeBindingBase> {
    /**
     * The default phrases, kept so that an empty or null update can restore them.
     */
    private List<String> suggestions;
    private BaseRecyclerAdapter<String> adapter;
    private Listener listener;

    public SuggestionPresenter(HomeBindingBase binding) {
        super(binding);
    }


    private void initSuggestions() {
        Context context = binding.recyclerSecond.getContext();
        suggestions = new ArrayList<>();
        suggestions.add("明天飞上海的机票");
        suggestions.add("帮我叫个车");
        suggestions.add("附近的美食");
        suggestions.add("我要导航");

        binding.recyclerSecond.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created only here, so updateSuggestions needs initBinding to have run
        // first.
        adapter = new BaseRecyclerAdapter<String>(R.layout.suggestion_item) {
            @Override
            protected void bindItem(BaseViewHolder holder, final String text, int index) {
                TextView textView = (TextView) holder.findView(R.id.text_action);
                textView.setText(text);
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each bind installs a new listener that captures that row's text, so a
                        // recycled row reports the phrase it currently shows.
                        if (listener != null) {
                            listener.onSuggestionSelected(text);
                        }
                    }
                });
            }
        };
        binding.recyclerSecond.setAdapter(adapter);
        adapter.replaceItems(suggestions);

    }

    @Override
    protected void onInitialized() {
        binding.imageForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forward taps have no double-click guard, unlike the action button below, which
                // drops taps within 500 ms of the last one.
                if (listener != null) {
                    listener.onForwardClick();
                }
            }
        });

        binding.imageAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (BaseTools.isFastDoubleClick(500, "")) {
                        return;
                    }

                    listener.onActionClick();
                }
            }
        });
    }

    @Override
    protected void initBinding(HomeBindingBase binding) {
        initSuggestions();
    }


    public void updateSuggestions(List<String> list) {
        // A null or empty list restores the four defaults rather than showing an empty row. For
        // example, updateSuggestions(new ArrayList<>()) shows the default phrases again.
        if (list != null && !list.isEmpty()) {
            adapter.replaceItems(list);
        } else {
            adapter.replaceItems(suggestions);
        }
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }


    public interface Listener {
        public void onForwardClick();

        public void onActionClick();

        public void onSuggestionSelected(String text);
    }
}
