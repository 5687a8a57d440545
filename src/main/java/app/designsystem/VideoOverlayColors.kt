package app.designsystem

import androidx.compose.ui.graphics.Color

/** The neutral palette's tone 20: the dark grey under the video controls' text. */
val tone20: Color = Color(0xFF313030)

/** The neutral palette's tone 40: the card behind the video's info texts. */
val tone40: Color = Color(0xFF5F5E5E)

/** The dimming colour laid over a playing video while its controls show. */
val controlOverlay: Color = Color.Black
