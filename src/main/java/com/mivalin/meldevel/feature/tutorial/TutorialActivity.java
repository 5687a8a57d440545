package com.mivalin.meldevel.feature.tutorial;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.ServiceAvailabilityController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

/** The tutorial screen: hosts the tutorial's compose navigation ({@link TutorialContent}). */
public final class TutorialActivity extends TutorialActivityBase {
  // Injected by ContextAvailableInjector (case 27).
  public ServiceAvailabilityController serviceAvailabilityState;

  // The e-mail verification token the screen was opened with ("token" extra), or null.
  public final Lazy<String> emailVerifyToken = LazyKt.lazy(() -> getIntent().getStringExtra("token"));

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1967991350, true, new TutorialContent(this, 0)));
  }
}
