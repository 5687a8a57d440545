/*
 * Abstract subclass of BaseViewModel that declares no members of its own.
 */
package com.mivalin.meldevel.feature

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.base.BaseViewModel

@StabilityInferred(parameters = 0)
internal abstract class FeatureBaseActivity : BaseViewModel()
