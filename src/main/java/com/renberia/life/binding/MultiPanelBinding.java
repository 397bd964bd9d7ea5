/*
 * Holds thirty members of one bound layout: three frame layouts, eighteen TabTextBinding cells
 * named first through eighteenth, three linear-layout columns, and six text views (a title, a
 * subtitle and four captions). The constructor receives them as one positional list and stores
 * each in the final field of the same name. Nothing in this class relates a cell to a frame or a
 * column; it only keeps the references.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MultiPanelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout middleFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    /**
     * The eighteen cells share one type, TabTextBinding, and no array groups them, so code that
     * visits all of them must name each field.
     */
    @NonNull
    public final TabTextBinding firstCell;
    @NonNull
    public final TabTextBinding secondCell;
    @NonNull
    public final TabTextBinding thirdCell;
    @NonNull
    public final TabTextBinding fourthCell;
    @NonNull
    public final TabTextBinding fifthCell;
    @NonNull
    public final TabTextBinding sixthCell;
    @NonNull
    public final TabTextBinding seventhCell;
    @NonNull
    public final TabTextBinding eighthCell;
    @NonNull
    public final TabTextBinding ninthCell;
    @NonNull
    public final TabTextBinding tenthCell;
    @NonNull
    public final TabTextBinding eleventhCell;
    @NonNull
    public final TabTextBinding twelfthCell;
    @NonNull
    public final TabTextBinding thirteenthCell;
    @NonNull
    public final TabTextBinding fourteenthCell;
    @NonNull
    public final TabTextBinding fifteenthCell;
    @NonNull
    public final TabTextBinding sixteenthCell;
    @NonNull
    public final TabTextBinding seventeenthCell;
    @NonNull
    public final TabTextBinding eighteenthCell;
    /**
     * Three LinearLayout columns; like the frames above, they differ only by name.
     */
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final LinearLayout centerColumn;
    @NonNull
    public final LinearLayout rightColumn;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * The four captions are plain TextView fields numbered by name, not by index.
     */
    @NonNull
    public final TextView captionFirst;
    @NonNull
    public final TextView captionSecond;
    @NonNull
    public final TextView captionThird;
    @NonNull
    public final TextView captionFourth;

    /**
     * Thirty positional parameters fall into long same-typed runs: three FrameLayout, eighteen
     * TabTextBinding in a row, three LinearLayout and six TextView. A shift by one place in any
     * run still compiles and silently moves every later member of that run. Any change to the
     * order must match the caller exactly.
     */
    protected MultiPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout topFrame
        , FrameLayout middleFrame
        , FrameLayout bottomFrame
        , TabTextBinding firstCell
        , TabTextBinding secondCell
        , TabTextBinding thirdCell
        , TabTextBinding fourthCell
        , TabTextBinding fifthCell
        , TabTextBinding sixthCell
        , TabTextBinding seventhCell
        , TabTextBinding eighthCell
        , TabTextBinding ninthCell
        , TabTextBinding tenthCell
        , TabTextBinding eleventhCell
        , TabTextBinding twelfthCell
        , TabTextBinding thirteenthCell
        , TabTextBinding fourteenthCell
        , TabTextBinding fifteenthCell
        , TabTextBinding sixteenthCell
        , TabTextBinding seventeenthCell
        , TabTextBinding eighteenthCell
        , LinearLayout leftColumn
        , LinearLayout centerColumn
        , LinearLayout rightColumn
        , TextView titleText
        , TextView subtitleText
        , TextView captionFirst
        , TextView captionSecond
        , TextView captionThird
        , TextView captionFourth
    ) {
        // Runs before any field assignment, as Java requires, so all thirty fields are null during
        // the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.topFrame = topFrame;
        this.middleFrame = middleFrame;
        this.bottomFrame = bottomFrame;
        // firstCell through eighteenthCell take the fourth through twenty-first arguments, in that
        // order.
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.fifthCell = fifthCell;
        this.sixthCell = sixthCell;
        this.seventhCell = seventhCell;
        this.eighthCell = eighthCell;
        this.ninthCell = ninthCell;
        this.tenthCell = tenthCell;
        this.eleventhCell = eleventhCell;
        this.twelfthCell = twelfthCell;
        this.thirteenthCell = thirteenthCell;
        this.fourteenthCell = fourteenthCell;
        this.fifteenthCell = fifteenthCell;
        this.sixteenthCell = sixteenthCell;
        this.seventeenthCell = seventeenthCell;
        this.eighteenthCell = eighteenthCell;
        this.leftColumn = leftColumn;
        this.centerColumn = centerColumn;
        this.rightColumn = rightColumn;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionFirst = captionFirst;
        this.captionSecond = captionSecond;
        this.captionThird = captionThird;
        this.captionFourth = captionFourth;
    }

}
