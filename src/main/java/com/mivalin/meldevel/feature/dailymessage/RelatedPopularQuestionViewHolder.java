/*
 * Keeps a DailyMessageRelatedPopularQuestionBinding for a row view, bound once when the holder is
 * created; bind fails if the layout lacks the views that binding requires.
 */
package com.mivalin.meldevel.feature.dailymessage;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DailyMessageRelatedPopularQuestionBinding;

public final class RelatedPopularQuestionViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final DailyMessageRelatedPopularQuestionBinding binding;

    public RelatedPopularQuestionViewHolder(@NonNull final View layout) {
        super(layout);
        this.binding = DailyMessageRelatedPopularQuestionBinding.bind(layout);
    }
}
