/*
 * serializer() always returns the MyPageLotteryFirstBannerSerializer singleton, typed as a plain
 * KSerializer.
 */
package com.mivalin.meldevel.infra.network.remoteconfig;

import kotlinx.serialization.KSerializer;

public final class RemoteConfigSerializers {
    public final KSerializer serializer() {
        return MyPageLotteryFirstBannerSerializer.INSTANCE;
    }
}
