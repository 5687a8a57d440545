/*
 * Loads daily messages and their related articles, questions and child results, keeps them in
 * per-day caches, and assembles the list of sections for one message's screen. fetchMessages has
 * to run first, because it fills messagesById and resources, which buildItems and updateMessage
 * read. The load functions each fill one cache. buildItems then reads those caches and adds only
 * the sections whose cache holds data. Section order is fixed: message, latest questions, popular
 * questions, then the ad.
 */
package com.mivalin.meldevel.feature.dailymessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dailymessage.MessageType
import com.mivalin.meldevel.feature.question.RelatedPopularQuestionListItem
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl
import com.mivalin.meldevel.infra.repository.ChildRepository as DailyMessageRepositoryImpl
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.VideoRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import com.mivalin.meldevel.domain.model.article.Article
import app.dailymessage.api.DailyMessageListApiResponse.DailyMessage
import app.model3.DailyMessageSection
import app.model3.AdSection
import app.model3.DailyMessageSectionType
import app.model3.QuestionSortOrder
import app.model3.RelatedPopularQuestionSection
import app.model3.RelatedQuestionSection
import app.model3.SortOrder
import repository.ChildRepositoryContract as DailyMessageRepository
import app.repository.QuestionRepository
import app.repository.ResponseFetcher
import app.repository.VideoRepository
import app.network.resource.DailyMessageResource
import app.network.resource.DailyMessageTimeLineResource
import user.settings.SettingItem
import app.network.resource.QuestionResource
import api.question.QuestionSearchContent

