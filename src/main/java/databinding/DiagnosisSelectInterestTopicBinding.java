package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the diagnosis_select_interest_topic layout.
 */
public final class DiagnosisSelectInterestTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView topicsList;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView actionButtonText;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final CircularProgressIndicator progress;

    private boolean isShownProgress;

    private DiagnosisSelectInterestTopicBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.topicsList = rootView.findViewById(R.id.topics_list);
        this.actionButton = rootView.findViewById(R.id.next_button);
        this.actionButtonText = rootView.findViewById(R.id.action_button_text);
        this.skipButton = rootView.findViewById(R.id.skip_button);
        this.progress = rootView.findViewById(R.id.register_selected_topics_indicator);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public boolean getIsShownProgress() {
        return isShownProgress;
    }

    /**
     * The layout's isShownProgress variable: shows the register indicator while it is true.
     */
    public void setIsShownProgress(boolean isShownProgress) {
        this.isShownProgress = isShownProgress;
        progress.setVisibility(isShownProgress ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static DiagnosisSelectInterestTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiagnosisSelectInterestTopicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diagnosis_select_interest_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DiagnosisSelectInterestTopicBinding((LinearLayout) root);
    }

    @NonNull
    public static DiagnosisSelectInterestTopicBinding bind(@NonNull View view) {
        return new DiagnosisSelectInterestTopicBinding((LinearLayout) view);
    }
}
