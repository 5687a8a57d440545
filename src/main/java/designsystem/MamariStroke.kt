package designsystem

import androidx.compose.ui.unit.dp

/** Design-system border width tokens. */
object MamariStroke {
    val Default = 1.dp
}
