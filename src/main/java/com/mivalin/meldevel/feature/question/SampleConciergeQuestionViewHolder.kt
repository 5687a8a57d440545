/*
 * A row holder for one sample concierge question. It inflates the question layout through data
 * binding and keeps the binding so the adapter can fill the row.
 */
package com.mivalin.meldevel.feature.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileSummaryBinding
import com.mivalin.meldevel.R

class SampleConciergeQuestionViewHolder private constructor(val binding: ProfileSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the row itself;
     * the parent supplies only the layout params.
     */
    constructor(parent: ViewGroup) : this(
        DataBindingUtil.inflate<ProfileSummaryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_sample_concierge_question,
            parent,
            false
        )
    )
}
