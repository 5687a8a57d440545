/*
 * Packs one of twenty calls that each take a Composer into a single two-argument function object,
 * so a caller can fix the arguments now and run the call later with a Composer and an Integer.
 * Each instance keeps a variant number in a, five arguments in the Object fields e, f_2, b, c_3
 * and g, and a flags value in d_3, all final. invoke() switches on a, casts the five fields to the
 * types that variant's target expects, and passes them on with the Composer. Variants 2 to 18 and
 * the default branch share one shape, while 0 and 1 forward the incoming Integer and return what
 * their callee returns.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.CombinedLoadStates;
import androidx.paging.compose.LazyPagingItems;

import app.circle.model.BelroTra;
import app.tutorial.OpenQuestionHandler;
import app.tutorial.VelmeNixBackAction;
import app.tutorial.TutorialNavigationAction;
import circle.compose.content.BelroTraMessageKt;

import com.mivalin.meldevel.domain.model.child.Child;
import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.time.Date;
import com.mivalin.meldevel.feature.article.feed.FavoriteArticleFeedKt;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTabNavHostKt;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTabNavState;
import com.mivalin.meldevel.feature.circle.chat.MessageSendState;
import com.mivalin.meldevel.feature.question.feed.category.CategoryProductRankingUiState;
import com.mivalin.meldevel.feature.question.feed.compose.ScrollableProductKt;
import com.mivalin.meldevel.feature.question.feed.compose.ScrollableProductRankingKt;
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupFeedItemKt;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowOptionMenusKt;
import com.mivalin.meldevel.feature.setting.compose.SettingTopRouteKt;
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingScaffoldKt;
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagViewModel;
import com.mivalin.meldevel.feature.user.block.BlockUserViewModel;
import com.mivalin.meldevel.feature.user.block.compose.BlockUserComposeKt;
import com.mivalin.meldevel.feature.user.favorite.FavoriteScreenKt;
import com.mivalin.meldevel.feature.user.profile.answer.compose.LikedAnswersRouteKt;
import com.mivalin.meldevel.feature.user.profile.answer.compose.MarkedHelpfulAnswersRouteKt;
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileSections;
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction;
import com.mivalin.meldevel.feature.video.compose.VideoControl;
import com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableVideoNavHostKt;
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext;
import com.mivalin.meldevel.ui.compose.CommonKt;

import dailymessage.DailyMessage;
import diagnosis.DiagnosisPagingViewModel;
import diagnosis.TutorialDiagnosisPagingViewModel;

import kotlinx.coroutines.a0_2;

import lang.Unit;

import tutorial.login.VelmeNixStartRouteKt;

import functions.ClickCallback;
import functions.Function0;
import functions.Function2;

import java.util.List;

/**
 * Fields are typed Object, so a wrong argument is not caught when the instance is built; it fails
 * with a ClassCastException only when invoke() reaches the cast for its variant, and a null field
 * passes every cast because casting null never throws.
 */
public final class s_2 implements Function2 {
    // Selects which composable call invoke() makes.
    public final int a;
    /**
     * First argument of the target call in every variant except 1; for variant 1 it holds the
     * ComposableLambdaImpl whose n method is called.
     */
    public final Object e;
    /**
     * Third argument of the target call in variants 0 and 2 to 18 and the default; in variant 1 it
     * is the first value handed to n after the lambda.
     */
    public final Object b;
    /**
     * Fourth argument of the target call in variants 0 and 2 to 18 and the default.
     */
    public final Object c_3;
    /**
     * Second argument of the target call in variants 0 and 2 to 18 and the default, although the
     * first constructor fills it with its third extra value.
     */
    public final Object f_2;
    /**
     * Fifth and last object argument in every variant.
     */
    public final Object g;
    /**
     * Flags value handed on to the target; variants 0 and 1 pass it unchanged, the others pass it
     * with its lowest bit set through updateChangedFlags.
     */
    public final int d_3;

    /**
     * Builds only variant 1, storing its four values in b, c_3, f_2 and g in argument order, which
     * is the order case 1 reads them back for n.
     */
    public s_2(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        // Fixed to 1 because this argument list has no selector, and case 1 is the only branch
        // that casts e to ComposableLambdaImpl.
        this.a = 1;
        this.e = composableLambdaImpl;
        this.b = obj;
        this.c_3 = obj2;
        this.f_2 = obj3;
        this.g = obj4;
        this.d_3 = i;
    }

