/*
 * Bindable holder for a question text and whether it is enabled.
 */
package com.mivalin.meldevel.feature.question;

import androidx.databinding.BaseObservable;

public final class ObservableQuestionState extends BaseObservable {
    public String text;

    public boolean enabled;
}
