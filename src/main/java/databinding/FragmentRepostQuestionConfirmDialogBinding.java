/*
 * Holds the root of the inflated confirm-dialog layout with its title and description text views,
 * each found by id once. inflate builds the view tree and hands it to bind. bind does the lookups
 * and calls the private constructor. getRoot returns the tree for the dialog to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * View binding of the fragment_repost_question_confirm_dialog layout: the two tappable texts
 * RepostConfirmDialogFragment listens on.
 */
public final class FragmentRepostQuestionConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    private FragmentRepostQuestionConfirmDialogBinding(@NonNull View rootView, @NonNull TextView title,
            @NonNull TextView description) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRepostQuestionConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against a container, and
        // nothing is attached; the caller decides where the view goes.
        return bind(inflater.inflate(R.layout.fragment_repost_question_confirm_dialog, null, false));
    }

    @NonNull
    public static FragmentRepostQuestionConfirmDialogBinding bind(@NonNull View rootView) {
        // The casts require the views with ids title and description to be TextViews; a view of
        // another class throws ClassCastException here.
        return new FragmentRepostQuestionConfirmDialogBinding(rootView,
                (TextView) rootView.findViewById(R.id.title),
                (TextView) rootView.findViewById(R.id.description));
    }
}
