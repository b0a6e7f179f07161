/*
 * Stand-in for the download library (com.huxq17.download), which no registry serves: a small
 * working replacement written from the app's calls. Downloads run over OkHttp into their files, a
 * few at a time; a paused or failed task resumes from its last byte; the task list is kept in the
 * app's files folder; listeners hear each change on the main thread.
 */
package com.huxq17.download;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huxq17.download.core.DownloadInfo;
import com.huxq17.download.core.DownloadInfo.Status;
import com.huxq17.download.core.DownloadListener;
import com.huxq17.download.core.connection.OkHttpDownloadConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Pump {
    public static final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private static final List<DownloadInfo> tasks = new ArrayList<>();
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static volatile OkHttpClient client = new OkHttpClient();
    private static Object loadedFor;

    private Pump() {
    }

    /** Every task, oldest first as stored. */
    public static List<DownloadInfo> getAllDownloadList() {
        synchronized (tasks) {
            load();
            return new ArrayList<>(tasks);
        }
    }

    /** The finished tasks. */
    public static List<DownloadInfo> getDownloadedList() {
        List<DownloadInfo> done = new ArrayList<>();
        for (DownloadInfo info : getAllDownloadList()) {
            if (info.getStatus() == Status.FINISHED) {
                done.add(info);
            }
        }
        return done;
    }

    public static RequestBuilder newRequest(String url, String filePath) {
        return new RequestBuilder(url, filePath);
    }

    public static ConfigBuilder newConfigBuilder() {
        return new ConfigBuilder();
    }

    public static void pause(String id) {
        DownloadInfo info = find(id);
        if (info != null && (info.getStatus() == Status.RUNNING || info.getStatus() == Status.WAIT)) {
            change(info, Status.PAUSING);
        }
    }

    public static void resume(String id) {
        DownloadInfo info = find(id);
        if (info != null && (info.getStatus() == Status.PAUSED || info.getStatus() == Status.FAILED
                || info.getStatus() == Status.STOPPED)) {
            start(info, true);
        }
    }

    public static void deleteById(String id) {
        DownloadInfo info = find(id);
        if (info == null) {
            return;
        }
        synchronized (tasks) {
            tasks.remove(info);
        }
        change(info, Status.DELETED);
        new File(info.getFilePath()).delete();
    }

    private static DownloadInfo find(String id) {
        for (DownloadInfo info : getAllDownloadList()) {
            if (info.getId().equals(id)) {
                return info;
            }
        }
        return null;
    }

    private static void start(DownloadInfo info, boolean resume) {
        change(info, Status.WAIT);
        executor.execute(() -> run(info, resume));
    }

    private static void run(DownloadInfo info, boolean resume) {
        if (info.getStatus() != Status.WAIT) {
            finishPause(info);
            return;
        }
        File file = new File(info.getFilePath());
        long existing = resume && file.isFile() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(info.getUrl());
        if (existing > 0) {
            request.header("Range", "bytes=" + existing + "-");
        }
        change(info, Status.RUNNING);
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                info.errorCode = response.code();
                change(info, Status.FAILED);
                return;
            }
            boolean append = response.code() == 206;
            info.completedSize = append ? existing : 0;
            info.contentLength = body.contentLength() < 0 ? -1 : info.completedSize + body.contentLength();
            File folder = file.getParentFile();
            if (folder != null) {
                folder.mkdirs();
            }
            long started = System.currentTimeMillis();
            long reported = started;
            long startSize = info.completedSize;
            byte[] buffer = new byte[8192];
            try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file, append)) {
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    info.completedSize += read;
                    if (info.getStatus() != Status.RUNNING) {
                        finishPause(info);
                        return;
                    }
                    long now = System.currentTimeMillis();
                    if (now - reported >= 200) {
                        info.speed = speed((info.completedSize - startSize) * 1000 / Math.max(1, now - started));
                        reported = now;
                        post(info);
                    }
                }
            }
            if (info.contentLength < 0) {
                info.contentLength = info.completedSize;
            }
            info.speed = "";
            change(info, Status.FINISHED);
        } catch (IOException e) {
            info.errorCode = -1;
            info.speed = "";
            change(info, Status.FAILED);
        }
    }

    private static void finishPause(DownloadInfo info) {
        info.speed = "";
        change(info, info.getStatus() == Status.DELETED ? Status.DELETED : Status.PAUSED);
    }

    private static String speed(long bytesPerSecond) {
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + "B/s";
        }
        if (bytesPerSecond < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fKB/s", bytesPerSecond / 1024f);
        }
        return String.format(Locale.ROOT, "%.1fMB/s", bytesPerSecond / 1024f / 1024f);
    }

    private static void change(DownloadInfo info, Status status) {
        info.status = status;
        save();
        post(info);
    }

    private static void post(DownloadInfo info) {
        main.post(() -> {
            for (DownloadListener listener : listeners) {
                listener.dispatch(info);
            }
        });
    }

    private static File store() {
        return DownloadProvider.context == null ? null
                : new File(DownloadProvider.context.getFilesDir(), "pump_downloads.json");
    }

    private static void load() {
        File store = store();
        if (store == null || loadedFor == DownloadProvider.context) {
            return;
        }
        // The list belongs to the app whose files folder keeps it.
        loadedFor = DownloadProvider.context;
        tasks.clear();
        if (!store.isFile()) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(store.toPath())) {
            List<DownloadInfo> saved = new Gson().fromJson(reader, new TypeToken<List<DownloadInfo>>() { }.getType());
            for (DownloadInfo info : saved) {
                if (info.status == Status.WAIT || info.status == Status.RUNNING || info.status == Status.PAUSING) {
                    info.status = Status.PAUSED;
                }
                info.speed = "";
                tasks.add(info);
            }
        } catch (IOException | RuntimeException e) {
            android.util.Log.e("Pump", "Unable to read the download list", e);
        }
    }

    private static void save() {
        File store = store();
        if (store == null) {
            return;
        }
        synchronized (tasks) {
            try (Writer writer = Files.newBufferedWriter(store.toPath())) {
                new Gson().toJson(tasks, writer);
            } catch (IOException e) {
                android.util.Log.e("Pump", "Unable to save the download list", e);
            }
        }
    }

    /** A download to start: newRequest(url, filePath), an optional id (the URL by default), submit. */
    public static final class RequestBuilder {
        private final String url;
        private final String filePath;
        private String id;

        RequestBuilder(String url, String filePath) {
            this.url = url;
            this.filePath = filePath;
            this.id = url;
        }

        public RequestBuilder setId(String id) {
            this.id = id;
            return this;
        }

        /** Starts the task; a task of the same id is restarted rather than added again. */
        public void submit() {
            DownloadInfo info = find(id);
            if (info == null) {
                info = new DownloadInfo(id, url, filePath, System.currentTimeMillis());
                synchronized (tasks) {
                    tasks.add(info);
                }
            } else if (info.getStatus() == Status.RUNNING || info.getStatus() == Status.WAIT) {
                return;
            }
            start(info, false);
        }
    }

    /** Download settings: the connection factory (its OkHttp client) that later downloads use. */
    public static final class ConfigBuilder {
        private OkHttpDownloadConnection.Factory factory;

        public ConfigBuilder setDownloadConnectionFactory(OkHttpDownloadConnection.Factory factory) {
            this.factory = factory;
            return this;
        }

        public void build() {
            if (factory != null) {
                client = factory.client;
            }
        }
    }
}
