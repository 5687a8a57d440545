/*
 * Gives typed access to the views of the activity_region_setting_by_zipcode layout, with a
 * LinearLayout as root. The constructor fills each of the five fields with a plain findViewById on
 * the root and checks nothing, so an id absent from the layout leaves its field null and nothing
 * fails until that field is used. Both inflate and bind end in that constructor, and only the cast
 * to LinearLayout can throw there.
 */
package com.mivalin.meldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mivalin.meldevel.R;

/**
 * The views of the activity_region_setting_by_zipcode layout.
 */
public final class ActivityRegionSettingByZipcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SearchView zipcodeSearchView;

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final View protection;

    private ActivityRegionSettingByZipcodeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.appbar = rootView.findViewById(R.id.appbar);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.zipcodeSearchView = rootView.findViewById(R.id.zipcode_search_view);
        this.cityList = rootView.findViewById(R.id.city_list);
        this.protection = rootView.findViewById(R.id.protection);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegionSettingByZipcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegionSettingByZipcodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the root only takes the parent's layout
        // parameters. Attaching happens in the next step, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_region_setting_by_zipcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityRegionSettingByZipcodeBinding((LinearLayout) root);
    }

    @NonNull
    public static ActivityRegionSettingByZipcodeBinding bind(@NonNull View view) {
        // Throws ClassCastException for any root that is not a LinearLayout, then searches that
        // root's subtree for the five ids.
        return new ActivityRegionSettingByZipcodeBinding((LinearLayout) view);
    }
}
