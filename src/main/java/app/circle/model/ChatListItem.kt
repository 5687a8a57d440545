package app.circle.model

/** One row of a circle chat's thread list (a thread root, or a date separator between days). */
interface ChatListItem {
    /** The row's stable key in the paged list. */
    fun key(): Any
}
