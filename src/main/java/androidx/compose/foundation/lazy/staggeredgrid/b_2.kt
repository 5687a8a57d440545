package androidx.compose.foundation.lazy.staggeredgrid

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.feature.article.feed.FeedTextComposable
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposables
import com.mivalin.meldevel.feature.question.showhistory.ScaffoldContent
import com.mivalin.meldevel.feature.user.favorite.TaggedLambda
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import torrenix.birthNumberOfDay
import torrenix.birthPreSufPair

/**
 * Several composable lambda bodies merged into one class; [kind] selects which body runs.
 */
class b_2(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?
) : (Any?, Any?) -> Any? {
    /**
     * [kind] picks the body that runs. Each body casts the three captured values and both
     * arguments to fixed types, and a mismatch throws ClassCastException. The bodies treat p1 as
     * the Composer and p2 as the changed-flags Int.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 0 to 2 (the lazy staggered grid's slot sizes and the text-field selection's drag handler,
            // library internals R8 merged in) are the libraries' own: StaggeredGridB2LibraryInlines.kt.
            // Kinds 4, 6 to 11, 13 to 17 and 18 (composable bodies of older screens, which nothing in the start's
            // knot builds) are in StaggeredGridB2OlderScreensLibraryInlines.kt; both out of the build.
            3 -> {
                val segments = first as ArrayList<*>
                val itemScope = second as LazyItemScope
                val selectedIndex = third as MutableIntState
                // ArticleTopRoute.kt:360, the daily message's child tabs.
                runComposable(p1, p2) {
                    // Composes one chip per element, in list order. Every element must be a Child,
                    // or the cast throws. An empty list composes no chips.
                    segments.forEachIndexed { index, item ->
                        val child = item as Child
                        // A chip is selected when its position equals the state's current int
                        // value. A value outside the list range leaves every chip unselected.
                        val isSelected = selectedIndex.intValue == index
                        // The child's age as the daily message writes it: prefix, day count, suffix.
                        val (prefix, suffix) = child.birthPreSufPair()
                        val localeAge = prefix + child.birthNumberOfDay() + suffix
                        val formattedAge = when (child.sex) {
                            Sex.Boy -> localeAge + stringResource(R.string.daily_message_tab_suffix_boy)
                            Sex.Girl -> localeAge + stringResource(R.string.daily_message_tab_suffix_girl)
                            else -> localeAge + stringResource(R.string.daily_message_tab_suffix_unknown)
                        }
                        // itemScope serves only as a non-null marker here. The icon (the check mark) is
                        // set only for the selected chip and is null for every other chip.
                        val leadingIcon = (if (isSelected) itemScope else null)?.let {
                            ArticleTopComposables.topLambda4 as @Composable () -> Unit
                        }
                        // Rebuilt when the selected-index state or the index changes; otherwise the
                        // stored callback is reused so the chip sees a stable lambda.
                        val onClick = remember(selectedIndex, index) { { selectedIndex.intValue = index } }
                        // Each chip gets 4 dp of horizontal padding and 8 dp of vertical padding.
                        FilterChip(
                            selected = isSelected,
                            onClick = onClick,
                            label = rememberComposableLambda(-1766651307, true, FeedTextComposable(formattedAge, 3))
                                as @Composable () -> Unit,
                            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
                            leadingIcon = leadingIcon,
                        )
                    }
                }
                return Unit
            }
            5 -> {
                val adView = first as AdManagerAdView?
                // second is the BelroTraActivity; the banner needs nothing from it now.
                val state = third as State<*>
                // BelroTraActivity.kt:207, the banner below the chat.
                runComposable(p1, p2) {
                    // The banner surface is composed only with an ad view and while the state value
                    // (the keyboard is open) is false; it shows the ad view as BelroTraActivity does.
                    if (adView != null && !(state.value as Boolean)) {
                        Surface {
                            AndroidView(factory = { adView }, modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val myProfileState = first as MyProfileState
                val onBack = second as () -> Unit
                val dispatcher = third as OnBackPressedDispatcher
                // MyProfileActivity.kt:163, the top bar of MyProfileScaffold.
                runComposable(p1, p2) {
                    // The title comes from the profile state, and the navigation slot uses the
                    // back callback with the dispatcher.
                    TopAppBar(
                        title = rememberComposableLambda(-450937560, true, TaggedLambda(myProfileState, 2))
                            as @Composable () -> Unit,
                        navigationIcon = rememberComposableLambda(1763446058, true, ScaffoldContent(onBack, dispatcher, 6))
                            as @Composable () -> Unit,
                    )
                }
                return Unit
            }
            // A kind other than 3, 5 and 12 is no lambda this class makes now.
            else -> throw IllegalArgumentException("b_2 kind $kind")
        }
    }

    // Runs the composable block with the composer and change flags handed to invoke.
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
