package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds activity_opinion_details: the root and the child views that OpinionDetailsBinding holds.
 */
public class ActivityOpinionDetailsBinding extends OpinionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"item_opinion_question", "item_opinion_question"}, new int[] {1, 2}, new int[] {R.layout.item_opinion_question, R.layout.item_opinion_question});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.ivStepDoing, 5);
        sViewsWithIds.put(R.id.ivStepDone, 6);
        sViewsWithIds.put(R.id.ivStepSubmitted, 7);
        sViewsWithIds.put(R.id.pbProgressFirst, 8);
        sViewsWithIds.put(R.id.pbProgressSecond, 9);
        sViewsWithIds.put(R.id.rvDialogues, 10);
        sViewsWithIds.put(R.id.rvPhotos, 11);
        sViewsWithIds.put(R.id.tvAddQuestion, 12);
        sViewsWithIds.put(R.id.tvDate, 13);
        sViewsWithIds.put(R.id.tvStepDoing, 14);
        sViewsWithIds.put(R.id.tvStepDone, 15);
        sViewsWithIds.put(R.id.tvStepSubmitted, 16);
        sViewsWithIds.put(R.id.tvWords, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOpinionDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityOpinionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleContentBinding) bindings[1]
            , (TitleContentBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[8]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeProblem);
        setContainedBinding(this.includeType);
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
        if (includeProblem.hasPendingBindings()) {
            return true;
        }
        if (includeType.hasPendingBindings()) {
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
        executeBindingsOn(includeProblem);
        executeBindingsOn(includeType);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
