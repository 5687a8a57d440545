// Kinds of androidx.compose.foundation.m (the app's merged one-argument lambda) that nothing in the start's knot
// builds: 19 (circle show error handling), 20 (a home article tap; app/compose/screens/SwitchingComposeLambda builds
// it), 22 (a video question's related videos), 23 and 24 (a VeltaZo question click with
// Sakura tracking; feature/question/feed/compose/VeltaZoItemLambda builds 23), 26 (the region setting result), 27 (the
// auto-play setting), 28 (the my-profile nav graph) and the default kind (paging rows with their trailing item). Their
// pieces stand nowhere in the tree (ErrorHandlingBlock, ArticleTappedEvent, CouponEventBlock, CouponPartner, TrackingId,
// SnackbarMessageBlock, UpdateSettingBlock, DiagnosisCallback, the Profile*Reference classes, routes.*,
// PagingItemsContent, ListScreenContent, ...). Kept here as they were, run on the m (a, b, c, d as before), out of the
// build, so that the kinds can come back with their screens.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.feed.PagingItemsContent
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopReference
import com.mivalin.meldevel.feature.circle.show.CircleShowViewModel
import com.mivalin.meldevel.feature.circle.show.compose.ErrorHandlingBlock
import com.mivalin.meldevel.feature.home.compose.ArticleTappedEvent
import com.mivalin.meldevel.feature.home.compose.CouponEventBlock
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeTopState
import com.mivalin.meldevel.feature.question.VideoQuestionViewHolder
import com.mivalin.meldevel.feature.region.RegionSettingActivity
import com.mivalin.meldevel.feature.region.SnackbarMessageBlock
import com.mivalin.meldevel.feature.setting.UpdateSettingBlock
import com.mivalin.meldevel.feature.setting.UserSettingViewModel
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisCallback
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import com.mivalin.meldevel.feature.user.profile.compose.ProfileActionReference
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationReference
import com.mivalin.meldevel.feature.user.profile.compose.ProfileOptionsReference
import com.mivalin.meldevel.feature.user.profile.compose.ProfileRouteLambda
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.EventTracker
import coupon.Coupon
import coupon.CouponPartner
import coupon.CouponType
import app.model3.RelatedVideosEvent
import feed.FeedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import routes.FavoriteRoute
import routes.FavoriteScreenContent
import routes.HelpfulAnswersRoute
import routes.LikedAnswersRoute
import routes.ListScreenContent
import routes.ProfileRoute
import routes.ProfileScreenContent
import routes.RouteTransition
import tracking.TrackingId

/**
 * Carries out the kinds below for an instance of m, using its kind a, its captured values b, c and
 * d, and the single argument arg. Each branch casts those values to fixed types and then only
 * causes effects, such as launching a coroutine, calling captured functions, posting delayed work,
 * registering navigation destinations or adding rows to a lazy list, and it always returns Unit.
 * The branches share no state beyond the captures of the instance at hand. Any kind without its
 * own branch, such as 21 or 25, takes the paging-list fallback at the end.
 */
