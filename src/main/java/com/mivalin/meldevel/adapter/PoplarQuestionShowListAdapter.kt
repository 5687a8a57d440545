/*
 * Shows a question's detail screen as one flat RecyclerView list. Each QuestionShowItem subtype in
 * contents maps to a fixed integer view type. onCreateViewHolder inflates the layout and
 * data-binding holder for that type, and onBindViewHolder fills it. Answer photos and related tags
 * get new nested adapters on every bind. Their taps, and the question header's taps, all go to the
 * single optional listener. The list is only read here, so the caller must notify this adapter
 * after changing contents.
 */
package com.mivalin.meldevel.adapter

import android.graphics.drawable.BitmapDrawable
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.app.core.adapter.AnswerPhotoListAdapter
import common.app.core.adapter.RelatedTagAdapter
import common.app.core.model.QuestionItem
import common.app.core.databinding.AnswerBinding
import common.app.core.databinding.PopularSectionBinding
import common.app.core.databinding.QuestionBinding
import common.app.core.databinding.RelatedQuestionBinding
import common.app.core.item.QuestionShowItem
import common.app.core.util.ChildrenBirthdayFormatter
import common.app.core.util.DateFormatter
import c.m.a.a.a
import c.m.a.a.b
import com.mivalin.meldevel.R
import com.mivalin.meldevel.activity.FaqActivity
import com.mivalin.meldevel.view.NavigationTappedImageView

