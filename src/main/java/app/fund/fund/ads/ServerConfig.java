package app.fund.fund.ads;

/** The app's server: a setting, pointing at this machine by default. */
public final class ServerConfig {
    /**
     * Mutable static: a value set at runtime lasts until the process ends and is back to this
     * default after a restart.
     */
    public static String baseUrl = "http://localhost:8080/";
    /** Whether the stored proxy was already started in this process. */
    public static boolean proxyChecked;
    /** Where the proxy home screen fetches its proxy list. */
    public static String proxyListUrl = "http://localhost:8080/proxies";

    private ServerConfig() {
    }
}
