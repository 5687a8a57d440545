/*
 * View holder that attaches a SearchQueryBinding to its item view once, at construction.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchQueryBinding;
import com.mivalin.meldevel.R;

public final class RelationSearchQueryViewHolder extends RecyclerView.ViewHolder {
    public final SearchQueryBinding binding;

    public RelationSearchQueryViewHolder(View view) {
        super(view);
        // Binding goes through the default data-binding component and the relation search query
        // list item layout id; that id tells data binding which binding class to create for this
        // view.
        this.binding = (SearchQueryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_question_show_relation_search_query);
    }
}
