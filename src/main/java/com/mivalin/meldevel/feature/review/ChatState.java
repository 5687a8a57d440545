package com.mivalin.meldevel.feature.review;

/**
 * The cast target of e() in CardContentLambda, alongside FeatureComponent; it declares no methods.
 */
public interface ChatState {
}
