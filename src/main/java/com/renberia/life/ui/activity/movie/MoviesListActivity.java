/*
 * Lists films loaded through a presenter and opens a detail popup for the tapped one. onCreate
 * reads the "data" and "mode" extras, then initView shows a loading dialog, starts MoviesPresenter
 * with a token query built from dataId, and sets up the RecyclerView and FilmAdapter. The
 * presenter calls back showMoreMovies, which hides the loading dialog and hands the list to the
 * adapter, so that callback relies on the adapter assigned in initView. A tap builds a PopDialog
 * from a bound detail layout, and its action button can pass a query to AIChatService and close
 * this activity.
 */
package com.renberia.life.ui.activity.movie;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.binding.CloseableBinding;
import com.renberia.life.binding.ImageRecyclerTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.FilmEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.MoviesPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.movie.adapter.FilmAdapter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.view.MoreMoviesView;

import java.util.List;

public class MoviesListActivity extends BaseActivity<ImageRecyclerTextBinding> implements MoreMoviesView {

    private String                 dataId;
    private FilmAdapter            adapter;
    /**
     * Replaced in onCreate by the "mode" extra, which can be null when the extra is absent.
     */
    private String                 title  = "";
    private PopDialog              dialog;


    private void initView() {
        // TextUtils.isEmpty also treats null as empty, so a missing title leaves the layout's own
        // text in place.
        if (!TextUtils.isEmpty(title)) {
            getViewBind().textView.setText(title);
        }
        showLoadingDialog();
        new MoviesPresenter(this).load(ApiRequestBuilder.buildQueryTokenParams(dataId));
        getViewBind().recyclerView.setBackgroundResource(R.color.colorF7F7F7);
        getViewBind().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FilmAdapter(this);
        getViewBind().recyclerView.setAdapter(adapter);
        getViewBind().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding item, Object data, int position, View view) {
                // A tap that isNotFastClick rejects is dropped, so no detail popup opens for it.
                if (!DateTimeUtil.isNotFastClick())
                    return;//防止双击
                FilmEntity entity = (FilmEntity) data;
                showMoviesDetails(entity);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_text_recyclerview);
        dataId = getIntent().getStringExtra("data");
        title = getIntent().getStringExtra("mode");
        initView();
    }

    @Override
    public void showMoreMovies(List<FilmEntity> data) {
        hideLoadingDialog();
        adapter.setData(data);
    }

    /**
     * Only one detail popup is kept: any earlier one is dismissed and dropped before a new one is
     * built. The button listeners below read the field when clicked, so they act on the current
     * popup.
     */
    public void showMoviesDetails(final FilmEntity entity) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        View view = View.inflate(getContext(), R.layout.activity_movie_details, null);
        CloseableBinding binding = (CloseableBinding) DataBindingUtil.bind(view);
        //加载封面背景
        ViewUtils.showUrlBlur(entity.getPictureUrl(), binding.backgroundImage, 25, 1);
        ViewUtils.loadImage(binding.posterImage, entity.getPictureUrl());//加载海报
        String tagStr;
        String countryStr = "";
        String length;


        String direct = TextUtils.isEmpty(entity.getDirectors()) ? "未知" : entity.getDirectors();
        binding.directorText.setText("导演:  " + direct);

        if (TextUtils.isEmpty(entity.getTags())) {
            tagStr = "暂无类别";
        } else {
            String[] tagStrs = entity.getTags().split(",");
            // More than two tags keep the first two; otherwise every comma becomes a separator.
            // For example, "a,b,c" gives "a | b", "a,b" gives "a | b" and "a" gives "a".
            tagStr = tagStrs.length > 2 ? tagStrs[0] + " | " + tagStrs[1] : entity.getTags().replace(",", " | ");
        }
        if (!TextUtils.isEmpty(entity.getCountrys())) {
            // Only the first country is shown, with its separator already attached, so "X,Y" gives
            // "X | ".
            countryStr = entity.getCountrys().split(",")[0] + " | ";
        }

        if (TextUtils.isEmpty(entity.getLength())) {
            length = "";
        } else {
            length = entity.getLength() + "分钟";
        }

        // With countries "X,Y", tags "a,b,c" and length "120", this shows "X | a | b | 120分钟". An
        // empty length leaves a trailing " | ".
        binding.infoText.setText(countryStr + tagStr + " | " + length);

        binding.nameText.setText(entity.getName());
        if (TextUtils.isEmpty(entity.getReleaseDate())) {
            binding.releaseDateText.setText("暂无上映时间");
        } else {
            // Converts a yyyy-MM-dd release date into the yyyy年MM月dd日 display form.
            String AllDay = DateTimeUtil.formatDate(entity.getReleaseDate(), "yyyy-MM-dd", "yyyy年MM月dd日");
            binding.releaseDateText.setText(AllDay + "上映");
        }

        // Actors must be non-null here, since replace is called on them directly.
        String actor = entity.getActors().replace(",", " ");//主演
        binding.actorsText.setText("主演:  " + actor);

        binding.plotText.setText("剧情:  " + entity.getDescription());
        // A switch on a String throws on null, so the status must be set. Any status other than
        // the three listed keeps the button's layout text.
        switch (entity.getStatus()) {
            case "UNSOLD":
                binding.actionButton.setText("即将上映");
                break;
            case "ON_SALE":
            case "PRE_SELL":
                binding.actionButton.setText("购票观影");
                break;
        }

        // Touching outside does not cancel the popup, so the close button is its own way out.
        dialog = PopDialog.create(this);
        dialog.setContent(view)
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .setMargin(20)
                .setBackgroundTransparency()
                .show();
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (entity.getStatus()) {
                    case "UNSOLD":
                        ToastUtils.show("影片还未上映");
                        break;
                    // For films that are on sale or in presale, a "我想看" query with the film name
                    // goes to AIChatService. The popup is then dismissed and this activity
                    // finishes.
                    case "ON_SALE":
                    case "PRE_SELL":
                        String message = "我想看" + entity.getName();
                        AIChatService.sendQuery(message);
                        dialog.dismiss();
                        finish();
                        break;
                }

            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

}
