/*
 * Wraps a list row whose FrameLayout root holds one button found by id. A fresh row comes from
 * inflate, either parentless or inflated against a parent and optionally added to it. An existing
 * view can be rewrapped through bind. All three paths end in the private constructor, which does
 * the lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the list_item_diagnosis_child_data_add_child_button layout.
 */
public final class ListItemDiagnosisChildDataAddChildButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button button;

    private ListItemDiagnosisChildDataAddChildButtonBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.button = rootView.findViewById(R.id.button);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDiagnosisChildDataAddChildButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDiagnosisChildDataAddChildButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent;
        // the row is added below only when attachToParent is true, and the binding still wraps the
        // row, not the parent.
        View root = inflater.inflate(R.layout.list_item_diagnosis_child_data_add_child_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemDiagnosisChildDataAddChildButtonBinding((FrameLayout) root);
    }

    @NonNull
    public static ListItemDiagnosisChildDataAddChildButtonBinding bind(@NonNull View view) {
        // The cast requires the view to be this layout's FrameLayout root; any other view class
        // throws ClassCastException.
        return new ListItemDiagnosisChildDataAddChildButtonBinding((FrameLayout) view);
    }
}
