/*
 * Static helpers that each fold a short, repeated run of calls into one method: integer sums on
 * top of library size routines, string assembly, vector path steps, a painter lookup inside a
 * replace group, and parcel and logging helpers. They share no state. Methods that take a
 * StringBuilder or PathBuilder change the caller's object.
 */
package com.mivalin.meldevel.feature.home.compose;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzds;
import com.google.android.gms.internal.ads.zzhhm;
import com.google.android.gms.internal.gtm.zzzi;
import com.google.android.gms.internal.measurement.zzjb;
import com.google.android.gms.internal.play_billing.zzgr;

/** Small shared routines called from several places in the app. */
public abstract class OutlinedHelpers {
    /**
     * Counts the characters of the decimal form, including any minus sign: value -42 with extra 3
     * gives 3 + 3 = 6.
     */
    public static int decimalLengthPlus(int value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    public static int adsSizePlus(int value, int first, int second) {
        return zzhhm.zzA(value) + first + second;
    }

    public static int protobufLengthPlus(int value, int first, int second, int third) {
        return com.google.protobuf.h_2.l(value) + first + second + third;
    }

    /**
     * Multiplies before dividing, and integer division truncates toward zero: value 10, numerator
     * 3, denominator 4, offset 1 gives 30 / 4 = 7, plus 1 is 8, and max with minimum 5 returns 8.
     */
    public static int scaledMax(int value, int numerator, int denominator, int offset, int minimum) {
        return Math.max(value * numerator / denominator + offset, minimum);
    }

    public static Intent checkedIntent(Activity activity, String parameterName, Activity context, Class targetClass) {
        kotlin.jvm.internal.q.g(activity, parameterName);
        return new Intent(context, targetClass);
    }

    public static Painter replaceGroupPainter(Composer composer, int groupKey, int resId, Composer resourceComposer,
            int changed) {
        // The painter lookup sits between startReplaceGroup and endReplaceGroup on composer, so
        // the group is closed before the painter is returned.
        composer.startReplaceGroup(groupKey);
        Painter painter = PainterResources_androidKt.painterResource(resId, resourceComposer, changed);
        composer.endReplaceGroup();
        return painter;
    }

    /**
     * Returns a fresh builder: x 2, y 3, dx 4 leaves the current point at (6, 3) for the caller's
     * next command.
     */
    public static PathBuilder pathMoveThenHorizontal(float x, float y, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    public static PathBuilder pathMoveThenRelativeMove(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        // The relative move starts from (x, y), so the current point ends at (x + dx, y + dy) and
        // nothing is drawn.
        builder.moveToRelative(dx, dy);
        return builder;
    }

    // Reads the binder from the reply parcel and releases the parcel afterwards.
    public static IObjectWrapper readObjectWrapperAndRecycle(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled before returning, so callers must not read it again.
        parcel.recycle();
        return wrapper;
    }

    public static fm.t propertyReference(Class owner, String name, String signature, int flags,
            kotlin.jvm.internal.l0_2 factory) {
        return factory.g(new kotlin.jvm.internal.c0_2(owner, name, signature, flags));
    }

    /**
     * Output order differs from parameter order: suffixChar '!' with prefix "ab" and middle "cd"
     * yields "abcd!".
     */
    public static String concatWithChar(char suffixChar, String prefix, String middle) {
        return new StringBuilder(prefix).append(middle).append(suffixChar).toString();
    }

    public static String appendLabeledIntsToString(int first, int second, String firstLabel, String secondLabel,
            StringBuilder builder) {
        // Appends to the caller's builder, so the returned string also holds anything it contained
        // before.
        builder.append(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        return builder.toString();
    }

    public static String concatWithBoolean(String prefix, String suffix, boolean flag) {
        return new StringBuilder(prefix).append(flag).append(suffix).toString();
    }

    public static String appendIntToString(StringBuilder builder, String prefix, int value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoToString(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void appendLabeledInts(int first, int second, String firstLabel, String secondLabel,
            StringBuilder builder) {
        builder.append(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
    }

    public static void closeThenMoveHorizontal(PathBuilder builder, float x, float y, float dx) {
        builder.close();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
    }

    public static void lineThenVerticalHorizontal(PathBuilder builder, float x, float y, float dy, float dx) {
        // lineTo(1, 1) followed by dy 2 and dx 3 leaves the current point at (4, 3).
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
    }

    public static void throwIfNonNull(Object value) {
        // Null returns normally; any other value throws ClassCastException.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void logAdsConcat(String value, String prefix, String tag) {
        // String.valueOf turns a null value into the text null; value is the first parameter but
        // the second part of the message.
        zzds.zzc(tag, prefix.concat(String.valueOf(value)));
    }

    public static void appendIntAndLogAds(StringBuilder builder, String label, int value, String tag) {
        builder.append(label);
        builder.append(value);
        zzds.zzc(tag, builder.toString());
    }

    /**
     * Like the other size helpers, this adds both operands to what zzzi.zzC returns for value.
     */
    public static int gtmSizePlus(int value, int first, int second) {
        return zzzi.zzC(value) + first + second;
    }

    public static int measurementSizePlus(int value, int first, int second) {
        return zzjb.q(value) + first + second;
    }

    public static int billingSizePlus(int value, int first, int second) {
        return zzgr.u(value) + first + second;
    }

    public static int protobufSizePlus(int value, int first, int second) {
        return com.google.protobuf.h_2.k(value) + first + second;
    }
}
