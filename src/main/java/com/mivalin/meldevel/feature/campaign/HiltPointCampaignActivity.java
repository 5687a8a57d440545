package com.mivalin.meldevel.feature.campaign;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

/** Hilt base class of {@link PointCampaignActivity}: owns its activity component and ViewModel wiring. */
public abstract class HiltPointCampaignActivity extends AppCompatActivity implements yj.b_2 {

    public volatile wj.b_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public wj.j componentManager;

    public HiltPointCampaignActivity() {
        // The cast makes PointCampaignActivity the only subclass that can be constructed. This
        // class extends AppCompatActivity, not BaseActivity.
        addOnContextAvailableListener(new ActivityContextInjector((PointCampaignActivity) this, 8));
    }

    @Override
    public final Object e() {
        return this.getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. onDestroy relies on this field being set whenever creation
        // got this far.
        this.componentManager = this.getComponentManager().b();
        if (componentManager.a()) {
            componentManager.b(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j holder = this.componentManager;
        // The field is null if the activity is destroyed before onCreate assigned it.
        if (holder != null) {
            holder.a = null;
        }
    }

    public final wj.b_2 getComponentManager() {
        // Double-checked locking on a volatile field creates at most one instance, even under
        // concurrent first calls.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new wj.b_2(this);
                }
            }
        }
        return this.generatedComponentManager;
    }
}
