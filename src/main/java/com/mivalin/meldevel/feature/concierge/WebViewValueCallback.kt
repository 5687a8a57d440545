/*
 * Takes a script result from a web view and routes it by type. For type 0 it decodes the string
 * with the question-show view model's json and, only on success, copies the concierge id and
 * answer-input visibility into that view model.
 */
package com.mivalin.meldevel.feature.concierge

import android.webkit.ValueCallback
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import logging.AppLogger

/**
 * Type 0 parses page state for the question view; any other type passes the string to a
 * (String) -> Unit observer.
 */
class WebViewValueCallback(private val target: Any, val type: Int) : ValueCallback<Any> {
    override fun onReceiveValue(value: Any?) {
        when(type) {
            0 -> {
                val frag = target as ConciergeQuestionShowWebViewFragment
                val r = value as String
                val reading = frag.viewModel
                // A JSON null, malformed text or a mismatched shape yields null; both exception
                // kinds are logged and swallowed, leaving currentIndex and visibility unchanged.
                val parseResult: ConciergeQuestionShowState? = try {
                    reading.json.decodeFromString(ConciergeQuestionShowState.serializer().nullable, r)
                } catch (ex: SerializationException) {
                    AppLogger.d(ex)
                    null
                } catch (ex: IllegalArgumentException) {
                    AppLogger.d(ex)
                    null
                }
                if (parseResult != null) {
                    reading.currentIndex = parseResult.conciergeId
                }
                if (parseResult != null) {
                    reading.mutableAnswerInputVisible.value = parseResult.shouldShowAnswerInput()
                }
            }
            else -> {
                // The cast is unchecked, so a target of the wrong function type fails only when
                // invoked.
                @Suppress("UNCHECKED_CAST")
                val fragment = target as (String) -> Unit
                val editor = value as String
                fragment.invoke(editor)
            }
        }
    }
}
