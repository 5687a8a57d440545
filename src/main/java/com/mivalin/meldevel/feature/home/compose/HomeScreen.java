/*
 * Keeps all arguments of a HomeRouteKt.HomeScreen call in final fields and repeats that call from
 * invoke with a Composer supplied at that time. Unlike HomeContent, it takes a HomeState instead
 * of a HomeStateLoaded plus one more callback, onItemClick, for 28 forwarded values. The
 * constructor only assigns fields. invoke casts its arguments, forces bit 0 of the first
 * change-flag word and passes everything through unchanged.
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
import com.mivalin.meldevel.feature.home.HomeState;

import java.util.List;

/**
 * Raw Function2: the first argument must be a Composer and the second an Integer, else invoke
 * throws ClassCastException. A null second argument throws NullPointerException from getClass.
 */
public final class HomeScreen implements kotlin.jvm.functions.Function2 {

  public final Modifier modifier;
  public final User user;
  public final LazyListState listState;
  public final HomeActionHandler onArticleClick;
  public final HomeActionHandler onCircleClick;
  public final HomeActionHandler onQuestionClick;
  public final HomeActionHandler onUserClick;
  public final ActionLambda circleActions;
  public final kotlin.jvm.functions.Function0 onRetry;
  public final androidx.compose.foundation.m onClick;
  public final UiEventHandler circleState;
  public final ArticleTopActionFunction articleCard;
  public final ArticleTopActionFunction questionCard;
  public final ArticleTopActionFunction userCard;
  public final ArticleTopActionFunction tagCard;
  public final androidx.compose.animation.core.b_2 animationSpec;
  public final kotlin.jvm.functions.Function2 header;
  public final TopActionRefAdapter articleBar;
  /**
   * Three change-flag words, first to third, matching HomeScreen's three trailing int parameters;
   * only the first is altered before forwarding.
   */
  public final int changedFlags;
  public final int changedFlags1;
  public final int changedFlags2;
  /**
   * content holds the HomeState, forwarded as the third argument.
   */
  public final HomeState content;
  public final PaddingValues contentPadding;
  public final List items;
  public final boolean isRefreshing;
  public final j6.a_2 onRefresh;
  public final kotlinx.coroutines.a0_2 scope;
  /**
   * enabled and isRefreshing are both booleans, tenth and sixth in the call, so swapping them
   * still compiles.
   */
  public final boolean enabled;
  public final kotlin.jvm.functions.Function1 onItemClick;
  public final TopActionRefAdapter articleActions;
  public final androidx.compose.runtime.snapshots.d snapshotState;

  /**
   * Parameter names and order match the fields and the argument order of HomeScreen exactly, so
   * each value lands in the slot of the same name and position. Keep the three lists aligned when
   * a parameter is added.
   */
  public HomeScreen(
          Modifier modifier,
          PaddingValues contentPadding,
          HomeState content,
          List items,
          User user,
          boolean isRefreshing,
          j6.a_2 onRefresh,
          LazyListState listState,
          kotlinx.coroutines.a0_2 scope,
          boolean enabled,
          kotlin.jvm.functions.Function1 onItemClick,
          TopActionRefAdapter articleActions,
          androidx.compose.runtime.snapshots.d snapshotState,
          HomeActionHandler onArticleClick,
          HomeActionHandler onCircleClick,
          HomeActionHandler onQuestionClick,
          HomeActionHandler onUserClick,
          ActionLambda circleActions,
          kotlin.jvm.functions.Function0 onRetry,
          androidx.compose.foundation.m onClick,
          UiEventHandler circleState,
          ArticleTopActionFunction articleCard,
          ArticleTopActionFunction questionCard,
          ArticleTopActionFunction userCard,
          ArticleTopActionFunction tagCard,
          androidx.compose.animation.core.b_2 animationSpec,
          kotlin.jvm.functions.Function2 header,
          TopActionRefAdapter articleBar,
          int changedFlags,
          int changedFlags1,
          int changedFlags2) {
    this.modifier = modifier;
    this.contentPadding = contentPadding;
    this.content = content;
    this.items = items;
    this.user = user;
    this.isRefreshing = isRefreshing;
    this.onRefresh = onRefresh;
    this.listState = listState;
    this.scope = scope;
    this.enabled = enabled;
    this.onItemClick = onItemClick;
    this.articleActions = articleActions;
    this.snapshotState = snapshotState;
    this.onArticleClick = onArticleClick;
    this.onCircleClick = onCircleClick;
    this.onQuestionClick = onQuestionClick;
    this.onUserClick = onUserClick;
    this.circleActions = circleActions;
    this.onRetry = onRetry;
    this.onClick = onClick;
    this.circleState = circleState;
    this.articleCard = articleCard;
    this.questionCard = questionCard;
    this.userCard = userCard;
    this.tagCard = tagCard;
    this.animationSpec = animationSpec;
    this.header = header;
    this.articleBar = articleBar;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The Composer is supplied on each invocation rather than captured, so each invocation may
    // pass a different one.
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // ORing 1 into the first word sets the bit Compose reads as a forced call, so HomeScreen runs
    // its body rather than skipping. For example, a stored word of 0 becomes 1 before
    // updateChangedFlags sees it.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
    // Forwards all 28 fields by position, then the Composer and the three words. With four
    // HomeActionHandler and four ArticleTopActionFunction slots, a reordering compiles but
    // misroutes callbacks.
    HomeRouteKt.HomeScreen(
            this.modifier,
            this.contentPadding,
            this.content,
            this.items,
            this.user,
            this.isRefreshing,
            this.onRefresh,
            this.listState,
            this.scope,
            this.enabled,
            this.onItemClick,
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
