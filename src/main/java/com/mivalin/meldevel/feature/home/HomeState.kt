package com.mivalin.meldevel.feature.home

import com.mivalin.meldevel.domain.entity.Article
import com.mivalin.meldevel.domain.entity.Circle
import com.mivalin.meldevel.domain.entity.Coupon
import com.mivalin.meldevel.domain.entity.FeedItem
import com.mivalin.meldevel.domain.entity.Question
import com.mivalin.meldevel.domain.entity.SearchQuery
import app.content.DailyQuestion

/**
 * Each with* replaces one field and keeps the rest. Loads finishing in any order each fill in
 * their own part without clearing the others, provided each is applied to the current state.
 */
sealed class HomeState {
    fun withDailyQuestion(dailyQuestion: DailyQuestion?): Loaded {
        // This when must stay exhaustive, so a new HomeState subclass needs a branch in every
        // with* method.
        return when (this) {
            is Loaded -> copy(dailyQuestion = dailyQuestion)
            is HomeDefaultState -> Loaded(dailyQuestion = dailyQuestion)
        }
    }

    fun withQuestionsFromNewMother(questionsFromNewMother: List<Question>): Loaded {
        return when (this) {
            is Loaded -> copy(questionsFromNewMother = questionsFromNewMother)
            is HomeDefaultState -> Loaded(questionsFromNewMother = questionsFromNewMother)
        }
    }

    /**
     * Fills recommendCircles from the parameter named recommendCoupons.
     */
    fun withRecommendCircles(recommendCoupons: List<Circle>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendCircles = recommendCoupons)
            is HomeDefaultState -> Loaded(recommendCircles = recommendCoupons)
        }
    }

    fun withRecommendCoupons(recommendCoupons: List<Coupon>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendCoupons = recommendCoupons)
            is HomeDefaultState -> Loaded(recommendCoupons = recommendCoupons)
        }
    }

    fun withRecommendedArticles(recommendedArticles: List<Article>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendedArticles = recommendedArticles)
            is HomeDefaultState -> Loaded(recommendedArticles = recommendedArticles)
        }
    }

    fun withRecommendedFeed(recommendedFeed: List<FeedItem>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendedFeed = recommendedFeed)
            is HomeDefaultState -> Loaded(recommendedFeed = recommendedFeed)
        }
    }

    fun withRecommendSearchQueries(recommendSearchQueries: List<SearchQuery>): Loaded {
        return when (this) {
            is Loaded -> copy(recommendSearchQueries = recommendSearchQueries)
            is HomeDefaultState -> Loaded(recommendSearchQueries = recommendSearchQueries)
        }
    }

    fun withReportQuestions(reportQuestions: List<Question>): Loaded {
        return when (this) {
            is Loaded -> copy(reportQuestions = reportQuestions)
            is HomeDefaultState -> Loaded(reportQuestions = reportQuestions)
        }
    }
}
