/*
 * Holds an empty-state row. Only the item view is kept, and no data is bound to it.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyQuestionViewHolder extends RecyclerView.ViewHolder {
    public EmptyQuestionViewHolder(View itemView) {
        super(itemView);
    }
}
