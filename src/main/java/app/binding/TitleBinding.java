/*
 * Holds a frame with a title text view. The public constructor collects views with mapBindings
 * into a two-slot array: slot 0 holds the frame kept as rootLayout, and slot 1 the title found
 * through the view-id map. The private constructor hands the title to the base class, clears the
 * frame's tag, records the root and calls invalidateAll, so a first rebind is already pending
 * before any caller sets anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;

public final class TitleBinding extends TitleBindingBase {
  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.title, 1);
  }
  /**
   * Starts at -1 so every bit is dirty until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1;
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public TitleBinding(@NonNull View view, DataBindingComponent bindings) {
    // 2 is the size of the bindings array: slot 0 for the frame, slot 1 for the title.
    this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 2, null, viewIdMap));
  }

  private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);

    rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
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
    // Every id reports success; nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
