/*
 * Creates five ComposableLambda instances once, when the class initializes, and keeps them in
 * static fields for reuse. Each composableLambdaInstance call pairs a fixed int key with a block
 * object, and false marks the lambda as not tracked.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda;
import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;

public abstract class ComposableLambdaHolderC {
   public static final ComposableLambda profileHeaderContent = ComposableLambdaKt.composableLambdaInstance(-216850056, false, new ComposeLambda(27));
   public static final ComposableLambda profileBodyContent = ComposableLambdaKt.composableLambdaInstance(748477905, false, new ComposeLambda(28));
   public static final ComposableLambda videoScrollableContent = ComposableLambdaKt.composableLambdaInstance(-1497529278, false, new ComposableLambdaDispatcher(13));
   public static final ComposableLambda profileFooterContent = ComposableLambdaKt.composableLambdaInstance(1021003419, false, new ComposeLambda(29));
   /**
    * Unlike the four above, this block comes from ComposeLambdaDispatcher in this package.
    */
   public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(359413946, false, new ComposeLambdaDispatcher(0));
}
