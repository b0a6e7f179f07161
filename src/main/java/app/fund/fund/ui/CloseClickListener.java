/*
 * Click handler that tells the BrowserActivity its close control was clicked. The clicked view is
 * ignored, and the activity must be non-null.
 */
package app.fund.fund.ui;

import android.view.View;

import fund.browser.wealth.browser.activity.BrowserActivity;

public final class CloseClickListener implements View.OnClickListener {


    public final BrowserActivity activity;


    public CloseClickListener(BrowserActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onCloseClicked();
    }


}
