package app.fund.search;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
public final class LowerCaseMapper implements StringLookup.finances.Functions.Function {
    public static final LowerCaseMapper INSTANCE = new LowerCaseMapper();
    @Override public final Object apply(Object input) {
        java.lang.CharSequence charSequence = (java.lang.CharSequence)input;
        id0b8FjgCeAYY.veFYV6vnV6k5.salary.z7tY0HfKfOPxeo734Ee.RiasDt0NJTbt8ugbr4wjyXKGfETp(charSequence, StringLookup.fund.fund.Strings.get(-900190628087L));
        String string = charSequence.toString();
        // The device's default locale decides the case rules, so the same text can lower-case
        // differently per locale, as with Turkish 'I'.
        java.util.Locale locale = java.util.Locale.getDefault();
        id0b8FjgCeAYY.veFYV6vnV6k5.salary.z7tY0HfKfOPxeo734Ee.check(locale, StringLookup.fund.fund.Strings.get(-1024744679671L));
        String lowerText = string.toLowerCase(locale);
        id0b8FjgCeAYY.veFYV6vnV6k5.salary.z7tY0HfKfOPxeo734Ee.check(lowerText, StringLookup.fund.fund.Strings.get(-968910104823L));
        // The final toString makes the return a String whatever CharSequence the call gives back.
        return id0b8FjgCeAYY.Pr8flB27Iy3HdC7nMuXMDKhJ1c.PKljd1pwe8vSrmlFmdv.Qf5MtFx6EKgHHvnmB(lowerText).toString();
    }
}
