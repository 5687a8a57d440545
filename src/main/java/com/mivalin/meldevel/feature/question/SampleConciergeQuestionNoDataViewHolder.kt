package com.mivalin.meldevel.feature.question

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The "no sample questions" row; it binds nothing. */
class SampleConciergeQuestionNoDataViewHolder(view: View) : RecyclerView.ViewHolder(view)
