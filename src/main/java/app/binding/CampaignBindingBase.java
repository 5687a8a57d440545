package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the FrameLayout root of a campaign block. It is assigned once, and no local fields are
 * observed.
 */
public abstract class CampaignBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout campaignRoot;

  public CampaignBindingBase(DataBindingComponent bindingComponent, View root,
      FrameLayout campaignRoot) {
    super((Object) bindingComponent, root, 0);
    this.campaignRoot = campaignRoot;
  }
}
