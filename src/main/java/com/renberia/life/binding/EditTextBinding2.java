/*
 * Pairs an EditText with a TextView from a bound layout as final fields. The protected constructor
 * passes the base arguments up, then stores both views for callers to read.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditTextBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView submitText;

  protected EditTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.submitText = submitText;
  }
}
