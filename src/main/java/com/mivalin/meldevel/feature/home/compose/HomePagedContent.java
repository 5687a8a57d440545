/*
 * Stores the arguments of one of two large composable calls and replays it from invoke: mode 0
 * forwards to HomeRouteKt.HomeRoute and mode 1 to DialogComposables.PickupFeed. Each constructor
 * fixes the mode and writes its 25 values into one shared set of fields, several declared only as
 * Object. invoke casts the fields back according to the mode. Both calls then receive the Composer
 * and three change-flag words, the first with bit 0 set.
 */
package com.mivalin.meldevel.feature.home.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda;
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopCallbacks;
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler;
import com.mivalin.meldevel.feature.home.HomeViewModel;
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedState;
import com.mivalin.meldevel.feature.question.feed.pickup.compose.DialogComposables;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import java.util.List;

/**
 * Raw Function2: invoke must receive a Composer and an Integer, and always returns Unit whichever
 * mode ran.
 */
public final class HomePagedContent implements kotlin.jvm.functions.Function2 {

  /**
   * Set to 0 by the HomeViewModel constructor and to 1 by the PickupFeedState one. Being final, it
   * keeps the casts in invoke matched to what that constructor stored.
   */
  public final int mode;
  public final Modifier modifier;
  public final PaddingValues contentPadding;
  /**
   * source and pagingItems hold the HomeViewModel and j6.b_2 in mode 0, or the PickupFeedState and
   * LazyPagingItems in mode 1.
   */
  public final Object source;
  public final Object pagingItems;
  public final LazyListState listState;
  /**
   * Field names follow the HomeRoute slots, and in mode 1 the same fields carry PickupFeed's
   * callback at that position. For example, onItemClick holds CircleTopCallbacks in mode 0 but a
   * Function1 in mode 1.
   */
  public final kotlin.jvm.functions.Function1 onItemClick;
  public final kotlin.jvm.functions.Function1 onClick;
  public final kotlin.jvm.functions.Function1 onCircleClick;
  public final kotlin.jvm.functions.Function1 onUserClick;
  public final kotlin.jvm.functions.Function1 onTagClick;
  public final kotlin.jvm.functions.Function1 onRetry;
  public final ll.f userCard;
  public final ll.f tagCard;
  public final kotlin.jvm.functions.Function1 articleBar;
  /**
   * The three change-flag words for whichever call is made; the first gets bit 0 set in invoke.
   */
  public final int changedFlags;
  public final int changedFlags1;
  public final int changedFlags2;
  /**
   * Holds a kotlinx.coroutines.a0_2 in mode 0 but the List passed to PickupFeed as items in mode
   * 1.
   */
  public final Object scope;
  public final boolean isRefreshing;
  /**
   * The androidx.sqlite.db.framework.b_2 argument in mode 0, the j6.a_2 one in mode 1.
   */
  public final Object refresh;
  public final ll.f onQuestionClick;
  public final kotlin.jvm.functions.Function1 circleState;
  public final ll.f articleCard;
  public final ll.f questionCard;
  /**
   * Holds an androidx.compose.animation.core.b_2 in mode 0 and, in mode 1, the Function3, the only
   * three-argument callback either call takes.
   */
  public final ll.f animationSpec;
  /**
   * Typed Function2 in both modes, yet its position differs: it is the 24th argument of HomeRoute
   * but the 19th of PickupFeed, just before articleCard.
   */
  public final kotlin.jvm.functions.Function2 header;
  /**
   * state is the androidx.compose.runtime.snapshots.d in mode 0 and the UserSuspensionState in
   * mode 1. articles, below, is a TopActionRefAdapter in mode 0 and the second List in mode 1.
   */
  public final Object state;
  public final Object articles;

