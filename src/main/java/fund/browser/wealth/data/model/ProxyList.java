package fund.browser.wealth.data.model;

/** A proxy of the proxy list, under the name the ad request builder stores it by. */
public class ProxyList extends fund.browser.wealth.proxy.model.ProxyList {
    public ProxyList(String host, int port, String username, String password, long mode) {
        super(host, port, username, password, mode);
    }
}
