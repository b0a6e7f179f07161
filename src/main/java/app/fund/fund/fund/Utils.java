/*
 * Static helpers with no shared state. Most of them join strings, numbers and objects by
 * concatenation or StringBuilder appends; where a builder is passed in, it is changed in place.
 * The rest check arguments with Kotlin Intrinsics, taking messages from Strings.get by long key,
 * or wrap single library calls such as a Parcel binder read, a Gson parse or map puts.
 */
package app.fund.fund.fund;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.v;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdw;

import fund.browser.wealth.settings.fragment.SummaryUpdater;

import StringLookup.fund.fund.Strings;

import app.check.finances.finances.common.DialogBuilder;
import app.check.finances.fund.ErrorWrapper;
import com.google.gson.Gson;
import app.check.wealth.Labels;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import fund.fund.dialog.BrowserDialogs;

public class Utils {
    /**
     * Reads a strong binder and wraps it as IObjectWrapper, then recycles the parcel, so the
     * caller must not use the parcel afterward.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Adds the view and its adapter, layout manager and context through their toString forms, so a
     * missing adapter shows as null. Returns the builder's whole text, not only the added part.
     */
    public static String appendExceptionLabel(RecyclerView exceptionView, StringBuilder builder) {
        String exceptionLabel = " " + exceptionView + ", adapter:" + exceptionView.getAdapter()
                + ", layout:" + exceptionView.getLayoutManager() + ", context:" + exceptionView.getContext();
        builder.append(exceptionLabel);
        return builder.toString();
    }

