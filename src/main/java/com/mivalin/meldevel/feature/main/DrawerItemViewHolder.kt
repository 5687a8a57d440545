/*
 * Holds the four views of a drawer row, looked up once when the holder is built so binding needn't
 * search again. Each property is non-null, so building fails if the layout lacks any of these ids.
 */
package com.mivalin.meldevel.feature.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mivalin.meldevel.R
import com.sybedor.synapse.kddi.android.library.SynapseViewHolder

class DrawerItemViewHolder(view: View) : SynapseViewHolder(view) {
    val icon: ImageView = view.findViewById(R.id.drawer_primary_item_icon)
    val description: TextView = view.findViewById(R.id.drawer_primary_item_description)
    val name: TextView = view.findViewById(R.id.drawer_primary_item_name)
    val badge: TextView = view.findViewById(R.id.drawer_primary_item_badge)
}
