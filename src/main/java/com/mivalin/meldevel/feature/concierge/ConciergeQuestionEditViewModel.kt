/*
 * Holds the question-edit screen's state: a page URL fixed at construction, a text holder and a
 * one-shot event stream.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.mivalin.meldevel.util.extension.NonNullLiveData
import livedata.SingleLiveEvent

class ConciergeQuestionEditViewModel(initialValue: ConciergeQuestionEditInitialValue) : ViewModel() {

    /**
     * The source never changes, so each new observer, such as a recreated fragment view, gets the
     * URL once.
     */
    val questionText: LiveData<String> = NonNullLiveData(initialValue.url.url).distinctUntilChanged()

    private val text = MutableLiveData<String>()
    val textReadOnly: MutableLiveData<String> = text

    private val event = SingleLiveEvent<Any>()
    val eventReadOnly: SingleLiveEvent<Any> = event
}
