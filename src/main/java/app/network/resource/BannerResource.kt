package app.network.resource

import kotlinx.serialization.Serializable

/**
 * バナーのレスポンスデータ
 */
@Serializable(with = BannerResourceSerializer::class)
data class BannerResource(
  val id: Int,
  val image: String,
  val imageUrl: String,
  val link: String,
)
