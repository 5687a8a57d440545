// R8 merged these kinds into androidx.compose.animation.core.o (the app's merged two-argument lambda): kinds 0 to 10
// are Compose runtime, foundation, animation, navigation-compose and ui-tooling internals (their R8-named synthetic
// restart and content lambdas; the libraries build their own), and kinds 11 to 16, 18 to 28 and the default are the
// restart lambdas (ScopeUpdateScope.updateScope) of composables that are Kotlin in the tree today, whose Compose
// compiler makes its own. Nothing in the app builds these kinds (only kind 17, UserFeatureDailyMessageSettingScaffold,
// written in Java, does, and it stays in o). Kept here, out of the build, as they were, with the kind-6 constructor.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.animation.core

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalContext
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.InspectableKt
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import app.circle.model.CircleEntity
import app.model2.UserActivity
import app.model3.CampaignLinkWithId
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.region.ParentingSupportServiceInfo
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadListRouteKt
import com.mivalin.meldevel.feature.circle.chat.compose.OpenCircleThreadNoticeAction
import com.mivalin.meldevel.feature.circle.show.compose.CircleShowComposables
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoItemKt
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionFeedComposables
import com.mivalin.meldevel.feature.setting.compose.SettingTopRouteKt
import com.mivalin.meldevel.feature.setting.feature.compose.UserFeatureSettingComposables
import com.mivalin.meldevel.feature.user.favorite.FavoriteScreenKt
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileSections
import com.mivalin.meldevel.feature.user.profile.compose.OthersProfileComposables
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileComposables
import com.mivalin.meldevel.feature.video.compose.VideoThumbnailPageKt
import com.mivalin.meldevel.ui.compose.ApiErrorSnackbarKt
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import norrelia.AdViewExtensionKt
import notification.NotificationType
import profile.ReplyRatio
import user.settings.SettingItem

/**
 * Stores two captured values, a set of changed flags and a kind, and when called with two
 * arguments runs the one function that the kind selects, handing it the captured values. For kinds
 * 11 to 28 and the fallback, the callee gets the receiver, the extra, the first argument as a
 * Composer and flags with bit 0 forced on, and Unit is returned. For kinds 0 to 10 the flags go
 * through unchanged, the second argument is cast to Int, and the callee's own result is returned.
 * The fields are never written after construction, so one instance can be invoked any number of
 * times with the same captures.
 */
