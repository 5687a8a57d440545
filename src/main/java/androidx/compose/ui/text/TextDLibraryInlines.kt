// R8 merged these lambdas into androidx.compose.ui.text.d (the app's merged two-argument lambda): kinds 0 to 4 of its
// invoke are Compose UI text's saver lambdas (TextLinkStyles, PlatformParagraphStyle, LineBreak, TextMotion and
// TextFieldValue savers, under R8's names). The library builds its own and nothing in the app builds those kinds. Kept
// here, out of the build, as they were; index is d's kind, p1 and p2 the call's arguments.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.ui.text

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion

internal object TextDLibraryInlines {
    fun invoke(index: Int, p1: Any?, p2: Any?): Any? {
        when (index) {
            // Each saver case returns the saver's result unchanged to the caller.
            0 -> return L(p1 as SaverScope, p2 as TextLinkStyles)
            1 -> return d(p1 as SaverScope, p2 as PlatformParagraphStyle)
            2 -> return b(p1 as SaverScope, p2 as LineBreak)
            3 -> return f(p1 as SaverScope, p2 as TextMotion)
            4 -> return TextFieldValue.a(p1 as SaverScope, p2 as TextFieldValue)
        }
        throw IllegalArgumentException("kind $index")
    }
}
