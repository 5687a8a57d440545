/*
 * Function0 that, for one SettingItem, either routes a click or builds display info, depending on
 * kind. Kind 0 sends a NormalVideo to $onBannerClick and a SponsoredVideo to $state, and does
 * nothing for other items. Any other kind builds a NormalVideoInfo or SponsoredVideoInfo whose
 * click action is a VideoCallbackLambda bound to the same callback and item, or returns
 * FavoriteRequestPayloadSerializer14.INSTANCE for other item types.
 */
package com.mivalin.meldevel.feature.video.compose;

import user.settings.NormalVideo;
import user.settings.SettingItem;
import user.settings.SponsoredVideo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoItemActionLambda implements Function0 {

    public final int $kind;
    public final SettingItem $onConfirm;
    public final Function1 $onBannerClick;
    public final Function1 $state;

    public VideoItemActionLambda(SettingItem item, Function1 clickCallback, Function1 clickCallback2, int kind) {
        this.$kind = kind;
        this.$onConfirm = item;
        this.$onBannerClick = clickCallback;
        this.$state = clickCallback2;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                SettingItem item = this.$onConfirm;
                if (item instanceof NormalVideo) {
                    this.$onBannerClick.invoke(item);
                } else if (item instanceof SponsoredVideo) {
                    this.$state.invoke(item);
                }
                return Unit.INSTANCE;
            }
            default: {
                SettingItem item = this.$onConfirm;
                if (item instanceof NormalVideo) {
                    NormalVideo normalVideo = (NormalVideo) item;
                    // The click action depends on the link: a NormalVideo whose link has length 0
                    // gets null, so it has no click, while any non-empty link gets a callback that
                    // passes the item to $onBannerClick.
                    return new NormalVideoInfo(normalVideo.label, normalVideo.link.length() > 0 ? new VideoCallbackLambda(this.$onBannerClick, item, 0) : null);
                }
                return item instanceof SponsoredVideo ? new SponsoredVideoInfo(new VideoCallbackLambda(this.$state, item, 1)) : FavoriteRequestPayloadSerializer14.INSTANCE;
            }
        }
    }
}
