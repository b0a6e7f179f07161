/*
 * Handles a tap on a share item in a popup. It launches the share intent, wrapped in a system
 * chooser on Android 7.0 and later, and then dismisses the popup.
 */
package app.fund.fund.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.safedk.android.utils.Logger;

import fund.browser.wealth.browser.activity.BrowserActivity;

import strings.fund.fund.StringDecoder;

public final class ShareClickListener implements View.OnClickListener {


    public final BrowserActivity activity;


    public final Intent shareIntent;


    public final PopupWindow popup;


    public ShareClickListener(BrowserActivity activity,
                              Intent shareIntent,
                              PopupWindow popup) {

        this.activity = activity;
        this.shareIntent = shareIntent;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // The browser activity's own component is packed into an array and attached to the chooser
        // under a decoded extra key.
        final ComponentName[] components = new ComponentName[]{new ComponentName(activity, BrowserActivity.class)};
        // The chooser branch needs API 24 (N) or later. Older devices start the share intent
        // directly, with no chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            logAndStartActivity(activity,
                    Intent.createChooser(shareIntent, null)
                            .putExtra(StringDecoder.decode(-113101916268791L), components));
        } else {
            logAndStartActivity(activity, shareIntent);
        }

        // The popup is dismissed after the launch call returns, whichever branch ran.
        popup.dismiss();
    }

    /**
     * Logs the launch, then starts the intent from the given activity. A null intent is still
     * logged but not started.
     */
    public static void logAndStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);


    }

}
