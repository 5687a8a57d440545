/*
 * Supplies the outline of the ShapeableImageView held at construction; the View passed to
 * getOutline is ignored.
 */
package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import shape.OutlineShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    /**
     * A single Rect reused on every call.
     */
    public final Rect bounds;

    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
        bounds = new Rect();
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // While view.i is null, the outline is left unchanged.
        if (this.view.i == null) {
            return;
        }
        // Create the outline drawable lazily from the view's shape
        if (this.view.h == null) {
            this.view.h = new OutlineShapeDrawable(this.view.i);
        }

        // view.b is rounded into the reused Rect, and view.h then takes those bounds before it
        // fills the outline.
        this.view.b.round(this.bounds);
        this.view.h.setBounds(this.bounds);
        this.view.h.getOutline(outline);
    }
}
