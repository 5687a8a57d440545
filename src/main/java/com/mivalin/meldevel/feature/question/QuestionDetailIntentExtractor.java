package com.mivalin.meldevel.feature.question;

import app.model3.PopularSource;

/*
 * Reads one of the intent extras of QuestionDetailActivity, selected by index.
 * A missing query is loaded by blocking on SearchQueryLoader. */
public final class QuestionDetailIntentExtractor implements kotlin.jvm.functions.Function0 {
    public final QuestionDetailActivity activity;

    /*
     * Index of the value returned by invoke():
     * 0 - questionId
     * 1 - startingPoint
     * otherwise - searchQuery
     */
    public final int source;

    public QuestionDetailIntentExtractor(final QuestionDetailActivity activity, final int source) {
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int source = this.source;
        QuestionDetailActivity activity = this.activity;
        switch (source) {
            case 0:
                {
                    int init = QuestionDetailActivity.staticInit;
                    // A missing question_id yields 0.
                    return activity.getIntent().getIntExtra("question_id", 0);
                }
            case 1:
                {
                    int init = QuestionDetailActivity.staticInit;
                    // The extra must be a valid PopularSource ordinal. When absent, UNDEFINED's
                    // ordinal is used, and an index outside the entries throws
                    // IndexOutOfBoundsException.
                    return (PopularSource) PopularSource.getEntries()
                            .get(activity.getIntent().getIntExtra("starting_point", PopularSource.UNDEFINED.ordinal()));
                }
            default:
                {
                    int init = QuestionDetailActivity.staticInit;
                    String stringExtra = activity.getIntent().getStringExtra("query");
                    // The loader runs only when the query extra is absent. A query passed in the
                    // intent is used as is, even when it is empty.
                    if (stringExtra == null) {
                        SearchQueryLoader loader = new SearchQueryLoader(activity);
                        try {
                        stringExtra = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, loader);
                        } catch (InterruptedException e) {
                            // runBlocking declares it for Java; the Kotlin form let it pass unchecked.
                            throw new RuntimeException(e);
                        }
                    }
                    return stringExtra;
                }
        }
    }
}
