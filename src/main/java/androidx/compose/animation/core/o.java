package androidx.compose.animation.core;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint;
import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.region.ParentingSupportServiceInfo;
import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadListRouteKt;
import com.mivalin.meldevel.feature.circle.chat.compose.OpenCircleThreadNoticeAction;
import com.mivalin.meldevel.feature.circle.show.compose.CircleShowComposables;
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo;
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoItemKt;
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionFeedComposables;
import com.mivalin.meldevel.feature.setting.compose.SettingTopRouteKt;
import com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingScaffoldKt;
import com.mivalin.meldevel.feature.setting.feature.compose.UserFeatureSettingComposables;
import com.mivalin.meldevel.feature.user.favorite.FavoriteScreenKt;
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileSections;
import com.mivalin.meldevel.feature.user.profile.compose.OthersProfileComposables;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileComposables;
import com.mivalin.meldevel.feature.video.compose.VideoThumbnailPageKt;
import com.mivalin.meldevel.ui.compose.ApiErrorSnackbarKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Collection;
import java.util.List;

import base.Unit;

import norrelia.AdViewExtensionKt;
import app.model3.CampaignLinkWithId;
import app.circle.model.CircleEntity;
import notification.NotificationType;
import profile.ReplyRatio;
import app.model2.UserActivity;
import user.settings.SettingItem;

/**
 * Two-argument callback that dispatches on kind to one of 29 targets. receiver and extra are cast
 * per kind, so whoever creates the instance must pass the types that kind expects. A mismatch
 * throws ClassCastException only when invoke runs.
 */
public final class o
        implements functions.Function2 {
    public final int changedFlags;
    public final Object extra;
    public final int kind;
    public final Object receiver;

    /**
     * Parameters are ordered receiver, extra, changedFlags, kind. The constructor further down
     * fixes kind to 6 instead.
     */
    public o(final Object receiver, final Object extra, final int changedFlags, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            // Reached by every kind outside 0 to 28. From here through kind 11, the second
            // argument is ignored and Unit.a is always returned. changedFlags is ORed with 1
            // before updateChangedFlags, so bit 0 is set on every call whatever the creator
            // stored. The field itself is never modified, so repeated calls start from the same
            // flags.
            default: {
                AdViewExtensionKt.adLifecycleEventEffect((AdManagerAdView) receiver, (LifecycleOwner) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 28: {
                ApiErrorSnackbarKt.ApiErrorMessageSnackbar((String) receiver, (functions.Function0) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 27: {
                ApiErrorSnackbarKt.ApiErrorSnackbar((UserSuspensionState) receiver, (functions.Function0) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 26: {
                VideoThumbnailPageKt.VideoThumbnailView((Modifier) receiver, (SettingItem) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 25: {
                UserProfileComposables.UserCreatedDate((Modifier) receiver, (User.Created) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 24: {
                UserProfileComposables.UserProfileUserActivities((Modifier) receiver, (UserActivity) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 23: {
                OthersProfileComposables.replyRatioIcon((Modifier) receiver, (ReplyRatio) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 22: {
                MyProfileSections.UserBillingStatusCard((Modifier) receiver, (User.BillingStatus) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 21: {
                MyProfileSections.MyProfileMamariPoint((Modifier) receiver, (MamariPoint) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 20: {
                MyProfileSections.MyProfileAuRewardCampaignBodyInProgress((Modifier) receiver, (CampaignLinkWithId) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 19: {
                FavoriteScreenKt.FavoritePagerTab((Modifier) receiver, (PagerState) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 18: {
                UserFeatureSettingComposables.SettingCaptionCard((Modifier) receiver, (NotificationType) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 17: {
                UserFeatureDailyMessageSettingScaffoldKt.UserFeatureDailyMessageSettingScaffold((functions.Function0) receiver, (functions.ClickCallback) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 16: {
                SettingTopRouteKt.SettingSectionItems((Modifier) receiver, (functions.Function3) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 15: {
                RegionFeedComposables.RegionInformation((ParentingSupportServiceInfo) receiver, (functions.ClickCallback) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 14: {
                VeltaZoItemKt.VeltaZoGoogleAdItem((Modifier) receiver, (GoogleAdFeedInfo) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 13: {
                VeltaZoItemKt.VeltaZoStatusLabel((Modifier) receiver, (Question.QuestionState) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 12: {
                CircleShowComposables.CircleContent((Modifier) receiver, (CircleEntity) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            case 11: {
                BelroTraThreadListRouteKt.CircleThreadNotice((Modifier) receiver, (OpenCircleThreadNoticeAction) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.a;
            }
            // From kind 10 down to 0, changedFlags is passed through unmodified and the callee's
            // result is returned. The second argument is unboxed to int: a null o2 throws
            // NullPointerException and a non-Integer throws ClassCastException.
            case 10: {
                return NavBackStackEntryProviderKt.b((SaveableStateHolder) receiver, (functions.Function2) extra, changedFlags, (Composer) o, (int) o2);
            }
            case 9: {
                return DialogHostKt.e((List) receiver, (Collection) extra, changedFlags, (Composer) o, (int) o2);
            }
            case 8: {
                return InspectableKt.b((CompositionDataRecord) receiver, (functions.Function2) extra, changedFlags, (Composer) o, (int) o2);
            }
            case 7: {
                return ComposeViewAdapter.d((ComposeViewAdapter) receiver, (functions.Function2) extra, changedFlags, (Composer) o, (int) o2);
            }
            case 6: {
                // This is the only case that passes the flags before extra. It matches the
                // parameter order of the kind-6 constructor.
                return ComposableLambdaNImpl.a((Object[]) receiver, changedFlags, (ComposableLambdaNImpl) extra, (Composer) o, (int) o2);
            }
            case 5: {
                // extra is forwarded as a plain Object without a cast, so any type is accepted
                // here.
                return ComposableLambdaImpl.o((ComposableLambdaImpl) receiver, extra, changedFlags, (Composer) o, (int) o2);
            }
            case 4: {
                return CompositionLocalKt.b((CompositionLocalContext) receiver, (functions.Function2) extra, changedFlags, (Composer) o, (int) o2);
            }
            case 3: {
                return CompositionLocalKt.c((ProvidedValue[]) receiver, (functions.Function2) extra, changedFlags, (Composer) o, (int) o2);
            }
            case 2: {
                return CompositionLocalKt.a((ProvidedValue) receiver, (functions.Function2) extra, changedFlags, (Composer) o, (int) o2);
            }
            case 1: {
                return ContextMenuScope.a((ContextMenuScope) receiver, (ContextMenuColors) extra, changedFlags, (Composer) o, (int) o2);
            }
            case 0: {
                // extra is forwarded uncast, as in kind 5.
                return Transition.b((Transition) receiver, extra, changedFlags, (Composer) o, (int) o2);
            }
        }
    }

    /**
     * Kind is fixed to 6 and the parameters are typed. The Object[] receiver and the
     * ComposableLambdaNImpl extra therefore cannot be mismatched, as they can through the general
     * constructor.
     */
    public o(final Object[] receiver, final int changedFlags, final ComposableLambdaNImpl extra) {
        this.kind = 6;
        this.receiver = receiver;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }
}
