package com.mivalin.meldevel.feature.dailymessage

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * The Ref lets clicks read the query after later updates.
 */
class RelatedQuestionClickContext(val fragment: DailyMessageFragment, val recyclerView: RecyclerView, val queryRef: Ref.ObjectRef<String>)
