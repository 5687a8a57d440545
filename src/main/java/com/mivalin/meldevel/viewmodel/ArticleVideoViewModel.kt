/*
 * Holds a list of videos for a screen and turns it into adapter items, with the first video as the
 * header. Clicks on the header or on any other item are pushed into videoClickSubject. As a
 * lifecycle observer, it hides the header's player and sends false to its shouldPlayVideo on
 * pause, shows the player again on resume, and releases it on destroy. The Rx subscriptions in
 * disposables end when the ViewModel is cleared.
 */
package com.mivalin.meldevel.viewmodel

import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.core.shared.adapter.item.VideoItem
import app.core.shared.common.factory.ViewModelFactory
import app.core.shared.repository.UserRepository
import app.core.shared.repository.VideoRepository
import com.mivalin.meldevel.adapter.item.ArticleVideoHeaderItem
import com.mivalin.meldevel.entity.Video
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ArticleVideoViewModel(
    private val videoRepository: VideoRepository,
    private val userRepository: UserRepository
) : ViewModel(), LifecycleObserver {

    /**
     * BehaviorSubjects replay their latest value to new subscribers, and the two flags start at
     * false; the PublishSubjects below reach only current subscribers.
     */
    val loadingSubject = BehaviorSubject.createDefault(false)
    val playingSubject = BehaviorSubject.createDefault(false)
    val errorSubject = BehaviorSubject.create<Throwable>()!!
    val fetchErrorSubject = BehaviorSubject.create<Throwable>()!!
    val videoClickSubject = PublishSubject.create<Video>()
    val refreshSubject = PublishSubject.create<Unit>()
    val disposables = CompositeDisposable()

    val videoList = MutableLiveData<List<Video>>()

    // The first video becomes the header item, the rest plain list items.
    val itemList = Transformations.map(videoList) {
        it.mapIndexed { index, video ->
            if (index == 0) {
                ArticleVideoHeaderItem(video, videoCallbacks!!, userRepository, headerClickListener)
            } else {
                VideoItem(video, itemClickListener)
            }
        }
    }

    var playingPosition: Int? = null
    var videoCallbacks: ViewModelFactory? = null

    val headerClickListener = object : ArticleVideoHeaderItem.VideoClickListener {
        override fun onVideoClick(video: Video) {
            videoClickSubject.onNext(video)
        }
    }
    val itemClickListener = object : VideoItem.VideoItemClickListener {
        override fun onVideoClick(video: Video) {
            videoClickSubject.onNext(video)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // After this, any disposable added to disposables is disposed at once.
        disposables.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val headerItem = findHeaderItem()
        headerItem?.binding?.playerView?.player?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        val headerItem = findHeaderItem()
        headerItem?.binding?.playerView?.isInvisible = true
        headerItem?.shouldPlayVideo?.onNext(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val headerItem = findHeaderItem()
        headerItem?.binding?.playerView?.isInvisible = false
        headerItem?.updateVisibilityState()
    }

    /**
     * Returns null when itemList has no value yet, for example before it is observed, or when the
     * list holds no header, so the lifecycle handlers then do nothing.
     */
    fun findHeaderItem(): ArticleVideoHeaderItem? {
        return itemList.value?.firstOrNull {
            it is ArticleVideoHeaderItem
        } as? ArticleVideoHeaderItem
    }
}
