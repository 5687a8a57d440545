package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdFrameBaseBinding;
import com.mivalin.meldevel.R;

/**
 * View holder for the Google Mobile Ads list item shown below an answer on the question screen.
 */
public final class ShowAnswerBelowAdViewHolder extends RecyclerView.ViewHolder {
    // Data binding object for the ad view
    public final AdFrameBaseBinding binding;

    /**
     * Binds the given item view to its layout.
     *
     * @param view the inflated item view.
     */
    public ShowAnswerBelowAdViewHolder(final View view) {
        super(view);
        // The view must be the root inflated from
        // list_item_google_mobile_ads_question_show_answer_below, or the cast to
        // AdFrameBaseBinding fails.
        this.binding = (AdFrameBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_google_mobile_ads_question_show_answer_below);
    }
}
