package com.mivalin.meldevel.feature.pointreward

import androidx.lifecycle.ViewModel

/**
 * The point reward dialog's view model. The view-model component builds it with no arguments
 * and nothing reads a member of it: the dialog takes its day, url and reward type from its
 * arguments (PointRewardArguments, PointRewardDayArgument).
 */
class PointRewardViewModel : ViewModel()
