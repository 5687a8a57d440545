package com.mivalin.meldevel.feature.question.feed.region.compose

import announcement.FeedQuestionItem

/**
 * The tap on one city announcement: the announced item and the id of the maternity support group
 * that posted it (CityAnnouncement.cityId), what the question top opens and tracks.
 */
typealias CityAnnouncementContent = (announcement: FeedQuestionItem, supportGroupId: Int) -> Unit
