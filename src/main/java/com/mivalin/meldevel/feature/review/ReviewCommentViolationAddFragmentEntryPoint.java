package com.mivalin.meldevel.feature.review;

/**
 * The cast target of e() in ReviewCommentViolationAddBaseFragment, alongside FeatureComponent; it declares no methods.
 */
public interface ReviewCommentViolationAddFragmentEntryPoint {
}
