package com.mivalin.meldevel.feature.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import answer.Answer
import app.model3.EngagementKind

class UserSharedViewModel : ViewModel() {

    var dataSource: Answer? = null

    /**
     * LiveData, so a new observer receives the latest engagement kind set.
     */
    val actionEvent = MutableLiveData<EngagementKind>()
}
