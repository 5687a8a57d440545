package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;

/**
 * Binding of view_related_question, the related-question rows of the question screen: the list of questions. No variables: a rebind leaves the view as the adapter set it.
 */
public final class RelatedQuestionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recRelatedQuestion;

    private RelatedQuestionBinding(@NonNull View root, @NonNull androidx.recyclerview.widget.RecyclerView recRelatedQuestion) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        this.recRelatedQuestion = recRelatedQuestion;
    }

    /** Binds a view inflated from view_related_question. */
    @NonNull
    public static RelatedQuestionBinding bind(@NonNull View root) {
        return new RelatedQuestionBinding(root, root.findViewById(R.id.rec_related_question));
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
