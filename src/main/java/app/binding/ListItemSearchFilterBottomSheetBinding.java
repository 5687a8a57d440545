/*
 * Holds the views of one filter row once bind has found each of them by id under the given row
 * view. The row view itself is cast to LinearLayout and becomes the root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivalin.meldevel.R;

/**
 * View binding of list_item_search_filter_bottom_sheet: a category row with its colour bar, name and
 * selected mark.
 */
public final class ListItemSearchFilterBottomSheetBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View colorView;

    @NonNull
    public final TextView bodyText;

    /** The selected row's mark. */
    @NonNull
    public final FrameLayout container;

    public ListItemSearchFilterBottomSheetBinding(@NonNull LinearLayout root, @NonNull View colorView,
            @NonNull TextView bodyText, @NonNull FrameLayout container) {
        this.root = root;
        this.colorView = colorView;
        this.bodyText = bodyText;
        this.container = container;
    }

    @NonNull
    public static ListItemSearchFilterBottomSheetBinding bind(@NonNull View view) {
        // id is set again before each lookup, so when a lookup returns null the exception at the
        // end names the id that was missing. For example, a row without body_text fails naming
        // body_text, not color_view.
        int id = R.id.color_view;
        View colorView = ViewBindings.findChildViewById(view, id);
        if (colorView != null) {
            id = R.id.body_text;
            TextView bodyText = ViewBindings.findChildViewById(view, id);
            if (bodyText != null) {
                id = R.id.container;
                FrameLayout container = ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    // The cast assumes the row's top view is a LinearLayout; any other view type
                    // throws ClassCastException here.
                    return new ListItemSearchFilterBottomSheetBinding((LinearLayout) view, colorView, bodyText, container);
                }
            }
        }
        // Reached only when one of the three lookups comes back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
