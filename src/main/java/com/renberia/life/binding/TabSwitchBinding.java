/*
 * Binds a LinearLayout-rooted page made of seven included layouts, six tab text rows and one
 * switch row, plus two TextViews. The constructor maps twelve slots, hands the included bindings
 * to ListPageBinding and registers each as contained. Each included binding is a local field from
 * 0 to 6 with its own dirty bit, from 0x1 to 0x40, and 0x80 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all apply to this
 * binding and then to the seven included bindings.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renberia.life.R;

public class TabSwitchBinding extends ListPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) puts five includes directly inside the root at slots 3 to 7, with
        // layout_tab_switch at slot 5. The view at slot 1, the leftFrame, holds the include at
        // slot 8, and slot 2, the rightFrame, holds the include at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_tab_text", "layout_tab_text", "layout_tab_switch", "layout_tab_text", "layout_tab_text"}, new int[] {3, 4, 5, 6, 7}, new int[] {R.layout.layout_tab_text, R.layout.layout_tab_text, R.layout.layout_tab_switch, R.layout.layout_tab_text, R.layout.layout_tab_text});
        sIncludes.setIncludes(1, new String[] {"layout_tab_text"}, new int[] {8}, new int[] {R.layout.layout_tab_text});
        sIncludes.setIncludes(2, new String[] {"layout_tab_text"}, new int[] {9}, new int[] {R.layout.layout_tab_text});
        sViewsWithIds = new SparseIntArray();
        // The two TextView ids take slots 10 and 11, after the root, the two frames and the seven
        // includes.
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.title_text5, 11);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout leftFrame;
    @NonNull
    private final android.widget.FrameLayout rightFrame;

    public TabSwitchBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root) {
        // 12 slots: slots 0 to 2 for the root and frames, 3 to 9 for the includes and 10 to 11 for
        // the TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TabSwitchBinding(android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root,
              @NonNull Object[] bindings) {
        // 7 observed local fields, one for each included binding, matching cases 0 to 6 in
        // onFieldChange. bindings[5] is the only one cast to SwitchSettingBinding, because it
        // comes from layout_tab_switch.
        super(bindingComponent, root, 7
            , (TabTextBinding) bindings[8]
            , (TabTextBinding) bindings[9]
            , (SwitchSettingBinding) bindings[5]
            , (TabTextBinding) bindings[7]
            , (TabTextBinding) bindings[6]
            , (TabTextBinding) bindings[4]
            , (TabTextBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // These calls must come after super assigns the fields. Each included binding is
        // registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.content);
        setContainedBinding(this.content2);
        setContainedBinding(this.right);
        setContainedBinding(this.right1);
        setContainedBinding(this.right0);
        setContainedBinding(this.right2);
        setContainedBinding(this.left);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftFrame = (android.widget.FrameLayout) bindings[1];
        this.leftFrame.setTag(null);
        this.rightFrame = (android.widget.FrameLayout) bindings[2];
        this.rightFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is 1 << 7, the bit just above the seven per-field bits 0x1 to 0x40, so it
                // cannot be confused with the change of a single included binding.
                mDirtyFlags = 0x80L;
        }
        // Every included binding is invalidated too, so a full refresh reaches each tab row and
        // the switch row.
        left.invalidateAll();
        right2.invalidateAll();
        right.invalidateAll();
        right0.invalidateAll();
        right1.invalidateAll();
        content.invalidateAll();
        content2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first included binding that is pending; this binding's own flags were
        // already checked above.
        if (left.hasPendingBindings()) {
            return true;
        }
        if (right2.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        if (right0.hasPendingBindings()) {
            return true;
        }
        if (right1.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (content2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that all seven included bindings share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        right2.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
        right0.setLifecycleOwner(lifecycleOwner);
        right1.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        content2.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n leads to a handler that ORs 1 << n. For example, content at 4 sets 0x10,
        // and the switch row at 1 sets 0x2. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((TabTextBinding) object, fieldId);
            case 1 :
                return onChangeRight((SwitchSettingBinding) object, fieldId);
            case 2 :
                return onChangeRight0((TabTextBinding) object, fieldId);
            case 3 :
                return onChangeRight1((TabTextBinding) object, fieldId);
            case 4 :
                return onChangeContent((TabTextBinding) object, fieldId);
            case 5 :
                return onChangeContent2((TabTextBinding) object, fieldId);
            case 6 :
                return onChangeRight2((TabTextBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeLeft(TabTextBinding Left, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the bits set by other included bindings or by invalidateAll until
                    // executeBindings clears them all.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRight(SwitchSettingBinding Right, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRight0(TabTextBinding Right0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRight1(TabTextBinding Right1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(TabTextBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent2(TabTextBinding Content2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRight2(TabTextBinding Right2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the included bindings run, so a change that arrives during
        // their execution sets a fresh bit instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Runs each included binding's pending work now, in this fixed order, rather than waiting
        // for that binding's own scheduled pass.
        executeBindingsOn(left);
        executeBindingsOn(right2);
        executeBindingsOn(right);
        executeBindingsOn(right0);
        executeBindingsOn(right1);
        executeBindingsOn(content);
        executeBindingsOn(content2);
    }
}
