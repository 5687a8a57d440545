/*
 * Watches activity lifecycle events for an OidcManager. Creation of an AppLinksReceiveActivity
 * unregisters these callbacks and clears the manager's activitySpy, and destruction of an
 * OidcCustomTabsActivity forces the manager to cancel authentication. The other callbacks do
 * nothing.
 */
package com.lanretix.android.lola.client.oidc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class OidcLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final OidcManager manager;
    public final Activity activity;

    public OidcLifecycleCallbacks(OidcManager manager, Activity activity){
        this.manager = manager;
        this.activity = activity;
    }

    /**
     * Unregisters from the Application reached through the constructor's activity and clears
     * activitySpy, so later lifecycle events no longer reach the manager.
     */
    public final void unregisterSelf(){
        this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        this.manager.activitySpy = null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass() throws NullPointerException for a null activity before the type check runs.
        activity.getClass();
        if (activity instanceof AppLinksReceiveActivity){
            unregisterSelf();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        // Any destruction of the custom-tabs activity forces cancellation, including one from a
        // configuration change.
        if (activity instanceof OidcCustomTabsActivity){
            manager.cancelAuthenticationForced();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