  /**
   * Mode 0 form: parameters follow HomeRoute's argument order one for one, but many names differ
   * from their field. For example, schedulerScope fills scope, vitalityState fills isRefreshing
   * and entityPool fills articles. changedFlags1, startIndex1 and endIndex1 are the three flag
   * words.
   */
  public HomePagedContent(
          Modifier modifier,
          PaddingValues contentPadding,
          HomeViewModel source,
          j6.b_2 pagingItems,
          LazyListState listState,
          kotlinx.coroutines.a0_2 schedulerScope,
          boolean vitalityState,
          TopActionRefAdapter entityPool,
          androidx.compose.runtime.snapshots.d actionABI,
          androidx.sqlite.db.framework.b_2 processState,
          CircleTopCallbacks transformPayload,
          HomeActionHandler actionRouter,
          HomeActionHandler reportHandler,
          HomeActionHandler entityFactory,
          HomeActionHandler capabilityReporter,
          ActionLambda modifierProvider,
          androidx.compose.foundation.m checkExecutor,
          UiEventHandler buttonMapping,
          ArticleTopActionFunction responseProvider,
          ArticleTopActionFunction recordCallback,
          ArticleTopActionFunction modifierDispatcher,
          ArticleTopActionFunction dispatchInvoker,
          androidx.compose.animation.core.b_2 articleAction,
          kotlin.jvm.functions.Function2 initiateHandler,
          TopActionRefAdapter articleKind,
          int changedFlags1,
          int startIndex1,
          int endIndex1) {
    this.mode = 0;
    this.modifier = modifier;
    this.contentPadding = contentPadding;
    this.source = source;
    this.pagingItems = pagingItems;
    this.listState = listState;
    this.scope = schedulerScope;
    this.isRefreshing = vitalityState;
    this.articles = entityPool;
    this.state = actionABI;
    this.refresh = processState;
    this.onItemClick = transformPayload;
    this.onClick = actionRouter;
    this.onCircleClick = reportHandler;
    this.onUserClick = entityFactory;
    this.onTagClick = capabilityReporter;
    this.onQuestionClick = modifierProvider;
    this.onRetry = checkExecutor;
    this.circleState = buttonMapping;
    this.articleCard = responseProvider;
    this.questionCard = recordCallback;
    this.userCard = modifierDispatcher;
    this.tagCard = dispatchInvoker;
    this.animationSpec = articleAction;
    this.header = initiateHandler;
    this.articleBar = articleKind;
    this.changedFlags = changedFlags1;
    this.changedFlags1 = startIndex1;
    this.changedFlags2 = endIndex1;
  }

