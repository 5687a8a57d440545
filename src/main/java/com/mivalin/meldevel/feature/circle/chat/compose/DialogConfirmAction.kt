package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.runtime.MutableState
import app.circle.model.CircleEntity
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The withdraw confirmation's confirm button: the dialog closes, then the circle is left; a left
 * circle is reported as BelroTraWithdraw, a failure shows the error snackbar.
 */
internal class DialogConfirmAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val dialogState: MutableState<Boolean>,
    @JvmField val chatState: BelroTraViewModel3,
    @JvmField val onEvent: TopActionRefAdapter,
    @JvmField val circle: CircleEntity,
    @JvmField val onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
        scope.launch {
            chatState.runCatching { circleRepository.withdrawCircle(circle.id) }
                .onSuccess { onEvent(BelroTraWithdraw(circle.id)) }
                .onFailure { throwable -> onShowErrorSnackbar(ErrorDisplayState(throwable)) }
        }
    }
}
