/*
 * Downloads an APK from url into a fixed file and starts installation when it finishes.
 * downloadWithProgress can show a progress dialog whose cancel button cancels downloadTask, and it
 * forwards byte progress to an optional callback. The completion callback treats an error, a
 * missing file or a file of at most 512 KiB as failure. download() is the same call without a
 * progress callback.
 */
package core.app.helper.web;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.ymingygou190.R;

import core.app.helper.IntentUtils;
import app.plugin.bridge.BiResultCallback;
import app.plugin.bridge.FileUtils;

import java.io.File;

public class UpdateDownloader {
    public final Context context;
    public final String url;

    public UpdateDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Non-null only while a titled download is running; the completion callback dismisses and
     * clears it.
     */
    public MaterialDialog progressDialog = null;
    /**
     * Assigned before the completion callback is registered, so the callback can always ask it
     * whether the user cancelled.
     */
    public Future<File> downloadTask = null;

    public void download(String title) {
        downloadWithProgress(title, null);
    }

    public void downloadWithProgress(String title, BiResultCallback<Long, Long> progressCallback) {
        // An empty or null title skips the dialog, and progress then goes only to
        // progressCallback.
        if (!TextUtils.isEmpty(title)) {
            MaterialDialog.Builder md = new MaterialDialog.Builder(context);
            md.title(title);
            md.content(R.string.downloading);
            md.progress(false, 0, true);
            md.cancelable(false);
            md.negativeText(R.string.cancel);
            md.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                    if (downloadTask != null) {
                        downloadTask.cancel();
                    }
                }
            });
            progressDialog = md.show();
        }
        File outer = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String path;
        if (outer != null) {
            if (!outer.exists()) {
                outer.mkdirs();
            }
            // The same name is reused on every call, so a new download overwrites the previous
            // file.
            File f = new File(outer, "lt.ver.apk");
            path = f.getAbsolutePath();
        } else {
            // Fallback when app-specific external storage is unavailable; if this also fails, the
            // download does not start.
            File f = FileUtils.fileFor(context, "lt.ver.apk");
            if (f == null) {
                Toast.makeText(context, "无法保存文件", Toast.LENGTH_LONG).show();
                return;
            } else {
                path = f.getAbsolutePath();
            }
        }
        Log.d("YM", path);
        Builders.Any.B rb = Ion.with(context).load(url);
        final String apkPath = path;
        (downloadTask = rb.progressHandler((loadedBytes, totalBytes) -> {
                    if (progressDialog != null) {
                        // The dialog counts in KiB: 3,145,728 of 10,485,760 bytes shows as 3072 of
                        // 10240.
                        progressDialog.setMaxProgress((int) (totalBytes) / 1024);
                        progressDialog.setProgress((int) (loadedBytes) / 1024);
                    }
                    if (progressCallback != null) {
                        progressCallback.accept(loadedBytes, totalBytes);
                    }
                })
                .write(new File(path)))
                .setCallback((e, file) -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    if (e != null) {
                        e.printStackTrace();
                    }
                    // Anything of 524,288 bytes or less is treated as a failed download.
                    if (e != null || file == null || !file.exists() || file.length() <= 512 * 1024) {
                        // A user cancel also lands here but shows no failure toast.
                        if (!downloadTask.isCancelled()) {
                            Toast.makeText(context, R.string.down_file_fail, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Installs from the path computed above rather than from the returned file
                        // object.
                        IntentUtils.installApk(context, apkPath);
                    }
                });
    }

}
