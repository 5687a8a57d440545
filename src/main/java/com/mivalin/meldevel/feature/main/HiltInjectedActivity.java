package com.mivalin.meldevel.feature.main;

public abstract class HiltInjectedActivity extends com.mivalin.meldevel.feature.BaseActivity implements yj.b_2 {
    public volatile wj.b_2 componentManager;
    public final Object componentLock;
    public wj.j savedStateHandleHolder;
    public boolean injected;

    public HiltInjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener exists before any context is available.
        // The cast means only MainActivity may extend this class.
        addOnContextAvailableListener(new com.mivalin.meldevel.feature.ActivityContextInjector((MainActivity) this, 26));
    }

    public final wj.b_2 componentManager() {
        // Double-checked creation. The volatile field plus the lock yield one manager even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new wj.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate. The creation extras are passed on only when a() reports true.
        savedStateHandleHolder = componentManager().b();
        if (savedStateHandleHolder.a()) {
            savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate never assigned the holder. Its field a is cleared on destroy.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
