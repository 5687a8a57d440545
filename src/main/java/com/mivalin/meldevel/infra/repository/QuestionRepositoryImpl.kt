/*
 * Serves single questions and question feeds by calling the question API and mapping each response
 * to domain questions with one of two mappers. The settings store is read at call time for the
 * childcare stage and the promotion's user. Its flow of stored users drives dataFlow, which
 * fetches the pickup feed again only when the first child changes. getSuicidePreventionPromotion
 * reads the header's closing date from the user-action store, and recordPromotionClosed writes it
 * back, so the two form a round trip through that store.
 */
package com.mivalin.meldevel.infra.repository

import api.question.QuestionListApiResponse
import api.question.QuestionSearchApiResponse
import app.model3.QuestionSortOrder
import app.network.resource.UserFullResource
import app.question.mapper.QuestionDtoMapper
import app.question.mapper.QuestionMapper
import app.repository.QuestionRepository
import app.resource.UserActionResource
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.promotion.SuicidePreventionPromotion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.domain.model.user.ChildcareStageFactory
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.SetDateTimeUpdater
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mapper.UserMapper
import model.datetime.DateTime
import time.DateUtils

/**
 * The question repository over the question API. The stored user (settings store) gives the
 * childcare stage and the promotion's user; the user-action store keeps when the
 * suicide-prevention header was closed.
 */
