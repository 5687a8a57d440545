/*
 * Returns one value from the intent of a QuestionSearchResultActivity on each invoke, reading the
 * activity's current intent every time. Indexes 0 to 3 give the query, count, time and sort_type
 * strings, index 4 gives category_id, and every other index gives is_best_answered.
 */
package com.mivalin.meldevel.feature.question;

/** Reads one of the search result activity's intent extras, selected by {@code extraIndex}. */
public final class SearchResultExtrasProvider implements kotlin.jvm.functions.Function0 {
    public final int extraIndex;

    public final QuestionSearchResultActivity activity;

    public SearchResultExtrasProvider(QuestionSearchResultActivity activity, int extraIndex) {
        this.extraIndex = extraIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int extraIndex = this.extraIndex;
        final QuestionSearchResultActivity activity = this.activity;
        // String extras are required, so a missing one throws IllegalArgumentException rather than
        // returning null.
        if (extraIndex == 0) {
            String stringExtra = activity.getIntent().getStringExtra("query");
            if (stringExtra != null) {
                return stringExtra;
            }
            throw new IllegalArgumentException("Required value was null.");
        } else if (extraIndex == 1) {
            String stringExtra = activity.getIntent().getStringExtra("count");
            if (stringExtra != null) {
                return stringExtra;
            }
            throw new IllegalArgumentException("Required value was null.");
        } else if (extraIndex == 2) {
            String stringExtra = activity.getIntent().getStringExtra("time");
            if (stringExtra != null) {
                return stringExtra;
            }
            throw new IllegalArgumentException("Required value was null.");
        } else if (extraIndex == 3) {
            String stringExtra = activity.getIntent().getStringExtra("sort_type");
            if (stringExtra != null) {
                return stringExtra;
            }
            throw new IllegalArgumentException("Required value was null.");
        } else if (extraIndex == 4) {
            // An absent category id defaults to 0 and is returned boxed as an Integer.
            return Integer.valueOf(activity.getIntent().getIntExtra("category_id", 0));
        } else {
            // Reached by 5 and by any other index, negative ones too; an absent flag gives
            // Boolean.FALSE.
            return Boolean.valueOf(activity.getIntent().getBooleanExtra("is_best_answered", false));
        }
    }
}
