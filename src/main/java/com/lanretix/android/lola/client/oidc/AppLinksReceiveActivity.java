/*
 * Forwards an incoming app-link redirect URI to OidcCustomTabsActivity, starting it from the
 * activity stored in the manager's session state, then closes this task whether or not anything
 * was forwarded.
 */
package com.lanretix.android.lola.client.oidc;

import android.content.Intent;
import android.os.Bundle;

public class AppLinksReceiveActivity extends OidcBaseActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final OidcSessionState oidcParam = OidcManager.getInstance().getOidcParam();
        if (oidcParam != null && oidcParam.activity != null) {
            final Intent startIntent = new Intent();
            startIntent.setData(getIntent().getData());
            // With CLEAR_TOP and SINGLE_TOP, an existing OidcCustomTabsActivity instance receives
            // this intent through onNewIntent instead of a new instance being created.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startIntent.putExtra("com.lanretix.android.lola.oidcCustomTabsFinish", true);
            startIntent.setClassName(getPackageName(), OidcCustomTabsActivity.class.getName());
            OidcManager.getInstance().getOidcParam().activity.startActivity(startIntent);
        }
        finishAndRemoveTask();
    }
}
