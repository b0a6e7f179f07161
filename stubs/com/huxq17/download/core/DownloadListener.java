/*
 * Stand-in for the download library (com.huxq17.download), which no registry serves: a small
 * working replacement written from the app's calls. Hears the events of every task, on the main
 * thread, while enabled.
 */
package com.huxq17.download.core;

import com.huxq17.download.Pump;

public class DownloadListener {
    private DownloadInfo downloadInfo;
    private DownloadInfo.Status status;

    public final void enable() {
        Pump.listeners.add(this);
    }

    public final void disable() {
        Pump.listeners.remove(this);
    }

    /** The task of the event being handled. */
    public final DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    /** The task's status at that event. */
    public final DownloadInfo.Status getStatus() {
        return status;
    }

    public void onProgress(int progress) {
    }

    public void onSuccess() {
    }

    public void onFailed() {
    }

    /** Called by Pump on the main thread. */
    public final void dispatch(DownloadInfo info) {
        downloadInfo = info;
        status = info.getStatus();
        onProgress(info.getProgress());
        if (status == DownloadInfo.Status.FINISHED) {
            onSuccess();
        } else if (status == DownloadInfo.Status.FAILED) {
            onFailed();
        }
    }
}