class DailyMessageViewModel(
    private val dailyMessageRepository: DailyMessageRepository,
    private val questionRepository: QuestionRepository,
    private val articleRepository: ArticleRepositoryImpl,
    private val videoRepository: VideoRepository,
    val userRepository: ResponseFetcher,
) : ViewModel() {

    /**
     * buildItems clears and refills this same list and returns it, so a list returned earlier
     * changes on the next call.
     */
    val items = ArrayList<DailyMessageSectionType>()
    val itemsFlow = MutableStateFlow<MutableList<DailyMessage>>(mutableListOf())
    /**
     * Keyed by the message resource id. fetchMessages fills it and updateMessage overwrites single
     * entries.
     */
    private val messagesById = HashMap<Int, DailyMessage>()
    /**
     * Filled by loadArticles, keyed by day rather than by message id.
     */
    private val articlesCache = HashMap<Int, List<Article>>()
    /**
     * Holds the first three questions from loadLatestQuestions, keyed by day.
     */
    private val videosCache = HashMap<Int, List<QuestionResource>>()
    private val questionsCache = HashMap<Int, List<QuestionSearchContent>>()
    /**
     * Keyed by the id passed to loadChildResults, while buildItems looks entries up by its day
     * argument.
     */
    private val childResultsCache = HashMap<Int, List<SettingItem>>()
    /**
     * The child resource of each fetched message, in list order, searched by updateMessage.
     */
    private var resources = listOf<ChildFullResource>()
    val dailyMessages = MutableLiveData<Any>()
    /** True while fetchMessages is loading the list (the screen's refresh spinner follows it). */
    val isLoading = MutableLiveData(false)

    /**
     * If the call throws, the finally block still clears isLoading and the exception propagates
     * with the flow and caches left unchanged.
     */
    suspend fun fetchMessages(): List<DailyMessage> {
        isLoading.value = true
        val messages = try {
            (dailyMessageRepository as DailyMessageRepositoryImpl).api.list().messages
        } finally {
            isLoading.value = false
        }
        itemsFlow.value = messages.toMutableList()
        // If two messages share an id, the later one in the list replaces the earlier one.
        messages.forEach { messagesById[it.dailyMessageApiResource.id] = it }
        return messages.also { resources = it.map { message -> message.child } }
    }

    /**
     * A null sortOrder is passed on as a null order name.
     */
    suspend fun fetchTimeline(
        messageType: MessageType,
        fromDays: Int,
        sortOrder: SortOrder?,
    ) = (dailyMessageRepository as DailyMessageRepositoryImpl).api.timeline(messageType.id, fromDays, sortOrder?.orderName)

    /**
     * Fetches by message id but caches under day, which is the key buildItems reads.
     */
    suspend fun loadArticles(messageId: Int, day: Int): List<Article> =
        articleRepository.fetchDailyMessageRelated(messageId).also { articlesCache[day] = it }

    // Only the first three are cached; the full result is returned.
    suspend fun loadTopQuestions(day: Int, relatedQuery: String): List<QuestionSearchContent> {
        // A blank query skips the search and caches an empty list, so buildItems adds no popular
        // section. With five results, three are cached and all five are returned.
        val contents = if (relatedQuery.isNotEmpty()) {
            (questionRepository as QuestionRepositoryImpl)
                .search(relatedQuery, QuestionSortOrder.SCORE)
                .contents
        } else {
            emptyList()
        }
        questionsCache[day] = contents.take(3)
        return contents
    }

    /**
     * Caches the question of the first three LATEST results under day and returns the whole
     * response.
     */
    suspend fun loadLatestQuestions(day: Int, relatedQuery: String) =
        (questionRepository as QuestionRepositoryImpl).search(relatedQuery, QuestionSortOrder.LATEST)
            .also { response ->
                videosCache[day] =
                    response.contents.map { content -> content.question }
                        .take(3)
            }

    suspend fun loadChildResults(id: Int) {
        val user = (userRepository as UserRepositoryImpl).getCurrentUser()
        // Returns without caching when the current user has no child whose id matches, which
        // leaves any earlier entry in place.
        val child = user.children.value.find { it.id.value.toInt() == id } ?: return
        childResultsCache[id] = (videoRepository as VideoRepositoryImpl).getDailyMessages(child, limit = 3)
    }

    /**
     * Sections for the message are added only when dailyMessageId is in messagesById.
     */
    suspend fun buildItems(dailyMessageId: Int, day: Int, shouldShowPremiumSubscribe: Boolean, freePeriodOver: Boolean): ArrayList<DailyMessageSectionType> {
        items.clear()
        // Videos are shown only when freePeriodOver is true and the cached results are non-empty.
        // Otherwise the section gets an empty list.
        messagesById[dailyMessageId]?.let {
            items.add(
                DailyMessageSection(
                    dailyMessageListItem = DailyMessageViewState(it),
                    relatedArticleViewModel = DailyMessageRelatedArticleListItem(
                        message = it,
                        contents = articlesCache[day].orEmpty(),
                    ),
                    videos = childResultsCache[day]?.takeIf { results -> freePeriodOver && results.isNotEmpty() }.orEmpty(),
                    shouldShowPremiumSubscribe = shouldShowPremiumSubscribe,
                ),
            )
        }
        messagesById[dailyMessageId]?.let {
            val dailyMessageResource = it.dailyMessageApiResource
            // Latest questions come from videosCache and need at least one entry.
            videosCache[day]?.takeIf { choices -> choices.isNotEmpty() }?.let { choices ->
                items.add(
                    RelatedQuestionSection(
                        DailyMessageRelatedQuestionListItem(
                            contents = choices,
                            dailyMessageApiResource = dailyMessageResource,
                        ),
                    ),
                )
            }
            // Each cached search content becomes a popular item built from its question and
            // answered count.
            questionsCache[day]?.takeIf { choices -> choices.isNotEmpty() }?.let { choices ->
                items.add(
                    RelatedPopularQuestionSection(
                        DailyMessageRelatedPopularQuestionListItem(
                            items = ArrayList(choices
                                .map { biz ->
                                    RelatedPopularQuestionListItem(biz.question, biz.answeredCount)
                                }),
                            dailyMessageApiResource = dailyMessageResource,
                        ),
                    ),
                )
            }
        }
        // This check fetches the user again and runs even for an unknown message, so the result
        // can hold only AdSection.
        if ((userRepository as UserRepositoryImpl).getCurrentUser().isFreePeriodOver) {
            items.add(AdSection)
        }
        return items
    }

    /**
     * Rebuilds the message stored under info.id, pairing it with the resource whose id equals id.
     * If no resource matches, nothing changes. Article ids are converted to Int.
     */
    fun updateMessage(info: DailyMessageTimeLineResource, id: Int) {
        resources.find { it.id == id }
            ?.let { resource ->
                messagesById[info.id] = DailyMessage(
                    DailyMessageResource(
                        info.id,
                        info.messageType,
                        info.day,
                        info.title,
                        info.body,
                        info.supervisor,
                        info.articleIdList.map { it.toInt() },
                    ),
                    resource,
                )
            }
    }
}
