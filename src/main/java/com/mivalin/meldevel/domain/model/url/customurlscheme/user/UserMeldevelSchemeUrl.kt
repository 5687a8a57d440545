/*
 * Parcelable deep link model that pairs the source string value with the User.Id it points to.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.user

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserMeldevelSchemeUrl(
    override val value: String,
    val userId: User.Id
) : MeldevelSchemeUrl<UserMeldevelSchemeUrl>()
