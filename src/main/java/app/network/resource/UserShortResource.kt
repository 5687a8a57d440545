/*
 * Declares UserShortResource, a data class of seven properties that is both java.io.Serializable
 * and bound to UserShortResourceSerializer for kotlinx serialization. Its companion holds one
 * lazily created serializer per property, in constructor order.
 */
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.mivalin.meldevel.infra.network.resource.ChildShortResource
import java.io.Serializable
import kotlinx.serialization.Serializable as Serializable2
import model.datetime.DateTime as DateTime2

/**
 * The class implements java.io.Serializable, and the kotlinx annotation is imported under an alias
 * to avoid the name clash. UserShortResourceSerializer holds the snake_case wire names.
 */
@Serializable2(with = UserShortResourceSerializer::class)
data class UserShortResource(
    val id: Int,
    // 名前
    val name: String,
    val description: String,
    val image: String,
    val imageUrl: String,
    val children: List<ChildShortResource>,
    val created: DateTime2
) : Serializable {
    companion object {
        /**
         * The index order follows the constructor: 0 is id, 1 to 4 are the four strings, 5 is the
         * children list and 6 is created. PUBLICATION mode lets several threads run an initializer
         * at once and keeps the first value returned.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ChildShortResource.serializer()) },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() },
        )
    }
}
