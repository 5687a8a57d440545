package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the answer-request status header row of the question screen. No binding: the row's layout is static.
 */
public final class AnswerRequestStatusHeaderViewHolder extends RecyclerView.ViewHolder {
    public AnswerRequestStatusHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
