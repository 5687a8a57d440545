/*
 * Hilt fragment base for WebViewFragment. On either onAttach overload it first wraps the host
 * context in a Hilt component context and then injects five fields from the feature component's
 * context module providers. The component manager is built lazily and shared. Injection runs at
 * most once per instance because injectedFlag is set before the providers are read. getContext and
 * onGetLayoutInflater both hand out Hilt-wrapped contexts, so lookups and inflated views see the
 * fragment component. Re-attaching to a different activity is rejected by a state check.
 */
package com.mivalin.meldevel.feature.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.BaseFragment;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;
import com.mivalin.meldevel.util.model.InstallReferrerInitializer;

import com.mivalin.meldevel.infra.repository.UserRepositoryImpl;

public abstract class HiltBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and kept afterwards; getContext may keep returning it after the
     * base context is gone.
     */
    public android.content.ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Despite its name, this holds the get-context-fix-disabled flag read when the wrapper was
     * built, not whether injection ran. getContext reads it.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject(). Once it is true, every later call returns immediately.
     */
    public boolean injectedFlag = false;

    /**
     * Builds the wrapper only while the field is null. Later attaches reuse it, so it stays tied
     * to the first base context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Every caller, including inject(), gets the component from this one shared manager.
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (this.injectedFlag) {
            return;
        }
        // The flag is set before any provider is read, which makes the second onAttach overload,
        // and any repeat call, a no-op.
        this.injectedFlag = true;
        // The component must implement both WebViewFragmentInjector and FeatureComponent, and this
        // must be a WebViewFragment; otherwise these casts throw ClassCastException.
        WebViewFragmentInjector componentMarker = (WebViewFragmentInjector) generatedComponent();
        WebViewFragment webViewFragment = (WebViewFragment) this;
        FeatureComponent featureComponent = (FeatureComponent) componentMarker;
        ContextResources contextResources = featureComponent.contextModule;
        // Field names don't match the providers that fill them. For example, mailUtil receives the
        // user repository and userModel receives the install referrer initializer.
        webViewFragment.requestHeaderCreator = contextResources.requestHeaderCreatorProvider.get();
        webViewFragment.userModel = contextResources.installReferrerInitializerProvider.get();
        webViewFragment.mailUtil = contextResources.userRepositoryProvider.get();
        webViewFragment.deeplinkRouter = contextResources.deeplinkRouterProvider.get();
        webViewFragment.tracker = contextResources.analyticsTrackerProvider.get();
    }

    @Override
    public Context getContext() {
        // With a null base context, for example after detach, this returns null unless the
        // recorded flag is true. In that case the wrapper built earlier is returned again.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the fragment factory, whereas the Hilt activities use the activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject() so that injection and later getContext calls see
        // the Hilt-wrapped context.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a Hilt wrapper so views inflated by this fragment resolve
        // against the fragment component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.contextWrapper;
        // Passes on the first attach, when the wrapper is still null, or when the wrapper's
        // activity is this same activity. Otherwise it throws IllegalStateException with the given
        // message.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
