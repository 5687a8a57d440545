package com.mivalin.meldevel.infra.local.datastore.migration;


/**
 * An immutable holder for one boolean that exposes it as a public field. Unlike its sibling value
 * types here, it has no component1 accessor.
 */
public final class SearchLatestQuestionAppealValues {
    public final boolean isShowedSearchLatestQuestionAppeal;

    public SearchLatestQuestionAppealValues(boolean z) {
        this.isShowedSearchLatestQuestionAppeal = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns true only when the other object is this class and holds the same flag.
        if (!(obj instanceof SearchLatestQuestionAppealValues) || this.isShowedSearchLatestQuestionAppeal != ((SearchLatestQuestionAppealValues) obj).isShowedSearchLatestQuestionAppeal) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode maps true to 1231 and false to 1237.
        return Boolean.hashCode(this.isShowedSearchLatestQuestionAppeal);
    }

    @Override
    public String toString() {
        return "PrefValues(isShowedSearchLatestQuestionAppeal=" + this.isShowedSearchLatestQuestionAppeal + ")";
    }
}