    /**
     * Builds any variant, with i as the flags and i2 as the selector. Arguments land in e, f_2, b,
     * c_3 and g, the exact order cases 0 and 2 to 18 pass them on, so a caller lists them as the
     * target takes them. For example new s_2(m, p, l, pad, cb, 0, 4) gives a=4, e=m, f_2=p, b=l,
     * c_3=pad, g=cb, d_3=0, and invoke then calls ProductHorizontalPager(m, p, l, pad, cb,
     * composer, updateChangedFlags(1)).
     */
    public s_2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        // The selector is the last parameter, after the flags, so swapping the two ints builds a
        // different variant with no error.
        this.a = i2;
        this.e = obj;
        this.f_2 = obj2;
        this.b = obj3;
        this.c_3 = obj4;
        this.g = obj5;
        this.d_3 = i;
    }

    /**
     * obj must be the Composer and obj2 a non-null Integer; every branch casts both, so other
     * types throw ClassCastException and a null obj2 throws NullPointerException before the target
     * runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values outside 0 to 18 are not rejected. They fall into the default branch and call
        // VelmeNixStartRoute, so a new variant needs its own case label before default.
        switch (this.a) {
            // Only this case and case 1 use the Integer's value, passing obj2.intValue() and d_3
            // as two separate ints and returning the callee's result as it is instead of
            // Unit.INSTANCE.
            case 0:
                Transition transition = (Transition) this.e;
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) this.f_2;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) this.g;
                return TransitionKt.i(transition, transitionAnimationState, this.b, this.c_3, finiteAnimationSpec, this.d_3, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Reads b, c_3, f_2 and g in that order, which matches the first constructor's
                // parameter order, so that constructor is the one whose arguments reach n in the
                // order they were given.
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.e, this.b, this.c_3, this.f_2, this.g, this.d_3, (Composer) obj, ((Integer) obj2).intValue());
            // From here on each case casts the five fields, then calls getClass() on the cast
            // Integer; the value is discarded, but the cast and call still throw on a non-Integer
            // or null obj2 before the target is reached.
            case 2:
                Modifier modifier = (Modifier) this.e;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.f_2;
                LazyListState lazyListState = (LazyListState) this.b;
                UserProfileDelegateFunction userProfileDelegateFunction = (UserProfileDelegateFunction) this.c_3;
                ClickCallback clickCallback = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                // d_3 | 1 sets the lowest bit of the stored flags before they go through
                // updateChangedFlags; with d_3 = 6 the call receives updateChangedFlags(7), and a
                // value that already has the bit, such as 7, is left as 7. Because d_3 is final,
                // every invoke() on one instance passes the same value.
                FavoriteArticleFeedKt.FavoriteArticleFeedRoute(modifier, lazyPagingItems, lazyListState, userProfileDelegateFunction, clickCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                // Returns Unit.INSTANCE whatever the target does, so callers of invoke() get no
                // result from variants 2 to 18 or the default.
                return Unit.INSTANCE;
            // The two ClickCallback values in c_3 and g pass both casts in either order, so
            // swapping them at construction swaps the fourth and fifth arguments with no error.
            case 3:
                Modifier modifier2 = (Modifier) this.e;
                WindowInsets windowInsets = (WindowInsets) this.f_2;
                ArticleTabNavState articleTabNavState = (ArticleTabNavState) this.b;
                ClickCallback clickCallback2 = (ClickCallback) this.c_3;
                ClickCallback clickCallback3 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                ArticleTabNavHostKt.ArticleTabNavHost(modifier2, windowInsets, articleTabNavState, clickCallback2, clickCallback3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // Cases 4 and 5 use the same slots for Modifier, PageSize, PaddingValues and
            // ClickCallback and differ only in b, a raw List here and a
            // CategoryProductRankingUiState in case 5; the List cast does not check its element
            // type.
            case 4:
                Modifier modifier3 = (Modifier) this.e;
                PageSize pageSize = (PageSize) this.f_2;
                List list = (List) this.b;
                PaddingValues paddingValues = (PaddingValues) this.c_3;
                ClickCallback clickCallback4 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                ScrollableProductKt.ProductHorizontalPager(modifier3, pageSize, list, paddingValues, clickCallback4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            case 5:
                Modifier modifier4 = (Modifier) this.e;
                PageSize pageSize2 = (PageSize) this.f_2;
                CategoryProductRankingUiState categoryProductRankingUiState = (CategoryProductRankingUiState) this.b;
                PaddingValues paddingValues2 = (PaddingValues) this.c_3;
                ClickCallback clickCallback5 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                ScrollableProductRankingKt.ProductRankingHorizontalPager(modifier4, pageSize2, categoryProductRankingUiState, paddingValues2, clickCallback5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // Child and Date fill b and c_3, after the DailyMessage in f_2, matching the order
            // pickupDailyMessage takes them.
            case 6:
                Modifier modifier5 = (Modifier) this.e;
                DailyMessage dailyMessage = (DailyMessage) this.f_2;
                Child child = (Child) this.b;
                Date date = (Date) this.c_3;
                ClickCallback clickCallback6 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                PickupFeedItemKt.pickupDailyMessage(modifier5, dailyMessage, child, date, clickCallback6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // b and g are both Function0, so the casts accept them in either order; c_3 is itself
            // a Function2, cast and handed on but not invoked here.
            case 7:
                Modifier modifier6 = (Modifier) this.e;
                Question question = (Question) this.f_2;
                Function0 function0 = (Function0) this.b;
                Function2 function2 = (Function2) this.c_3;
                Function0 function02 = (Function0) this.g;
                ((Integer) obj2).getClass();
                QuestionShowOptionMenusKt.otherOptionsBottomSheet(modifier6, question, function0, function2, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // Three ClickCallback values in f_2, b and c_3 pass every cast in any order, so only
            // their order at construction decides which parameter each one fills.
            case 8:
                Modifier modifier7 = (Modifier) this.e;
                ClickCallback clickCallback7 = (ClickCallback) this.f_2;
                ClickCallback clickCallback8 = (ClickCallback) this.b;
                ClickCallback clickCallback9 = (ClickCallback) this.c_3;
                Function0 function03 = (Function0) this.g;
                ((Integer) obj2).getClass();
                SettingTopRouteKt.SettingScreen(modifier7, clickCallback7, clickCallback8, clickCallback9, function03, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // The first argument here is a Function0 rather than a Modifier, so e does not hold a
            // Modifier in every variant.
            case 9:
                Function0 function04 = (Function0) this.e;
                MuteTagViewModel muteTagViewModel = (MuteTagViewModel) this.f_2;
                ClickCallback clickCallback10 = (ClickCallback) this.b;
                ClickCallback clickCallback11 = (ClickCallback) this.c_3;
                ClickCallback clickCallback12 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                MuteTagSettingScaffoldKt.MuteTagSettingScaffold(function04, muteTagViewModel, clickCallback10, clickCallback11, clickCallback12, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // f_2 carries the a0_2 value as the second argument, between the Modifier and the
            // BlockUserViewModel.
            case 10:
                Modifier modifier8 = (Modifier) this.e;
                a0_2 coroutineScope = (a0_2) this.f_2;
                BlockUserViewModel blockUserViewModel = (BlockUserViewModel) this.b;
                ClickCallback clickCallback13 = (ClickCallback) this.c_3;
                ClickCallback clickCallback14 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                BlockUserComposeKt.BlockUserRoute(modifier8, coroutineScope, blockUserViewModel, clickCallback13, clickCallback14, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // No Modifier is passed; e, b and c_3 all hold UserProfileDelegateFunction values, so
            // mixing them up at construction passes the casts.
            case 11:
                UserProfileDelegateFunction userProfileDelegateFunction2 = (UserProfileDelegateFunction) this.e;
                UserProfileAnswerClickHandler userProfileAnswerClickHandler = (UserProfileAnswerClickHandler) this.f_2;
                UserProfileDelegateFunction userProfileDelegateFunction3 = (UserProfileDelegateFunction) this.b;
                UserProfileDelegateFunction userProfileDelegateFunction4 = (UserProfileDelegateFunction) this.c_3;
                ClickCallback clickCallback15 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                FavoriteScreenKt.FavoriteScreen(userProfileDelegateFunction2, userProfileAnswerClickHandler, userProfileDelegateFunction3, userProfileDelegateFunction4, clickCallback15, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // Cases 12 and 13 use the same slots for the Modifier, the
            // UserProfileAnswerClickHandler, the UserProfileDelegateFunction and the
            // ClickCallback, and differ in the view model type held in f_2 and the route called.
            case 12:
                Modifier modifier9 = (Modifier) this.e;
                DiagnosisPagingViewModel diagnosisPagingViewModel = (DiagnosisPagingViewModel) this.f_2;
                UserProfileAnswerClickHandler userProfileAnswerClickHandler2 = (UserProfileAnswerClickHandler) this.b;
                UserProfileDelegateFunction userProfileDelegateFunction5 = (UserProfileDelegateFunction) this.c_3;
                ClickCallback clickCallback16 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                LikedAnswersRouteKt.LikedAnswersRoute(modifier9, diagnosisPagingViewModel, userProfileAnswerClickHandler2, userProfileDelegateFunction5, clickCallback16, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            case 13:
                Modifier modifier10 = (Modifier) this.e;
                TutorialDiagnosisPagingViewModel tutorialDiagnosisPagingViewModel = (TutorialDiagnosisPagingViewModel) this.f_2;
                UserProfileAnswerClickHandler userProfileAnswerClickHandler3 = (UserProfileAnswerClickHandler) this.b;
                UserProfileDelegateFunction userProfileDelegateFunction6 = (UserProfileDelegateFunction) this.c_3;
                ClickCallback clickCallback17 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                MarkedHelpfulAnswersRouteKt.MarkedHelpfulAnswersRoute(modifier10, tutorialDiagnosisPagingViewModel, userProfileAnswerClickHandler3, userProfileDelegateFunction6, clickCallback17, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // Three String values in f_2, b and c_3 pass the casts in any order, so only
            // construction order decides which parameter each one fills.
            case 14:
                Modifier modifier11 = (Modifier) this.e;
                String str = (String) this.f_2;
                String str2 = (String) this.b;
                String str3 = (String) this.c_3;
                ClickCallback clickCallback18 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                MyProfileSections.ProfileSection(modifier11, str, str2, str3, clickCallback18, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // All four callbacks are Function0, so as with the Strings above, their order at
            // construction is the only thing that places them.
            case 15:
                Modifier modifier12 = (Modifier) this.e;
                Function0 function05 = (Function0) this.f_2;
                Function0 function06 = (Function0) this.b;
                Function0 function07 = (Function0) this.c_3;
                Function0 function08 = (Function0) this.g;
                ((Integer) obj2).getClass();
                VideoControl.VideoControlButtons(modifier12, function05, function06, function07, function08, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // VideoScrollableContext comes first in e and the Modifier second in f_2, the reverse
            // of most variants, where e holds the Modifier.
            case 16:
                VideoScrollableContext videoScrollableContext = (VideoScrollableContext) this.e;
                Modifier modifier13 = (Modifier) this.f_2;
                WindowInsets windowInsets2 = (WindowInsets) this.b;
                Function2 function22 = (Function2) this.c_3;
                ClickCallback clickCallback19 = (ClickCallback) this.g;
                ((Integer) obj2).getClass();
                ScrollableVideoNavHostKt.ScrollableVideoNavHost(videoScrollableContext, modifier13, windowInsets2, function22, clickCallback19, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // The LazyItemScope in e is passed as the first argument, ahead of the Modifier in
            // f_2, and c_3 holds a Function2 handed on uncalled.
            case 17:
                LazyItemScope lazyItemScope = (LazyItemScope) this.e;
                Modifier modifier14 = (Modifier) this.f_2;
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) this.b;
                Function2 function23 = (Function2) this.c_3;
                Function0 function09 = (Function0) this.g;
                ((Integer) obj2).getClass();
                CommonKt.retriableIndicator(lazyItemScope, modifier14, combinedLoadStates, function23, function09, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // Takes a Modifier, the BelroTra model, a MessageSendState, a ClickCallback in c_3 and
            // a Function0 in g.
            case 18:
                Modifier modifier15 = (Modifier) this.e;
                BelroTra belroTra = (BelroTra) this.f_2;
                MessageSendState messageSendState = (MessageSendState) this.b;
                ClickCallback clickCallback20 = (ClickCallback) this.c_3;
                Function0 function010 = (Function0) this.g;
                ((Integer) obj2).getClass();
                BelroTraMessageKt.BelroTraMessage(modifier15, belroTra, messageSendState, clickCallback20, function010, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
            // Any selector without its own case arrives here, including negative ones; its five
            // fields are cast like the others, so an instance built with arguments meant for
            // another variant fails at the first cast that does not match.
            default:
                Modifier modifier16 = (Modifier) this.e;
                OpenQuestionHandler openQuestionHandler = (OpenQuestionHandler) this.f_2;
                ProfileNavigationAction profileNavigationAction = (ProfileNavigationAction) this.b;
                TutorialNavigationAction tutorialNavigationAction = (TutorialNavigationAction) this.c_3;
                // g holds a VelmeNixBackAction, passed as the fifth argument.
                VelmeNixBackAction velmeNixParams = (VelmeNixBackAction) this.g;
                ((Integer) obj2).getClass();
                VelmeNixStartRouteKt.VelmeNixStartRoute(modifier16, openQuestionHandler, profileNavigationAction, tutorialNavigationAction, velmeNixParams, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d_3 | 1));
                return Unit.INSTANCE;
        }
    }
}
