/*
 * Inflates the tutorial start layout and keeps its title and terms text views and its next and
 * transfer buttons, each found by id in the constructor. The single inflate builds the tree
 * against the given parent and adds it only when attachToParent is true. It returns a binding
 * whose getRoot is the inflated root, not the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the tutorial_start layout.
 */
public final class TutorialStartBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView terms;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button transferButton;

    private TutorialStartBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.terms = rootView.findViewById(R.id.terms);
        this.nextButton = rootView.findViewById(R.id.next_button);
        this.transferButton = rootView.findViewById(R.id.transfer_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialStartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tutorial_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TutorialStartBinding(root);
    }
}