class QuestionRepositoryImpl(
    val questionApi: QuestionApi,
    internal val userDataStore: UserDataStore,
    private val userActionDataStore: ReplaceFileDataStore,
) : QuestionRepository {

    /** The question with its tags; a response without tags gives the default tags. */
    override suspend fun getQuestion(questionId: Int): Question {
        val response = questionApi.show(questionId)
        return QuestionDtoMapper.toQuestion(
            resource = response.question,
            tags = response.tags.orEmpty(),
            answeredCount = response.answeredCount,
            answerRequest = response.quameRa,
        )
    }

    override suspend fun getRelatedQuestions(questionId: Int, count: Int): List<Question> =
        questionApi.related(questionId, count).questions.map { QuestionDtoMapper.toQuestion(it) }

    /**
     * Any response body is discarded; callers only learn of failure through a thrown exception.
     */
    override suspend fun closeQuestion(questionId: Int) {
        questionApi.close(questionId)
    }

    /**
     * The sort order is sent as its type value, with keyword search mode, and both null arguments
     * are left unset.
     */
    override suspend fun search(query: String, order: QuestionSortOrder): QuestionSearchApiResponse =
        questionApi.search(query, order.type, null, null, QuestionApi.SearchMode.ByKeyword.value)

    /**
     * A null contents list gives an empty result rather than an error.
     */
    override suspend fun getAnswerRequestFeed(limit: Int): List<Question> =
        questionApi.answerRequestFeed(null, limit).contents.orEmpty().map { QuestionDtoMapper.toQuestion(it) }

    override suspend fun getUnansweredFeed(limit: Int, shuffle: Boolean): List<Question> {
        // Missing contents give an empty list, and null entries are dropped before mapping.
        val questions = questionApi.unansweredFeed(null, limit, null).contents.orEmpty()
            .filterNotNull()
            .map { QuestionMapper.toQuestion(it) }
        // shuffled() returns a new random order, so two calls with shuffle on can order the same
        // questions differently.
        return if (shuffle) questions.shuffled() else questions
    }

    /** A user without a childcare stage has no stage feed. */
    override suspend fun getChildcareStageFeed(perPage: Int): List<Question> {
        // The store's data is cast to UserFullResource, and a null stage returns before any API
        // call is made.
        val childcareStage = (userDataStore.readData() as UserFullResource).childcareStage ?: return emptyList()
        return questionApi.childcareStageFeed(childcareStage, null, perPage).contents.map { QuestionMapper.toQuestion(it) }
    }

    /**
     * The category is sent as its raw id value, and null contents give an empty list.
     */
    override suspend fun getCategoryFeed(category: Question.Category, perPage: Int): List<Question> =
        questionApi.categoryFeed(category.id.value, null, perPage).contents.orEmpty().map { QuestionMapper.toQuestion(it) }

    override suspend fun getAnswerers(userId: User.Id, count: Int): List<Question> =
        questionApi.answerer(userId.value, null, count).contents.map { QuestionMapper.toQuestion(it) }

    /** A missing or unknown stage in the response is Invalid. */
    override suspend fun getPickupFeed(): Pair<ChildcareStage, List<VeltaZoItem>> {
        val response = questionApi.pickup()
        // The stage comes from the response's conditions, not from the stored user.
        val childcareStage = response.conditions?.childcareStage?.let { ChildcareStageFactory.fromValue(it) } ?: ChildcareStage.Invalid
        // Pickup items carry no recommendation logic and no index; only the question is set.
        return childcareStage to response.contents.orEmpty().map { VeltaZoItem(QuestionMapper.toQuestion(it), null, null) }
    }

    /**
     * The pickup feed is fetched only for a known child with an id who is unborn or aged 0 (as
     * infra/repository/ChildcareStageEmitter.kt decides); any other child gives Invalid and no questions.
     */
    override val dataFlow: Flow<Pair<ChildcareStage, List<VeltaZoItem>>> = userDataStore.catchingFlow
        .map { UserMapper.toUser(it as UserFullResource).children.first() }
        .distinctUntilChanged()
        .map { child ->
            if (child.id == Child.Id.emptyId.value || !child.isKnown || (child.birthday.isBorn && child.age.years != 0)) {
                // Example: a child with the empty id, an unknown child, or a born child aged 2
                // years lands here without any API call, while an unborn child or a born child
                // aged 0 goes to the fetch.
                ChildcareStage.Invalid to emptyList()
            } else {
                // Because of distinctUntilChanged, this fetch runs again only when the first child
                // differs from the previous emission. The stored user must have at least one
                // child, since first() throws on an empty list.
                getPickupFeed()
            }
        }

    /** Never closed gives the default timestamp, which the promotion reads as "show now". */
    override suspend fun getSuicidePreventionPromotion(question: Question): SuicidePreventionPromotion {
        // The user-action store's data is cast to UserActionResource, and a stored date value
        // becomes epoch millis for the timestamp.
        val closed = (userActionDataStore.readData() as UserActionResource).closedSuicidePreventionHeader
        // The user is read from the settings store on each call, so the promotion reflects the
        // current stored user.
        return SuicidePreventionPromotion(
            closed?.let { Timestamp(DateUtils.toEpochMillis(it.value)) } ?: Timestamp.default,
            question,
            UserMapper.toUser(userDataStore.readData() as UserFullResource),
        )
    }

    /** The default timestamp clears the stored date. */
    override suspend fun recordPromotionClosed(promotion: SuicidePreventionPromotion) {
        val timestamp = promotion.closedPromotionTimestamp
        // Otherwise the millis go through DateTimeResourceConverter to a zoned date time. That is
        // the stored form getSuicidePreventionPromotion later turns back into millis with
        // DateUtils.toEpochMillis.
        val dateTime = if (timestamp.isNow()) null else DateTime(DateTimeResourceConverter(EpochMillis(timestamp.millis)).toZonedDateTime())
        // The updater writes the date, or null, into the user-action store.
        userActionDataStore.updateDataSafely(SetDateTimeUpdater(dateTime))
    }

    /**
     * Returns the raw API response for the given ids, without mapping.
     */
    suspend fun getQuestionsByIds(ids: List<Int>): QuestionListApiResponse = questionApi.getQuestionList(ids)

    /**
     * A null additionalContent is passed to the API as is, and the result is mapped from the
     * response's question alone.
     */
    suspend fun editQuestion(questionId: Int, additionalContent: String?): Question =
        QuestionDtoMapper.toQuestion(questionApi.edit(questionId, additionalContent).question)
}
