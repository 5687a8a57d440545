package user.settings

/**
 * A video of the video feed (the domain Video): NormalVideo, SponsoredVideo, and PlaceholderSettingItem with empty
 * values.
 */
interface SettingItem {
    val thumbnailUrl: ThumbnailUrl

    val copyright: Copyright

    val hlsUrl: HlsUrl

    val id: ItemId

    val title: Title
}