@Suppress("UNCHECKED_CAST")
internal fun m.invokeOlderScreenKinds(arg: Any?): Any? {
        return when (a) {
            19 -> {
                val coroutineScope = c as CoroutineScope
                val onEvent = b as Function2<Any?, Any?, Any?>
                val state = d as CircleShowViewModel
                val exception = arg as Throwable
                // launch returns at once and its Job is dropped, so the error block runs later in
                // coroutineScope and its outcome never reaches the caller.
                coroutineScope.launch(block = ErrorHandlingBlock(onEvent, exception, state, null))
                Unit
            }
            20 -> {
                val topActionRef = b as TopActionRefAdapter
                val article = c as Article
                val onTopActionHandler = d as HomeActionHandler
                // The tap event is sent before the handler receives the article, so whatever
                // topActionRef does with it happens first; the id passes through value.toInt() on
                // the way.
                topActionRef.invoke(ArticleTappedEvent(article.id.value.toInt()))
                onTopActionHandler.invoke(article)
                Unit
            }
            22 -> {
                val acceptState = b as VideoQuestionViewHolder
                val thisWith = c as RelatedVideosEvent
                val context = d as Context
                val controls = acceptState.playerControls
                // Emits false on playingSubject, then shows the control view if one exists; with
                // no control view only the emission happens.
                controls.playingSubject.onNext(false)
                controls.controlView?.visibility = View.VISIBLE
                // Handler() with no Looper argument binds to the calling thread's Looper, so this
                // branch must run on a thread that has one; the posted task runs 500 ms later and
                // nothing here cancels it.
                Handler().postDelayed(androidx.media3.common.util.g_2(thisWith, acceptState, 6, context), 500L)
                Unit
            }
            23 -> {
                val onQuestionClick = b as Function1<Any?, Any?>
                val item = c as FeedItem
                val onTrack = d as Function3<Any?, Any?, Any?, Any?>
                val question = arg as Question
                // The click callback runs before any tracking and whether or not tracking happens.
                onQuestionClick.invoke(question)
                // The cast happens after onQuestionClick has run, so a FeedItem that is not a
                // VeltaZoItem fails only after the click was handled.
                val feedItem = item as VeltaZoItem
                val trackingId = feedItem.trackingId
                // Tracking fires only when both trackingId and position are present: a trackingId
                // with a null position skips onTrack, while the click above has already been
                // handled.
                if (trackingId != null) {
                    val position = feedItem.position
                    if (position != null) {
                        onTrack.invoke(question, TrackingId(trackingId), position)
                    }
                }
                Unit
            }
            24 -> {
                val parentState = b as m
                // Unlike kind 23, the item is cast to VeltaZoItem before anything runs, so a wrong
                // item fails before parentState.invoke is called.
                val feedItem = c as VeltaZoItem
                val onTrack = d as Function3<Any?, Any?, Any?, Any?>
                val question = arg as Question
                parentState.invoke(question)
                val trackingId = feedItem.trackingId
                if (trackingId != null) {
                    val position = feedItem.position
                    if (position != null) {
                        onTrack.invoke(question, TrackingId(trackingId), position)
                    }
                }
                Unit
            }
            26 -> {
                val activity = b as RegionSettingActivity
                val coroutineScope = c as CoroutineScope
                val snackbarHostState = d as SnackbarHostState
                val result = arg as ActivityResult?
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val event = if (data != null) {
                        // The extra is read as a plain Parcelable and then cast, so a Parcelable
                        // of another type under this key throws here, while missing data or a
                        // missing key yields null and leads to the generic message.
                        data.getParcelableExtra<Parcelable>("RESULT_GET_POINT") as MamariPointGotEvent?
                    } else {
                        null
                    }
                    // Only FirstRegisterRegion gets the points message: an event whose point value
                    // is 30 formats 30 into that string, while any other event, or none, shows the
                    // save-complete string.
                    val message = if (event is MamariPointGotEvent.FirstRegisterRegion) {
                        activity.getString(
                            R.string.mamari_point_notify_get_points_message_first_register_region,
                            event.point.value
                        )
                    } else {
                        activity.getString(R.string.region_setting_save_complete)
                    }
                    // The snackbar is shown from a launched coroutine, so this branch returns
                    // before the message appears.
                    coroutineScope.launch(block = SnackbarMessageBlock(snackbarHostState, message, null))
                }
                Unit
            }
            27 -> {
                // As in kind 19 the scope is the c capture, while b here is the view model;
                // captures in the other order fail these casts.
                val coroutineScope = c as CoroutineScope
                val userSettingViewModel = b as UserSettingViewModel
                val toUserProfile = d as Function1<Any?, Any?>
                val setting = arg as User.Configuration.AutoPlaySetting
                // toUserProfile is handed to the launched block instead of being called here, so
                // anything it does happens after this branch has returned.
                coroutineScope.launch(block = UpdateSettingBlock(userSettingViewModel, setting, toUserProfile, null))
                Unit
            }
            // Registers four destinations on the builder in a fixed order: profile, favorite,
            // liked answers and helpful answers. Every callable reference below is bound to the
            // same profileState, so all four screens act on one state object, and onError goes to
            // all four content lambdas.
            28 -> {
                val profileState = b as MyProfileState
                val onTracked = c as Function1<Any?, Any?>
                val onError = d as Function1<Any?, Any?>
                val builder = arg as NavGraphBuilder
                val diagnosisCallback = DiagnosisCallback(profileState, 12)
                // Each reference names a MyProfileState method with its JVM descriptor, which must
                // match a real method of that class; the trailing number is the only difference
                // between references to the same method, as in the two that follow.
                val navigateToLottery = ProfileActionReference(
                    2, profileState, MyProfileState::class.java,
                    "navigateToLottery",
                    "navigateToLottery(Ljava/lang/String;Landroidx/activity/compose/ManagedActivityResultLauncher;)V",
                    0, 0
                )
                val navigateToEditProfile = ProfileNavigationReference(
                    1, profileState, MyProfileState::class.java,
                    "navigateToEditProfile",
                    "navigateToEditProfile(Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0, 5
                )
                // Identical to navigateToEditProfile apart from its trailing number, and both go
                // into ProfileScreenContent as separate arguments.
                val navigateToEditProfileAlt = ProfileNavigationReference(
                    1, profileState, MyProfileState::class.java,
                    "navigateToEditProfile",
                    "navigateToEditProfile(Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0, 6
                )
                val navigateToPostHistory = ArticleTopReference(
                    0, profileState, MyProfileState::class.java,
                    "navigateToPostHistory", "navigateToPostHistory()V", 0, 24
                )
                val navigateToShowHistory = ArticleTopReference(
                    0, profileState, MyProfileState::class.java,
                    "navigateToShowHistory", "navigateToShowHistory()V", 0, 25
                )
                val navigateToFavorite = ProfileOptionsReference(
                    0, profileState, MyProfileState::class.java, "navigateToFavorite",
                    "navigateToFavorite(Landroidx/navigation/NavOptions;)V", 0, 0
                )
                val navigateToLikedAnswers = ProfileOptionsReference(
                    0, profileState, MyProfileState::class.java,
                    "navigateToLikedAnswers", "navigateToLikedAnswers(Landroidx/navigation/NavOptions;)V", 0, 1
                )
                val navigateToMarkedHelpfulAnswers = ProfileOptionsReference(
                    0, profileState, MyProfileState::class.java,
                    "navigateToMarkedHelpfulAnswers",
                    "navigateToMarkedHelpfulAnswers(Landroidx/navigation/NavOptions;)V", 0, 2
                )
                val navigateToAuRewardCampaign = TopActionRefAdapter(
                    1, profileState, MyProfileState::class.java,
                    "navigateToAuRewardCampaign", "navigateToAuRewardCampaign(Ljava/lang/String;)V", 0, 29
                )
                // The four transitions are passed to composable as enter, exit, pop-enter and
                // pop-exit in that order, so moving one changes the navigation direction that
                // plays it.
                val profileEnter = androidx.navigation.c(27)
                val profileExit = androidx.navigation.c(28)
                val profilePopEnter = androidx.navigation.c(29)
                val profilePopExit = RouteTransition(0)
                // composableLambdaInstance takes a key, a tracked flag and the block; each of the
                // four screens here, and each lambda in the fallback, uses its own key.
                val profileContent = composableLambdaInstance(
                    277653755, true,
                    ProfileScreenContent(
                        diagnosisCallback, navigateToLottery, navigateToEditProfile, navigateToEditProfileAlt,
                        navigateToPostHistory, navigateToShowHistory, navigateToFavorite, navigateToLikedAnswers,
                        navigateToMarkedHelpfulAnswers, navigateToAuRewardCampaign, onTracked, onError
                    )
                )
                // An empty type map and an empty deep-link list mean the route declares no custom
                // argument types and no link reaches it; the null fills the size-transform slot.
                builder.composable(
                    ProfileRoute::class, emptyMap(), emptyList(),
                    profileEnter, profileExit, profilePopEnter, profilePopExit, null, profileContent
                )

                val setCurrentFavoriteTab = ProfileNavigationReference(
                    1, profileState, MyProfileState::class.java,
                    "setCurrentFavoriteTab",
                    "setCurrentFavoriteTab(Lcom/mivalin/meldevel/feature/user/favorite/FavoritePage;)V", 0, 0
                )
                // ProfileRouteLambda is built three times on the same state, with 0, 1 and 2, one
                // for each list destination.
                val favoriteRouteLambda = ProfileRouteLambda(profileState, 0)
                val favoriteToUserProfile = ProfileNavigationReference(
                    1, profileState, MyProfileState::class.java,
                    "navigateToUserProfile",
                    "navigateToUserProfile(Lcom/mivalin/meldevel/domain/model/user/User;)V", 0, 1
                )
                val navigateToArticleShow = ProfileNavigationReference(
                    1, profileState, MyProfileState::class.java,
                    "navigateToArticleShow",
                    "navigateToArticleShow(Lcom/mivalin/meldevel/domain/model/article/Article;)V", 0, 2
                )
                val favoriteEnter = RouteTransition(8)
                val favoriteExit = RouteTransition(9)
                val favoritePopEnter = RouteTransition(10)
                val favoritePopExit = RouteTransition(11)
                val favoriteContent = composableLambdaInstance(
                    -466754417, true,
                    FavoriteScreenContent(setCurrentFavoriteTab, favoriteRouteLambda, favoriteToUserProfile, navigateToArticleShow, onError, 0)
                )
                builder.composable(
                    FavoriteRoute::class, emptyMap(), emptyList(),
                    favoriteEnter, favoriteExit, favoritePopEnter, favoritePopExit, null, favoriteContent
                )

                val likedRouteLambda = ProfileRouteLambda(profileState, 1)
                val likedToUserProfile = ProfileNavigationReference(
                    1, profileState, MyProfileState::class.java,
                    "navigateToUserProfile",
                    "navigateToUserProfile(Lcom/mivalin/meldevel/domain/model/user/User;)V", 0, 3
                )
                val likedEnter = RouteTransition(1)
                val likedExit = RouteTransition(2)
                val likedPopEnter = RouteTransition(3)
                val likedPopExit = RouteTransition(4)
                // The liked and helpful screens share ListScreenContent and differ in their route
                // lambda, their user-profile reference and the last number, 0 versus 1; the casts
                // to Any and Function change no values.
                val likedContent = composableLambdaInstance(
                    -1256283896, true,
                    ListScreenContent(likedRouteLambda as Any, likedToUserProfile as Any, onError as Function<*>, 0)
                )
                builder.composable(
                    LikedAnswersRoute::class, emptyMap(), emptyList(),
                    likedEnter, likedExit, likedPopEnter, likedPopExit, null, likedContent
                )

                val helpfulRouteLambda = ProfileRouteLambda(profileState, 2)
                val helpfulToUserProfile = ProfileNavigationReference(
                    1, profileState, MyProfileState::class.java,
                    "navigateToUserProfile",
                    "navigateToUserProfile(Lcom/mivalin/meldevel/domain/model/user/User;)V", 0, 4
                )
                // Unlike the other three destinations, the helpful-answers enter transition comes
                // from androidx.navigation.c instead of RouteTransition.
                val helpfulEnter = androidx.navigation.c(26)
                val helpfulExit = RouteTransition(5)
                val helpfulPopEnter = RouteTransition(6)
                val helpfulPopExit = RouteTransition(7)
                val helpfulContent = composableLambdaInstance(
                    -646478037, true,
                    ListScreenContent(helpfulRouteLambda as Any, helpfulToUserProfile as Any, onError as Function<*>, 1)
                )
                builder.composable(
                    HelpfulAnswersRoute::class, emptyMap(), emptyList(),
                    helpfulEnter, helpfulExit, helpfulPopEnter, helpfulPopExit, null, helpfulContent
                )
                // composable is called four times in sequence, so if a later call throws, the
                // destinations registered before it remain on the builder.
                Unit
            }
            else -> {
                // The fallback for every kind not handled above: b must be the paging items, c the
                // question tags, d the click callback and arg the LazyListScope.
                val items = b as LazyPagingItems<*>
                val tags = c as Question.Tags
                val onItemClick = d as Function1<Any?, Any?>
                val scope = arg as LazyListScope
                // itemCount is read once, when the rows are declared, so 20 loaded items declare
                // 20 rows; each row's content is a ListScreenContent holding the items, the tags,
                // the callback and the number 10.
                scope.items(
                    count = items.itemCount,
                    itemContent = composableLambdaInstance(
                        -1637304448, true,
                        ListScreenContent(items, tags, onItemClick, 10)
                    )
                )
                // One trailing item follows the rows, so 20 loaded items give 21 list entries in
                // all; it receives the items and the number 8.
                scope.item(
                    content = composableLambdaInstance(481423017, true, PagingItemsContent(items, 8))
                )
                Unit
            }
        }
}
