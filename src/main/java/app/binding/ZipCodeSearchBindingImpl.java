/*
 * Concrete binding for a zip code search form with title and body text, an image, an input field,
 * an error line, a progress indicator, and search and skip buttons. It binds no variables, so its
 * flag only records an invalidateAll until executeBindings clears it.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class ZipCodeSearchBindingImpl extends LoginFormBinding  {
	/**
	 * Ten ids take slots 1 to 10. The constructor receives five of those views: the error text,
	 * the progress indicator, both buttons and the edit text.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.title_text, 1);
		viewIdMap.put(R.id.body_text, 2);
		viewIdMap.put(R.id.eye_catch_image, 3);
		viewIdMap.put(R.id.zip_code_edit_text_layout, 4);
		viewIdMap.put(R.id.zip_code_edit_text, 5);
		viewIdMap.put(R.id.space, 6);
		viewIdMap.put(R.id.error_text, 7);
		viewIdMap.put(R.id.progress, 8);
		viewIdMap.put(R.id.search_button, 9);
		viewIdMap.put(R.id.skip_button, 10);
	}

	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public ZipCodeSearchBindingImpl(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root, final TextView errorText,
			final CircularProgressIndicator progress, final MaterialButton searchButton,
			final MaterialButton skipButton, final TextInputEditText zipCodeEditText
	) {
		// The views go to LoginFormBinding in the order received.
		super(bindingComponent, root, errorText, progress, searchButton, skipButton, zipCodeEditText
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
		// Assigns the flag rather than ORing it, since 1 is the only bit this binding uses.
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
