/*
 * Decides whether video should auto-play from the user's auto-play setting and the current network
 * type, returning the answer wrapped in AvailableAutoPlayVideo.
 */
package user.settings

import app.model3.NetworkType
import com.mivalin.meldevel.domain.model.user.User.Configuration.AutoPlaySetting

object AutoPlayPolicy {
    /**
     * 自動再生の設定状況&現在のネットワーク状況から、動画自動再生をするか否かを算出する。
     * */
    fun resolveAutoPlay(autoPlaySetting: AutoPlaySetting, networkType: NetworkType): AvailableAutoPlayVideo {
        return AvailableAutoPlayVideo(
            when (autoPlaySetting) {
                // Invalid behaves like Off, so no auto-play.
                AutoPlaySetting.Invalid -> false
                AutoPlaySetting.Off -> false
                AutoPlaySetting.On -> true
                // OffExceptWifi allows auto-play only on WIFI; every other NetworkType yields
                // false.
                AutoPlaySetting.OffExceptWifi -> if (networkType == NetworkType.WIFI) true else false
            }
        )
    }
}
