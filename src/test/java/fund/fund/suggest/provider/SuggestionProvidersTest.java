/*
 * Checks, under Robolectric, that the app's suggestion providers turn a search engine's response
 * body into a list of SuggestionItem, and that a failing search yields an empty list plus an error
 * log. The first test takes one provider from the app's dependency component and builds a
 * JsonSuggestionProvider directly from a new OkHttpClient, a CachingRequestFactory and the
 * component's logger and config. The second drives resultsForSearch end to end. Each expected
 * item's first field is built from prefix(), a decoded key, the term and a closing double quote.
 */
package fund.fund.suggest.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import StringLookup.fund.fund.StringDecoder;
import browser.fund.fund.model.SuggestionItem;
import fund.browser.wealth.BrowserApp;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import zalneZa.fund.fund.network.AppComponent;

/** The suggestion providers parse their engine's answer; an error gives no items. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionProvidersTest {

    /**
     * Wraps a JSON string in an OkHttp ResponseBody typed application/json, the input parseResults
     * takes.
     */
    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.get("application/json"), json);
    }

    /**
     * Reads the app string resource R.string.oh on each call; every expected item's first field
     * starts with it.
     */
    private static String prefix() {
        return RuntimeEnvironment.getApplication().getString(com.simontok.browser.vpn.proxy.stack.R.string.oh);
    }

    @Test
    public void eachProviderTurnsItsAnswerIntoItems() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The cast needs the test application to be a BrowserApp whose component is an
        // AppComponent; any other type throws ClassCastException.
        AppComponent component = (AppComponent) ((BrowserApp) app).component;
        SuggestionProvider provider = component.suggestionProvider.get();
        // The body is an object whose decoded key holds the nested array [[["alpha"],["beta"]]],
        // so the assertion expects exactly two items, alpha before beta, compared through
        // SuggestionItem equality.
        List<SuggestionItem> items = provider.parseResults(
                body("{\"" + StringDecoder.decode(-5104963610871L) + "\":[[[\"alpha\"],[\"beta\"]]]}"));
        assertEquals(List.of(new SuggestionItem(prefix() + StringDecoder.decode(-4602452437239L) + "alpha\"", "alpha"),
                new SuggestionItem(prefix() + StringDecoder.decode(-4602452437239L) + "beta\"", "beta")), items);

        // Built by hand rather than taken from the component, so its parser can be fed an array of
        // objects instead.
        JsonSuggestionProvider json = new JsonSuggestionProvider(Single.just(new OkHttpClient()),
                new CachingRequestFactory(), app, component.loggerProvider.get(), component.appConfigProvider.get());
        assertEquals(List.of(new SuggestionItem(prefix() + StringDecoder.decode(-7840857778423L) + "gamma\"", "gamma")),
                json.parseResults(body("[{\"" + StringDecoder.decode(-7870922549495L) + "\":\"gamma\"}]")));
    }

    @Test
    public void anErrorGivesNoItemsAndIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) ((BrowserApp) app).component;
        // The engine's scheme and host are hidden strings: building the URL fails, as any error would.
        assertTrue(component.suggestionProvider.get().resultsForSearch("weather").blockingGet().isEmpty());
        // ShadowLog keeps every log call made during the test, so this passes only if one ERROR
        // entry went to the tag "SuggestionProvider".
        assertTrue(ShadowLog.getLogsForTag("SuggestionProvider").stream().anyMatch(log -> log.type == Log.ERROR));
    }
}
