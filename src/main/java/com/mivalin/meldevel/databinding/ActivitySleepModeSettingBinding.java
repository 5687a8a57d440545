/*
 * Holds typed references to the views of the activity_sleep_mode_setting layout under a
 * LinearLayout root. Both inflate overloads inflate the layout detached, attach it by hand if
 * asked, and hand the root to bind. bind is the only caller of the private constructor, so a
 * binding exists only once every view has been found under the root. A missing view ends bind with
 * a NullPointerException naming that view's id instead of a partly filled binding.
 */
package com.mivalin.meldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mivalin.meldevel.R;

/**
 * Plain view binding of activity_sleep_mode_setting.
 */
public final class ActivitySleepModeSettingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View selectedTimeLayout;

    @NonNull
    public final SwitchCompat sleepModeSwitch;

    @NonNull
    public final TextView status;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after checking each argument against null, so the fields need no
     * checks of their own.
     */
    private ActivitySleepModeSettingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ScrollView scrollView, @NonNull View selectedTimeLayout,
            @NonNull SwitchCompat sleepModeSwitch, @NonNull TextView status, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.selectedTimeLayout = selectedTimeLayout;
        this.sleepModeSwitch = sleepModeSwitch;
        this.status = status;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySleepModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout parameters
        // from that parent without adding it. A null parent gives the root no such parameters.
        View root = inflater.inflate(R.layout.activity_sleep_mode_setting, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a caller asking to attach must supply a
            // parent or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepModeSettingBinding bind(@NonNull View rootView) {
        // Each view is looked up under the root; the first one missing fails with its id's name.
        int id;
        // The lookups run in a fixed order: app_bar, scroll_view, selected_time_layout,
        // sleep_mode_switch, status, toolbar. The first null breaks out with id still set to that
        // view's id. With status missing, id is R.id.status when the block ends and toolbar is
        // never searched.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.selected_time_layout;
            // Typed as a plain View, so a view of any class under this id satisfies the lookup.
            View selectedTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedTimeLayout == null) {
                break missingId;
            }
            id = R.id.sleep_mode_switch;
            SwitchCompat sleepModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sleepModeSwitch == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast comes last, so a layout whose root is not a LinearLayout fails with
            // ClassCastException only after all six lookups pass.
            return new ActivitySleepModeSettingBinding((LinearLayout) rootView, appBar, scrollView,
                    selectedTimeLayout, sleepModeSwitch, status, toolbar);
        }
        // getResourceName gives the id's full package:type/entry name, which makes the failing
        // view identifiable in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
