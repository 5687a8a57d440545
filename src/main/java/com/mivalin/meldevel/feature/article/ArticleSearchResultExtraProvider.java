/*
 * Supplies one required string extra from the activity's launch intent, picked by an index fixed
 * at construction. Index 0 reads "query", 1 reads "count", and any other index reads "time". A
 * missing extra throws IllegalArgumentException instead of returning null, so callers get either a
 * non-null string or a failure.
 */
package com.mivalin.meldevel.feature.article;

public final class ArticleSearchResultExtraProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selector from the constructor that never changes, so each instance always reads the same
     * extra.
     */
    public final /* synthetic */ int $id;
    public final /* synthetic */ ArticleSearchResultActivity this$0;

    public /* synthetic */ ArticleSearchResultExtraProvider(ArticleSearchResultActivity articleSearchResultActivity, int i) {
        this.$id = i;
        this.this$0 = articleSearchResultActivity;
    }

    @Override
    public final Object invoke() {
        String it;
        // The intent is read on every call, not cached, so each invoke sees whatever intent the
        // activity holds at that moment.
        switch (this.$id) {
            case 0:
                it = this.this$0.getIntent().getStringExtra("query");
                if (it == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return it;
            case 1:
                it = this.this$0.getIntent().getStringExtra("count");
                if (it == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return it;
            default:
                it = this.this$0.getIntent().getStringExtra("time");
                if (it == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return it;
        }
    }
}
