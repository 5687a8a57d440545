/*
 * Holds eight ready-made composable lambdas as static singletons, built once when the class is
 * initialised and then shared by every caller. Each comes from composableLambdaInstance with its
 * own fixed group key, false for the tracked flag, and a dispatcher object built with its own
 * integer. Two dispatcher classes are used, and no integer repeats within either class.
 */
package circle.compose.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;
import com.mivalin.meldevel.ui.compose.ComposeLambdaDispatcher;

public abstract class ChatComposableLambdas {
    /**
     * The first argument is the Compose group key, so changing it changes how the runtime
     * identifies this lambda's group from one composition to the next.
     */
    public static final ComposableLambda bubblePreviewLambda = ComposableLambdaKt.composableLambdaInstance(1422415439, false, new ComposableLambdaDispatcher(23));
    public static final ComposableLambda bubbleSelectedLambda = ComposableLambdaKt.composableLambdaInstance(459195533, false, new ComposableLambdaDispatcher(24));
    public static final ComposableLambda inputBarLambda = ComposableLambdaKt.composableLambdaInstance(456948648, false, new ComposeLambdaDispatcher(16));
    public static final ComposableLambda inputBarEmptyLambda = ComposableLambdaKt.composableLambdaInstance(2122822343, false, new ComposeLambdaDispatcher(17));
    public static final ComposableLambda attachmentMenuLambda = ComposableLambdaKt.composableLambdaInstance(-1156345984, false, new ComposableLambdaDispatcher(25));
    public static final ComposableLambda replyPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-684006338, false, new ComposableLambdaDispatcher(26));
    public static final ComposableLambda deleteDialogLambda = ComposableLambdaKt.composableLambdaInstance(-1935967335, false, new ComposeLambdaDispatcher(18));
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1699797512, false, new ComposeLambdaDispatcher(19));

}
