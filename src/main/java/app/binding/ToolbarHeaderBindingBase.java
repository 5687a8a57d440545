/*
 * Abstract binding base that keeps a single Toolbar passed by the subclass and registers no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHeaderBindingBase extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarHeaderBindingBase(DataBindingComponent dataBindingComponent, View view, Toolbar toolbar) {
        super((Object) dataBindingComponent, view, 0);
        this.toolbar = toolbar;
    }
}
