/*
 * Draws a dialog action button as a composable function object, so an instance can be passed
 * wherever a `@Composable () -> Unit` slot is expected; invoke picks the style from kind and wires
 * the same text and onClick into either choice.
 */
package com.mivalin.meldevel.feature.question.add.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill

/** ダイアログのボタン部分。kind 0 はテキストボタン、それ以外は中央寄せのボタン */
internal class AddDialogButtonContent(
  private val kind: Int,
  private val text: String,
  private val onClick: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only exactly 0 picks TextButton; any other Int, negatives included, takes the row branch.
    when (kind) {
      0 ->
        TextButton(onClick = onClick) {
          Text(text = text)
        }

      else ->
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          // Centring comes from the horizontalSpaceFill calls on both sides of the Button, since
          // the Row itself keeps Arrangement.Start.
          horizontalSpaceFill()
          Button(onClick = onClick) {
            Text(text = text)
          }
          horizontalSpaceFill()
        }
    }
  }
}
