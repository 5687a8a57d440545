/*
 * Setting item for a sponsored video that adds a sponsor link and an expiry timestamp to the
 * SettingItem properties. Its companion offers two lazily built defaults, and the second one is
 * derived from the first.
 */
package user.settings

import com.mivalin.meldevel.domain.model.time.Timestamp

data class SponsoredVideo(
    override val id: ItemId,
    override val title: Title,
    override val hlsUrl: HlsUrl,
    override val thumbnailUrl: ThumbnailUrl,
    override val copyright: Copyright,
    val sponsoredLinkUrl: SponsoredLinkUrl,
    val expireAt: Timestamp
) : SettingItem {
    companion object {
        /**
         * Built once on first access; every string is empty and expireAt is Timestamp.default.
         */
        val lazyDefault = lazy {
            SponsoredVideo(
                id = ItemId(123),
                title = Title(""),
                hlsUrl = HlsUrl(""),
                thumbnailUrl = ThumbnailUrl(""),
                copyright = Copyright(""),
                sponsoredLinkUrl = SponsoredLinkUrl(""),
                expireAt = Timestamp.default
            )
        }

        val lazyDefaultExpired = lazy {
            // Reading this also builds lazyDefault if it has not been built yet; only expireAt
            // changes, to Timestamp(-9999999999), and every other field stays as in lazyDefault.
            lazyDefault.value.copy(expireAt = Timestamp(-9999999999))
        }
    }
}
