/*
 * Binds the campaign layout with one tracked content view and no variables. invalidateAll sets the
 * single 0x1 bit and requests a rebind, and executeBindings only clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class CampaignContentBinding extends CampaignBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // campaign_content takes slot 1; the root FrameLayout itself comes in through the constructor.
    sViewsWithIds.put(R.id.campaign_content, 1);
  }

  public CampaignContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      FrameLayout campaignRoot) {
    super(bindingComponent, root, campaignRoot);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as handled, and nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
