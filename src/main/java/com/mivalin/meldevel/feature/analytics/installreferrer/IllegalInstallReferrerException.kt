/*
 * Its message names the referrer and the utmSource judged invalid.
 */
package com.mivalin.meldevel.feature.analytics.installreferrer

class IllegalInstallReferrerException(utmSource: String, referrer: String) :
	RuntimeException("Received InstallReferrer from $referrer is invalid. utmSource:$utmSource")
