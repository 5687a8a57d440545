package com.mivalin.meldevel.feature.user.block.compose

/**
 * What the block list reports for tracking after a block or unblock succeeded.
 */
sealed interface BlockUserListCallbacks
