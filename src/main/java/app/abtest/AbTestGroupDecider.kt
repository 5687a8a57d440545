package app.abtest

import com.mivalin.meldevel.infra.network.remoteconfig.FetchAndActivateListener
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigTask
import com.mivalin.meldevel.util.EventTracker
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import logging.AppLogger

/**
 * Remote Config の取得とA/Bテストグループの決定を担当するクラス。
 *
 * @param remoteConfig A/Bテストの設定値を提供するリポジトリ
 * @param abTest A/Bテストのグループを扱うクラス
 * @param tracker イベントを記録するトラッカー
 */
class AbTestGroupDecider(
    val remoteConfig: RemoteConfigRepository,
    val abTest: AbTest,
    val tracker: EventTracker,
) {
    /**
     * A/Bテストグループの設定をチェーンするパイプラインを構築する。
     */
    fun buildPipeline(): Completable {
        // Each stage below wraps the one built before it, so the order runs fetch, then subscribe,
        // then log, then the completion step made from this decider. Reordering the stages
        // changes that chain.
        val repository = remoteConfig
        // Remote Config を取得し、取得した値をログに出す
        val fetched = Completable.create(FetchAndActivateListener(repository))
            .doOnComplete(RemoteConfigTask(repository, 0))
        // 指定のスケジューラ上で購読する
        // Only this stage takes the scheduler. The logging stage and the completion stage are
        // built on top of it.
        val subscribed = fetched.subscribeOn(Schedulers.io())
        val logged = subscribed.doOnError { AppLogger.d(it) }
        // 完了時にグループを決定する
        return logged.doOnTerminate(RemoteConfigTask(this, 3))
    }
}
