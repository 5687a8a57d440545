package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageHostBinding;
import com.mivalin.meldevel.R;

public final class GuideRegionBannerViewHolder extends RecyclerView.ViewHolder {
    // Binding object to interact with the views within the banner layout.
    public final ImageHostBinding binding;

    // Binds the given item view to the ImageHostBinding.
    public GuideRegionBannerViewHolder(final View view) {
        super(view);
        // Binds the View to the ImageHostBinding, associating it with the appropriate layout resource.
        this.binding = (ImageHostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_question_show_guide_region_banner);
    }
}
