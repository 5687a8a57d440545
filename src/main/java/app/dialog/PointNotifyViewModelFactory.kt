package app.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bundle.getParcelableArgument
import app.viewmodel.ViewModelArgs
import app.viewmodel.ViewModelBuilder

internal class PointNotifyViewModelFactory(
    private val fragment: PointNotifyDialogFragment
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the fragment's injected builder always builds from the
     * ARGS_INITIAL_VALUE argument.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ): T {
        val vmFactory = fragment.viewModelFactory
        // Throws if the fragment was created without arguments.
        val extras = fragment.requireArguments()
        val initialValue = extras.getParcelableArgument("ARGS_INITIAL_VALUE")
        val (builder, args) = Pair(vmFactory, initialValue)
        return (builder as ViewModelBuilder).build(args as ViewModelArgs) as T
    }
}
