/*
 * Drives the RecyclerView of the question detail screen. It turns a shared list of
 * QuestionShowListViewType items into rows: the question, its answers, related articles and
 * questions, ads, search suggestions, a child-birthday form and a featured video. getItemViewType
 * maps each item class to a ViewType id, and onCreateViewHolder inflates the holder for that id.
 * onBindViewHolder then fills the holder from the item and sends its clicks to clickHandler or
 * resourceHelper. Video rows also rely on the attach and detach callbacks, which start and stop
 * playback subscriptions kept in each holder's controller. Child-birthday rows keep one RxJava
 * subscription per holder in birthdayDisposables, and each bind replaces it.
 */
package com.mivalin.meldevel.feature.question

import norrelia.setAdContent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.mivalin.meldevel.R
import app.network.resource.QuestionResource
import app.network.resource.UserShortResource
import model.datetime.DateTime as DateTime2
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerEvents
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowQuestionEvents
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.feature.question.launchViolationReport
import com.mivalin.meldevel.feature.question.showRemoveQuestionConfirm
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import databinding.ListItemQuestionShowAnswerRequestStatusHeaderBinding
import databinding.ListItemQuestionShowRelationSearchQuerySectionTitleBinding
import databinding.ListItemRelatedArticleSectionBinding
import viewutil.gone
import viewutil.show
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import network.detectNetworkType
import app.model3.NetworkType
import valueobject.QuestionShowListViewType
import app.model3.SearchTargetHelper
import app.ui.DateSetCallback
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import java.util.ArrayList
import java.util.Calendar

/**
 * Each ad provider is invoked as a function on every bind of its row, so it decides each time
 * whether an ad appears. user is read only to pick the video autoplay rule. clickHandler receives
 * most row clicks, and resourceHelper opens profiles, questions and FAQ pages.
 */
