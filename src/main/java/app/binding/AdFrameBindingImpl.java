/*
 * Concrete binding for the Compose ad frame layout, which has no variables or expressions. Because
 * of that, a binding pass only clears the flag that invalidateAll raises, and hasPendingBindings
 * reports true while that flag is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class AdFrameBindingImpl extends AdFrameBinding2  {
	/**
	 * Maps the adFrame view id to slot 1 of the bound-views array.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.adFrame, 1);
	}

	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public AdFrameBindingImpl(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root, final ComposeView adFrame) {
		super(bindingComponent, root, adFrame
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
	 * No variables exist here, so every id is accepted, the value is dropped and true is returned.
	 */
	@Override public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
