/*
 * Runs a feedback form screen where the user picks a feedback type and a specific problem, types
 * text, attaches up to five images and may give contact details before submitting. Two list
 * dialogs share one dialog field: the problem list depends on the type chosen in the first. On
 * submit, the inputs are validated, any images are compressed and uploaded on a pool thread, and
 * showUploadImage then builds the feedback request from the form fields and the image URL list.
 * The activity passes itself to each presenter as its view. Child screens return edited images and
 * history results through onActivityResult request codes.
 */
package com.renberia.life.ui.activity.personage;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.utils.ImageUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.binding.ActivityOpinionForMeBinding;
import com.renberia.life.binding.ItemFeedbackImageBinding;
import com.renberia.life.binding.MaxHeightListBaseBinding;
import com.renberia.life.binding.TextDividerBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.StatisticsFactory;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.entity.FeedbackTypeEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.TipsEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.FeedbackTypePresenter;
import com.renberia.life.presenter.HeaderUploadPresenter;
import com.renberia.life.presenter.MessageCenterPresenter;
import com.renberia.life.presenter.OpinionFeedbackPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.FeedbackTypeView;
import com.renberia.life.view.OpinionFeedbackView;
import com.renberia.life.view.TipsView;
import com.renberia.life.view.UploadView;
import com.renberia.life.ui.activity.FeedbackImageActivity;
import com.renberia.life.ui.activity.MineOpinionActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The binding type parameter supplies getViewBind(), which every view access in this class goes
 * through.
 */
