package announcement

/**
 * The city's maternity-support announcement on the region feed: its status, and for VALID the
 * support group's id, the new-arrival flag and the announced questions.
 */
data class CityAnnouncement(
    val status: AnnouncementStatus,
    val cityId: Int = 0,
    val isExistsNewArrival: Boolean = false,
    val feedQuestionItems: List<FeedQuestionItem> = emptyList(),
) {
    companion object {
        val EMPTY = CityAnnouncement(AnnouncementStatus.EMPTY)
        val UNAVAILABLE_CITY = CityAnnouncement(AnnouncementStatus.UNAVAILABLE)
    }
}

enum class AnnouncementStatus { VALID, EMPTY, UNAVAILABLE, INVALID }

/** One announced question: its id, title and published date as the API gives it. */
data class FeedQuestionItem(
    val questionId: Int,
    val questionTitle: String,
    val date: String,
)
