/*
 * Static one-call helpers over platform View APIs: blur and offset render effects, scroll-capture
 * targets, text classification in selection requests, and view translation requests and responses.
 * Each method forwards straight to the platform and keeps no state between calls.
 */
package app.view;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewApiHelper {

    public static void applyRenderEffect(RenderNode target, RenderEffect effect) {
        target.setRenderEffect(effect);
    }

    public static RenderEffect createBlurEffect(float radiusX, float radiusY) {
        // MIRROR tile mode samples reflected pixels past the edges, so the blur does not fade to
        // transparent at the borders.
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.MIRROR);
    }

    public static RenderEffect createZeroOffsetEffect() {
        // An offset of 0 by 0 shifts nothing.
        return RenderEffect.createOffsetEffect(0f, 0f);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(
            View view,
            Rect scrollBounds,
            Point positionInWindow,
            ScrollCaptureCallback callback
    ) {
        return new ScrollCaptureTarget(view, scrollBounds, positionInWindow, callback);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // Reads under the same android:text key that setTranslationText writes, so request and
        // response line up.
        return response.getValue("android:text");
    }

    public static ViewTranslationCallback toTranslationCallback(Object object) {
        // Throws ClassCastException if the object is not a ViewTranslationCallback.
        return (ViewTranslationCallback) object;
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(
            AutofillId autofillId,
            long virtualId
    ) {
        // The virtual id picks one virtual child of the view identified by autofillId.
        return new ViewTranslationRequest.Builder(autofillId, virtualId);
    }

    public static void setTranslationText(
            ViewTranslationRequest.Builder requestBuilder,
            TranslationRequestValue requestValue
    ) {
        requestBuilder.setValue("android:text", requestValue);
    }

    public static void noOp() {
    }
}
