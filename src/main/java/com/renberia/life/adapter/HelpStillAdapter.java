/*
 * Shows one card per HelpStillEntity with its name, avatar and a nested vertical list of guide
 * strings. Tapping a guide string posts an EventBus event and then hands that string to
 * AIChatService. Tapping the card opens WebActivity on a details URL built from the entity's
 * channel and id. The card click casts getContext() to BaseActivity, so the adapter must be
 * created with a BaseActivity.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.AvatarListBinding;
import com.renberia.life.binding.GuideItemBinding;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.HelpStillEntity;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

public class HelpStillAdapter extends BaseRecyclerAdapter<HelpStillEntity, AvatarListBinding> {
    /**
     * Kept so the nested guide adapters and their layout managers can be built with the same
     * context.
     */
    private Context context;

    public HelpStillAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds a fresh single-layout adapter for the guide strings. bindData calls this on every
     * bind, so a recycled row gets a new adapter and layout manager each time instead of reusing
     * the old ones.
     */
    private BaseRecyclerAdapter<String, GuideItemBinding> createGuideAdapter() {
        return new BaseRecyclerAdapter<String, GuideItemBinding>(context) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.guide_item0;
            }

            @Override
            public void bindData(GuideItemBinding binding, final String item, int position) {
                binding.guideText.setText(item);
                binding.guideText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The type 20 event is posted before showVoiceData, so subscribers receive
                        // it before the guide text reaches the chat service.
                        EventBus.getDefault().post(new EventBusEntity().setType(20));
                        AIChatService.getInstance().showVoiceData(item, true);
                    }
                });
            }
        };
    }


    @Override
    public int getItemViewType(int position) {
        return R.layout.avatar_list;
    }

    @Override
    public void bindData(AvatarListBinding binding, final HelpStillEntity item, int position) {
        binding.nameView.setText(item.getName());
        ViewUtils.loadImage(binding.avatarView, item.getImage());
        BaseRecyclerAdapter<String, GuideItemBinding> adapter = createGuideAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        binding.listView.setAdapter(adapter);
        adapter.setData(item.getGuides());

        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is built at click time from the item captured at bind. For channel c and
                // id 7 it is STILL_DETAILS followed by c&ID=7, and the entity's name becomes the
                // page title.
                final String url = UrlConst.STILL_DETAILS + item.getChannel() + "&ID=" + item.getId();
                ((BaseActivity) getContext()).launchActivity(WebActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", url);
                        intent.putExtra("title", item.getName());
                    }
                });
            }
        });
    }
}
