/*
 * Gives typed access to the next button of the diagnosis_search_region_error layout, whose root is
 * a FrameLayout. Both inflate overloads and bind end in the constructor. It looks the button up
 * with findViewById under the root and does no null check, so a missing button leaves the field
 * null rather than failing.
 */
package com.mivalin.meldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the diagnosis_search_region_error layout.
 */
public final class DiagnosisSearchRegionErrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button nextButton;

    private DiagnosisSearchRegionErrorBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.nextButton = rootView.findViewById(R.id.next_button);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiagnosisSearchRegionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiagnosisSearchRegionErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.diagnosis_search_region_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DiagnosisSearchRegionErrorBinding((FrameLayout) root);
    }

    @NonNull
    public static DiagnosisSearchRegionErrorBinding bind(@NonNull View view) {
        // Throws ClassCastException if the given view is not a FrameLayout.
        return new DiagnosisSearchRegionErrorBinding((FrameLayout) view);
    }
}
