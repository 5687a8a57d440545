/*
 * Abstract binding base that registers zero observable local fields with ViewDataBinding and
 * exposes the ComposeView given at construction as adView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdBindingBase extends ViewDataBinding {
  @NonNull
  public final ComposeView adView;

  public AdBindingBase(DataBindingComponent bindingComponent, View root,
      ComposeView adView) {
    super((Object) bindingComponent, root, 0);
    this.adView = adView;
  }
}
