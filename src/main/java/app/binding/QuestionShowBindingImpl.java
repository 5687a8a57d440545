/*
 * Binds the question detail screen and forwards its two variables into the nested comment form
 * binding. Each setter stores its value, raises a dirty bit, notifies its variable id and requests
 * a rebind. executeBindings snapshots and clears the bits, then pushes the view model or event
 * handler into the form when its bit or the full-rebind bit is set, and finally runs the form's
 * own bindings. Pending state, invalidation and the lifecycle owner are all passed through to the
 * child, so both bindings stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.question.ObservableQuestionState;
import com.mivalin.meldevel.feature.question.QuestionFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class QuestionShowBindingImpl extends QuestionShowBinding  {

	/**
	 * Seven view slots in all; the static block declares that the view at slot 1 contains the
	 * included comment form layout at slot 2.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

	static {
		includedLayouts.setIncludes(1,new String[] { "view_question_show_input_comment_form" }, new int[] { 2 }, new int[] {R.layout.view_question_show_input_comment_form});
	}


	/**
	 * The remaining plain views, app bar, toolbar, swipe refresh and list, take slots 3 to 6.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.appbar, 3);
		viewIdMap.put(R.id.toolbar, 4);
		viewIdMap.put(R.id.swipe_refresh, 5);
		viewIdMap.put(R.id.question_show_list, 6);
	}

	// bit 0: viewModel, bit 1: inputCommentForm, bit 2: eventHandler, bit 3: full rebind
	public long dirtyFlags;

	@SuppressWarnings("this-escape")
	public QuestionShowBindingImpl(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root, final AppBarLayout appBar, final QuestionInputFormBinding inputCommentForm,
			final FrameLayout container, final RecyclerView questionList,
			final SwipeRefreshLayout swipeRefresh, final MaterialToolbar toolbar) {
		super(bindingComponent, root, appBar, inputCommentForm, container, questionList, swipeRefresh, toolbar
		);
	}

	@Override public final void setEventHandler(@Nullable final QuestionFragment eventHandler) {
		// The event handler is not registered with updateRegistration, so only this setter marks
		// it dirty and changes inside the handler are never observed.
		this.eventHandler = eventHandler;
		synchronized(this) {
			dirtyFlags |= 4;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override public final void setViewModel(@Nullable final ObservableQuestionState viewModel) {
		// Registering at local id 0 routes the view model's change callbacks to onChangeViewModel,
		// which sets the same bit as this setter.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override public final void executeBindings() {
		final long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final QuestionFragment eventHandler = this.eventHandler;
		final ObservableQuestionState viewModel = this.viewModel;
		// Bit 8 forces both values down after invalidateAll. For example, dirtyFlags 5 (view model
		// and event handler) passes both checks, while 2 passes neither.
		if ((dirtyFlags & (1 | 8)) != 0) {
			inputCommentForm.setViewModel(viewModel);
		}
		if ((dirtyFlags & (4 | 8)) != 0) {
			inputCommentForm.setEventHandler(eventHandler);
		}
		// Runs the form's pending bindings on every pass, so values just handed to it are applied
		// now rather than waiting for the child's own scheduled rebind.
		executeBindingsOn(inputCommentForm);
	}

	@Override public final boolean hasPendingBindings() {
		// The parent counts as pending while either it or the nested form still has work left.
		synchronized(this) { if (dirtyFlags != 0) { return true; } }
		if (inputCommentForm.hasPendingBindings()) { return true; }
		return false;
	}

	@Override public final void invalidateAll() {
		synchronized(this) { dirtyFlags = 8; }
		// Invalidating the child as well makes its next pass redo every binding, not only those
		// for the forwarded values.
		inputCommentForm.invalidateAll();
		requestRebind();
	}

	@Override public final boolean setVariable(final int variableId, @Nullable final Object variable) {
		// Id 7 maps to the event handler and 12 to the view model, matching the ids the setters
		// pass to notifyPropertyChanged.
		if (7 == variableId) {
			setEventHandler((QuestionFragment) variable);
		} else if (12 == variableId) {
			setViewModel((ObservableQuestionState) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so that LiveData-backed expressions in the form observe the same owner as the
		// parent.
		inputCommentForm.setLifecycleOwner(lifecycleOwner);
	}

	@Override public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((ObservableQuestionState) object, fieldId);
			case 1 :
				// Local id 1 is the nested form. Its change sets bit 2, which executeBindings does
				// not test, because the form is executed on every pass anyway.
				return onChangeInputCommentForm((QuestionInputFormBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(@Nullable final ObservableQuestionState viewModel, final int fieldId) {
		// Only field id 0 marks the view model dirty; other field ids return false and trigger no
		// rebind.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInputCommentForm(@Nullable final QuestionInputFormBinding inputCommentForm, final int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
}
