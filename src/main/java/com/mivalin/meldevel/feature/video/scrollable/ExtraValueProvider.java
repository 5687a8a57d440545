/*
 * Reads one launch value from the activity's intent, chosen by kind: 0 gives the initial video
 * ItemId, 1 gives the ContentType, and any other kind gives the ReferrerType. Each call reads the
 * intent again, and a required value that resolves to null ends in an IllegalArgumentException.
 */
package com.mivalin.meldevel.feature.video.scrollable;

import android.os.Bundle;

import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType;

import navigation.ContentType;

import user.settings.ItemId;

import java.io.Serializable;


public final class ExtraValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ScrollableVideoActivity activity;

    public ExtraValueProvider(ScrollableVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A missing int extra falls back to the value held by ItemId.defaultValue.
                return new ItemId(this.activity.getIntent().getIntExtra("EXTRA_KEY_INITIAL_SHOW_VIDEO", ItemId.defaultValue.getValue().value));
            case 1:
                Bundle extras = this.activity.getIntent().getExtras();
                // This fallback applies only when the intent has no extras at all, making the
                // result QUESTION; a bundle without this key yields null and reaches the exception
                // below.
                if (extras == null) {
                    extras = BundleKt.bundleOf(new kotlin.Pair("EXTRA_KEY_VIDEO_TYPE", ContentType.QUESTION));
                }
                Serializable serializable = BundleCompat.getSerializable(extras, "EXTRA_KEY_VIDEO_TYPE", ContentType.class);
                if (serializable != null) {
                    return (ContentType) serializable;
                }
                throw new IllegalArgumentException("Required value was null.");
            default:
                Bundle extras2 = this.activity.getIntent().getExtras();
                if (extras2 == null) {
                    // With no extras the result is ReferrerType.Undefined("Undefined"); a bundle
                    // without the key still throws.
                    extras2 = BundleKt.bundleOf(new kotlin.Pair("EXTRA_KEY_REFERRER", new ReferrerType.Undefined("Undefined")));
                }
                Object parcelable = BundleCompat.getParcelable(extras2, "EXTRA_KEY_REFERRER", ReferrerType.class);
                if (parcelable != null) {
                    return (ReferrerType) parcelable;
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}
