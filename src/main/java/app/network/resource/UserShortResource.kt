package app.network.resource

import com.mivalin.meldevel.infra.network.resource.ChildShortResource
import java.io.Serializable
import kotlinx.serialization.Serializable as Serializable2
import model.datetime.DateTime as DateTime2

/**
 * The class implements java.io.Serializable, and the kotlinx annotation is imported under an alias
 * to avoid the name clash.
 */
@Serializable2
data class UserShortResource(
    val id: Int,
    // 名前
    val name: String,
    val description: String,
    val image: String,
    val imageUrl: String,
    val children: List<ChildShortResource>,
    val created: DateTime2
) : Serializable
