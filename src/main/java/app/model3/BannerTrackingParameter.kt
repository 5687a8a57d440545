/*
 * Bundles the banner, user, optional child and category-feed referrer that
 * AnalyticsParams.buildAnalyticsParams reads; a null child leaves out the child keys.
 */
package app.model3

import app.network.resource.BannerResource
import app.network.resource.UserFullResource
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.network.resource.ChildFullResource

data class BannerTrackingParameter(
    val bannerResource: BannerResource,
    val user: UserFullResource,
    val child: ChildFullResource?,
    val referrerType: ReferrerType.CategoryFeed
)
