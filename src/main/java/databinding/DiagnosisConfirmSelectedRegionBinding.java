package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the diagnosis_confirm_selected_region layout.
 */
public final class DiagnosisConfirmSelectedRegionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnYes;

    @NonNull
    public final MaterialButton btnNo;

    @NonNull
    public final Chip selectedRegionText;

    @NonNull
    public final CircularProgressIndicator progress;

    private DiagnosisConfirmSelectedRegionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnYes = rootView.findViewById(R.id.register_button);
        this.btnNo = rootView.findViewById(R.id.research_button);
        this.selectedRegionText = rootView.findViewById(R.id.selected_region_text);
        this.progress = rootView.findViewById(R.id.progress);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiagnosisConfirmSelectedRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiagnosisConfirmSelectedRegionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diagnosis_confirm_selected_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DiagnosisConfirmSelectedRegionBinding((LinearLayout) root);
    }

    @NonNull
    public static DiagnosisConfirmSelectedRegionBinding bind(@NonNull View view) {
        return new DiagnosisConfirmSelectedRegionBinding((LinearLayout) view);
    }
}
