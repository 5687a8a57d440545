/*
 * Lists related questions with the query's terms highlighted in each question's text. Each item is
 * bound as a QuestionResource. The text gets bold, sized and colored spans at the first hit of
 * every whitespace-separated term, the user's children are shown when there are any, and the
 * category sets the label's tint and name. Taps go to clickListener, which is read at tap time.
 */
package com.mivalin.meldevel.feature.dailymessage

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
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.network.resource.QuestionResource
import app.util2.AppUtils
import torrenix.joinedNamesHtml
import coil.load
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import viewutil.gone
import viewutil.show

/**
 * Items must be QuestionResource; onBindViewHolder casts each one, and any other type throws
 * ClassCastException.
 */
class RelatedQuestionAdapter(
    private val questions: List<Any>,
    private val query: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null, tapping a row does nothing.
     */
    var clickListener: RelatedQuestionItemListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // There is only one view type, so viewType is never consulted.
        return DailyMessageQuestionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_daily_message_related_question,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is DailyMessageQuestionViewHolder) return

        val context = holder.itemView.context ?: return
        val question = questions[position] as QuestionResource

        // A query of "sleep at night" gives three terms; an empty query gives one empty term,
        // which matches at index 0 and produces zero-length spans.
        val searchTerms = query.split("\\s+".toRegex())

        // The photo is loaded from the user's URL; without one the view is cleared rather than
        // keeping a previous row's image.
        holder.binding.avatarImage.load(question.user?.imageUrl)

        holder.binding.apply {
            val questionContent = titleText
            val categoryNameText = descriptionText
            val userChildren = subtitleText
            val categoryText = SpannableStringBuilder()

            val sp = SpannableString(AppUtils.removeNewlines(question.content))
            searchTerms.forEach { term ->
                val startIndex = sp.indexOf(term)
                if (startIndex >= 0) {
                    // All three spans cover the same range, so the matched term is bold, at normal
                    // text size and in the primary color at once.
                    sp.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + term.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sp.setSpan(
                        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text_normal)),
                        startIndex,
                        startIndex + term.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sp.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_primary)),
                        startIndex,
                        startIndex + term.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            categoryText.append(sp)
            questionContent.text = categoryText

            val children = with(com.amazon.device.ads.r) { question.user?.children.toChildren() }
            // With no children the subtitle is set to gone, so it takes no space in the layout.
            if (children.value.isNotEmpty()) {
                userChildren.show()
                userChildren.text = children.joinedNamesHtml(context, 2)
            } else {
                userChildren.gone()
            }

            root.setOnClickListener { clickListener?.onQuestionClick(question) }

            // The category id picks both the label's background tint and its text.
            val questionCategory = QuestionCategoryResolver.categoryOf(question.categoryId)
            categoryNameText.backgroundTintList = ContextCompat.getColorStateList(context, questionCategory.color.resourceId)
            categoryNameText.text = context.getString(questionCategory.name.resourceId)

            // Applies the binding changes at once, so the row is measured with this item's data
            // rather than on the next frame.
            executePendingBindings()
        }
    }
}

/** A related question's row was tapped. */
interface RelatedQuestionItemListener {
    /**
     * Called with the row's question when that row is tapped.
     */
    fun onQuestionClick(question: QuestionResource)
}
