/*
 * Renders one text label for a circle entity, and the kind field chooses which label.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import app.circle.model.CircleEntity

public class BelroTraLabelContent(
  public val info: CircleEntity,
  public val kind: Int,
) {
  @Composable
  public operator fun invoke() {
    val name: CircleEntity = this.info
    // Kind 0 shows the bare name with default styling and returns early. Any other kind value, not
    // only 1, falls through to the member-count label.
    if (this.kind == 0) {
      Text(name.name)
      return
    }
    // The member count is formatted into the circle_show_member_count string resource, then
    // centered across the full width inside 16dp horizontal padding.
    Text(
      text = stringResource(R.string.circle_show_member_count, name.memberCount),
      modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
      style = MaterialTheme.typography.labelMedium,
      textAlign = TextAlign.Center,
    )
  }
}
