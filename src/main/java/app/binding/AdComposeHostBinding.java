/*
 * Exposes the Compose host view of an ad list row, and can attach this binding type to an already
 * inflated row view through the data binding registry.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdComposeHostBinding
        extends ViewDataBinding {

    public static final int ZERO = 0;

    public final ComposeView composeView;

    public AdComposeHostBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            ComposeView p2
    )
    {
        // Passes zero observable local fields to the superclass, so no field listeners are
        // created.
        super(
                (Object) bindingComponent, root, 0
        );
        this.composeView = p2;
    }

    /** Binds a view inflated from the list_item_google_mobile_ads_daily_message_lower layout. */
    public static AdComposeHostBinding bind(View view) {
        // Uses the default component. The layout id selects which binding class the registry
        // builds, and the cast assumes that class extends this one.
        return (AdComposeHostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_google_mobile_ads_daily_message_lower);
    }
}
