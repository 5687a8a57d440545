package com.mivalin.meldevel.feature.premium;

// Injector interface of PremiumSubscribeWebViewActivity, implemented by its activity component.
public interface PremiumSubscribeEntryPoint {}
