/*
 * Holds a horizontal scroll view, a chip group and four chips as final fields, each assigned once
 * in the constructor, with no variables or binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractChipFilterBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.chip.Chip chipAll;
    public final com.google.android.material.chip.ChipGroup chipGroup;
    public final android.widget.HorizontalScrollView chipScroll;
    public final com.google.android.material.chip.Chip chipFirst;
    public final com.google.android.material.chip.Chip chipSecond;
    public final com.google.android.material.chip.Chip chipThird;
    public static final int NO_ID = 0;
    /**
     * Four parameters share the Chip type, so a call in the wrong order still compiles. The chips
     * must arrive as all, first, second, third, with the group and the scroll view between the
     * first two.
     */
    public AbstractChipFilterBinding(DataBindingComponent bindingComponent, View root
        , com.google.android.material.chip.Chip ChipAll
        , com.google.android.material.chip.ChipGroup ChipGroup
        , android.widget.HorizontalScrollView ChipScroll
        , com.google.android.material.chip.Chip ChipFirst
        , com.google.android.material.chip.Chip ChipSecond
        , com.google.android.material.chip.Chip ChipThird

      ) {
        super((Object) bindingComponent, root, 0
        );
        this.chipAll = ChipAll;
        this.chipGroup = ChipGroup;
        this.chipScroll = ChipScroll;
        this.chipFirst = ChipFirst;
        this.chipSecond = ChipSecond;
        this.chipThird = ChipThird;
    }
}
