package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the list_item_question_show_answer_request_status_header layout: its root only (QuestionShowListAdapter binds the row and keeps
 * nothing of it).
 */
public final class ListItemQuestionShowAnswerRequestStatusHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListItemQuestionShowAnswerRequestStatusHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemQuestionShowAnswerRequestStatusHeaderBinding bind(@NonNull View rootView) {
        return new ListItemQuestionShowAnswerRequestStatusHeaderBinding(rootView);
    }
}
