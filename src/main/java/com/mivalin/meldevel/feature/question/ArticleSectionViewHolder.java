package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the related-article section header row of the question screen. No binding: the row's layout is static.
 */
public final class ArticleSectionViewHolder extends RecyclerView.ViewHolder {
    public ArticleSectionViewHolder(View itemView) {
        super(itemView);
    }
}
