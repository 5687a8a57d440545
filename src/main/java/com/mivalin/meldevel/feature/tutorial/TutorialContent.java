/*
 * Supplies the two composable bodies of the tutorial screen, chosen by variant. Variant 0 wraps
 * the screen in MamariActivity and passes a remembered variant-1 instance for the same activity as
 * its content. Variant 1 remembers a back callback keyed on the dispatcher, builds a TutorialState
 * from a remembered NavHostController and the activity's emailVerifyToken, remembers a
 * TutorialActivityAction keyed on the activity, and hands all three to TutorialScaffold. Each
 * remembered value is read and written in the same fixed order on every composition, which
 * slot-based remembering requires.
 */
package com.mivalin.meldevel.feature.tutorial;

import ui.activity.MamariActivityKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;

import kotlin.Unit;

import app.tutorial.TutorialState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable content lambdas for TutorialActivity.onCreate. */
public final class TutorialContent implements Function2 {
  // Selects which composable body invoke() runs.
  public final int variant;

  public final TutorialActivity activity;

  public TutorialContent(TutorialActivity tutorialActivity, int i) {
    this.variant = i;
    activity=tutorialActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0:
        Composer composer = (Composer) obj;
        int parameter = (Integer) obj1;
        // Example: a mask of 3 gives (3 & 3) = 3, which differs from 2, so the first argument is
        // true and the body runs.
        if (composer.shouldExecute((parameter & 3) != 2, parameter & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1967991350, parameter, -1, "com.mivalin.meldevel.feature.tutorial.TutorialActivity.onCreate.<anonymous> (TutorialActivity.kt:57)");
          }
          TutorialActivity tutorialActivity2 = activity;
          // The content lambda is remembered, so MamariActivity receives the same instance across
          // recompositions of this body.
          MamariActivityKt.MamariActivity(tutorialActivity2, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1962940568, true, new TutorialContent(tutorialActivity2, 1), composer, 54), composer, 24576, 7);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      default:
        Composer composer1 = (Composer) obj;
        int parameter1 = (Integer) obj1;
        if (composer1.shouldExecute((parameter1 & 3) != 2, parameter1 & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1962940568, parameter1, -1, "com.mivalin.meldevel.feature.tutorial.TutorialActivity.onCreate.<anonymous>.<anonymous> (TutorialActivity.kt:58)");
          }
          TutorialActivity tutorialActivity3 = activity;
          // The dispatcher is compared by identity, so a new ArticleTopActionFunction is
          // remembered only on first composition or when the activity returns a different
          // dispatcher object.
          Object ctx = tutorialActivity3.getOnBackPressedDispatcher();
          boolean i2 = composer1.changedInstance(ctx);
          Object applicationContext = composer1.rememberedValue();
          if (i2 || applicationContext == Composer.Companion.getEmpty()) {
            Object mutableLiveData = new ArticleTopActionFunction((OnBackPressedDispatcher)ctx, 20);
            composer1.updateRememberedValue(mutableLiveData);
            applicationContext = mutableLiveData;
          }
          Function0 backLambda = (Function0) applicationContext;
          // The token is read on every run of this body, but it reaches TutorialState only when
          // that state is rebuilt below.
          String str = (String) tutorialActivity3.emailVerifyToken.getValue();
          // rememberNavController keeps one controller for this position across recompositions,
          // which stops the TutorialState below from being rebuilt each time.
          NavHostController it = NavHostControllerKt.rememberNavController(new Navigator[0], composer1, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-708274878, 0, -1, "com.mivalin.meldevel.feature.tutorial.compose.rememberTutorialState (TutorialState.kt:28)");
          }
          boolean controllerChanged = composer1.changed(it);
          Object tutorialState2 = composer1.rememberedValue();
          // The state is keyed on the nav controller alone: if emailVerifyToken later yields a
          // different string while the controller stays the same, the remembered TutorialState
          // keeps the string it was built with.
          if (controllerChanged || tutorialState2 == Composer.Companion.getEmpty()) {
            Object tutorialState3 = new TutorialState(it, str);
            composer1.updateRememberedValue(tutorialState3);
            tutorialState2 = tutorialState3;
          }
          TutorialState tutorialState4 = (TutorialState) tutorialState2;
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
          boolean i3 = composer1.changedInstance(tutorialActivity3);
          Object rememberedReloadAction = composer1.rememberedValue();
          // Keyed on the activity instance, so the third callback for TutorialScaffold is rebuilt
          // only when a different activity object reaches this body.
          if (i3 || rememberedReloadAction == Composer.Companion.getEmpty()) {
            Object tutorialActivity5 = new TutorialActivityAction(tutorialActivity3, 1);
            composer1.updateRememberedValue(tutorialActivity5);
            rememberedReloadAction = tutorialActivity5;
          }
          // Passing 0 as $changed claims nothing about the arguments, so TutorialScaffold asks the
          // composer about each of its three arguments itself.
          TutorialScaffoldKt.TutorialScaffold(backLambda, tutorialState4, (Function0) rememberedReloadAction, composer1, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer1.skipToGroupEnd();
        }
        return unit;
    }
  }
}