class PoplarQuestionShowListAdapter(
        private val contents: ArrayList<QuestionShowItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks the host implements. onPhotoClicked may receive null from the question photo.
     * onPhotoSelected is called with a related-tag position and its section title.
     */
    interface Listener {
        fun onAddPhotoClicked()

        fun onPhotoClicked(photoUrl: String?)

        fun onEditQuestionClicked(question: QuestionItem)

        fun onPhotoSelected(photoId: Int, tag: String)
    }

    /**
     * Every callback is invoked through ?., so events are silently dropped while this is null.
     */
    var listener: Listener? = null

    override fun getItemCount(): Int {
        return contents.size
    }

    /**
     * The numbers do not follow declaration order: related question is 3, popular section 4 and
     * answer section 5. Any other subtype yields 0, which onCreateViewHolder rejects. A new
     * subtype therefore needs a branch here, in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = contents[position]
        return if (item is QuestionShowItem.QuestionItemShow) {
            1
        } else if (item is QuestionShowItem.AnswerItem) {
            2
        } else if (item is QuestionShowItem.AnswerSectionItem) {
            5
        } else if (item is QuestionShowItem.PopularSectionItem) {
            4
        } else if (item is QuestionShowItem.RelatedQuestionItem) {
            3
        }  else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Rows are inflated with attachToRoot false because RecyclerView attaches the returned
            // view itself.
            1 -> QuestionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_question_show_question, parent, false))

            2 -> AnswerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_answer, parent, false))

            3 -> RelatedQuestionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_related_question, parent, false))

            4 -> PopularSectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_related_popular_question_section, parent, false))

            5 -> AnswerSectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_question_show_answer_section, parent, false))

            else -> throw IllegalArgumentException("Unsupported type. viewType:$viewType")
        }
    }

    /**
     * Each branch casts with as? and returns quietly on a mismatched holder, which leaves that row
     * showing whatever it held before instead of crashing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = contents[position]

        if (item is QuestionShowItem.QuestionItemShow) {
            val v = holder as? QuestionViewHolder ?: return

            val context = v.itemView.context

            val question = item.question
            // The formatted dates are written onto the question model itself, before
            // executePendingBindings runs. This lets the bound layout read them in the same pass.
            // When edited is null, editedText keeps its previous value.
            question.createdText = DateFormatter.format(context, question.detail.question.created)

            val linkText = a(context.getString(R.string.here)).apply {
                i = true
                e = ContextCompat.getColor(context, R.color.gray)
                a { _: String ->
                    context.startActivity(Intent(context, FaqActivity::class.java).apply {
                        putExtra("anchor", "faq-question-close")
                    })
                }
            }
            val description = v.binding.closeAnswerDescription
            b(2).apply {
                a = description.context
                d = description
                e = description.text
            }
                    .apply {
                        a(linkText)
                    }
                    .b()
            v.binding.childrenBirthday.text = ChildrenBirthdayFormatter.format(context, question.detail.question.user.children, 2)
            v.binding.question = question
            v.binding.editButton.setOnClickListener { listener?.onEditQuestionClicked(item.question) }
            // The photo tap is forwarded only through the bitmap-loaded callback. It passes
            // question.photoUrl, which may be null.
            v.binding.photoView.setClickListener(object : NavigationTappedImageView.OnBitmapLoadedListener {
                override fun onBitmapLoaded(drawable: BitmapDrawable) {
                    listener?.onPhotoClicked(question.photoUrl)
                }
            })
            question.detail.question.edited?.let {
                question.editedText = DateFormatter.format(context, it)
            }
            v.binding.executePendingBindings()

            // These are hidden after executePendingBindings, so on every bind they override any
            // visibility set by the layout's binding expressions.
            v.binding.favoriteLayout.visibility = View.GONE
            v.binding.violationReportIcon.visibility = View.GONE
        } else if (item is QuestionShowItem.AnswerItem) {
            val v = holder as? AnswerViewHolder ?: return

            // A new photo adapter is built on each bind, so a recycled holder drops the previous
            // one. Adding a photo maps to onAddPhotoClicked, and picking a photo maps to
            // onPhotoClicked with that URL.
            val adapter = AnswerPhotoListAdapter(item.answers.items)
            adapter.listener = object : AnswerPhotoListAdapter.PhotoListener {
                override fun onAddPhoto() {
                    listener?.onAddPhotoClicked()
                }

                override fun onPhotoPicked(photoUrl: String) {
                    listener?.onPhotoClicked(photoUrl)
                }
            }
            val context = v.itemView.context
            // Auto-measure is enabled so the nested list measures its items and can fit inside the
            // outer row.
            v.binding.recyclerView.layoutManager = object : LinearLayoutManager(context) {
                override fun isAutoMeasureEnabled() = true
            }
            v.binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        } else if (item is QuestionShowItem.AnswerSectionItem) {
            // The answer section header has nothing to bind.
        } else if (item is QuestionShowItem.PopularSectionItem) {
            val v = holder as? PopularSectionViewHolder ?: return
            val context = v.itemView.context
            // The title is built from two separately styled pieces. item.text is bold, at
            // text_normal size and in dark gray, followed by the suffix string in the medium
            // appearance. Each span covers only 0 to its own piece's length, so the styles stay
            // apart after appending. EXCLUSIVE_EXCLUSIVE keeps text added at a piece's edges from
            // inheriting its style.
            val spannable = SpannableStringBuilder()
            SpannableString(item.text).apply {
                setSpan(TextAppearanceSpan(context, R.style.TextAppearanceBold), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text_normal)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_dark_gray_transparent)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.append(this)
            }
            SpannableString(context.getString(R.string.question_show_related_popular_question_section_suffix)).apply {
                setSpan(TextAppearanceSpan(context, R.style.TextAppearanceMedium), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.append(this)
            }
            v.binding.title.text = spannable
        } else if (item is QuestionShowItem.RelatedQuestionItem) {
            val v = holder as? RelatedQuestionViewHolder ?: return
            val section = item.section
            val adapter = RelatedTagAdapter(section.tags, section.title).apply {
                setListener(object : RelatedTagAdapter.Listener {
                    override fun onTagClicked(position: Int) {
                        // The qualified this points at the outer adapter's listener while the
                        // RelatedTagAdapter is the apply receiver. The tag's position and the
                        // section title are forwarded as onPhotoSelected arguments.
                        this@PoplarQuestionShowListAdapter.listener?.onPhotoSelected(position, section.title)
                    }
                })
            }
            val context = v.itemView.context
            // A new layout manager and tag adapter replace the previous ones each time this row is
            // bound.
            v.binding.tagList.layoutManager = LinearLayoutManager(context)
            v.binding.tagList.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Each holder binds its view once at construction, so view lookups are not repeated on every
     * onBindViewHolder.
     */
    class QuestionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = QuestionBinding.bind(v)
    }

    class AnswerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = AnswerBinding.bind(v)
    }

    class RelatedQuestionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = RelatedQuestionBinding.bind(v);
    }

    class PopularSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = PopularSectionBinding.bind(v)
    }

    class AnswerSectionViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
