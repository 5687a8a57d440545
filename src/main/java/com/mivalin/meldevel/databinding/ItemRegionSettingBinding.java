/*
 * Gives typed access to the title text of the item_region_setting layout, whose root is a
 * FrameLayout. inflate and bind both end in the constructor, which fills the title field by
 * findViewById under the root with no null check. A missing view therefore leaves the field null
 * and nothing is thrown here.
 */
package com.mivalin.meldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the item_region_setting layout.
 */
public final class ItemRegionSettingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    private ItemRegionSettingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.title_text);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegionSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. With attachToParent true it is added
        // below and must not be null.
        View root = inflater.inflate(R.layout.item_region_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemRegionSettingBinding((FrameLayout) root);
    }

    @NonNull
    public static ItemRegionSettingBinding bind(@NonNull View view) {
        // Throws ClassCastException if the given view is not a FrameLayout.
        return new ItemRegionSettingBinding((FrameLayout) view);
    }
}
