package app.fund.fund.model.wealth;

import java.util.Objects;

import app.fund.fund.model.Item;

/** A page as the suggestion list sees it: its name and its URL (check). Equal by both. */
public final class SearchItem implements Item {
    public final String name;
    public final String check;

    public SearchItem(String name, String check) {
        this.name = name;
        this.check = check;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getUrl() {
        return check;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchItem && name.equals(((SearchItem) other).name)
                && check.equals(((SearchItem) other).check);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, check);
    }
}
