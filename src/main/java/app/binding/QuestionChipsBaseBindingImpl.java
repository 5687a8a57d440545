/*
 * Pushes a QuestionItemModel into the question row's views. setViewModel stores the model, marks
 * the binding dirty and asks for a rebind. executeBindings later clears the flag, takes the model
 * under the same lock, and writes text and visibility to the title, label, value and chip views.
 * hasPendingBindings reports the flag, and invalidateAll sets it again so the next pass rewrites
 * everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.question.QuestionItemModel;

/**
 * Binding of list_item_question_without_card: shows a QuestionItemModel (the question's text, the
 * asker's name, the time since it was asked, its image when it has one and its status label).
 */
public final class QuestionChipsBaseBindingImpl extends QuestionChipsBaseBinding {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.chip, 1);
		viewIdMap.put(R.id.title_text, 2);
		viewIdMap.put(R.id.thumbnail, 3);
		viewIdMap.put(R.id.icon, 4);
		viewIdMap.put(R.id.label_text, 5);
		viewIdMap.put(R.id.value_text, 6);
	}

	public long dirtyFlags;

	public QuestionChipsBaseBindingImpl(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root, final TextView titleText, final Chip chip, final ImageView thumbnail,
			final TextView labelText, final TextView valueText, final ImageView icon) {
		super(bindingComponent, root, titleText, chip, thumbnail, labelText, valueText, icon);
	}

	@Override public final void setViewModel(@Nullable final QuestionItemModel viewModel) {
		mViewModel = viewModel;
		// This lock matches the ones in executeBindings and hasPendingBindings, so the flag and
		// the model read there stay consistent with this write.
		synchronized(this) { dirtyFlags = 1; }
		requestRebind();
	}

	@Override public final void executeBindings() {
		final QuestionItemModel model;
		synchronized(this) {
			dirtyFlags = 0;
			model = mViewModel;
		}
		// With no model, the views keep whatever they last showed.
		if (model == null) {
			return;
		}
		titleText.setText(model.summary);
		labelText.setText(model.firstAnswer);
		valueText.setText(model.createdAt);
		// Hidden views use GONE, so they take no space. For example, hasTime false collapses the
		// value text entirely.
		valueText.setVisibility(model.hasTime ? View.VISIBLE : View.GONE);
		thumbnail.setVisibility(model.hasImage ? View.VISIBLE : View.GONE);
		chip.setVisibility(model.statusIconRes != null ? View.VISIBLE : View.GONE);
		// The icon is set only when present, since a null statusIconRes cannot be unboxed into the
		// int that setChipIconResource takes.
		if (model.statusIconRes != null) {
			chip.setChipIconResource(model.statusIconRes);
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
	 * Returns false for every variable id, so only setViewModel changes the model.
	 */
	@Override public final boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
