/*
 * Defers one composable call so it can be run later through the two-argument n contract, taking a
 * Composer and an int. The constructor captures up to seven values, the caller's changed flags and
 * a case index, and invoke switches on that index to pick the target. Index 0 hands everything to
 * ComposableLambdaImpl.c and returns that call's result. Every other index casts the captured
 * values to one screen's parameter types, calls that screen with the composer and adjusted flags,
 * and returns g0_2.a.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda;
import com.mivalin.meldevel.feature.circle.show.CircleShowViewModel;
import com.mivalin.meldevel.feature.circle.show.compose.CircleShowRouteKt;
import com.mivalin.meldevel.feature.home.HomeQuestionViewModel;
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler;
import com.mivalin.meldevel.feature.home.compose.HomeMotherFeedScreen;
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestViewModel;
import com.mivalin.meldevel.feature.question.feed.category.CategoryDailyQuestionViewModel;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChatVeltaZoRouteKt;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryListState;
import com.mivalin.meldevel.feature.question.feed.favorite.FavoriteVeltaZoPageComposeKt;
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingViewModel;
import com.mivalin.meldevel.feature.question.feed.recommend.RecommendVeltaZoViewModel;
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoComposeKt;
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.region.RegionFeedViewModel;
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZoRouteKt;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowOptionMenusKt;
import com.mivalin.meldevel.feature.setting.compose.SettingAppKt;
import com.mivalin.meldevel.feature.setting.compose.SettingNavigator;
import com.mivalin.meldevel.feature.setting.mutetag.DeleteState;
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda;
import com.mivalin.meldevel.feature.user.favorite.FavoriteScreenKt;
import com.mivalin.meldevel.feature.user.profile.MyProfileViewModel;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileRouteKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import app.answerrequest.QuameRaListEvents;
import app.answerrequest.QuameRaListRoute;
import app.compose.MuteTagSettingScreen;
import app.veltazo.FeatureFlagViewModel;
import app.veltazo.VeltaZoRemoteConfigState;
import ui.matchingfeed.UnansweredMatchingVeltaZoEvents;
import ui.matchingfeed.UnansweredMatchingVeltaZoRouteKt;

import ll.g0_2;

import yl.a_2;
import yl.k_2;
import yl.n;

/**
 * One class covers fourteen branches. Because every field is final, each invoke replays the same
 * captured references, so one instance can be invoked any number of times.
 */
public final class g_2 implements n {
    /**
     * Values 0 to 12 hit the explicit cases. Any other value, including negatives or 13, falls
     * through to the MuteTagSettingScreen.deleteContents branch rather than failing.
     */
    public final int caseIndex;
    /**
     * For index 0 this holds the ComposableLambdaImpl; for every other index it holds the
     * Modifier. If the index and this value disagree, the cast in invoke throws
     * ClassCastException.
     */
    public final Object arg0;
    /**
     * arg1 to arg6 are untyped, and their meaning depends on caseIndex alone. For a given index,
     * the constructor order must match that target's parameter order.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    /**
     * invoke never changes this field. Index 0 passes it through as is, and the screen branches OR
     * in bit 0 on each call.
     */
    public final int changedFlags;

