/*
 * Wraps a SponsoredVideo as a ScrollableContentScope value with data-class equality.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose

import user.settings.SponsoredVideo

internal data class SponsoredLinkClick(val video: SponsoredVideo) : ScrollableContentScope
