/*
 * Wraps a section card row, binding SectionCardBinding to its view once at creation so adapters
 * can reach its child views without repeated lookups.
 */
package com.mivalin.meldevel.feature.dailymessage;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SectionCardBinding;

public final class RelatedQuestionViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final SectionCardBinding binding;

    public RelatedQuestionViewHolder(@NonNull final View layout) {
        super(layout);
        this.binding = SectionCardBinding.bind(layout);
    }
}
