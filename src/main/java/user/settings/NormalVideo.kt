/*
 * Setting item for an ordinary video that adds a plain-string description and external link to the
 * shared SettingItem properties. A companion object holds a default instance that is built lazily.
 */
package user.settings

data class NormalVideo(
    override val id: ItemId,
    override val title: Title,
    override val hlsUrl: HlsUrl,
    override val thumbnailUrl: ThumbnailUrl,
    override val copyright: Copyright,
    val description: String,
    val externalLinkUrl: String
) : SettingItem {
    // description と externalLinkUrl は値オブジェクトの形式で出力する
    override fun toString(): String =
        "NormalVideo(id=$id, title=$title, hlsUrl=$hlsUrl, thumbnailUrl=$thumbnailUrl, copyright=$copyright, " +
            "description=Description(value=$description), externalLinkUrl=ExternalLinkUrl(value=$externalLinkUrl))"

    companion object {
        val lazyDefault: Lazy<NormalVideo> = lazy {
            NormalVideo(
                id = ItemId(234),
                title = Title("ほーんとっ！"),
                hlsUrl = HlsUrl(""),
                thumbnailUrl = ThumbnailUrl(""),
                copyright = Copyright(""),
                description = "description",
                externalLinkUrl = "https://video.example"
            )
        }
    }
}
