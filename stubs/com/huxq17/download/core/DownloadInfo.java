/*
 * Stand-in for the download library (com.huxq17.download), which no registry serves: a small
 * working replacement written from the app's calls. One download task.
 */
package com.huxq17.download.core;

import java.io.File;

public final class DownloadInfo {
    /** The states of a task, in the order the download screens switch on. */
    public enum Status {
        STOPPED, WAIT, RUNNING, PAUSING, PAUSED, FAILED, FINISHED, DELETED
    }

    public String id;
    final String url;
    final String filePath;
    final long createTime;
    public volatile Status status = Status.STOPPED;
    public volatile long completedSize;
    public volatile long contentLength;
    public volatile String speed = "";
    public volatile int errorCode;
    public transient volatile Object extraData;

    public DownloadInfo(String id, String url, String filePath, long createTime) {
        this.id = id;
        this.url = url;
        this.filePath = filePath;
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return new File(filePath).getName();
    }

    public Status getStatus() {
        return status;
    }

    /** Percent done, 0 to 100. */
    public int getProgress() {
        return contentLength > 0 ? (int) (completedSize * 100 / contentLength) : 0;
    }

    /** The speed of a running task, as text. */
    public String getSpeed() {
        return speed;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public long getContentLength() {
        return contentLength;
    }

    /** The HTTP status of a failed task, or -1 when it failed before an answer. */
    public int getErrorCode() {
        return errorCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }
}
