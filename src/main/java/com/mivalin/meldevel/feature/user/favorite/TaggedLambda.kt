/*
 * Packs many unrelated two-argument callbacks into one class, where the captured value and an
 * integer tag fixed at construction choose the body that invoke runs. Most tags treat the two
 * arguments as a Compose composer and change flags, and render UI through runComposable. Tag 8
 * instead decides whether a web view fragment takes over a URL, and tag 9 simply hands back its
 * captured value. Each branch casts captured to the type it expects, so pairing a tag with the
 * wrong value fails with a ClassCastException on the first call. Tags without a branch here return
 * Unit and do nothing.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mivalin.meldevel.feature.user.favorite

import android.net.Uri

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.navigation.compose.rememberNavController

import app.repository.UserSuccess
import app.model3.CampaignLinkWithId
import app.model3.UrlCampaignEvent
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.setting.CallbackAdapter
import com.mivalin.meldevel.feature.setting.lightdark.compose.ComposeLambda
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItems
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileState
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import com.mivalin.meldevel.feature.user.DispatchLambda
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivity
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoContentLambda
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext
import com.mivalin.meldevel.feature.webview.WebViewRxHandler
import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2
import com.mivalin.meldevel.feature.webview.WebViewRefreshListener
import app.compose.screens.MyProfileDestination
import app.compose.screens.MyProfileFavoritesRoute
import app.compose.screens.MyProfileTopRoute
import ui.activity.MamariActivity
import app.history.SearchHistory
import app.history.SuggestSearchQuery
import screensetup.ScreenSetup
import ui.color.MamariVideoTheme
import navigation.ContentType
import user.settings.ItemId
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import io.reactivex.Observable
import io.reactivex.functions.Function



/**
 * Both constructor values are fixed for the life of an instance, so one instance always runs the
 * same branch, and the meaning of arg0 and arg1 is set by that branch alone.
 */
