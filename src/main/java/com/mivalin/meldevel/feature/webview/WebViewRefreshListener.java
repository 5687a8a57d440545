/*
 * Serves a web-view fragment in two roles. As a swipe-refresh listener it reloads the page. As an
 * RxJava ObservableOnSubscribe, kind 1 shows a dialog whose positive button ends the stream with
 * an error. Any other kind blocks to load purchases and, for an au ID entry, its token expiry,
 * then emits one Boolean and completes. Both coroutine calls go through runBlocking, so the
 * subscribing thread waits until they return.
 */
package com.mivalin.meldevel.feature.webview;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mivalin.meldevel.R;
import com.mivalin.meldevel.util.extension.WebViewAuIdCoroutineKt;
import com.mivalin.meldevel.util.extension.WebViewPurchaseCoroutineKt;

/**
 * Reloads the web view on swipe-to-refresh. As an Rx source, kind 1 shows the expired au ID dialog;
 * any other kind emits whether the selected entry is an au ID one that passes its check.
 */
public final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ObservableOnSubscribe<Object> {
    public final int kind;
    public final BaseWebViewFragment2 host;

    public WebViewRefreshListener(BaseWebViewFragment2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        switch (this.kind) {
            case 1: {
                Fragment fragment = host;
                new MaterialAlertDialogBuilder(fragment.requireContext(), 0).setMessage(R.string.au_id_expired)
                        .setPositiveButton(R.string.yes, (dialog, which) -> emitter.onError(new Throwable())).show();
                return;
            }
            default: {
                BaseWebViewFragment2 fragment = host;
                // The emitter is passed into the purchase coroutine as well as used below.
                kotlin.jvm.functions.Function2<Object, Object, Object> purchaseBlock = (scope, cont) -> WebViewPurchaseCoroutineKt.webViewPurchaseCoroutine(fragment, (ObservableEmitter) emitter, (kotlin.coroutines.Continuation) cont);
                kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // runBlocking with EmptyCoroutineContext holds the subscribing thread until the
                // purchase coroutine returns its PurchaseList.
                app.billing.model.PurchaseList result = (app.billing.model.PurchaseList) kotlinx.coroutines.BuildersKt.runBlocking(context, (kotlin.jvm.functions.Function2) purchaseBlock);
                // A null result emits nothing and does not complete the stream.
                if (result != null) {
                    Iterable items = (Iterable) result.value;
                    // The entries are sorted by comparator 0 and then by comparator 1. sortedWith
                    // is stable, so comparator 1 decides the final order and its ties keep
                    // comparator 0's order. firstOrNull then takes the top entry, or null when the
                    // list is empty.
                    Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(items, new app.billing.model.MultiSortComparator(0));
                    app.billing.model.Purchase2 first = (app.billing.model.Purchase2) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.sortedWith(sorted, new app.billing.model.MultiSortComparator(1)));
                    // An empty purchase list emits FALSE and completes.
                    if (first == null) {
                        emitter.onNext(Boolean.FALSE);
                        emitter.onComplete();
                    } else if (first.getServiceType() == app.billing.model.AuthProvider.AU_ID) {
                        // TRUE is emitted only when the au ID token isExpired. For example, a top
                        // AU_ID entry with an expired token gives TRUE, and an unexpired one gives
                        // FALSE. Either way the stream completes after one value.
                        if (!((auth.AuIdTokenExpireDateTime) kotlinx.coroutines.BuildersKt.runBlocking(context,
                                (kotlin.jvm.functions.Function2) (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> WebViewAuIdCoroutineKt.webViewAuIdCoroutine(fragment, (kotlin.coroutines.Continuation) cont))).isExpired()) {
                            emitter.onNext(Boolean.FALSE);
                            emitter.onComplete();
                        } else {
                            emitter.onNext(Boolean.TRUE);
                            emitter.onComplete();
                        }
                    } else {
                        emitter.onNext(Boolean.FALSE);
                        emitter.onComplete();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the current page of the fragment's bound WebView each time the user swipes to
        // refresh.
        host.getBinding().webView.reload();
    }
}
