/*
 * Plain RecyclerView view holder that keeps only the item view, with no binding.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class QuestionItemViewHolder extends RecyclerView.ViewHolder {
    public QuestionItemViewHolder(View view) {
        super(view);
    }
}
