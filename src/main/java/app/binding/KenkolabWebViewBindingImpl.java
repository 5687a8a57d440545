/*
 * Concrete binding for a screen with a toolbar above a frame that holds the content. It binds
 * nothing, so its dirty flag only records an invalidateAll until the next pass clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class KenkolabWebViewBindingImpl extends AppBarFrameBinding  {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// The toolbar takes slot 1 and the content frame slot 2, while the constructor lists the
		// frame first.
		viewIdMap.put(R.id.toolbar, 1);
		viewIdMap.put(R.id.kenkolab_web_view_content, 2);
	}

	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public KenkolabWebViewBindingImpl(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root, final FrameLayout contentFrameLayout,
			final MaterialToolbar toolbar) {
		// Forwards the frame before the toolbar, in the order received.
		super(bindingComponent, root, contentFrameLayout, toolbar);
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
