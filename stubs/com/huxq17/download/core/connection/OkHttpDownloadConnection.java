/*
 * Stand-in for the download library (com.huxq17.download), which no registry serves: a small
 * working replacement written from the app's calls. Downloads go over the factory's OkHttp client.
 */
package com.huxq17.download.core.connection;

import okhttp3.OkHttpClient;

public final class OkHttpDownloadConnection {
    private OkHttpDownloadConnection() {
    }

    public static final class Factory {
        public final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }
    }
}
