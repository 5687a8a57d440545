package com.mivalin.meldevel.feature.review;

/**
 * The fragment component's entry point for ReviewCommentFragment: ReviewCommentBaseFragment.inject() reads the
 * component through it.
 */
public interface ReviewCommentFragmentEntryPoint {
}
