/*
 * Exposes a toolbar and the frame beneath it for a screen layout. A static inflater builds the
 * binding without a parent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppBarFrameBinding
        extends ViewDataBinding {

    public static final int ZERO = 0;

    public final FrameLayout contentFrame;

    public final MaterialToolbar toolbar;

    public AppBarFrameBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            FrameLayout p2,
            MaterialToolbar p3
    )
    {
        super(
                (Object) bindingComponent, root, 0
        );
        this.contentFrame = p2;
        this.toolbar = p3;
    }

    /** Inflates the activity_kenkolab_web_view layout into its binding. */
    public static AppBarFrameBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the returned root is detached and no parent
        // layout params are applied. The caller must add it to a window or container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_kenkolab_web_view, null, false);
    }
}
