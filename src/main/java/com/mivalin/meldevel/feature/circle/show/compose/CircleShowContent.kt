/*
 * Draws a circle's header: a blurred, width-filling copy of its icon as a banner, a small round
 * icon laid over the banner, then the centered name and a label row. The two icons are stacked in
 * a Box so that the second column can sit on top of the banner.
 */
package com.mivalin.meldevel.feature.circle.show.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.circle.compose.CircleIcon
import app.circle.model.CircleEntity
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraLabelContent
import com.mivalin.meldevel.ui.compose.verticalSpace

@Composable
fun CircleShowHeader(
    modifier: Modifier,
    circle: CircleEntity,
) {
    Column(modifier) {
        Box {
            // Blurred background image behind the circle icon
            CircleIcon(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .blur(24.dp),
                circle = circle,
                contentScale = ContentScale.FillWidth,
            )
            // Centered at the top over the banner: the 60 dp spacer plus the 40 dp icon ends at
            // 100 dp, so the icon overlaps the 80 dp banner by 20 dp. With the 16 dp spacer this
            // column is 116 dp tall, which sets the Box height.
            Column(Modifier.align(Alignment.TopCenter)) {
                verticalSpace(60.dp)
                // Clipping, then the surface background, then 2 dp of padding leave a
                // surface-colored ring around the icon that sets it apart from the blurred banner.
                CircleIcon(
                    modifier =
                        Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(2.dp),
                    circle = circle,
                )
                verticalSpace(16.dp)
            }
        }
        Text(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            text = circle.name,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        verticalSpace(8.dp)
        // Any content here that reads LocalContentColor gets onSurfaceVariant.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
            // BelroTraLabelContent returns a composable lambda, which the trailing () calls at
            // once.
            BelroTraLabelContent(info = circle, kind = 1)()
        }
    }
}
