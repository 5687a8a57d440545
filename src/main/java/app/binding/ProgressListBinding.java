/*
 * Abstract binding that keeps a list, a load-more button and a linear loading indicator as final
 * view fields, each assigned once in the constructor after the superclass has received the
 * component and root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressListBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public final RecyclerView recyclerView;
    public final MaterialButton loadMoreButton;
    public final LinearProgressIndicator loadingIndicator;

    static {
        DEFAULT_INDEX = 0;
    }

    public ProgressListBinding(DataBindingComponent component, View view, RecyclerView recyclerView, MaterialButton loadMoreButton, LinearProgressIndicator loadingIndicator) {
        // The third argument is the count of observed fields; 0 means this binding registers no
        // change listeners of its own.
        super((Object) component, view, 0);
        this.recyclerView = recyclerView;
        this.loadMoreButton = loadMoreButton;
        this.loadingIndicator = loadingIndicator;
    }
}
