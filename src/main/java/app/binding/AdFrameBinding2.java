/*
 * Abstract data binding for a layout whose only bound view is a Compose host, kept as a final
 * field, with no variables and no observable field slots.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdFrameBinding2 extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final ComposeView adFrame;


  public AdFrameBinding2(DataBindingComponent bindingComponent, View root,
      ComposeView adFrame
  ) {
    super((Object) bindingComponent, root, 0);
    this.adFrame = adFrame;
  }

}
