/*
 * Base data binding for the social share layout. It keeps the Facebook, Twitter, LINE and share
 * buttons, the featureContent frame, the socialFooter row and an AppCompat toolbar. The
 * constructor passes the component and the root to ViewDataBinding with zero observable local
 * fields and stores the seven views as final fields, for subclasses and callers to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding of SocialShareBindingBase (SocialShareBinding): holds the views that the layout binds.
 */
public abstract class SocialShareBindingBase extends ViewDataBinding {
  public final MaterialButton facebookButton;
  public final FrameLayout featureContent;
  public final MaterialButton twitterButton;
  public final MaterialButton lineButton;
  public final LinearLayout socialFooter;
  public final Toolbar toolbar;
  public final MaterialButton shareButton;

  public SocialShareBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton facebookButton, FrameLayout featureContent, MaterialButton twitterButton, MaterialButton lineButton, LinearLayout socialFooter, Toolbar toolbar, MaterialButton shareButton) {
    super((Object) bindingComponent, root, 0);
    this.facebookButton = facebookButton;
    this.featureContent = featureContent;
    this.twitterButton = twitterButton;
    this.lineButton = lineButton;
    this.socialFooter = socialFooter;
    this.toolbar = toolbar;
    this.shareButton = shareButton;
  }
}
