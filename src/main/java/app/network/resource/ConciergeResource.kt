/*
 * Describes a concierge entry for the network layer. It carries tab placement and colour, sponsor,
 * description text and images, detail and conversion links, question button and post settings, and
 * three DateTime bounds, and is serialized through ConciergeResourceSerializer.
 */
package app.network.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import model.datetime.DateTime

@Serializable(with = ConciergeResourceSerializer::class)
data class ConciergeResource(
  val id: Int,
  val name: String,
  val tabPosition: Int,
  val tabColor: String,
  val tabName: String,
  val sponsorName: String,
  val logoImageUrl: String,
  val description: String,
  val descriptionImageUrl: String?,
  val detailLinkUrl: String,
  val detailLinkLabel: String,
  val conversionLinkUrl: String,
  val conversionLinkLabel: String,
  val conversionLinkTitle: String,
  val conversionLinkDescription: String,
  val startDatetime: DateTime,
  val endDatetime: DateTime,
  val questionCloseDatetime: DateTime,
  val questionButtonColor: String,
  val questionButtonLabel: String,
  val questionPostDescription: String,
  val questionPostPlaceholder: String,
) {
    companion object {
        /**
         * Holds one slot per constructor property in declaration order, 22 in all. Only slots 15
         * to 17, the three DateTime properties, hold a serializer, and it is built on first read.
         * PUBLICATION mode lets concurrent first reads each run the initializer but keeps a single
         * result. Adding or reordering properties means shifting these slots to match.
         */
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime.serializer() },
            null,
            null,
            null,
            null,
        )
    }
}
