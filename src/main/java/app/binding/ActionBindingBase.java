/*
 * Holds typed references to a title text, an icon image and a material action button for a Data
 * Binding layout. Subclasses receive the three views through the constructor and keep them in
 * final fields, and the static inflate method builds the concrete binding from one fixed layout
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionBindingBase(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, @NonNull final TextView titleText,
      @NonNull final ImageView iconImage, @NonNull final MaterialButton actionButton) {
    // A local field count of zero means the base class watches no observable fields for this
    // binding.
    super((Object) _bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
  }

    /** Inflates the diagnosis_child_data_guidance layout into its binding. */
    public static ActionBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is returned as ActionBindingBase, so the fixed layout must produce a binding
        // of this type or a subclass, or the call fails at runtime with a class cast error.
        return DataBindingUtil.inflate(inflater, R.layout.diagnosis_child_data_guidance, root, attachToRoot);
    }
}
