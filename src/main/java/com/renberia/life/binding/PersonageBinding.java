/*
 * Binds a scrolling layout built from fourteen FrameLayouts, each hosting one included tab layout,
 * plus twenty-five views found by id. The constructor fills a fifty-four-slot array through
 * mapBindings and passes most entries to the superclass. It then clears the mapping tags and
 * registers fourteen contained bindings. Thirteen local field ids, 0 to 12, map one-to-one onto
 * the dirty bits 0x1 to 0x1000, and bit 0x2000 marks a full refresh. Invalidation, pending checks,
 * execution and the lifecycle owner are all forwarded to the same fourteen contained bindings in
 * one fixed order.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renberia.life.BR;
import com.renberia.life.R;

public class PersonageBinding extends ProfileDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan for the fifty-four entries: 0 is the root, 1 to 14 are the frames, 15 to 28
        // are the included tab bindings, and 29 to 53 are the views mapped by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(54);
        // Each frame slot n from 1 to 14 hosts one layout_personage_tab include stored at slot n +
        // 14. For example, frame slot 1 holds the include in slot 15, and frame slot 14 holds the
        // one in slot 28.
        sIncludes.setIncludes(1, new String[] {"layout_personage_tab"},
            new int[] {15}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(2, new String[] {"layout_personage_tab"},
            new int[] {16}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(3, new String[] {"layout_personage_tab"},
            new int[] {17}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(4, new String[] {"layout_personage_tab"},
            new int[] {18}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(5, new String[] {"layout_personage_tab"},
            new int[] {19}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(6, new String[] {"layout_personage_tab"},
            new int[] {20}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(7, new String[] {"layout_personage_tab"},
            new int[] {21}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(8, new String[] {"layout_personage_tab"},
            new int[] {22}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(9, new String[] {"layout_personage_tab"},
            new int[] {23}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(10, new String[] {"layout_personage_tab"},
            new int[] {24}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(11, new String[] {"layout_personage_tab"},
            new int[] {25}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(12, new String[] {"layout_personage_tab"},
            new int[] {26}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(13, new String[] {"layout_personage_tab"},
            new int[] {27}, new int[] {R.layout.layout_personage_tab});
        sIncludes.setIncludes(14, new String[] {"layout_personage_tab"},
            new int[] {28}, new int[] {R.layout.layout_personage_tab});
        // Twenty-five ids, each assigned a slot from 29 to 53. A view listed here is located by
        // its id during mapping rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_setting, 29);
        sViewsWithIds.put(R.id.iv_avatar, 30);
        sViewsWithIds.put(R.id.btn_messages, 31);
        sViewsWithIds.put(R.id.iv_header, 32);
        sViewsWithIds.put(R.id.iv_img, 33);
        sViewsWithIds.put(R.id.back_img, 34);
        sViewsWithIds.put(R.id.scrollView, 35);
        sViewsWithIds.put(R.id.scroll_layout, 36);
        sViewsWithIds.put(R.id.tab_layout, 37);
        sViewsWithIds.put(R.id.layout_user_info, 38);
        sViewsWithIds.put(R.id.sdv_img, 39);
        sViewsWithIds.put(R.id.banner_card, 40);
        sViewsWithIds.put(R.id.banner_view2, 41);
        sViewsWithIds.put(R.id.section_frame1, 42);
        sViewsWithIds.put(R.id.section_card1, 43);
        sViewsWithIds.put(R.id.section_frame2, 44);
        sViewsWithIds.put(R.id.title_bar2, 45);
        sViewsWithIds.put(R.id.recycler_view, 46);
        sViewsWithIds.put(R.id.section_card2, 47);
        sViewsWithIds.put(R.id.section_frame3, 48);
        sViewsWithIds.put(R.id.sdv_img3, 49);
        sViewsWithIds.put(R.id.iv_header4, 50);
        sViewsWithIds.put(R.id.section_frame6, 51);
        sViewsWithIds.put(R.id.section_card3, 52);
        sViewsWithIds.put(R.id.section_frame7, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 13, which hosts the include stored in slot 27.
     */
    @NonNull
    private final android.widget.FrameLayout headerFrame;
    /**
     * The only included binding held in this class rather than the superclass, taken from slot 28.
     * It takes part in every forwarded call alongside the item rows.
     */
    @Nullable
    private final com.renberia.life.binding.DualImageBinding2 personageTabBinding;
    /**
     * Slot 14, the host of the include in slot 28.
     */
    @NonNull
    private final android.widget.FrameLayout footerFrame;
    /**
     * Slot 6, the host of the include stored in slot 20.
     */
    @NonNull
    private final android.widget.FrameLayout contentFrame2;

    public PersonageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifty-four must exceed every slot index used below, the highest being 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private PersonageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local field ids are tracked, matching cases 0 to 12 in onFieldChange. The
        // arguments after it are typed views and bindings taken from their slots.
        super(bindingComponent, root, 13
            , (android.support.v7.widget.CardView) bindings[42]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.renberia.life.binding.DualImageBinding2) bindings[25]
            , (com.renberia.life.binding.DualImageBinding2) bindings[19]
            , (com.renberia.life.binding.DualImageBinding2) bindings[21]
            , (com.renberia.life.binding.DualImageBinding2) bindings[22]
            , (com.renberia.life.binding.DualImageBinding2) bindings[23]
            , (com.renberia.life.binding.DualImageBinding2) bindings[17]
            , (com.renberia.life.binding.DualImageBinding2) bindings[24]
            , (com.renberia.life.binding.DualImageBinding2) bindings[16]
            , (com.renberia.life.binding.DualImageBinding2) bindings[26]
            , (com.renberia.life.binding.DualImageBinding2) bindings[27]
            , (com.renberia.life.binding.DualImageBinding2) bindings[18]
            , (com.renberia.life.binding.DualImageBinding2) bindings[15]
            , (com.renberia.life.binding.DualImageBinding2) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ScrollView) bindings[35]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[39]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the tags mapBindings used to locate these superclass frames, so no leftover
        // binding marker remains on them.
        this.sectionFrame1.setTag(null);
        this.sectionFrame2.setTag(null);
        this.sectionFrame3.setTag(null);
        this.sectionFrame6.setTag(null);
        this.sectionFrame7.setTag(null);
        this.sectionFrame8.setTag(null);
        this.sectionFrame9.setTag(null);
        this.sectionFrame10.setTag(null);
        this.sectionFrame11.setTag(null);
        this.sectionFrame13.setTag(null);
        this.sectionFrame14.setTag(null);
        // Each item row is registered as contained, so a rebind it requests travels up to this
        // binding.
        setContainedBinding(this.itemRow1);
        setContainedBinding(this.itemRow2);
        setContainedBinding(this.itemRow3);
        setContainedBinding(this.itemRow4);
        setContainedBinding(this.itemRow5);
        setContainedBinding(this.itemRow6);
        setContainedBinding(this.itemRow7);
        setContainedBinding(this.itemRow8);
        setContainedBinding(this.itemRow9);
        setContainedBinding(this.itemRow10);
        setContainedBinding(this.itemRow11);
        setContainedBinding(this.itemRow12);
        setContainedBinding(this.itemRow13);
        // Slot 0 is the root view itself; its tag is cleared here before setRootTag reattaches
        // this binding to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerFrame = (android.widget.FrameLayout) bindings[13];
        this.headerFrame.setTag(null);
        // Slot 28 is the include hosted by frame slot 14, which is footerFrame.
        this.personageTabBinding = (com.renberia.life.binding.DualImageBinding2) bindings[28];
        setContainedBinding(this.personageTabBinding);
        this.footerFrame = (android.widget.FrameLayout) bindings[14];
        this.footerFrame.setTag(null);
        this.contentFrame2 = (android.widget.FrameLayout) bindings[6];
        this.contentFrame2.setTag(null);
        setRootTag(root);
        // The field initializer sets every flag bit; this call narrows the flags to 0x2000 and
        // schedules the first bind without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is 1 << 13, the first bit above the thirteen per-field bits 0x1 to
                // 0x1000, and denotes a full refresh. Assigning it rather than OR-ing drops any
                // narrower bits already set.
                mDirtyFlags = 0x2000L;
        }
        // Each contained binding is invalidated too, so the full refresh reaches the views inside
        // every tab.
        itemRow12.invalidateAll();
        itemRow8.invalidateAll();
        itemRow6.invalidateAll();
        itemRow11.invalidateAll();
        itemRow2.invalidateAll();
        itemRow13.invalidateAll();
        itemRow3.invalidateAll();
        itemRow4.invalidateAll();
        itemRow5.invalidateAll();
        itemRow7.invalidateAll();
        itemRow1.invalidateAll();
        itemRow9.invalidateAll();
        itemRow10.invalidateAll();
        personageTabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The contained bindings are then checked outside it,
        // in the same order as invalidateAll, and the first one with pending work returns true
        // without querying the rest.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemRow12.hasPendingBindings()) {
            return true;
        }
        if (itemRow8.hasPendingBindings()) {
            return true;
        }
        if (itemRow6.hasPendingBindings()) {
            return true;
        }
        if (itemRow11.hasPendingBindings()) {
            return true;
        }
        if (itemRow2.hasPendingBindings()) {
            return true;
        }
        if (itemRow13.hasPendingBindings()) {
            return true;
        }
        if (itemRow3.hasPendingBindings()) {
            return true;
        }
        if (itemRow4.hasPendingBindings()) {
            return true;
        }
        if (itemRow5.hasPendingBindings()) {
            return true;
        }
        if (itemRow7.hasPendingBindings()) {
            return true;
        }
        if (itemRow1.hasPendingBindings()) {
            return true;
        }
        if (itemRow9.hasPendingBindings()) {
            return true;
        }
        if (itemRow10.hasPendingBindings()) {
            return true;
        }
        // personageTabBinding is checked last, so it is reached only when this binding and all
        // thirteen item rows have nothing pending.
        if (personageTabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id is reported as set and the value is not stored
        // anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches local field id n to onTabnChanged, which sets dirty bit 1 << n; for example,
        // id 5 sets 0x20. An id outside 0 to 12 falls through.
        switch (localFieldId) {
            case 0 :
                return onTab0Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 1 :
                return onTab1Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 2 :
                return onTab2Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 3 :
                return onTab3Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 4 :
                return onTab4Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 5 :
                return onTab5Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 6 :
                return onTab6Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 7 :
                return onTab7Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 8 :
                return onTab8Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 9 :
                return onTab9Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 10 :
                return onTab10Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 11 :
                return onTab11Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
            case 12 :
                return onTab12Changed((com.renberia.life.binding.DualImageBinding2) object, fieldId);
        }
        // Returning false here tells the caller that no rebind is needed.
        return false;
    }
    /**
     * Field 1 sets bit 0x2, that is 1 << 1. Only the all-properties notification counts, and any
     * specific property id returns false.
     */
    private boolean onTab1Changed(com.renberia.life.binding.DualImageBinding2 Tab1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // The bit is OR-ed in under the lock, keeping bits set by other fields
                        // until executeBindings clears them all.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 2 maps to bit 0x4, by the same rule.
     */
    private boolean onTab2Changed(com.renberia.life.binding.DualImageBinding2 Tab2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The handlers appear out of numeric order; field 7 maps to 0x80, which is 1 << 7 = 128.
     */
    private boolean onTab7Changed(com.renberia.life.binding.DualImageBinding2 Tab7, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 3 sets 0x8.
     */
    private boolean onTab3Changed(com.renberia.life.binding.DualImageBinding2 Tab3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 8 sets 0x100, which is 256.
     */
    private boolean onTab8Changed(com.renberia.life.binding.DualImageBinding2 Tab8, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 11 sets 0x800, which is 2048, or 1 << 11.
     */
    private boolean onTab11Changed(com.renberia.life.binding.DualImageBinding2 Tab11, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 sets the lowest bit, 0x1.
     */
    private boolean onTab0Changed(com.renberia.life.binding.DualImageBinding2 Tab0, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 10 sets 0x400, which is 1024, or 1 << 10.
     */
    private boolean onTab10Changed(com.renberia.life.binding.DualImageBinding2 Tab10, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 4 sets 0x10, which is 16.
     */
    private boolean onTab4Changed(com.renberia.life.binding.DualImageBinding2 Tab4, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 9 sets 0x200, which is 512.
     */
    private boolean onTab9Changed(com.renberia.life.binding.DualImageBinding2 Tab9, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 6 sets 0x40, which is 64.
     */
    private boolean onTab6Changed(com.renberia.life.binding.DualImageBinding2 Tab6, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 5 sets 0x20, which is 32.
     */
    private boolean onTab5Changed(com.renberia.life.binding.DualImageBinding2 Tab5, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 12 sets 0x1000, which is 4096. It is the highest per-field bit, one position below the
     * full-refresh bit 0x2000.
     */
    private boolean onTab12Changed(com.renberia.life.binding.DualImageBinding2 Tab12, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once before the contained bindings run. A change reported
            // during execution therefore sets a fresh bit that is still pending afterwards rather
            // than being lost.
            mDirtyFlags = 0;
        }
        // The contained bindings execute in the same order used by invalidateAll and
        // hasPendingBindings, ending with personageTabBinding.
        executeBindingsOn(itemRow12);
        executeBindingsOn(itemRow8);
        executeBindingsOn(itemRow6);
        executeBindingsOn(itemRow11);
        executeBindingsOn(itemRow2);
        executeBindingsOn(itemRow13);
        executeBindingsOn(itemRow3);
        executeBindingsOn(itemRow4);
        executeBindingsOn(itemRow5);
        executeBindingsOn(itemRow7);
        executeBindingsOn(itemRow1);
        executeBindingsOn(itemRow9);
        executeBindingsOn(itemRow10);
        executeBindingsOn(personageTabBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all fourteen contained bindings, so each observes data on the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        itemRow12.setLifecycleOwner(lifecycleOwner);
        itemRow8.setLifecycleOwner(lifecycleOwner);
        itemRow6.setLifecycleOwner(lifecycleOwner);
        itemRow11.setLifecycleOwner(lifecycleOwner);
        itemRow2.setLifecycleOwner(lifecycleOwner);
        itemRow13.setLifecycleOwner(lifecycleOwner);
        itemRow3.setLifecycleOwner(lifecycleOwner);
        itemRow4.setLifecycleOwner(lifecycleOwner);
        itemRow5.setLifecycleOwner(lifecycleOwner);
        itemRow7.setLifecycleOwner(lifecycleOwner);
        itemRow1.setLifecycleOwner(lifecycleOwner);
        itemRow9.setLifecycleOwner(lifecycleOwner);
        itemRow10.setLifecycleOwner(lifecycleOwner);
        personageTabBinding.setLifecycleOwner(lifecycleOwner);
    }
}