    public static String appendLongAndString(StringBuilder builder, long value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    /**
     * Linear remap; example (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleFloat(float value, float scale, float slope, float offset) {
        return (value - scale) * slope + offset;
    }

    /**
     * Converts the amount to milliseconds before passing it with base to b.a; example 2 SECONDS
     * gives 2000.
     */
    public static b createMillisEntry(TimeUnit timeUnit, long longValue, String base) {
        return b.a(base, timeUnit.toMillis(longValue));
    }

    /**
     * The order matters: context and dialog1 are checked first, then dialog2 is resized, and a
     * null dialog3 throws only after that resize.
     */
    public static void validateDialogs(DialogBuilder dialogBuilder, String builderLabel, AlertDialog dialog1, String dialog1Label, AlertDialog dialog2, AlertDialog dialog3, String dialog3Label) {
        Context context = dialogBuilder.getContext();
        Intrinsics.checkNotNull(context, builderLabel);
        Intrinsics.checkNotNull(dialog1, dialog1Label);
        BrowserDialogs.resizeDialog(context, dialog2);
        Intrinsics.checkNotNull(dialog3, dialog3Label);
    }

    /**
     * A null activity throws before setPosition, so the position is left unchanged.
     */
    public static void showTimedDialogs(long firstTime, DialogBuilder dialogBuilder, long time, Activity activity, int position) {
        Intrinsics.checkNotNullParameter(dialogBuilder, Strings.get(firstTime));
        Intrinsics.checkNotNullParameter(activity, Strings.get(time));
        dialogBuilder.setPosition(position);
    }

    /**
     * Java concatenation writes a null argument as the text null.
     */
    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * Returns the builder, not a string, so the caller can keep appending.
     */
    public static StringBuilder buildFive(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String appendTwo(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    /**
     * Example ("id=", 7, ";") gives id=7;.
     */
    public static StringBuilder buildString(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Only timeText is checked; the summary receives newTime.
     */
    public static void updateSummary(long firstTime, String timeText, SummaryUpdater summaryUpdater, String newTime) {
        Intrinsics.checkNotNull(timeText, Strings.get(firstTime));
        summaryUpdater.updateSummary(newTime);
    }

    /**
     * Example ("v", 1, ".", 2, "") gives v1.2.
     */
    public static StringBuilder buildMixed(String prefix, int number, String separator, int number2, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(number);
        sb.append(separator);
        sb.append(number2);
        sb.append(suffix);
        return sb;
    }

    /**
     * Uses a new default Gson on each call; the caller casts the result to the type it asked for.
     */
    public static Object parseJson(String json, Type type) {
        Gson helper = new Gson();
        return helper.fromJson(json, type);
    }

    public static StringBuilder newBuilderWith(String base) {
        StringBuilder sb = new StringBuilder();
        sb.append(base);
        return sb;
    }

    /**
     * Passes index to the builder's finances method and returns the builder for further setup.
     */
    public static Format.Builder createFormat(int index) {
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.finances(index);
        return formatBuilder;
    }

    /**
     * Raw map; the ints are stored as Integer, and a repeated key keeps the later value, so key1
     * equal to key3 keeps number3.
     */
    public static void putFourEntries(int number1, HashMap map, String key1, int number2, String key2, int number3, String key3, int number4, String key4) {
        map.put(key1, number1);
        map.put(key2, number2);
        map.put(key3, number3);
        map.put(key4, number4);
    }

    /**
     * The two strings are joined before being passed under key to valueCallback.b.
     */
    public static void putConcat(String str1, String str2, v valueCallback, String key) {
        valueCallback.b(key, str1 + str2);
    }

    public static String appendThree(StringBuilder fullLogMessage, String str1, String str2, String str3) {
        fullLogMessage.append(str1);
        fullLogMessage.append(str2);
        fullLogMessage.append(str3);
        return fullLogMessage.toString();
    }

    public static String concatLong(String s, long j) {
        return s + j;
    }

    /**
     * The number follows the message directly; example ("count ", 3) logs count 3 under logTag.
     */
    public static void logWithPrefix(String message, int warningNumber, String logTag) {
        zzdw.zze(logTag, message + warningNumber);
    }

    /**
     * Multiplies before an integer division, which truncates; example (50, 200, 100, 10) gives
     * 10000 / 100 + 10 = 110. A maxWidth of zero throws ArithmeticException.
     */
    public static int scaleAndOffset(int progressValue, int stateInfo, int maxWidth, int stateWidth) {
        return ((progressValue * stateInfo) / maxWidth) + stateWidth;
    }

    /**
     * int arithmetic wraps on overflow, and a null string throws NullPointerException.
     */
    public static int hashMix(String xCacheStatus, int scale, int xCacheStatusScale) {
        return (xCacheStatus.hashCode() + scale) * xCacheStatusScale;
    }

    public static String formatTimeWithContext(Context context, long formattedTime) {
        return Strings.get(formattedTime);
    }

    /**
     * Returns the builder's whole text after adding the label.
     */
    public static String appendLabel(Labels.Entry handler, StringBuilder fullLogMessage) {
        fullLogMessage.append(handler.getLabel());
        return fullLogMessage.toString();
    }

    /**
     * Example ("w", 1, "x", 2, "y") gives w1x2y.
     */
    public static String concatMixedFive(String p1, int p2, String p3, int p4, String p5) {
        return p1 + p2 + p3 + p4 + p5;
    }

    public static String concatStringInt(String str, int value) {
        return str + value;
    }

    public static String concatMixed(String p1, int p2, String p3, int p4) {
        return p1 + p2 + p3 + p4;
    }

    public static String concatIntMiddle(String str1, int value, String str2) {
        return str1 + value + str2;
    }

    /**
     * Returns nothing, so the caller reads the result from the builder.
     */
    public static void appendFour(StringBuilder fullLogMessage, String adOpportunityId, String downloadUrl, String s3, String s4) {
        fullLogMessage.append(adOpportunityId);
        fullLogMessage.append(downloadUrl);
        fullLogMessage.append(s3);
        fullLogMessage.append(s4);
    }

    /**
     * The char is added as a character, not as its code; example ("a", ':', "b") gives a:b.
     */
    public static void appendCharSeq(StringBuilder builder, String value, char suffix, String str) {
        builder.append(value);
        builder.append(suffix);
        builder.append(str);
    }

    public static StringBuilder buildPair(String prefix, String value) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        return builder;
    }

    public static StringBuilder newBuilderChar(char ch) {
        StringBuilder builder = new StringBuilder();
        // Appending is needed, because new StringBuilder(ch) would take the char as a capacity.
        builder.append(ch);
        return builder;
    }

    public static StringBuilder buildWithLong(String s, long l, String s2) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append(l);
        sb.append(s2);
        return sb;
    }

    public static StringBuilder buildThree(String prefix, String value, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(str);
        return sb;
    }


    /**
     * Concatenates a string, a fragment and a string.
     */
    public static String concatFragment(String str1, Fragment str2, String message) {
        // The fragment is written through its toString form.
        return str1 + str2 + message;
    }

    public static int lengthPlus(String str, int constant) {
        // String.valueOf turns null into the text null, so a null string counts as 4; example
        // ("abc", 2) gives 5.
        return String.valueOf(str).length() + constant;
    }

    public static ErrorWrapper createErrorWrapper(int reasonLength, String reason, int errorCode, Throwable throwable) {
        // reasonLength only sizes the first buffer, and a negative value throws
        // NegativeArraySizeException. Example ("timeout ", 7) gives the message timeout 7.
        StringBuilder sb = new StringBuilder(reasonLength);
        sb.append(reason);
        sb.append(errorCode);
        return ErrorWrapper.create(sb.toString(), throwable);
    }

    public static String concatWithCapacityInt(int capacity, String reasonWithCode, int code) {
        // The capacity only presizes the buffer; the result is reasonWithCode followed by code.
        StringBuilder messageBuilder = new StringBuilder(capacity);
        messageBuilder.append(reasonWithCode);
        messageBuilder.append(code);
        return messageBuilder.toString();
    }

    public static String concatWithCapacityLong(int i, String message, long j, String reason) {
        // Example (0, "took ", 5, "ms") gives took 5ms; the capacity only presizes the buffer.
        StringBuilder messageBuilder = new StringBuilder(i);
        messageBuilder.append(message);
        messageBuilder.append(j);
        messageBuilder.append(reason);
        return messageBuilder.toString();
    }

    /**
     * Same order as validateDialogs, but the messages come from Strings.get keys and dialog2 is
     * resized with context2, not with the checked context.
     */
    public static void showDialogsByTime(long j, Context context, long duration, AlertDialog dialog1, Context context2, AlertDialog dialog2, long dialogId, AlertDialog dialog3) {
        Intrinsics.checkNotNull(context, Strings.get(j));
        Intrinsics.checkNotNull(dialog1, Strings.get(duration));
        BrowserDialogs.resizeDialog(context2, dialog2);
        Intrinsics.checkNotNull(dialog3, Strings.get(dialogId));
    }
}
