/*
 * Base RecyclerView adapter that looks up the item for each position through getItem and forwards
 * to item-aware hooks, so subclasses work with the item already in hand. The id and view-type
 * entry points are final and pass the item to overridable methods that have defaults. The payload
 * bind falls back to the plain bind. View creation receives a LayoutInflater built once from the
 * constructor's context.
 */
package com.talridex.huggiesrewards.util.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BindableRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> {
  private final Context context;
  private final LayoutInflater inflater;

  public BindableRecyclerAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  public Context getContext() {
    return context;
  }

  public abstract T getItem(int position);

  @Override public final long getItemId(int position) {
    // The default of -1 equals RecyclerView.NO_ID, so stable ids need an override of the
    // item-aware overload.
    return getItemId(getItem(position), position);
  }

  public long getItemId(T item, int position) {
    return -1;
  }

  @Override public final int getItemViewType(int position) {
    return getItemViewType(getItem(position), position);
  }

  public int getItemViewType(T item, int position) {
    return 0;
  }

  @Override public void onBindViewHolder(VH holder, int position) {
    onBindViewHolder(getItem(position), holder, position);
  }

  /**
   * RecyclerView calls this payload version, which is final. Its default target ignores the
   * payloads and does a full bind. Partial updates therefore only happen when a subclass overrides
   * the item-aware payload method.
   */
  @Override public final void onBindViewHolder(VH holder, int position, List<Object> payloads) {
    onBindViewHolder(getItem(position), holder, position, payloads);
  }

  public abstract void onBindViewHolder(T item, VH holder, int position);

  public void onBindViewHolder(T item, VH holder, int position, List<Object> payloads) {
    onBindViewHolder(item, holder, position);
  }

  public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

  @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    return onCreateViewHolder(inflater, parent, viewType);
  }
}
