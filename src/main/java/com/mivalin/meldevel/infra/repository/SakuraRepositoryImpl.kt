/*
 * Builds recommended and unanswered question lists from the Sakura API. Recommended contents are
 * kept by their type code and wrapped with their recommendation logic and original position. For
 * users whose free period is over, they then pass through FeedAdInserter with the default ad
 * layout. The stored user is read from the settings store on each recommended call to make that
 * choice. Unanswered contents are mapped with their tags, answer-request flag and answered count.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.infra.network.api.sakura.SakuraApi
import com.mivalin.meldevel.infra.repository.paging.FeedAdInserter
import dorratia.AdUnitLayouts
import feed.FeedItem
import app.question.mapper.QuestionDtoMapper
import app.question.mapper.QuestionMapper
import question.type.QuestionCategory
import app.repository.SakuraRepository
import mapper.UserMapper
import question.type.SakuraRecommendedLogic
import app.network.resource.UserFullResource

/**
 * リポジトリ実装
 */
class SakuraRepositoryImpl(
    val sakuraApi: SakuraApi,
    private val userDataStore: UserDataStore,
) : SakuraRepository {

    override suspend fun getRecommendedQuestions(questionIds: List<Question.Id>): List<FeedItem> {
        // The question ids are sent as raw values.
        val recommendFeed = sakuraApi.recommendedFeed(questionIds.map { it.value })

        // The index counts positions in the full contents list, so a dropped item leaves a gap.
        // Example: types question, unknown, question give items with indices 0 and 2.
        val veltaZoItemList =
            recommendFeed.contents.mapIndexedNotNull { idx, content ->
                when (QuestionCategory.entries.firstOrNull { it.code == content.type } ?: QuestionCategory.NONE) {
                    QuestionCategory.QUESTION -> {
                        val q = QuestionMapper.toQuestion(content.questionData)
                        VeltaZoItem(
                            question = q,
                            sakuraLogic = SakuraRecommendedLogic(content.logic),
                            index = idx,
                        )
                    }
                    // An unrecognised type code falls back to NONE, so that content is dropped.
                    QuestionCategory.NONE -> null
                }
            }

        // 広告非表示条件：無料期間が終了していないユーザーの場合広告を表示しない
        val user = UserMapper.toUser(userDataStore.readData() as UserFullResource)
        if (user.isFreePeriodOver.not()) return veltaZoItemList

        // 広告ビューを差し込む
        val veltaZoItemsWithAds: MutableList<FeedItem> = mutableListOf()
        // The layout pair is split into its shape list and ad unit. Each item the inserter hands
        // to the callback is cast to FeedItem and appended in the order it arrives.
        AdUnitLayouts.createDefaultLayout().let { (shapeList, unit) ->
            FeedAdInserter(shapeList, unit, null)
                .replaceWithAds(
                    veltaZoItemList,
                    user,
                ) { _, item -> veltaZoItemsWithAds.add(item as FeedItem) }
        }
        // A copy is returned, so the mutable list does not escape.
        return veltaZoItemsWithAds.toList()
    }

    /**
     * 未回答の質問を取得する
     */
    override suspend fun getUnansweredQuestions(
        limit: Int?,
    ): List<VeltaZoItem> {
        val unansweredFeed =
            sakuraApi.unansweredMatchingFeed(limit)
        // Each content maps to exactly one item, and sakuraLogic and index stay null, unlike the
        // recommended feed.
        return unansweredFeed.contents.map {
            val q = QuestionDtoMapper.toQuestionWithTags(
                resource = it.question,
                tagList = it.tags,
                isAnswerRequest = it.isAnswerRequest,
                answeredCount = it.answeredCount,
            )
            VeltaZoItem(
                question = q,
                sakuraLogic = null,
                index = null,
            )
        }
    }
}
