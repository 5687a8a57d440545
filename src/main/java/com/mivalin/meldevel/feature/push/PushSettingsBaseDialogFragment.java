package com.mivalin.meldevel.feature.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for dialogs whose getContext returns the componentManager wrapper instead of the raw host
 * context.
 */
public abstract class PushSettingsBaseDialogFragment extends DialogFragment implements yj.b_2 {
    public wj.n componentManager;
    public boolean baseContextReady = false;
    public final Object componentLock = new Object();

    public boolean injected = false;
    public volatile wj.h_2 generatedComponent;


    /**
     * Built only once, so later calls keep the first wrapper even if the host context changes.
     */
    public final void initializeComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new wj.n(context, this);
            baseContextReady = mo.b_2.v(super.getContext());
        }
    }

    @Override
    public final Object e() {
        // The second null check under the lock stops two threads from each building a component;
        // volatile publishes the finished reference.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new wj.h_2(this);
                }
            }
        }
        return generatedComponent.e();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless baseContextReady was already set.
        if (super.getContext() != null || baseContextReady) {
            initializeComponentManager();
            return componentManager;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        // Both onAttach overloads share injected, so the entry-point lookup runs at most once per
        // instance.
        if (!injected) {
            injected = true;
            PushSettingsEntryPoint entryPoint = (PushSettingsEntryPoint) e();
            // This cast requires every subclass to be a ChatMessageComposables; any other subclass
            // throws ClassCastException here.
            ChatMessageComposables fragment = (ChatMessageComposables) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        return superInflater.cloneInContext(new wj.n(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        wj.n componentContextWrapper = componentManager;
        ml.d.b(
                componentContextWrapper == null
                        || wj.h_2.c(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentManager();
        if (!injected) {
            injected = true;
            PushSettingsEntryPoint entryPoint = (PushSettingsEntryPoint) e();
            ChatMessageComposables fragment = (ChatMessageComposables) this;
            entryPoint.getClass();
        }
    }
}
