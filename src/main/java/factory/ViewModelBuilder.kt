package factory

import androidx.lifecycle.ViewModel

/**
 * Builds a screen's view model from its initial value.
 */
interface ViewModelBuilder {
    fun create(args: ViewModelArgs): ViewModel
}
