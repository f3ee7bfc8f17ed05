/*
 * Spinner adapter on BindableAdapter that inflates the platform's simple spinner layouts for the
 * closed view and the drop-down rows. It implements ThemedSpinnerAdapter by handing the drop-down
 * theme's get and set to a Helper created from the same context.
 */
package com.talridex.huggiesrewards.util.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ThemedSpinnerAdapter;

public abstract class BindableSpinnerAdapter<T> extends BindableAdapter<T>
    implements ThemedSpinnerAdapter {
  private final ThemedSpinnerAdapter.Helper dropDownHelper;

  public BindableSpinnerAdapter(Context context) {
    super(context);
    dropDownHelper = new ThemedSpinnerAdapter.Helper(context);
  }

  @Nullable @Override public Resources.Theme getDropDownViewTheme() {
    return dropDownHelper.getDropDownViewTheme();
  }

  @Override public View newDropDownView(LayoutInflater inflater, int position, ViewGroup parent) {
    // Inflating with the parent but attachToRoot false gives the row the parent's layout params
    // while leaving it unattached for the caller to add.
    return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup parent) {
    return inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
  }

  @Override public void setDropDownViewTheme(Resources.Theme theme) {
    dropDownHelper.setDropDownViewTheme(theme);
  }
}
