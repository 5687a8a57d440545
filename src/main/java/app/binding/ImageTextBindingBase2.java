/*
 * Base binding for a dialog layout with an optional icon image and an optional label text. The
 * static inflate method creates it from one fixed layout resource without a parent.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Both views are nullable, so callers have to check them before use.
   */
  @Nullable
  public final ImageView iconImage;

  @Nullable
  public final TextView labelText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageTextBindingBase2(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, @Nullable final ImageView iconImage,
      @Nullable final TextView labelText) {
    // No observable fields are registered for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

    /** Inflates the mamari_point_notify_get_points_dialog layout into its binding. */
    public static ImageTextBindingBase2 inflate(LayoutInflater inflater) {
        // Inflating with a null parent and no attachment means the root's layout params are not
        // resolved against any container; the caller has to add the root view somewhere, for
        // example as the content of a dialog.
        return DataBindingUtil.inflate(inflater, R.layout.mamari_point_notify_get_points_dialog, null, false);
    }
}
