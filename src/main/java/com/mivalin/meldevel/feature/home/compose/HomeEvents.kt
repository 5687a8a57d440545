package com.mivalin.meldevel.feature.home.compose

// The home screen's events without data, as logHomeEvent tells them apart: section impressions, the
// launch-tab setting's close/click, the daily message tap and the sections' "more" taps.

data object DailyMessageImpression : HomeEvent

data object RecommendSearchQueryImpression : HomeEvent

data object DailyQuestionImpression : HomeEvent

data object RecommendQuestionImpression : HomeEvent

data object ReportQuestionImpression : HomeEvent

data object QuestionFromNewMotherImpression : HomeEvent

data object RecommendArticleImpression : HomeEvent

/** The launch-tab setting was closed. */
data object ArticleTopTabRecommend : HomeEvent

/** The launch-tab setting was opened. */
data object ArticleTopTabQuestion : HomeEvent

data object DailyMessageClick : HomeEvent

/** "More" of the reported questions. */
data object ArticleTopTabNews : HomeEvent

/** "More" of the recommended questions. */
data object ArticleTopTabFollow : HomeEvent

/** "More" of the recommended articles. */
data object ArticleTopTabTrend : HomeEvent

/** "More" of the questions from new mothers. */
data object ArticleTopTabCircle : HomeEvent

/** "More" of the recommended circles. */
data object HomeCircleTab : HomeEvent
