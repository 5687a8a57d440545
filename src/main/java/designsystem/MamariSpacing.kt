package designsystem

import androidx.compose.ui.unit.dp

/** Design-system spacing tokens: Layout for outer margins, Component for inner gaps. */
object MamariSpacing {
    object Layout {
        val S = 16.dp
        val M = 24.dp
    }

    object Component {
        val XXS = 2.dp
        val S = 8.dp
    }
}
