/*
 * Shared static helpers with no state beyond one Gson instance: building and reading JSON,
 * switching a window in and out of full screen, toasts, dp conversion, and app-private files
 * exposed through FileProvider. The methods are independent of each other, so none needs another
 * called first.
 */
package app.plugin.bridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small helpers the plugins and the app share.
 */
public final class FileUtils {

    /**
     * Every fromJson call reuses this one instance rather than building a new Gson each time.
     */
    public static final Gson GSON = new Gson();

    /**
     * Builds a JSON object from string pairs.
     */
    public static final class Params {
        public final Map<String, String> values;

        public Params(int size) {
            // A LinkedHashMap keeps keys in put order, so build writes them in that order. Size is
            // only the starting capacity, and a repeated key replaces its value but keeps its
            // first place.
            values = new LinkedHashMap<>(size);
        }

        public Params put(String key, String value) {
            values.put(key, value);
            return this;
        }

        public JSONObject build() {
            return new JSONObject(values);
        }
    }

    public static Params create(int size) {
        return new Params(size);
    }

    /**
     * Null for null, empty or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Any exception from Gson ends as null, whether from bad syntax or a type mismatch, so
            // callers can't tell bad JSON from a JSON null.
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setFullScreen(Window window) {
        if (window == null) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // IMMERSIVE_STICKY lets a swipe bring the bars back for a while without clearing these
        // flags.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void clearFullScreen(Window window) {
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every system UI flag set by
        // setFullScreen.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(Context context, int dp) {
        // Example: 16 dp at density 2.0 gives 32 px, and 3 dp at density 1.5 gives 4.5, which
        // rounds to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * A file of that name in the app's own files folder.
     */
    public static File fileFor(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /**
     * A content URI that other apps may read, through the app's FileProvider.
     */
    public static Uri toUri(Context context, File file) {
        // The authority must match the FileProvider declared in the manifest, and the file must
        // lie under one of its configured paths, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static void showRecorderMissing(Activity activity) {
        showToast(activity, "没有安装录音插件");
    }
}
