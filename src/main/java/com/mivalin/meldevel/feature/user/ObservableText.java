/*
 * Data-binding observable holding one mutable string, read and written directly through its public
 * field.
 */
package com.mivalin.meldevel.feature.user;

import androidx.databinding.BaseObservable;

public final class ObservableText extends BaseObservable {

   public String text;
}
