/*
 * Click handler that forwards any click on its view to the WebHost's action callback, and does
 * nothing when no host was given.
 */
package app.fund.fund.ui;

import android.view.View;

import zalneZa.fund.fund.webview.WebHost;

public final class ActionClickListener implements View.OnClickListener {


    public final WebHost host;


    public ActionClickListener(WebHost host) {

        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        if (host != null) {
            host.onActionClicked();
        }
    }


}
