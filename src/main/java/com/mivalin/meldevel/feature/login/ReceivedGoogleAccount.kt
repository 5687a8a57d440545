/*
 * Login event that wraps a possibly null Intent.
 */
package com.mivalin.meldevel.feature.login

import android.content.Intent
import app.event.LoginEvent

data class ReceivedGoogleAccount(val data: Intent?) : LoginEvent
