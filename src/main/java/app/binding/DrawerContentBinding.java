/*
 * Exposes the drawer and the frame that holds its main content, giving callers typed access to
 * both with no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerContentBinding
        extends ViewDataBinding {

    public static final int ZERO = 0;

    public final FrameLayout contentLayout;

    public final DrawerLayout drawerLayout;

    /**
     * The frame argument comes first and the drawer second.
     */
    public DrawerContentBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            FrameLayout p2,
            DrawerLayout p3
    )
    {
        super(
                (Object) bindingComponent, root, 0
        );
        this.contentLayout = p2;
        this.drawerLayout = p3;
    }

}
