/*
 * Bundles the thirteen click handlers for the article top screen into one immutable value, with
 * equals, hashCode and toString computed over all thirteen fields. The handlers are plain Kotlin
 * function objects or instances of PrArticleClickHandler, RecommendMoreClickHandler and
 * SponsoredFeatureNavigation. The class only stores them and never invokes any of them itself.
 */
package com.mivalin.meldevel.feature.article.top.compose;

public final class ArticleTopEvents {
    /**
     * The fields are declared in alphabetical order, but the constructor, equals, hashCode and
     * toString all follow the constructor's order, which starts with onClickedDailyMessageArticle.
     */
    public final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> onClickedArticle;
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClickedArticleVideo;
    /**
     * Both feature-more handlers are SponsoredFeatureNavigation instances, which open the features
     * web page with is_sponsored set by their mode. That class does not override equals, so these
     * fields compare by identity.
     */
    public final SponsoredFeatureNavigation onClickedBrandFeatureMore;
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClickedCarouselVideo;
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClickedCheerLetter;
    public final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> onClickedDailyMessageArticle;
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClickedDailyMessageMore;
    public final PrArticleClickHandler onClickedDailyMessagePrArticle;
    public final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> onClickedFeatureArticle;
    public final SponsoredFeatureNavigation onClickedFeatureMore;
    public final PrArticleClickHandler onClickedPrArticle;
    public final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> onClickedRecommendArticle;
    public final RecommendMoreClickHandler onClickedRecommendMore;

    /**
     * No argument is checked for null, yet equals and hashCode dereference every field, so every
     * handler must be non-null.
     */
    public ArticleTopEvents(kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> onClickedDailyMessageArticle, PrArticleClickHandler onClickedDailyMessagePrArticle, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClickedDailyMessageMore, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClickedCarouselVideo, kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> onClickedArticle, PrArticleClickHandler onClickedPrArticle, kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> onClickedRecommendArticle, RecommendMoreClickHandler onClickedRecommendMore, kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> onClickedFeatureArticle, SponsoredFeatureNavigation onClickedFeatureMore, SponsoredFeatureNavigation onClickedBrandFeatureMore, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClickedArticleVideo, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClickedCheerLetter) {
        this.onClickedDailyMessageArticle = onClickedDailyMessageArticle;
        this.onClickedDailyMessagePrArticle = onClickedDailyMessagePrArticle;
        this.onClickedDailyMessageMore = onClickedDailyMessageMore;
        this.onClickedCarouselVideo = onClickedCarouselVideo;
        this.onClickedArticle = onClickedArticle;
        this.onClickedPrArticle = onClickedPrArticle;
        this.onClickedRecommendArticle = onClickedRecommendArticle;
        this.onClickedRecommendMore = onClickedRecommendMore;
        this.onClickedFeatureArticle = onClickedFeatureArticle;
        this.onClickedFeatureMore = onClickedFeatureMore;
        this.onClickedBrandFeatureMore = onClickedBrandFeatureMore;
        this.onClickedArticleVideo = onClickedArticleVideo;
        this.onClickedCheerLetter = onClickedCheerLetter;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true without reading any field.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ArticleTopEvents)) {
            return false;
        }
        ArticleTopEvents articleTopEvents = (ArticleTopEvents) other;
        // Compares all thirteen handlers pairwise in constructor order and stops at the first
        // mismatch. Function objects without their own equals match only when they are the same
        // object, so bundles built from freshly created handlers are unequal.
        return this.onClickedDailyMessageArticle.equals(articleTopEvents.onClickedDailyMessageArticle) && this.onClickedDailyMessagePrArticle.equals(articleTopEvents.onClickedDailyMessagePrArticle) && this.onClickedDailyMessageMore.equals(articleTopEvents.onClickedDailyMessageMore) && this.onClickedCarouselVideo.equals(articleTopEvents.onClickedCarouselVideo) && this.onClickedArticle.equals(articleTopEvents.onClickedArticle) && this.onClickedPrArticle.equals(articleTopEvents.onClickedPrArticle) && this.onClickedRecommendArticle.equals(articleTopEvents.onClickedRecommendArticle) && this.onClickedRecommendMore.equals(articleTopEvents.onClickedRecommendMore) && this.onClickedFeatureArticle.equals(articleTopEvents.onClickedFeatureArticle) && this.onClickedFeatureMore.equals(articleTopEvents.onClickedFeatureMore) && this.onClickedBrandFeatureMore.equals(articleTopEvents.onClickedBrandFeatureMore) && this.onClickedArticleVideo.equals(articleTopEvents.onClickedArticleVideo) && this.onClickedCheerLetter.equals(articleTopEvents.onClickedCheerLetter);
    }

    @Override
    public final int hashCode() {
        // Folds the thirteen hashes in constructor order as h = h * 31 + next, starting from
        // onClickedDailyMessageArticle. For example, with first hashes 1, 2 and 3 the running
        // value is (1 * 31 + 2) * 31 + 3 = 1026. int overflow wraps silently, and equal bundles
        // hash equally because the same fields feed both methods.
        return this.onClickedCheerLetter.hashCode() + ((this.onClickedArticleVideo.hashCode() + ((this.onClickedBrandFeatureMore.hashCode() + ((this.onClickedFeatureMore.hashCode() + ((this.onClickedFeatureArticle.hashCode() + ((this.onClickedRecommendMore.hashCode() + ((this.onClickedRecommendArticle.hashCode() + ((this.onClickedPrArticle.hashCode() + ((this.onClickedArticle.hashCode() + ((this.onClickedCarouselVideo.hashCode() + ((this.onClickedDailyMessageMore.hashCode() + ((this.onClickedDailyMessagePrArticle.hashCode() + (this.onClickedDailyMessageArticle.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces ArticleTopEvents(name=value, ...) in constructor order, using each handler's
        // own toString.
        StringBuilder builder = new StringBuilder("ArticleTopEvents(onClickedDailyMessageArticle=");
        builder.append(this.onClickedDailyMessageArticle);
        builder.append(", onClickedDailyMessagePrArticle=");
        builder.append(this.onClickedDailyMessagePrArticle);
        builder.append(", onClickedDailyMessageMore=");
        builder.append(this.onClickedDailyMessageMore);
        builder.append(", onClickedCarouselVideo=");
        builder.append(this.onClickedCarouselVideo);
        builder.append(", onClickedArticle=");
        builder.append(this.onClickedArticle);
        builder.append(", onClickedPrArticle=");
        builder.append(this.onClickedPrArticle);
        builder.append(", onClickedRecommendArticle=");
        builder.append(this.onClickedRecommendArticle);
        builder.append(", onClickedRecommendMore=");
        builder.append(this.onClickedRecommendMore);
        builder.append(", onClickedFeatureArticle=");
        builder.append(this.onClickedFeatureArticle);
        builder.append(", onClickedFeatureMore=");
        builder.append(this.onClickedFeatureMore);
        builder.append(", onClickedBrandFeatureMore=");
        builder.append(this.onClickedBrandFeatureMore);
        builder.append(", onClickedArticleVideo=");
        builder.append(this.onClickedArticleVideo);
        builder.append(", onClickedCheerLetter=");
        builder.append(this.onClickedCheerLetter);
        builder.append(')');
        return builder.toString();
    }
}