internal class OLibraryInlines(
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    // Kind is fixed to 6 and the parameters are typed.
    constructor(receiver: Array<Any?>, changedFlags: Int, extra: ComposableLambdaNImpl) : this(receiver, extra, changedFlags, 6)

    /**
     * Every branch casts the first argument to Composer and the captured values to that kind's
     * types, so a mismatched receiver, extra or argument fails with a cast exception before
     * reaching the callee; kinds 0 to 10 also need a non-null Int as the second argument.
     */
    override fun invoke(o: Any?, o2: Any?): Any? = when (kind) {
            // Branches match exact constants, so their order has no effect; kind 17 has no branch
            // of its own and lands in the fallback at the end.
            28 -> {
                // Worked flags: a stored changedFlags of 6 (binary 110) becomes 7 (binary 111)
                // before updateChangedFlags, and a stored 7 stays 7, so the OR can only add bit 0.
                ApiErrorSnackbarKt.ApiErrorMessageSnackbar(receiver as String, extra as kotlin.jvm.functions.Function0<*>, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            27 -> {
                // Same shape as kind 28, but the receiver must be a UserSuspensionState instead of
                // the message String.
                ApiErrorSnackbarKt.ApiErrorSnackbar(receiver as UserSuspensionState, extra as kotlin.jvm.functions.Function0<*>, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            26 -> {
                // From here down to kind 11 the receiver is a Modifier in every branch except kind
                // 15; only the called function and the extra's type change between kinds.
                VideoThumbnailPageKt.VideoThumbnailView(receiver as Modifier, extra as SettingItem, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            25 -> {
                // Kinds 25 and 24 call two functions of the same UserProfileComposables holder and
                // differ only in the extra, a User.Created versus a UserActivity.
                UserProfileComposables.UserCreatedDate(receiver as Modifier, extra as User.Created, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            24 -> {
                UserProfileComposables.UserProfileUserActivities(receiver as Modifier, extra as UserActivity, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            23 -> {
                OthersProfileComposables.replyRatioIcon(receiver as Modifier, extra as ReplyRatio, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            22 -> {
                // Kinds 22, 21 and 20 all call into MyProfileSections and differ only in the
                // function and in the extra's type: a User.BillingStatus, a MamariPoint or a
                // CampaignLinkWithId.
                MyProfileSections.UserBillingStatusCard(receiver as Modifier, extra as User.BillingStatus, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            21 -> {
                MyProfileSections.MyProfileMamariPoint(receiver as Modifier, extra as MamariPoint, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            20 -> {
                MyProfileSections.MyProfileAuRewardCampaignBodyInProgress(receiver as Modifier, extra as CampaignLinkWithId, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            19 -> {
                FavoriteScreenKt.FavoritePagerTab(receiver as Modifier, extra as PagerState, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            18 -> {
                UserFeatureSettingComposables.SettingCaptionCard(receiver as Modifier, extra as NotificationType, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            16 -> {
                // The extra is cast to a three-argument function with star projections, so its
                // parameter types are not checked at this cast; a lambda of the wrong shape would
                // fail only when the callee invokes it.
                SettingTopRouteKt.SettingSectionItems(receiver as Modifier, extra as kotlin.jvm.functions.Function3<*,*,*,*>, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            15 -> {
                // The only branch in the 11 to 28 range whose receiver is not a Modifier: it takes
                // a ParentingSupportServiceInfo, with a one-argument function as the extra.
                RegionFeedComposables.RegionInformation(receiver as ParentingSupportServiceInfo, extra as kotlin.jvm.functions.Function1<*, *>, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            14 -> {
                VeltaZoItemKt.VeltaZoGoogleAdItem(receiver as Modifier, extra as GoogleAdFeedInfo, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            13 -> {
                VeltaZoItemKt.VeltaZoStatusLabel(receiver as Modifier, extra as Question.QuestionState, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            12 -> {
                CircleShowComposables.CircleContent(receiver as Modifier, extra as CircleEntity, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            11 -> {
                BelroTraThreadListRouteKt.CircleThreadNotice(receiver as Modifier, extra as OpenCircleThreadNoticeAction, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
            10 -> {
                // Kinds 10 down to 0 differ from the kinds above: changedFlags is passed without
                // the OR, the second argument is cast to Int and passed on, and whatever the
                // callee returns becomes the result of invoke instead of Unit.
                NavBackStackEntryProviderKt.b(receiver as SaveableStateHolder, extra as kotlin.jvm.functions.Function2<*,*,*>, changedFlags, o as Composer, o2 as Int)
            }
            9 -> {
                DialogHostKt.e(receiver as List<*>, extra as Collection<*>, changedFlags, o as Composer, o2 as Int)
            }
            8 -> {
                InspectableKt.b(receiver as CompositionDataRecord, extra as kotlin.jvm.functions.Function2<*,*,*>, changedFlags, o as Composer, o2 as Int)
            }
            7 -> {
                ComposeViewAdapter.d(receiver as ComposeViewAdapter, extra as kotlin.jvm.functions.Function2<*,*,*>, changedFlags, o as Composer, o2 as Int)
            }
            6 -> {
                // Kind 6 is the kind the secondary constructor fixes: its array becomes the
                // receiver and its ComposableLambdaNImpl the extra, matching the casts here.
                ComposableLambdaNImpl.a(receiver as Array<Any?>, changedFlags, extra as ComposableLambdaNImpl, o as Composer, o2 as Int)
            }
            5 -> {
                // The extra is passed without a cast here and in kind 0, so any value, null
                // included, gets past this point.
                ComposableLambdaImpl.o(receiver as ComposableLambdaImpl, extra, changedFlags, o as Composer, o2 as Int)
            }
            4 -> {
                CompositionLocalKt.b(receiver as CompositionLocalContext, extra as kotlin.jvm.functions.Function2<*,*,*>, changedFlags, o as Composer, o2 as Int)
            }
            3 -> {
                // Kinds 4, 3 and 2 call into CompositionLocalKt with different receivers, a
                // CompositionLocalContext, an array of ProvidedValue and a single ProvidedValue,
                // each with a two-argument function as the extra.
                CompositionLocalKt.c(receiver as Array<ProvidedValue<*>>, extra as kotlin.jvm.functions.Function2<*,*,*>, changedFlags, o as Composer, o2 as Int)
            }
            2 -> {
                CompositionLocalKt.a(receiver as ProvidedValue<*>, extra as kotlin.jvm.functions.Function2<*,*,*>, changedFlags, o as Composer, o2 as Int)
            }
            1 -> {
                ContextMenuScope.a(receiver as ContextMenuScope, extra as ContextMenuColors, changedFlags, o as Composer, o2 as Int)
            }
            0 -> {
                // Transition is cast with a star projection, so the transition's state type is not
                // checked.
                Transition.b(receiver as Transition<*>, extra, changedFlags, o as Composer, o2 as Int)
            }
            // Reached by every kind outside 0 to 28. From here through kind 11, the second
            // argument is ignored and Unit is always returned. changedFlags is ORed with 1
            // before updateChangedFlags, so bit 0 is set on every call whatever the creator
            // stored. The field itself is never modified, so repeated calls start from the same
            // flags.
            else -> {
                // Negative kinds, kind 17 and any kind above 28 all reach this call, so whatever
                // they captured must be an AdManagerAdView and a LifecycleOwner or the casts fail.
                AdViewExtensionKt.adLifecycleEventEffect(receiver as AdManagerAdView, extra as LifecycleOwner, o as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 0x1))
                Unit
            }
    }
}
