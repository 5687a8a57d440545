package mapper

import app.model4.Banner
import app.network.resource.BannerResource

/** The banner as the tracking parameters take it (id, image name and url, link). */
fun Banner.toModel(): BannerResource = BannerResource(
    id = id.value,
    image = image.name,
    imageUrl = image.url,
    link = link.value,
)
