/*
 * Holds typed references to the views of the activity_notify_user_suspended layout, whose root
 * must be a FrameLayout. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent by hand if asked, and then pass the root to bind. bind is the only path to the
 * private constructor, and it reaches it only after contact, protection, scroll and term have all
 * been found. A returned binding therefore has every field set, and a missing view makes bind
 * throw rather than return a partial binding.
 */
package com.mivalin.meldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivalin.meldevel.R;

/**
 * Plain view binding of activity_notify_user_suspended.
 */
public final class ActivityNotifyUserSuspendedBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView contact;

    @NonNull
    public final View protection;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView term;

    private ActivityNotifyUserSuspendedBinding(@NonNull FrameLayout rootView, @NonNull TextView contact,
            @NonNull View protection, @NonNull ScrollView scroll, @NonNull TextView term) {
        this.rootView = rootView;
        this.contact = contact;
        this.protection = protection;
        this.scroll = scroll;
        this.term = term;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifyUserSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyUserSuspendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets that parent's layout parameters. Attaching is
        // done by hand below, so with attachToParent true a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_notify_user_suspended, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyUserSuspendedBinding bind(@NonNull View rootView) {
        // Each view is looked up under the root; the first one missing fails with its id's name.
        int id;
        // A break leaves the labeled block at the first lookup that returns null, and id still
        // holds that view's id for the code after the block. For example, with scroll missing,
        // contact and protection are found, id ends as R.id.scroll, and term is never searched.
        missingId: {
            id = R.id.contact;
            TextView contact = ViewBindings.findChildViewById(rootView, id);
            if (contact == null) {
                break missingId;
            }
            id = R.id.protection;
            View protection = ViewBindings.findChildViewById(rootView, id);
            if (protection == null) {
                break missingId;
            }
            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.term;
            TextView term = ViewBindings.findChildViewById(rootView, id);
            if (term == null) {
                break missingId;
            }
            // The root cast runs only after all four lookups succeed, so a root that is not a
            // FrameLayout fails here with ClassCastException.
            return new ActivityNotifyUserSuspendedBinding((FrameLayout) rootView, contact, protection, scroll, term);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
