package com.mivalin.meldevel.feature.home

import app.circle.model.CircleEntity as Circle
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Question as FeedItem
import com.mivalin.meldevel.domain.model.search.SearchQuery
import coupon.Coupon
import app.content.DailyQuestion

/**
 * Each with* replaces one field and keeps the rest. Loads finishing in any order each fill in
 * their own part without clearing the others, provided each is applied to the current state.
 */
abstract class HomeState {
    fun withDailyQuestion(dailyQuestion: DailyQuestion?): Loaded {
        // This when must stay exhaustive, so a new HomeState subclass needs a branch in every
        // with* method.
        return when (this) {
            is Loaded -> copy(dailyQuestion = dailyQuestion)
            else -> Loaded(dailyQuestion = dailyQuestion)
        }
    }

    fun withQuestionsFromNewMother(questionsFromNewMother: List<Question>): Loaded {
        return when (this) {
            is Loaded -> copy(questionsFromNewMother = questionsFromNewMother)
            else -> Loaded(questionsFromNewMother = questionsFromNewMother)
        }
    }

    /**
     * Fills recommendCircles from the parameter named recommendCoupons.
     */
    fun withRecommendCircles(recommendCoupons: List<Circle>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendCircles = recommendCoupons)
            else -> Loaded(recommendCircles = recommendCoupons)
        }
    }

    fun withRecommendCoupons(recommendCoupons: List<Coupon>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendCoupons = recommendCoupons)
            else -> Loaded(recommendCoupons = recommendCoupons)
        }
    }

    fun withRecommendedArticles(recommendedArticles: List<Article>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendedArticles = recommendedArticles)
            else -> Loaded(recommendedArticles = recommendedArticles)
        }
    }

    fun withRecommendedFeed(recommendedFeed: List<FeedItem>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendedFeed = recommendedFeed)
            else -> Loaded(recommendedFeed = recommendedFeed)
        }
    }

    fun withRecommendSearchQueries(recommendSearchQueries: List<SearchQuery>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendSearchQueries = recommendSearchQueries)
            else -> Loaded(recommendSearchQueries = recommendSearchQueries)
        }
    }

    fun withReportQuestions(reportQuestions: List<Question>): Loaded {
        return when (this) {
            is Loaded -> copy(reportQuestions = reportQuestions)
            else -> Loaded(reportQuestions = reportQuestions)
        }
    }
}
