/*
 * Holds one daily timeline message. Its companion keeps eight lazily built serializers whose
 * positions line up with the eight constructor properties, from id to displayBirthday.
 */
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DailyMessageTimeLineResourceSerializer::class)
data class DailyMessageTimeLineResource(
  val id: Int,
  val messageType: Int,
  val day: Int,
  val title: String,
  val body: String,
  val supervisor: String?,
  val articleIdList: List<String>,
  val displayBirthday: String
) {
    companion object {
        /**
         * PUBLICATION mode may build an entry on more than one thread but keeps a single result.
         * Index 5 is nullable to match supervisor, and index 6 is a string list to match
         * articleIdList.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
        )
    }
}
