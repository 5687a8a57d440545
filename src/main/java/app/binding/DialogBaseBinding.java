/*
 * Abstract data binding holding title and description TextViews for a dialog, stored in final
 * fields at construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final android.widget.TextView title;

    public DialogBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.TextView description,
            @NonNull android.widget.TextView title) {
        // The 0 is the observed local field count, so nothing is watched.
        super((Object) bindingComponent, root, 0);
        this.description = description;
        this.title = title;
    }
}
