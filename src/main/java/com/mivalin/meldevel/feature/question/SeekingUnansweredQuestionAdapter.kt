/*
 * Shows a list of question resources in a RecyclerView that uses a single row type. Every position
 * reports view type 1, and onCreateViewHolder inflates that type into a
 * SeekingUnansweredQuestionViewHolder. onBindViewHolder fills the holder's binding with the user
 * photo, the name, an icon and the content text, and it forwards row clicks to the listener as the
 * question id.
 */
package com.mivalin.meldevel.feature.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import app.network.resource.QuestionResource
import app.util2.AppUtils
import viewutil.gone
import viewutil.show

class SeekingUnansweredQuestionAdapter(val questions: List<QuestionResource>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at click time, so a listener set after binding still receives clicks; while it is null,
     * clicks do nothing.
     */
    var listener: ItemSelectionListener? = null
    override fun getItemCount(): Int {
        return questions.size
    }

    override fun getItemViewType(position: Int): Int {
        // This value must match the case in onCreateViewHolder, which throws for any other type.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = questions[position]
        // A holder of any other type is left unbound.
        when (holder) {
            is SeekingUnansweredQuestionViewHolder -> {
                with(holder) {
                    // The photo and name are cleared when the user or its image URL or name is
                    // null.
                    item.user?.imageUrl?.apply {
                        val userPhoto = binding.photoView
                        val imageLoader = Coil.imageLoader(userPhoto.context)
                        val request = ImageRequest.Builder(userPhoto.context)
                            .data(this)
                            .target(userPhoto)
                            .build()
                        imageLoader.enqueue(request)
                    } ?: Coil.imageLoader(binding.photoView.context).enqueue(
                        ImageRequest.Builder(binding.photoView.context)
                            .data(null)
                            .target(binding.photoView)
                            .build()
                    )
                    item.user?.name?.apply {
                        binding.nameText.text = this
                    } ?: run { binding.nameText.text = null }
                    // The icon shows only when the answered status equals the Unanswered type's
                    // value; any other value hides it.
                    if (item.answeredStatus == Question.AnsweredStatus.AnsweredType.Unanswered.value) {
                        binding.iconView.show()
                    } else {
                        binding.iconView.gone()
                    }
                    binding.descriptionText.text = AppUtils.removeNewlines(item.content)
                    // The listener is set again on each bind, so it captures this row's id rather
                    // than the id from an earlier binding of the holder.
                    binding.root.setOnClickListener {
                        listener?.onItemSelected(item.id)
                    }
                    // Applies pending binding changes now instead of on the next frame, so the row
                    // is complete before it is laid out.
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                SeekingUnansweredQuestionViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_seeking_unanswer_question,
                        parent,
                        false,
                    )
                )
            }

            else -> throw IllegalArgumentException("Unsupported type. viewType:$viewType")
        }
    }
}
