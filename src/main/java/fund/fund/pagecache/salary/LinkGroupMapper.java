/*
 * Wraps a Kotlin Function1 as an RxJava Function, so that a mapping from a DownloadLinkItem to a
 * DownloadGroupItem can be used as a stream operator.
 */
package fund.fund.pagecache.salary;

import app.fund.fund.data.DownloadItem.DownloadGroupItem;
import app.fund.fund.data.DownloadItem.DownloadLinkItem;
import io.fund.fund.StringDecoder;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkGroupMapper implements Function {
    public final kotlin.jvm.functions.Function1 groupMapper;

    public LinkGroupMapper(kotlin.jvm.functions.Function1 groupMapper) {
        this.groupMapper = groupMapper;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 mapper = (Function1) this.groupMapper;
        // A ClassCastException is thrown here if the stream emits anything other than a
        // DownloadLinkItem.
        DownloadLinkItem downloadLinkItem = (DownloadLinkItem) obj;
        Intrinsics.checkNotNullParameter(mapper, StringDecoder.decode(-203291934517495L));
        // The wrapped function must return a DownloadGroupItem or null, or this cast throws.
        return (DownloadGroupItem) mapper.invoke(downloadLinkItem);
    }
}