  /**
   * Mode 1 form: parameters follow PickupFeed's argument order one for one. metrics lands in scope
   * and events in articles, the two Lists PickupFeed takes fifth and sixth. dataCollection,
   * dispatchValue1 and initiateQueue1 are the three flag words.
   */
  public HomePagedContent(
          Modifier modifier,
          PaddingValues contentPadding,
          PickupFeedState feedReference,
          LazyPagingItems history,
          List metrics,
          List events,
          LazyListState listState,
          UserSuspensionState diffHandler,
          boolean configMap,
          j6.a_2 startHandler,
          kotlin.jvm.functions.Function1 dispatchHandler,
          androidx.compose.foundation.m actionExecutor,
          kotlin.jvm.functions.Function1 sequenceMetrics,
          kotlin.jvm.functions.Function1 entityFactory,
          kotlin.jvm.functions.Function1 dispatchTask,
          kotlin.jvm.functions.Function1 invokeHandler,
          kotlin.jvm.functions.Function1 activateCallback,
          kotlin.jvm.functions.Function1 layoutProvider,
          kotlin.jvm.functions.Function2 expandCallback,
          kotlin.jvm.functions.Function1 providerGroup,
          kotlin.jvm.functions.Function1 resolvableClass,
          kotlin.jvm.functions.Function1 actionKind,
          kotlin.jvm.functions.Function1 resolverInstance,
          kotlin.jvm.functions.Function3 getArticlesAction,
          kotlin.jvm.functions.Function1 entityContainer,
          int dataCollection,
          int dispatchValue1,
          int initiateQueue1) {
    this.mode = 1;
    this.modifier = modifier;
    this.contentPadding = contentPadding;
    this.source = feedReference;
    this.pagingItems = history;
    this.scope = metrics;
    this.articles = events;
    this.listState = listState;
    this.state = diffHandler;
    this.isRefreshing = configMap;
    this.refresh = startHandler;
    this.onItemClick = dispatchHandler;
    this.onClick = actionExecutor;
    this.onCircleClick = sequenceMetrics;
    this.onUserClick = entityFactory;
    this.onTagClick = dispatchTask;
    this.onQuestionClick = invokeHandler;
    this.onRetry = activateCallback;
    this.circleState = layoutProvider;
    // header is assigned before articleCard here, matching its earlier slot in PickupFeed.
    this.header = expandCallback;
    this.articleCard = providerGroup;
    this.questionCard = resolvableClass;
    this.userCard = actionKind;
    this.tagCard = resolverInstance;
    this.animationSpec = getArticlesAction;
    this.articleBar = entityContainer;
    this.changedFlags = dataCollection;
    this.changedFlags1 = dispatchValue1;
    this.changedFlags2 = initiateQueue1;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // These locals are shared by both branches. changedFlags2 ends up as the third flag word in
    // mode 0 but the second in mode 1, and updateChangedFlags is only set in mode 1. Each call
    // still receives the words in the order first, second, third.
    int changedFlags2;
    int updateChangedFlags;
    switch (this.mode) {
      case 0: {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 of the first word marks a forced call, so HomeRoute does not skip its body, while
        // the second and third words only pass through updateChangedFlags. The Integer cast before
        // this throws on a non-Integer or null second argument.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        Modifier modifier = this.modifier;
        PaddingValues contentPadding = this.contentPadding;
        // Each cast recovers the mode 0 type stored by the first constructor. A field written by
        // the other constructor would fail here with ClassCastException, which the final mode
        // field rules out.
        HomeViewModel source = (HomeViewModel) this.source;
        j6.b_2 pagingItems = (j6.b_2) this.pagingItems;
        LazyListState listState = this.listState;
        kotlinx.coroutines.a0_2 scope = (kotlinx.coroutines.a0_2) this.scope;
        boolean isRefreshing = this.isRefreshing;
        TopActionRefAdapter articles = (TopActionRefAdapter) this.articles;
        androidx.compose.runtime.snapshots.d state = (androidx.compose.runtime.snapshots.d) this.state;
        androidx.sqlite.db.framework.b_2 refresh = (androidx.sqlite.db.framework.b_2) this.refresh;
        CircleTopCallbacks onItemClick = (CircleTopCallbacks) this.onItemClick;
        HomeActionHandler onClick = (HomeActionHandler) this.onClick;
        HomeActionHandler onCircleClick = (HomeActionHandler) this.onCircleClick;
        HomeActionHandler onUserClick = (HomeActionHandler) this.onUserClick;
        HomeActionHandler onTagClick = (HomeActionHandler) this.onTagClick;
        ActionLambda onQuestionClick = (ActionLambda) this.onQuestionClick;
        androidx.compose.foundation.m onRetry = (androidx.compose.foundation.m) this.onRetry;
        UiEventHandler circleState = (UiEventHandler) this.circleState;
        ArticleTopActionFunction articleCard = (ArticleTopActionFunction) this.articleCard;
        ArticleTopActionFunction questionCard = (ArticleTopActionFunction) this.questionCard;
        ArticleTopActionFunction userCard = (ArticleTopActionFunction) this.userCard;
        ArticleTopActionFunction tagCard = (ArticleTopActionFunction) this.tagCard;
        androidx.compose.animation.core.b_2 animationSpec = (androidx.compose.animation.core.b_2) this.animationSpec;
        kotlin.jvm.functions.Function2 header = this.header;
        TopActionRefAdapter articleBar = (TopActionRefAdapter) this.articleBar;
        // Arguments go positionally in constructor order, then the Composer and the three words.
        // HomeRoute has four HomeActionHandler and four ArticleTopActionFunction slots, so a swap
        // among them still compiles.
        HomeRouteKt.HomeRoute(
                modifier,
                contentPadding,
                source,
                pagingItems,
                listState,
                scope,
                isRefreshing,
                articles,
                state,
                refresh,
                onItemClick,
                onClick,
                onCircleClick,
                onUserClick,
                onTagClick,
                onQuestionClick,
                onRetry,
                circleState,
                articleCard,
                questionCard,
                userCard,
                tagCard,
                animationSpec,
                header,
                articleBar,
                composer,
                updateChangedFlags1,
                updateChangedFlags2,
                changedFlags2);
        // Both branches fall through to the shared Unit return.
        break;
      }
      default: {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Same adjustment as in mode 0: the first word is forced by bit 0 before PickupFeed is
        // called.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        Modifier modifier = this.modifier;
        PaddingValues contentPadding = this.contentPadding;
        PickupFeedState pickupFeedState = (PickupFeedState) this.source;
        LazyPagingItems lazyPagingItems = (LazyPagingItems) this.pagingItems;
        // scope and articles carry the two Lists in this mode, passed as PickupFeed's items and
        // articles.
        List items = (List) this.scope;
        List articles = (List) this.articles;
        LazyListState listState = this.listState;
        UserSuspensionState userSuspensionState = (UserSuspensionState) this.state;
        boolean isRefreshing = this.isRefreshing;
        j6.a_2 refresh = (j6.a_2) this.refresh;
        kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.onItemClick;
        androidx.compose.foundation.m onClick = (androidx.compose.foundation.m) this.onClick;
        kotlin.jvm.functions.Function1 onCircleClick = (kotlin.jvm.functions.Function1) this.onCircleClick;
        kotlin.jvm.functions.Function1 onUserClick = (kotlin.jvm.functions.Function1) this.onUserClick;
        kotlin.jvm.functions.Function1 onTagClick = (kotlin.jvm.functions.Function1) this.onTagClick;
        kotlin.jvm.functions.Function1 onQuestionClick = (kotlin.jvm.functions.Function1) this.onQuestionClick;
        kotlin.jvm.functions.Function1 onRetry = (kotlin.jvm.functions.Function1) this.onRetry;
        kotlin.jvm.functions.Function1 circleState = (kotlin.jvm.functions.Function1) this.circleState;
        kotlin.jvm.functions.Function2 header = (kotlin.jvm.functions.Function2) this.header;
        // In this mode the ll.f fields are read back as Function1, and animationSpec as Function3.
        kotlin.jvm.functions.Function1 articleCard = (kotlin.jvm.functions.Function1) this.articleCard;
        kotlin.jvm.functions.Function1 questionCard = (kotlin.jvm.functions.Function1) this.questionCard;
        kotlin.jvm.functions.Function1 userCard = (kotlin.jvm.functions.Function1) this.userCard;
        kotlin.jvm.functions.Function1 tagCard = (kotlin.jvm.functions.Function1) this.tagCard;
        kotlin.jvm.functions.Function3 animationSpec = (kotlin.jvm.functions.Function3) this.animationSpec;
        kotlin.jvm.functions.Function1 articleBar = (kotlin.jvm.functions.Function1) this.articleBar;
        // Positional call in the same order as the mode 1 constructor. With twelve Function1
        // callbacks among the arguments, a swap between them compiles and misroutes a callback.
        DialogComposables.PickupFeed(
                modifier,
                contentPadding,
                pickupFeedState,
                lazyPagingItems,
                items,
                articles,
                listState,
                userSuspensionState,
                isRefreshing,
                refresh,
                onItemClick,
                onClick,
                onCircleClick,
                onUserClick,
                onTagClick,
                onQuestionClick,
                onRetry,
                circleState,
                header,
                articleCard,
                questionCard,
                userCard,
                tagCard,
                animationSpec,
                articleBar,
                composer,
                updateChangedFlags,
                changedFlags2,
                updateChangedFlags3);
        break;
      }
    }
    // Reached from both branches; the result is always Unit.
    return kotlin.Unit.INSTANCE;
  }
}
