/*
 * Shows a portrait-only page whose light or dark AppCompat theme is picked from an int intent
 * extra before the activity is created. The action bar background is picked from the same extra
 * together with the configured app theme. The page itself is an HTML asset read into memory, with
 * three placeholders filled from AppInfo texts and the app name, then loaded into the WebView.
 */
package fund.browser.wealth.ui.home;

import StringLookup.fund.fund.StringDecoder;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.applovin.sdk.R;

import lib.check.finances.fund.di.AdSettingsProvider;

import java.io.IOException;
import java.io.InputStream;

import app.fund.fund.config.AppConfig;
import app.fund.fund.AppTheme;
import app.fund.fund.ads.AppInfo;
import zalneZa.fund.fund.network.AppComponent;

public class SecondaryActivity extends AppCompatActivity {
    public AppConfig appConfig;
    public String htmlContent; // To hold the HTML content

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing extra reads as 0. A value of 2 or more picks the light theme, while 0 and 1
        // pick the default one.
        int theme = getIntent().getIntExtra(StringDecoder.decode(-248702623738103L), 0);
        if (theme > 1) {
            setTheme(R.style.Theme_AppCompat_Light);
        } else {
            setTheme(R.style.Theme_AppCompat);
        }
        // The theme is set before super.onCreate and setContentView so the window and the inflated
        // views use it.
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the provider returns anything other than an
        // AppComponent. appConfig is read from it once, here.
        AppComponent component = (AppComponent) AdSettingsProvider.get(this);
        appConfig = component.appConfigProvider.get();

        setContentView(com.simontok.browser.vpn.proxy.stack.R.layout.a6);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Under a theme without an action bar this is null, and both the up button and the
        // background are skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The order of checks decides which drawable is used. A theme above 1 always gets k2.
            // A theme of exactly 1 outside PRIMARY gets k4. A theme of 0 leaves the choice to the
            // app theme alone.
            if (appConfig.getAppTheme().equals(AppTheme.PRIMARY) || theme > 1) {
                getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(this,
                        com.simontok.browser.vpn.proxy.stack.R.drawable.k2));
            } else if (appConfig.getAppTheme().equals(AppTheme.SECONDARY) || theme > 0) {
                getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(this,
                        com.simontok.browser.vpn.proxy.stack.R.drawable.k4));
            } else {
                getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(this,
                        com.simontok.browser.vpn.proxy.stack.R.drawable.k3));
            }
        }

        // Initialize the WebView by accessing it from the inflated layout
        WebView myWebView = findViewById(com.simontok.browser.vpn.proxy.stack.R.id.uf);
        setTitle(StringDecoder.decode(-248234472302839L));

        // Load HTML content dynamically from assets
        try {
            InputStream is = getAssets().open(StringDecoder.decode(-248307486746871L));
            // available() sizes a single buffer for the whole asset, and the bytes are then
            // decoded with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            htmlContent = new String(buffer);

            // Fill the page's placeholders
            htmlContent = htmlContent.replace(StringDecoder.decode(-248359026354423L), AppInfo.primaryText);
            htmlContent = htmlContent.replace(StringDecoder.decode(-248436335765751L),
                    getResources().getString(com.huxq17.download.R.string.app_name));
            htmlContent = htmlContent.replace(StringDecoder.decode(-247955299428599L), AppInfo.secondaryText);

            // Load the modified HTML content into the WebView
            myWebView.loadData(htmlContent, StringDecoder.decode(-248028313872631L), null);
        } catch (IOException e) {
            // If the asset cannot be opened or read, nothing is loaded and the activity stays open
            // with an empty WebView.
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
