package app.network.resource

import kotlinx.serialization.Serializable

/**
 * 子育て支援団体オブジェクト
 */
@Serializable(with = MaternitySupportGroupSerializer::class)
data class MaternitySupportGroup(
  val id: Int,
  val name: String,
  val cityCode: String,
)
