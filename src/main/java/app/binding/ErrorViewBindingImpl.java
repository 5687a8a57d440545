/*
 * Concrete binding for an error card with a title, body text and reload button inside a linear
 * layout. It declares no variables, so executeBindings only clears the flag that invalidateAll
 * sets and that hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class ErrorViewBindingImpl extends ActionCardBinding  {
	/**
	 * The error title, body and reload button take slots 1 to 3.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.error_title, 1);
		viewIdMap.put(R.id.error_body, 2);
		viewIdMap.put(R.id.error_reload_button, 3);
	}

	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public ErrorViewBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
			final TextView titleTextView, final MaterialButton buttonButton, final TextView bodyTextView,
			final LinearLayout viewGroup) {
		// Arguments pass through unchanged in ActionCardBinding's order: title, button, body, then
		// the container.
		super(bindingComponent, root, titleTextView, buttonButton, bodyTextView, viewGroup);
	}

	@Override public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override public final boolean hasPendingBindings() {
		synchronized(this) { return dirtyFlags != 0; }
	}

	@Override public final void invalidateAll() {
		synchronized(this) { dirtyFlags = 1; }
		requestRebind();
	}

	/**
	 * Accepts every variable id, ignores the value and returns true.
	 */
	@Override public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * No observable fields are registered, so no field change can mark this binding dirty.
	 */
	@Override public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
