/*
 * Abstract base for the sign-in activities; it adds nothing to AppCompatActivity.
 */
package com.lanretix.android.lola.client.oidc;

import androidx.appcompat.app.AppCompatActivity;

public abstract class OidcBaseActivity extends AppCompatActivity {}
