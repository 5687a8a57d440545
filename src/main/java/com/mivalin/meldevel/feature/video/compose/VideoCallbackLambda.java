/*
 * Defers a one-argument callback: invoke passes the stored SettingItem to the stored Function1 and
 * returns Unit. Note that the field named $item holds the callback and $onBannerClick holds the
 * SettingItem. Both kind branches behave identically.
 */
package com.mivalin.meldevel.feature.video.compose;

import user.settings.SettingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoCallbackLambda implements Function0 {

    public final int $kind;
    public final Function1 $item;
    public final SettingItem $onBannerClick;

    public VideoCallbackLambda(Function1 callback, SettingItem item, int kind) {
        this.$kind = kind;
        this.$item = callback;
        this.$onBannerClick = item;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                this.$item.invoke(this.$onBannerClick);
                return Unit.INSTANCE;
            }
            default: {
                this.$item.invoke(this.$onBannerClick);
                return Unit.INSTANCE;
            }
        }
    }
}
