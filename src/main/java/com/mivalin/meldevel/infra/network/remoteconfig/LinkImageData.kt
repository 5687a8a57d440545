/*
 * Holds a link URL and an image URL, decoded from remote config through a custom serializer.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

@kotlinx.serialization.Serializable(with = MyPageLotteryFirstBannerSerializer::class)
data class LinkImageData(
    val linkUrl: String,
    val imageUrl: String,
) {
    constructor() : this("", "")

    override fun toString(): String = "Data(linkUrl=$linkUrl, imageUrl=$imageUrl)"
}
