/*
 * Renders a daily-message screen as a RecyclerView with four kinds of section: the message
 * details, related questions, related popular questions and a lower ad. getItemViewType maps each
 * section class to a view type constant, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder checks the section class again and fills the holder only when the holder's
 * class also matches. Article, video and related-question clicks are routed through the mutable
 * clickListener when they happen, so they do nothing while it is null. The adapter reads contents
 * by position and never adds to or removes from that list.
 */
package com.mivalin.meldevel.feature.dailymessage

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import norrelia.setAdContent
import coil.imageLoader
import coil.request.ImageRequest
import app.model3.AdSection
import app.model3.DailyMessageSection
import app.model3.DailyMessageSectionType
import app.model3.Gender
import app.model3.RelatedPopularQuestionSection
import app.model3.RelatedQuestionSection
import app.dailymessage.api.DailyMessageListApiResponse.DailyMessage
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.feature.circle.chat.AdViewAction
import com.mivalin.meldevel.feature.question.RelatedQuestionAdapter as PopularQuestionAdapter
import app.network.resource.QuestionResource
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import dailymessage.MessageType
import kotlin.math.abs
import viewutil.gone
import viewutil.show

/**
 * relatedSearchQuery is passed unchanged to both nested question adapters. adContent supplies the
 * one ad view that is bound into every AdSection row.
 */
