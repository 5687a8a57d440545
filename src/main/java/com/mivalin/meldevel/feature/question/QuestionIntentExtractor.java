/*
 * Supplies one value from QuestionShowActivity's launching intent per call, chosen by source, and
 * returns it boxed as an Object. Absent extras come back as 0 or null, except referrer, which must
 * be present.
 */
package com.mivalin.meldevel.feature.question;

import android.app.Activity;
import android.os.Parcelable;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType;
import com.mivalin.meldevel.infra.network.resource.GetPointResource;

/*
 * Reads one of the intent extras of QuestionShowActivity, selected by index. */
public final class QuestionIntentExtractor implements kotlin.jvm.functions.Function0 {
    public final QuestionShowActivity activity;

    /*
     * Index of the value returned by invoke():
     * 0 - questionId
     * 1 - answerId
     * 2 - searchQuery
     * 3 - referrerType
     * 4 - questionCategory
     * 5 - questionedText
     * otherwise - getPoint */
    public final int source;

    public QuestionIntentExtractor(final QuestionShowActivity activity, final int source) {
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int source = this.source;
        Activity activity = this.activity;
        // Any source outside 0 to 5, such as 7 or -1, reads get_point.
        switch (source) {
            case 0:
                {
                    int init = QuestionShowActivity.staticInit;
                    // getIntExtra yields 0 when question_id is absent, so 0 stands for no id; the
                    // int is boxed to Integer.
                    return activity.getIntent().getIntExtra("question_id", 0);
                }
            case 1:
                {
                    int init = QuestionShowActivity.staticInit;
                    // Same 0 default as question_id when answer_id is absent.
                    return activity.getIntent().getIntExtra("answer_id", 0);
                }
            case 2:
                {
                    int init = QuestionShowActivity.staticInit;
                    // Null when the intent carries no query.
                    return activity.getIntent().getStringExtra("query");
                }
            case 3:
                {
                    int init = QuestionShowActivity.staticInit;
                    Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("referrer");
                    // referrer is required: a missing one throws IllegalArgumentException to
                    // whoever calls invoke.
                    if (parcelableExtra == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return (ReferrerType) parcelableExtra;
                }
            case 4:
                {
                    int init = QuestionShowActivity.staticInit;
                    Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("from_question_add_category");
                    // A missing extra and one of another Parcelable type both yield null rather
                    // than an exception.
                    return parcelableExtra instanceof Question.Category ? (Question.Category) parcelableExtra : null;
                }
            case 5:
                {
                    int init = QuestionShowActivity.staticInit;
                    return activity.getIntent().getStringExtra("questioned_text");
                }
            default:
                {
                    int init = QuestionShowActivity.staticInit;
                    // Null when get_point is absent; a stored Parcelable of another type throws
                    // ClassCastException here.
                    return (GetPointResource) activity.getIntent().getParcelableExtra("get_point");
                }
        }
    }
}