class TaggedLambda(
    val captured: Any?,
    val tag: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The result type depends on the tag: Unit for the composable tags, a Boolean for 8 and the
     * captured value for 9.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (tag) {
            0 -> {
                // Tag 0 renders the localized title of a FavoriteKind from its string resource id.
                val item = captured as FavoriteKind
                runComposable(arg0, arg1) {
                    Text(
                      text = stringResource(item.titleStringResId),
                    )
                }
              return Unit
            }

            1 -> {
                val activity = captured as MyProfileActivity
                runComposable(arg0, arg1) {
                    ScreenSetup(null)
                    // The start destination is read from the activity's route value during
                    // composition; because this when is used as a value and has no else, a new
                    // ProfileRoute value will not compile until it gets a branch here.
                    val startDestination = when (activity.route.value) {
                      MyProfileActivity.ProfileRoute.TopRoute -> {
                        MyProfileTopRoute.INSTANCE
                      }
                      MyProfileActivity.ProfileRoute.FavoritesRoute -> {
                        MyProfileFavoritesRoute.INSTANCE
                      }
                    }
                    val navController = rememberNavController()
                    // Keyed on startDestination and navController, so a route change or a new
                    // controller builds a fresh MyProfileState, while recompositions with the same
                    // keys reuse the existing one.
                    val profileState = remember(startDestination, navController) {
                      MyProfileState(startDestination, navController)
                    }
                    val currentRoute = profileState.getCurrentMyProfileDestination()
                    // The start callback is rebuilt only when the current destination or the
                    // activity changes; LifecycleStartEffect also takes currentRoute as its key,
                    // so its start/stop pair restarts whenever the destination changes.
                    val onStart = remember(currentRoute, activity) {
                      DispatchLambda(1, currentRoute, activity)
                    }
                    LifecycleStartEffect(
                      currentRoute,
                      effects = onStart as LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult,
                    )
                    // The screen body is wrapped in rememberComposableLambda so one lambda
                    // instance survives recomposition, and it shares the same profileState that
                    // drives the lifecycle effect above.
                    activity.MamariActivity(
                      content = rememberComposableLambda(
                        702088364,
                        true,
                        ComposeLambda(2, activity, profileState),
                      ) as @Composable () -> Unit,
                    )
                }
              return Unit
            }

            2 -> {
                val navController = captured as MyProfileState
                runComposable(arg0, arg1) {
                    // When getCurrentMyProfileDestination returns null, the title falls back to
                    // the MY_PROFILE_TOP destination's text.
                    val title = navController.getCurrentMyProfileDestination()?.titleTextId ?: MyProfileDestination.MY_PROFILE_TOP.titleTextId
                    Text(
                      text = stringResource(title),
                    )
                }
              return Unit
            }

            3 -> {
                val activity = captured as UserProfileActivity
                runComposable(arg0, arg1) {
                    ScreenSetup(null)
                    // Same flow as tag 1, except the state is keyed on the activity's routeId
                    // instead of a route value and DispatchLambda is built with 2 instead of 1.
                    val id = activity.routeId
                    val navController = rememberNavController()
                    val profileState = remember(id, navController) {
                      UserProfileState(id, navController)
                    }
                    val currentRoute = profileState.getCurrentUserProfileDestination()
                    val onStart = remember(currentRoute, activity) {
                      DispatchLambda(2, currentRoute, activity)
                    }
                    LifecycleStartEffect(
                      currentRoute,
                      effects = onStart as LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult,
                    )
                    activity.MamariActivity(
                      content = rememberComposableLambda(
                        644280170,
                        true,
                        ComposeLambda(3, activity, profileState),
                      ) as @Composable () -> Unit,
                    )
                }
              return Unit
            }

            4 -> {
                // Tags 4 and 5 share one styling and differ only in the format string and the
                // value placed into it: the campaign id here, the event's typeCode below.
                val it = captured as CampaignLinkWithId
              runComposable(arg0, arg1) {
                  Text(
                    text = stringResource(R.string.mypage_au_reward_campaign_progress_format_in_progress, it.campaignId),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                  )
              }
              return Unit
            }

            5 -> {
                val it = captured as UrlCampaignEvent
              runComposable(arg0, arg1) {
                  Text(
                    text = stringResource(R.string.mypage_au_reward_campaign_progress_format_success, it.typeCode),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                  )
              }
              return Unit
            }

            6 -> {
                // Unchecked cast: the captured function is passed on unchanged as the click
                // handler for the menu items.
                val onClicked = captured as (Any?) -> Unit
                runComposable(arg0, arg1) {
                    MyProfileMenuItems(
                      modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                      onClicked = onClicked,
                    )
                }
              return Unit
            }

            7 -> {
                val activity = captured as ScrollableVideoActivity
                runComposable(arg0, arg1) {
                    ScreenSetup(null)
                    // These three casts run on each composition of this branch, so a field holding
                    // another type fails at render time, not when the instance is built.
                    val videoType = activity.articleSection as ContentType
                    val videoParams = activity.recommendationSection as ItemId
                    val referrerType = activity.sponsoredSection as ReferrerType
                    val navController = rememberNavController()
                    // videoParams and referrerType are joined into a Pair so that three keys can
                    // be passed; Pair equality compares both parts, so a change in any of the four
                    // values rebuilds VideoScrollableContext.
                    val deps = remember(videoType, videoParams to referrerType, navController) {
                      VideoScrollableContext(
                        videoType,
                        videoParams,
                        referrerType,
                        navController,
                      )
                    }
                    // Unlike tags 1 and 3, the content goes through MamariVideoTheme rather than
                    // the activity's MamariActivity wrapper.
                    MamariVideoTheme(
                      content = rememberComposableLambda(
                        791776302,
                        true,
                        ScrollableVideoContentLambda(activity, deps),
                      ) as @Composable () -> Unit,
                    )
                }
              return Unit
            }

            8 -> {
                val this_ = captured as BaseWebViewFragment2
                // Only arg1 is used here, as the URL, and it may be null; arg0 is ignored.
                val url = arg1 as String?
                val navigationCallback = this_.navigationCallback
                // The navigation callback gets the first chance, and the checks below run only
                // when it is absent or returns false.
                val handled = navigationCallback != null && navigationCallback.shouldOverrideUrl(url)
                val isHandled = if (!handled) {
                  if (url != null) {
                    // The is_premium parameter counts only if Boolean.parseBoolean accepts it:
                    // "true" or "TRUE" is kept, while "false", "1" or a missing parameter become
                    // null and fall through to routeUrl.
                    val isPremium = Uri.parse(url)?.getQueryParameter("is_premium")?.takeIf(java.lang.Boolean::parseBoolean)
                    if (isPremium != null) {
                      // For a premium URL the method answers true at once while the refresh runs
                      // asynchronously: the Observable from WebViewRefreshListener is flat-mapped
                      // through WebViewRxHandler and bound to the fragment's lifecycle, so
                      // emissions stop with that lifecycle.
                      val single = Observable.create(WebViewRefreshListener(this_, 2))
                        .flatMap(CallbackAdapter(WebViewRxHandler(this_, 1), 12) as Function<Any, Observable<Any>>)
                        .compose(this_.bindToLifecycle())
                      val onNext = DispatchLambda(8, this_, url)
                      val onError = WebViewRxHandler(this_, 0)
                      // The returned Disposable is not stored, so ending the stream relies on the
                      // lifecycle binding above; errors go to WebViewRxHandler(this_, 0) and not
                      // to RxJava's global error handler.
                      single.subscribe({ onNext(it) }, { onError(it) })
                      true
                    } else {
                      // Non-premium URLs, and a null URL below, are left to routeUrl, whose result
                      // becomes the answer.
                      this_.routeUrl(url)
                    }
                  } else {
                    this_.routeUrl(url)
                  }
                } else {
                  handled
                }
              return isHandled
            }

            9 -> {
                // Tag 9 ignores both arguments and returns its captured value, cast to
                // UserSuccess, so a value of any other type throws here.
                return captured as UserSuccess
            }

            // Tags 10 (kotlinx.coroutines' flow-context check) and 13 (kotlin.text's findAnyOf step) are in
            // TaggedLambdaLibraryInlines.kt.

            11 -> {
                // The history entry's query text doubles as the icon's content description, so
                // screen readers announce the query itself.
                val setSearchText = captured as SearchHistory
                runComposable(arg0, arg1) {
                    Icon(
                      imageVector = Icons.Outlined.History,
                      contentDescription = setSearchText.query.value,
                    )
                }
              return Unit
            }

            12 -> {
                // Same as tag 11 but for a suggestion, using the Search icon and the suggestion's
                // value as the description.
                val setSearchText = captured as SuggestSearchQuery
                runComposable(arg0, arg1) {
                    Icon(
                      imageVector = Icons.Outlined.Search,
                      contentDescription = setSearchText.value,
                    )
                }
              return Unit
            }

            // Tag 14 and above (a daily-message card over R8's lottie.compose.x_2 click holder and
            // dailymessage.DailyMessageTaggedLambda, both standing nowhere; nothing builds these tags)
            // are in TaggedLambdaOlderScreensLibraryInlines.kt.
            else -> return Unit
        }
    }

    // A composable lambda compiles to a (Composer, Int) function, so it is run here with the
    // composer and change flags this function was called with.
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
