package app.fund.fund.data.store;

import app.fund.fund.data.storage.Entry;

/** A host of the ad-blocking list, as the hosts sources read it. */
public class AllowListEntry extends Entry {
    /**
     * Adds no state, so equality stays Entry's, by host alone.
     */
    public AllowListEntry(String host) {
        super(host);
    }
}
