package com.lt.plugin;

import android.content.Context;

import app.plugin.bridge.BiResultCallback;
import app.plugin.bridge.Plugin;
import app.plugin.bridge.wx.ImageMessage;
import app.plugin.bridge.wx.LinkMessage;
import app.plugin.bridge.wx.MusicMessage;
import app.plugin.bridge.wx.PageMessage;
import app.plugin.bridge.wx.VideoMessage;

/**
 * Share plugin contract. Init and every share call report back through a BiResultCallback of an
 * Integer code and a String message.
 */
public interface IWx extends Plugin {
    /**
     * The callback receives an Integer code and a String message, as the share methods do.
     */
    void init(Context context, BiResultCallback<Integer, String> callback);

    /**
     * @return 如果没有安装微信,返回false
     */
    boolean isInstalled(Context context);

    /**
     * @param wxMessage 分享内容
     * @param ctx       上下文
     * @param cb        回调
     */
    void shareImage(ImageMessage wxMessage, Context ctx, BiResultCallback<Integer, String> cb);

    /**
     * @param wxMessage 分享内容
     * @param ctx       上下文
     * @param cb        回调
     */
    void sharePage(PageMessage wxMessage, Context ctx, BiResultCallback<Integer, String> cb);
    /**
     * @param wxMessage 分享内容
     * @param ctx       上下文
     * @param cb        回调
     */
    void shareVideo(VideoMessage wxMessage, Context ctx, BiResultCallback<Integer, String> cb);

    /**
     * @param wxMessage 分享内容
     * @param ctx       上下文
     * @param cb        回调
     */
    void shareLink(LinkMessage wxMessage, Context ctx, BiResultCallback<Integer, String> cb);

    /**
     * @param wxMessage 分享内容
     * @param ctx       上下文
     * @param cb        回调
     */
    void shareMusic(MusicMessage wxMessage, Context ctx, BiResultCallback<Integer, String> cb);

    /**
     * @return 获得当前sdk版本
     */
    String getSdkVersion();

}
