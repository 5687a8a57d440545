/*
 * Exposes one composable lambda, created once at class load with a fixed key, tracking off, and a
 * ComposeLambdaDispatcher built with argument 3 as its body.
 */
package alvono;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.ui.compose.ComposeLambdaDispatcher;

public abstract class ComposeLambdas {
    public static final ComposableLambda mainContent = ComposableLambdaKt.composableLambdaInstance(1833852764, false, new ComposeLambdaDispatcher(3));
}
