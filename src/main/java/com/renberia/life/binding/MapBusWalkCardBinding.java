/*
 * Builds the view binding for a bus-and-walk route card and passes its views to
 * MapBusWalkCardBindingBase. The views are a CardView root, an inner LinearLayout holding one
 * included dotted-line layout, and an icon with two time and two distance texts found by id. The
 * one include is registered as a child and observed as local field 0. A dirtyFlags word, guarded
 * by this object's lock, tracks pending work, and each lifecycle call is forwarded to the include.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.BR;
import com.renberia.life.R;

public class MapBusWalkCardBinding extends MapBusWalkCardBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The dotted layout is included under the LinearLayout in slot 1 and fills slot 2; the
        // root card is slot 0.
        includes.setIncludes(1,
                new String[] {"layout_map_bus_walk_dotted"},
                new int[] {2},
                new int[] {R.layout.layout_map_bus_walk_dotted});
        // Ids fill slots 3 to 7, giving the eight-entry array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 3);
        viewsWithIds.put(R.id.time2, 4);
        viewsWithIds.put(R.id.distance2, 5);
        viewsWithIds.put(R.id.distance1, 6);
        viewsWithIds.put(R.id.time1, 7);
    }
    /**
     * All bits are set until invalidateAll sets the value to 0x2. Bit 0x1 marks a change in the
     * dotted include, so a change after invalidation gives 0x3.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public MapBusWalkCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private MapBusWalkCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observed-field count, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (MapBusWalkDottedBinding) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // cardView is the root view in slot 0. Its mapping tag is cleared here, and setRootTag
        // below then puts this binding's tag on it.
        this.cardView.setTag(null);
        setContainedBinding(dottedIncluded);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dottedIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier 0x1 bit is dropped, because a full rebind covers it.
                dirtyFlags = 0x2L;
        }
        dottedIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 (the dotted include) is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onDottedChanged((MapBusWalkDottedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDottedChanged(MapBusWalkDottedBinding Dotted, int fieldId) {
        // A single-field notification returns false and leaves the flags unchanged; only BR._all
        // marks the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dottedIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change raised during executeBindingsOn sets a
            // new bit and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(dottedIncluded);
    }
}
