/*
 * Normalizes a CharSequence into a lowercased, trimmed String, so "  Gold Fund " becomes "gold
 * fund".
 */
package app.fund.search;

public final class LowerCaseMapper implements io.reactivex.functions.Function {
    public static final LowerCaseMapper INSTANCE = new LowerCaseMapper();
    @Override public final Object apply(Object input) {
        java.lang.CharSequence charSequence = (java.lang.CharSequence)input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, StringLookup.fund.fund.Strings.get(-900190628087L));
        String string = charSequence.toString();
        // Lowercasing follows the device's default locale, so the same input can give different
        // text on devices with different locales.
        java.util.Locale locale = java.util.Locale.getDefault();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, StringLookup.fund.fund.Strings.get(-1024744679671L));
        String lowerText = string.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerText, StringLookup.fund.fund.Strings.get(-968910104823L));
        // Trimming comes after lowercasing and removes leading and trailing whitespace only,
        // keeping inner spaces.
        return kotlin.text.StringsKt.trim(lowerText).toString();
    }
}
