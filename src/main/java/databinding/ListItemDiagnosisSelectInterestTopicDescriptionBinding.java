/*
 * Wraps a list row whose FrameLayout root exposes no child views, so the binding is only a typed
 * handle on the root. The one-argument inflate delegates with no parent and no attach. The
 * three-argument inflate builds the row against the parent and adds it only on request. bind
 * rewraps a view that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the list_item_diagnosis_select_interest_topic_description layout.
 */
public final class ListItemDiagnosisSelectInterestTopicDescriptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ListItemDiagnosisSelectInterestTopicDescriptionBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDiagnosisSelectInterestTopicDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDiagnosisSelectInterestTopicDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_diagnosis_select_interest_topic_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a FrameLayout; a different root throws
        // ClassCastException.
        return new ListItemDiagnosisSelectInterestTopicDescriptionBinding((FrameLayout) root);
    }

    @NonNull
    public static ListItemDiagnosisSelectInterestTopicDescriptionBinding bind(@NonNull View view) {
        return new ListItemDiagnosisSelectInterestTopicDescriptionBinding((FrameLayout) view);
    }
}
