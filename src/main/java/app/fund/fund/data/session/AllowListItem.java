package app.fund.fund.data.session;

/** A host that the user allowed, and when. */
public final class AllowListItem {
    public final String host;
    /**
     * all() orders the list by this value, oldest first.
     */
    public final long time;

    public AllowListItem(String host, long time) {
        this.host = host;
        this.time = time;
    }
}
