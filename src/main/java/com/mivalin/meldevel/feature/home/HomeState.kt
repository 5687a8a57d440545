/*
 * Base of the home screen state, whose with* methods each set one field and return a
 * HomeStateLoaded. On a HomeStateLoaded they copy it and keep every other field; on any other
 * subclass they start from the defaults, so data held there is not carried over.
 * dailyMessageContent has no with* method here.
 */
package com.mivalin.meldevel.feature.home

import app.circle.model.CircleEntity as Circle
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Question as FeedItem
import com.mivalin.meldevel.domain.model.search.SearchQuery
import coupon.Coupon
import app.content.DailyQuestion

abstract class HomeState {
    /**
     * Example: on a state that is not loaded this gives HomeStateLoaded(dailyQuestion = q);
     * calling withReportQuestions(r) on that result keeps q and adds r.
     */
    fun withDailyQuestion(dailyQuestion: DailyQuestion?): HomeStateLoaded {
        return when (this) {
            is HomeStateLoaded -> copy(dailyQuestion = dailyQuestion)
            else -> HomeStateLoaded(dailyQuestion = dailyQuestion)
        }
    }

    fun withQuestionsFromNewMother(questionsFromNewMother: List<Question>): HomeStateLoaded {
        return when (this) {
            is HomeStateLoaded -> copy(questionsFromNewMother = questionsFromNewMother)
            else -> HomeStateLoaded(questionsFromNewMother = questionsFromNewMother)
        }
    }

    /**
     * The parameter is named recommendCoupons, but the list is stored in recommendCircles.
     */
    fun withRecommendCircles(recommendCoupons: List<Circle>): HomeStateLoaded {
        return when (this) {
            is HomeStateLoaded -> copy(recommendCircles = recommendCoupons)
            else -> HomeStateLoaded(recommendCircles = recommendCoupons)
        }
    }

    /**
     * Sets recommendCoupons, which holds Coupon items, not the Circle items of
     * withRecommendCircles.
     */
    fun withRecommendCoupons(recommendCoupons: List<Coupon>): HomeStateLoaded {
        return when (this) {
            is HomeStateLoaded -> copy(recommendCoupons = recommendCoupons)
            else -> HomeStateLoaded(recommendCoupons = recommendCoupons)
        }
    }

    fun withRecommendedArticles(recommendedArticles: List<Article>): HomeStateLoaded {
        return when (this) {
            is HomeStateLoaded -> copy(recommendedArticles = recommendedArticles)
            else -> HomeStateLoaded(recommendedArticles = recommendedArticles)
        }
    }

    fun withRecommendedFeed(recommendedFeed: List<FeedItem>): HomeStateLoaded {
        return when (this) {
            is HomeStateLoaded -> copy(recommendedFeed = recommendedFeed)
            else -> HomeStateLoaded(recommendedFeed = recommendedFeed)
        }
    }

    fun withRecommendSearchQueries(recommendSearchQueries: List<SearchQuery>): HomeStateLoaded {
        return when (this) {
            is HomeStateLoaded -> copy(recommendSearchQueries = recommendSearchQueries)
            else -> HomeStateLoaded(recommendSearchQueries = recommendSearchQueries)
        }
    }

    /**
     * As with the other methods, passing an empty list clears that field on a loaded state.
     */
    fun withReportQuestions(reportQuestions: List<Question>): HomeStateLoaded {
        return when (this) {
            is HomeStateLoaded -> copy(reportQuestions = reportQuestions)
            else -> HomeStateLoaded(reportQuestions = reportQuestions)
        }
    }
}
