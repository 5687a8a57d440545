/*
 * Formats a beginner message from the bound model's nickname into the message text view. Setting
 * the model registers it for change callbacks and marks bit 1 dirty. A model change or
 * invalidateAll also marks the binding dirty, and executeBindings then rebuilds the string from a
 * resource and writes it into the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.question.QuestionItemViewModel;

public final class BeginnerMessageBindingImpl extends BeginnerMessageBinding  {
	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public BeginnerMessageBindingImpl(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root, final TextView message, final CardView card) {
		super(bindingComponent, root, message, card
		);
	}

	@Override public final void executeBindings() {
		final long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final QuestionItemViewModel beginnerModel = this.beginnerModel;
		String beginnerMessageStringBeginnerModelValueJavaLangObjectNull = null;
		// Mask 3 covers the model bit (1) and the full-invalidation bit (2). For example, after
		// invalidateAll dirtyFlags is 2, and 2 & 3 = 2, so the text is rebuilt.
		if ((dirtyFlags & 3) != 0) {
			// A null model passes a null nickname into the format arguments; the update still runs
			// rather than being skipped.
			final String javaLangStringBeginnerModelValue = (beginnerModel != null) ? beginnerModel.getNickname() : null;
			beginnerMessageStringBeginnerModelValueJavaLangObjectNull = message.getResources().getString(R.string.question_show_beginner_message, javaLangStringBeginnerModelValue);
		}

		if ((dirtyFlags & 3) != 0) {
			TextViewBindingAdapter.setText(this.message, beginnerMessageStringBeginnerModelValueJavaLangObjectNull);
		}
	}

	@Override public final boolean hasPendingBindings() {
		synchronized(this) { return dirtyFlags != 0; }
	}

	@Override public final void invalidateAll() {
		synchronized(this) { dirtyFlags = 2; }
		requestRebind();
	}

	@Override public final boolean setVariable(final int variableId, @Nullable final Object variable) {
		// 12 is the only variable id this layout answers to; any other id returns false, so the
		// caller knows the value was not applied.
		if (12 == variableId) {
			setBeginnerModel((QuestionItemViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeBeginnerModel((QuestionItemViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeBeginnerModel(@Nullable final QuestionItemViewModel beginnerModel, final int fieldId) {
		// Only field id 0 marks the model dirty; changes reported under any other id are ignored
		// and return false.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override public final void setBeginnerModel(@Nullable final QuestionItemViewModel beginnerModel) {
		// Registering at local id 0 routes later change callbacks from this model through
		// onFieldChange to onChangeBeginnerModel.
		updateRegistration(0, beginnerModel);
		this.beginnerModel = beginnerModel;
		synchronized(this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}
}
