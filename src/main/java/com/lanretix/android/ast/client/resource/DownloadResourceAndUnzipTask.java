/*
 * Downloads a zip from a URL on a single background thread and extracts its file entries under a
 * target directory. It then reports SUCCESS or ERROR to an optional callback. The callback runs on
 * the executor's worker thread, not on the caller's thread.
 */
package com.lanretix.android.ast.client.resource;

import static com.lanretix.android.ast.client.resource.ResourceConstants.CONNECT_TIMEOUT;
import static com.lanretix.android.ast.client.resource.ResourceConstants.READ_TIMEOUT;
import static com.lanretix.android.ast.client.resource.ResourceConstants.RETRY_COUNT;

import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.resource.ResourceConstants.ResourceResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 外部からサーバにアクセスしてzipファイルをダウンロードする時に用いる
 */
public class DownloadResourceAndUnzipTask {
    /**
     * One thread per task, so repeated execute calls on the same task run in submission order.
     */
    public ExecutorService executorService = Executors.newSingleThreadExecutor();
    private String mUrl;
    private String mDownloadDir;
    private IUpdateResourceCallback mCallback;

    public DownloadResourceAndUnzipTask(String url, String dir, IUpdateResourceCallback callback) {
        mUrl = url;
        mDownloadDir = dir;
        mCallback = callback;
    }

    /**
     * Any IOException from downloading or extracting yields ERROR. Files already extracted before
     * the failure stay on disk. The stream is closed in both cases.
     */
    private ResourceResult doInBackground() {
        ResourceResult result = ResourceResult.SUCCESS;

        InputStream in = null;
        try {
            in = ResourceUtil.downloadUrl(mUrl, CONNECT_TIMEOUT, READ_TIMEOUT, RETRY_COUNT);
            storeResourceFile(in);
        } catch (IOException e) {
            result = ResourceResult.ERROR;
        } finally {
            Util.closeQuietly(in);
        }

        return result;
    }

    /**
     * Entries are read in stream order until getNextEntry returns null. Directory entries are
     * skipped, and their folders are created as the parents of files.
     */
    private void storeResourceFile(InputStream in) throws IOException {
        ZipInputStream zis = new ZipInputStream(in);
        try {
            while (true) {
                ZipEntry entry = zis.getNextEntry();
                if (entry == null) {
                    break;
                }

                File file = new File(mDownloadDir + "/" + entry.getName());

                if (entry.isDirectory()) {
                    continue;
                }

                // skip entries that would be written outside the download directory
                if (!file.getCanonicalPath().startsWith(new File(mDownloadDir).getCanonicalPath() + File.separator)) {
                    continue;
                }

                // Parent folders are created on demand because a file entry can name a nested path
                // with no separate directory entry.
                String parent = file.getParent();
                if (parent != null) {
                    File parentFile = new File(parent);
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                }

                // An existing file at the same path is replaced. Data is copied in 1024-byte
                // chunks until read returns -1 at the end of the entry.
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                while (true) {
                    int length = zis.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    fos.write(buffer, 0, length);
                }
                Util.closeQuietly(fos);
            }

            zis.closeEntry();
        } finally {
            Util.closeQuietly(zis);
        }
    }

    /**
     * Returns at once, and the result arrives only through the callback.
     */
    public void execute() {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                ResourceResult result = doInBackground();

                if (mCallback != null) {
                    mCallback.onResult(result);
                }
            }
        });
    }

    public interface IUpdateResourceCallback {
        void onResult(ResourceResult result);
    }
}
