/*
 * Lists question responses as card-less rows, with an AsyncListDiffer computing row changes from
 * each submitted list. Item count and binding both read the differ's current list, so they stay in
 * step with the last list it applied. Each bound row gets a QuestionItemModel built from its
 * response and set on the binding, plus click listeners on the whole row and on its icon.
 */
package com.mivalin.meldevel.feature.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import api.question.QuestionContentApiResponse
import com.mivalin.meldevel.R

internal class QuestionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val differ = AsyncListDiffer<QuestionContentApiResponse>(this, QuestionDiffCallback())

    var listener: FirstQuestionsHost? = null

    /** Hands the questions to the differ, which diffs them off the main thread. */
    fun submitList(questions: List<QuestionContentApiResponse>) = differ.submitList(questions)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are skipped, but onCreateViewHolder makes only this one.
        when (holder) {
            is WithoutCardViewHolder -> {
                val element = differ.currentList[position]
                val itemModel = QuestionItemModel(element)
                with(holder.binding) {
                    setViewModel(itemModel)
                    root.setOnClickListener(FirstQuestionsClickListener(this@QuestionListAdapter, itemModel))
                    icon.setOnClickListener(FirstQuestionsClickListener(itemModel, this@QuestionListAdapter))
                    // Applies the binding now, so the row shows its data on this frame.
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WithoutCardViewHolder(
            // The holder binds the row itself, so the row is inflated without a binding.
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_question_without_card,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = differ.currentList.size
}
