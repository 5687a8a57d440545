/*
 * Runs one block or unblock action for the profile sheet. It picks the action from isBlocked,
 * reports the matching tracking event, and puts any failure into throwable. It also drives the
 * shared progress and sheet-visibility states around the call.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.runtime.MutableState
import app.block.BlockRelationStatus

class BlockActionSuspendLambda(
    private val isProgress: MutableState<Boolean>,
    private val isBlocked: Boolean,
    private val onClickedUnblock: suspend (BlockRelationStatus) -> Unit,
    private val blockStatus: BlockRelationStatus,
    private val onTracked: (ProfileNavigationHandler) -> Unit,
    private val onClickedBlock: suspend (BlockRelationStatus) -> Unit,
    private val throwable: MutableState<Throwable?>,
    private val showActionBottomSheet: MutableState<Boolean>
) {
	suspend fun run() {
		isProgress.value = true
		// Failures of the action and of its tracking are both reported through [throwable].
		runCatching {
			return@runCatching if (isBlocked) {
				onClickedUnblock(blockStatus)
				onTracked(UnblockUser(blockStatus.targetUserId))
			} else {
				onClickedBlock(blockStatus)
				onTracked(BlockUser(blockStatus.targetUserId))
			}
		}.onFailure { throwable.value = it }
		// These two resets sit after runCatching, so the sheet closes and the progress flag clears
		// whether the action succeeded or failed.
		isProgress.value = false
		showActionBottomSheet.value = false
	}
}
