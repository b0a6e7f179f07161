package app.main.core.data.storage;

import app.fund.fund.data.store.AllowListEntry;

/** A host name, as the blocker's bloom filter and rules are asked about it. */
public final class Host extends AllowListEntry {
    /**
     * Through Entry.equals, equal to any Entry with the same name.
     */
    public Host(String name) {
        super(name);
    }
}
