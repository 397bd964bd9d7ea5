/*
 * Renders each talk category as a row with an icon, a title and a nested list of its talks.
 * Categories with four or more talks show three at a time, and the refill button steps to the next
 * three, wrapping back to the start. The current start offset of each row is kept in indexMap,
 * keyed by adapter position. setTalks clears those offsets whenever data arrives, creating the
 * outer adapter on first use and replacing its items afterwards. Tapping a talk reports it through
 * TalkListener.onTalkSelected, and tapping the binding's image reports onClose.
 */
package com.renberia.life.ui.activity.smalltalk;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.bean.ChatTalkBean;
import com.renberia.life.binding.ImageRecyclerBinding;
import com.renberia.life.common.UrlConst;
import com.renberia.life.recycler.BaseViewHolder;
import com.renberia.life.recycler.SimpleRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmalltalkPresenter extends BaseBindingPresenter<ImageRecyclerBinding> {


    /**
     * Key is the category's adapter position; value is the offset of the first talk shown for it.
     */
    HashMap<Integer, Integer> indexMap = new HashMap<>();

    /**
     * Created on the first setTalks call and reused for later data.
     */
    private SimpleRecyclerAdapter<ChatTalkBean> talkAdapter;
    private TalkListener listener;

    public SmalltalkPresenter(ImageRecyclerBinding binding) {
        super(binding);
    }

    private SimpleRecyclerAdapter<ChatTalkBean> createTalkAdapter(List<ChatTalkBean> data) {
        return new SimpleRecyclerAdapter<ChatTalkBean>(R.layout.small_talk_item, data) {

            // Advances the stored offset by three, or wraps to 0 when that would pass the end,
            // then refills the nested list. With 5 talks, offset 0 becomes 3 (3 < 5), and 3
            // becomes 0 (6 is not below 5). If no offset is stored yet, nothing is advanced and
            // fillTalks stores 0.
            private void refillTalks(int index, List<String> talks, SimpleRecyclerAdapter<String> adapter, View v) {
                List<String> talkTemps = new ArrayList<>();
                // The next page starts three talks on, or at 0 after the last page.
                Integer start = indexMap.get(index);
                if (start != null)
                    indexMap.put(index, start + 3 < talks.size() ? start + 3 : 0);
                fillTalks(index, talks, talkTemps);
                if (adapter != null)
                    adapter.replaceItems(talkTemps);
            }

            @Override
            protected void bindItem(BaseViewHolder holder, ChatTalkBean entity, int position) {
                holder
                        .setText3(R.id.title_text, entity.getTitle());
                ViewUtils.loadImage((ImageView) holder.findView(R.id.icon_img), UrlConst.API.guide_image + entity.getIcon());
                View refill = holder.findView(R.id.image_refill);
                List<String> talksAll = entity.getTalks();
                List<String> talks = new ArrayList<>();
                // With at most three talks, all are shown and no refill button appears; exactly
                // four already gives pages 0-2 and then 3 alone.
                if (talksAll.size() < 4) {
                    refill.setVisibility(View.GONE);
                    talks = talksAll;
                } else {
                    // A rebind shows the current page again.
                    fillTalks(position, talksAll, talks);
                    refill.setVisibility(View.VISIBLE);
                }
                RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.talk_rv);
                // A recycled holder keeps its nested adapter from an earlier bind, so only the
                // items are replaced instead of building a new adapter and layout manager.
                SimpleRecyclerAdapter<String> talkAdapter = (SimpleRecyclerAdapter<String>) recyclerView.getAdapter();
                if (talkAdapter == null) {
                    talkAdapter = new SimpleRecyclerAdapter<String>(R.layout.small_talk_label_item, talks) {
                        @Override
                        protected void bindItem(BaseViewHolder holder, String talk, int position) {
                            holder
                                    .setText3(R.id.text_tv, talk);
                            // Each nested row reports its own talk text; without a listener the
                            // tap only logs.
                            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LogUtil.i("SmallTalkUI", "onClick:" + talk);
                                    if (listener != null) {
                                        listener.onTalkSelected(talk);
                                    }
                                }
                            });
                        }
                    };
                    recyclerView.setLayoutManager(new LinearLayoutManager(holder.getItemView().getContext()));
                    recyclerView.setAdapter(talkAdapter);
                } else {
                    talkAdapter.replaceItems(talks);
                }
                // talkAdapter is assigned in two places and so cannot be used in the lambda; this
                // copy is effectively final.
                SimpleRecyclerAdapter<String> labelAdapter = talkAdapter;
                // The bind position is captured here and used as the indexMap key when the button
                // is pressed.
                refill.setOnClickListener(v -> refillTalks(position, talksAll, labelAdapter, v));
            }
        };
    }

    /**
     * Copies up to three talks starting at the stored offset, and stores that offset. The last page
     * may be short. For example, with 7 talks, successive refills give items 0-2, 3-5, then 6
     * alone, and then start again at 0.
     */
    private void fillTalks(int index, List<String> talks, List<String> talkTemp) {
        Integer talkOffset = indexMap.get(index);
        // A missing or negative offset starts the page at the first talk.
        if (talkOffset == null || talkOffset < 0) {
            talkOffset = 0;
        }
        // Storing the offset even when it was missing gives refillTalks a value to advance.
        indexMap.put(index, talkOffset);

        LogUtil.i("SmallTalkUI", "getMatterWords index:" + talkOffset + " talkTemp:" + talks);
        for (int i = 0; i < 3; i++) {
            int tp = talkOffset + i;
            // Stops early on a short last page, leaving fewer than three talks.
            if (tp >= talks.size()) {
                return;
            }
            talkTemp.add(talks.get(tp));
        }
        LogUtil.i("SmallTalkUI", "getMatterWordstalk Temp:" + talkTemp);
    }


    @Override
    protected void initBinding(ImageRecyclerBinding binding) {
    }

    @Override
    protected void onInitialized() {
        super.onInitialized();
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    public void setListener(TalkListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing offsets first makes every category start at its first page with the new data.
     */
    public void setTalks(List<ChatTalkBean> talks) {
        Context context = binding.getRoot().getContext();
        indexMap.clear();
        if (talkAdapter == null) {
            talkAdapter = createTalkAdapter(talks);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(talkAdapter);
        } else {
            talkAdapter.replaceItems(talks);
        }
    }

    /**
     * Implemented by the owning screen to react to a chosen talk or to the close tap.
     */
    interface TalkListener {
        void onTalkSelected(String talk);

        void onClose();
    }
}
