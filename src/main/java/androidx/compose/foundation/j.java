/*
 * Holds the arguments of one composable call so it can later be invoked as a (Composer, Int)
 * function targeting BasicTooltipKt.d, HomeTabSettingScreen, ChildProfileItem, ProfileTextItem,
 * normalVideoInformation, WebViewWithUrl or WebViewWithUri. Four objects sit in untyped fields
 * beside an enabled flag and a change mask, and invoke casts them back according to kind before
 * forwarding. Except for kind 0, the incoming int is unboxed and ignored. In its place, the
 * captured mask is adjusted and passed on, and Unit is returned.
 */
package androidx.compose.foundation;

import android.net.Uri;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.mivalin.meldevel.domain.model.child.Child;
import com.mivalin.meldevel.feature.setting.hometab.compose.HomeTabSettingRouteKt;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileItemKt;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileRouteKt;
import com.mivalin.meldevel.feature.video.compose.NormalVideoInfo;
import com.mivalin.meldevel.feature.video.compose.VideoControl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import user.settings.Copyright;
import user.settings.Title;

import app.webview.compose.AppWebViewComposables;

public final class j implements Function2 {
    /**
     * Every kind except 0 sets the lowest bit of this mask and normalizes it with
     * updateChangedFlags; kind 0 forwards it raw.
     */
    public final int $changed;
    public final boolean $enabled;
    /**
     * The meaning of arg1 to arg4 depends on kind; arg4 is the Modifier everywhere except kind 0,
     * where it holds the PopupPositionProvider.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Values above 5 and negative values all reach the default WebViewWithUri branch.
     */
    public final int kind;

    public j(Modifier modifier, Title title, Copyright copyright, NormalVideoInfo normalVideoInfo, boolean z, int i) {
        this.kind = 4;
        this.arg4 = modifier;
        this.arg1 = title;
        this.arg2 = copyright;
        this.arg3 = normalVideoInfo;
        this.$enabled = z;
        this.$changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.arg4;
                BasicTooltipState basicTooltipState = (BasicTooltipState) this.arg1;
                CoroutineScope coroutineScope = (CoroutineScope) this.arg2;
                Function2 function2 = (Function2) this.arg3;
                Composer composer = (Composer) obj;
                // Only kind 0 uses the incoming int: it and the raw $changed go to
                // BasicTooltipKt.d, whose return value becomes invoke's result.
                int intValue = (Integer) obj2;
                return BasicTooltipKt.d(popupPositionProvider, basicTooltipState, coroutineScope, this.$enabled, function2, this.$changed, composer, intValue);
            case 1:
                Modifier modifier = (Modifier) this.arg4;
                PaddingValues paddingValues = (PaddingValues) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                Function1 function12 = (Function1) this.arg3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int was discarded just above, which still throws
                // NullPointerException if it was null; the composable instead gets the captured
                // mask with bit 0 set, so a $changed of 4 becomes 5 before updateChangedFlags.
                HomeTabSettingRouteKt.HomeTabSettingScreen(modifier, this.$enabled, paddingValues, function1, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) this.arg4;
                // Kind 2 can only be built by the generic constructor, whose second parameter is
                // typed Comparable.
                Child child = (Child) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                Function1 function13 = (Function1) this.arg3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserProfileRouteKt.ChildProfileItem(modifier2, child, this.$enabled, function0, function13, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) this.arg4;
                // If a kind 3 instance holds a non-String in arg1, it fails here with
                // ClassCastException only when invoke runs.
                String str = (String) this.arg1;
                Function0 function02 = (Function0) this.arg2;
                Function0 function03 = (Function0) this.arg3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserProfileItemKt.ProfileTextItem(modifier3, str, this.$enabled, function02, function03, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Modifier modifier4 = (Modifier) this.arg4;
                Title title = (Title) this.arg1;
                Copyright copyright = (Copyright) this.arg2;
                NormalVideoInfo normalVideoInfo = (NormalVideoInfo) this.arg3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                VideoControl.normalVideoInformation(modifier4, title, copyright, normalVideoInfo, this.$enabled, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                Modifier modifier5 = (Modifier) this.arg4;
                String str2 = (String) this.arg1;
                Function1 function14 = (Function1) this.arg2;
                Function1 function15 = (Function1) this.arg3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppWebViewComposables.WebViewWithUrl(modifier5, str2, this.$enabled, function14, function15, composer6, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Any kind not matched above, including out-of-range values given to the generic
            // constructor, expects a Uri in arg1 and two Function1 values.
            default:
                Modifier modifier6 = (Modifier) this.arg4;
                Uri uri = (Uri) this.arg1;
                Function1 function16 = (Function1) this.arg2;
                Function1 function17 = (Function1) this.arg3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppWebViewComposables.WebViewWithUri(modifier6, uri, this.$enabled, function16, function17, composer7, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Generic constructor that suits kinds 2, 3, 5 and the default Uri case; the caller passes
     * kind last and the change mask just before it.
     */
    public j(Modifier modifier, Comparable comparable, boolean z, Function function, Function function2, int i, int i2) {
        this.kind = i2;
        this.arg4 = modifier;
        this.arg1 = comparable;
        this.$enabled = z;
        this.arg2 = function;
        this.arg3 = function2;
        this.$changed = i;
    }

    /**
     * Fixed to kind 1; the enabled flag precedes the PaddingValues, matching
     * HomeTabSettingScreen's parameter order.
     */
    public j(Modifier modifier, boolean z, PaddingValues paddingValues, Function1 function1, Function1 function12, int i) {
        this.kind = 1;
        this.arg4 = modifier;
        this.$enabled = z;
        this.arg1 = paddingValues;
        this.arg2 = function1;
        this.arg3 = function12;
        this.$changed = i;
    }

    /**
     * Fixed to kind 0; the provider goes into arg4 and the content function into arg3.
     */
    public j(PopupPositionProvider popupPositionProvider, BasicTooltipState basicTooltipState, CoroutineScope coroutineScope, boolean z, Function2 function2, int i) {
        this.kind = 0;
        this.arg4 = popupPositionProvider;
        this.arg1 = basicTooltipState;
        this.arg2 = coroutineScope;
        this.$enabled = z;
        this.arg3 = function2;
        this.$changed = i;
    }
}
