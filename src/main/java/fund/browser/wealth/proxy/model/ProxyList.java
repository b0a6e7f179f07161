package fund.browser.wealth.proxy.model;

/** A proxy of the proxy list: its address, optional credentials and last measured ping. */
public class ProxyList {
    public String host;
    public int port;
    public String username;
    public String password;
    public long ping;
}
