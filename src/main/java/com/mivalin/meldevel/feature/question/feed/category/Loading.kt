package com.mivalin.meldevel.feature.question.feed.category

/** The daily question while its fetch is running. */
data object Loading : CategoryFeedMarker
