/*
 * Drives one file pick for a web page. It shows a source menu built from acceptFlags, runs the
 * chosen capture, recording or chooser flow after asking for permissions, and reports the outcome
 * once through FileChooseCallback, with null for cancel, denial or failure. A static
 * pendingInstance allows only one menu at a time. Each flow that launches an activity first
 * registers this object as the activity's result listener. onActivityResult unregisters it and
 * maps request codes 5173 (chooser), 5174 (photo), 5175 (plugin picker) and 5176 (video) back to
 * URIs, shrinking and rotating large photos in place.
 */
package core.app.helper.web;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baoyz.actionsheet.ActionSheet;
import com.lt.app.App;
import com.lt.plugin.ActivityBase;
import com.lt.plugin.IAudioRecorder;
import com.ymingygou190.R;

import core.app.helper.IntentUtils;
import app.plugin.bridge.ActivityResultHandler;
import app.plugin.bridge.FileUtils;
import app.plugin.bridge.PluginRegistry;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileChooser implements ActionSheet.ActionSheetListener, ActivityBase.OnActivityResultListener {
    /**
     * Receives the chosen URIs, or null when nothing was picked.
     */
    public interface FileChooseCallback {
        void onFilesChosen(@Nullable Uri[] files);
    }

    public final ActivityBase activity;
    /**
     * Bit set tested in showSourceMenu: 1 choose file, 2 photo, 4 audio, 8 video.
     */
    public final int acceptFlags;
    /**
     * Launched as given when non-null; otherwise a chooser intent is built from acceptTypes.
     */
    public final Intent intent;
    public final String[] acceptTypes;
    public final FileChooseCallback callback;

    /**
     * The chooser whose menu is currently open; cleared as soon as a source is picked or the menu
     * is dismissed.
     */
    public static FileChooser pendingInstance;

    public static synchronized void create(ActivityBase activity,
                                           int acceptFlags,
                                           Intent intent,
                                           String[] acceptTypes,
                                           FileChooseCallback callback) {
        // A second request while one is pending is dropped without ever calling its callback.
        if (pendingInstance != null) {
            return;
        }
        pendingInstance = new FileChooser(activity, acceptFlags, intent, acceptTypes, callback);
        pendingInstance.showSourceMenu();
    }

    public FileChooser(ActivityBase activity,
                       int acceptFlags,
                       Intent intent,
                       String[] acceptTypes,
                       FileChooseCallback callback) {
        this.activity = activity;
        this.acceptFlags = acceptFlags;
        this.intent = intent;
        this.acceptTypes = acceptTypes;
        this.callback = callback;
    }

    /**
     * Action codes kept in the same order as the menu labels, so a button index maps straight to
     * its action.
     */
    public final ArrayList<Integer> actionTypes = new ArrayList<>(2);

    public final void showSourceMenu() {
        ArrayList<Integer> labelIds = new ArrayList<>(2);
        actionTypes.clear();
        //调用系统拍照
        if ((acceptFlags & 2) == 2) {
            labelIds.add(R.string.file_choose_capture);
            actionTypes.add(2);
        }
        //需要调用系统录像
        if ((acceptFlags & 8) == 8) {
            labelIds.add(R.string.file_choose_capture_video);
            actionTypes.add(8);
        }
        //录音
        if ((acceptFlags & 4) == 4) {
            labelIds.add(R.string.file_choose_capture_audio);
            actionTypes.add(4);
        }
        // Choose-file is also added when no capture bit is set, so the menu is never empty;
        // acceptFlags 0 yields only choose-file, while acceptFlags 3 yields photo and then
        // choose-file.
        if ((acceptFlags & 1) == 1
                || labelIds.size() == 0) {
            labelIds.add(R.string.file_choose_choose);
            actionTypes.add(1);
        }
        // With exactly one option no sheet is shown and the action runs at once; acceptFlags 0
        // goes straight to requestStorageAndChoose.
        if (actionTypes.size() == 1) {
            onSourceSelected(0);
        } else {
            int len = labelIds.size();
            String[] labels = new String[len];
            for (int x = 0; x < len; x++) {
                labels[x] = activity.getString(labelIds.get(x));
            }
            ActionSheet.Builder as = ActionSheet.createBuilder(activity, activity.getSupportFragmentManager());
            as.setCancelButtonTitle(R.string.cancel);
            as.setOtherButtonTitles(labels);
            as.setListener(this);
            as.setCancelableOnTouchOutside(true);
            as.show();
        }
    }

    public final void onSourceSelected(int position) {
        // Released before the action starts, so a new chooser can be created while this one waits
        // for its result.
        pendingInstance = null;
        int actionType = actionTypes.get(position);
        switch (actionType) {
            case 2:
                requestPhotoCapture();
                break;
            case 4:
                startAudioRecording();
                break;
            case 8:
                requestVideoCapture();
                break;
            case 1:
                requestStorageAndChoose();
                break;
        }
    }

    /*
     * ActionSheet.ActionSheetListener的实现
     */

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        onSourceSelected(index);
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        pendingInstance = null;
        if (isCancel) {
            notifyCallback(null);
        }
    }

    public final void notifyCallback(@Nullable Uri[] value) {
        if (callback != null) {
            callback.onFilesChosen(value);
        }
    }

    //=============启动拍照=======

    public final void requestPhotoCapture() {
        // A denied permission ends the pick with a null result, so the page is not left waiting.
        activity.requestPermissions(newStatus -> {
                    if (!newStatus) {
                        notifyCallback(null);
                        return;
                    }
                    startPhotoCapture();
                },
                R.string.file_choose_perm_capture_f,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public Uri captureUri = null;

    public final void startPhotoCapture() {
        activity.setOnActivityResultListener(this);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        // Creates an empty image entry in shared storage for the camera to write into; captureUri
        // is kept so the result handler can shrink it, or delete it on cancel.
        captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        activity.startActivityForResult(intent, 5174);
    }

    //=============摄像=========
    public final void requestVideoCapture() {
        activity.requestPermissions(newStatus -> {
                    if (!newStatus) {
                        notifyCallback(null);
                        return;
                    }
                    startVideoCapture();
                },
                R.string.file_choose_perm_capture_v_f,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public final void startVideoCapture() {
        activity.setOnActivityResultListener(this);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // No output URI is supplied, so the recorded video's URI comes back in the result intent's
        // data.
        activity.startActivityForResult(intent, 5176);
    }

    public final void requestStorageAndChoose() {
        activity.requestPermissions(new ActivityBase.PermissionCallback() {
                                        @Override
                                        synchronized public void onPermissionResult(boolean newStatus) {
                                            if (!newStatus) {
                                                notifyCallback(null);
                                                return;
                                            }
                                            launchChooser();
                                        }
                                    },
                R.string.perm_no_rw,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    //===========弹出选择框
    public final void launchChooser() {
        // Registered before any launch, so every branch, the plugin one included, reports back to
        // onActivityResult.
        activity.setOnActivityResultListener(this);
        try {
            if (this.intent != null) {

                List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(this.intent, PackageManager.MATCH_DEFAULT_ONLY);

                if (activities == null || activities.size() == 0) {
                    this.intent.setType("*/*");
                }

                activity.startActivityForResult(this.intent, 5173);
            } else {
                //注: 这里调出系统的文件选择器
                Intent intent = IntentUtils.withAcceptTypes(this.intent, acceptTypes);
                List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                if (activities == null || activities.size() == 0) {
                    intent.setType("*/*");
                }
                // For type category 1, a registered plugin result handler takes over under request
                // code 5175; its type argument is 36 when multiple selection is allowed, otherwise
                // 1.
                if (IntentUtils.typeCategory(intent.getType()) == 1) {
                    ActivityResultHandler handler = PluginRegistry.getActivityResultHandler();
                    if (handler != null) {
                        int type = intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) ? 36 : 1;
                        handler.onResult(activity, type, 5175);
                        return;
                    }
                }
                activity.startActivityForResult(intent, 5173);
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyCallback(null);
            Toast.makeText(activity, R.string.file_choose_fail, Toast.LENGTH_LONG).show();
        }
    }

    //=================Activity Result=============

    /*
     * 拍照的结果需要特别处理：图片过大时缩小，并按 EXIF 方向旋转
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unregistered first, so later results from unrelated requests do not reach this chooser.
        activity.setOnActivityResultListener(null);
        switch (requestCode) {
            case 5173: // 选择文件
            case 5174: // 拍照
            case 5175: // 插件选择媒体文件
            case 5176: // 录像
                // Any result other than OK, cancel included, reports null.
                if (resultCode != Activity.RESULT_OK) {
                    // A cancelled photo leaves no empty entry in the gallery.
                    if (requestCode == 5174 && captureUri != null) {
                        activity.getContentResolver().delete(captureUri, null, null);
                    }
                    notifyCallback(null);
                    return;
                }
                Uri[] result = null;
                if (requestCode == 5174) {
                    OutputStream outputStream = null;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        InputStream bounds = activity.getContentResolver().openInputStream(captureUri);
                        BitmapFactory.decodeStream(bounds, null, options);
                        bounds.close();
                        // The sample size is the long side divided by 1280 with integer division.
                        // A 4000x3000 photo gives 3, which the decoder rounds down to the power of
                        // two 2, producing 2000x1500. A 2000x1500 photo gives 1 and is returned
                        // untouched.
                        int max = Math.max(options.outWidth, options.outHeight);
                        options.inSampleSize = max / 1280;
                        if (options.inSampleSize > 1) {
                            int degree;
                            // Reading ExifInterface from a stream needs API 24; on older versions
                            // the orientation is not read and degree stays 0.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                degree = 0;
                                try {
                                    InputStream in = activity.getContentResolver().openInputStream(captureUri);
                                    ExifInterface exif = new ExifInterface(in);
                                    in.close();
                                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                    switch (orientation) {
                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            degree = 90;
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            degree = 180;
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            degree = 270;
                                            break;
                                        default:
                                            degree = 0;
                                            break;
                                    }
                                } catch (Exception ioe) {
                                    ioe.printStackTrace();
                                }
                            } else {
                                degree = 0;
                            }
                            options.inJustDecodeBounds = false;
                            InputStream image = activity.getContentResolver().openInputStream(captureUri);
                            Bitmap bitmap = BitmapFactory.decodeStream(image, null, options);
                            image.close();
                            // The re-encoded JPEG carries no EXIF orientation, so the rotation is
                            // applied to the pixels to keep the picture upright.
                            if (degree > 0) {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(degree);
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            }
                            // Overwrites the captured image at the same URI with the smaller JPEG
                            // at quality 80.
                            outputStream = activity.getContentResolver().openOutputStream(captureUri);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.flush();
                                outputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    result = new Uri[]{captureUri};

                } else if (requestCode == 5176) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        result = new Uri[]{uri};
                    }
                } else if (requestCode == 5175) {
                    ActivityResultHandler handler = PluginRegistry.getActivityResultHandler();
                    if (handler != null) {
                        result = handler.parseUris(data);
                    }
                    takePersistablePermissions(data, result);
                    result = ensureUris(result);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Multiple selections arrive as ClipData; a single pick falls back to the
                        // platform's parseResult.
                        ClipData clipData = (data == null ? null : data.getClipData());
                        if (clipData != null && clipData.getItemCount() > 0) {
                            result = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                result[i] = item.getUri();
                            }
                        } else {
                            result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                        }
                    } else if (data != null) {
                        result = new Uri[]{data.getData()};
                    }

                    takePersistablePermissions(data, result);
                    result = ensureUris(result);
                }
                notifyCallback(result);
                break;
        }
    }

    /**
     * Returns its argument unchanged.
     */
    public final Uri[] ensureUris(Uri[] uris) {
        return uris;
    }

    public final void takePersistablePermissions(Intent data, @Nullable Uri[] uris) {
        if (data == null || uris == null || uris.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // Only the read-grant bit is kept from the result flags. The call throws for a URI that
        // has no persistable grant, and the per-URI catch lets the remaining URIs proceed.
        int flags = (data.getFlags()
                & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        for (Uri uri : uris) {
            try {
                activity.getContentResolver().takePersistableUriPermission(uri, flags);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void startAudioRecording() {
        // Recording is offered only when App.inX(87, true) is true; otherwise only a toast is
        // shown and the callback is not called.
        if (!App.inX(87, true)) {
            FileUtils.showToast(activity, "没有选购录音插件");
            return;
        }
        IAudioRecorder recorder = PluginRegistry.getAudioRecorder();
        if (recorder == null) {
            // With no recorder plugin, null is reported first and then the user is told.
            notifyCallback(null);
            FileUtils.showRecorderMissing(activity);
            return;
        }
        recorder.startRecording(activity, audioFile -> {
            if (audioFile != null) {
                // The recorded file is turned into a URI by FileUtils.toUri; a null file reports
                // null.
                notifyCallback(new Uri[]{FileUtils.toUri(activity, audioFile)});
            } else {
                notifyCallback(null);
            }
        });
    }

}
