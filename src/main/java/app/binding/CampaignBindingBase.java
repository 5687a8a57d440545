/*
 * Abstract binding base exposing the campaign layout's root FrameLayout, with a static factory
 * that inflates that layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CampaignBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout campaignRoot;

  public CampaignBindingBase(DataBindingComponent bindingComponent, View root,
      FrameLayout campaignRoot) {
    super((Object) bindingComponent, root, 0);
    this.campaignRoot = campaignRoot;
  }

    /** Inflates the activity_campaign layout into its binding. */
    public static CampaignBindingBase inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached, so the caller must place
        // it; the generic result is cast to this type on return.
        return DataBindingUtil.inflate(inflater, R.layout.activity_campaign, null, false);
    }
}
