package app.fund.fund.data;

/** A row of a bookmarks page: a folder (DownloadGroupItem) or a bookmark (DownloadLinkItem). */
public abstract class DownloadItem {
    public final String title;

    protected DownloadItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** A folder; the root folder has the empty title. */
    public static final class DownloadGroupItem extends DownloadItem {
        public DownloadGroupItem(String title) {
            super(title);
        }

        /** What a folder holds, as the repository reads it. */
        public interface Entry {
        }
    }

    /** A bookmark: its page and title. */
    public static final class DownloadLinkItem extends DownloadItem {
        public final String url;

        /**
         * The URL comes first, then the title. Both are Strings, so swapping them still compiles.
         */
        public DownloadLinkItem(String url, String title) {
            super(title);
            this.url = url;
        }
    }
}
