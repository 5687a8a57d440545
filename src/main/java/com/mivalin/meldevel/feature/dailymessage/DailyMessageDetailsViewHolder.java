/*
 * View holder that binds its item view once, at construction, to the
 * list_item_daily_message_details layout. It stores the result as an ArticleBindingBase so later
 * binding work can reach the item's views directly.
 */
package com.mivalin.meldevel.feature.dailymessage;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ArticleBindingBase;

import com.mivalin.meldevel.R;

public final class DailyMessageDetailsViewHolder extends RecyclerView.ViewHolder {
    public final ArticleBindingBase binding;

    public DailyMessageDetailsViewHolder(View itemView) {
        super(itemView);
        this.binding = (ArticleBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView, R.layout.list_item_daily_message_details);
    }
}
