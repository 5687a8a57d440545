package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for screens with an app bar, a toolbar and a content frame.
 */
public abstract class AppBarBaseBinding extends ViewDataBinding {

    /**
     * Local field count for ViewDataBinding; no fields are observed.
     */
    public static final int bindingIndex = 0;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public AppBarBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppBarLayout appbar,
            @NonNull FrameLayout content, @NonNull MaterialToolbar toolbar) {
        // All three fields are final and set only here.
        super((Object) bindingComponent, root, bindingIndex);
        this.appbar = appbar;
        this.content = content;
        this.toolbar = toolbar;
    }
}
