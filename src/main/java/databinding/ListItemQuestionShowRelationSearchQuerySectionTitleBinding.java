package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the list_item_question_show_relation_search_query_section_title layout: its root only (QuestionShowListAdapter binds the row and keeps
 * nothing of it).
 */
public final class ListItemQuestionShowRelationSearchQuerySectionTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListItemQuestionShowRelationSearchQuerySectionTitleBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemQuestionShowRelationSearchQuerySectionTitleBinding bind(@NonNull View rootView) {
        return new ListItemQuestionShowRelationSearchQuerySectionTitleBinding(rootView);
    }
}
