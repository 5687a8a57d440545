/*
 * Adapts a two-argument callback, taking a Composer and an Integer, into a call to one of thirty
 * composable functions chosen by a kind index fixed at construction. Each instance captures three
 * arguments plus a changed-flags value. invoke casts the captured objects to the types its branch
 * needs and forwards them together with the Composer. Kinds 0 through 9 hand the flags and the
 * incoming Integer to helpers and return whatever those helpers return. Kinds 10 onward call the
 * composable directly with adjusted flags and then return the shared ll.g0_2.a value.
 */
package androidx.compose.foundation;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import answer.AnswerReply;
import app.model4.Banner;
import app.circle.model.BelroTra;
import circle.CircleListEntry;
import coupon.Coupon;
import dorratia.InFeedAd;
import notification.DailyMessageType;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraComposables2;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMenuItem;
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopContentKt;
import com.mivalin.meldevel.feature.home.compose.HomeRecommendCouponKt;
import com.mivalin.meldevel.feature.question.add.compose.QuestionAddItemKt;
import com.mivalin.meldevel.feature.question.feed.category.CategoryProductRankingUiState;
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoItemKt;
import com.mivalin.meldevel.feature.question.feed.region.Setting;
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionQuestionSettingPage;
import com.mivalin.meldevel.feature.question.QuestionAdditionalContentAddScreenKt;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerReply;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowKt;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowOptionMenusKt;
import com.mivalin.meldevel.feature.question.show.compose.ReportOrMuteAction;
import com.mivalin.meldevel.feature.region.RegionLandingPageKt;
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingScaffoldKt;
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingViewModel;
import com.mivalin.meldevel.feature.setting.feature.compose.UserFeatureDailyMessageComposables;
import com.mivalin.meldevel.feature.setting.hometab.HomeTabSettingViewModel;
import com.mivalin.meldevel.feature.setting.hometab.compose.HomeTabSettingRouteKt;

/** @noinspection rawtypes*/
public final class t implements yl.n {

    /**
     * Three captured arguments whose types depend on the kind; each branch casts them, so an
     * instance built with a kind that does not match their types fails with a ClassCastException
     * only when invoke runs, not at construction.
     */
    public final Object c_3;
    public final Object d_3;
    public final Object e;
    /**
     * Changed flags captured at construction; branches 0 to 9 pass them unchanged, while later
     * branches pass them after setting the lowest bit.
     */
    public final int b;

    /**
     * Kind index selecting the branch in invoke; it cannot change after construction.
     */
    public final int a;

