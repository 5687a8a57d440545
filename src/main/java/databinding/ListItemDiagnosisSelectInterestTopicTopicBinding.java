/*
 * Wraps a list row whose FrameLayout root holds a single chip, looked up by id once per binding.
 * Rows come from inflate, either parentless or against a parent with optional attach, or from bind
 * on an existing view. Every path ends in the private constructor, which does the lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.chip.Chip;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the list_item_diagnosis_select_interest_topic_topic layout.
 */
public final class ListItemDiagnosisSelectInterestTopicTopicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Chip chip;

    private ListItemDiagnosisSelectInterestTopicTopicBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // The generic findViewById takes Chip from the field type, so a view with this id of
        // another class fails here with ClassCastException.
        this.chip = rootView.findViewById(R.id.chip);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDiagnosisSelectInterestTopicTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDiagnosisSelectInterestTopicTopicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, so the returned root is the
        // row itself even when it is added to parent; inflating with attach true would return the
        // parent instead.
        View root = inflater.inflate(R.layout.list_item_diagnosis_select_interest_topic_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemDiagnosisSelectInterestTopicTopicBinding((FrameLayout) root);
    }

    @NonNull
    public static ListItemDiagnosisSelectInterestTopicTopicBinding bind(@NonNull View view) {
        return new ListItemDiagnosisSelectInterestTopicTopicBinding((FrameLayout) view);
    }
}
