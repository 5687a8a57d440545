/*
 * Base binding for a screen with an app bar, a toolbar, a save button and a list, holding each
 * view as a public final field; the static inflate method builds an instance from a layout
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractChildListBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  public final AppBarLayout appbar;

  public final RecyclerView childListView;

  public final Button saveButton;

  public final MaterialToolbar toolbar;

  public AbstractChildListBinding(
      final DataBindingComponent bindingComponent,
      final View root_, final AppBarLayout appbar,
      final RecyclerView childListView,
      final Button saveButton,
      final MaterialToolbar toolbar) {
    // No observable fields are tracked, so the local field count is 0.
    super((Object) bindingComponent, root_, 0);
    this.appbar = appbar;
    this.childListView = childListView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

    /** Inflates the activity_user_edit layout into its binding. */
    public static AbstractChildListBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToParent false leaves the root detached, so the caller must
        // add getRoot() to its own hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_edit, null, false);
    }
}
