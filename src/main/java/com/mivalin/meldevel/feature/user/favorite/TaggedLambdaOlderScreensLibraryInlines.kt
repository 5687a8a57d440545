@file:Suppress("UNCHECKED_CAST")
// R8 merged this tag (14 and above: the `else` of com.mivalin.meldevel.feature.user.favorite.TaggedLambda) into
// TaggedLambda: a daily-message card whose click holder (com.airbnb.lottie.compose.x_2) and content lambda
// (dailymessage.DailyMessageTaggedLambda) stand nowhere. Nothing in the app builds this tag. Kept here, out of the
// build, as it was. sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.user.favorite

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.airbnb.lottie.compose.x_2
import dailymessage.DailyMessageTaggedLambda

class TaggedLambdaOlderScreensLibraryInlines(
    val captured: Any?,
    val tag: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (tag) {
            else -> {
                val onClicked = captured as x_2
                runComposable(arg0, arg1) {
                    Card(
                      colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                      content = rememberComposableLambda(
                        -490082876,
                        true,
                        DailyMessageTaggedLambda(onClicked, 0),
                      ) as @Composable ColumnScope.() -> Unit,
                    )
                }
              return Unit
            }
        }
    }

    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
