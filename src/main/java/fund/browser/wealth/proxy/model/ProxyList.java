package fund.browser.wealth.proxy.model;

/** A proxy of the proxy list: its address, credentials, mode and last measured ping. */
public class ProxyList {
    public String host;
    public int port;
    public String username;
    public String password;
    public long mode;
    /**
     * The constructor does not set ping, so it is 0 until a measurement stores one.
     */
    public long ping;

    public ProxyList(String host, int port, String username, String password, long mode) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.mode = mode;
    }
}
