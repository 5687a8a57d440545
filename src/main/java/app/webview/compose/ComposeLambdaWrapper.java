/*
 * Holds the arguments of a composable call as a Function2 whose first argument is the Composer.
 * The type field picks the target: 0 calls WebViewWithPaths, and any other value calls
 * SettingAppWebViewRoute. Both targets receive the same modifier, paths, enabled flag, title
 * callback and URL-loading callback. The changed flags are adjusted before being handed on.
 */
package app.webview.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import setting.webview.compose.SettingAppWebViewRouteKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Only 0 is matched explicitly, so every nonzero value falls to the SettingAppWebViewRoute
     * branch.
     */
    public final int type;
    public final Modifier modifier;
    public final List paths;
    public final boolean enabled;
    public final Function1 onTitleChanged;
    public final Function1 overrideUrlLoading;
    /**
     * The caller's Compose change-tracking flags. invoke never passes them on as they are: it ORs
     * in 1 and runs the result through updateChangedFlags.
     */
    public final int changed;

    public ComposeLambdaWrapper(Modifier modifier, List paths, boolean enabled, Function1 onTitleChanged, Function1 overrideUrlLoading, int changed, int type) {
        this.type = type;
        this.modifier = modifier;
        this.paths = paths;
        this.enabled = enabled;
        this.onTitleChanged = onTitleChanged;
        this.overrideUrlLoading = overrideUrlLoading;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Re-runs the composable selected by type with the captured arguments.
        switch (this.type) {
            case 0:
                // ORing 1 sets the lowest bit, which marks the call as forced so the composable
                // does not skip. For example, changed 6 becomes 7 before updateChangedFlags.
                AppWebViewComposablesKt.WebViewWithPaths(this.modifier, this.paths, this.enabled, this.onTitleChanged, this.overrideUrlLoading, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SettingAppWebViewRouteKt.SettingAppWebViewRoute(this.modifier, this.paths, this.enabled, this.onTitleChanged, this.overrideUrlLoading, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