class QuestionShowListAdapter(
    contents: ObservableArrayList<QuestionShowListViewType>,
    val user: User,
    val resourceHelper: ActivityNavigator,
    val viewHelper: AnalyticsTracker,
    val questionLowerAdProvider: QuestionScreenProvider,
    val answerBelowAdProvider: QuestionScreenProvider,
    val officialAdProvider: QuestionScreenProvider,
    val officialSecondAdProvider: QuestionScreenProvider,
    val tagRelatedAdProvider: QuestionScreenProvider,
    val articleAdProvider: QuestionScreenProvider,
    val sharedAdProvider: QuestionScreenProvider,
    val clickHandler: BestAnswerHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same ObservableArrayList instance the caller passed in, typed as ArrayList. The
     * adapter only reads it and registers no change callback on it, so whoever mutates the list
     * must call the adapter's notify methods.
     */
    val contents: ArrayList<QuestionShowListViewType> = contents

    /**
     * Maps each child-birthday holder to its current combineLatest subscription so a rebind of
     * that holder can dispose the old one first.
     */
    private val birthdayDisposables = HashMap<RecyclerView.ViewHolder, Disposable>()

    // Returns the last position whose answer, or one of its child answers, has the given id
    fun findPosition(answerId: Int): Int? {
        // Stays null when no ANSWER item matches, so callers must handle a missing answer.
        var position: Int? = null
        // The whole list is scanned without stopping early, so a later match overwrites an earlier
        // one. For example, with [QUESTION, ANSWER id 5 whose child is 7, ANSWER id 9],
        // findPosition(7) returns 1 and findPosition(3) returns null.
        contents.forEachIndexed { index, content ->
            if (content is QuestionShowListViewType.ANSWER) {
                val answer = content.uiState.answer
                if (answer.id.value == answerId || answer.childAnswers.any { child ->
                        child.id.value == answerId
                    }
                ) {
                    // A match on a child answer returns the row of its parent answer, because
                    // child answers have no rows of their own.
                    position = index
                }
            }
        }
        return position
    }

    /**
     * These ids link getItemViewType to onCreateViewHolder, so a new row type needs its id handled
     * in both places. OFFICIAL_QUESTION_AD and OFFICIAL_QUESTION_SECOND_AD share
     * ViewTypeOfficialAd and therefore one holder class.
     */
    object ViewType {
        const val ViewTypeQuestion = 1
        const val ViewTypeAnswer = 2
        const val ViewTypeRelatedArticle = 3
        const val ViewTypeRelatedQuestion = 4
        const val ViewTypeAnswerSection = 5
        const val ViewTypeArticleSection = 6
        const val ViewTypeRelatedQuestionSection = 7
        const val ViewTypeBeginnerMessageSection = 8
        const val ViewTypeUnansweredQuestion = 9
        const val ViewTypeShowLowerAd = 10
        const val ViewTypeRelatedQuestionSingle = 11
        const val ViewTypePopularSection = 12
        const val ViewTypeShowAnswerBelowAd = 13
        /**
         * Shared by both official ad items. onBindViewHolder tells them apart by item class and
         * picks officialAdProvider or officialSecondAdProvider.
         */
        const val ViewTypeOfficialAd = 14
        const val ViewTypeShowAnswerRequestDescription = 15
        const val ViewTypeAnswerRequestAppeal = 16
        const val ViewTypeAnswerRequestStatusHeader = 17
        const val ViewTypeTagRelatedAd = 19
        const val ViewTypeChildBirthdayAdd = 20
        const val ViewTypeFeaturedVideo = 21
        const val ViewTypeSuicidePreventionHeader = 22

        const val ViewTypeGuideRegionBanner = 23
        const val ViewTypeRelatedLatestQuestionSection = 24
        const val ViewTypeRelatedLatestQuestion = 25

        const val ViewTypeRelationQuerySection = 26
        const val ViewTypeRelationQuery = 27
    }

    /**
     * One row per list entry. Section titles, ads and spacers are entries in the list like any
     * other.
     */
    override fun getItemCount(): Int {
        return contents.size
    }

    /**
     * The when has no else branch, so it compiles only while every QuestionShowListViewType
     * subtype is listed. Adding a subtype fails to build until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int =
        when (contents[position]) {
            is QuestionShowListViewType.QUESTION -> ViewType.ViewTypeQuestion
            is QuestionShowListViewType.ANSWER -> ViewType.ViewTypeAnswer
            is QuestionShowListViewType.ANSWER_SECTION -> ViewType.ViewTypeAnswerSection
            is QuestionShowListViewType.RELATED_POPULAR_QUESTION -> ViewType.ViewTypeRelatedQuestionSingle
            is QuestionShowListViewType.RELATED_POPULAR_QUESTION_SECTION -> ViewType.ViewTypePopularSection
            is QuestionShowListViewType.RELATED_ARTICLE -> ViewType.ViewTypeRelatedArticle
            is QuestionShowListViewType.RELATED_ARTICLE_SECTION -> ViewType.ViewTypeArticleSection
            is QuestionShowListViewType.RELATED_QUESTION -> ViewType.ViewTypeRelatedQuestion
            is QuestionShowListViewType.RELATED_QUESTION_SECTION -> ViewType.ViewTypeRelatedQuestionSection
            is QuestionShowListViewType.BEGINNER_MESSAGE -> ViewType.ViewTypeBeginnerMessageSection
            is QuestionShowListViewType.UNANSWERED -> ViewType.ViewTypeUnansweredQuestion
            is QuestionShowListViewType.QUESTION_SHOW_LOWER_AD -> ViewType.ViewTypeShowLowerAd
            is QuestionShowListViewType.ANSWER_BELOW_AD -> ViewType.ViewTypeShowAnswerBelowAd
            is QuestionShowListViewType.OFFICIAL_QUESTION_AD -> ViewType.ViewTypeOfficialAd
            is QuestionShowListViewType.OFFICIAL_QUESTION_SECOND_AD -> ViewType.ViewTypeOfficialAd
            is QuestionShowListViewType.ANSWER_REQUEST_DESCRIPTION -> ViewType.ViewTypeShowAnswerRequestDescription
            is QuestionShowListViewType.ANSWER_REQUEST_APPEAL -> ViewType.ViewTypeAnswerRequestAppeal
            is QuestionShowListViewType.ANSWER_REQUEST_STATUS_HEADER -> ViewType.ViewTypeAnswerRequestStatusHeader
            is QuestionShowListViewType.TAG_RELATED_AD -> ViewType.ViewTypeTagRelatedAd
            is QuestionShowListViewType.CHILD_BIRTHDAY_ADD -> ViewType.ViewTypeChildBirthdayAdd
            is QuestionShowListViewType.VIDEO -> ViewType.ViewTypeFeaturedVideo
            is QuestionShowListViewType.SUICIDE_PREVENTION_HEADER -> ViewType.ViewTypeSuicidePreventionHeader
            is QuestionShowListViewType.GUIDE_REGION_BANNER -> ViewType.ViewTypeGuideRegionBanner
            is QuestionShowListViewType.RELATION_SEARCH_QUERY -> ViewType.ViewTypeRelationQuerySection
            is QuestionShowListViewType.RELATION_SEARCH_QUERY_SECTION_TITLE -> ViewType.ViewTypeRelationQuery
            is QuestionShowListViewType.RELATED_LATEST_QUESTION_SECTION -> ViewType.ViewTypeRelatedLatestQuestionSection
            is QuestionShowListViewType.RELATED_LATEST_QUESTION -> ViewType.ViewTypeRelatedLatestQuestion
        }

    /**
     * Most branches bind only when the holder has the expected class and silently skip otherwise.
     * The relation-search and latest-question branches cast with as and throw ClassCastException
     * on a mismatch. Holders are recycled, so each branch replaces the adapters and listeners a
     * previous bind left.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = contents[position]) {
            is QuestionShowListViewType.QUESTION -> if (holder is QuestionViewHolder) {
                // Captured for the callbacks, which run later on click and need an
                // Activity-backed context.
                val context = holder.itemView.context
                // Each event goes either straight to clickHandler or to a small wrapper object
                // built around it. Numeric ids from the UI state are narrowed with toInt into
                // Question.Id and User.Id. Link taps are checked against the item's own question
                // and passed the flag true.
                holder.composeView.setContent(
                    item.uiState,
                    QuestionShowQuestionEvents(
                        onLookedZoomImageNavigation = clickHandler::onLookedZoomImageNavigation,
                        onLookedCanFavorite = clickHandler::onLookedCanFavorite,
                        onClickedUserIcon = { userId -> resourceHelper.openUserProfile(context, User.Id(userId.toInt())) },
                        onClickedFavorite = FavoriteToggleFunction(clickHandler),
                        onClickedImage = clickHandler::showPhotoViewer,
                        onClickedTag = TagSearchClickHandler(clickHandler),
                        onClickedClosedFaqHere = { resourceHelper.openFaq(context, null) },
                        onClickedPostAdditionalContent = AddContentDialogHandler(clickHandler),
                        onClickedCloseAnswer = CloseAnswerDialogFunction(clickHandler),
                        onClickedRemoveQuestion = { question -> clickHandler.showRemoveQuestionConfirm(question) },
                        onClickedRepostQuestion = ShowQuestionFunction(clickHandler),
                        onClickedViolationReport = { questionId, userId ->
                            ViolationReportAction(clickHandler)(Question.Id(questionId.toInt()), User.Id(userId?.toInt() ?: 0))
                        },
                        onClickedMuteTag = OpenMuteTagSettingFunction(clickHandler),
                        onClickedLink = { url, _, _ ->
                            QuestionLinkAlertClickHandler(clickHandler)(item.uiState.question, url, true)
                        },
                    )
                )
            }

            is QuestionShowListViewType.ANSWER -> if (holder is AlvoNoViewHolder) {
                // The context is captured here and used later when the profile-opening callback
                // runs on click.
                val context = holder.itemView.context
                // The user-icon, image and violation-report clicks do nothing when the answer has
                // no user or image. Link taps are checked against the parent question held in the
                // answer's UI state.
                holder.composeView.updateState(
                    item.uiState,
                    QuestionShowAnswerEvents(
                        onLookedZoomImageNavigation = clickHandler::onLookedZoomImageNavigation,
                        onClickedUserIcon = { answer -> answer.user?.let { resourceHelper.openUserProfile(context, it.id) } },
                        onClickedImage = { answer -> answer.image?.let { clickHandler.showPhotoViewer(it.url.value) } },
                        onClickedBest = QuestionActionReference(clickHandler),
                        onClickedHelpful = ShowMarkHelpfulOrLoginFunction(clickHandler),
                        onClickedLike = { answer -> clickHandler.fragment.sendLikeResult(answer) },
                        onClickedReplyToAnswer = AnswerReplyHandler(clickHandler),
                        onClickedReplyToReply = AnswerReplySender(clickHandler),
                        onClickedDelete = AnswerDeleteReference(clickHandler),
                        onClickedViolationReport = { answer, _ ->
                            answer.user?.let { clickHandler.launchViolationReport(answer.id, it.id) }
                        },
                        onClickedLink = { answer, _, url ->
                            QuestionLinkAlertClickHandler(clickHandler)(item.uiState.parentQuestion, url, true)
                        },
                    )
                )
            }

            is QuestionShowListViewType.RELATED_ARTICLE_SECTION -> Unit

            is QuestionShowListViewType.RELATED_ARTICLE -> if (holder is RelatedArticleHolder) {
                // A new nested adapter is built on every bind, so a recycled holder does not keep
                // showing an earlier item's articles.
                val adapter = ArticleListAdapter(item.articles, QuestionActionHandler(clickHandler, 3))
                val binding = holder.binding
                val recyclerView = binding.recAnswers
                val context = holder.itemView.context
                // Vertical scrolling is turned off in the nested list so scroll gestures go to the
                // screen's outer list.
                recyclerView.layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }
                recyclerView.adapter = adapter
                binding.executePendingBindings()
            }

            is QuestionShowListViewType.RELATED_POPULAR_QUESTION_SECTION -> if (holder is PopularSectionHolder) {
                val context = holder.itemView.context
                val text = SpannableStringBuilder()
                // Only the query part is styled. For the query "fever", spans 0 to 5 make it bold,
                // text_normal in size and text_primary in colour, and the suffix string follows
                // with no spans.
                val query = SpannableString(item.query)
                query.setSpan(StyleSpan(Typeface.BOLD), 0, query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val textSize = context.resources.getDimensionPixelSize(R.dimen.text_normal)
                query.setSpan(AbsoluteSizeSpan(textSize), 0, query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val textColor = ContextCompat.getColor(context, R.color.text_primary)
                query.setSpan(ForegroundColorSpan(textColor), 0, query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.append(query)
                // The suffix is appended as a plain string, so it keeps the TextView's own style.
                text.append(context.getString(R.string.question_show_related_popular_question_section_suffix))
                holder.binding.txtPopularQuestionSectionTitle.text = text
            }

            is QuestionShowListViewType.RELATED_POPULAR_QUESTION -> if (holder is RelatedQuestionHolder) {
                val relatedQuestions = item.relatedQuestions
                // Each related question is paired with its answered count, and the query is passed
                // along for the rows to use.
                val adapter = RelatedQuestionAdapter(
                    relatedQuestions.questions.map { RelatedPopularQuestionListItem(it.question, it.answeredCount) },
                    relatedQuestions.query,
                )
                // The adapter reports the tapped question's id.
                adapter.listener = IndexSelectionListener { questionId ->
                    resourceHelper.openQuestion(holder.itemView.context, questionId, ReferrerType.QuestionShow)
                }
                val binding = holder.binding
                val recyclerView = binding.recRelatedQuestion
                val context = holder.itemView.context
                recyclerView.layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }
                recyclerView.adapter = adapter
                binding.executePendingBindings()
            }

            is QuestionShowListViewType.RELATED_QUESTION_SECTION -> if (holder is QuestionSectionHolder) {
                holder.binding.txtQuestionSectionTitle.text = item.text
            }

            is QuestionShowListViewType.RELATED_QUESTION -> if (holder is RelatedQuestionViewHolder) {
                // Related questions arrive as domain Question objects and are converted with
                // toRowResource into the QuestionResource rows this adapter takes.
                val adapter = SeekingUnansweredQuestionAdapter(item.questions.map { it.toRowResource() })
                // The adapter reports the tapped question's id.
                adapter.listener = ItemSelectionListener { questionId ->
                    resourceHelper.openQuestion(holder.itemView.context, questionId, ReferrerType.QuestionShow)
                }
                val binding = holder.binding
                val recyclerView = binding.recRelatedQuestion
                val context = holder.itemView.context
                recyclerView.layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }
                // A recycled holder keeps its decorations, so adding a divider on every bind would
                // stack them. Checking the count first keeps a single divider.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        DividerItemDecoration(
                            recyclerView.context,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                }
                recyclerView.adapter = adapter
                binding.executePendingBindings()
            }

            is QuestionShowListViewType.ANSWER_SECTION -> Unit

            is QuestionShowListViewType.BEGINNER_MESSAGE -> {
                (holder as? BeginnerMessageViewHolder)?.binding?.beginnerModel = item.viewModel
            }

            is QuestionShowListViewType.UNANSWERED -> {
                (holder as? UnansweredViewHolder)?.binding?.setQuestion(item.viewModel)
            }

            is QuestionShowListViewType.QUESTION_SHOW_LOWER_AD -> if (holder is ShowLowerAdViewHolder) {
                // The provider's result is cast to AdManagerAdView?. A null result hides the ad
                // view, while a non-null value of another type would throw ClassCastException
                // here.
                val ad = questionLowerAdProvider() as AdManagerAdView?
                if (ad != null) {
                    holder.binding.adView.show()
                    holder.binding.adView.setAdContent(ad)
                } else {
                    holder.binding.adView.gone()
                }
            }

            is QuestionShowListViewType.ANSWER_BELOW_AD -> if (holder is ShowAnswerBelowAdViewHolder) {
                // This ad shows only when the provider returns one and the item is enabled. If
                // either is missing, the frame is hidden.
                val ad = answerBelowAdProvider() as AdManagerAdView?
                if (ad != null && item.enabled) {
                    holder.binding.adFrame.show()
                    holder.binding.adFrame.setAdContent(ad)
                } else {
                    holder.binding.adFrame.gone()
                }
            }

            is QuestionShowListViewType.OFFICIAL_QUESTION_AD -> if (holder is OfficialQuestionViewHolder) {
                // The same show-or-hide rule as the lower ad, applied to the official question
                // frame.
                val ad = officialAdProvider() as AdManagerAdView?
                if (ad != null) {
                    holder.binding.adFrame.show()
                    holder.binding.adFrame.setAdContent(ad)
                } else {
                    holder.binding.adFrame.gone()
                }
            }

            is QuestionShowListViewType.OFFICIAL_QUESTION_SECOND_AD -> if (holder is OfficialQuestionViewHolder) {
                // Uses the same holder class as the first official ad but draws from its own
                // provider, so the two rows can show different ads or hide independently.
                val ad = officialSecondAdProvider() as AdManagerAdView?
                if (ad != null) {
                    holder.binding.adFrame.show()
                    holder.binding.adFrame.setAdContent(ad)
                } else {
                    holder.binding.adFrame.gone()
                }
            }

            is QuestionShowListViewType.ANSWER_REQUEST_DESCRIPTION -> if (holder is ShowAnswerRequestDescriptionViewHolder) {
                val context = holder.itemView.context
                val binding = holder.binding
                // The question's normalized body text is inserted into the title format string.
                binding.titleView.text = context.getString(
                    R.string.list_item_question_answer_request_description_title_format,
                    item.viewModel.question.body.normalized
                )
                val message = context.getString(
                    R.string.list_item_question_answer_request_description_hint_message_linked_text
                )
                // LinkBuilder looks for this text inside bodyView's current text and makes the
                // matching span clickable. If the body text does not contain it, no link appears.
                val link = Link(message)
                link.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                link.setOnClickListener {
                    resourceHelper.openFaq(context, "faq-answer-request")
                }
                // The FAQ page is opened with a fixed section key rather than null, unlike the
                // question row's closed-FAQ link.
                LinkBuilder.on(binding.bodyView).addLink(link).build()
                binding.executePendingBindings()
            }

            is QuestionShowListViewType.ANSWER_REQUEST_APPEAL -> if (holder is AnswerRequestAppealViewHolder) {
                // The listener is replaced on every bind. It only asks clickHandler to start
                // composing an answer.
                holder.binding.button.setOnClickListener {
                    clickHandler.onClickCreateAnswer()
                }
            }

            is QuestionShowListViewType.ANSWER_REQUEST_STATUS_HEADER -> Unit

            is QuestionShowListViewType.TAG_RELATED_AD -> if (holder is TagRelatedViewHolder) {
                val ad = tagRelatedAdProvider() as AdManagerAdView?
                if (ad != null) {
                    holder.binding.adView.show()
                    holder.binding.adView.setAdContent(ad)
                } else {
                    holder.binding.adView.gone()
                }
            }

            is QuestionShowListViewType.CHILD_BIRTHDAY_ADD -> if (holder is ChildBirthdayAddViewHolder) {
                // The view model is shared between the spinners' callbacks and the update button,
                // so a user's choices survive until the button sends them.
                val viewModel = item.viewModel
                with(holder.binding) {
                    dueDateSpinner.date = viewModel.birthday
                    // A date change updates both the view model field and birthdaySubject. The
                    // field is what the spinner shows on the next bind, and the subject feeds the
                    // enable logic below.
                    dueDateSpinner.onDateChangeListener = DateSetCallback { date ->
                        viewModel.birthday = date
                        viewModel.birthdaySubject.onNext(date)
                    }
                    // The latest selectable date is 280 days after the moment of binding,
                    // recomputed on each bind.
                    val maxDate = Calendar.getInstance()
                    maxDate.add(Calendar.DATE, 280)
                    dueDateSpinner.maxDate = maxDate
                    val hintText =
                        holder.itemView.context.getString(R.string.diagnosis_due_date_sex_hint)
                    // The sex spinner's labels come from SearchTargetHelper, with a hint string
                    // passed alongside.
                    val sexList = SearchTargetHelper.getLabels(holder.itemView.context)
                    sexSpinner.setAdapterWithHint(sexList, hintText)
                    sexSpinner.setSelection(sexSpinner.adapter.count)
                    // The selection listener gets both the holder and the view model, so a choice
                    // can reach sexSubject.
                    sexSpinner.onItemSelectedListener = SpinnerSelectionListener(holder, viewModel)

                    // Disposing the holder's earlier subscription before making a new one keeps
                    // one live subscription per holder. Otherwise a recycled holder would still
                    // enable its button from an earlier item's view model.
                    birthdayDisposables.remove(holder)?.dispose()
                    // combineLatest emits only after birthdaySubject and sexSubject have each
                    // emitted at least once. The button is therefore enabled once both a date and
                    // a sex have been given, and later emissions leave it enabled.
                    birthdayDisposables[holder] = Observables.combineLatest(viewModel.birthdaySubject, viewModel.sexSubject)
                        .subscribe {
                            holder.binding.updateButton.isEnabled = true
                        }
                    // Starts disabled on each bind until the combined stream emits.
                    updateButton.isEnabled = false
                    updateButton.setOnClickListener {
                        clickHandler.onClickedAddChildBirthday(viewModel)
                    }
                    // A hidden item still occupies a row position, but its content view is set to
                    // GONE.
                    base.visibility = if (!item.isVisible) View.GONE else View.VISIBLE
                }
            }

            is QuestionShowListViewType.VIDEO -> {
                val context = holder.itemView.context
                val video = contents[position] as QuestionShowListViewType.VIDEO
                if (holder is VideoQuestionViewHolder) {
                    val binding = holder.binding
                    // The controller belongs to the holder and is shared with the attach and
                    // detach callbacks, which drive playback.
                    val controller = holder.playerController()
                    // The first video of the row is the featured one; a row without videos shows nothing new.
                    val featured = video.videos.firstOrNull() ?: return
                    // The stream is loaded once the row scrolls into view (PlayerController.checkVisibility).
                    controller.videoUrl = featured.hlsUrl.value
                    // Coil loads the thumbnail, which stays on top until the visibility stream set
                    // up on attach hides it.
                    binding.thumbnail.load(featured.thumbnailUrl.value)
                    // The surface view can be null, in which case the tap handler for the featured
                    // video is not installed.
                    binding.player.videoSurfaceView?.setOnClickListener {
                        clickHandler.onClickedFeaturedVideo(featured)
                    }
                    binding.title.text = featured.title.value
                    binding.copyright.text = context.getString(
                        R.string.featured_video_copyright_format,
                        featured.copyright.value
                    )
                }
            }

            is QuestionShowListViewType.SUICIDE_PREVENTION_HEADER -> if (holder is SuicidePreventionHeaderViewHolder) {
                val binding = holder.binding
                // A tap anywhere on the header and a tap on the linked phrase go to two different
                // handlers.
                binding.root.setOnClickListener {
                    clickHandler.onClickedSuicidePreventionDescription()
                }
                val context = holder.itemView.context
                val message =
                    context.getString(R.string.question_show_suicide_prevention_header_description_linked_text)
                // The phrase from the string resource is turned into a bold link in text_secondary
                // colour inside the header text.
                val link = Link(message)
                link.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                link.setTypeface(Typeface.DEFAULT_BOLD)
                link.setOnClickListener {
                    clickHandler.onClickedSuicidePreventionLink()
                }
                LinkBuilder.on(binding.text).addLink(link).build()
            }

            is QuestionShowListViewType.GUIDE_REGION_BANNER -> if (holder is GuideRegionBannerViewHolder) {
                val binding = holder.binding
                // Coil loads a fixed remote banner image, and the whole image acts as the button.
                binding.imageView.load("https://cdn.app.example/static/app/img/region/region_feed_banner.png")
                binding.imageView.setOnClickListener {
                    clickHandler.onClickedGuideRegionBanner()
                }
            }

            is QuestionShowListViewType.RELATION_SEARCH_QUERY -> {
                // This is an unchecked cast, so a holder of another class throws here.
                val binding = (holder as RelationSearchQueryViewHolder).binding
                val context = binding.root.context
                val queryLayout = binding.queryLayout
                val relationQueryList = item.relationQueryList
                // Only TextView children are collected, so other child views of queryLayout are
                // left out of reuse and hiding.
                val views = queryLayout.children
                    .filterIsInstance<TextView>()
                    .toMutableList()
                // Reuse the text views already added on a previous bind and inflate only the missing ones
                while (views.size < relationQueryList.size) {
                    // New views are inflated with attachToRoot set to false and then added by
                    // hand, so each one can be given an id before Flow references it.
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.list_item_question_show_relation_search_query_text,
                        queryLayout,
                        false
                    ) as TextView
                    // Flow refers to its widgets by id, so each inflated view needs a unique id.
                    view.id = View.generateViewId()
                    queryLayout.addView(view)
                    views.add(view)
                }
                // Every kept view is listed, including the ones hidden in the next step.
                binding.queryFlow.referencedIds =
                    views.map { it.id }.toIntArray()
                // Views are never removed. With 5 views from an earlier bind and 3 suggestions
                // now, indexes 0 to 2 become visible and 3 to 4 are set to GONE.
                views.forEachIndexed { index, view ->
                    view.visibility = if (index < relationQueryList.size) View.VISIBLE else View.GONE
                }
                // The search query is styled wherever it occurs first inside each suggestion.
                val searchQueryText = item.query
                relationQueryList.forEachIndexed { index, query ->
                    views.getOrNull(index)?.apply {
                        text = SpannableString(query).also {
                            // For the search query "sleep" in the suggestion "baby sleep tips",
                            // start is 5 and end is 10. Only that first occurrence becomes bold,
                            // text_primary in colour and text_small in size, and a suggestion that
                            // lacks the query stays plain.
                            val start = it.indexOf(searchQueryText)
                            if (start != -1) {
                                val end = start + searchQueryText.length
                                it.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    start,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                it.setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_primary)),
                                    start,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                it.setSpan(
                                    AbsoluteSizeSpan(
                                        context.resources.getDimensionPixelSize(R.dimen.text_small)
                                    ),
                                    start,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // A tap passes the suggestion's full text, not the styled search query.
                        setOnClickListener {
                            this@QuestionShowListAdapter.clickHandler.onClickedRelationQuery(query)
                        }
                    }
                }
                binding.executePendingBindings()
            }

            is QuestionShowListViewType.RELATION_SEARCH_QUERY_SECTION_TITLE -> Unit

            is QuestionShowListViewType.RELATED_LATEST_QUESTION_SECTION -> {
                // This is an unchecked cast, unlike the popular-section branch, which skips a
                // mismatched holder.
                val sectionHolder = holder as RelatedLatestSectionHolder
                val context = holder.itemView.context
                val text = SpannableStringBuilder()
                // The query is styled the same way as the popular section title. The suffix here
                // comes from the latest-question string.
                val query = SpannableString(item.query)
                query.setSpan(StyleSpan(Typeface.BOLD), 0, query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val textSize = context.resources.getDimensionPixelSize(R.dimen.text_normal)
                query.setSpan(AbsoluteSizeSpan(textSize), 0, query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val textColor = ContextCompat.getColor(context, R.color.text_primary)
                query.setSpan(ForegroundColorSpan(textColor), 0, query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.append(query)
                val suffix = context.getString(R.string.question_show_related_latest_question_section_suffix)
                text.append(SpannableString(suffix))
                sectionHolder.binding.title.text = text
            }

            is QuestionShowListViewType.RELATED_LATEST_QUESTION -> {
                val binding = (holder as RelatedQuestionViewHolder).binding
                // Only each entry's question field is passed on. No toRowResource conversion is
                // applied here.
                val questions = item.questions.map { it.question }
                val adapter = SeekingUnansweredQuestionAdapter(questions)
                // The listener receives this adapter rather than a lambda, so its click handling
                // lies outside this method.
                adapter.listener = RelatedQuestionClickListener(this)
                val recyclerView = binding.recRelatedQuestion
                val context = holder.itemView.context
                recyclerView.layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }
                // The divider is added once per recycled holder, as in the related-question
                // branch.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        DividerItemDecoration(
                            recyclerView.context,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                }
                recyclerView.adapter = adapter
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each id produced by getItemViewType must have a branch here. Any other id, including one
        // this adapter never returns, reaches the else branch and throws.
        return when (viewType) {
            ViewType.ViewTypeQuestion -> QuestionViewHolder(
                parent
            )

            ViewType.ViewTypeAnswer -> AlvoNoViewHolder(
                parent
            )

            // Layouts are inflated with attachToRoot set to false because RecyclerView attaches
            // row views itself.
            ViewType.ViewTypeRelatedArticle -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_related_article, parent, false)
                RelatedArticleHolder(itemView)
            }

            // Shares view_related_question and the RelatedQuestionViewHolder class with
            // ViewTypeRelatedLatestQuestion, so both row kinds bind through the same binding
            // fields.
            ViewType.ViewTypeRelatedQuestion -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_related_question, parent, false)
                RelatedQuestionViewHolder(itemView)
            }

            ViewType.ViewTypeAnswerSection -> SpacerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_question_show_answer_section, parent, false)
            )

            ViewType.ViewTypeArticleSection -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_related_article_section, parent, false)
                val viewHolder = ArticleSectionViewHolder(itemView)
                ListItemRelatedArticleSectionBinding.bind(itemView)
                viewHolder
            }

            ViewType.ViewTypeRelatedQuestionSection -> QuestionSectionHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_related_question_section, parent, false)
            )

            ViewType.ViewTypeBeginnerMessageSection -> BeginnerMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_beginner_message, parent, false)
            )

            ViewType.ViewTypeUnansweredQuestion -> UnansweredViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_unanswered, parent, false)
            )

            ViewType.ViewTypeShowLowerAd -> ShowLowerAdViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_google_mobile_ads_question_show_lower, parent, false)
            )

            // Uses the same layout as the related-question row but wraps it in
            // RelatedQuestionHolder, which the popular-question branch expects.
            ViewType.ViewTypeRelatedQuestionSingle -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_related_question, parent, false)
                RelatedQuestionHolder(itemView)
            }

            ViewType.ViewTypePopularSection -> {
                PopularSectionHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_related_popular_question_section, parent, false),
                )
            }

            ViewType.ViewTypeShowAnswerBelowAd -> ShowAnswerBelowAdViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_google_mobile_ads_question_show_answer_below, parent, false)
            )

            // Serves both official ad items, because both map to ViewTypeOfficialAd.
            ViewType.ViewTypeOfficialAd -> OfficialQuestionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_google_mobile_ads_official_question, parent, false)
            )

            ViewType.ViewTypeShowAnswerRequestDescription -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_question_show_answer_request_description, parent, false)
                ShowAnswerRequestDescriptionViewHolder(itemView)
            }

            ViewType.ViewTypeAnswerRequestAppeal -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_question_show_answer_request_appeal, parent, false)
                AnswerRequestAppealViewHolder(itemView)
            }

            ViewType.ViewTypeAnswerRequestStatusHeader -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_question_show_answer_request_status_header, parent, false)
                val viewHolder = AnswerRequestStatusHeaderViewHolder(itemView)
                ListItemQuestionShowAnswerRequestStatusHeaderBinding.bind(itemView)
                viewHolder
            }

            ViewType.ViewTypeTagRelatedAd -> TagRelatedViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_google_mobile_ads_tag_related, parent, false)
            )

            ViewType.ViewTypeChildBirthdayAdd -> ChildBirthdayAddViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_child_birthday_add, parent, false)
            )

            ViewType.ViewTypeFeaturedVideo -> VideoQuestionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_question_show_video, parent, false)
            )

            // Reuses RelatedQuestionViewHolder, which matches the unchecked cast in the
            // latest-question bind branch.
            ViewType.ViewTypeRelatedLatestQuestion -> RelatedQuestionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_related_question, parent, false)
            )

            ViewType.ViewTypeSuicidePreventionHeader -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_question_show_suicide_prevention_header, parent, false)
                SuicidePreventionHeaderViewHolder(itemView)
            }

            ViewType.ViewTypeGuideRegionBanner -> GuideRegionBannerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_question_show_guide_region_banner,
                    parent,
                    false
                )
            )

            ViewType.ViewTypeRelatedLatestQuestionSection ->
                RelatedLatestSectionHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_related_latest_question_section,
                        parent,
                        false
                    )
                )

            ViewType.ViewTypeRelationQuerySection -> RelationSearchQueryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_question_show_relation_search_query,
                    parent,
                    false
                )
            )

            ViewType.ViewTypeRelationQuery -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_question_show_relation_search_query_section_title,
                    parent,
                    false
                )
                val viewHolder = RelationSearchQuerySectionTitleViewHolder(itemView)
                ListItemQuestionShowRelationSearchQuerySectionTitleBinding.bind(itemView)
                viewHolder
            }

            else -> throw IllegalArgumentException("Unsupported type. viewType:${viewType}")
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs each time a video row is attached. It can run again for the same holder after a
        // detach.
        if (holder is VideoQuestionViewHolder) {
            val context = holder.binding.root.context
            // With AutoPlaySetting.On the code continues, and with OffExceptWifi it continues only
            // when detectNetworkType reports WIFI. Any other setting returns before autoplay is
            // enabled, so the video keeps its thumbnail.
            val autoplaySetting = user.configuration.autoPlaySetting
            // Autoplay only starts when the user's setting allows it on the current network
            when (autoplaySetting) {
                User.Configuration.AutoPlaySetting.On -> Unit
                User.Configuration.AutoPlaySetting.OffExceptWifi ->
                    if (context.detectNetworkType() != NetworkType.WIFI) return
                else -> return
            }
            // The subscriptions below go into controller.disposables, so onViewDetachedFromWindow
            // can drop them all at once.
            val controller = holder.playerController()
            // checkVisibility reports the row as visible only while autoplay is enabled.
            controller.autoPlayEnabled = true
            // distinctUntilChanged stops repeated true or false values from setting the player
            // again. Both subscriptions observe on the main thread because they change the player
            // and views.
            val visibilityChanges = controller.visibilitySubject
            visibilityChanges.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isVisible -> controller.videoView.player?.playWhenReady = isVisible }
                .addTo(controller.disposables)
            // A second subscription on the same stream toggles the thumbnail in step with
            // playback.
            controller.disposables.add(
                visibilityChanges.distinctUntilChanged()
                    .switchMap { isVisible -> Observable.just(isVisible) }
                    .observeOn(AndroidSchedulers.mainThread())
                    // The thumbnail covers the player while it does not play.
                    .subscribe { isVisible -> controller.thumbnailView.visibility = if (isVisible) View.GONE else View.VISIBLE }
            )
        }
    }

    /**
     * Undoes the attach-time setup so an off-screen row neither plays nor keeps subscriptions.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is VideoQuestionViewHolder) {
            // The composite is cleared rather than disposed. A disposed CompositeDisposable would
            // reject the subscriptions the next attach adds.
            val controller = holder.playerController()
            // Playback is stopped at once, without waiting for a visibility emission.
            controller.videoView.player?.playWhenReady = false
            // Turning autoplay off means the stream set up on a later attach starts from a state
            // with autoplay disabled until the setting check passes again.
            controller.autoPlayEnabled = false
            // Only the attach-time subscriptions are dropped here.
            controller.disposables.clear()
        }
    }

    /**
     * The related question as the row resource SeekingUnansweredQuestionAdapter shows (the latest-question
     * rows come as resources already): its id, text, answered state and asker.
     */
    private fun Question.toRowResource() = QuestionResource(
        id = id.value,
        categoryId = category.id.value,
        content = body.value,
        image = image.name.value,
        imageUrl = image.url.value,
        isSensitiveImage = image.isSensitive,
        isClosed = status is Question.Status.Closed,
        answeredStatus = answeredStatus.type.value,
        created = DateTime2(created.value.toZonedDateTime()),
        user = UserShortResource(
            id = user.id.value,
            name = user.name.value,
            description = user.description.value,
            image = user.icon.name,
            imageUrl = user.icon.url,
            children = emptyList(),
            created = DateTime2(user.created.value.toZonedDateTime()),
        ),
    )
}
