/*
 * Holds one static ComposableLambda, built once at class initialization with tracked set to false,
 * wrapping the block that ComposeLambdaKt.getComposeLambdaBottomTabDestinationCampaignTopItem
 * returns.
 */
package com.mivalin.meldevel.feature.home.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaKt;

/** Composable lambda holder. */
public abstract class PlaceholderLambdas {
  public static final ComposableLambda composableContent =
      ComposableLambdaKt.composableLambdaInstance(720590387, false, ComposeLambdaKt.getComposeLambdaBottomTabDestinationCampaignTopItem());
}
