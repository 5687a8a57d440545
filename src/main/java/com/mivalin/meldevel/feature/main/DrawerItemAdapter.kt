/*
 * Binds the drawer's app rows. It inflates one row layout per holder and fills it with the item's
 * name, its first notification text, an icon loaded by Coil and an unread badge. The badge picks a
 * one-digit or two-digit size and oval from the count it shows.
 */
package com.mivalin.meldevel.feature.main

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.mivalin.meldevel.R
import com.sybedor.synapse.kddi.android.library.SynapseAppItem
import com.sybedor.synapse.kddi.android.library.SynapseListAdapter
import com.sybedor.synapse.kddi.android.library.SynapseViewHolder

class DrawerItemAdapter(
    activity: Activity,
    listener: SynapseListAdapter.Listener
) : SynapseListAdapter(activity, listener) {

    /**
     * No parent is passed to the inflater, so the row is inflated without one.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup?): SynapseViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.drawer_au_primary_item, null)
        return DrawerItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: SynapseViewHolder, item: SynapseAppItem) {
        // The cast holds only for holders made by onCreateViewHolder above. Any other holder type
        // throws ClassCastException.
        val v = holder as DrawerItemViewHolder
        val description = v.description

        v.name.text = item.appName

        // Only the first notification text is shown. An empty list hides the description.
        when {
            item.notificationTextList.isNotEmpty() -> {
                description.visibility = View.VISIBLE
                description.text = item.notificationTextList[0]
            }
            else -> {
                description.visibility = View.GONE
            }
        }

        // The image request runs asynchronously and targets the icon view with the item's light
        // icon URL.
        Coil.imageLoader(v.icon.context).enqueue(
            ImageRequest.Builder(v.icon.context).data(item.lightIconUrl).target(v.icon).build()
        )

        val badge = v.badge
        // The badge is hidden first so a recycled row doesn't keep an old badge when the early
        // return below fires.
        badge.visibility = View.GONE

        // Counts above 99 are shown as 99.
        val count = item.unreadNotificationCount
            .takeIf { it <= 99 } ?: 99

        // Zero or negative counts leave the badge hidden.
        if (count <= 0) return

        // Counts from 10 to 99 take the two-digit branch: 42 gives the wider dimension and the
        // two-digit oval, while 7 gives the one-digit pair. The dimension is a float in pixels,
        // cut to an int for the width.
        val (viewWidth, drawable) = when (count >= 10) {
            true -> {
                val viewWidth = badge.context.resources
                    .getDimension(
                        R.dimen.drawer_primary_item_badge_two_digits_size
                    )

                val drawable = ContextCompat.getDrawable(
                    badge.context,
                    R.drawable.shape_drawer_two_digits_oval
                )

                Pair(viewWidth.toInt(), drawable)
            }

            else -> {
                val viewWidth: Float = badge.context.resources
                    .getDimension(
                        R.dimen.drawer_primary_item_badge_one_digit_size
                    )

                val drawable = ContextCompat.getDrawable(
                    badge.context,
                    R.drawable.shape_drawer_one_digit_oval
                )

                Pair(viewWidth.toInt(), drawable)
            }
        }

        badge.width = viewWidth
        badge.background = drawable
        badge.visibility = View.VISIBLE
        badge.text = count.toString()
    }
}
