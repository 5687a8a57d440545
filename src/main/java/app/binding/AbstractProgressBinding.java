/*
 * Base binding holding a circular and a linear progress indicator, two Material buttons and a
 * RecyclerView. TopicSelectionBindingImpl extends it and forwards all five views unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgress;
    public final com.google.android.material.button.MaterialButton skipButton;
    public final androidx.recyclerview.widget.RecyclerView topicsList;
    public static final int NO_ID = 0;
    /**
     * Both buttons share a type, so only position, not the compiler, keeps action before skip; the
     * two indicators differ in type and cannot be swapped. Passing 0 means no observable fields
     * are tracked.
     */
    public AbstractProgressBinding(DataBindingComponent bindingComponent, View root
        , com.google.android.material.progressindicator.CircularProgressIndicator ProgressIndicator
        , com.google.android.material.button.MaterialButton ActionButton
        , com.google.android.material.progressindicator.LinearProgressIndicator LinearProgress
        , com.google.android.material.button.MaterialButton SkipButton
        , androidx.recyclerview.widget.RecyclerView TopicsList

      ) {
        super((Object) bindingComponent, root, 0
        );
        this.progressIndicator = ProgressIndicator;
        this.actionButton = ActionButton;
        this.linearProgress = LinearProgress;
        this.skipButton = SkipButton;
        this.topicsList = TopicsList;
    }
}
