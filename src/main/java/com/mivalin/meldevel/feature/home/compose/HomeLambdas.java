/*
 * Creates seven ComposableLambda singletons once, at class initialization, each binding an integer
 * key to a block. Six of the blocks are ComposeLambda instances and one is a ComposableLambda2.
 */
package com.mivalin.meldevel.feature.home.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2;
import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambda;

/** ホーム画面の Composable ラムダ定義 */
public abstract class HomeLambdas {
  /**
   * Each int given to ComposeLambda or ComposableLambda2 is read by that class. The same 6 goes to
   * both classes here, in headerContent and chatItemContent, and every instance passes false as
   * the tracked argument.
   */
  public static final ComposableLambda headerContent =
      ComposableLambdaKt.composableLambdaInstance(339489539, false, new ComposeLambda(6));
  public static final ComposableLambda chatItemContent =
      ComposableLambdaKt.composableLambdaInstance(-1873523437, false, new ComposableLambda2(6));
  public static final ComposableLambda circleContent =
      ComposableLambdaKt.composableLambdaInstance(-1255899800, false, new ComposeLambda(7));
  public static final ComposableLambda tabContent =
      ComposableLambdaKt.composableLambdaInstance(-826538261, false, new ComposeLambda(8));
  public static final ComposableLambda emptyContent =
      ComposableLambdaKt.composableLambdaInstance(1937012012, false, new ComposeLambda(9));
  public static final ComposableLambda footerContent =
      ComposableLambdaKt.composableLambdaInstance(405594989, false, new ComposeLambda(10));
  public static final ComposableLambda sheetContent =
      ComposableLambdaKt.composableLambdaInstance(1338629463, false, new ComposeLambda(11));
}
