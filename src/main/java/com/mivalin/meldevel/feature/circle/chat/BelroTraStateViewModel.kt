package com.mivalin.meldevel.feature.circle.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTransformFunction
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import kotlinx.coroutines.flow.n2_2
import app.repository.ResponseFetcher

class BelroTraStateViewModel(
    val userRepository: ResponseFetcher,
    remoteConfig: RemoteConfigRepository,
) : ViewModel() {

    /**
     * Remote config is exposed as a StateFlow tied to the view model's scope; the third argument
     * is the value shown before the first emission.
     */
    val uiState = remoteConfig.stateIn(viewModelScope, n2_2.a(2), ArticleTopTransformFunction(9))

}
