package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.WebViewRefreshBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.campaign.CampaignFragment;
import com.mivalin.meldevel.feature.campaign.CampaignImageView;

/**
 * The views of the fragment_campaign layout: the toolbar, the campaign page (toolbarLayout, WebViewFragment's web
 * view layout) and the comment form (formBinding).
 */
public final class FragmentCampaignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebViewRefreshBinding toolbarLayout;

    @NonNull
    public final Form formBinding;

    /** The screen this binding belongs to (the layout's "campaign" variable). */
    @Nullable
    public CampaignFragment campaign;

    /** The comment form's views. */
    public static final class Form {
        @NonNull
        public final LinearLayout root;

        @NonNull
        public final EditText accountNameField;

        @NonNull
        public final EditText descriptionField;

        @NonNull
        public final CampaignImageView messageImageView;

        @NonNull
        public final MaterialButton sendButton;

        Form(@NonNull LinearLayout root) {
            this.root = root;
            this.accountNameField = root.findViewById(R.id.account_name_field);
            this.descriptionField = root.findViewById(R.id.description_field);
            this.messageImageView = root.findViewById(R.id.message_image_view);
            this.sendButton = root.findViewById(R.id.send_button);
        }
    }

    private FragmentCampaignBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.toolbarLayout = WebViewRefreshBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        this.formBinding = new Form(rootView.findViewById(R.id.campaign_form));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampaignBinding bind(@NonNull View view) {
        return new FragmentCampaignBinding((LinearLayout) view);
    }
}
