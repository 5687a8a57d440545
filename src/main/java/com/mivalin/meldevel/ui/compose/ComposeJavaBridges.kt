@file:JvmName("ComposeJavaBridges")

package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose members whose JVM names are mangled (Dp and Color value-class parameters), under plain names
// for the compiled-form Java holders: Dp values come as Float (dp units).

/** Modifier.padding(horizontal, vertical) in dp. */
fun paddingDp(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** material3 Text with every styling parameter left at its default. */
@Composable
fun PlainText(text: String) {
    androidx.compose.material3.Text(text = text)
}
