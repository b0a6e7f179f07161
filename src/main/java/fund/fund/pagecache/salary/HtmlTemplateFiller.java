package fund.fund.pagecache.salary;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.List;

/** Puts one link with its icon per entry into the template's list (the element with id "entries"). */
public final class HtmlTemplateFiller {
    public final BookmarkPageBuilder store;
    public final List<BookmarkPageEntry> entries;

    public HtmlTemplateFiller(BookmarkPageBuilder store, List<BookmarkPageEntry> entries) {
        this.store = store;
        this.entries = entries;
    }

    public void fill(Document document) {
        // The template needs an element with id "entries". Without one, list is null and the first
        // entry throws. With no entries the element stays empty.
        Element list = document.getElementById("entries");
        for (BookmarkPageEntry entry : entries) {
            Element link = list.appendElement("a").attr("href", entry.url);
            link.appendElement("img").attr("src", "file://" + entry.iconPath);
            link.appendElement("span").text(entry.title);
        }
    }
}