class DailyMessageAdapter(
    private val contents: ArrayList<DailyMessageSectionType>,
    private val relatedSearchQuery: String,
    private val adContent: AdViewAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lambdas and DailyMessageRelatedQuestionListener read this field at click time, not at bind
     * time. Setting it after binding still takes effect, and while it is null those clicks are
     * dropped.
     */
    var clickListener: RelatedQuestionClickContext? = null

    /**
     * This when has no else branch, so it compiles only if these four classes cover every
     * DailyMessageSectionType. A new section kind needs a constant here, a layout in
     * onCreateViewHolder and a branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (contents[position]) {
            is DailyMessageSection -> VIEW_TYPE_DAILY_MESSAGE
            is RelatedQuestionSection -> VIEW_TYPE_DAILY_MESSAGE_RELATED_QUESTION
            is RelatedPopularQuestionSection -> VIEW_TYPE_DAILY_MESSAGE_RELATED_POPULAR_QUESTION
            is AdSection -> VIEW_TYPE_AD_LOWER
        }
    }

    override fun getItemCount(): Int = contents.size

    /**
     * Any view type other than the four constants throws IllegalArgumentException. getItemViewType
     * returns only these four, so a mismatch can come only from changing one side without the
     * other.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // attachToParent is false because RecyclerView attaches item views itself; each holder binds its view.
            VIEW_TYPE_DAILY_MESSAGE -> DailyMessageDetailsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_daily_message_details,
                    parent,
                    false,
                )
            )
            VIEW_TYPE_DAILY_MESSAGE_RELATED_QUESTION -> RelatedQuestionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_daily_message_related_question,
                    parent,
                    false,
                )
            )
            VIEW_TYPE_DAILY_MESSAGE_RELATED_POPULAR_QUESTION -> RelatedPopularQuestionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_daily_message_related_popular_question,
                    parent,
                    false,
                )
            )
            VIEW_TYPE_AD_LOWER -> DailyMessageLowerAdViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_google_mobile_ads_daily_message_lower,
                    parent,
                    false,
                )
            )
            else -> throw IllegalArgumentException("Unsupported type. viewType:$viewType")
        }
    }

    /**
     * Each branch also tests the holder class, and a holder of another class is left untouched.
     * Every bind resets the visibility and text it controls because holders are recycled across
     * positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (contents[position]) {
            is DailyMessageSection -> {
                val dailyMessageSection = contents[position] as DailyMessageSection
                val relatedArticles = dailyMessageSection.relatedArticleViewModel
                val dailyMessage = dailyMessageSection.dailyMessageListItem
                // shouldShowPremiumSubscribe drives the premium block below: the label is shown,
                // the summary is cut to one ellipsized line, and the supervisor line is hidden.
                val isPremium = dailyMessageSection.shouldShowPremiumSubscribe
                val context = holder.itemView.context

                when (holder) {
                    is DailyMessageDetailsViewHolder -> {
                        val binding = holder.binding
                        // category must be a Gender, or the cast throws. If the value matches none
                        // of the three Sex types, the else branch leaves all three icons with the
                        // visibility a recycled holder already had.
                        val userSex = dailyMessage.category as Gender
                        val supervisor = dailyMessage.subtitle

                        when (userSex) {
                            Sex.Boy.type -> {
                                binding.boyIcon.show()
                                binding.girlIcon.gone()
                                binding.unknownIcon.gone()
                            }
                            Sex.Girl.type -> {
                                binding.boyIcon.gone()
                                binding.girlIcon.show()
                                binding.unknownIcon.gone()
                            }
                            Sex.Unknown.type -> {
                                binding.boyIcon.gone()
                                binding.girlIcon.gone()
                                binding.unknownIcon.show()
                            }
                            else -> {
                            }
                        }

                        val dailyMessageItem = dailyMessage.source as DailyMessage
                        val child = dailyMessageItem.child
                        val dayCount = dailyMessage.gestationDays

                        // stage must cast to DailyMessageType. Each branch writes text and note
                        // onto the dailyMessage model object itself, and those values are read
                        // back just below and stay on the model after binding.
                        when (dailyMessage.stage as DailyMessageType) {
                            DailyMessageType.Pregnancy,
                            DailyMessageType.ScheduledDate -> {
                                // 分娩予定日まで
                                dailyMessage.text = context.getString(R.string.daily_message_to_due_date)
                                // For example, a dayCount of 30 gives a note of "30" followed by
                                // the daily_message_day01 string.
                                dailyMessage.note = "$dayCount${context.getString(R.string.daily_message_day01)}"
                            }
                            DailyMessageType.OverDueDate -> {
                                // 分娩予定日から
                                dailyMessage.text = context.getString(R.string.daily_message_from_scheduled_date)
                                // abs drops any sign, so a dayCount of -5 is shown as "5" plus the
                                // day01 suffix. The from-scheduled-date prefix carries the
                                // direction.
                                dailyMessage.note = "${abs(dayCount)}${context.getString(R.string.daily_message_day01)}"
                            }
                            DailyMessageType.Postpartum -> {
                                dailyMessage.text = context.getString(R.string.daily_message_since_born)
                                // The postpartum stage uses the day02 suffix instead of day01.
                                dailyMessage.note = "$dayCount${context.getString(R.string.daily_message_day02)}"
                            }
                        }

                        // Visibility is set on both paths here, so a recycled holder cannot keep a
                        // stale prefix or day count.
                        if (dailyMessage.text.isNotEmpty()) {
                            binding.birthPrefix.show()
                            binding.birthPrefix.text = dailyMessage.text
                        } else {
                            binding.birthPrefix.gone()
                        }

                        if (dailyMessage.note.isNotEmpty()) {
                            binding.numberOfDay.show()
                            binding.numberOfDay.text = dailyMessage.note
                        } else {
                            binding.numberOfDay.gone()
                        }

                        binding.apply {
                            title.text = dailyMessage.title
                            description.text = dailyMessage.summary
                        }

                        val title = binding.articleListTitle
                        val list = binding.articleList
                        val supervisorText = binding.supervisor
                        val premiumLabel = binding.premiumDescriptionLayout
                        val summary = binding.description

                        // A null or empty subtitle hides the supervisor line. Otherwise the
                        // subtitle is formatted into the supervisor prefix string.
                        if (supervisor.isNullOrEmpty()) {
                            supervisorText.gone()
                        } else {
                            supervisorText.text = context.getString(
                                R.string.daily_message_related_article_supervisor_prefix,
                                supervisor,
                            )
                            supervisorText.show()
                        }

                        // maxLines is reset to unlimited before the premium check, so a holder
                        // last bound as premium does not keep the one-line limit.
                        summary.maxLines = Integer.MAX_VALUE
                        binding.subscribeButton.setOnClickListener(
                            RelatedQuestionClickListener(this, 1)
                        )

                        // This block runs after the supervisor block above, so in premium sections
                        // the supervisor line ends up hidden even when a supervisor exists.
                        if (isPremium) {
                            premiumLabel.visibility = View.VISIBLE
                            summary.maxLines = 1
                            summary.ellipsize = TextUtils.TruncateAt.END
                            supervisorText.visibility = View.GONE
                        } else {
                            premiumLabel.visibility = View.GONE
                            summary.maxLines = Integer.MAX_VALUE
                            summary.ellipsize = null
                        }

                        // This local contents shadows the adapter's contents field for the rest of
                        // the branch. It holds the related articles, not the sections.
                        val contents = relatedArticles.contents
                        if (contents.isNotEmpty()) {
                            title.show()
                            list.show()
                        } else {
                            title.gone()
                            list.gone()
                        }

                        val contentContext = holder.itemView.context

                        // When articles exist, each bind attaches a new ArticleListAdapter and
                        // LinearLayoutManager and formats the title from the daily message's
                        // title. With no articles, the previous adapter stays attached but the
                        // list is hidden.
                        if (contentContext != null && holder is DailyMessageDetailsViewHolder && contents.isNotEmpty()) {
                            val adapter = ArticleListAdapter(
                                contents,
                                { article -> clickListener?.onArticleClick(article) },
                            )
                            list.layoutManager = LinearLayoutManager(contentContext)
                            list.adapter = adapter
                            val titleText = contentContext.getString(
                                R.string.article_daily_message_article_title_format,
                                relatedArticles.message.dailyMessageApiResource.title,
                            )
                            title.text = titleText
                            adapter.notifyDataSetChanged()
                        }

                        val videos = dailyMessageSection.videos
                        val videoContext = holder.itemView.context
                        if (holder is DailyMessageDetailsViewHolder) {
                            // There are exactly two video cards: videos[0] fills the first and
                            // videos[1] the second, so any further videos are not shown. Inside
                            // the lambda, binding refers to the card's own binding and shadows the
                            // row binding.
                            listOf(
                                binding.firstArticleContent,
                                binding.secondArticleContent,
                            ).forEachIndexed { i, binding ->

                                val thumbnailView = binding.thumbnailView
                                val titleView = binding.iconView
                                val distanceRangeView = binding.descriptionView

                                // いったん初期化
                                thumbnailView.setImageBitmap(null)
                                distanceRangeView.text = ""
                                titleView.text = ""
                                binding.videoView.setVisibility(View.VISIBLE)
                                // The placeholder listener replaces any earlier video click
                                // handler before the card is either hidden or rebound.
                                binding.root.setOnClickListener(DailyMessageNoOpClickListener())

                                // Set data.
                                val video = videos.getOrNull(i)
                                // With one video, i = 1 finds null, so the second card is hidden
                                // and its remaining setup is skipped.
                                if (video == null) {
                                    binding.root.visibility = View.GONE
                                    return@forEachIndexed
                                }
                                binding.root.visibility = View.VISIBLE

                                // サムネイル設定
                                val mediumImageUrl = video.thumbnailUrl.value
                                // Coil loads the thumbnail asynchronously into thumbnailView.
                                // Clearing the bitmap above keeps an earlier image from showing
                                // while the new one loads.
                                thumbnailView.context.imageLoader.enqueue(
                                    ImageRequest.Builder(thumbnailView.context)
                                        .data(mediumImageUrl)
                                        .target(thumbnailView)
                                        .build()
                                )

                                // タイトル設定
                                distanceRangeView.text = video.title.value

                                // 著作権情報設定
                                titleView.text = videoContext.getString(
                                    R.string.featured_video_copyright_format,
                                    video.copyright.value,
                                )

                                // The lambda captures this card's video, so each card reports its
                                // own video to clickListener.
                                binding.root.setOnClickListener { clickListener?.onVideoClick(video) }
                            }
                        }
                        // executePendingBindings applies pending data binding changes right away
                        // instead of on the next frame.
                        binding.executePendingBindings()
                        Unit
                    }
                }
                Unit
            }
            is RelatedQuestionSection -> {
                val questionSection =
                    (contents[position] as RelatedQuestionSection).viewModel
                val context = holder.itemView.context

                if (context != null && holder is RelatedQuestionViewHolder) {
                    // Each bind builds a new RelatedQuestionAdapter. Its question clicks go
                    // through DailyMessageRelatedQuestionListener, which needs clickListener and
                    // its fragment at click time.
                    val adapter =
                        RelatedQuestionAdapter(questionSection.contents, relatedSearchQuery)
                    adapter.clickListener = DailyMessageRelatedQuestionListener(this)
                    // Only MessageType.BABY selects the month-old label; every other message type
                    // uses weeks of pregnancy.
                    val isMonthAge = MessageType.fromId(questionSection.dailyMessageApiResource.messageType) == MessageType.BABY
                    val monthFormat = if (isMonthAge) R.string.month_old else R.string.weeks_of_pregnancy
                    val sectionTitle = context.getString(monthFormat)
                    val binding = holder.binding

                    binding.sectionSubtitle.text = context.getString(
                        R.string.daily_message_related_question_section_format,
                        sectionTitle
                    )

                    val questionList = binding.questionList
                    questionList.layoutManager = LinearLayoutManager(context)
                    questionList.adapter = adapter
                    binding.sectionTitle.setOnClickListener(
                        RelatedQuestionClickListener(this, 0)
                    )

                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            is RelatedPopularQuestionSection -> {
                val relatedPopularQuestionSection =
                    (contents[position] as RelatedPopularQuestionSection).listItem
                val context = holder.itemView.context

                if (context != null && holder is RelatedPopularQuestionViewHolder) {
                    // Because of type erasure, this cast to the question package's list item type
                    // is unchecked. An element of another type fails only when the adapter reads
                    // it.
                    val adapter = PopularQuestionAdapter(
                        relatedPopularQuestionSection.items as List<com.mivalin.meldevel.feature.question.RelatedPopularQuestionListItem>,
                        relatedSearchQuery
                    )
                    adapter.listener = DailyMessagePopularQuestionListener(this)
                    val isMonthAge =
                        MessageType.fromId(relatedPopularQuestionSection.dailyMessageApiResource.messageType) == MessageType.BABY
                    val monthFormat =
                        if (isMonthAge) R.string.month_old else R.string.weeks_of_pregnancy
                    val sectionTitle = context.getString(monthFormat)
                    val binding = holder.binding
                    // Unlike the related-question section, the formatted label goes into
                    // sectionTitle, and no title click listener is set.
                    binding.sectionTitle.text = context.getString(
                        R.string.daily_message_related_popular_question_section_format,
                        sectionTitle
                    )

                    val questionList = binding.questionList
                    questionList.layoutManager = LinearLayoutManager(context)
                    questionList.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            is AdSection -> {
                // The compose view is shown and given adContent's ad view each time an ad row
                // binds.
                if (holder is DailyMessageLowerAdViewHolder) {
                    val adView = adContent.adView
                    val binding = holder.binding
                    binding.composeView.show()
                    binding.composeView.setAdContent(adView)
                }
                Unit
            }
        }
    }

    /**
     * These values are compared only with each other, so the gap and the numbers themselves mean
     * nothing beyond being distinct.
     */
    companion object {
        private const val VIEW_TYPE_DAILY_MESSAGE = 1
        private const val VIEW_TYPE_DAILY_MESSAGE_RELATED_QUESTION = 3
        private const val VIEW_TYPE_DAILY_MESSAGE_RELATED_POPULAR_QUESTION = 4
        private const val VIEW_TYPE_AD_LOWER = 5
    }
}

/** A related question opens its detail screen, tagged with the DailyMessage referrer. */
class DailyMessageRelatedQuestionListener(private val adapter: DailyMessageAdapter) : RelatedQuestionItemListener {
    override fun onQuestionClick(question: QuestionResource) {
        // A null clickListener or fragment ends the click without navigation. requireActivity
        // throws if the fragment is not attached when the click happens.
        val hostFragment = adapter.clickListener?.fragment ?: return
        hostFragment.navigator.openQuestion(hostFragment.requireActivity(), question.id, ReferrerType.DailyMessage)
    }
}
