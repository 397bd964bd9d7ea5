/*
 * Shows a horizontal row of guide templates and, below it, a paged grid of the selected template's
 * guide elements. setTemplates fills the row and shows the first template's elements. Tapping a
 * template either hands off to the listener for novel and chat types, or toggles layoutFourth and
 * rebuilds the pages for that template. Elements are split into pages of up to ten, each page a
 * five-column grid with its own adapter. A tap on an element sends its first extended text to
 * ActionListener.
 */
package com.renberia.life.ui.activity.assistant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.base.BaseTools;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.bean.MainScreenAppLayoutDTO;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.common.UrlConst;
import com.renberia.life.recycler.BaseRecyclerAdapter;
import com.renberia.life.recycler.BaseViewHolder;
import com.renberia.life.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidePanelPresenter extends BaseBindingPresenter<HomeBindingBase> {
    /**
     * Adapter for the template row. Its private selectedIndex starts at 0 and decides which title
     * is drawn bold.
     */
    BaseRecyclerAdapter<MainScreenAppLayoutDTO.GridAreaTemplates> templateAdapter = new BaseRecyclerAdapter<MainScreenAppLayoutDTO.GridAreaTemplates>(R.layout.guide_title_item) {
        private int selectedIndex;

        @Override
        protected void bindItem(BaseViewHolder holder, MainScreenAppLayoutDTO.GridAreaTemplates template, int index) {
            TextView textView = (TextView) holder.findView(R.id.text_title);
            textView.setText(template.getSelfElement().getText());
            ImageView imageView = (ImageView) holder.findView(R.id.image_guide);
            ViewUtils.loadImage(imageView, UrlConst.API.guide_image + template.getSelfElement().getImageKey());

            if (selectedIndex == index) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
            }

            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(View v) {
                    // Novel and chat templates close the guide panel and notify the listener
                    // without changing selectedIndex, so the bold title stays on the previously
                    // selected template.
                    if ("NOVEL_PAGE".equals(template.getType())) {
                        binding.layoutFourth.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onNovelClick();
                        }
                        return;
                    }
                    if ("CHAT_PAGE".equals(template.getType()) || "FREE_CHAT_PAGE".equals(template.getType())) {
                        binding.layoutFourth.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onChatClick();
                        }
                        return;
                    }
                    // Tapping the already selected template while the panel is open closes it, and
                    // any other tap opens it. For example, with template 2 selected and the panel
                    // visible, tapping 2 hides the panel and tapping 3 shows it with template 3's
                    // elements.
                    if (binding.layoutFourth.getVisibility() == View.VISIBLE && selectedIndex == index) {
                        binding.layoutFourth.setVisibility(View.GONE);
                    } else {
                        binding.layoutFourth.setVisibility(View.VISIBLE);
                    }
                    selectedIndex = index;
                    // Rebinding every row moves the bold typeface to the new selectedIndex. The
                    // pages are rebuilt even when the tap only closed the panel.
                    notifyDataSetChanged();
                    showGuideElements(template.getGuideElements());
                }
            });
        }
    };
    private ActionListener listener;

    public GuidePanelPresenter(HomeBindingBase binding) {
        super(binding);
    }

    private void showGuideElements(List<MainScreenAppLayoutDTO.GuideElements> guideElements) {
        Context context = binding.viewPager.getContext();
        // Copies the elements into a fresh list, which the subList calls below slice by index.
        List<MainScreenAppLayoutDTO.GuideElements> items = new ArrayList<>();
        for (int i = 0; i < guideElements.size(); i++) {
            items.add(guideElements.get(i));
        }

        // 每页10个引导项
        int pageCount = (int) Math.ceil(items.size() * 1.0 / 10);
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            List<MainScreenAppLayoutDTO.GuideElements> sublist = new ArrayList<>();
            // The last page takes whatever remains. For example, 23 elements give pageCount 3,
            // with pages holding indices 0 to 9, 10 to 19 and 20 to 22. An empty list gives no
            // pages at all.
            if (i == pageCount - 1) {
                sublist.addAll(items.subList(i * 10, items.size()));
            } else {
                sublist.addAll(items.subList(i * 10, (i + 1) * 10));
            }
            View view = View.inflate(context, R.layout.guide_page, null);
            RecyclerView pageRecycler = (RecyclerView) view.findViewById(R.id.recycler_second);
            pageRecycler.setLayoutManager(new GridLayoutManager(context, 5));
            BaseRecyclerAdapter<MainScreenAppLayoutDTO.GuideElements> adapter = createGuideAdapter();
            pageRecycler.setAdapter(adapter);
            adapter.replaceItems(sublist);
            pages.add(view);
        }

        // Old pages are removed before the new adapter is set. The dot indicator is shown and
        // bound only when there is more than one page; otherwise it is made INVISIBLE rather than
        // GONE, so it still keeps its layout space.
        binding.viewPager.removeAllViews();
        binding.viewPager.setAdapter(new ViewPagerAdapter(pages));
        if (pageCount > 1) {
            binding.viewPagerIndicator.setVisibility(View.VISIBLE);
            binding.viewPagerIndicator.bindViewPager(binding.viewPager);
        } else {
            binding.viewPagerIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private BaseRecyclerAdapter<MainScreenAppLayoutDTO.GuideElements> createGuideAdapter() {
        BaseRecyclerAdapter<MainScreenAppLayoutDTO.GuideElements> adapter = new BaseRecyclerAdapter<MainScreenAppLayoutDTO.GuideElements>(R.layout.guide_item) {
            @Override
            protected void bindItem(BaseViewHolder holder, MainScreenAppLayoutDTO.GuideElements element, int index) {
                TextView textView = (TextView) holder.findView(R.id.text_title);
                ImageView imageView = (ImageView) holder.findView(R.id.image_guide);
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within 200 ms of a previous one are ignored, and an element with no
                        // extended texts sends nothing.
                        if (BaseTools.isFastDoubleClick(200, "")) {
                            return;
                        }

                        if (listener != null && element.getExtendTexts().size() > 0) {
                            listener.onGuideSelected(element.getExtendTexts().get(0));
                        }
                    }
                });
                textView.setText(element.getText());
                ViewUtils.loadImage(imageView, UrlConst.API.guide_image + element.getImageKey());
            }
        };
        return adapter;
    }

    @Override
    protected void initBinding(HomeBindingBase binding) {
    }

    /**
     * Only hides the panel and keeps the selection and the built pages, so the next template tap
     * toggles relative to the unchanged selectedIndex.
     */
    public void hideGuide() {
        binding.layoutFourth.setVisibility(View.GONE);
    }

    public void setTemplates(Context context, MainScreenAppLayoutDTO mainScreen) {
        binding.recyclerThird.setAdapter(templateAdapter);
        binding.recyclerThird.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        List<MainScreenAppLayoutDTO.GridAreaTemplates> gridAreaTemplatesList = mainScreen.getGridAreaTemplates();

        templateAdapter.replaceItems(gridAreaTemplatesList);

        // Requires at least one template, since get(0) on an empty list throws
        // IndexOutOfBoundsException. Showing the first template here matches selectedIndex
        // starting at 0.
        showGuideElements(gridAreaTemplatesList.get(0).getGuideElements());
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for an element's first extended text and for taps on novel-type and chat-type
     * templates.
     */
    public interface ActionListener {
        public void onGuideSelected(String text);

        public void onNovelClick();

        public void onChatClick();
    }
}
