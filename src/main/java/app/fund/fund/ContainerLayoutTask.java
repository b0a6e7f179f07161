package app.fund.fund;

import fund.browser.wealth.browser.activity.BrowserActivity;

/** Posted on the ad container once it is laid out: the banner manager's host prepares it. */
public final class ContainerLayoutTask implements Runnable {
    public final BrowserActivity activity;

    public ContainerLayoutTask(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // By the time this posted task runs, the manager may be gone, or destroyed with its
        // listener nulled.
        if (activity.getAdManager() != null && activity.getAdManager().listener != null) {
            activity.getAdManager().listener.onContainerReady();
        }
    }
}
