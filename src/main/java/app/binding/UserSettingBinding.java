/*
 * Abstract binding for a user settings form: it holds a birthday spinner, three text inputs, a
 * region button and a user icon, and keeps three bound values that subclasses write through the
 * abstract setters. The setters only define what can be set; the subclass decides which views each
 * value reaches and when.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.user.UserEditState;
import com.mivalin.meldevel.util.view.DateSpinner;
import com.google.android.material.textfield.TextInputEditText;

public abstract class UserSettingBinding extends ViewDataBinding {
  /**
   * Written by setUser: the state whose fields fill the inputs and, in the form subclass, receives
   * edits back from them; may be null.
   */
  public UserEditState mUser;

  /**
   * Written by setDisplayData: the user's region as the region row shows it; empty while none is set.
   */
  public String mDisplayData;

  /**
   * Written by setRegionName: the region button's label.
   */
  public String mRegionName;

  public final DateSpinner birthdaySpinner;

  /**
   * In the form subclass the first, second and third inputs carry the user's email, name and
   * profile, in that order.
   */
  public final TextInputEditText firstTextInput;

  public final TextInputEditText secondTextInput;

  public final TextInputEditText thirdTextInput;

  public final Button regionSettingButton;

  public final ImageView userIcon;

  public UserSettingBinding(final DataBindingComponent _bindingComponent, final View _root,
      final DateSpinner birthdaySpinner, final TextInputEditText firstTextInput,
      final TextInputEditText secondTextInput, final TextInputEditText thirdTextInput,
      final Button regionSettingButton, final ImageView userIcon) {
    super((Object) _bindingComponent, _root, 0);
    this.birthdaySpinner = birthdaySpinner;
    this.firstTextInput = firstTextInput;
    this.secondTextInput = secondTextInput;
    this.thirdTextInput = thirdTextInput;
    this.regionSettingButton = regionSettingButton;
    this.userIcon = userIcon;
  }

  /**
   * In the form subclass a null user makes the next rebind write null into the three inputs and
   * the helper text, and edits are no longer stored.
   */
  public abstract void setUser(@Nullable UserEditState user);

  public abstract void setDisplayData(@Nullable String displayData);

  public abstract void setRegionName(@Nullable String regionName);
}
