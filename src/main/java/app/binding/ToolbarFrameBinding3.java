/*
 * Abstract data binding base holding a FrameLayout and a MaterialToolbar as final public fields.
 * It has zero observable local fields, so subclasses only add their own rebind logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarFrameBinding3 extends ViewDataBinding
{

    public ToolbarFrameBinding3(DataBindingComponent _bindingComponent, View _root, FrameLayout frame, MaterialToolbar toolbar)
    {
        super((Object)_bindingComponent, _root, 0);
        this.frame = frame;
        this.toolbar = toolbar;
    }

    public final FrameLayout frame;
    public final MaterialToolbar toolbar;
}
