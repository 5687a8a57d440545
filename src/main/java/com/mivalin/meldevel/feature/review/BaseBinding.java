package com.mivalin.meldevel.feature.review;

/**
 * An event that carries one string, stored exactly as passed, including null.
 */
public final class BaseBinding implements detailaction.ReviewDetailScreenAction {
    public final String value;

    public BaseBinding(String value) {
        this.value = value;
    }
}
