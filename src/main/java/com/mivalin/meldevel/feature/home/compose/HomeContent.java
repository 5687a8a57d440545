/*
 * Holds every argument of one HomeRouteKt.HomeTopContent call in final fields so that the call can
 * be repeated later through invoke. The constructor only stores values. invoke takes a Composer
 * and an Integer, adjusts the three change-flag words and forwards the stored values unchanged.
 * Because the fields are set once, every invocation renders from the same captured arguments and
 * differs only in the Composer it is given.
 */
package com.mivalin.meldevel.feature.home.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda;
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler;
import com.mivalin.meldevel.feature.home.HomeStateLoaded;

import java.util.List;

/**
 * Raw Function2: invoke expects a Composer first and an Integer second, and always returns Unit.
 */
public final class HomeContent implements kotlin.jvm.functions.Function2 {

  public final Modifier modifier;
  public final HomeStateLoaded viewModel;
  public final kotlinx.coroutines.a0_2 scope;
  public final LazyListState listState;
  public final HomeActionHandler onArticleClick;
  public final HomeActionHandler onCircleClick;
  public final HomeActionHandler onQuestionClick;
  public final HomeActionHandler onUserClick;
  public final androidx.compose.foundation.m onClick;
  public final ArticleTopActionFunction userCard;
  public final kotlin.jvm.functions.Function2 header;
  /**
   * The three change-flag words arrive with the constructor and map, in order, to the three
   * trailing int parameters of HomeTopContent. Compose spreads the change bits of the 27 forwarded
   * parameters over these words.
   */
  public final int changedFlags;
  public final int changedFlags1;
  public final int changedFlags2;
  public final PaddingValues contentPadding;
  public final j6.a_2 onRefresh;
  public final boolean isRefreshing;
  public final TopActionRefAdapter articleActions;
  public final androidx.compose.runtime.snapshots.d snapshotState;
  public final ActionLambda circleActions;
  public final kotlin.jvm.functions.Function0 onRetry;
  public final User user;
  public final UiEventHandler circleState;
  public final ArticleTopActionFunction articleCard;
  public final ArticleTopActionFunction questionCard;
  public final ArticleTopActionFunction tagCard;
  public final androidx.compose.animation.core.b_2 animationSpec;
  public final List items;
  public final boolean expanded;
  public final TopActionRefAdapter articleBar;

  /**
   * Parameters line up one for one with the arguments of HomeTopContent, although several names
   * differ from the field they fill. For example, reduceMotion goes into expanded,
   * onRecorrectHandler into onRefresh, and changedFlags1, idx1 and idx2 into changedFlags,
   * changedFlags1 and changedFlags2. A new parameter must be added at the same position in both
   * places.
   */
  public HomeContent(
          Modifier modifier,
          HomeStateLoaded homeTopViewModel,
          List recommendItems,
          User activeUser,
          boolean reduceMotion,
          j6.a_2 onRecorrectHandler,
          PaddingValues contentPadding,
          kotlinx.coroutines.a0_2 scope,
          LazyListState listState,
          boolean isRefreshingFlag,
          TopActionRefAdapter sectionAdapter,
          androidx.compose.runtime.snapshots.d actionBuilderContext,
          HomeActionHandler actionFactory,
          HomeActionHandler actionDispatcher,
          HomeActionHandler modifierHelper,
          HomeActionHandler capabilityCheck,
          ActionLambda deterministicEvent,
          kotlin.jvm.functions.Function0 composeState,
          androidx.compose.foundation.m resolutionContext,
          UiEventHandler transformer,
          ArticleTopActionFunction modifierTracker,
          ArticleTopActionFunction styleBuilder,
          ArticleTopActionFunction actionRef1,
          ArticleTopActionFunction actionRef2,
          androidx.compose.animation.core.b_2 reportFn,
          kotlin.jvm.functions.Function2 instantiateCallback,
          TopActionRefAdapter mdlConfig,
          int changedFlags1,
          int idx1,
          int idx2) {
    this.modifier = modifier;
    this.viewModel = homeTopViewModel;
    this.items = recommendItems;
    this.user = activeUser;
    this.expanded = reduceMotion;
    this.onRefresh = onRecorrectHandler;
    this.contentPadding = contentPadding;
    this.scope = scope;
    this.listState = listState;
    this.isRefreshing = isRefreshingFlag;
    this.articleActions = sectionAdapter;
    this.snapshotState = actionBuilderContext;
    this.onArticleClick = actionFactory;
    this.onCircleClick = actionDispatcher;
    this.onQuestionClick = modifierHelper;
    this.onUserClick = capabilityCheck;
    this.circleActions = deterministicEvent;
    this.onRetry = composeState;
    this.onClick = resolutionContext;
    this.circleState = transformer;
    this.articleCard = modifierTracker;
    this.questionCard = styleBuilder;
    this.userCard = actionRef1;
    this.tagCard = actionRef2;
    this.animationSpec = reportFn;
    this.header = instantiateCallback;
    this.articleBar = mdlConfig;
    this.changedFlags = changedFlags1;
    this.changedFlags1 = idx1;
    this.changedFlags2 = idx2;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // Both arguments are cast before use, so a wrong type throws ClassCastException. A null second
    // argument throws NullPointerException from getClass, and the Integer's value itself is not
    // read.
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // ORing in 1 sets bit 0 of the first word, which Compose treats as a forced call, so
    // HomeTopContent runs its body instead of skipping on unchanged arguments. The other two words
    // carry no such bit and only pass through updateChangedFlags.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
    // Arguments go positionally: the 27 fields in constructor order, then the Composer and the
    // three words. The four HomeActionHandler slots share a type, as do the four
    // ArticleTopActionFunction slots, so a swap here still compiles and quietly routes a callback
    // to the wrong parameter.
    HomeRouteKt.HomeTopContent(
            this.modifier,
            this.viewModel,
            this.items,
            this.user,
            this.expanded,
            this.onRefresh,
            this.contentPadding,
            this.scope,
            this.listState,
            this.isRefreshing,
            this.articleActions,
            this.snapshotState,
            this.onArticleClick,
            this.onCircleClick,
            this.onQuestionClick,
            this.onUserClick,
            this.circleActions,
            this.onRetry,
            this.onClick,
            this.circleState,
            this.articleCard,
            this.questionCard,
            this.userCard,
            this.tagCard,
            this.animationSpec,
            this.header,
            this.articleBar,
            composer,
            updateChangedFlags,
            updateChangedFlags1,
            updateChangedFlags2);
    return kotlin.Unit.INSTANCE;
  }
}
