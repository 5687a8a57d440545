/*
 * Each call to invoke builds a new PointNotifyViewModelFactory for the held dialog fragment, so
 * callers can use it as a deferred factory supplier.
 */
package app.dialog;

public final class PointNotifyViewModelFactoryProducer implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final PointNotifyDialogFragment fragment;

    public PointNotifyViewModelFactoryProducer(PointNotifyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new PointNotifyViewModelFactory(fragment);
    }
}
