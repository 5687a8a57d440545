/*
 * Supplies a LinearLayoutManager whose isAutoMeasureEnabled returns true, so the RecyclerView it
 * lays out can size itself from its children.
 */
package com.mivalin.meldevel.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.app.core.adapter.FirstQuestionRow

class FirstQuestionLayoutManager(context: Context, holder: RecyclerView.ViewHolder, adapterContext: Context, row: FirstQuestionRow) : LinearLayoutManager(context) {
    override fun isAutoMeasureEnabled() = true
}
