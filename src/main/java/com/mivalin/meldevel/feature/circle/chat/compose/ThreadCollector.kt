/*
 * Collects a flow in one of two modes fixed by type. In mode 0, a chat that replies to the view
 * model's open thread gets that thread marked read. In other modes, the entry for the fragment's
 * selected day supplies the shared search word, and an item load is launched in the fragment's
 * lifecycle scope.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.lifecycle.lifecycleScope
import app.circle.model.BelroTra
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.feature.dailymessage.DailyMessageFragment
import com.mivalin.meldevel.feature.dailymessage.LoadMessageItems
import app.dailymessage.api.DailyMessageListApiResponse.DailyMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Type 0 expects BelroTra values, a BelroTraViewModel and a BelroTraWebSocketManager. Any
 * other type expects a list of DailyMessage (DailyMessageViewModel.itemsFlow), a Ref.ObjectRef<String> and a
 * DailyMessageFragment.
 */
class ThreadCollector(private val type: Int, private val primary: Any?, private val secondary: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.type) {
            0 -> {
                val chat = value as BelroTra
                AppLogger.debug("CircleDev ThreadRoute observeChat: $chat")
                val viewModel = this.primary as BelroTraViewModel
                val threadId = viewModel.threadId
                // A null threadId means no thread is open, so nothing is marked read.
                if (threadId != null && chat.replyThreadId == threadId) {
                    (this.secondary as BelroTraWebSocketManager).readThread(threadId)
                }
            }

            else -> {
                val entries = value as ArrayList<*>
                @Suppress("UNCHECKED_CAST")
                val searchWord = this.primary as Ref.ObjectRef<String>
                val fragment = this.secondary as DailyMessageFragment
                val entry = entries.firstOrNull { (it as DailyMessage).dailyMessageApiResource.day == fragment.selectedDay() } as DailyMessage?
                searchWord.element = if (entry == null) {
                    ""
                } else {
                    val suffix = fragment.getString(R.string.daily_message_search_query_remove_suffix)
                    // removeSuffix drops the suffix only at the end of the title and leaves a
                    // title without it unchanged. A missing day gives an empty search word
                    // instead.
                    entry.dailyMessageApiResource.title.removeSuffix(suffix)
                }
                val day = fragment.selectedDay()
                val selectedType = fragment.selectedType()
                val query = searchWord.element
                val messages = fragment.messages
                // The query is captured before launching, so the load uses the word just computed.
                // Because the load runs in lifecycleScope, it is cancelled when the fragment's
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    LoadMessageItems(fragment, fragment.selectedQuestionId, fragment.dayIndex, query, false, messages)()
                }
            }
        }
    }
}
