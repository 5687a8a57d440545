/*
 * Wraps a list row whose FrameLayout root holds one header text view, found by id in the
 * constructor, so a caller can set the heading without its own lookup. Inflation goes through the
 * three-argument inflate, which builds the row against the given parent and adds it only when
 * attachToParent is true. bind wraps a row inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the list_item_diagnosis_select_interest_topic_genre_title layout.
 */
public final class ListItemDiagnosisSelectInterestTopicGenreTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView headerText;

    private ListItemDiagnosisSelectInterestTopicGenreTitleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // Each bind call builds a new binding, so reusing a row view through bind repeats this
        // lookup every time.
        this.headerText = rootView.findViewById(R.id.header_text);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDiagnosisSelectInterestTopicGenreTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDiagnosisSelectInterestTopicGenreTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_diagnosis_select_interest_topic_genre_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemDiagnosisSelectInterestTopicGenreTitleBinding((FrameLayout) root);
    }

    @NonNull
    public static ListItemDiagnosisSelectInterestTopicGenreTitleBinding bind(@NonNull View view) {
        return new ListItemDiagnosisSelectInterestTopicGenreTitleBinding((FrameLayout) view);
    }
}
