/*
 * Describes one drawer menu entry by ID and Android resource IDs; description and icons may be
 * null.
 */
package com.mivalin.meldevel.domain.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DrawerMenuItem(
    val id: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int?,
    @DrawableRes val iconResId: Int?,
    @DrawableRes val selectedIconResId: Int?,
)
