/*
 * Binds a list of related popular questions into rows and highlights each word of the search query
 * inside the question text. onBindViewHolder fills a PopularQuestionHolder's binding from one
 * item: the question text with matched words bold, larger and in the primary color, the author
 * photo, a category chip, either the picture or a mask for sensitive images, and the answer count.
 * Tapping a row passes the question id to the optional listener, which callers set after
 * construction.
 */
package com.mivalin.meldevel.feature.question

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import app.util2.AppUtils
import viewutil.gone
import viewutil.show

class RelatedQuestionAdapter(
    val items: List<RelatedPopularQuestionListItem>,
    val query: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    var listener: IndexSelectionListener? = null
    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PopularQuestionHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_related_popular_question, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val question = item.question
        // Only PopularQuestionHolder rows are bound; any other holder is left as it is.
        if (holder !is PopularQuestionHolder) return
        val context = holder.itemView.context ?: return
        holder.binding.run {
            // dateText shows the question content with newlines removed, and the spans are set on
            // that same stripped text so their indices line up.
            dateText.text = SpannableStringBuilder().append(
                SpannableString(AppUtils.removeNewlines(question.content)).apply {
                    val regex = "\\s+".toRegex()
                    // The query is split on runs of whitespace, so "cat  food" gives "cat" and
                    // "food"; in "my cat eats food" they are styled at 3..6 and 12..16.
                    query.split(regex).forEach {
                        var start = indexOf(it)
                        // indexOf finds only the first occurrence of each word; a word not in the
                        // text gives -1 and gets no spans.
                        if (start >= 0) {
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                start + it.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text_normal)),
                                start,
                                start + it.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_primary
                                    )
                                ),
                                start,
                                start + it.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            )
            // The photo is loaded only when the question has a user and that user has an image
            // url.
            question.user?.imageUrl?.also {
                userPhoto.load(it)
            }
            // The category's color tints the subtitle chip, and its name becomes the subtitle
            // text.
            QuestionCategoryResolver.categoryOf(question.categoryId).run {
                subtitleText.backgroundTintList = ContextCompat.getColorStateList(context, color.resourceId)
                subtitleText.text = context.getString(name.resourceId)
            }
            val url = question.imageUrl
            with(image) {
                // The picture shows only for a non-empty url on a question not flagged sensitive;
                // a sensitive question shows the mask view below instead.
                if (url.isNotEmpty() && !question.isSensitiveImage) {
                    show()
                    load(url)
                } else {
                    gone()
                }
            }
            with(hasMaskImage) {
                if (question.isSensitiveImage) {
                    show()
                } else {
                    gone()
                }
            }
            // titleText holds the answer count as plain text.
            titleText.text = "${item.answerCount}"
            root.setOnClickListener {
                listener?.onIndexChanged(question.id)
            }
            // Applies the binding changes right away, so the row has its final content before
            // RecyclerView measures it.
            executePendingBindings()
        }
    }
}
