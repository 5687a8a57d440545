/*
 * Stores the arguments of one of two composable calls and replays it from invoke. The mode set by
 * the constructor picks HomeTopNavHostKt.HomeTopNavHost for 0 or
 * RegionFeedComposables.CityAnnouncementFeed otherwise. Both constructors write into the same
 * Object-typed fields, and invoke casts them back to the types the chosen call needs.
 */
package com.mivalin.meldevel.feature.home.compose;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.region.City;
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionFeedComposables;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;
import com.mivalin.meldevel.util.AnalyticsTracker;

public final class HomeContentLambda implements kotlin.jvm.functions.Function2 {

  /**
   * Fixed by whichever constructor ran: 1 for the region feed form, 0 for the navigation host
   * form. Being final, it keeps the casts in invoke matched to what that constructor stored.
   */
  public final int mode;
  public final Modifier modifier;
  /**
   * state, options, colors and callbacks are shared slots. state holds a HomeTopState or a
   * City.Name, options a WindowInsets or an f3.d, colors a UserSuspensionState or the Function0
   * click callback, and callbacks an AnalyticsTracker or the Function1 show-more callback.
   */
  public final Object state;
  public final Object options;
  public final Object colors;
  public final kotlin.jvm.functions.Function2 content;
  public final int changedFlags;
  public final Object callbacks;
  public final boolean enabled;

  /**
   * Region feed form: parameters follow the argument order of CityAnnouncementFeed exactly, so
   * colors reaches it as onClick and callbacks as onShowMore.
   */
  public HomeContentLambda(Modifier modifier, City.Name state, f3.d options, boolean enabled, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 colors, kotlin.jvm.functions.Function1 callbacks, int changedFlags) {
    this.mode = 1;
    this.modifier = modifier;
    this.state = state;
    this.options = options;
    this.enabled = enabled;
    this.content = content;
    this.colors = colors;
    this.callbacks = callbacks;
    this.changedFlags = changedFlags;
  }

  /**
   * Navigation host form: parameters follow HomeTopNavHost's argument order, which starts with the
   * state rather than the modifier.
   */
  public HomeContentLambda(
          HomeTopState state,
          Modifier modifier,
          WindowInsets options,
          UserSuspensionState colors,
          AnalyticsTracker callbacks,
          boolean enabled,
          kotlin.jvm.functions.Function2 content,
          int changedFlags1) {
    this.mode = 0;
    this.state = state;
    this.modifier = modifier;
    this.options = options;
    this.colors = colors;
    this.callbacks = callbacks;
    this.enabled = enabled;
    this.content = content;
    this.changedFlags = changedFlags1;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (this.mode) {
      case 0: {
        // Home top navigation host
        HomeTopState homeTopState = (HomeTopState) this.state;
        WindowInsets windowInsets = (WindowInsets) this.options;
        UserSuspensionState userSuspensionState = (UserSuspensionState) this.colors;
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.callbacks;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Each branch takes a single flag word, and bit 0 is set so the callee does not skip its
        // body. The Integer cast before this throws on a non-Integer or null second argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeTopNavHostKt.HomeTopNavHost(
                homeTopState,
                this.modifier,
                windowInsets,
                userSuspensionState,
                analyticsTracker,
                this.enabled,
                this.content,
                composer,
                updateChangedFlags);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // Region feed
        City.Name feedType = (City.Name) this.state;
        f3.d coupons = (f3.d) this.options;
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.colors;
        kotlin.jvm.functions.Function1 onShowMore = (kotlin.jvm.functions.Function1) this.callbacks;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RegionFeedComposables.CityAnnouncementFeed(
                this.modifier,
                feedType,
                coupons,
                this.enabled,
                this.content,
                onClick,
                onShowMore,
                composer,
                updateChangedFlags);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
