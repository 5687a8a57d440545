package app.dialog;

public final class ComponentProvider implements yl.a_2 {
    public final PointNotifyDialogFragment fragment;

    public ComponentProvider(PointNotifyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new factory, and nothing is cached between calls.
        return new PointNotifyViewModelFactory(fragment);
    }
}
