/*
 * Abstract binding base that exposes a FrameLayout container and a Toolbar, with a static factory
 * that inflates its layout through DataBindingUtil. The constructor stores both views and
 * registers no observable fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameToolbarBindingBase extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    public FrameToolbarBindingBase(View view, FrameLayout frameLayout, Toolbar toolbar, DataBindingComponent dataBindingComponent) {
        super((Object) dataBindingComponent, view, 0);
        this.container = frameLayout;
        this.toolbar = toolbar;
    }

    /** Inflates the activity_premium_subscribe_webview layout into its binding. */
    public static FrameToolbarBindingBase inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the new root is attached to nothing and
        // the caller must add it to a view hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_premium_subscribe_webview, null, false);
    }
}
