/*
 * Maps a domain User to a BelroTraAuthor, unwrapping each value field and splitting the icon into
 * its name and its url.
 */
package com.mivalin.meldevel.feature.circle.chat

import com.mivalin.meldevel.domain.model.user.User
import app.circle.model.BelroTraAuthor

internal fun User.toUserItem() = BelroTraAuthor(
    id = id.value,
    name = name.value,
    description = description.value,
    image = icon.name,
    imageUrl = icon.url,
    created = created.value,
)
