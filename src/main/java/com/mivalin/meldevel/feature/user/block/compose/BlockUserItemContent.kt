/*
 * Draws one user row's block control as content run with AnimatedContentScope as receiver, so the
 * caller supplies the blocked flag. The flag picks one of two button styles. Both buttons share
 * the enabled flag and send this user's id to the matching callback.
 */
package com.mivalin.meldevel.feature.user.block.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.ui.compose.progressWithinFilledButton
import com.mivalin.meldevel.ui.compose.progressWithinOutlinedButton

// Animated content showing the block/unblock button of a user list item.
class BlockUserItemContent(
  private val onBlock: (User.Id) -> Unit,
  private val user: User,
  private val enabled: Boolean,
  private val onUnblock: (User.Id) -> Unit
) {
  // Renders a filled, error-coloured button calling onBlock when isBlocked is true,
  // otherwise an outlined button calling onUnblock.
  @Composable
  operator fun AnimatedContentScope.invoke(isBlocked: Boolean) {
    // A when without a subject takes the first true branch, so false always falls to the outlined
    // button.
    when {
      // The click lambda is remembered keyed on onBlock and user, so recompositions reuse one
      // instance until either changes. The outlined branch does the same with onUnblock and passes
      // its first and third parameters positionally as null and false.
      isBlocked -> progressWithinFilledButton(
        onClick = remember(onBlock, user) { { onBlock(user.id) } },
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
          containerColor = MaterialTheme.colorScheme.error
        ),
        text = { Text("ブロック") }
      )

      else -> progressWithinOutlinedButton(
        null,
        remember(onUnblock, user) { { onUnblock(user.id) } },
        false,
        enabled,
        ButtonDefaults.outlinedButtonColors(
          contentColor = MaterialTheme.colorScheme.onSurfaceVariant
        ),
        text = { Text("ブロック解除") }
      )
    }
  }
}
