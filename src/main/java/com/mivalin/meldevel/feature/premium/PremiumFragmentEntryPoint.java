package com.mivalin.meldevel.feature.premium;

// Injector interface of PremiumSubscribeWebViewFragment, implemented by its fragment component.
public interface PremiumFragmentEntryPoint {}
