/*
 * Shows sample concierge questions in a RecyclerView, with a single placeholder row when the list
 * is empty. submitList rebuilds the items from wrapped SampleConciergeQuestionItem values and
 * redraws everything. Each item's viewType selects which holder onCreateViewHolder builds, and
 * onBindViewHolder fills only question rows. Stable ids come from each item's getId.
 */
package com.mivalin.meldevel.feature.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageTextBinding
import app.model3.Gender
import app.model3.SearchTargetHelper
import app.meldevel.AppHelpers
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.network.resource.SampleConciergeQuestion

class SampleConciergeQuestionAdapter constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The items' viewType must be one of these codes, since any other value makes
         * onCreateViewHolder throw.
         */
        private const val VIEW_TYPE_NO_DATA = 0x0001
        private const val VIEW_TYPE_SAMPLE_QUESTION = 0x0002
    }

    /**
     * The list is typed as Any, but id, view type and bind lookups cast to
     * SampleConciergeQuestionItem, so adding anything else here throws ClassCastException.
     */
    val items = arrayListOf<Any>()

    init {
        // With stable ids, getId must stay unique and unchanging for each item across submits.
        setHasStableIds(true)
    }

    override fun getItemCount() = items.size

    /** Shows the given questions, or the no-data row when there are none. */
    fun submitList(questions: List<SampleConciergeQuestion>) {
        items.clear()
        if (questions.isEmpty()) {
            items.add(SampleConciergeQuestionItem.NoData)
        } else {
            questions.mapTo(items) { SampleConciergeQuestionItem.Question(it) }
        }
        // The whole list is redrawn without diffing; for example, replacing three questions with
        // an empty list rebinds a single no-data row.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int) = (items[position] as SampleConciergeQuestionItem).getId()

    override fun getItemViewType(position: Int) = (items[position] as SampleConciergeQuestionItem).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)=
        when (holder) {
            is SampleConciergeQuestionViewHolder -> with(holder) {
                // This holder is created only for VIEW_TYPE_SAMPLE_QUESTION, so the row at this
                // position is expected to be a Question item.
                val question = (items[position] as SampleConciergeQuestionItem.Question).questionText
                AppHelpers.loadCoilImageWithFallback(binding.coverImage, null, R.drawable.category_any)
                binding.avatarImage.setImageResource(
                    when (SearchTargetHelper.findByCode(question.childSex)) {
                        Gender.BOY -> R.drawable.ic_child_boy
                        Gender.GIRL -> R.drawable.ic_child_girl
                        else -> R.drawable.ic_child_unknown
                    }
                )
                binding.nameText.text = question.childDisplayBirthday
                binding.bioText.text = question.content
                // Applies the binding changes now rather than on the next frame, so the row is
                // measured with its new content.
                binding.executePendingBindings()
            }
            else -> Unit
        }

    /**
     * The no-data holder wraps only the root view of the empty layout, and an unknown viewType
     * throws a plain Exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when(viewType) {
            VIEW_TYPE_NO_DATA -> SampleConciergeQuestionNoDataViewHolder(
                DataBindingUtil.inflate<MessageTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_sample_concierge_question_empty,
                    parent,
                    false
                ).root
            )
            VIEW_TYPE_SAMPLE_QUESTION -> SampleConciergeQuestionViewHolder(parent)
            else -> throw Exception()
        }
}
