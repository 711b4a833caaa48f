package com.lt.plugin;

import android.app.Activity;

import app.plugin.bridge.Plugin;
import app.plugin.bridge.ResultCallback;

import java.io.File;

/**
 * Recording plugin contract; the recorded file arrives through the callback, not as a return
 * value.
 */
public interface IAudioRecorder extends Plugin {
    /**
     * 开始录音
     *
     * @param activity 正在交互的activity
     * @param callback 录音结束回调，返回录音文件{@link File}
     */
    void startRecording(Activity activity, ResultCallback<File> callback);
}
