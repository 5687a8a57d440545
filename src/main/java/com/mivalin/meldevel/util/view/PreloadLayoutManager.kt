/*
 * A LinearLayoutManager with the default vertical orientation that requests no extra layout space,
 * so only items in the visible area are laid out.
 */
package com.mivalin.meldevel.util.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView] をプリロードさせないためのカスタムレイアウトマネージャー。
 *
 * [LinearLayoutManager] を継承し、[getExtraLayoutSpace] を 0 にオーバーライドして
 * プリロードによる余分なレイアウトパスを抑制します。
 */
class PreloadLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int = 0
}
