/*
 * Takes a Triple of three lists and joins them in leading, middle, trailing order into one list no
 * longer than the adapter's suggestion count plus 3. Slot counts are worked out first from the
 * list sizes, and each list is then cut with take and joined with plus.
 */
package app.fund.search;

import java.util.List;

/**
 * Picks counts from three lists so that their combined length fits a budget of the suggestion count
 * plus 3.
 */
public final class WindowSliceMapper implements io.reactivex.functions.Function {
    public final SuggestionAdapter adapter;
    public WindowSliceMapper(SuggestionAdapter it) { this.adapter = it; }

    @Override
    public final Object apply(Object input) {
        kotlin.Triple lists = (kotlin.Triple)input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, StringLookup.fund.fund.Strings.get(-6837430519L));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lists, StringLookup.fund.fund.Strings.get(-114211612919L));
        List leading = (List)lists.getFirst();
        List middle = (List)lists.getSecond();
        List trailing = (List)lists.getThird();
        // The setting is read from the adapter on every call, so a changed suggestion count
        // applies to the next emission.
        app.fund.fund.currency.SuggestionSetting suggestionSetting = this.adapter.suggestionSetting;
        // A missing suggestion setting ends the mapping with an exception, and no slicing takes place.
        if (suggestionSetting == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringLookup.fund.fund.Strings.get(-3571660286199L));
            throw null;
        }
        // Share the available slots between the three lists, keeping room for the later ones.
        int total = suggestionSetting.getSuggestionCount().count + 3;
        int middleSize = middle.size();
        int withoutMiddle = total - (2 > middleSize?middleSize : 2);
        int trailingSize = trailing.size();
        // Leading keeps back up to two slots for middle and one for trailing, and keeps back fewer
        // when those lists are shorter.
        int leadingCount = withoutMiddle - (1 <= trailingSize?1 : trailingSize);
        int leadingSize = leading.size();
        int afterLeading = total - (leadingCount <= leadingSize?leadingCount : leadingSize);
        int trailingSizeForMiddle = trailing.size();
        // Middle gets the slots that leading actually filled no part of, still keeping one slot
        // for trailing when trailing has items.
        int middleCount = afterLeading - (1 > trailingSizeForMiddle?trailingSizeForMiddle : 1);
        int leadingSizeForTrailing = leading.size();
        int remaining = total - (leadingCount <= leadingSizeForTrailing?leadingCount : leadingSizeForTrailing);
        int middleSizeForTrailing = middle.size();
        // Trailing takes what leading and middle actually used none of.
        int trailingCount = remaining - (middleCount <= middleSizeForTrailing?middleCount : middleSizeForTrailing);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(leading, StringLookup.fund.fund.Strings.get(-247355599095L));
        List leadingPart = kotlin.collections.CollectionsKt.take(leading, leadingCount);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(middle, StringLookup.fund.fund.Strings.get(-17384275110135L));
        List withMiddle = kotlin.collections.CollectionsKt.plus(leadingPart, kotlin.collections.CollectionsKt.take(middle, middleCount));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trailing, StringLookup.fund.fund.Strings.get(-17349915371767L));
        // With a count of 5 (total 8) and lists of 10, 10 and 10 items the counts are 5, 2 and 1.
        // With lists of 2, 10 and 10 they are 2, 5 and 1, so middle takes up the slots leading
        // could not fill.
        return kotlin.collections.CollectionsKt.plus(withMiddle, kotlin.collections.CollectionsKt.take(trailing, trailingCount));
    }
}
