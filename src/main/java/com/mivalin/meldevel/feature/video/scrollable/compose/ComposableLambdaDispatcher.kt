/*
 * Picks one fixed composable body by the index given at construction and draws it when called as a
 * three-argument function of receiver, composer and change flags. invoke chooses a branch, and
 * each branch passes its body to render along with the scope type that body is written against.
 * render then calls the body with the same three arguments. The bodies are button labels from
 * string resources, dividers, spacers, progress indicators, captions and paging footer previews
 * built from fixed load states. invoke returns Unit for every index, and any index not matched by
 * a branch, such as -1 or 29, draws the select-all label.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.DefaultValueProvider
import com.mivalin.meldevel.ui.compose.Center
import com.mivalin.meldevel.ui.compose.Space
import com.mivalin.meldevel.ui.compose.RetriableIndicator
import com.mivalin.meldevel.ui.compose.verticalSpace
import kotlin.jvm.functions.Function3

/**
 * The index is fixed for the life of the instance, so each instance always draws the same body no
 * matter how often it is invoked.
 */
class ComposableLambdaDispatcher(private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the scope receiver, p2 must be a Composer and p3 an Int of change flags, because
     * render casts them to those types and a wrong type throws there.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The when is used as a statement, so whatever a branch yields is dropped and invoke
        // returns Unit below.
        when (index) {
            // The AnimatedVisibilityScope receiver is not used by the body, which only hands the
            // shared centerContent to Center.
            0 -> render<AnimatedVisibilityScope>(p1, p2, p3) {
                Center(content = VideoPagerComposables.centerContent)
            }
            // VideoPagerPlaceholder is called with null as its only argument.
            1 -> render<BoxScope>(p1, p2, p3) { VideoPagerPlaceholder(null) }
            // Fixed preview text shown centered where a banner would go.
            2 -> render<BoxScope>(p1, p2, p3) {
                Text(
                    text = "Google Mobile Ads preview banner.",
                    textAlign = TextAlign.Center,
                )
            }
            // Footer preview with append Loading while refresh and prepend are NotLoading, so only
            // the append slot reports work in progress; the source states are all Loading.
            3 -> render<LazyItemScope>(p1, p2, p3) {
                // remember keeps one retry lambda across recompositions. The trailing Unit makes
                // the block's type () -> Unit whatever DefaultValueProvider(19)() returns.
                RetriableIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    state = CombinedLoadStates(
                        refresh = LoadState.NotLoading(endOfPaginationReached = false),
                        prepend = LoadState.NotLoading(endOfPaginationReached = false),
                        append = LoadState.Loading,
                        source = LoadStates(
                            refresh = LoadState.Loading,
                            prepend = LoadState.Loading,
                            append = LoadState.Loading,
                        ),
                    ),
                    onClickedRetry = remember { { DefaultValueProvider(19)(); Unit } },
                )
            }
            // Dividers at 4, 6 and 8 sit between the three footer previews at 3, 5 and 7.
            4 -> render<LazyItemScope>(p1, p2, p3) { HorizontalDivider() }
            // Same as 3 except append is Error, so this preview shows the failed state.
            5 -> render<LazyItemScope>(p1, p2, p3) {
                RetriableIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    state = CombinedLoadStates(
                        refresh = LoadState.NotLoading(endOfPaginationReached = false),
                        prepend = LoadState.NotLoading(endOfPaginationReached = false),
                        append = LoadState.Error(Exception()),
                        source = LoadStates(
                            refresh = LoadState.Loading,
                            prepend = LoadState.Loading,
                            append = LoadState.Loading,
                        ),
                    ),
                    onClickedRetry = remember { { DefaultValueProvider(19)(); Unit } },
                )
            }
            6 -> render<LazyItemScope>(p1, p2, p3) { HorizontalDivider() }
            // Same as 3 except append is NotLoading with endOfPaginationReached false, the idle
            // state.
            7 -> render<LazyItemScope>(p1, p2, p3) {
                RetriableIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    state = CombinedLoadStates(
                        refresh = LoadState.NotLoading(endOfPaginationReached = false),
                        prepend = LoadState.NotLoading(endOfPaginationReached = false),
                        append = LoadState.NotLoading(endOfPaginationReached = false),
                        source = LoadStates(
                            refresh = LoadState.Loading,
                            prepend = LoadState.Loading,
                            append = LoadState.Loading,
                        ),
                    ),
                    onClickedRetry = remember { { DefaultValueProvider(19)(); Unit } },
                )
            }
            8 -> render<LazyItemScope>(p1, p2, p3) { HorizontalDivider() }
            // Spinner drawn inside a box scope; 11 draws the same.
            9 -> render<BoxScope>(p1, p2, p3) { CircularProgressIndicator() }
            // Row-scoped label, the form used for button content, here the reload text.
            10 -> render<RowScope>(p1, p2, p3) { Text(text = stringResource(R.string.view_error_reload_button)) }
            11 -> render<BoxScope>(p1, p2, p3) { CircularProgressIndicator() }
            12 -> render<RowScope>(p1, p2, p3) { Text(text = stringResource(R.string.ok)) }
            13 -> render<RowScope>(p1, p2, p3) { Text(text = stringResource(R.string.yes)) }
            // Fixed 32 dp gap inside a lazy list.
            14 -> render<LazyItemScope>(p1, p2, p3) { Space(32.dp) }
            15 -> render<RowScope>(p1, p2, p3) {
                Text(text = stringResource(R.string.region_setting_registration_or_edit_button))
            }
            // Empty search history message spanning the full width with 16 dp padding, centered,
            // in the theme's labelMedium style.
            16 -> render<LazyItemScope>(p1, p2, p3) {
                Text(
                    text = stringResource(R.string.search_history_not_found),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                )
            }
            // Divider pushed down by 8 dp of top padding.
            17 -> render<LazyItemScope>(p1, p2, p3) {
                HorizontalDivider(modifier = Modifier.padding(top = 8.dp))
            }
            // Title in bold, then a 16 dp gap, then the caption text, stacked top-aligned and
            // start-aligned inside 16 dp padding.
            18 -> render<ColumnScope>(p1, p2, p3) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.contraception_visible_setting_caption_title),
                        fontWeight = FontWeight.Bold,
                    )
                    verticalSpace(16.dp)
                    Text(text = stringResource(R.string.contraception_visible_setting_caption))
                }
            }
            // 12 and 19 draw the same OK label.
            19 -> render<RowScope>(p1, p2, p3) { Text(text = stringResource(R.string.ok)) }
            20 -> render<RowScope>(p1, p2, p3) { Text(text = stringResource(R.string.cancel)) }
            // Kinds 21 and 22 (a type check of a library's own argument class) moved to
            // ComposableLambdaDispatcherLibraryInlines.kt; here they draw nothing.
            21, 22 -> Unit
            // Indexes 13, 23 and 25 all draw the same yes label.
            23 -> render<RowScope>(p1, p2, p3) { Text(text = stringResource(R.string.yes)) }
            24 -> render<RowScope>(p1, p2, p3) { Text(text = stringResource(R.string.no)) }
            25 -> render<RowScope>(p1, p2, p3) { Text(text = stringResource(R.string.yes)) }
            // These two labels come from RowScope extension helpers rather than inline Text calls.
            26 -> render<RowScope>(p1, p2, p3) { renderNoButtonLabel() }
            27 -> render<RowScope>(p1, p2, p3) { renderMuteTagsEditLabel() }
            // An empty body, so index 28 draws nothing while still taking the composer and flags.
            28 -> render<ColumnScope>(p1, p2, p3) {}
            else -> render<RowScope>(p1, p2, p3) { Text(text = stringResource(R.string.mute_tags_select_all)) }
        }
        // The value is always Unit, which fits the Any? return type of Function3.
        return Unit
    }

    /**
     * Runs a composable lambda with the composer and change flags that arrive here as plain arguments;
     * a composable lambda with a receiver is a function of (receiver, composer, changed) at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> render(receiver: Any?, composer: Any?, changed: Any?, content: @Composable T.() -> Unit) {
        (content as Function3<Any?, Composer, Int, Any?>).invoke(receiver, composer as Composer, changed as Int)
    }

    /**
     * Written as a RowScope extension so it can be the body of a render<RowScope> call.
     */
    @Composable
    private fun RowScope.renderNoButtonLabel() {
        Text(text = stringResource(R.string.no))
    }

    /**
     * Same form as the no label, with the mute tags edit text.
     */
    @Composable
    private fun RowScope.renderMuteTagsEditLabel() {
        Text(text = stringResource(R.string.mute_tags_edit))
    }
}
