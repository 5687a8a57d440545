package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;

/**
 * Binding of view_related_article, the related-article row of the question screen: the list of related articles. No variables: a rebind leaves the view as the adapter set it.
 */
public final class RelatedArticleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recAnswers;

    private RelatedArticleBinding(@NonNull View root, @NonNull androidx.recyclerview.widget.RecyclerView recAnswers) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        this.recAnswers = recAnswers;
    }

    /** Binds a view inflated from view_related_article. */
    @NonNull
    public static RelatedArticleBinding bind(@NonNull View root) {
        return new RelatedArticleBinding(root, root.findViewById(R.id.rec_answers));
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
