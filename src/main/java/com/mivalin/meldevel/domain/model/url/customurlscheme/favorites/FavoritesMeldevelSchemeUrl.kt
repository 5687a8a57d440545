/*
 * Stores a single string, and Parcelize derives its Parcel writing and reading from that
 * constructor property.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.favorites

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoritesMeldevelSchemeUrl(
    override val value: String,
) : MeldevelSchemeUrl<FavoritesMeldevelSchemeUrl>()
