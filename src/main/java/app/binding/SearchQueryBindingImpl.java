/*
 * Concrete binding for the search query card with no expressions. A pass only clears dirtyFlags,
 * while invalidateAll sets it to 1 and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class SearchQueryBindingImpl extends SearchQueryBinding  {
	/**
	 * Only the query layout and flow are mapped, to slots 1 and 2; the card is handed in directly
	 * through the constructor.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.query_layout, 1);
		viewIdMap.put(R.id.query_flow, 2);
	}

	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public SearchQueryBindingImpl(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root, final CardView queryCard, final Flow queryFlow,
			final ConstraintLayout queryLayout) {
		super(bindingComponent, root, queryCard, queryFlow, queryLayout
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
	 * Returns true for every id and stores nothing, since no variable is declared.
	 */
	@Override public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
