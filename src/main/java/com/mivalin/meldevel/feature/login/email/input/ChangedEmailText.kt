/*
 * Action carrying the edited e-mail text; the view model stores null text as an empty e-mail.
 */
package com.mivalin.meldevel.feature.login.email.input


data class ChangedEmailText(val email: CharSequence?) : LoginEmailInputAction()