    /**
     * The two trailing ints come as flags then index. Swapping them sends the flags value to the
     * switch and the index to the composable, and neither mistake fails a cast.
     */
    public g_2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    /**
     * obj must be a Composer. obj2 is unboxed to int only for index 0; the other branches never
     * read it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Restart lambdas: re-invoke the captured composable with the forced changed flag.
        switch (this.caseIndex) {
            // This branch returns whatever c returns, not g0_2.a. It forwards the incoming int
            // alongside the stored, unmodified flags.
            case 0:
                return ComposableLambdaImpl.c((ComposableLambdaImpl) this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // changedFlags | 1 sets bit 0 before updateChangedFlags. Captured flags of 6 (binary
            // 110) become 7 (111), and 7 stays 7, so bit 0 is set whatever value was captured.
            case 1:
                CircleShowRouteKt.CircleShowRoute((Modifier) this.arg0, (CircleShowViewModel) this.arg1, (TopActionRefAdapter) this.arg2, (ArticleTopActionFunction) this.arg3, (StateSetterLambda) this.arg4, (n) this.arg5, (k_2) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                // The screen's own result is dropped. An exception thrown by the screen propagates
                // and skips this return.
                return g0_2.a;
            case 2:
                HomeMotherFeedScreen.content((Modifier) this.arg0, (PaddingValues) this.arg1, (HomeQuestionViewModel) this.arg2, (FeatureFlagViewModel) this.arg3, (UserSuspensionState) this.arg4, (HomeActionHandler) this.arg5, (TopActionRefAdapter) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            // Cases 3, 5 and 6 share one layout: Modifier, PaddingValues, a view model,
            // FeatureFlagViewModel and LazyListState in slots 0 to 4.
            case 3:
                CategoryChatVeltaZoRouteKt.CategoryChatVeltaZoRoute((Modifier) this.arg0, (PaddingValues) this.arg1, (CategoryDailyQuestionViewModel) this.arg2, (FeatureFlagViewModel) this.arg3, (LazyListState) this.arg4, (CategoryListState) this.arg5, (UserSuspensionState) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            // Unlike its neighbours, slot 1 here is a LazyPagingItems rather than a PaddingValues.
            // Slot 6 is a k_2 callback.
            case 4:
                FavoriteVeltaZoPageComposeKt.FavoriteVeltaZoScreen((Modifier) this.arg0, (LazyPagingItems) this.arg1, (VeltaZoRemoteConfigState) this.arg2, (LazyListState) this.arg3, (UserProfileAnswerClickHandler) this.arg4, (UserProfileDelegateFunction) this.arg5, (k_2) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            case 5:
                // In this case and case 6, the events object sits in arg5 and UserSuspensionState
                // in arg6.
                RecommendVeltaZoComposeKt.RecommendVeltaZoRoute((Modifier) this.arg0, (PaddingValues) this.arg1, (RecommendVeltaZoViewModel) this.arg2, (FeatureFlagViewModel) this.arg3, (LazyListState) this.arg4, (RecommendVeltaZoEvents) this.arg5, (UserSuspensionState) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            case 6:
                RegionVeltaZoRouteKt.RegionVeltaZoRoute((Modifier) this.arg0, (PaddingValues) this.arg1, (RegionFeedViewModel) this.arg2, (FeatureFlagViewModel) this.arg3, (LazyListState) this.arg4, (RegionVeltaZoEvents) this.arg5, (UserSuspensionState) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            // arg3 to arg6 are all cast to k_2, so their mutual order is not checked by any cast.
            // Swapping two of them compiles and runs, but wires the wrong callback.
            case 7:
                QuestionShowOptionMenusKt.meOptionsBottomSheet((Modifier) this.arg0, (Question) this.arg1, (a_2) this.arg2, (k_2) this.arg3, (k_2) this.arg4, (k_2) this.arg5, (k_2) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            case 8:
                // The three k_2 slots, arg4 to arg6, are likewise indistinguishable by type, so
                // only argument order keeps them apart.
                SettingAppKt.SettingApp((Modifier) this.arg0, (SettingNavigator) this.arg1, (SnackbarHostState) this.arg2, (WindowAdaptiveInfo) this.arg3, (k_2) this.arg4, (k_2) this.arg5, (k_2) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            case 9:
                // arg2, arg4 and arg5 are all UserProfileDelegateFunction, so the casts cannot
                // detect a mix-up among those three slots.
                FavoriteScreenKt.FavoriteHorizontalPager((Modifier) this.arg0, (PagerState) this.arg1, (UserProfileDelegateFunction) this.arg2, (UserProfileAnswerClickHandler) this.arg3, (UserProfileDelegateFunction) this.arg4, (UserProfileDelegateFunction) this.arg5, (k_2) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            case 10:
                UserProfileRouteKt.UserProfileRoute((Modifier) this.arg0, (MyProfileViewModel) this.arg1, (k_2) this.arg2, (ArticleTopActionFunction) this.arg3, (DispatchingLambda) this.arg4, (k_2) this.arg5, (k_2) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            case 11:
                // Unlike cases 5 and 6, this case and case 12 put UserSuspensionState in arg5 and
                // the events object in arg6. Copying the constructor call from those cases without
                // swapping the two fails the cast.
                QuameRaListRoute.quameRaListRoute((Modifier) this.arg0, (PaddingValues) this.arg1, (AnswerRequestViewModel) this.arg2, (FeatureFlagViewModel) this.arg3, (LazyListState) this.arg4, (UserSuspensionState) this.arg5, (QuameRaListEvents) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            case 12:
                UnansweredMatchingVeltaZoRouteKt.UnansweredMatchingVeltaZoRoute((Modifier) this.arg0, (PaddingValues) this.arg1, (UnansweredMatchingViewModel) this.arg2, (FeatureFlagViewModel) this.arg3, (LazyListState) this.arg4, (UserSuspensionState) this.arg5, (UnansweredMatchingVeltaZoEvents) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            // This is the catch-all. arg3 must be a State and arg6 an a_2, and a mismatched index
            // reaching this branch shows up as ClassCastException here.
            default:
                MuteTagSettingScreen.deleteContents((Modifier) this.arg0, (LazyPagingItems) this.arg1, (DeleteState) this.arg2, (State) this.arg3, (k_2) this.arg4, (k_2) this.arg5, (a_2) this.arg6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
        }
    }
}
