/*
 * Abstract binding base that holds a FrameLayout and a MaterialToolbar. It also has a static
 * factory that inflates the one-month campaign subscription layout through DataBindingUtil.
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

public abstract class ToolbarFrameLayoutBinding extends ViewDataBinding
{

    public ToolbarFrameLayoutBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frame, MaterialToolbar toolbar)
    {
        super((Object)_bindingComponent, _root, 0);
        this.frame = frame;
        this.toolbar = toolbar;
    }

    public final FrameLayout frame;
    public final MaterialToolbar toolbar;
    public static final int sLayoutId = 0;

    /** Inflates the activity_premium_subscribe_one_month_campaign layout into its binding. */
    public static ToolbarFrameLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot set to false returns a detached view, so the caller must
        // attach getRoot() itself, for example with setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_premium_subscribe_one_month_campaign, null, false);
    }
}
