/*
 * Shows the points notification as a Material alert dialog whose content is an inflated
 * ImageTextBindingBase2. Creating the dialog inflates the binding, subscribes onViewStateChanged
 * to the view model's viewState, sends the Shown event, and then builds a positive and a negative
 * button handled by DialogButtonListener with types 0 and 1. PointNotifyViewModelFactory reads the
 * injected viewModelFactory, so the view model should not be resolved before injection.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import app.binding.ImageTextBindingBase2
import com.mivalin.meldevel.NotifyGetPointsDialogViewModelFactory
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.androidx.FragmentCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.FragmentOwnerProvider
import com.mivalin.meldevel.util.extension.androidx.FragmentViewModelStoreProvider
import com.mivalin.meldevel.util.extension.androidx.ViewModelStoreOwnerProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@AndroidEntryPoint
internal class PointNotifyDialogFragment : HiltDialogFragment() {
    private lateinit var binding: ImageTextBindingBase2
    /**
     * This is built at construction but resolved only on the first read of value; the owner lookup
     * uses LazyThreadSafetyMode.NONE, so it should be read from the main thread.
     */
    val viewModelLazy: Lazy<NotifyGetPointsDialogViewModel> = run {
        val factoryProducer = PointNotifyViewModelFactoryProducer(this)
        val ownerProducer = FragmentOwnerProvider(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(ownerProducer))
        createViewModelLazy(
            NotifyGetPointsDialogViewModel::class,
            FragmentViewModelStoreProvider(owner),
            FragmentCreationExtrasProvider(owner),
            factoryProducer,
        )
    }

    @Inject
    lateinit var viewModelFactory: NotifyGetPointsDialogViewModelFactory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ImageTextBindingBase2.inflate(layoutInflater)

        // With the fragment as lifecycle owner, values are delivered only while the fragment is
        // started, and the subscription ends when the fragment is destroyed.
        viewModelLazy.value.viewState.observe(
            this,
            ObserverCallback(::onViewStateChanged, 0)
        )

        viewModelLazy.value.handleEvent(
            NotifyGetPointsDialogEvent.Shown
        )

        return MaterialAlertDialogBuilder(requireContext(), 0)
            .setView(binding.root)
            .setPositiveButton(
                R.string.mamari_point_notify_get_points_dialog_positive_button,
                DialogButtonListener(this, 0),
            )
            .setNegativeButton(
                R.string.mamari_point_notify_get_points_dialog_negative_button,
                DialogButtonListener(this, 1),
            )
            .create()
    }

    private fun onViewStateChanged(viewState: NotifyGetPointsDialogViewState) {

    }
}
