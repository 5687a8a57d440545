/*
 * Abstract binding base that holds three text views, a linear progress indicator and a retry
 * button from one layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressDialogBindingBase extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final TextView titleView;

    /**
     * The three TextViews are matched by position: the first is titleView, the second
     * descriptionView and the third messageView. Zero observable fields are registered.
     */
    public ProgressDialogBindingBase(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, LinearProgressIndicator linearProgressIndicator, MaterialButton materialButton, TextView textView3) {
        super((Object) dataBindingComponent, view, 0);
        this.titleView = textView;
        this.descriptionView = textView2;
        this.progressBar = linearProgressIndicator;
        this.retryButton = materialButton;
        this.messageView = textView3;
    }
}
