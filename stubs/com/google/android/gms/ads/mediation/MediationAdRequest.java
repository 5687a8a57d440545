// Stand-in for com.google.android.gms.ads.mediation.MediationAdRequest (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served).
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {}
