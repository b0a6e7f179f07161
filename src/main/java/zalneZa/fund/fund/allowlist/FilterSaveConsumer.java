package zalneZa.fund.fund.allowlist;

import io.reactivex.functions.Consumer;

import java.io.FileNotFoundException;

import app.fund.fund.fetch.DataSource;
import app.main.core.data.storage.LocalStore;

/**
 * Source Saver
 */
public final class FilterSaveConsumer implements Consumer {
    /**
     * Data Source
     */
    public final DataSource hostsDataSource;
    /**
     * Ad Controller
     */
    public final BloomFilterAdBlocker controller;

    /**
     * Set Dependencies
     *
     * @param controller      Ad Controller
     * @param hostsDataSource Data Source
     */
    public FilterSaveConsumer(final BloomFilterAdBlocker controller, final DataSource hostsDataSource) {
        super();
        this.controller = controller;
        this.hostsDataSource = hostsDataSource;
    }

    @Override
    public void accept(final Object o) throws FileNotFoundException {
        // Remember which source the filter was built from
        final LocalStore store = this.controller.store;
        final String sourceId = this.hostsDataSource.key();
        // Saving the source id lets the predicate accept the cached filter next time only when the
        // same source is chosen.
        store.sourceIdDelegate.setValue(store, LocalStore.delegatedProperties[0], sourceId);
    }
}
