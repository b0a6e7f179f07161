/*
 * Runs as a JUnit test that starts one activity chosen by system properties, lets it settle,
 * prints its visible text and saves a picture of it. The steps run in a fixed order: an optional
 * setup Runnable runs first, then an intent is built from the action, screen (or the launcher
 * activity), data and extras properties. The activity is then built and resumed, the main looper
 * is idled for about a second, and the window is laid out at 480 by 800 pixels. collectText walks
 * the laid-out view tree for the printed text, and the same tree is drawn into a bitmap that is
 * written as a PNG.
 */
package fund.browser.wealth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (not part of the test run): starts one activity of the app under Robolectric
 * with the real Application, brings it to resumed, prints the text it shows and writes a PNG of its
 * window to target/screens. See README.md.
 *   -Dscreen=class of the activity (default: the launcher activity)
 *   -Dextra=name=value[,name=value]  (whole numbers are int extras, true/false boolean ones)
 *   -Ddata=uri, -Daction=intent action
 *   -Dsetup=class of a Runnable of the tests that prepares what the screen shows
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Setup runs before the activity is built, so what it prepares is in place when the
        // activity is created; the class needs a no-argument constructor and must implement
        // Runnable, or the cast throws ClassCastException.
        String setup = System.getProperty("setup", "");
        if (!setup.isEmpty()) {
            ((Runnable) Class.forName(setup).getDeclaredConstructor().newInstance()).run();
        }
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            // getLaunchIntentForPackage returns null when the package declares no launcher
            // activity, which is why -Dscreen is then required.
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launcher == null) {
                throw new IllegalStateException("no launcher activity yet: give -Dscreen=<activity class>");
            }
            screen = launcher.getComponent().getClassName();
        }
        intent.setComponent(new ComponentName(context, screen));
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        // An unset property splits to one empty string, which has no '=' and is skipped. For
        // example "count=3,dark=true,name=x" gives int 3, boolean true and string "x". A value
        // such as "1.5" stays a string, and "TRUE" stays a string because the comparison is
        // case-sensitive. Only the first '=' splits a pair, so "q=a=b" gives the string "a=b". A
        // digit string too large for an int matches the pattern, and parseInt then throws
        // NumberFormatException.
        for (String pair : System.getProperty("extra", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (value.matches("-?\\d+")) {
                intent.putExtra(name, Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(name, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(name, value);
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Give the screen's background work (fetches, database) a second to report back.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        View root = activity.getWindow().getDecorView();
        // EXACTLY specs fix the layout at 480 by 800 whatever the device configuration, matching
        // the bitmap size below.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("=== " + screen + " shows:");
        System.out.println(text.toString().trim());
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity's simple class name, so a new run for the same
        // screen replaces the old PNG; mkdirs creates target/screens when it is missing.
        File out = new File("target/screens/" + type.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("=== PNG: " + out.getPath());
    }

    private static void collectText(View view, StringBuilder text) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty text is taken; EditText and Button extend TextView, so their text is
        // included too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            // Data given to loadData is preferred over a url. Tags become spaces, whitespace runs
            // collapse and the ends are trimmed, so "<p>Hi</p><b>there</b>" becomes "Hi there".
            if (Shadows.shadowOf(web).getLastLoadData() != null) {
                text.append(Shadows.shadowOf(web).getLastLoadData().data.replaceAll("<[^>]*>", " ")
                        .replaceAll("\\s+", " ").trim()).append('\n');
            } else if (Shadows.shadowOf(web).getLastLoadedUrl() != null) {
                text.append("[page ").append(Shadows.shadowOf(web).getLastLoadedUrl()).append("]\n");
            }
        }
        // Children are visited in order and depth-first, so the text comes out in the order of the
        // view tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
