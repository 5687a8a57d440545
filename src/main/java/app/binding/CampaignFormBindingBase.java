/*
 * Base binding for a campaign form with an email field, a title, a logo, and cancel and submit
 * buttons in a button row, all inside a form container. The constructor keeps each view in a final
 * field, and the campaign reaches the form from the parent campaign binding through setCampaign.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.campaign.CampaignFragment;
import com.google.android.material.button.MaterialButton;

public abstract class CampaignFormBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the campaign given by setCampaign. The parent binding calls setCampaign when its own
   * campaign changes or when all of its bindings are invalidated.
   */
  public CampaignFragment mCampaign;

  public CampaignFormBindingBase(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root,
      @NonNull final MaterialButton cancelButton, @NonNull final EditText emailField,
      @NonNull final TextView titleText, @NonNull final LinearLayout buttonContainer,
      @NonNull final MaterialButton submitButton, @NonNull final ImageView logoImage,
      @NonNull final LinearLayout formContainer) {
    // No observable fields are registered, so the form reacts only when its variable is set
    // explicitly.
    super((Object) _bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.emailField = emailField;
    this.titleText = titleText;
    this.buttonContainer = buttonContainer;
    this.submitButton = submitButton;
    this.logoImage = logoImage;
    this.formContainer = formContainer;
  }

  /**
   * May receive null; what happens on null is up to the implementing subclass.
   */
  public abstract void setCampaign(@Nullable CampaignFragment campaign);
}
