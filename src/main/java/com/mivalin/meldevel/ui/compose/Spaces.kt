package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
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
