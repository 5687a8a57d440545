/*
 * Fixed text styles in sp: two body sizes and two label sizes, where LabelMedium repeats
 * BodyMedium's size and line height in bold.
 */
package designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Design-system text styles read by the region feed. */
object MamariTypography {
    val BodyMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val BodySmall = TextStyle(fontSize = 12.sp, lineHeight = 18.sp)
    val LabelMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    val LabelXSmall = TextStyle(fontSize = 10.sp, lineHeight = 14.sp)
}
