/*
 * Binds each DrawerMenuItem to a drawer row view and styles it by whether the item equals
 * selectedItem. getView inflates a row or reuses a recycled one, then sets the background, tinted
 * icon, title, optional description and notification badge, and attaches a click that calls
 * listener. selectedItem, badgeCount and listener are public mutable state that is read only while
 * a row is bound, so a change shows only after the rows are rebound.
 */
package com.mivalin.meldevel.feature.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.DrawerMenuItem
import kotlinx.coroutines.flow.MutableStateFlow
import app.model3.DrawerMenuItemType
import app.util2.AppUtils
import app.meldevel.AppHelpers

/**
 * The layout resource passed to ArrayAdapter is 0 because getView inflates drawer_primary_item
 * itself and never asks the superclass to build a view.
 */
class DrawerMenuAdapter(context: Context, list: List<DrawerMenuItem>, selectedItem: DrawerMenuItem?) :
    ArrayAdapter<DrawerMenuItem>(context, 0, list) {

    var listener: DrawerItemListener? = null
    /**
     * Items are compared to this with ==, so DrawerMenuItem equality decides which row is
     * highlighted; null highlights no row.
     */
    var selectedItem = selectedItem
    val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * getView reads only badgeCount.value and nothing here collects the flow, so a new count
     * appears only once the notification row is rebound.
     */
    val badgeCount = MutableStateFlow(0)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView still carries the previous item's icon, texts, visibilities and
        // click listener, which is why every branch below writes each of them again.
        val view = convertView ?: inflater.inflate(R.layout.drawer_primary_item, null)
        // The !! asserts that the adapter's list holds no null items.
        val item = getItem(position)!!

        view?.apply {
            val drawerMenuItemIconResId: Int?
            val iconTintColorResId: Int
            val backgroundColorResId: Int
            // The selected row gets the selected icon and secondary container colors; every other
            // row gets the plain icon and surface colors.
            if (selectedItem == item) {
                drawerMenuItemIconResId = item.selectedIconResId
                iconTintColorResId = R.color.md_on_secondary_container
                backgroundColorResId = R.color.md_secondary_Container
            } else {
                drawerMenuItemIconResId = item.iconResId
                iconTintColorResId = R.color.md_on_surface
                backgroundColorResId = R.color.md_surface
            }
            background = ContextCompat.getDrawable(this@DrawerMenuAdapter.context, backgroundColorResId)

            this.findViewById<ImageView>(R.id.drawer_primary_item_icon).run {
                // A null icon id hides the ImageView; otherwise the drawable is shown and tinted
                // with the color chosen above.
                if (null != drawerMenuItemIconResId) {
                    setImageDrawable(ContextCompat.getDrawable(context, drawerMenuItemIconResId))
                    AppHelpers.setTintColor(this, iconTintColorResId)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            this.findViewById<TextView>(R.id.drawer_primary_item_name).apply {
                text = this@DrawerMenuAdapter.context.getString(item.titleResId)
            }

            // The null branch also clears the text, so a recycled row cannot keep an older item's
            // description.
            item.descriptionResId.let {
                this.findViewById<TextView>(R.id.drawer_primary_item_description).run {
                    if (null != it) {
                        setText(it)
                        visibility = View.VISIBLE
                    } else {
                        text = ""
                        visibility = View.GONE
                    }
                }
            }

            // The badge shows only on the row whose id matches NOTIFICATION and only for a
            // positive count: a count of 5 shows 5, and a count of 0 hides the badge.
            if (item.id == DrawerMenuItemType.NOTIFICATION.id && badgeCount.value > 0) {
                this.findViewById<TextView>(R.id.drawer_primary_item_badge).run {
                    text = badgeCount.value.toString()
                    AppUtils.show(this)
                }
            } else {
                this.findViewById<TextView>(R.id.drawer_primary_item_badge).run {
                    text = ""
                    AppUtils.setGone(this)
                }
            }
        }?.setOnClickListener {
            // Each bind replaces the click listener so it captures this position's item; listener
            // is read at click time, so one set after binding still receives clicks, and a null
            // listener makes the click do nothing.
            listener?.onDrawerItemSelected(item)
        }

        return view!!
    }
}
