/*
 * Turns a fixed integer kind into one small Compose fragment and exposes it as a three-argument
 * function. The arguments are a scope, a Composer and an Int of change flags. invoke picks the
 * fragment by kind and casts the first argument to the scope that fragment needs. It then passes
 * the other two to runComposable, which calls the fragment and returns Unit. Apart from the kind,
 * no state is kept, and each fragment only shows a string resource, a spacer, a divider or a
 * progress indicator.
 */
package androidx.compose.runtime.changelist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraListContents
import com.mivalin.meldevel.ui.compose.Center
import com.mivalin.meldevel.ui.compose.Space
import kotlin.jvm.functions.Function3

/**
 * The kind a is set once at construction, so an instance always renders the same fragment. Every
 * parameter and the result are Any?, so only the casts inside invoke check the argument types.
 */
class a_2(
    @JvmField val a: Int
): Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 must be the scope that the chosen branch casts to, p2 a Composer and p3 an Int. Otherwise
     * a cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 1 to 28 are listed one by one. Any other value, including negatives and 29 or
        // more, falls to the else branch; for example, a = 42 renders through the ColumnScope
        // overload of renderCircularProgressIndicator.
        return when (a) {
            // Kind 0 (a slot-table operation of the Compose runtime, R8 merged in) is the runtime's own:
            // ChangelistA2LibraryInlines.kt, out of the build. Nothing in the app builds it.
            0 -> throw IllegalArgumentException("a_2 kind 0")

            1 -> runComposable(p2, p3) { renderText(p1 as RowScope) }
            // Kinds 2 to 7, 24 and 25 give an 8 dp gap, 21, 23 and 27 give 16 dp, and 9 gives 32
            // dp. Editing one branch changes only the callers that built that kind.
            2 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 8.dp) }
            3 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 8.dp) }
            4 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 8.dp) }
            5 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 8.dp) }
            6 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 8.dp) }
            7 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 8.dp) }
            // Kind 8 is the only LazyItemScope kind that draws something other than a spacer.
            8 -> runComposable(p2, p3) { renderHorizontalDivider(p1 as LazyItemScope) }
            9 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 32.dp) }
            10 -> runComposable(p2, p3) { renderReloadButtonText(p1 as RowScope) }
            11 -> runComposable(p2, p3) { renderHeadlines(p1 as List<Any>) }
            12 -> runComposable(p2, p3) { renderReloadButtonIcon(p1 as RowScope) }
            // Kind 13 and the else branch call methods with the same name. The cast type picks the
            // overload: BoxScope here, ColumnScope in the else branch.
            13 -> runComposable(p2, p3) { renderCircularProgressIndicator(p1 as BoxScope) }
            // Kinds 14 and 17 both show the cancel label, and 15 and 16 both show the post label.
            14 -> runComposable(p2, p3) { renderCancelButton(p1 as RowScope) }
            15 -> runComposable(p2, p3) { renderSubmitButton(p1 as RowScope) }
            16 -> runComposable(p2, p3) { renderSubmitButton(p1 as RowScope) }
            17 -> runComposable(p2, p3) { renderCancelButton(p1 as RowScope) }
            18 -> runComposable(p2, p3) { renderDeleteButton(p1 as RowScope) }
            19 -> runComposable(p2, p3) { renderCircleEmptyView(p1 as BoxScope) }
            // Kind 20 ignores p1. It wraps the content2 lambda of BelroTraListContents in Center
            // instead of calling a method of this class.
            20 -> runComposable(p2, p3) { Center(content = BelroTraListContents.content2 as @Composable BoxScope.() -> Unit) }
            21 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 16.dp) }
            22 -> runComposable(p2, p3) { renderAboutThreadButtonText(p1 as RowScope) }
            23 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 16.dp) }
            24 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 8.dp) }
            25 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 8.dp) }
            26 -> runComposable(p2, p3) { renderGuidelineButtonText(p1 as RowScope) }
            27 -> runComposable(p2, p3) { addSpace(p1 as LazyItemScope, 16.dp) }
            // Kind 28 is the only explicit kind that takes a ColumnScope.
            28 -> runComposable(p2, p3) { renderCardLabel(p1 as ColumnScope) }
            else -> runComposable(p2, p3) { renderCircularProgressIndicator(p1 as ColumnScope) }
        }
    }

    // Runs the composable block with the composer and change flags handed to invoke.
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any {
        // The block is called directly with the Composer and flags from invoke. p3 must hold a
        // boxed Int for the cast to pass.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        // Always returns Unit, so every kind except 0 makes invoke return Unit.
        return Unit
    }

    @Composable
    private fun renderCardLabel(column: ColumnScope) = column.apply {
        // A bold small label with 4 dp horizontal padding and no vertical padding.
        Text(
            text = stringResource(id = R.string.circle_top_new_circle_label),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.padding(horizontal = 4.dp),
        )
    }

    @Composable
    private fun renderReloadButtonText(row: RowScope) = row.apply {
        Text(
            text = stringResource(id = R.string.view_error_reload_button),
        )
    }

    @Composable
    private fun renderReloadButtonIcon(row: RowScope) = row.apply {
        // This draws only a Text, from article_daily_message_more.
        Text(
            text = stringResource(id = R.string.article_daily_message_more),
        )
    }

    @Composable
    private fun renderHeadlines(cells: List<Any>) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // item
    ///////////////////////////////////////////////////////////////////////////

    @Composable
    private fun addSpace(lazyItemScope: LazyItemScope, space: Dp) {
        // Space is called as an extension on LazyItemScope, so this fragment needs the item scope
        // of a lazy list.
        lazyItemScope.Space(space)
    }

    ///////////////////////////////////////////////////////////////////////////
    // CircularProgress
    ///////////////////////////////////////////////////////////////////////////

    @Composable
    private fun renderCircularProgressIndicator(box: BoxScope) {
        // The box is not used, and the indicator keeps its default size and colour.
        CircularProgressIndicator()
    }

    @Composable
    private fun renderCircularProgressIndicator(box: ColumnScope) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // Text
    ///////////////////////////////////////////////////////////////////////////

    @Composable
    private fun renderText(box: RowScope) {
        // Kind 1 shows article_recommend_more in bold. The row scope is not used.
        Text(
            text = stringResource(id = R.string.article_recommend_more),
            fontWeight = FontWeight.Bold,
        )
    }

    @Composable
    private fun renderAboutThreadButtonText(row: RowScope) {
        Text(
            text = stringResource(id = R.string.circle_chat_thread_root_empty_about_thread),
        )
    }

    @Composable
    private fun renderGuidelineButtonText(row: RowScope) {
        Text(
            text = stringResource(id = R.string.circle_show_guideline_is_here),
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // Divider
    ///////////////////////////////////////////////////////////////////////////

    @Composable
    private fun renderHorizontalDivider(lazyItemScope: LazyItemScope) {
        // The padding applies only at the start, so the divider is inset there and runs to the end
        // edge of its parent.
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp),
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // Buttons > cancel
    ///////////////////////////////////////////////////////////////////////////

    @Composable
    private fun renderCancelButton(row: RowScope) {
        // The cancel, post and delete fragments draw only text, with no click handling here.
        Text(
            text = stringResource(id = R.string.cancel),
        )
    }

    @Composable
    private fun renderSubmitButton(row: RowScope) {
        Text(
            text = stringResource(id = R.string.circle_chat_post),
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // Buttons
    ///////////////////////////////////////////////////////////////////////////

    @Composable
    private fun renderDeleteButton(row: RowScope) {
        Text(
            text = stringResource(id = R.string.circle_chat_message_delete),
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // Notice
    ///////////////////////////////////////////////////////////////////////////

    @Composable
    private fun renderCircleEmptyView(box: BoxScope) {
        // Padding of 16 dp on every side surrounds the empty-chat message.
        Text(
            text = stringResource(id = R.string.circle_chat_no_message),
            modifier = Modifier.padding(16.dp),
        )
    }
}
