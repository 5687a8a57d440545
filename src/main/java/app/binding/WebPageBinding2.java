/*
 * Binding for a web page layout with a toolbar, a swipe refresh layout and a WebView that binds no
 * data; its dirty flag only tracks whether invalidateAll has run since the last rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class WebPageBinding2 extends WebPageBindingBase {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Three view ids map to positions 1 to 3.
    VIEW_IDS.put(R.id.toolbar, 1);
    VIEW_IDS.put(R.id.refresh_layout, 2);
    VIEW_IDS.put(R.id.web_view, 3);
  }

  public long mDirtyFlags;

  public WebPageBinding2(final DataBindingComponent bindingComponent,
                         final View root, final SwipeRefreshLayout refreshLayout,
                         final MaterialToolbar toolbar, final WebView webView) {
    // The superclass takes the refresh layout before the toolbar and the web view.
    super(bindingComponent, root, refreshLayout, toolbar, webView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is scheduled only after the flag is set, so the rebind finds work pending.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
                                     final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // nothing is bound, only the pending flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
