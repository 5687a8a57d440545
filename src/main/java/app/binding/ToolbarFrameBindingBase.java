/*
 * Abstract binding base that holds a FrameLayout container and a Toolbar, both supplied by the
 * subclass, and registers zero observable fields. Its constructor takes the root view first and
 * the component last.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarFrameBindingBase(View view, FrameLayout frameLayout, Toolbar toolbar, DataBindingComponent dataBindingComponent) {
        super((Object) dataBindingComponent, view, 0);
        this.container = frameLayout;
        this.toolbar = toolbar;
    }
}
