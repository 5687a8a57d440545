/*
 * Wraps an inflated diagnosis_search_region layout. The constructor looks up the zip-code field
 * and the two buttons once, so callers then read them as fields. inflate builds the view first and
 * then the binding; bind wraps a view that already exists.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.mivalin.meldevel.R;

/**
 * The views of the diagnosis_search_region layout.
 */
public final class DiagnosisSearchRegionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final TextInputEditText zipCodeEditText;

    private DiagnosisSearchRegionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The field names differ from the layout ids: submitButton holds search_button and
        // cancelButton holds skip_button.
        this.submitButton = rootView.findViewById(R.id.search_button);
        this.cancelButton = rootView.findViewById(R.id.skip_button);
        this.zipCodeEditText = rootView.findViewById(R.id.zip_code_edit_text);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiagnosisSearchRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiagnosisSearchRegionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added here, so the root is added at most
        // once. The parent still supplies layout params. With attachToParent true and a null
        // parent, addView throws.
        View root = inflater.inflate(R.layout.diagnosis_search_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DiagnosisSearchRegionBinding((LinearLayout) root);
    }

    @NonNull
    public static DiagnosisSearchRegionBinding bind(@NonNull View view) {
        // view must be the layout's LinearLayout root; a view of any other type throws
        // ClassCastException.
        return new DiagnosisSearchRegionBinding((LinearLayout) view);
    }
}
