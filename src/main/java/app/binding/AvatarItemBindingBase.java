/*
 * Abstract binding base holding an avatar image and three text views for one row. It tracks no
 * observable local fields and only stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView avatarImage;

  public AvatarItemBindingBase(DataBindingComponent bindingComponent, View root,
      TextView descriptionText, TextView subtitleText, TextView titleText,
      ShapeableImageView avatarImage) {
    // With zero local fields, ViewDataBinding sets up no field listeners for this layout.
    super((Object) bindingComponent, root, 0);
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
  }
}