public class OpinionForMeActivity extends BaseActivity<ActivityOpinionForMeBinding> implements View.OnClickListener, UploadView, OpinionFeedbackView, FeedbackTypeView, TipsView {
    /**
     * Holds the most recently picked or returned image URIs. It is reassigned on each activity
     * result rather than kept in step with the adapter's own list.
     */
    private List<Uri> imageUris = new ArrayList<>();
    /**
     * A file path passed in through the "data" intent extra; when present it becomes the first
     * attached image.
     */
    private String imagePath;
    private BaseRecyclerAdapter<Uri, ItemFeedbackImageBinding> imageAdapter;
    private BaseRecyclerAdapter<String, TextDividerBinding> problemAdapter;
    private BaseRecyclerAdapter<FeedbackTypeEntity, TextDividerBinding> typeAdapter;
    private List<FeedbackTypeEntity> feedbackTypes = new ArrayList<>();
    /**
     * Position of the chosen type in feedbackTypes; showProblemDialog reads this index to find the
     * concrete problem list. It starts at 0 before any choice is made.
     */
    private int selectedTypeIndex;
    private FeedbackTypeEntity selectedType;
    /**
     * Shared by both list dialogs. A non-null value means a dialog is showing, so a second one
     * cannot open until onDismiss clears it.
     */
    private AroundDialog dialog;
    private MaxHeightListBaseBinding dialogBinding;
    private View dialogView;
    /**
     * Only the background resource changes; the button stays clickable, and onClick still
     * validates. Having at least one image or any typed text is enough to choose the first colour.
     */
    private void updateSubmitButton(){
        if((imageAdapter.getData() != null && imageAdapter.getData().size() > 0) || !TextUtils.isEmpty(getViewBind().contentEdit.getText())){
            getViewBind().submitButton.setBackgroundResource(R.color.colorFFD400);
        }else{
            getViewBind().submitButton.setBackgroundResource(R.color.colorB3B3B3);
        }
    }
    private BaseRecyclerAdapter<Uri, ItemFeedbackImageBinding> createImageAdapter(){
        return imageAdapter = new BaseRecyclerAdapter<Uri, ItemFeedbackImageBinding>(this) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.item_feedback_image;
            }
            @Override
            public void onBindItem(ItemFeedbackImageBinding itemBinding, Uri item, int position) {
                // Thumbnails are loaded at 44dp by 44dp, converted to pixels for the current
                // screen density.
                ViewUtils.loadNativePicture(itemBinding.imageView, item, DisplayUtils.dpToPx(44.0), DisplayUtils.dpToPx(44.0));
            }
        };
    }

    private BaseRecyclerAdapter<String, TextDividerBinding> createProblemAdapter(){
        return problemAdapter = new BaseRecyclerAdapter<String, TextDividerBinding>(this) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.item_text_divider;
            }
            @Override
            public void onBindItem(TextDividerBinding itemBinding, String item, int position) {
                itemBinding.textView.setText(item);
            }
        };
    }

    private BaseRecyclerAdapter<FeedbackTypeEntity, TextDividerBinding> createTypeAdapter(){
        return typeAdapter = new BaseRecyclerAdapter<FeedbackTypeEntity, TextDividerBinding>(this) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.item_text_divider;
            }

            @Override
            public void onBindItem(TextDividerBinding itemBinding, FeedbackTypeEntity item, int position) {
                itemBinding.textView.setText(item.getName());
            }
        };
    }

    /**
     * addMoreData appends imageUris to whatever the adapter already holds. The add button hides
     * once the adapter reaches five items, for example after picking two images when three are
     * attached.
     */
    private void refreshImageList(){
        imageAdapter.addMoreData(imageUris);
        imageAdapter.notifyDataSetChanged();
        if(imageAdapter.getData().size() >= 5){
            getViewBind().addImageButton.setVisibility(View.GONE);
        }else{
            getViewBind().addImageButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh bottom dialog on every open. createTypeAdapter replaces the typeAdapter
     * field, so the click listener set below belongs to the adapter in this dialog only.
     */
    private void showFeedbackTypeDialog(){
        if(dialog != null){
            return;
        }
        dialogView = View.inflate(this, R.layout.dialog_max_height_list, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recyclerView.setAdapter(createTypeAdapter());
        typeAdapter.setData(feedbackTypes);
        dialogBinding.titleText.setText(DisplayUtils.getString(R.string.opinion_feedback_type));
        dialog = AroundDialog.create(this, R.style.BaseDialog);
        // All dialog buttons are hidden and the view-click callback is empty; choices are made
        // only through the list item listener.
        dialog.setContent(dialogBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM).setCanceledTouchOutside(true).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean close) {

            }
        });
        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object item, int position, View view) {
                // Picking a different type clears the chosen problem, because the old problem
                // belongs to another type's list. Re-picking the same position keeps it.
                if(position != selectedTypeIndex){
                    getViewBind().problemItem.valueText.setText("");
                }
                selectedType = (FeedbackTypeEntity) item;
                selectedTypeIndex = position;
                getViewBind().typeItem.valueText.setText(selectedType.getName());
                dialog.dismiss();
            }
        });
        // The listener parameter shadows the field, hence the qualified
        // OpinionForMeActivity.this.dialog; clearing it lets the next dialog open.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OpinionForMeActivity.this.dialog = null;
            }
        });
    }

    /**
     * Returns early if a dialog is already up, or with a toast if no type has been chosen. Since
     * the type label is set only from a list item, the index below then refers to a loaded type.
     */
    private void showProblemDialog(){
        if(dialog != null){
            return;
        }
        if(TextUtils.isEmpty(getViewBind().typeItem.valueText.getText().toString().trim())){
            ToastUtils.show("请选择问题类型");
            return;
        }
        dialogView = View.inflate(this, R.layout.dialog_max_height_list, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recyclerView.setAdapter(createProblemAdapter());
        // The list comes from feedbackTypes at selectedTypeIndex, not from the selectedType
        // object; both are set together in the type dialog.
        problemAdapter.setData(feedbackTypes.get(selectedTypeIndex).getConcreteProblems());
        dialogBinding.titleText.setText(DisplayUtils.getString(R.string.opinion_problem_type));
        dialog = AroundDialog.create(this, R.style.BaseDialog);
        dialog.setContent(dialogBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM).setCanceledTouchOutside(true).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean close) {

            }
        });
        problemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object item, int position, View view) {
                String problem = (String) item;
                getViewBind().problemItem.valueText.setText(problem);
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OpinionForMeActivity.this.dialog = null;
            }
        });
    }

    /**
     * With images, the loading dialog shows and the upload runs on the pool thread. With only
     * text, showUploadImage is called directly with a null URL list. With neither, nothing is sent
     * and no loading dialog appears.
     */
    private void submitWithImages(){
        if(imageAdapter.getData() != null && imageAdapter.getData().size() > 0){
           showLoadingDialog();
           // Compress the images off the main thread, then upload them
           ThreadPoolHolder.getInstance().execute(new Runnable() {
               @Override
               public void run() {
                   // Each URI is resolved to a file path, compressed, and collected in adapter
                   // order before the single uploadImages call.
                   List<File> files = new ArrayList<>();
                   for(Uri uri : imageAdapter.getData()){
                       files.add(ImageUtils.compressImage(new File(ImageUtils.uriToFilePath(uri, getContext()))));
                   }
                   (new HeaderUploadPresenter(OpinionForMeActivity.this)).uploadImages(files);
               }
           });
        }else if(!TextUtils.isEmpty(getViewBind().contentEdit.getText())){
            showLoadingDialog();
            showUploadImage(null);
        }
    }

    /**
     * Wires the click handlers. The text watcher keeps the counter and submit button colour in
     * step with the content field, and the image adapter must already exist, which initView
     * ensures.
     */
    private void initListener(){
        getViewBind().addImageButton.setOnClickListener(this);
        getViewBind().submitButton.setOnClickListener(this);
        getViewBind().contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500, for example 137 characters as "137/500".
                getViewBind().countText.setText(s.toString().length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
                    updateSubmitButton();
            }
        });
        getViewBind().typeItem.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 showFeedbackTypeDialog();
            }
        });

        getViewBind().problemItem.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProblemDialog();
            }
        });
        getViewBind().historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Request code 101 makes onActivityResult reload the message count when this
                    // history screen returns with RESULT_OK.
                    launchActivity(MineOpinionActivity.class, 101);
            }
        });
        // Tapping a thumbnail opens the image screen with request code 100. The whole list goes in
        // "data" and the tapped position goes in "mode".
        imageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object item, final int position, View view) {
                launchActivity(FeedbackImageActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The cast assumes the adapter's list is an ArrayList;
                        // putParcelableArrayListExtra accepts only that type.
                        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) imageAdapter.getData());
                        intent.putExtra("mode", position);
                    }
                }, 100);
            }
        });
        getViewBind().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   finish();
            }
        });
    }

    /**
     * Starts the type list load and the message count load. It sets the input filters, row labels
     * and image list, and attaches the intent image if one was given.
     */
    private void initView(){
       (new FeedbackTypePresenter(this)).load(null);
        // The WeChat field uses the stricter character-set filter; the email field only blocks
        // multibyte characters.
        getViewBind().wechatEdit.setFilters(new InputFilter[]{wechatFilter});
        getViewBind().emailEdit.setFilters(new InputFilter[]{chineseFilter});
        getViewBind().typeItem.labelText.setText(DisplayUtils.getString(R.string.opinion_type));
        getViewBind().problemItem.labelText.setText(DisplayUtils.getString(R.string.opinion_problem));
        // Horizontal scrolling is disabled, so the row of at most five thumbnails is laid out
        // without being scrollable.
        getViewBind().imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        getViewBind().imageList.setAdapter(createImageAdapter());
        // An empty or missing extra leaves the list empty. Otherwise the path is wrapped as a file
        // URI and shown with the submit button updated.
        if(!TextUtils.isEmpty(imagePath)){
            Uri uri = Uri.fromFile(new File(imagePath));
            imageUris.add(uri);
            refreshImageList();
            updateSubmitButton();
        }
        (new MessageCenterPresenter(this)).load(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, change nothing.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // Request code 23 is read as a Matisse selection. The new URIs are appended to the
                // adapter by refreshImageList.
                case 23:
                    imageUris = Matisse.obtainResult(data);
                    refreshImageList();
                    updateSubmitButton();
                    break;
                // The image screen returns the full list, which replaces the adapter data instead
                // of being appended; the add button visibility is recomputed against five.
                case 100:
                    imageUris = data.getParcelableArrayListExtra("data");
                    imageAdapter.setData(imageUris);
                    imageAdapter.notifyDataSetChanged();
                    if(imageAdapter.getData().size() >= 5){
                        getViewBind().addImageButton.setVisibility(View.GONE);
                    }else{
                        getViewBind().addImageButton.setVisibility(View.VISIBLE);
                    }
                    updateSubmitButton();
                    break;
                case 101:
                    (new MessageCenterPresenter(this)).load(null);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.addImageButton:
                // The limit is also checked here because the button can be tapped before its
                // visibility updates.
                if(imageAdapter.getData().size() >= 5){
                    return;
                }
                applyPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        StatisticsRecord.permission(StatisticsFactory.Permission.CAMERA);
                        // Asks the chooser for only the remaining slots, for example 5 - 3 = 2
                        // when three images are attached.
                        ImageUtils.choose(OpinionForMeActivity.this, 5 - imageAdapter.getData().size());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.show(getString(R.string.photo_album_access_denied));
                    }
                });
               break;
            case R.id.submitButton:
                // Returns without a message here when the user is not logged in; whatever
                // checkLogin does in that case is left to it.
                if(!CommentMethod.checkLogin(this)){
                    return;
                }
                String wechat = getViewBind().wechatEdit.getText().toString();
                String email = getViewBind().emailEdit.getText().toString();
                String qq = getViewBind().qqEdit.getText().toString();
                String type = getViewBind().typeItem.valueText.getText().toString();
                String problem = getViewBind().problemItem.valueText.getText().toString();
                if(!TextUtils.isEmpty(email) && (!email.contains("@") || email.length() < 6 )){
                    ToastUtils.show("邮箱填写错误，请输入6-30字母和数字");
                    return;
                }
                // A QQ number, if given, must be at least 5 characters, so "1234" fails. No upper
                // bound or digit check is made here.
                if(!TextUtils.isEmpty(qq) &&  qq.length() < 5){
                    ToastUtils.show("QQ填写错误，请输入5-11位数字");
                    return;
                }
                // A WeChat ID, if given, must be 6 to 30 characters long inclusive.
                if(!TextUtils.isEmpty(wechat) && (wechat.length() < 6 || wechat.length() > 30)){
                    ToastUtils.show("请输入正确的微信号");
                    return;
                }
                // Type and problem are read from the label texts, which only the two dialogs set,
                // so both must have been chosen from the lists.
                if(TextUtils.isEmpty(type)){
                    ToastUtils.show("请选择问题类型");
                    return;
                }
                if(TextUtils.isEmpty(problem)){
                    ToastUtils.show("请选择具体问题");
                    return;
                }
                submitWithImages();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_for_me);
        // Read before initView, which uses it to pre-attach an image.
        imagePath = getIntent().getStringExtra("data");
        initView();
        initListener();
    }

    @Override
    public void showUploadImage(List<String> imageUrl) {
        String content = getViewBind().contentEdit.getText().toString().trim();
        String email = getViewBind().emailEdit.getText().toString();
        String qq = getViewBind().qqEdit.getText().toString();
        String wechat = getViewBind().wechatEdit.getText().toString();
        String type = getViewBind().typeItem.valueText.getText().toString();
        String concrete = getViewBind().problemItem.valueText.getText().toString();
        (new OpinionFeedbackPresenter(this)).load(ApiRequestBuilder.buildWordsFeedbackParams(content, imageUrl, wechat, email, qq, type, concrete));
    }

    @Override
    public void showUploadHeader(String imageUrl) {

    }

    @Override
    public void showFeedbackType(List<FeedbackTypeEntity> data) {
        // A null or empty result is ignored, keeping the previous list, which starts empty; until
        // a load succeeds the type dialog shows no items.
        if(data != null && data.size() > 0){
            feedbackTypes = data;
        }
    }

    @Override
    public void showOpinionFeedback(OrderDetailEntity orderDetailEntity) {
        hideLoadingDialog();
        ToastUtils.showSucceed(R.string.opinion_feedback_success);
        finish();
    }

    @Override
    public void showMessageNumber(TipsEntity tipsEntity) {
        // The red dot shows only when the feedback count is above zero; a null result leaves it as
        // it is.
        if(tipsEntity != null){
            getViewBind().redDot.setVisibility(tipsEntity.getFeedbackCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    // Rejects Chinese input and any character outside the allowed set
    InputFilter wechatFilter = new InputFilter() {
        // A negated character class: any single character outside the listed set makes find()
        // succeed, and the input is then refused.
        Pattern pattern =  Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted text is checked, not just start to end; returning "" drops the
            // insertion, and returning null keeps it unchanged.
            Matcher matcher = pattern.matcher(source);
            // The multibyte check runs before the pattern, so such input gets the WeChat message
            // rather than the generic one.
            if(TextHelper.hasMultibyteChars(source.toString())){
                ToastUtils.show("请输入正确的微信号");
                return "";
            }
            if(matcher.find()){
                ToastUtils.show("非法字符");
                return "";
            }
            return null;
        }
    };

    /**
     * Blocks any insertion that contains multibyte characters, showing a toast and dropping it;
     * all other input passes through unchanged.
     */
    InputFilter chineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if(TextHelper.hasMultibyteChars(source.toString())){
                ToastUtils.show("禁止输入汉字或者特殊字符");
                return "";
            }
            return null;
        }
    };
}
