/*
 * Holds a web-view screen inside a drawer layout, with a toolbar and a content column, and binds
 * no variables. invalidateAll sets the dirty flag to 1 and requests a rebind; executeBindings
 * clears it without touching any view, and hasPendingBindings reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class MainWebBinding extends BrochureWebViewBinding {
  /**
   * Maps the root layout, toolbar and content column to slots 2, 3 and 4; no id in this map uses
   * slot 1.
   */
  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.root_layout, 2);
      viewIdMap.put(R.id.toolbar, 3);
      viewIdMap.put(R.id.app_web_view_content, 4);
  }
  public long mDirtyFlags;

  /**
   * The web-view root, drawer layout, content column and toolbar are passed straight to the base
   * class in this order.
   */
  public MainWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      FrameLayout appWebViewRoot, DrawerLayout rootLayout,
      LinearLayout appWebViewContent, MaterialToolbar toolbar) {
    super(bindingComponent, root, appWebViewRoot, rootLayout, appWebViewContent, toolbar);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // All variable ids are accepted; the value is ignored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
    return false;
  }
}
