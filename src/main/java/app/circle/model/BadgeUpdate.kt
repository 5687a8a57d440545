package app.circle.model

/**
 * The circle tab's badge, from the circle unread answer (circle/unread.json): whether anything is
 * unread, and how many replies and threads are unread.
 */
data class BadgeUpdate(
    val visible: Boolean,
    val replyUnreadCount: Int,
    val threadUnreadCount: Int,
) {
    /** Unread replies are shown as a number. */
    val hasCount: Boolean get() = replyUnreadCount > 0

    /** Unread threads alone show the badge too. */
    val isDot: Boolean get() = threadUnreadCount > 0

    val count: Int get() = replyUnreadCount
}
