package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the related-search-query section title row of the question screen. No binding: the row's layout is static.
 */
public final class RelationSearchQuerySectionTitleViewHolder extends RecyclerView.ViewHolder {
    public RelationSearchQuerySectionTitleViewHolder(View itemView) {
        super(itemView);
    }
}
