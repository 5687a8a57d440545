// Stand-in for the Synapse SDK's list adapter (com.sybedor.synapse, not served): a ListView adapter over the partner
// apps; subclasses create and bind the rows.
package com.sybedor.synapse.kddi.android.library;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SynapseListAdapter extends BaseAdapter {
  /** Told when the user opens a partner service from the list. */
  public interface Listener {
    void onPartnerServiceLaunched(String serviceName);
  }

  protected final Activity activity;
  protected final Listener listener;
  private final List<SynapseAppItem> items = new ArrayList<>();

  public SynapseListAdapter(Activity activity, Listener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  public abstract SynapseViewHolder onCreateViewHolder(Context context, ViewGroup parent);

  public abstract void onBindViewHolder(SynapseViewHolder holder, SynapseAppItem item);

  @SuppressWarnings("unchecked")
  public void setItems(List<?> list) {
    items.clear();
    items.addAll((List<SynapseAppItem>) list);
  }

  public void clear() {
    items.clear();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public SynapseAppItem getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    SynapseViewHolder holder;
    if (convertView == null) {
      holder = onCreateViewHolder(activity, parent);
      holder.itemView.setTag(holder);
    } else {
      holder = (SynapseViewHolder) convertView.getTag();
    }
    SynapseAppItem item = getItem(position);
    onBindViewHolder(holder, item);
    holder.itemView.setOnClickListener(v -> listener.onPartnerServiceLaunched(item.getAppName()));
    return holder.itemView;
  }
}
