/*
 * Abstract base for the nickname form binding. It keeps the description text, nickname input and
 * save button, and declares setUser so that subclasses bind an ObservableText to those views. It
 * reserves one observable local field for that object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.user.ObservableText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class UserNicknameBaseBinding extends ViewDataBinding
{
    public UserNicknameBaseBinding(DataBindingComponent bindingComponent, View root, TextView descriptionText, TextInputEditText nicknameInput, MaterialButton saveButton)
    {
        super((Object)bindingComponent, root, 1);
        this.descriptionText = descriptionText;
        this.nicknameInput = nicknameInput;
        this.saveButton = saveButton;
    }

    public abstract void setUser(ObservableText observabletext);

    /**
     * Set by subclasses in setUser, and null until then.
     */
    public ObservableText user;
    public final TextView descriptionText;
    public final TextInputEditText nicknameInput;
    public final MaterialButton saveButton;
}
