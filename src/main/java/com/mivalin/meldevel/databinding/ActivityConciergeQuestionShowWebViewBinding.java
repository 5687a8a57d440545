/*
 * Binds the concierge question web view screen's layout: the root LinearLayout plus the toolbar,
 * the content frame, the answer form and its send button. Both inflate overloads and bind end in
 * the private constructor, which looks each view up once.
 */
package com.mivalin.meldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.mivalin.meldevel.R;

/**
 * The views of the activity_concierge_question_show_web_view layout.
 */
public final class ActivityConciergeQuestionShowWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final LinearLayout inputFormLayout;

    @NonNull
    public final EditText answer;

    @NonNull
    public final MaterialButton sendButton;

    /**
     * findViewById returns null for an id absent from the layout, and the constructor stores
     * whatever it gets.
     */
    private ActivityConciergeQuestionShowWebViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.content = rootView.findViewById(R.id.content);
        this.inputFormLayout = rootView.findViewById(R.id.input_form_layout);
        this.answer = rootView.findViewById(R.id.answer);
        this.sendButton = rootView.findViewById(R.id.send_button);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConciergeQuestionShowWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConciergeQuestionShowWebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true, addView does
        // it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_concierge_question_show_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityConciergeQuestionShowWebViewBinding((LinearLayout) root);
    }

    @NonNull
    public static ActivityConciergeQuestionShowWebViewBinding bind(@NonNull View view) {
        // The view must be the layout's root LinearLayout; any other type fails the cast.
        return new ActivityConciergeQuestionShowWebViewBinding((LinearLayout) view);
    }
}
