package app.circle.model

import org.threeten.bp.LocalDate

/** The date row the thread list puts above the first thread of each day. */
data class BelroTraThreadDateSeparator(val date: LocalDate) : ChatListItem {
    override fun key(): Any = date
}
