/*
 * Binds a web view screen's back and forward buttons to two Boolean variables and keeps a nested
 * ActionCardBinding, navigationBar, in step with it. The setters store a value, set a dirty bit
 * and request a rebind; executeBindings clears the bits under the lock, updates only the buttons
 * whose bit is set and runs the nested binding's pending work on each pass. The bits are 0x1 for a
 * navigationBar change, 0x2 for refreshing, 0x4 for loading and 0x8 for full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.ui.webview.NestedWebView;
import com.google.android.material.button.MaterialButton;

public final class WebViewBinding2 extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        // Seven slots in all: the view_error layout is included under slot 0 at slot 3, and
        // idToIndex gives slots 4 to 6 to views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"view_error"}, new int[]{3}, new int[]{R.layout.view_error});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.refresh_layout, 4);
        idToIndex.put(R.id.web_view, 5);
        idToIndex.put(R.id.history, 6);
    }

    @Override
    public void setRefreshing(@androidx.annotation.Nullable Boolean value) {
        this.mRefreshing = value;
        synchronized (this) {
            // Bit 0x2 makes the next pass rewrite only backButton; notifyPropertyChanged(2)
            // reports variable id 2 to listeners.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(@androidx.annotation.Nullable Boolean value) {
        this.mLoading = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean backEnabled;
        boolean forwardEnabled;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean refreshingValue = this.mRefreshing;
        Boolean loadingValue = this.mLoading;
        // 0xa is the refreshing bit 0x2 plus the invalidate bit 0x8. Example: after
        // setLoading(true) alone, flags is 0x4, so this test fails and backButton is left
        // untouched while forwardButton is enabled.
        if ((flags & 0xa) == 0) {
            backEnabled = false;
        } else {
            // A null Boolean unboxes to false, which disables the button.
            backEnabled = ViewDataBinding.safeUnbox(refreshingValue);
        }
        if ((flags & 0xc) == 0) {
            forwardEnabled = false;
        } else {
            forwardEnabled = ViewDataBinding.safeUnbox(loadingValue);
        }
        if ((flags & 0xa) != 0L) {
            this.backButton.setEnabled(backEnabled);
        }
        if ((flags & 0xc) != 0L) {
            this.forwardButton.setEnabled(forwardEnabled);
        }
        // Runs on every pass whatever bits were set, so the nested binding's pending work is
        // flushed together with this binding's.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, since this binding's
        // executeBindings is what flushes it.
        if (this.navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 0x8 lies in both button masks, so both buttons are
            // rewritten on the next pass, and the nested binding is invalidated as well.
            this.dirtyFlags = 0x8L;
        }
        this.navigationBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavigationBar((ActionCardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setRefreshing((Boolean) variable);
                return true;
            case 3:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    private boolean onChangeNavigationBar(ActionCardBinding navigationBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so that LiveData inside the nested binding is observed with the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    public WebViewBinding2(DataBindingComponent component, View view, LinearLayout layout, MaterialButton backButton,
            MaterialButton forwardButton, ActionCardBinding navigationBar, SwipeRefreshLayout refreshLayout, NestedWebView webView) {
        super(component, view, layout, backButton, forwardButton, navigationBar, refreshLayout, webView);
    }
}
