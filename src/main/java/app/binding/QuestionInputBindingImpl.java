/*
 * Binds a comment form to an ObservableQuestionState view model and a QuestionFragment event
 * handler. Setters and view-model property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set, reusing cached click listeners.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.logging2.BaseUtils;
import callbacks.dispatch.CallbackDispatcher;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.question.ObservableQuestionState;
import com.mivalin.meldevel.feature.question.QuestionFragment;

public final class QuestionInputBindingImpl extends QuestionInputFormBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only indexes 6 to 8 come from this table; mapBindings fills the other slots of its
        // nine-slot array from the layout itself.
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.preview_image, 6);
        viewIds.put(R.id.photo_preview, 7);
        viewIds.put(R.id.input_form_frame, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to the full-refresh bit 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView1;
    public final ImageView mboundView2;

    // listeners
    public QuestionClickListener mClickListenerSend;
    public QuestionClickListener mClickListenerCamera;

    public QuestionInputBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private QuestionInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[6]
            , (Button) bindings[5]
            );
        this.attachIcon.setTag(null);
        this.commentInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, which setViewModel registers, is observed; any other id
                // returns false, so no rebind is requested.
                return onChangeViewModel((ObservableQuestionState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ObservableQuestionState ViewModel, int fieldId) {
        // Field ids map to dirty bits: 0 to 0x1 (same as a new view model); 9 to 0x4 (attachIcon
        // drawable and mboundView1 visibility); 5 to 0x8 (commentInput text); 1 to 0x10
        // (submitButton enabled state). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setEventHandler(QuestionFragment EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(ObservableQuestionState ViewModel) {
        // Registers the new model at local field 0, so its property changes arrive in
        // onFieldChange; the library drops the previous registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setEventHandler((QuestionFragment) variable);
            return true;
        }
        if (12 == variableId) {
            setViewModel((ObservableQuestionState) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionFragment eventHandler__m = this.eventHandler;
        ObservableQuestionState viewModel = this.viewModel;
        QuestionClickListener clickListenerSend;
        QuestionClickListener clickListenerCamera;

        // 0x22 is the handler bit plus the full-refresh bit. With a null handler both listeners
        // stay null, and the views lose their click listeners.
        if ((dirtyFlags & 0x22L) != 0 && eventHandler__m != null) {
            clickListenerSend = this.mClickListenerSend;
            if (clickListenerSend == null) {
                // The listener built with id 1 goes on attachIcon, and the one with id 0 goes on
                // mboundView2 below.
                clickListenerSend = new QuestionClickListener(1);
                this.mClickListenerSend = clickListenerSend;
            }
            clickListenerSend.value = eventHandler__m;
            clickListenerCamera = this.mClickListenerCamera;
            if (clickListenerCamera == null) {
                clickListenerCamera = new QuestionClickListener(0);
                this.mClickListenerCamera = clickListenerCamera;
            }
            clickListenerCamera.value = eventHandler__m;
        } else {
            clickListenerSend = null;
            clickListenerCamera = null;
        }
        boolean enabled__m = false;
        Drawable miniatureCamera__m = null;
        int miniatureCamera__m1 = 0;
        String viewModelText = null;
        if ((dirtyFlags & 0x3dL) != 0) {

                if ((dirtyFlags & 0x25L) != 0) {
                    // A null view model counts as no photo. Example: enabled true gives the
                    // inactive camera drawable and VISIBLE for mboundView1; false gives the active
                    // drawable and GONE.
                    boolean hasPhoto = viewModel != null && viewModel.enabled;
                    dirtyFlags |= hasPhoto ? 0x280L : 0x140L;
                    miniatureCamera__m = AppCompatResources.getDrawable(this.attachIcon.getContext(),
                            hasPhoto ? R.drawable.ic_send_comment_camera_inactive : R.drawable.ic_send_comment_camera_active);
                    miniatureCamera__m1 = hasPhoto ? View.VISIBLE : View.GONE;
                }

                // Submit is enabled only when a 0x31 bit is set and the view model's text is
                // non-empty; a null view model disables it. Example: flags 0x10 with text hi give
                // true.
                enabled__m = (dirtyFlags & 0x31L) != 0 && viewModel != null && viewModel.text.length() > 0;
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    viewModelText = viewModel.text;
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.attachIcon, miniatureCamera__m);
            this.mboundView1.setVisibility(miniatureCamera__m1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.attachIcon.setOnClickListener(clickListenerSend);
            this.mboundView2.setOnClickListener(clickListenerCamera);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, viewModelText);
        }
        // Runs only on a full refresh; textWatcher is passed as the inverse-binding listener, so
        // edits in commentInput are reported through it, while the before, on and after callbacks
        // stay null.
        if ((dirtyFlags & 0x20L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BaseUtils.setViewEnabled(this.submitButton, enabled__m);
        }
    }

    /**
     * Built with this binding and id 2 and shared by every pass; field initialization sets it
     * before the constructor body triggers the first bind.
     */
    public final CallbackDispatcher textWatcher = new CallbackDispatcher(this, 2);

}
