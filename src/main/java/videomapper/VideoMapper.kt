package videomapper

import app.network.resource.VideoResource
import user.settings.Copyright
import user.settings.HlsUrl
import user.settings.ItemId
import user.settings.NormalVideo
import user.settings.SettingItem
import user.settings.ThumbnailUrl
import user.settings.Title

/** A video of the API as the domain's normal video; a missing description or link is empty. */
fun VideoResource.toNormalVideo(): NormalVideo = NormalVideo(
    id = ItemId(id),
    title = Title(title),
    hlsUrl = HlsUrl(hlsUrl),
    thumbnailUrl = ThumbnailUrl(thumbnailUrl),
    copyright = Copyright(copyright),
    description = description ?: "",
    externalLinkUrl = externalLinkUrl ?: "",
)

fun VideoResource.toDomain(): SettingItem = toNormalVideo()
