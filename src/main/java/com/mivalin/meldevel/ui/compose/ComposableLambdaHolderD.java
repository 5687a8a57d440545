/*
 * Holds a single ComposableLambda, built once at class initialization from a fixed key, untracked,
 * with its block object.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderD {
   public static final ComposableLambda textSelectionContent = ComposableLambdaKt.composableLambdaInstance(1039088222, false, new androidx.compose.foundation.text.selection.g_2(5));
}
