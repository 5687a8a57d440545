/*
 * Holds six captured arguments and one changed-flag word, and re-runs one of fifteen composable
 * calls selected by a each time it is invoked with a Composer. Branch 0 forwards to
 * ComposableLambdaImpl.g and returns its result. Branches 1 to 13 and the default branch cast the
 * captures to the target's parameter types, call the target with p1 and updateChangedFlags(b | 1),
 * and return g0_2.a. Two constructors fill the fields: the general one takes a caseIndex, and the
 * other fixes a to 12 for UserProfileNavHost. Only branch 0 reads p2.
 */
package androidx.compose.runtime.internal;

import app.tutorial.OpenQuestionAction;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.paging.compose.LazyPagingItems;

import coil.compose.d;
import coil.compose.p;

import com.mivalin.meldevel.domain.entity.DailyMessageContent;
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent;
import com.mivalin.meldevel.domain.model.time.Date;
import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.circle.chat.BelroTraScaffoldKt;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraState;
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager;
import com.mivalin.meldevel.feature.home.compose.HomeTopContent;
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyViewModel;
import com.mivalin.meldevel.feature.question.FavoriteQuestionViewModel;
import com.mivalin.meldevel.feature.question.feed.favorite.FavoriteVeltaZoPageComposeKt;
import com.mivalin.meldevel.feature.search.SearchHistoryEntryPoint;
import com.mivalin.meldevel.feature.setting.SettingViewModel;
import com.mivalin.meldevel.feature.setting.compose.SettingAppKt;
import com.mivalin.meldevel.feature.setting.compose.SettingNavigator;
import com.mivalin.meldevel.feature.setting.compose.SettingTopRouteKt;
import com.mivalin.meldevel.feature.user.favorite.FavoriteScreenKt;
import com.mivalin.meldevel.feature.user.profile.answer.compose.LikedAnswersRouteKt;
import com.mivalin.meldevel.feature.user.profile.answer.compose.MarkedHelpfulAnswersRouteKt;
import com.mivalin.meldevel.feature.user.profile.compose.BornChildDialog;
import com.mivalin.meldevel.feature.user.profile.compose.DispatchingAction;
import com.mivalin.meldevel.feature.user.profile.compose.OthersProfileComposables;
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileNavHostKt;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileState;
import com.mivalin.meldevel.util.AnalyticsTracker;

import app.veltazo.FeatureFlagViewModel;

import ll.g0_2;
import ll.q;

import app.search.ui.SearchBarKt;

import velmenix.VelmeNixEmailVerifyRouteKt;

import yl.n;

/**
 * Implements the two-argument n interface. p1 must be a Composer in every branch, and p2 must be
 * an Integer only when a is 0.
 */
public final class m implements n {
    // Selects which lambda body invoke runs.
    public final int a;
    /**
     * The declared order is c_3, e, d_3, but the general constructor fills c_3, d_3 and e from
     * argument1, argument2 and argument3. Every branch reads the fields in the order c_3, d_3, e,
     * f, g, h, except branch 12, which takes its Modifier from e.
     */
    public final Object c_3;
    public final Object e;
    public final Object d_3;
    public final Object f;
    public final Object g;
    public final Object h;
    /**
     * The single flag word. Every branch except 0 sends updateChangedFlags(b | 1), so b = 0
     * becomes 1 and b = 3 stays 3.
     */
    public final int b;

    /**
     * Fixes a to 12. The Modifier goes to e and the untyped argument to d_3, which matches branch
     * 12 reading the Modifier from e and passing d_3 as UserProfileNavHost's third argument. The
     * effect equals the general constructor called as (state, argument, modifier, callbacks,
     * flags, 12).
     */
    public m(UserProfileState userProfileState, Modifier modifier, Object argument, yl.k_2 clickCallback, yl.k_2 clickCallback2, yl.k_2 clickCallback3, int changedFlags) {
        this.a = 12;
        this.c_3 = userProfileState;
        this.e = modifier;
        this.d_3 = argument;
        this.f = clickCallback;
        this.g = clickCallback2;
        this.h = clickCallback3;
        this.b = changedFlags;
    }

