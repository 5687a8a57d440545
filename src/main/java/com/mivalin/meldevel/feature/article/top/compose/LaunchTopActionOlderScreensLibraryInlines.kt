// Kinds 0 and default of com.mivalin.meldevel.feature.article.top.compose.LaunchTopAction (Java), kept as they were
// (R8 `kotlinx.coroutines.c0_2.z(scope, null, null, block, 3)` = `scope.launch(block = block)`). Their coroutine
// classes RefreshingStateCoroutine and ArticleTopRefreshCoroutine stand nowhere, and nothing builds these kinds (the
// one caller, ArticleFeedLambda, builds kind 2). This file sits outside the folders that sources.txt lists.
package com.mivalin.meldevel.feature.article.top.compose

//            case 0: {
//                RefreshingStateCoroutine block = new RefreshingStateCoroutine(this.state, null, this.onClick);
//                // invoke returns right after handing the block to the scope. Callers should not
//                // expect state to have changed by the time it returns.
//                kotlinx.coroutines.c0_2.z(this.scope, null, null, block, 3);
//                break;
//            }
//            // Every mode other than 0 to 3 ends up here. A new mode needs its own case placed
//            // before default.
//            default: {
//                ArticleTopRefreshCoroutine block = new ArticleTopRefreshCoroutine(this.state, null, this.onClick);
//                kotlinx.coroutines.c0_2.z(this.scope, null, null, block, 3);
//                break;
//            }
