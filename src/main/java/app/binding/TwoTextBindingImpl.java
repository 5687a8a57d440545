/*
 * Tracks only whether a rebind is pending for the title-and-body row. invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings reads it, and executeBindings resets it without
 * touching either text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

/**
 * Binding of the list_item_question_show_answer_request_description layout: a title and a body, with
 * no variables. A rebind only clears the dirty flag.
 */
public final class TwoTextBindingImpl extends TwoTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.body_text, 2);
  }

  public long mDirtyFlags;

  public TwoTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      TextView titleText, TextView bodyText) {
    super(bindingComponent, root, titleText, bodyText);
  }

  @Override
  public final void invalidateAll() {
    // The lock is shared with hasPendingBindings and executeBindings, because a long write is not
    // atomic in Java without it.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable as accepted, yet stores none of them.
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
}
