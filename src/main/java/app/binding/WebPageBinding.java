/*
 * Binds a web page layout with a toolbar, a swipe-to-refresh wrapper and a WebView, passing the
 * caller's local field count straight to the base. Its binding cycle only sets bit 0x1 in
 * invalidateAll and clears it in executeBindings; no view is touched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivalin.meldevel.R;

public final class WebPageBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swipelayout, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  /**
   * This constructor takes the component as a plain Object and lets the caller choose how many
   * local fields the base allocates.
   */
  public WebPageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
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
