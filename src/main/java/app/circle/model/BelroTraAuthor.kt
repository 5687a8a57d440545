package app.circle.model

import com.mivalin.meldevel.domain.model.time.DateTime

/** The poster of a circle chat message, as stored in the author_* columns. */
data class BelroTraAuthor(
    val id: Int,
    val name: String?,
    val description: String?,
    val image: String?,
    val imageUrl: String?,
    val created: DateTime,
)
