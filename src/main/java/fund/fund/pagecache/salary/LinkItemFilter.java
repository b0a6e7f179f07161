package fund.fund.pagecache.salary;

import java.util.ArrayList;
import java.util.List;

import app.fund.fund.data.DownloadItem.DownloadGroupItem;
import io.fund.fund.StringDecoder;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only DownloadGroupItem.Entry elements and drops all others. Order is kept, and an empty
 * input gives an empty list.
 */
public final class LinkItemFilter implements Function {
    public static final LinkItemFilter INSTANCE = new LinkItemFilter();

    @Override
    public final Object apply(Object obj) {
        Iterable links = (List) obj;
        // Reading this static field may force BookmarkPageBuilder to load its static state before
        // filtering. The value itself is not used.
        int unused = BookmarkPageBuilder.pairToGroup;
        Intrinsics.checkNotNullParameter(links, StringDecoder.decode(-203390718765303L));
        ArrayList arrayList2 = new ArrayList<>();
        for (Object obj2 : links) {
            if (obj2 instanceof DownloadGroupItem.Entry) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }
}
