package com.mivalin.meldevel.feature.home

import app.circle.model.CircleEntity as Circle
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Question as FeedItem
import com.mivalin.meldevel.domain.model.search.SearchQuery
import coupon.Coupon
import app.content.DailyQuestion

/**
 * Every field defaults to empty or null, so a with* call on the default state yields a HomeStateLoaded
 * holding only that one field.
 */
data class HomeStateLoaded(
    val questionsFromNewMother: List<Question> = listOf(),
    val recommendSearchQueries: List<SearchQuery> = listOf(),
    val dailyMessageContent: Pair<*, *>? = null,
    val dailyQuestion: DailyQuestion? = null,
    val reportQuestions: List<Question> = listOf(),
    val recommendedFeed: List<FeedItem> = listOf(),
    val recommendedArticles: List<Article> = listOf(),
    val recommendCoupons: List<Coupon> = listOf(),
    val recommendCircles: List<Circle> = listOf(),
) : HomeState()
