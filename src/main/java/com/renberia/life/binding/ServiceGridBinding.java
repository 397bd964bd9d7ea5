/*
 * Holds a three-row grid of nine cells, each cell being an included FrameTextBinding2, along with
 * the three LinearLayout rows that contain them. Subclasses pass every reference in at
 * construction.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ServiceGridBinding extends ViewDataBinding {

    /**
     * Cells are named one to nine; which row holds which cell depends on the layout, not on this
     * class.
     */
    @NonNull
    public final FrameTextBinding2 cellOne;
    @NonNull
    public final FrameTextBinding2 cellTwo;
    @NonNull
    public final FrameTextBinding2 cellThree;
    @NonNull
    public final FrameTextBinding2 cellFour;
    @NonNull
    public final FrameTextBinding2 cellFive;
    @NonNull
    public final FrameTextBinding2 cellSix;
    @NonNull
    public final FrameTextBinding2 cellSeven;
    @NonNull
    public final FrameTextBinding2 cellEight;
    @NonNull
    public final FrameTextBinding2 cellNine;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;

    /**
     * Stores the nine cell bindings and then the three rows, in parameter order; swapping two
     * arguments of the same type would compile but point the fields at the wrong views.
     */
    protected ServiceGridBinding(Object bindingComponent, View root, int localFieldCount, com.renberia.life.binding.FrameTextBinding2 cellOne, com.renberia.life.binding.FrameTextBinding2 cellTwo, com.renberia.life.binding.FrameTextBinding2 cellThree, com.renberia.life.binding.FrameTextBinding2 cellFour, com.renberia.life.binding.FrameTextBinding2 cellFive, com.renberia.life.binding.FrameTextBinding2 cellSix, com.renberia.life.binding.FrameTextBinding2 cellSeven, com.renberia.life.binding.FrameTextBinding2 cellEight, com.renberia.life.binding.FrameTextBinding2 cellNine, android.widget.LinearLayout rowOne, android.widget.LinearLayout rowTwo, android.widget.LinearLayout rowThree) {
        // The base constructor runs first and receives the root and local field count, so no cell
        // or row is set while it is running.
        super(bindingComponent, root, localFieldCount);
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
        this.cellFour = cellFour;
        this.cellFive = cellFive;
        this.cellSix = cellSix;
        this.cellSeven = cellSeven;
        this.cellEight = cellEight;
        this.cellNine = cellNine;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
    }
}
