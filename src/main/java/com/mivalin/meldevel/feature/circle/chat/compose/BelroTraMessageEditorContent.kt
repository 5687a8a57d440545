/*
 * Holds everything the chat message editor needs and renders MessageEditor with it when invoked
 * inside a composition. The constructor stores each argument unchanged. invoke() reads the current
 * text and the image menu flag, wraps the callbacks in remembered helper objects, and passes them
 * to MessageEditor together with the chat's messages and the user's profile name. Because invoke()
 * reads MutableState values, a change to the typed text or to the image menu flag recomposes the
 * editor.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.circle.model.BelroTra
import app.circle.model.CircleId
import app.circle.model.ContentType
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.BelroTraUiState
import kotlinx.coroutines.CoroutineScope

class BelroTraMessageEditorContent(windowInsets: WindowInsets, chatState: BelroTraUiState, currentUser: User, isAdmin: Boolean, inputText: MutableState<String>,
                           onReset: () -> Unit, onTrackEvent: (Any?) -> Unit, coroutineScope: CoroutineScope,
                           isImageMenuOpen: MutableState<Boolean>, onSubmit: (Any?) -> Unit, onRefresh: suspend (String, ContentType, BelroTra?) -> Unit,
                           currentSelect: (Any?) -> Unit, circleId: CircleId, threadId: String) {

    private val windowInsets: WindowInsets
    private val chatState: BelroTraUiState
    private val currentUser: User
    private val isAdmin: Boolean
    /**
     * The typed text lives in this holder, which the caller owns. invoke() reads its value and
     * hands the holder itself to the input and send helpers.
     */
    private val inputText: MutableState<String>
    private val onReset: () -> Unit
    private val onTrackEvent: (Any?) -> Unit
    private val coroutineScope: CoroutineScope
    private val isImageMenuOpen: MutableState<Boolean>
    private val onSubmit: (Any?) -> Unit
    private val onRefresh: suspend (String, ContentType, BelroTra?) -> Unit
    private val currentSelect: (Any?) -> Unit
    private val circleId: CircleId
    private val threadId: String

    init{
        this.windowInsets = windowInsets
        this.chatState =chatState
        this.currentUser = currentUser
        this.isAdmin = isAdmin
        this.inputText = inputText
        this.onReset = onReset
        this.onTrackEvent = onTrackEvent
        this.coroutineScope = coroutineScope
        this.isImageMenuOpen = isImageMenuOpen
        this.onSubmit= onSubmit
        this.onRefresh= onRefresh
        this.currentSelect = currentSelect
        this.circleId = circleId
        this.threadId = threadId

    }

    @Composable
    operator fun invoke() {
        val modifier = Modifier.fillMaxWidth().windowInsetsPadding(this.windowInsets)

        val message = this.inputText.value
        // Message input is only enabled for admins while the image menu is closed
        val inputEnabled = this.isAdmin && !this.isImageMenuOpen.value
        val inputText = this.inputText
        // The key is the holder rather than its text, so typing does not rebuild the change
        // handler. Only a different holder does.
        val onInputChange = remember(inputText) { BelroTraInputBarState1(inputText, 4) }
        // The send helper is rebuilt only when one of these keyed values changes. The keys are
        // this instance's fields, so a new editor instance with different callbacks gets a fresh
        // helper on its next composition.
        val sendAction = remember(coroutineScope, isImageMenuOpen, chatState, onSubmit, onRefresh, inputText, onTrackEvent) {
            BelroTraListContent1(coroutineScope, chatState, onSubmit, isImageMenuOpen, onRefresh, inputText, onTrackEvent)
        }
        val menuActions = remember(currentSelect, circleId, threadId) {
            BelroTraMessageMenuActions4(currentSelect, this.circleId, this.threadId, 0)
        }
        // This is built like menuActions with the same keys. The two differ only in the trailing
        // argument, 0 versus 1.
        val parentMenuActions = remember(currentSelect, circleId, threadId) {
            BelroTraMessageMenuActions4(currentSelect, this.circleId, this.threadId, 1)
        }
        MessageEditor(modifier, message,
            this.chatState.messages, currentUser.profile.name,
            inputEnabled,
            onInputChange, this.onReset, this.onTrackEvent, sendAction,
            menuActions, parentMenuActions)
    }
}
