package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;

/**
 * Binding of list_item_related_question_section, the related-question section header of the question screen: its title. No variables: a rebind leaves the view as the adapter set it.
 */
public final class QuestionSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtQuestionSectionTitle;

    private QuestionSectionBinding(@NonNull View root, @NonNull android.widget.TextView txtQuestionSectionTitle) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        this.txtQuestionSectionTitle = txtQuestionSectionTitle;
    }

    /** Binds a view inflated from list_item_related_question_section. */
    @NonNull
    public static QuestionSectionBinding bind(@NonNull View root) {
        return new QuestionSectionBinding(root, root.findViewById(R.id.txt_question_section_title));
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
