// Stand-in for Groupie's GroupieViewHolder (com.github.lisawray.groupie:groupie, not served): the view holder an
// Item is bound through.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
