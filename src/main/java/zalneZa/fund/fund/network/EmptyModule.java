/*
 * Holds no state; NetworkComponentBuilder accepts one and ignores it.
 */
package zalneZa.fund.fund.network;

public class EmptyModule {

    public EmptyModule() {
    }
}
