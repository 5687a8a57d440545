package com.mivalin.meldevel.feature.user

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import answer.Answer
import app.model3.EngagementKind
import com.mivalin.meldevel.feature.campaign.UserEvent
import livedata.SingleLiveEvent

class UserSharedViewModel : ViewModel() {

    var dataSource: Answer? = null

    /**
     * LiveData, so a new observer receives the latest engagement kind set.
     */
    val actionEvent = MutableLiveData<EngagementKind>()

    /** Requests to the campaign form of the same activity (gallery, picked photo, failed task); each is handled once. */
    val userEvent = SingleLiveEvent<UserEvent>()

    /** A photo was picked (null: none); the form shows it. */
    fun setNewImageUri(uri: Uri?) {
        userEvent.value = UserEvent.ChangePhoto(uri)
    }
}
