/*
 * Creates the dialog's view model from the fragment's injected viewModelFactory and the
 * NotifyGetPointsDialogInitialValue stored under ARGS_INITIAL_VALUE in the fragment's arguments.
 */
package app.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.BundleCompat
import com.mivalin.meldevel.feature.mamaripoint.NotifyGetPointsDialogInitialValue
import factory.ViewModelArgs
import factory.ViewModelBuilder

internal class PointNotifyViewModelFactory(
    private val fragment: PointNotifyDialogFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ): T {
        val vmFactory = fragment.viewModelFactory
        // requireArguments throws if the fragment has no arguments; getParcelable returns null
        // when the key is missing or holds another type.
        val extras = fragment.requireArguments()
        val initialValue = BundleCompat.getParcelable(extras, "ARGS_INITIAL_VALUE", NotifyGetPointsDialogInitialValue::class.java)
        val (builder, args) = Pair(vmFactory, initialValue)
        return (builder as ViewModelBuilder).create(args as ViewModelArgs) as T
    }
}
