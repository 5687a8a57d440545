/*
 * Returns data of one SettingItem chosen by kind: kinds 0 and 2 return getTitle(), and kinds 1 and
 * 3 return getCopyright(). Any other kind builds a NormalVideoInfo carrying the label or a
 * SponsoredVideoInfo, each given a new b_2 built with 12, and falls back to
 * FavoriteRequestPayloadSerializer14.INSTANCE for other item types.
 */
package com.mivalin.meldevel.feature.video.compose;

import user.settings.NormalVideo;
import user.settings.SettingItem;
import user.settings.SponsoredVideo;
import kotlin.jvm.functions.Function0;

public final class VideoItemLambda implements Function0 {

    public final int $kind;
    public final SettingItem $item;

    public VideoItemLambda(SettingItem item, int kind) {
        this.$kind = kind;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                return this.$item.getTitle();
            }
            case 1: {
                return this.$item.getCopyright();
            }
            case 2: {
                return this.$item.getTitle();
            }
            case 3: {
                return this.$item.getCopyright();
            }
            default: {
                SettingItem item = this.$item;
                if (item instanceof NormalVideo) {
                    // Unlike VideoItemActionLambda, the action here does not depend on the link,
                    // so every NormalVideo gets one.
                    return new NormalVideoInfo(((NormalVideo) item).label, new androidx.sqlite.db.framework.b_2(12));
                }
                return item instanceof SponsoredVideo ? new SponsoredVideoInfo(new androidx.sqlite.db.framework.b_2(12)) : FavoriteRequestPayloadSerializer14.INSTANCE;
            }
        }
    }
}
