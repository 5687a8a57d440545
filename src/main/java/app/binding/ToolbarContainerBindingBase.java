/*
 * Base binding for the contact layout that holds a toolbar and a frame container. Its static
 * inflate method creates the binding from the fixed layout resource, without a parent.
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

public abstract class ToolbarContainerBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarContainerBindingBase(@NonNull final View _root,
      @NonNull final FrameLayout container, @NonNull final Toolbar toolbar,
      @NonNull final DataBindingComponent _bindingComponent) {
    // The component is passed to the base class first even though the constructor takes it as its
    // last argument.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.toolbar = toolbar;
  }

    /** Inflates the activity_contact layout into its binding. */
    public static ToolbarContainerBindingBase inflate(LayoutInflater inflater) {
        // The view is inflated without a parent and not attached, so the caller has to place the
        // root, for example with setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact, null, false);
    }
}
