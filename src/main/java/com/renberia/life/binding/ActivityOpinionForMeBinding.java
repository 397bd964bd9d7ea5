package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds activity_opinion_for_me: the root, the views with ids and the included type and problem
 * rows (layout_label_value).
 */
public class ActivityOpinionForMeBinding extends ViewDataBinding {

    @NonNull
    public final TextView addImageButton;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView countText;

    @NonNull
    public final EditText emailEdit;

    @NonNull
    public final TextView historyButton;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final LabelValueBinding problemItem;

    @NonNull
    public final EditText qqEdit;

    @NonNull
    public final View redDot;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final LabelValueBinding typeItem;

    @NonNull
    public final EditText wechatEdit;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_label_value", "layout_label_value"}, new int[] {12, 8}, new int[] {R.layout.layout_label_value, R.layout.layout_label_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addImageButton, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.content_edit, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.email_edit, 5);
        sViewsWithIds.put(R.id.history_button, 6);
        sViewsWithIds.put(R.id.image_list, 7);
        sViewsWithIds.put(R.id.qq_edit, 9);
        sViewsWithIds.put(R.id.red_dot, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
        sViewsWithIds.put(R.id.wechat_edit, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOpinionForMeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityOpinionForMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.addImageButton = (TextView) bindings[1];
        this.backButton = (TextView) bindings[2];
        this.contentEdit = (EditText) bindings[3];
        this.countText = (TextView) bindings[4];
        this.emailEdit = (EditText) bindings[5];
        this.historyButton = (TextView) bindings[6];
        this.imageList = (RecyclerView) bindings[7];
        this.problemItem = (LabelValueBinding) bindings[8];
        this.qqEdit = (EditText) bindings[9];
        this.redDot = (View) bindings[10];
        this.submitButton = (TextView) bindings[11];
        this.typeItem = (LabelValueBinding) bindings[12];
        this.wechatEdit = (EditText) bindings[13];
        setContainedBinding(this.problemItem);
        setContainedBinding(this.typeItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (typeItem.hasPendingBindings()) {
            return true;
        }
        if (problemItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(typeItem);
        executeBindingsOn(problemItem);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
