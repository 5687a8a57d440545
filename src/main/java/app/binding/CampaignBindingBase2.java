/*
 * Base class for the campaign screen binding. It holds the container, the toolbar, the web view
 * refresh binding and the two nested bindings, plus the campaign value that subclasses set through
 * setCampaign. The local field count of 2 reserves slots for the two observed nested bindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.campaign.CampaignFragment;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class CampaignBindingBase2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Written by the subclass's setCampaign and read back in executeBindings, which passes it to the
   * form binding.
   */
  public CampaignFragment mCampaign;

  @NonNull
  public final FrameLayout container;

  /**
   * Not marked non-null, unlike the view fields around it; the subclass still calls methods on it
   * without checking for null.
   */
  public final CampaignFormBindingBase formBinding;

  @NonNull
  public final MaterialToolbar toolbar;

  public final AbstractContainerBinding sideBinding;

  @NonNull
  public final WebViewRefreshBinding toolbarLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public CampaignBindingBase2(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root,
      @NonNull final FrameLayout container,
      @NonNull final WebViewRefreshBinding toolbarLayout, @NonNull final MaterialToolbar toolbar,
      final AbstractContainerBinding sideBinding, final CampaignFormBindingBase formBinding) {
    // Two local fields are reserved, matching the side and form bindings that the subclass watches
    // as ids 0 and 1.
    super((Object) _bindingComponent, _root, 2);
    this.container = container;
    this.formBinding = formBinding;
    this.toolbar = toolbar;
    this.sideBinding = sideBinding;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind; the campaign may be
   * null.
   */
  public abstract void setCampaign(@Nullable CampaignFragment campaign);
}
