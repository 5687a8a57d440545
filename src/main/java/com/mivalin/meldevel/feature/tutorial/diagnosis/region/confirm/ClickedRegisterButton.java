package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm;

import app.logging2.BaseUtils;

/**
 * Stateless action used through INSTANCE. Any two instances compare equal, which matches the fixed
 * hash.
 */
public final class ClickedRegisterButton extends BaseUtils {
    public static final ClickedRegisterButton INSTANCE = new ClickedRegisterButton(14);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ClickedRegisterButton;
        }
        return true;
    }

    public final int hashCode() {
        return 1675311664;
    }

    @Override
    public final String toString() {
        return "ClickedRegisterButton";
    }

    public ClickedRegisterButton(int i) {
        super(i);
    }
}
