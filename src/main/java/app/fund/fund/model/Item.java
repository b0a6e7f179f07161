package app.fund.fund.model;

/** A row of the suggestion list: what it shows and the URL it opens or searches for. */
public interface Item {
    String getTitle();

    /**
     * The text the address field gets when this row is chosen.
     */
    String getUrl();
}
