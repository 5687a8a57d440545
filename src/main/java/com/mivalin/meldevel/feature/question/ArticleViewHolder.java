/*
 * Wraps a row view for a RecyclerView list and adds no binding or state of its own.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {

    public ArticleViewHolder(View itemView) {
        super(itemView);
    }
}
