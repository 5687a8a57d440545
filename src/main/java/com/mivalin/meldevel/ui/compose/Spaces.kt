package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A blank gap of the given height in a column. */
@Composable
fun verticalSpace(height: Dp) {
    Spacer(Modifier.height(height))
}

/** A blank gap of the given width in a row. */
@Composable
fun horizontalSpace(width: Dp) {
    Spacer(Modifier.width(width))
}

@JvmName("verticalSpaceOf")
@Composable
fun Dp.verticalSpace() = verticalSpace(this)

@JvmName("horizontalSpaceOf")
@Composable
fun Dp.horizontalSpace() = horizontalSpace(this)

/** Takes the rest of the row, pushing what follows to its end. */
@Composable
fun RowScope.horizontalSpaceFill() {
    Spacer(Modifier.weight(1f))
}

/** Lays [content] out centred in a box of [modifier]. */
@Composable
fun center(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center, content = content)
}