    /**
     * caseIndex is stored without a range check. argument1 to argument6 go to c_3, d_3, e, f, g
     * and h in that order.
     */
    public m(Object argument1, Object argument2, Object argument3, Object argument4, Object argument5, Object argument6, int changedFlags, int caseIndex) {
        this.a = caseIndex;
        this.c_3 = argument1;
        this.d_3 = argument2;
        this.e = argument3;
        this.f = argument4;
        this.g = argument5;
        this.h = argument6;
        this.b = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A caseIndex outside 0 to 13 runs the default branch, VelmeNixEmailVerifyRoute.
        switch (this.a) {
            case 0:
                // p2 is unboxed, which throws on null. The six captures and the raw b go to
                // ComposableLambdaImpl.g, and its result is returned.
                return ComposableLambdaImpl.g((ComposableLambdaImpl) this.c_3, this.d_3, this.e, this.f, this.g, this.h, this.b, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                Modifier modifier = (Modifier) this.c_3;
                p painter = (p) this.d_3;
                String str = (String) this.e;
                Alignment alignment = (Alignment) this.f;
                ContentScale contentScale = (ContentScale) this.g;
                ColorFilter colorFilter = (ColorFilter) this.h;
                int i = this.b;
                // The String taken from e is cast like any reference, so a null string reaches d.b
                // unchanged.
                d.b(modifier, painter, str, alignment, contentScale, colorFilter, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return g0_2.a;
            case 2:
                yl.a_2 action = (yl.a_2) this.c_3;
                // The casts run before the call. A wrongly typed capture fails here, before
                // anything is composed; a null passes and reaches BelroTraScaffold as null.
                BelroTraState belroTraState = (BelroTraState) this.d_3;
                BelroTraWebSocketManager belroTraWebSocketManager = (BelroTraWebSocketManager) this.e;
                AnalyticsTracker eventTracker = (AnalyticsTracker) this.f;
                n function2 = (n) this.g;
                yl.k_2 clickCallback = (yl.k_2) this.h;
                int i2 = this.b;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                Composer composer = (Composer) p1;
                BelroTraScaffoldKt.BelroTraScaffold(action, belroTraState, belroTraWebSocketManager, eventTracker, function2, clickCallback, composer, updateChangedFlags);
                return g0_2.a;
            case 3:
                Modifier modifier2 = (Modifier) this.c_3;
                PaddingValues paddingValues = (PaddingValues) this.d_3;
                DailyMessageContent dailyMessageContent = (DailyMessageContent) this.e;
                Date date = (Date) this.f;
                yl.k_2 clickCallback2 = (yl.k_2) this.g;
                yl.k_2 clickCallback3 = (yl.k_2) this.h;
                int i3 = this.b;
                HomeTopContent.dailyMessageContent(modifier2, paddingValues, dailyMessageContent, date, clickCallback2, clickCallback3, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return g0_2.a;
            case 4:
                // Cases 3 to 9 share one shape: a Modifier from c_3, five further captures, then
                // the Composer and updateChangedFlags(b | 1). Only the target and the types in d_3
                // through h change.
                Modifier modifier3 = (Modifier) this.c_3;
                FavoriteQuestionViewModel favoriteQuestionViewModel = (FavoriteQuestionViewModel) this.d_3;
                FeatureFlagViewModel featureFlagViewModel = (FeatureFlagViewModel) this.e;
                UserProfileAnswerClickHandler userProfileAnswerClickHandler = (UserProfileAnswerClickHandler) this.f;
                UserProfileDelegateFunction userProfileDelegateFunction = (UserProfileDelegateFunction) this.g;
                yl.k_2 clickCallback4 = (yl.k_2) this.h;
                int i4 = this.b;
                FavoriteVeltaZoPageComposeKt.FavoriteVeltaZoRoute(modifier3, favoriteQuestionViewModel, featureFlagViewModel, userProfileAnswerClickHandler, userProfileDelegateFunction, clickCallback4, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i4 | 1));
                return g0_2.a;
            case 5:
                Modifier modifier4 = (Modifier) this.c_3;
                SettingNavigator settingNavigator = (SettingNavigator) this.d_3;
                WindowAdaptiveInfo windowAdaptiveInfo = (WindowAdaptiveInfo) this.e;
                yl.k_2 clickCallback5 = (yl.k_2) this.f;
                yl.k_2 clickCallback6 = (yl.k_2) this.g;
                yl.k_2 clickCallback7 = (yl.k_2) this.h;
                int i5 = this.b;
                SettingAppKt.SettingAppContainer(modifier4, settingNavigator, windowAdaptiveInfo, clickCallback5, clickCallback6, clickCallback7, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i5 | 1));
                return g0_2.a;
            case 6:
                Modifier modifier5 = (Modifier) this.c_3;
                SettingViewModel settingViewModel = (SettingViewModel) this.d_3;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.e;
                yl.k_2 clickCallback8 = (yl.k_2) this.f;
                yl.k_2 clickCallback9 = (yl.k_2) this.g;
                yl.k_2 clickCallback10 = (yl.k_2) this.h;
                int i6 = this.b;
                SettingTopRouteKt.SettingTopRoute(modifier5, settingViewModel, snackbarHostState, clickCallback8, clickCallback9, clickCallback10, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i6 | 1));
                return g0_2.a;
            case 7:
                Modifier modifier6 = (Modifier) this.c_3;
                UserProfileDelegateFunction userProfileDelegateFunction2 = (UserProfileDelegateFunction) this.d_3;
                UserProfileAnswerClickHandler userProfileAnswerClickHandler2 = (UserProfileAnswerClickHandler) this.e;
                // FavoritePager receives UserProfileDelegateFunction captures from d_3, f and g,
                // so three separate values of that type must be stored in those slots.
                UserProfileDelegateFunction userProfileDelegateFunction3 = (UserProfileDelegateFunction) this.f;
                UserProfileDelegateFunction userProfileDelegateFunction4 = (UserProfileDelegateFunction) this.g;
                yl.k_2 clickCallback11 = (yl.k_2) this.h;
                int i7 = this.b;
                FavoriteScreenKt.FavoritePager(modifier6, userProfileDelegateFunction2, userProfileAnswerClickHandler2, userProfileDelegateFunction3, userProfileDelegateFunction4, clickCallback11, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i7 | 1));
                return g0_2.a;
            case 8:
                Modifier modifier7 = (Modifier) this.c_3;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.d_3;
                LazyListState lazyListState = (LazyListState) this.e;
                // Cases 8 and 9 use the same capture types in the same slots but call different
                // routes, so only a decides which list screen composes.
                UserProfileAnswerClickHandler userProfileAnswerClickHandler3 = (UserProfileAnswerClickHandler) this.f;
                UserProfileDelegateFunction userProfileDelegateFunction5 = (UserProfileDelegateFunction) this.g;
                yl.k_2 clickCallback12 = (yl.k_2) this.h;
                int i8 = this.b;
                LikedAnswersRouteKt.LikedAnswersRoute(modifier7, lazyPagingItems, lazyListState, userProfileAnswerClickHandler3, userProfileDelegateFunction5, clickCallback12, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i8 | 1));
                return g0_2.a;
            case 9:
                Modifier modifier8 = (Modifier) this.c_3;
                LazyPagingItems lazyPagingItems2 = (LazyPagingItems) this.d_3;
                LazyListState lazyListState2 = (LazyListState) this.e;
                UserProfileAnswerClickHandler userProfileAnswerClickHandler4 = (UserProfileAnswerClickHandler) this.f;
                UserProfileDelegateFunction userProfileDelegateFunction6 = (UserProfileDelegateFunction) this.g;
                yl.k_2 clickCallback13 = (yl.k_2) this.h;
                int i9 = this.b;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i9 | 1);
                Composer composer2 = (Composer) p1;
                MarkedHelpfulAnswersRouteKt.MarkedHelpfulAnswersRoute(modifier8, lazyPagingItems2, lazyListState2, userProfileAnswerClickHandler4, userProfileDelegateFunction6, clickCallback13, composer2, updateChangedFlags2);
                return g0_2.a;
            case 10:
                Modifier modifier9 = (Modifier) this.c_3;
                User.Name name = (User.Name) this.d_3;
                // f, g and h are all yl.a_2 actions in this branch, not click callbacks. The
                // caller must store that type in those slots.
                MamariPointGotEvent mamariPointGotEvent = (MamariPointGotEvent) this.e;
                yl.a_2 action2 = (yl.a_2) this.f;
                yl.a_2 action3 = (yl.a_2) this.g;
                yl.a_2 action4 = (yl.a_2) this.h;
                int i10 = this.b;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                Composer composer3 = (Composer) p1;
                BornChildDialog.CongratulationsBornChildDialog(modifier9, name, mamariPointGotEvent, action2, action3, action4, composer3, updateChangedFlags3);
                return g0_2.a;
            case 11:
                Modifier modifier10 = (Modifier) this.c_3;
                // Here d_3 holds a q wrapper, which is passed to loadableHeader as its second
                // argument.
                q resultWrapper = (q) this.d_3;
                yl.a_2 action5 = (yl.a_2) this.e;
                yl.a_2 action6 = (yl.a_2) this.f;
                yl.k_2 clickCallback14 = (yl.k_2) this.g;
                yl.k_2 clickCallback15 = (yl.k_2) this.h;
                int i11 = this.b;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i11 | 1);
                Composer composer4 = (Composer) p1;
                OthersProfileComposables.loadableHeader(modifier10, resultWrapper, action5, action6, clickCallback14, clickCallback15, composer4, updateChangedFlags4);
                return g0_2.a;
            case 12:
                // This branch is reached from the fixed-case constructor, or from the general one
                // with caseIndex 12. In both cases the state is in c_3 and the Modifier is in e.
                UserProfileState userProfileState = (UserProfileState) this.c_3;
                Modifier modifier11 = (Modifier) this.e;
                yl.k_2 clickCallback16 = (yl.k_2) this.f;
                yl.k_2 clickCallback17 = (yl.k_2) this.g;
                yl.k_2 clickCallback18 = (yl.k_2) this.h;
                int i12 = this.b;
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(i12 | 1);
                // d_3 is passed without a cast, so any object, null included, reaches
                // UserProfileNavHost's third parameter.
                UserProfileNavHostKt.UserProfileNavHost(userProfileState, modifier11, this.d_3, clickCallback16, clickCallback17, clickCallback18, (Composer) p1, updateChangedFlags5);
                return g0_2.a;
            case 13:
                Modifier modifier12 = (Modifier) this.c_3;
                SearchHistoryEntryPoint searchHistoryEntryPoint = (SearchHistoryEntryPoint) this.d_3;
                yl.k_2 clickCallback19 = (yl.k_2) this.e;
                yl.k_2 clickCallback20 = (yl.k_2) this.f;
                yl.k_2 clickCallback21 = (yl.k_2) this.g;
                // h is cast as an action here, while e, f and g are click callbacks, so the last
                // slot's type differs from cases 5 and 6.
                yl.a_2 action7 = (yl.a_2) this.h;
                int i13 = this.b;
                SearchBarKt.searchBarContent(modifier12, searchHistoryEntryPoint, clickCallback19, clickCallback20, clickCallback21, action7, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i13 | 1));
                return g0_2.a;
            default:
                // Reached for caseIndex 14 and above, or for any negative value, always using the
                // general constructor's field layout.
                Modifier modifier13 = (Modifier) this.c_3;
                LoginEmailVerifyViewModel loginEmailVerifyViewModel = (LoginEmailVerifyViewModel) this.d_3;
                OpenQuestionAction openQuestionAction = (OpenQuestionAction) this.e;
                ProfileNavigationAction profileNavigationAction = (ProfileNavigationAction) this.f;
                DispatchingAction dispatchingAction = (DispatchingAction) this.g;
                yl.a_2 action8 = (yl.a_2) this.h;
                int i14 = this.b;
                // Like every branch except 0, this one returns g0_2.a after the route call instead
                // of any value from the route.
                VelmeNixEmailVerifyRouteKt.VelmeNixEmailVerifyRoute(modifier13, loginEmailVerifyViewModel, openQuestionAction, profileNavigationAction, dispatchingAction, action8, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i14 | 1));
                return g0_2.a;
        }
    }
}
