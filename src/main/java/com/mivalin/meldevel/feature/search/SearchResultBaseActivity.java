package com.mivalin.meldevel.feature.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;
import viewmodel.ActivityComponentManager;
import viewmodel.ViewModelLifecycleHolder;
import viewmodelfactory.ViewModelFactories;
import component.GeneratedComponent;

/**
 * Activity base; injection runs from the context-available listener registered in the constructor.
 */
public abstract class SearchResultBaseActivity extends AppCompatActivity implements GeneratedComponent {

    public ViewModelLifecycleHolder componentManager;

    public volatile ActivityComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SearchResultBaseActivity() {
        // Registered before any context exists; the cast means only SearchResultActivity may
        // extend this class.
        this.addOnContextAvailableListener(new ContextAvailableInjector((SearchResultActivity)this, 21));
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate so the holder is built after the activity state is restored.
        this.componentManager = this.getComponentHolder().getLifecycleHolder();
        if (this.componentManager.needsExtras()) {
            this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        // Dropping the extras keeps the holder from referencing this destroyed activity's creation
        // data.
        super.onDestroy();
        ViewModelLifecycleHolder viewModelLifecycleComponentManager = this.componentManager;
        if (viewModelLifecycleComponentManager != null) {
            viewModelLifecycleComponentManager.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentHolder().generatedComponent();
    }

    public final ActivityComponentManager getComponentHolder() {
        // Same double-checked creation as the fragments; the volatile field makes the unlocked
        // read valid.
        if (this.componentHolder == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }
}
