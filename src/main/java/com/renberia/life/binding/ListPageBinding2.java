/*
 * Binds a LinearLayout-rooted list page to sixteen views: two RecyclerViews, a RefreshLayout, an
 * EditText, ImageViews and TextViews. The constructor maps every id to a slot in one pass, hands
 * the cast views to BaseListPageBinding and then invalidates the binding. The page declares no
 * observed fields, so the dirty flag goes from 0x1 to 0 on each rebind and no view is updated by
 * the binding itself.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.renberia.life.R;

public class ListPageBinding2 extends BaseListPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The sixteen ids take slots 1 to 16 in the order they are put. For example, recycler_comment
     * gets 13 and becomes the first RecyclerView argument, and view_49d gets 8 and becomes the
     * RefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button2, 1);
        sViewsWithIds.put(R.id.title2, 2);
        sViewsWithIds.put(R.id.lay_star, 3);
        sViewsWithIds.put(R.id.lay_link, 4);
        sViewsWithIds.put(R.id.text_work_name, 5);
        sViewsWithIds.put(R.id.btn_send_bt, 6);
        sViewsWithIds.put(R.id.text_intro, 7);
        sViewsWithIds.put(R.id.view_49d, 8);
        sViewsWithIds.put(R.id.image_fz, 9);
        sViewsWithIds.put(R.id.recycler_label, 10);
        sViewsWithIds.put(R.id.text_author, 11);
        sViewsWithIds.put(R.id.text_comment_title, 12);
        sViewsWithIds.put(R.id.recycler_comment, 13);
        sViewsWithIds.put(R.id.view_48a, 14);
        sViewsWithIds.put(R.id.edit_comment, 15);
        sViewsWithIds.put(R.id.text_title2, 16);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListPageBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root) {
        // 17 slots: the root plus sixteen ids. A larger id index here would fall outside the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListPageBinding2(android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root,
              @NonNull Object[] bindings) {
        // The argument order differs from the slot order. bindings[15], the EditText, is the
        // second argument, and bindings[10] is the second RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.android.baselibrary.ui.view.RefreshLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flag value with the single invalidate-all bit rather than
                // ORing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because the page has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
