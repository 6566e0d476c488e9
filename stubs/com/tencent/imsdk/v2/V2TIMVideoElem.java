/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): a video
 * element. There is no upload: the video and its snapshot stay the sender's files, their URLs are
 * their paths, and a download copies the video file to the path asked for.
 */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath;
    private final String snapshotPath;
    private final int duration;
    private final String videoUUID = UUID.randomUUID().toString();
    private final String snapshotUUID = UUID.randomUUID().toString();
    private final int snapshotWidth;
    private final int snapshotHeight;

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(snapshotPath, bounds);
        this.snapshotWidth = bounds.outWidth;
        this.snapshotHeight = bounds.outHeight;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public int getVideoSize() {
        return (int) new File(videoPath).length();
    }

    /** In seconds. */
    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        IMCloud.post(() -> callback.onSuccess(videoPath));
    }

    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        IMCloud.post(() -> callback.onSuccess(snapshotPath));
    }

    /** Copies the video to [path] on a worker thread; the callback runs on the main thread. */
    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        new Thread(() -> {
            File source = new File(videoPath);
            long total = source.length();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long current = done;
                    IMCloud.post(() -> callback.onProgress(new V2ProgressInfo(current, total)));
                }
                IMCloud.post(callback::onSuccess);
            } catch (IOException e) {
                IMCloud.post(() -> callback.onError(IMCloud.ERR_IO_OPERATION_FAILED, e.getMessage()));
            }
        }, "V2TIM-download").start();
    }
}
