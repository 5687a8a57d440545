package designsystem

import androidx.compose.ui.graphics.Color

/** Design-system colour tokens read by the region feed (light values). */
object MamariColors {
    object Text {
        val Main = Color(0xFF333333)
        val Sub = Color(0xFF757575)
    }

    object Surface {
        val S02 = Color(0xFFF7F7F7)
        val S03 = Color(0xFFE0E0E0)
    }
}
