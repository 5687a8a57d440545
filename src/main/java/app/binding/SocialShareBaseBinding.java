/*
 * Exposes an article screen's toolbar area, content container and tooltip anchor as typed fields,
 * along with a footer holding three chips and a share button. A static inflater creates the
 * binding without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class SocialShareBaseBinding
        extends ViewDataBinding {

    public static final int ZERO = 0;

    public final LinearLayout toolbarLayout;

    public final Chip facebookButton;

    public final Chip twitterButton;

    public final MaterialButton shareButton;

    public final LinearLayout socialFooter;

    public final MaterialToolbar toolBar;

    public final FrameLayout tooltipTarget;

    public final FrameLayout fragmentContainer;

    public final Chip lineButton;

    /**
     * Arguments arrive in this order: toolbar layout, two chips, share button, footer, toolbar,
     * tooltip frame, content frame and a last chip. Swapping two arguments of the same type still
     * compiles but wires the wrong view.
     */
    public SocialShareBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            LinearLayout p3,
            Chip p4,
            Chip p5,
            MaterialButton p6,
            LinearLayout p7,
            MaterialToolbar p8,
            FrameLayout p9,
            FrameLayout p10,
            Chip p11
    )
    {
        super(
                (Object) bindingComponent, root, 0
        );
        this.toolbarLayout = p3;
        this.facebookButton = p4;
        this.twitterButton = p5;
        this.shareButton = p6;
        this.socialFooter = p7;
        this.toolBar = p8;
        this.tooltipTarget = p9;
        this.fragmentContainer = p10;
        this.lineButton = p11;
    }

    /** Inflates the activity_article layout into its binding. */
    public static SocialShareBaseBinding inflate(LayoutInflater inflater) {
        // The root is returned detached because there is no parent, so the caller must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_article, null, false);
    }
}
