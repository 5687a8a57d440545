package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;

/**
 * Binding of list_item_related_popular_question, one related popular question: its text, the
 * asker's photo, the category label, the question image or its sensitive-image mask, and the answer
 * count. No variables: RelatedQuestionAdapter sets the views itself.
 */
public final class PopularQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView userPhoto;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View hasMaskImage;
    @NonNull
    public final TextView titleText;

    private PopularQuestionBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        this.dateText = root.findViewById(R.id.date_text);
        this.userPhoto = root.findViewById(R.id.user_photo);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.image = root.findViewById(R.id.image);
        this.hasMaskImage = root.findViewById(R.id.has_mask_image);
        this.titleText = root.findViewById(R.id.title_text);
    }

    /** Binds a view inflated from list_item_related_popular_question. */
    @NonNull
    public static PopularQuestionBinding bind(@NonNull View root) {
        return new PopularQuestionBinding(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
