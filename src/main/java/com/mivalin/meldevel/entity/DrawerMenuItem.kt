/*
 * Pairs a menu id with a string resource and an optional drawable resource.
 */
package com.mivalin.meldevel.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DrawerMenuItem(
    val id: Int,
    @StringRes
    val title: Int,
    @DrawableRes
    val icon: Int?
)
