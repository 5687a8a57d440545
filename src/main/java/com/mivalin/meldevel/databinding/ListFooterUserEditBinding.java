/*
 * Wraps an already inflated list_footer_user_edit view with a FrameLayout root and exposes its
 * privacy note text. It offers only bind, so the caller must inflate the layout itself. The
 * constructor fills the field by findViewById without a null check.
 */
package com.mivalin.meldevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the list_footer_user_edit layout (the profile edit list's footer: the privacy note).
 */
public final class ListFooterUserEditBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView privacyNote;

    private ListFooterUserEditBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.privacyNote = rootView.findViewById(R.id.privacyNote);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFooterUserEditBinding bind(@NonNull View view) {
        // Throws ClassCastException if the given view is not a FrameLayout.
        return new ListFooterUserEditBinding((FrameLayout) view);
    }
}
