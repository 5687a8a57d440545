/*
 * Base binding for a screen that has an app bar, a toolbar and a frame container for content; it
 * only stores the three views a subclass passes in. The bar and toolbar are separate fields, so
 * callers can reach each one without a view lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppBarBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public AppBarBindingBase(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, @NonNull final AppBarLayout appBar,
      @NonNull final FrameLayout container, @NonNull final MaterialToolbar toolbar) {
    // Zero local fields, so no observable values are tracked here; any change handling is left to
    // the subclass.
    super((Object) _bindingComponent, _root, 0);
    this.appBar = appBar;
    this.container = container;
    this.toolbar = toolbar;
  }
}
