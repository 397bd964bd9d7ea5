/*
 * Holds final references to a calendar view, a week row and a month text. The protected
 * constructor sets them once, after the base ViewDataBinding has been built from the given
 * component, root and local field count.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.ui.view.carview.GregorianLunarCalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final GregorianLunarCalendarView calendarView;

  @NonNull
  public final LinearLayout weekRow;

  @NonNull
  public final TextView monthText;

  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GregorianLunarCalendarView calendarView, LinearLayout weekRow, TextView monthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.weekRow = weekRow;
    this.monthText = monthText;
  }
}
