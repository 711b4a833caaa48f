/*
 * Handles WebView download requests by choosing one of three paths from the guessed file name. It
 * hands off to the plugin permission checker when one is registered and both App.inX(51, true) and
 * hasPermission agree. Otherwise it asks for confirmation and fetches through UpdateDownloader
 * when the name ends in .apk, or passes the URL to FileHandler.openFile for anything else.
 */
package core.app.helper.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lt.app.App;
import com.ymingygou190.R;

import core.app.base.FileHandler;
import app.plugin.bridge.PermissionChecker;
import app.plugin.bridge.PluginRegistry;

public class DownloadListener implements android.webkit.DownloadListener {

    /**
     * Context shared by the confirmation dialog, the downloader and FileHandler.
     */
    public final Context context;

    public DownloadListener(Context context) {
        this.context = context;
    }

    /**
     * 开始下载
     *
     * @param url                下载链接
     * @param userAgent          请求的UA
     * @param contentDisposition Content-Disposition 头
     * @param mimetype           资源的媒体类型
     * @param contentLength      文件长度
     */
    @Override
    public void onDownloadStart(final String url,
                                String userAgent,
                                String contentDisposition,
                                final String mimetype,
                                final long contentLength) {
        // Combines the URL, the Content-Disposition header and the MIME type; a URL ending in
        // "/app.apk" yields "app.apk", which takes the APK branch below.
        final String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        Log.d("YM-FileName", filename);
        PermissionChecker checker = PluginRegistry.getPermissionChecker();
        if (checker != null && App.inX(51, true) && checker.hasPermission(context, filename)) {
            checker.checkPermission(context, url, filename, mimetype, App.getLT().getOption(17));
            return;
        }
        // The comparison is case-insensitive, so "Setup.APK" matches too.
        if (!TextUtils.isEmpty(filename) && (filename.toLowerCase().endsWith(".apk"))) {
            MaterialDialog.Builder duDialog = new MaterialDialog.Builder(context);
            duDialog.title(R.string.down);
            duDialog.content(R.string.down_apk);
            // Back and outside touches do not close the dialog; only the two buttons do, and
            // cancel starts nothing.
            duDialog.cancelable(false);
            duDialog.negativeText(R.string.cancel);
            duDialog.positiveText(R.string.down);
            duDialog.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                    UpdateDownloader downloader = new UpdateDownloader(context, url);
                    // Passing a non-empty title makes UpdateDownloader show its progress dialog.
                    downloader.download(context.getString(R.string.down));
                }
            });
            duDialog.show();
            return;
        }
        FileHandler.openFile(context, url, true);
    }
}
