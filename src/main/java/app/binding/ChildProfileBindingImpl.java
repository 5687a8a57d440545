/*
 * Concrete binding for a child profile summary with two icons, a birthday text and a message, and
 * no variables or expressions. It only tracks whether a rebind is pending, through dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class ChildProfileBindingImpl extends ProfileSummaryBinding  {
	/**
	 * Slots 1 to 4 go in the order user icon, sex icon, birthday, message, while the constructor
	 * takes the sex icon before the user icon.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.user_icon, 1);
		viewIdMap.put(R.id.sex_icon, 2);
		viewIdMap.put(R.id.child_display_birthday, 3);
		viewIdMap.put(R.id.message, 4);
	}

	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public ChildProfileBindingImpl(final View root, final ImageView sexIcon,
			final ImageView userIcon, final TextView childDisplayBirthday,
			final TextView message, @NonNull final DataBindingComponent bindingComponent) {
		// Here the root comes first and the binding component last, and the arguments are
		// forwarded in that same order.
		super(root, sexIcon, userIcon, childDisplayBirthday, message, bindingComponent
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

	@Override public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
