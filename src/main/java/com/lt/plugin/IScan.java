package com.lt.plugin;

import android.content.Context;
import android.graphics.Bitmap;

import app.plugin.bridge.BiResultCallback;
import app.plugin.bridge.Plugin;
import app.plugin.bridge.ResultCallback;
import app.plugin.bridge.scan.ScanParams;

/**
 * Scan plugin contract. The scan result comes back through the callback; openAlbum gets the same
 * ActivityBase and a result callback of the same type.
 */
public interface IScan extends Plugin{
    /**
     * 扫码识别入口
     * @param base ActivityBase
     * @param scanConfig 扫码配置
     * @param callback 扫码结果回调
     * @param openAlbum 打开相册
     */
    void scan(ActivityBase base, ScanParams scanConfig, ResultCallback<String> callback, BiResultCallback<ActivityBase, ResultCallback<String>> openAlbum);

    /**
     * 解析二维码图片
     * @return 二维码解析结果
     */
    String decodeImage(Context context, Bitmap bitmap);
}
