/*
 * Base binding holding a GregorianLunarCalendarView, a header layout and two text views named for
 * month and day. A concrete subclass hands these views to the constructor, which keeps them as
 * final public fields.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.ui.view.carview.GregorianLunarCalendarView;

public abstract class CalendarBinding3 extends ViewDataBinding {
    @NonNull
    public final GregorianLunarCalendarView calendarView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView monthView;
    @NonNull
    public final TextView dayView;

    /**
     * The two TextView arguments sit side by side, so swapping them still compiles but binds
     * monthView and dayView to the wrong widgets.
     */
    protected CalendarBinding3(Object component, View view, int localFieldCount,
                               GregorianLunarCalendarView calendarView, LinearLayout headerLayout,
                               TextView monthView, TextView dayView) {
        super(component, view, localFieldCount);
        this.calendarView = calendarView;
        this.headerLayout = headerLayout;
        this.monthView = monthView;
        this.dayView = dayView;
    }


}
