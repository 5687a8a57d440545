// R8 merged these tags into com.mivalin.meldevel.feature.setting.lightdark.compose.ComposeLambda:
// compose-runtime-saveable's serializable saver step (tag 17) and kotlinx.coroutines' fold of context elements into
// an array (tag 18). The libraries build their own; nothing in the app builds these tags. Kept here, out of the
// build, as they were.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.setting.lightdark.compose

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.savedstate.serialization.SavedStateConfiguration
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class LightDarkComposeLambdaLibraryInlines(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        param1: Any?,
        param2: Any?,
    ): Any? {
        when (tag) {
            17 -> {
                // This branch is not composable. It hands all four arguments to the serializable
                // saver helper and returns its result unchanged.
                return SerializableSaverKt.b(
                    first as dp.c,
                    second as SavedStateConfiguration,
                    param1 as SaverScope,
                    param2,
                )
            }
            18 -> {
                // This branch is also not composable. `param1` is ignored and `param2` is the
                // element to store.
                val elements = first as Array<CoroutineContext?>
                val index = second as Ref.IntRef
                val element = param2 as CoroutineContext.Element
                // The shared `IntRef` advances after each write, so repeated calls fill the array
                // in order from the starting index. The array must have a free slot for every
                // element, or the write throws `ArrayIndexOutOfBoundsException`.
                elements[index.element++] = element
                return Unit
            }
        }
        return Unit
    }
}
