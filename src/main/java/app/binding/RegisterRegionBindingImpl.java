/*
 * Concrete binding for the region registration prompt. It has nothing to bind, so invalidateAll
 * only sets a flag that hasPendingBindings reports until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class RegisterRegionBindingImpl extends RegisterRegionBinding  {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// The title takes slot 1, and the register_region_button id, the view held in the
		// registerButton field, takes slot 2.
		viewIdMap.put(R.id.title, 1);
		viewIdMap.put(R.id.register_region_button, 2);
	}

	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public RegisterRegionBindingImpl(final View root, final TextView title,
			@NonNull final DataBindingComponent bindingComponent, final MaterialButton registerButton) {
		super(root, title, bindingComponent, registerButton
		);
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
	 * Every variable id is accepted and its value ignored.
	 */
	@Override public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
