/*
 * Binds a toolbar layout by looking its views up from the inflated root instead of receiving them,
 * then marks itself dirty at construction. Its binding cycle only sets and clears a dirty flag,
 * since it has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class BadgeToolbarBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar_navigation_badge, 1);
  }

  @NonNull
  public final FrameLayout badgeContainer;

  public BadgeToolbarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // A count of 2 covers slot 0 and the slot 1 entry from sViewsWithIds; no includes are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private BadgeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.badgeContainer = (FrameLayout) bindings[0];
    this.badgeContainer.setTag(null);
    setRootTag(root);
    // Runs after the field is assigned, so the first scheduled rebind finds it set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts with all bits set. The constructor's call here narrows it to 0x1, so
        // a rebind is pending either way.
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
