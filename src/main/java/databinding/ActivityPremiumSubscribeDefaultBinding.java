package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.mivalin.meldevel.R;

/**
 * The views of the activity_premium_subscribe_default layout that PremiumSubscribeDefaultActivity and its
 * click listener use.
 */
public final class ActivityPremiumSubscribeDefaultBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final ImageView topEyecatch;
    @NonNull public final TextView sevenDaysFree;
    @NonNull public final TextView premiumSubscribePriceAppealTextTop;
    @NonNull public final Button subscribeButtonTop;
    @NonNull public final Button restoreButtonTop;
    @NonNull public final ImageView priceImage;
    @NonNull public final ImageView allCompare;
    @NonNull public final ImageView searchEyecatch;
    @NonNull public final ImageView searchCompare;
    @NonNull public final ImageView answerRequestEyecatch;
    @NonNull public final ImageView answerRequestCompare;
    @NonNull public final ImageView articleEyecatch;
    @NonNull public final ImageView articleCompare;
    @NonNull public final ImageView telephoneEyecatch;
    @NonNull public final TextView telephoneDescriptionTop;
    @NonNull public final ImageView couponEyecatch;
    @NonNull public final ImageView couponCompare;
    @NonNull public final ImageView dailymessageEyecatch;
    @NonNull public final ImageView dailymessageCompare;
    @NonNull public final ImageView adCompare;
    @NonNull public final ImageView insuranceImage;
    @NonNull public final TextView premiumSubscribePriceAppealTextBottom;
    @NonNull public final Button subscribeButtonBottom;
    @NonNull public final Button restoreButtonBottom;
    @NonNull public final TextView premiumSubscribeInformation;
    @NonNull public final TextView subscribeNotes;
    @NonNull public final TextView terms2;
    private ActivityPremiumSubscribeDefaultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.scrollView = rootView.findViewById(R.id.scroll_view);
        this.topEyecatch = rootView.findViewById(R.id.top_eyecatch);
        this.sevenDaysFree = rootView.findViewById(R.id.seven_days_free);
        this.premiumSubscribePriceAppealTextTop = rootView.findViewById(R.id.premium_subscribe_price_appeal_text_top);
        this.subscribeButtonTop = rootView.findViewById(R.id.subscribe_button_top);
        this.restoreButtonTop = rootView.findViewById(R.id.restore_button_top);
        this.priceImage = rootView.findViewById(R.id.price_image);
        this.allCompare = rootView.findViewById(R.id.all_compare);
        this.searchEyecatch = rootView.findViewById(R.id.search_eyecatch);
        this.searchCompare = rootView.findViewById(R.id.search_compare);
        this.answerRequestEyecatch = rootView.findViewById(R.id.answer_request_eyecatch);
        this.answerRequestCompare = rootView.findViewById(R.id.answer_request_compare);
        this.articleEyecatch = rootView.findViewById(R.id.article_eyecatch);
        this.articleCompare = rootView.findViewById(R.id.article_compare);
        this.telephoneEyecatch = rootView.findViewById(R.id.telephone_eyecatch);
        this.telephoneDescriptionTop = rootView.findViewById(R.id.telephone_description_top);
        this.couponEyecatch = rootView.findViewById(R.id.coupon_eyecatch);
        this.couponCompare = rootView.findViewById(R.id.coupon_compare);
        this.dailymessageEyecatch = rootView.findViewById(R.id.dailymessage_eyecatch);
        this.dailymessageCompare = rootView.findViewById(R.id.dailymessage_compare);
        this.adCompare = rootView.findViewById(R.id.ad_compare);
        this.insuranceImage = rootView.findViewById(R.id.insurance_image);
        this.premiumSubscribePriceAppealTextBottom = rootView.findViewById(R.id.premium_subscribe_price_appeal_text_bottom);
        this.subscribeButtonBottom = rootView.findViewById(R.id.subscribe_button_bottom);
        this.restoreButtonBottom = rootView.findViewById(R.id.restore_button_bottom);
        this.premiumSubscribeInformation = rootView.findViewById(R.id.premium_subscribe_information);
        this.subscribeNotes = rootView.findViewById(R.id.subscribe_notes);
        this.terms2 = rootView.findViewById(R.id.terms2);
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
