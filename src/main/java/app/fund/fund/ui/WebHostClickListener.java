/*
 * Click handler that forwards clicks to the WebHost's host callback, and ignores them when built
 * without a host.
 */
package app.fund.fund.ui;

import android.view.View;

import zalneZa.fund.fund.webview.WebHost;

public final class WebHostClickListener implements View.OnClickListener {


    public final WebHost host;


    public WebHostClickListener(WebHost host) {

        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        if (host != null) {
            host.onHostClicked();
        }
    }


}
