package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdBindingBase;
import com.mivalin.meldevel.R;

public final class TagRelatedViewHolder extends RecyclerView.ViewHolder {
    public final AdBindingBase binding;

    public TagRelatedViewHolder(final View view) {
        super(view);
        // Binds the item view to the generated binding of
        // 'list_item_google_mobile_ads_tag_related', using the default binding component.
        this.binding = (AdBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_google_mobile_ads_tag_related);
    }
}
