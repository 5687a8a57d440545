/*
 * Renders a label as a composable extension on Any, so one instance fits content slots with
 * different receiver scopes. Kinds 0 and 4 give bare Text, 1 and 2 give padded bodySmall text, 3
 * gives an icon then text, and any other value gives centred labelSmall text; only kind 3 uses the
 * receiver.
 */
package com.mivalin.meldevel.feature.question.add.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.ui.compose.horizontalSpace

/** ボタン・カード・バッジの中身として表示するテキスト。kind で見た目を切り替える */
internal class LabelTextContent(
  private val text: String,
  private val kind: Int,
) : @Composable Any.() -> Unit {
  @Composable
  override fun invoke(scope: Any) {
    when (kind) {
      0 -> Text(text = text)

      // Kinds 1 and 2 differ only in vertical padding, 8.dp against 10.dp, so kind 2 is 4.dp
      // taller overall.
      1 ->
        Text(
          text = text,
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
          style = MaterialTheme.typography.bodySmall,
        )

      2 ->
        Text(
          text = text,
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
          style = MaterialTheme.typography.bodySmall,
        )

      // Requires a RowScope receiver, because the cast throws ClassCastException in any other
      // scope; the icon's contentDescription reuses the label text.
      3 -> {
        Icon(
          imageVector = Icons.AutoMirrored.Filled.Reply,
          contentDescription = text,
        )
        (scope as RowScope).horizontalSpace(4.dp)
        Text(text = text)
      }

      4 -> Text(text = text)

      else ->
        Text(
          text = text,
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
          style = MaterialTheme.typography.labelSmall,
          textAlign = TextAlign.Center,
        )
    }
  }
}
