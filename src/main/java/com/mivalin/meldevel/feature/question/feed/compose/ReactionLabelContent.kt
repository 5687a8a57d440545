/*
 * Draws a one-line label: a fixed-size icon followed by text, centered vertically in a Row that
 * takes the caller's modifier.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.ui.compose.horizontalSpace
import app.designsystem.DefaultPadding

/**
 * The modifier is applied to the Row alone, so any size, padding or click behavior the caller
 * passes covers the whole label rather than just the icon or the text.
 */
@Composable
fun ReactionLabelContent(
    modifier: Modifier,
    label: String,
    @DrawableRes iconRes: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With contentDescription set to null, accessibility services read only the label text.
        // The icon is sized to DefaultPadding in both width and height.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(DefaultPadding)
        )
        2.dp.horizontalSpace()
        Text(
            text = label,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
