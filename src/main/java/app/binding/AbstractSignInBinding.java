/*
 * Base binding for the login_start layout. It exposes primary and secondary Material buttons, a
 * Google SignInButton, a linear progress indicator and a toolbar. The static inflate goes through
 * DataBindingUtil, so the layout-to-binding lookup chooses the concrete subclass, and the result
 * is returned as this base type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class AbstractSignInBinding extends ViewDataBinding {
    /**
     * Always 0, set in a static block, so it is not a compile-time constant and is not inlined
     * into callers.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractSignInBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final MaterialButton primaryButton, final MaterialButton secondaryButton, final SignInButton googleSignInButton, final LinearProgressIndicator progressIndicator, final MaterialToolbar toolbar) {
        super((Object) bindingComponent, root,             0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.googleSignInButton = googleSignInButton;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
    }
    // views
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final SignInButton googleSignInButton;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final MaterialToolbar toolbar;

    /** Inflates the login_start layout into its binding. */
    public static AbstractSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When root is null, no
        // parent layout params are generated. The generic return is inferred as
        // AbstractSignInBinding, so a binding of another type for this layout would fail the cast
        // here.
        return DataBindingUtil.inflate(inflater, R.layout.login_start, root, attachToRoot);
    }
}
