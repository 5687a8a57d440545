/*
 * Wraps a NormalVideo as a ScrollableContentScope value with data-class equality.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose

import user.settings.NormalVideo

internal data class ExternalLinkClick(val video: NormalVideo) : ScrollableContentScope
