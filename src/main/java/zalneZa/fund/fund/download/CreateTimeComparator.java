/*
 * Orders DownloadInfo entries by creation time, oldest first, through one shared stateless
 * INSTANCE.
 */
package zalneZa.fund.fund.download;

import com.huxq17.download.core.DownloadInfo;

import fund.browser.wealth.download.DownloadActivity;

import java.util.Comparator;

public final class CreateTimeComparator implements Comparator {
    public static final CreateTimeComparator INSTANCE = new CreateTimeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = DownloadActivity.defaultIndex;
        // Long.compare gives negative, zero or positive without the overflow of subtracting two
        // long times; arguments that are not DownloadInfo throw ClassCastException.
        return Long.compare(((DownloadInfo) obj).getCreateTime(), ((DownloadInfo) obj2).getCreateTime());
    }
}
