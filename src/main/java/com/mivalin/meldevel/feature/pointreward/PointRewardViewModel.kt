package com.mivalin.meldevel.feature.pointreward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The point reward dialog's view model. The view-model component builds it with no arguments;
 * the dialog takes its day, url and reward type from its arguments (PointRewardArguments,
 * PointRewardDayArgument). The main screen clears and observes [pointReward]: true has it check the
 * point-reward campaign again (MainActivityCallback case 9).
 */
class PointRewardViewModel : ViewModel() {
    val pointReward = MutableLiveData<Boolean?>()
}
