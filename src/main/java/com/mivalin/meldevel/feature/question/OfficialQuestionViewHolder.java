package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdFrameBinding2;
import com.mivalin.meldevel.R;

public final class OfficialQuestionViewHolder extends RecyclerView.ViewHolder {
    public final AdFrameBinding2 binding;

    public OfficialQuestionViewHolder(final View view) {
        super(view);
        // Binds the item view to the generated binding of its layout, using the default binding component.
        this.binding = (AdFrameBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_google_mobile_ads_official_question);
    }
}
