package androidx.navigation.serialization

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.feature.article.feed.ArticleFeedItem
import dailymessage.DailyMessage

/**
 * Runs one of many three-argument bodies, chosen by a, with two values bound at construction in b
 * and c_3. The composable kinds take a scope or an unused value, then the Composer, then the
 * changed bits, and return Unit.
 */
class c : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the body in invoke and never changes after construction.
     */
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c_3: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        a = kind
        b = first
        c_3 = second
    }

    /**
     * Always kind 5, the chat list's show-older entry: b is the callback, c_3 the circle it is
     * called with.
     */
    constructor(onShowOlderMessages: Function1<*, *>, circleId: Any?) {
        a = 5
        b = onShowOlderMessages
        c_3 = circleId
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val boundSecond = c_3
        val boundFirst = b
        // Each kind casts b and c_3 to its own types. A kind paired with values of other types
        // fails with ClassCastException when invoked, not when constructed.
        when (a) {
            // Kinds 0 to 2 were Navigation's route-serializer and kotlinx-coroutines' mutex lambdas that
            // R8 merged in here; the libraries build their own and nothing in the app builds those kinds (they stand in
            // ComposeLambdaLibraryInlines.kt, out of the build). The other kinds that nothing in the app
            // builds now (4, 6 to 17, 19 to 28 and the default) stand in
            // ComposeLambdaOlderScreensLibraryInlines.kt.
            // The article feed's article row (ArticleFeed.kt:23).
            3 -> return content(second, third) {
                val article = boundFirst as Article
                @Suppress("UNCHECKED_CAST")
                val onArticleEvent = boundSecond as (Article) -> Unit
                ArticleFeedItem(article = article, onClickedArticle = onArticleEvent)
            }
            // The chat list's show-older entry (BelroTraScreen.kt:329): a loading row that asks
            // for older messages once when it enters composition.
            5 -> return content(second, third) {
                @Suppress("UNCHECKED_CAST")
                val onShowOlderMessages = boundFirst as (Any?) -> Any?
                val circleId = boundSecond
                // The effect is keyed on the constant true. It starts once when this item
                // enters composition and is never restarted by recomposition.
                LaunchedEffect(true) {
                    onShowOlderMessages(circleId)
                }
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            // The pickup daily message card's body (PickupFeedItem.kt:112): the child's age row,
            // a dashed divider, the message title and its first line.
            18 -> return content(second, third) {
                val child = boundFirst as Child
                val message = boundSecond as DailyMessage
                // Months since birth for a born child; weeks of pregnancy (of 40) for an unborn
                // one, whose age in days counts up to 0 at the due date.
                val periodCount = if (child.birthday.isBorn) child.age.months else (280 + child.age.days) / 7
                val periodText = stringResource(R.string.daily_message_week_pregnancy_or_month_birth_format,
                    periodCount)
                Column(Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = child.birthday.display,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(text = periodText, style = MaterialTheme.typography.bodyMedium)
                    }
                    val dashColor = MaterialTheme.colorScheme.outlineVariant
                    Canvas(Modifier.padding(vertical = 8.dp).fillMaxWidth().height(2.dp)) {
                        val dash = 2.dp.toPx()
                        drawLine(dashColor, Offset(0f, size.height / 2), Offset(size.width, size.height / 2),
                            strokeWidth = size.height, pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash)))
                    }
                    Text(
                        text = message.title,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(4.dp))
                    // The message body is cut to one line with an ellipsis. The title above has no
                    // line limit.
                    Text(
                        text = message.message,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        throw IllegalArgumentException("kind $a")
    }

    // A composable lambda is compiled to a function of (Composer, changed flags), so it can be run
    // directly with the arguments this lambda received. The scope argument, where there is one,
    // is not read by these bodies.
    @Suppress("UNCHECKED_CAST")
    private fun content(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
