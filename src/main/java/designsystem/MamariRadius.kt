package designsystem

import androidx.compose.ui.unit.dp

/** Design-system corner radius tokens. */
object MamariRadius {
    val Small = 8.dp
}
