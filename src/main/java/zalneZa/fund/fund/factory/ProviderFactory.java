/*
 * Provider that creates a new ProvidedInstance on each get() call, while InstanceHolder holds one
 * shared factory built when that nested class is first initialized.
 */
package zalneZa.fund.fund.factory;

import javax.inject.Provider;

/**
 * Instance Provider
 */
public final class ProviderFactory implements Provider {
    @Override
    public Object get() {
        return new ProvidedInstance();
    }

    /**
     * JVM Static Initializer
     */
    public static final class InstanceHolder {
        /**
         * Instance Holder
         */
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
