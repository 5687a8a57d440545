// Modes 0 and 1 of com.mivalin.meldevel.feature.circle.chat.FeedFlow (Java), kept as they were: their collectors
// BannerRepository and BelroTraFlowCollector (package com.mivalin.meldevel.feature.circle.chat) stand nowhere, and
// nothing builds these modes (the one caller, UserSettingViewModel, builds mode 7). This file sits outside the folders
// that sources.txt lists.
package com.mivalin.meldevel.feature.circle.chat

//            case 0:
//                // Suspension passes through unchanged so the caller suspends. A result that
//                // completes without suspending is replaced by Unit.
//                Object collect = e2Var.collect(new BannerRepository(collector), continuation);
//                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect;
//            case 1:
//                Object collect2 = e2Var.collect(new BelroTraFlowCollector(collector), continuation);
//                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect2;
