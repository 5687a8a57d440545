package com.mivalin.meldevel.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.app.core.adapter.TrendArticleRow

/**
 * Supplies a LinearLayoutManager whose isAutoMeasureEnabled returns true, letting its RecyclerView
 * size itself from its children.
 */
class TrendArticleLayoutManager(context: Context, holder: RecyclerView.ViewHolder, row: TrendArticleRow) : LinearLayoutManager(context) {
    override fun isAutoMeasureEnabled() = true
}
