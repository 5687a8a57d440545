// Stand-in for Groupie's GroupAdapter (com.github.lisawray.groupie:groupie, not served): a RecyclerView adapter over
// a list of groups; each item's layout is its view type.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Group> groups = new ArrayList<>();

    public void add(@NonNull Group group) {
        int positionStart = getItemCount();
        // Unlike Groupie, which also registers the adapter as the group's observer, this stub only
        // reports the inserted range, so later changes inside a group reach no view.
        groups.add(group);
        notifyItemRangeInserted(positionStart, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        if (newGroups.contains(null)) {
            throw new RuntimeException("List of groups can't contain null!");
        }
        int positionStart = getItemCount();
        int itemCount = 0;
        for (Group group : newGroups) {
            itemCount += group.getItemCount();
        }
        groups.addAll(newGroups);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void update(@NonNull Collection<? extends Group> newGroups) {
        groups.clear();
        groups.addAll(newGroups);
        // Groupie's update diffs the old and new groups with DiffUtil and sends item-level
        // changes; this stub redraws the whole list.
        notifyDataSetChanged();
    }

    @NonNull
    public Item getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < start + count) {
                return group.getItem(position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + start + " items");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int position = 0; position < getItemCount(); position++) {
            Item item = getItem(position);
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(itemView);
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        getItem(position).bind(holder, position);
    }
}
