/*
 * Base binding for a layout with a toolbar above a frame container; the static inflate method
 * creates it from a layout resource without attaching it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarContainerBinding
    extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  public final FrameLayout container;

  public final Toolbar toolbar;

  /**
   * The binding component comes last in this constructor, after the root and the two views.
   */
  public AbstractToolbarContainerBinding(final View _root,
                                         final FrameLayout container,
                                         final Toolbar toolbar,
                                         final DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.toolbar = toolbar;
  }

    /** Inflates the activity_point_campaign layout into its binding. */
    public static AbstractToolbarContainerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the caller must attach getRoot() to a view hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_point_campaign, null, false);
    }
}
