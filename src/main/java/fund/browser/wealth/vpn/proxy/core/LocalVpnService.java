package fund.browser.wealth.vpn.proxy.core;

/** Whether the app's local VPN runs; the app has no VPN of its own here, so it stays off. */
public final class LocalVpnService {
    /**
     * volatile, so a write on one thread is seen by readers on other threads.
     */
    public static volatile boolean isVpnRunning;

    private LocalVpnService() {
    }
}
