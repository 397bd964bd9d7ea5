/*
 * Shows a horizontal strip of service categories and, when one is tapped, pages that category's
 * guide entries in a view pager, ten per page in a five-column grid. setLayout stores the grid
 * area templates. findGuideElements searches those templates by category label. The tap handler
 * registered in onInitialized looks up the entries and hands them to showGuideElements. A tap on a
 * guide entry forwards the entry's first extend text to the OnTextClickListener. A tap on the
 * title clears the category selection and hides the tab container.
 */
package com.renberia.life.ui.fragment.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.base.BaseTools;
import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.adapter.ViewPagerAdapter;
import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.bean.MainScreenAppLayoutDTO;
import com.renberia.life.binding.ActivityMainBinding;
import com.renberia.life.common.UrlConst;
import com.renberia.life.recycler.BaseRecyclerAdapter;
import com.renberia.life.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceGuideFragment extends BaseBindingPresenter<ActivityMainBinding> {

    /**
     * Created in initCategories, which initBinding calls. onInitialized registers its item
     * listener, so initBinding must have run before onInitialized or that call meets a null field.
     */
    private CategoryTabAdapter categoryAdapter;
    private OnTextClickListener textClickListener;

    /**
     * Set by setLayout and null until then. While it is null, findGuideElements returns null and
     * category taps leave the pager unchanged.
     */
    private List<MainScreenAppLayoutDTO.GridAreaTemplates> gridAreas;

    public ServiceGuideFragment(ActivityMainBinding binding) {
        super(binding);
    }

    /**
     * Builds a fresh adapter for one page. Each bound item shows its text and an image loaded from
     * the guide image base URL with the element's image key appended.
     */
    private BaseRecyclerAdapter<MainScreenAppLayoutDTO.GuideElements> createGuideAdapter() {
        return new BaseRecyclerAdapter<MainScreenAppLayoutDTO.GuideElements>(R.layout.item_guide_text) {
            @Override
            protected void bindItem(BaseViewHolder holder, MainScreenAppLayoutDTO.GuideElements element, int position) {
                TextView textView = holder.findView(R.id.name_tv_guide);
                ImageView imageView = holder.findView(R.id.icon_iv);
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public synchronized void onClick(View view) {
                        // Ignores the tap when BaseTools.isFastDoubleClick reports it as a fast
                        // repeat.
                        if (BaseTools.isFastDoubleClick(200, "")) {
                            return;
                        }
                        // Only the first extend text is passed on. With no listener set, or an
                        // empty extend text list, the tap does nothing.
                        if (textClickListener != null && element.getExtendTexts().size() > 0) {
                            textClickListener.onTextClick(element.getExtendTexts().get(0));
                        }
                    }
                });
                textView.setText(element.getText());
                ViewUtils.loadImage(imageView, UrlConst.API.guide_image + element.getImageKey());
            }
        };
    }

    /**
     * Copies the entries, splits the copy into pages of ten and rebuilds the pager. Each page is
     * its own RecyclerView in a five-column grid, so a full page holds two rows of five.
     */
    private void showGuideElements(List<MainScreenAppLayoutDTO.GuideElements> guideElements) {
        Context mContext = binding.viewPager.getContext();
        int pageSize = 10;
        List<MainScreenAppLayoutDTO.GuideElements> templateLayouts = new ArrayList<>();
        for (int index = 0; index < guideElements.size(); index++) {
            templateLayouts.add(guideElements.get(index));
        }
        // Example: 23 entries give ceil(2.3) = 3 pages, covering [0,10), [10,20) and [20,23). An
        // empty list gives 0 pages and an empty pager.
        int totalPage = (int) Math.ceil(templateLayouts.size() * 1.0 / pageSize);
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            List<MainScreenAppLayoutDTO.GuideElements> pageLayouts = new ArrayList<>();
            // The last page takes whatever remains, so a short tail is never read past the end of
            // the list.
            if (i == totalPage - 1) {
                pageLayouts.addAll(templateLayouts.subList(i * pageSize, templateLayouts.size()));
            } else {
                pageLayouts.addAll(templateLayouts.subList(i * pageSize, pageSize * (i + 1)));
            }
            View pageView = View.inflate(mContext, R.layout.layout_template_page, null);
            RecyclerView innerRV = (RecyclerView) pageView.findViewById(R.id.main_inner_rv);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            innerRV.setLayoutManager(gridLayoutManager);
            BaseRecyclerAdapter<MainScreenAppLayoutDTO.GuideElements> adapter = createGuideAdapter();
            innerRV.setAdapter(adapter);
            adapter.replaceItems(pageLayouts);
            pages.add(pageView);
        }
        binding.viewPager.removeAllViews();
        binding.viewPager.setAdapter(new ViewPagerAdapter(pages));
        // The indicator is bound only when there is more than one page. Otherwise it is set to
        // INVISIBLE, which, unlike GONE, keeps its space in the layout.
        if (totalPage > 1) {
            binding.pageIndicator.setVisibility(View.VISIBLE);
            binding.pageIndicator.bindViewPager(binding.viewPager);
        } else {
            binding.pageIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the horizontal category strip with three fixed labels. These labels are the search
     * keys that findGuideElements matches against the grid area texts.
     */
    private void initCategories(Context context) {
        binding.thirdList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryTabAdapter();
        binding.thirdList.setAdapter(categoryAdapter);
        List<String> categories = new ArrayList<>();
        categories.add("商旅出行");
        categories.add("趣享生活");
        categories.add("实用工具");
        categoryAdapter.replaceItems(categories);
    }

    @Override
    protected void onInitialized() {
        super.onInitialized();
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index -1 matches no row, so every category is redrawn unselected.
                if (categoryAdapter != null) {
                    categoryAdapter.setSelectedIndex(-1);
                }
                binding.tabContainer.setVisibility(View.GONE);
            }
        });
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseViewHolder holder, int position) {
                // Highlights the tapped row and shows the tab container before looking up entries.
                // If no grid area matches, the container is shown but the pager keeps whatever
                // pages it already had.
                categoryAdapter.setSelectedIndex(position);
                binding.tabContainer.setVisibility(View.VISIBLE);
                List<MainScreenAppLayoutDTO.GuideElements> gElements = findGuideElements(categoryAdapter.getItems().get(position));
                if (gElements != null) {
                    showGuideElements(gElements);
                }
            }
        });
    }

    /**
     * Returns the guide entries of the first grid area whose self element text contains the label
     * as a substring. Returns null if no layout has been set, if the label is empty, or if nothing
     * matches.
     */
    public List<MainScreenAppLayoutDTO.GuideElements> findGuideElements(String str) {
        if (gridAreas == null) {
            return null;
        }
        for (int index = 0; index < gridAreas.size(); index++) {
            MainScreenAppLayoutDTO.GridAreaTemplates gridAreaTemplates = gridAreas.get(index);
            if (!TextUtils.isEmpty(str)) {
                if (gridAreaTemplates != null && gridAreaTemplates.getSelfElement() != null) {
                    if (gridAreaTemplates.getSelfElement().getText().contains(str)) {
                        return gridAreaTemplates.getGuideElements();
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void initBinding(ActivityMainBinding binding) {
        initCategories(binding.getRoot().getContext());
        List<MainScreenAppLayoutDTO.GuideElements> guideElements = new ArrayList<>();
        for (int index = 0; index < 11; index++) {
            MainScreenAppLayoutDTO.GuideElements guideElement = new MainScreenAppLayoutDTO.GuideElements();
            guideElement.setText("飞机票");
            guideElements.add(guideElement);
        }
    }

    public void setTextClickListener(OnTextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    /**
     * Only the grid area templates are kept. Lookups read gridAreas at tap time, so call this
     * before the user taps a category.
     */
    public void setLayout(MainScreenAppLayoutDTO layoutDTO) {
        this.gridAreas = layoutDTO.getGridAreaTemplates();
    }

    /**
     * Category strip adapter. It draws the row at selectedIndex bold with its selection indicator
     * visible, and every other row in the default typeface with the indicator gone.
     */
    private static class CategoryTabAdapter extends BaseRecyclerAdapter<String> {

        /**
         * -1 means no row is selected.
         */
        private int selectedIndex = -1;

        public CategoryTabAdapter() {
            super(R.layout.item_service_guide_category);
        }

        @Override
        protected void bindItem(BaseViewHolder holder, String item, int position) {
            TextView textView = holder.findTextView(R.id.name_tv);
            holder.setText3(R.id.name_tv, item);
            if (selectedIndex == position) {
                holder.setVisibility(R.id.selection_indicator, View.VISIBLE);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
                holder.setVisibility(R.id.selection_indicator, View.GONE);
            }
        }

        /**
         * Rebinds every row, so the previously selected row loses its highlight in the same pass
         * that the new row gains it.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the first extend text of a tapped guide entry.
     */
    public interface OnTextClickListener {
        void onTextClick(String text);
    }
}
