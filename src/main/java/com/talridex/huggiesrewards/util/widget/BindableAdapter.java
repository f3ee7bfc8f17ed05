package com.talridex.huggiesrewards.util.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A BaseAdapter that splits each row into creating the view (newView) and binding an item to it
 * (bindView), and does the same for drop-down rows, which default to the plain row.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {
  private final Context context;
  private final LayoutInflater inflater;

  public BindableAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  public Context getContext() {
    return context;
  }

  @Override public abstract T getItem(int position);

  @Override public final View getView(int position, View view, ViewGroup container) {
    if (view == null) {
      view = newView(inflater, position, container);
    }
    bindView(getItem(position), position, view);
    return view;
  }

  public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

  public abstract void bindView(T item, int position, View view);

  @Override public final View getDropDownView(int position, View view, ViewGroup container) {
    if (view == null) {
      view = newDropDownView(inflater, position, container);
    }
    bindDropDownView(getItem(position), position, view);
    return view;
  }

  public View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
    return newView(inflater, position, container);
  }

  public void bindDropDownView(T item, int position, View view) {
    bindView(item, position, view);
  }
}
