package com.mivalin.meldevel.feature.main

import androidx.lifecycle.ViewModel

/**
 * Declares no members, so it adds nothing beyond ViewModel itself.
 */
class MainViewModel2 : ViewModel()
