package app.dailymessage;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;

public abstract class ComposableLambdas {

    /**
     * Each number is the lambda's composition group key, and all three must stay distinct.
     * The contraception dialog's caption, OK and Cancel label: ComposableLambdaDispatcher kinds 18 to 20, as in
     * composables.ComposableLambdas.
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(
            729268516, false, new ComposableLambdaDispatcher(18));

    public static final ComposableLambda overlayLambda = ComposableLambdaKt.composableLambdaInstance(
            302759234, false, new ComposableLambdaDispatcher(19));

    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(
            -899772321, false, new ComposableLambdaDispatcher(20));
}
