/*
 * Provider that returns a new BloomFilterComponent on every get() call, while InstanceHolder keeps
 * one shared factory created when the holder class is first initialized.
 */
package zalneZa.fund.fund.allowlist;

import javax.inject.Provider;

/**
 * Instance Provider
 */
public final class BloomFilterFactory implements Provider {
    @Override
    public Object get() {
        return new BloomFilterComponent();
    }

    /**
     * JVM Static Initializer
     */
    public static final class InstanceHolder {
        /**
         * Instance Holder
         */
        public static final BloomFilterFactory INSTANCE = new BloomFilterFactory();
    }
}
