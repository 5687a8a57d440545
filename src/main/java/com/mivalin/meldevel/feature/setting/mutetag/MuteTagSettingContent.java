/*
 * Provides the two composable bodies of the mute-tag settings top bar, chosen by variant. Variant
 * 0 draws SurfaceTopAppBar with the shared scaffoldLambda and a remembered variant-1 instance.
 * Variant 1 draws an IconButton whose click callback is a BackPressCallback, remembered against
 * the back action and the dispatcher, and whose body is built from pageState. Variant 0 passes its
 * onBack, backDispatcher and pageState unchanged to the copy it creates, so both levels see the
 * same values.
 */
package com.mivalin.meldevel.feature.setting.mutetag;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.concierge.ConciergeAppBarContent;
import com.mivalin.meldevel.feature.question.showhistory.BackPressCallback;

import designsystem.SurfaceTopAppBarKt;

import ll.g0_2;

import yl.n;

/** Top app bar and navigation icon lambdas for MuteTagSettingScaffold. */
public final class MuteTagSettingContent implements n {
  // Selects which composable body invoke() runs.
  public final int variant;

  public final yl.a_2 onBack;

  public final OnBackPressedDispatcher backDispatcher;

  public final State pageState;

  public MuteTagSettingContent(yl.a_2 function0,
      OnBackPressedDispatcher onBackPressedDispatcher, State state, int i) {
    this.variant = i;
    onBack=function0;
    backDispatcher=onBackPressedDispatcher;
    pageState=state;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    switch (variant) {
      case 0:
        Composer composer = (Composer) obj;
        int parameter = (Integer) obj1;
        // The parameter is the Compose change mask. With 2, (2 & 3) equals 2, so the first
        // argument is false and the composer may skip to skipToGroupEnd; with 0 it is true and the
        // body runs.
        if (composer.shouldExecute((parameter & 3) != 2, parameter & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(97312032, parameter, -1, "com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingScaffold.<anonymous> (MuteTagSettingActivity.kt:117)");
          }
          SurfaceTopAppBarKt.SurfaceTopAppBar(
                  MuteTagComposables.scaffoldLambda,
                  null,
                  ComposableLambdaKt.rememberComposableLambda(-338476105, true, new MuteTagSettingContent(onBack, backDispatcher, pageState, 1), composer, 54),
                  null,
                  composer, 390, 10);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return g0_2.a;
      default:
        Composer composer1 = (Composer) obj;
        int i3 = (Integer) obj1;
        if (composer1.shouldExecute((i3 & 3) != 2, i3 & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-338476105, i3, -1, "com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingScaffold.<anonymous>.<anonymous> (MuteTagSettingActivity.kt:124)");
          }
          yl.a_2 onBackAction = onBack;
          // changed compares onBack by equality, while changedInstance below compares the
          // dispatcher by identity. A difference in either, or an empty slot on first composition,
          // builds a new BackPressCallback.
          boolean changedInstance = composer1.changed(onBackAction);
          OnBackPressedDispatcher onBackPressedDispatcher = backDispatcher;
          boolean $dirty = composer1.changedInstance(onBackPressedDispatcher);
          Object string = composer1.rememberedValue();
          // | binds tighter than ||, so this reads (changedInstance | $dirty) || the slot is
          // empty.
          if (changedInstance | $dirty || string == Composer.Companion.getEmpty()) {
            string = new BackPressCallback(onBackAction, onBackPressedDispatcher, 2);
            composer1.updateRememberedValue(string);
          }
          // The remembered value is cast back to the click type that IconButton takes; it is a new
          // object only when the condition above rebuilt it.
          IconButtonKt.IconButton((yl.a_2) string, null, false, null, null,
                  ComposableLambdaKt.rememberComposableLambda(-1350058182, true, new ConciergeAppBarContent(pageState, 1), composer1, 54),
                  composer1, 196608, 30);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer1.skipToGroupEnd();
        }
        return g0_2.a;
    }
  }
}
