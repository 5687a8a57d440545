/*
 * A click handler that first clears focus. While a send is pending it only sets showConfirm.
 * Otherwise it submits the captured text and mentions along with the violation flag.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

    class SendClickAction(
        val focusManager: FocusManager,
        val isPending: Boolean,
        val onSubmit: (text: String, mentions: List<String>?, isViolation: Boolean?) -> Unit,
        val text: String,
        val mentions: List<String>?,
        val showConfirm: MutableState<Boolean>,
        val isViolation: MutableState<Boolean>,
    ) : () -> Unit {
        override fun invoke() {
            focusManager.clearFocus()
            // text and mentions are fixed when the action is built, while isViolation is read at
            // click time.
            if (isPending) showConfirm.value = true else onSubmit(text, mentions, isViolation.value)
        }
    }
