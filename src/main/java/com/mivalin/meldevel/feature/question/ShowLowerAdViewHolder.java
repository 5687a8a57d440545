/*
 * RecyclerView view holder for the lower ad list item on the question screen; it binds the item
 * view to its generated layout binding once, at construction.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractAdFrameBinding;
import com.mivalin.meldevel.R;

public final class ShowLowerAdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Final, so the binding made at construction serves every later bind of this holder.
     */
    public final AbstractAdFrameBinding binding;

    public ShowLowerAdViewHolder(final View view) {
        super(view);
        // Binds the item view to the generated binding of its layout.
        this.binding = (AbstractAdFrameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_google_mobile_ads_question_show_lower);
    }
}
