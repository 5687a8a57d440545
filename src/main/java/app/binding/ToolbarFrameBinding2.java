/*
 * Abstract binding for a toolbar above a frame layout, with a static helper that inflates a layout
 * into this binding type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarFrameBinding2 extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarFrameBinding2(DataBindingComponent bindingComponent, View root,
      FrameLayout frame, MaterialToolbar toolbar
  ) {
    super((Object) bindingComponent, root, 0);
    this.frame = frame;
    this.toolbar = toolbar;
  }

    /** Inflates the activity_article_search_list layout into its binding. */
    public static ToolbarFrameBinding2 inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout params are not resolved against a
        // container, so the caller must attach binding.getRoot() itself. The result is cast to
        // this type, so the layout must produce a ToolbarFrameBinding2.
        return DataBindingUtil.inflate(inflater, R.layout.activity_article_search_list, null, false);
    }
}