    /**
     * Parameter order is flags first, then kind, then the three arguments in the order c_3, d_3,
     * e, which is also the order every branch forwards them in.
     */
    public t(int changedFlags, int kind, Object arg1, Object arg2, Object arg3) {
        a = kind;
        this.c_3 = arg1;
        this.d_3 = arg2;
        this.e = arg3;
        b = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        // Values 0 to 28 match explicit cases; any other value, negative ones included, falls
        // through to the HomeTabSettingRoute call in default.
        switch (a) {
            case 0: {
                // For kinds 0 to 9 the helper receives the raw flags b and the boxed Integer p2,
                // and its return value is passed straight back; this class adjusts neither.
                return CanvasKt.a((Modifier) c_3, (String) d_3, (yl.k_2) e, b, (Composer) p1, (Integer) p2);
            }
            case 1: {
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) c_3, (TextContextMenuDataProvider) d_3, (yl.a_2) e, b, (Composer) p1, (Integer) p2);
            }
            case 2: {
                return BasicTextContextMenuProviderKt.b((ProvidableCompositionLocal) c_3,
                        (yl.q) d_3, (yl.n) e, b, (Composer) p1, (Integer) p2);
            }
            case 3: {
                return AndroidSelectionHandles_androidKt.b((OffsetProvider) c_3, (Alignment) d_3, (yl.n) e, b, (Composer) p1, (Integer) p2);
            }
            case 4: {
                // The ColumnScope is captured as the first argument, and both remaining values
                // must be yl.n two-argument callbacks.
                return AlertDialogKt.c((ColumnScope) c_3, (yl.n) d_3, (yl.n) e, b, (Composer) p1, (Integer) p2);
            }
            case 5: {
                return BackdropScaffoldKt.a((BackdropValue) c_3, (yl.n) d_3, (yl.n) e, b, (Composer) p1, (Integer) p2);
            }
            case 6: {
                // The middle and last captured values are forwarded uncast as plain objects, so
                // this branch imposes no type on them.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) c_3, d_3, e, b, (Composer) p1, (Integer) p2);
            }
            case 7: {
                return LifecycleEffectKt.m((LifecycleOwner) c_3, (LifecycleStartStopEffectScope) d_3, (yl.k_2) e, b, (Composer) p1, (Integer) p2);
            }
            case 8: {
                return LifecycleEffectKt.f((LifecycleOwner) c_3, (LifecycleResumePauseEffectScope) d_3, (yl.k_2) e, b, (Composer) p1, (Integer) p2);
            }
            case 9: {
                return NavBackStackEntryProviderKt.c((NavBackStackEntry) c_3, (SaveableStateHolder) d_3, (yl.n) e, b, (Composer) p1, (Integer) p2);
            }
            case 10: {
                // From here on the flags go through updateChangedFlags after OR-ing in 1, so the
                // lowest bit is always set: flags 0 become 1 and flags 6 become 7 before the
                // runtime adjusts them. The incoming Integer p2 is ignored in these branches.
                BelroTraComposables2.retrySendBottomSheet((Modifier) c_3, (yl.a_2) d_3, (yl.k_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                // Direct composable calls yield no result, so the branch returns the shared
                // ll.g0_2.a object instead.
                return ll.g0_2.a;
            }
            case 11: {
                BelroTraComposables2.messageMenuListItem((Modifier) c_3, (BelroTraMenuItem) d_3, (ListItemColors) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 12: {
                BelroTraComposables2.replyTarget((Modifier) c_3, (BelroTra) d_3, (yl.a_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 13: {
                CircleTopContentKt.CircleListItem((Modifier) c_3, (CircleListEntry) d_3, (androidx.compose.foundation.contextmenu.c) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 14: {
                HomeRecommendCouponKt.HomeRecommendCoupon((Modifier) c_3, (Coupon) d_3, (m) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 15: {
                // All three captured values are cast to yl.a_2 here, so all three must be
                // zero-argument callbacks and no Modifier is captured.
                QuestionAdditionalContentAddScreenKt.confirmPostDialog((yl.a_2) c_3, (yl.a_2) d_3, (yl.a_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 16: {
                QuestionAddItemKt.ImagePreviewBox((Modifier) c_3, (Uri) d_3, (yl.a_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 17: {
                VeltaZoItemKt.VeltaZoTopBanner((Modifier) c_3, (Banner) d_3, (yl.k_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 18: {
                VeltaZoItemKt.VeltaZoProductRanking((Modifier) c_3, (CategoryProductRankingUiState) d_3, (yl.k_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 19: {
                VeltaZoItemKt.VeltaZoInFeedAd((Modifier) c_3, (InFeedAd) d_3, (yl.k_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 20: {
                RegionQuestionSettingPage.RegionQuestionSettingContent((Modifier) c_3, (Setting) d_3, (yl.a_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 21: {
                QuestionShowAnswerReply.QuestionShowAnswerOwnReplyFooter((Modifier) c_3, (AnswerReply) d_3, (yl.k_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 22: {
                // The third value here is a User rather than a callback, unlike most neighbouring
                // branches.
                QuestionShowKt.showAnswerRequest((Modifier) c_3, (Question.AnswerRequestStatus) d_3, (User) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 23: {
                QuestionShowKt.showAdditionalText((Modifier) c_3, (Question.AdditionalText) d_3, (Question.Edited) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 24: {
                QuestionShowKt.showTags((Modifier) c_3, (Question.Tags) d_3, (yl.k_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 25: {
                QuestionShowOptionMenusKt.otherOptionItem((Modifier) c_3, (ReportOrMuteAction) d_3, (ListItemColors) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 26: {
                RegionLandingPageKt.RegionLandingPage((Modifier) c_3, (PaddingValues) d_3, (yl.a_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 27: {
                // The first captured value is a yl.a_2 callback and the second a view model, not a
                // Modifier, so the argument layout differs from most other branches.
                ContraceptionVisibleSettingScaffoldKt.ContraceptionVisibleSettingScaffold((yl.a_2) c_3, (ContraceptionVisibleSettingViewModel) d_3, (yl.k_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            case 28: {
                UserFeatureDailyMessageComposables.DailyMessageContents((Modifier) c_3, (DailyMessageType) d_3, (yl.k_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
            default: {
                // Reached for every kind above 28 or below 0; the third value must be a
                // kotlinx.coroutines.a0_2.
                HomeTabSettingRouteKt.HomeTabSettingRoute((Modifier) c_3, (HomeTabSettingViewModel) d_3, (kotlinx.coroutines.a0_2) e, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return ll.g0_2.a;
            }
        }
    }

}
