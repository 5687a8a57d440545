/*
 * Carries a page of thread entries plus optional min and max timestamps; both default to null, so
 * input without those keys still decodes.
 */
package app.circle.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime2

@Serializable
data class CircleThreadListResponse(
    @SerialName("threads")
    val threads: List<ThreadContent>,
    @SerialName("min_timestamp")
    val minTimestamp: DateTime2? = null,
    @SerialName("max_timestamp")
    val maxTimestamp: DateTime2? = null,
) {
    override fun toString(): String =
        "CircleThreadListApiResponse(threads=$threads, minTimestamp=$minTimestamp, maxTimestamp=$maxTimestamp)"
}
