/*
 * Binds a nickname form to an ObservableText: its text fills the nickname input, and
 * !isBlank(text) is passed to BaseUtils.setViewEnabled for the save button. setUser and
 * onFieldChange set bits in dirtyFlags. executeBindings takes and clears those bits under the
 * lock, then updates only the views whose bits are set. Bit 0x1 marks a new or wholly changed
 * user, 0x2 and 0x4 mark observed fields 10 and 1, and 0x8 (set by invalidateAll) forces every
 * view to be applied, including the text watcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.user.ObservableText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.logging2.BaseUtils;
import app.text.StringUtils2;

public final class NicknameBinding extends UserNicknameBaseBinding
{

    public NicknameBinding(View root, DataBindingComponent bindingComponent)
    {
        // The private constructor reads slot 0 as the root ConstraintLayout, slots 1 and 2 as the
        // input and the save button, and slots 3 to 5 as the ids listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private NicknameBinding(DataBindingComponent bindingComponent, View root, Object aobj[])
    {
        super(bindingComponent, root, (TextView)aobj[4], (TextInputEditText)aobj[1], (MaterialButton)aobj[2]);
        TextInputLayout nicknameLayout = (TextInputLayout)aobj[5];
        TextView titleView = (TextView)aobj[3];
        ((ConstraintLayout)aobj[0]).setTag(null);
        nicknameInput.setTag(null);
        saveButton.setTag(null);
        setRootTag(root);
        // Overwrites the -1 initial value with 0x8, so the first pass sets the text, installs the
        // watcher and sets the button state.
        invalidateAll();
    }

    public final void setUser(ObservableText observableText)
    {
        // Registers the new object as local field 0, the one field reserved by the base
        // constructor, so its property changes come back through onFieldChange with i = 0.
        updateRegistration(0, observableText);
        user = observableText;
        synchronized (this)
        {
            dirtyFlags = dirtyFlags | 0x1L;
        }
        // Notifies id 12, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public final void executeBindings()
    {
        long l1;
        synchronized (this)
        {
            // The snapshot and the clear happen in one lock, so a change marked while the views
            // are updating stays set for the next pass.
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        ObservableText observableText = user;
        boolean flag = false;
        String nickname;
        if ((l1 & 15L) != 0L)
        {
            // Example: after onFieldChange with j = 10, l1 is 0x2. Since 0x2 & 11 is nonzero, the
            // text is read and set. Since 0x2 & 13 is 0, the save button is left unchanged.
            if ((l1 & 11L) != 0L && observableText != null)
                nickname = observableText.text;
            else
                nickname = null;
            if ((l1 & 13L) != 0L && observableText != null)
                flag = !StringUtils2.isBlank(observableText.text);
        } else
        {
            nickname = null;
        }
        if ((l1 & 11L) != 0L)
            TextViewBindingAdapter.setText(nicknameInput, nickname);
        // Only the full-invalidate bit installs nicknameWatcher, so it is attached once and not on
        // every text change.
        if ((l1 & 8L) != 0L)
            TextViewBindingAdapter.setTextWatcher(nicknameInput, null, null, null, nicknameWatcher);
        if ((l1 & 13L) != 0L)
            BaseUtils.setViewEnabled(saveButton, flag);
    }

    public final boolean setVariable(int i, Object obj)
    {
        if (12 == i)
        {
            setUser((ObservableText)obj);
            return true;
        } else
        {
            return false;
        }
    }

    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public final boolean onFieldChange(int i, Object obj, int j)
    {
        switch (i)
        {
        default:
            return false;

        case 0: // '\0'
            obj = (ObservableText)obj;
            break;
        }
        if (j == 0)
        {
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 0x1L;
            }
            return true;
        }
        if (j == 10)
        {
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 0x2L;
            }
            return true;
        }
        if (j == 1)
        {
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    public static final SparseIntArray sViewIds;
    public final com.amazon.device.ads.u nicknameWatcher = new com.amazon.device.ads.u(this, 1);
    public long dirtyFlags = -1L;

    static 
    {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.description, 4);
        sViewIds.put(R.id.nickname_text_layout, 5);
    }
}
