package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the list_item_related_article_section layout: its root only (QuestionShowListAdapter binds the row and keeps
 * nothing of it).
 */
public final class ListItemRelatedArticleSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListItemRelatedArticleSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRelatedArticleSectionBinding bind(@NonNull View rootView) {
        return new ListItemRelatedArticleSectionBinding(rootView);
    }
}
