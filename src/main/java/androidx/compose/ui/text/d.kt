/*
 * Implements a two-argument function whose behavior is fixed by the integer given at construction,
 * so one class can play the part of many separate lambdas. invoke branches on that index. Indexes
 * 0 to 4 reject the call with an exception, and 6 returns Unit without reading its arguments.
 * Every other index builds a composable block and runs it at once through invokeComposable, using
 * the composer and changed flags it received. Most blocks emit one Text or Icon built from string
 * and drawable resources, four emit nothing, and any index outside 0 to 28, negatives included,
 * falls through to the thread title text.
 */
package androidx.compose.ui.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTitleHeader
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadListContents

/**
 * Two-argument lambda whose body is picked by [index]: a no-op article callback, and composable contents that take
 * the composer and the changed flags as arguments.
 */
class d(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The argument types depend on index. Case 6 reads neither argument. Every other case expects a Composer and an Int of changed
     * flags. A mismatch throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The index is a val and is never reassigned, so a given instance takes the same branch on
        // every call. Adding a kind means adding a branch here and constructing d with the
        // matching number.
        when (index) {
            // Kinds 0 to 4 were Compose UI text's saver lambdas (TextLinkStyles, PlatformParagraphStyle,
            // LineBreak, TextMotion, TextFieldValue) that R8 merged in here; the library builds its own and
            // nothing in the app builds those kinds (they stand in TextDLibraryInlines.kt, out of
            // the build).
            0, 1, 2, 3, 4 -> throw IllegalArgumentException("kind $index")
            // The block is created inside this call and run immediately, so stringResource and
            // MaterialTheme read their values through the composer passed as p1.
            5 -> return invokeComposable(p1, p2) {
                // Uses the theme's titleMedium style, so its look follows whatever MaterialTheme
                // is in effect above the caller.
                Text(
                    stringResource(R.string.empty_state_favorite_articles_title),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // Article click callback that ignores both the article and its position
            6 -> return Unit
            7 -> return invokeComposable(p1, p2) {
                // The two padding calls stack after fillMaxWidth: the header keeps the full width,
                // its content gets 16 dp above, and it is inset 16 dp from each side.
                ArticleTopTitleHeader(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                )
            }
            8 -> return invokeComposable(p1, p2) {
                // No modifier is given, so the check icon keeps Icon's default size.
                Icon(
                    Icons.Outlined.Check,
                    contentDescription = stringResource(R.string.content_description_selected),
                )
            }
            9 -> return invokeComposable(p1, p2) {
                // Unlike the close icons in branches 11, 22 and 24, this one is fixed at 16 dp
                // square by its modifier.
                Icon(
                    Icons.Outlined.Close,
                    contentDescription = stringResource(R.string.content_description_chat_circle_chat_new_arrival_cancel),
                    modifier = Modifier.size(16.dp),
                )
            }
            10 -> return invokeComposable(p1, p2) {
                Text(
                    text = stringResource(R.string.circle_chat_message_delete_confirm),
                )
            }
            11 -> return invokeComposable(p1, p2) {
                // Draws a drawable resource through painterResource rather than a vector from
                // Icons, so its shape comes from the resource file.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.content_description_chat_circle_chat_reply_cancel),
                )
            }
            12 -> return invokeComposable(p1, p2) {
                Icon(
                    Icons.Outlined.Add,
                    contentDescription = stringResource(R.string.question_add_tap_photo)
                )
            }
            13 -> return invokeComposable(p1, p2) {
                // The padding uses start, which follows layout direction: the 8 dp gap sits on the
                // left in left-to-right layouts and on the right in right-to-left ones.
                Text(
                    text = stringResource(R.string.circle_chat_message_image_enable_filter_description),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            14 -> return invokeComposable(p1, p2) {
                Text(
                    text = stringResource(R.string.circle_chat_message_send_image_confirm_description),
                )
            }
            // Branches 15, 16, 21 and 28 run an empty block. The arguments are still cast on the
            // way in, so wrong argument types throw here too, but nothing is emitted.
            15 -> return invokeComposable(p1, p2) {}
            16 -> return invokeComposable(p1, p2) {}
            17 -> return invokeComposable(p1, p2) {
                Icon(
                    painter = painterResource(R.drawable.ic_circle_thread_outlined),
                    contentDescription = stringResource(R.string.content_description_chat_thread_list),
                )
            }
            18 -> return invokeComposable(p1, p2) {
                Icon(
                    imageVector = Icons.Outlined.MoreVert,
                    contentDescription = stringResource(R.string.content_description_chat_top_bar_actions),
                )
            }
            // Shows the same caption string as branch 27.
            19 -> return invokeComposable(p1, p2) {
                Text(
                    text = stringResource(R.string.circle_chat_thread_root_delete_confirm_caption),
                )
            }
            20 -> return invokeComposable(p1, p2) {
                Icon(
                    imageVector = Icons.Outlined.KeyboardArrowDown,
                    contentDescription = stringResource(R.string.content_description_chat_scroll_to_newest)
                )
            }
            21 -> return invokeComposable(p1, p2) {}
            // Pairs the ic_close drawable with the back description; branch 24 gives the same
            // description to the Close vector instead.
            22 -> return invokeComposable(p1, p2) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.content_description_back),
                )
            }
            23 -> return invokeComposable(p1, p2) {
                Text(
                    text = stringResource(R.string.circle_chat_thread_list_title),
                )
            }
            24 -> return invokeComposable(p1, p2) {
                Icon(
                    Icons.Outlined.Close,
                    contentDescription = stringResource(id = R.string.content_description_back)
                )
            }
            25 -> return invokeComposable(p1, p2) {
                // fillMaxWidth is what makes TextAlign.Center visible: the text box spans the row,
                // so the label centers across it, inset 16 dp on each side and 4 dp above and
                // below.
                Text(
                    text = stringResource(R.string.circle_chat_thread_root_posted_list_sort),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            26 -> return invokeComposable(p1, p2) {
                // Surface fills its area with surfaceVariant and provides onSurfaceVariant as the
                // content color, so the wrapped contents draw in that color unless they set their
                // own.
                Surface(
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    content = BelroTraThreadListContents.content3 as @Composable () -> Unit
                )
            }
            27 -> return invokeComposable(p1, p2) {
                // Renders exactly what branch 19 renders, so indexes 19 and 27 give identical
                // output.
                Text(
                    text = stringResource(R.string.circle_chat_thread_root_delete_confirm_caption),
                )
            }
            28 -> return invokeComposable(p1, p2) {}
            else -> return invokeComposable(p1, p2) {
                // Reached by every index the branches above do not list, including negative
                // numbers and anything above 28.
                Text(
                    text = stringResource(R.string.circle_chat_thread_title),
                )
            }
        }
    }

    // A composable lambda is compiled to a function of (Composer, changed flags),
    // so it can be run directly with the arguments this lambda received.
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
