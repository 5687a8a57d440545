/*
 * Concrete binding for an answer dialog layout that keeps five of its views as fields and binds no
 * variables or expressions. A binding pass only resets dirtyFlags. invalidateAll sets the flag to
 * 1 and schedules a rebind, and hasPendingBindings reports that until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class AnswerDialogBindingImpl extends AnswerDialogBindingBase  {
	/**
	 * Ten view ids take slots 1 to 10, covering the root, the title texts, the content card and
	 * text, the description, the image and both buttons; the constructor receives five of these
	 * views as arguments.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.dialog_root, 1);
		viewIdMap.put(R.id.title, 2);
		viewIdMap.put(R.id.subtitle, 3);
		viewIdMap.put(R.id.answer_content_card, 4);
		viewIdMap.put(R.id.answer_content, 5);
		viewIdMap.put(R.id.dialog_description, 6);
		viewIdMap.put(R.id.dialog_image, 7);
		viewIdMap.put(R.id.dialog_buttons, 8);
		viewIdMap.put(R.id.dialog_no, 9);
		viewIdMap.put(R.id.dialog_yes, 10);
	}

	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public AnswerDialogBindingImpl(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root, final TextView answerContent,
			final ImageView dialogImage, final MaterialButton dialogNo,
			final ConstraintLayout dialogButtons, final MaterialButton dialogYes
	) {
		super(bindingComponent, root, answerContent, dialogImage, dialogNo, dialogButtons, dialogYes
		);
	}

	@Override public final void executeBindings() {
		// The reset is locked so that a concurrent invalidateAll cannot interleave with it.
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

	/**
	 * No observable fields are registered, so no change callback can mark this binding dirty.
	 */
	@Override public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
