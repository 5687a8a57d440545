/*
 * Serializable question text with optional category id, image URL and image name, each defaulted
 * so decoding accepts missing fields.
 */
package app.local.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.local.resource.DraftQuestionResource")
data class DraftQuestionResource(
    val content: String = "",
    val categoryId: Int? = null,
    val imageUrl: String? = null,
    val imageName: String? = null
)
