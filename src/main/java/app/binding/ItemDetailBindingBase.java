/*
 * Base binding for an item detail row or card made of date, price, subtitle and title texts, an
 * icon and a shapeable photo image. The constructor only stores the six views in final fields for
 * subclasses and callers to use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemDetailBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemDetailBindingBase(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, @NonNull final TextView dateText,
      @NonNull final TextView priceText, @NonNull final TextView subtitleText,
      @NonNull final TextView titleText, @NonNull final ImageView iconImage,
      @NonNull final ShapeableImageView photoImage) {
    // Zero local fields: none of the six views is bound to observable data here.
    super((Object) _bindingComponent, _root, 0);
    // Arguments come in as date, price, subtitle, title, icon, photo, so a caller must keep that
    // order when passing views.
    this.dateText = dateText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.photoImage = photoImage;
  }
}
