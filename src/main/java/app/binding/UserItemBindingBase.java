/*
 * Abstract binding base storing a user row's description text, icon, name text and rounded photo
 * in final fields, with no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView photoView;

  public UserItemBindingBase(DataBindingComponent bindingComponent, View root,
      TextView descriptionText, ImageView iconView, TextView nameText,
      RoundedImageView photoView) {
    // With zero local fields, the base watches no observable on this binding's behalf.
    super((Object) bindingComponent, root, 0);
    this.descriptionText = descriptionText;
    this.iconView = iconView;
    this.nameText = nameText;
    this.photoView = photoView;
  }
}
