package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.mivalin.meldevel.R;

/**
 * The views of the activity_premium_subscribe_default layout that PremiumSubscribeDefaultActivity uses.
 */
public final class ActivityPremiumSubscribeDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button subscribeButtonTop;

    @NonNull
    public final Button subscribeButtonBottom;

    @NonNull
    public final Button restoreButtonTop;

    @NonNull
    public final Button restoreButtonBottom;

    @NonNull
    public final Button scrollTopButton;

    @NonNull
    public final TextView premiumSubscribeInformation;

    private ActivityPremiumSubscribeDefaultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.scrollView = rootView.findViewById(R.id.scroll_view);
        this.subscribeButtonTop = rootView.findViewById(R.id.subscribe_button_top);
        this.subscribeButtonBottom = rootView.findViewById(R.id.subscribe_button_bottom);
        this.restoreButtonTop = rootView.findViewById(R.id.restore_button_top);
        this.restoreButtonBottom = rootView.findViewById(R.id.restore_button_bottom);
        this.scrollTopButton = rootView.findViewById(R.id.scroll_top_button);
        this.premiumSubscribeInformation = rootView.findViewById(R.id.premium_subscribe_information);
    }

    @NonNull
    public static ActivityPremiumSubscribeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityPremiumSubscribeDefaultBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_premium_subscribe_default, null, false));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
