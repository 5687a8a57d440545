/*
 * Wraps a MuteTagViewModel as a no-argument callback: invoking it calls resetState on that view
 * model and returns Unit, whatever variant it was built with.
 */
package com.mivalin.meldevel.feature.setting.mutetag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MuteTagDismissAction implements Function0<Unit> {
  // Selects which branch invoke() runs.
  public final int variant;

  /**
   * The view model that invoke() resets; it is fixed at construction and never replaced.
   */
  public final MuteTagViewModel target;

  public MuteTagDismissAction(MuteTagViewModel muteTagViewModel, int i) {
    this.variant = i;
    target=muteTagViewModel;
  }

  @Override
  public final Unit invoke() {
    int index = variant;
    MuteTagViewModel mtViewModel = target;
    switch (index) {
      case 0:
        mtViewModel.resetState();
        break;
      default:
        mtViewModel.resetState();
        break;
    }
    return Unit.INSTANCE;
  }
}
