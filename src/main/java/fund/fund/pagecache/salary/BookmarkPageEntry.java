package fund.fund.pagecache.salary;

/** An entry of a bookmarks page: its title, the page it opens and its icon file. */
public final class BookmarkPageEntry {
    public final String title;
    public final String url;
    public final String iconPath;

    public BookmarkPageEntry(String title, String url, String iconPath) {
        this.title = title;
        this.url = url;
        this.iconPath = iconPath;
    }
}
