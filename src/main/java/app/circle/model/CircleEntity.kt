/*
 * Data for one circle as the app holds it, including the user's membership and an optional
 * notification setting.
 */
package app.circle.model

import com.mivalin.meldevel.domain.model.time.DateTime

data class CircleEntity(
    val id: CircleId,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val memberCount: Int,
    val isJoined: Boolean,
    val notificationEnabled: Boolean?,
    val created: DateTime,
)
