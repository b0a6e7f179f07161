package check.fund.finances.finances.wealth;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.fund.fund.AppConfigHolder;
import app.fund.fund.fetch.Source;
import okhttp3.HttpUrl;

/** Static helpers of the app: shared preferences and the small checks and conversions its callers name. */
public final class PrefsStore {
    private PrefsStore() {
    }

    /** Fails when a builder input that the component needs was never set. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            // The message names the type, so a missing AppConfig gives
            // "app.fund.fund.config.AppConfig must be set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** The hosts source that the settings name; the bundled asset when they name none that works. */
    public static Source sourceOf(AppConfigHolder.Settings settings) {
        // A file source with an empty path falls through to the URL check, and from there to the
        // asset.
        if (settings.getHostsSource() == AppConfigHolder.Settings.HOSTS_FILE && !settings.getHostsFile().isEmpty()) {
            return new Source.File(new java.io.File(settings.getHostsFile()));
        }
        // HttpUrl.parse returns null for text it cannot read as an http or https URL, so such a
        // URL falls back to the asset.
        HttpUrl url = HttpUrl.parse(settings.getHostsUrl());
        if (settings.getHostsSource() == AppConfigHolder.Settings.HOSTS_URL && url != null) {
            return new Source.Url(url);
        }
        return Source.Asset.INSTANCE;
    }

    /** The app's default shared preferences. */
    public static SharedPreferences preferences(Context context) {
        // This is the file name and mode that PreferenceManager uses for its default preferences.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored text under the key, or "" when there is none. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background. Readers in this process see the value at once.
        preferences(context).edit().putString(key, value).apply();
    }

    /** The lower-case extension of the file's name, or "" when it has none. */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // "Photo.JPG" gives "jpg", "a.tar.gz" gives "gz" and ".nomedia" gives "nomedia".
        // Locale.ROOT keeps the lowering independent of the device language.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String readString(Context context, String key) {
        return getString(context, key);
    }

    public static boolean getFlag(Context context, String key) {
        // False when the key is absent.
        return preferences(context).getBoolean(key, false);
    }

    /** Stores the list as JSON, the form Gson reads back with StringListType. */
    public static void writeList(Context context, String key, List<String> values) {
        putString(context, key, new com.google.gson.Gson().toJson(values));
    }

    /** Removes the rows of the table whose URL is url, in the app's database. */
    public static void remove(String table, String url) {
        // DownloadProvider.context must hold the Application, or the cast fails. url is bound as a
        // selection argument, not pasted into the where clause.
        new app.fund.fund.data.storage.DatabaseHelper((android.app.Application) com.huxq17.download.DownloadProvider.context)
                .getDatabase().delete(table, "url = ?", new String[]{url});
    }

    /** The language of the app's locale, which the suggestion providers send as the region. */
    public static String fromApplication(android.app.Application application) {
        // Only the first locale counts, so a device set to en-GB and then fr gives "en".
        // getLocales needs API 24.
        return application.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** The bookmark repository's records as the rows of a bookmarks page. */
    public static java.util.ArrayList<app.fund.fund.data.DownloadItem> toItemList(java.util.List<?> records) {
        java.util.ArrayList<app.fund.fund.data.DownloadItem> items = new java.util.ArrayList<>();
        // Records of other types are skipped, so the result can be shorter than the input. Order
        // is kept.
        for (Object record : records) {
            if (record instanceof app.fund.fund.downloads.DownloadRecord.DownloadItem) {
                app.fund.fund.downloads.DownloadRecord.DownloadItem link = (app.fund.fund.downloads.DownloadRecord.DownloadItem) record;
                items.add(new app.fund.fund.data.DownloadItem.DownloadLinkItem(link.getUrl(), link.getTitle()));
            } else if (record instanceof app.fund.fund.downloads.DownloadRecord.DownloadGroupItem) {
                items.add(new app.fund.fund.data.DownloadItem.DownloadGroupItem(
                        ((app.fund.fund.downloads.DownloadRecord.DownloadGroupItem) record).getTitle()));
            }
        }
        return items;
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int orDefault) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, orDefault);
    }

    /** The key of a page's icon: its host, or null when the URL has none. */
    public static app.fund.fund.icon.IconKey parseIconUri(android.net.Uri uri) {
        String host = uri.getHost();
        // An empty host is treated like a missing one.
        return host == null || host.isEmpty() ? null : new app.fund.fund.icon.IconKey(host);
    }

    /** The template filled by the filler, as HTML. */
    public static String fillTemplate(org.jsoup.nodes.Document document, fund.fund.pagecache.salary.HtmlTemplateFiller filler) {
        // The document is changed in place, and the HTML is read after fill, so it includes the
        // filler's changes.
        filler.fill(document);
        return document.outerHtml();
    }

    /** Closes the resource; a failure to close is added to the error that ended its use. */
    public static void closeFinally(java.io.Closeable resource, Throwable error) throws java.io.IOException {
        // With no earlier error, a failure to close is thrown to the caller.
        if (error == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            // The earlier error stays the one the caller sees, and the close failure travels with
            // it.
            error.addSuppressed(closeError);
        }
    }
}
