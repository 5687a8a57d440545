// R8 merged these lambdas into androidx.compose.foundation.text.input.internal.a_2 (the app's merged one-argument
// lambda): kinds 0 and 1 of its invoke are Compose's legacy text-input adapter and Navigation's NavControllerImpl
// lambdas. The libraries build their own and nothing in the app builds those kinds. Kept here, out of the build, as
// they were; receiver, secondary, tertiaryCallback, primaryCallback and secondaryCallback are a_2's captured values.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation.text.input.internal

import android.os.Bundle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import kotlin.jvm.internal.f0_2
import kotlin.jvm.internal.h0_2

internal object TextInputA2LibraryInlines {
    @Suppress("UNCHECKED_CAST")
    fun invoke(kind: Int, receiver: Any?, secondary: Any?, tertiaryCallback: Any?, primaryCallback: Any?, secondaryCallback: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                return AndroidLegacyPlatformTextInputServiceAdapter.a(
                    receiver as TextFieldValue,
                    secondary as AndroidLegacyPlatformTextInputServiceAdapter,
                    tertiaryCallback as ImeOptions,
                    primaryCallback as (Any?) -> Any?,
                    secondaryCallback as (Any?) -> Any?,
                    p1 as LegacyTextInputMethodRequest,
                )
            }

            1 -> {
                return NavControllerImpl.i(
                    receiver as f0_2,
                    secondary as List<*>,
                    tertiaryCallback as h0_2,
                    primaryCallback as NavControllerImpl,
                    secondaryCallback as Bundle,
                    p1 as NavBackStackEntry,
                )
            }
        }
        throw IllegalArgumentException("kind $kind")
    }
}
