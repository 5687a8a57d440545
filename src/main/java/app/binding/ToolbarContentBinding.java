/*
 * Abstract binding holding a content frame and a toolbar, with no observed fields. Its static
 * inflate builds the custom app web-view activity layout through DataBindingUtil, unattached and
 * without a parent, and returns it typed as this class; the concrete type comes from the layout.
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

public abstract class ToolbarContentBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;

  public final MaterialToolbar toolbar;

  public ToolbarContentBinding(final DataBindingComponent _bindingComponent, final View _root,
      final FrameLayout contentLayout, final MaterialToolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

    /** Inflates the activity_app_web_view_custom layout into its binding. */
    public static ToolbarContentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means no parent layout params are applied, and
        // the caller must attach the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_app_web_view_custom, null, false);
    }
}
