package com.mivalin.meldevel.feature.webview;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mivalin.meldevel.R;
import com.mivalin.meldevel.util.extension.WebViewAuIdCoroutine;
import com.mivalin.meldevel.util.extension.WebViewPurchaseCoroutine;

/**
 * Reloads the web view on swipe-to-refresh. As an Rx source, kind 1 shows the expired au ID dialog;
 * any other kind emits whether the selected entry is an au ID one that passes its check.
 */
public final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ObservableOnSubscribe<Object> {
    /**
     * Selects the branch of a() only; onRefresh reloads regardless of kind.
     */
    public final int kind;
    public final BaseWebViewFragment2 host;

    public WebViewRefreshListener(BaseWebViewFragment2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        switch (this.kind) {
            // The dialog's yes button receives the fragment and the emitter; this branch emits
            // nothing itself.
            case 1: {
                Fragment fragment = host;
                new MaterialAlertDialogBuilder(fragment.requireContext(), 0).setMessage(R.string.au_id_expired)
                        .setPositiveButton(R.string.yes, new androidx.media3.ui.p(6, fragment, emitter)).show();
                return;
            }
            // Each path below that reaches an entry check emits exactly one Boolean and then
            // completes.
            default: {
                BaseWebViewFragment2 fragment = host;
                WebViewPurchaseCoroutine purchaseBlock = new WebViewPurchaseCoroutine(fragment, emitter, null);
                kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                b3.g_2 result = (b3.g_2) kotlinx.coroutines.BuildersKt.runBlocking(context, purchaseBlock);
                if (result != null) {
                    Iterable items = (Iterable) result.a;
                    Iterable sorted = (Iterable) kotlin.collections.u.Y0(new b3.f(0), items);
                    b3.c first = (b3.c) kotlin.collections.u.A0(kotlin.collections.u.Y0(new b3.f(1), sorted));
                    // An empty selection emits FALSE.
                    if (first == null) {
                        emitter.onNext(Boolean.FALSE);
                        emitter.onComplete();
                    } else if (first.b == b3.b_2.AU_ID) {
                        // The second check runs only for AU_ID entries. TRUE needs both an AU_ID
                        // entry and a passing check.
                        if (!((k2.b_2) kotlinx.coroutines.BuildersKt.runBlocking(context,
                                new WebViewAuIdCoroutine(fragment, null))).a()) {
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
        host.getBinding().webView.reload();
    }
}
