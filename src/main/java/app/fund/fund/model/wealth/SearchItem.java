package app.fund.fund.model.wealth;

import java.util.Objects;

import app.fund.fund.model.Item;

/** A page as the suggestion list sees it: its name and its URL. Equal by both. */
public final class SearchItem implements Item {
    public final String name;
    public final String url;

    public SearchItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must match. A null name or url throws here, although hashCode accepts nulls.
        return other instanceof SearchItem && name.equals(((SearchItem) other).name)
                && url.equals(((SearchItem) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }
}
