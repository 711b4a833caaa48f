/*
 * Static helpers for file picking and APK install. withAcceptTypes turns an HTML accept list into
 * one MIME type, a shared top-level wildcard, or a catch-all type with an explicit list, using
 * toMimeType for each entry. typeCategory sorts a MIME type into a numeric media category, and
 * installApk hands an APK to the system installer.
 */
package core.app.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.plugin.bridge.FileUtils;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Builds the intents for picking files and installing a downloaded APK.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Sets the MIME type(s) of an HTML file input's accept list on the pick intent.
     *
     * @param intent      the intent to use, or null for a new ACTION_GET_CONTENT one
     * @param acceptTypes MIME types or file extensions such as ".pdf"; may be null
     * @return the pick intent
     */
    public static Intent withAcceptTypes(Intent intent, String[] acceptTypes) {
        if (intent == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        // A LinkedHashSet drops repeats while keeping the accept order, so ".jpg" and "image/jpeg"
        // count as one type and take the single-type branch.
        Set<String> types = new LinkedHashSet<>();
        if (acceptTypes != null) {
            for (String accept : acceptTypes) {
                String type = toMimeType(accept);
                if (type != null) {
                    types.add(type);
                }
            }
        }
        // With no usable entry, including a null or all-blank list, the picker accepts any file.
        if (types.isEmpty()) {
            intent.setType("*/*");
        } else if (types.size() == 1) {
            intent.setType(types.iterator().next());
        } else {
            String common = null;
            for (String type : types) {
                // Every entry has a slash here. toMimeType passes only values with a slash after
                // the first character, and the platform map returns full MIME types.
                String top = type.substring(0, type.indexOf('/'));
                if (common == null) {
                    common = top;
                } else if (!common.equals(top)) {
                    common = null;
                    break;
                }
            }
            // A shared "*" part is treated like no shared part, so the explicit list still goes
            // along. Otherwise, as with application/pdf and image/png, the intent takes any type
            // and EXTRA_MIME_TYPES narrows the choice.
            if (common != null && !common.equals("*")) {
                intent.setType(common + "/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            }
        }
        return intent;
    }

    /**
     * One accept entry as a MIME type: MIME types pass through, extensions are looked up.
     * Returns null for blanks and unknown extensions.
     */
    private static String toMimeType(String accept) {
        if (accept == null) {
            return null;
        }
        // Trimming and lower-casing make " .PDF " match the same as "pdf".
        String value = accept.trim().toLowerCase(Locale.ROOT);
        if (value.isEmpty()) {
            return null;
        }
        // A slash after the first character marks a MIME type, which is kept as is; "/x" falls
        // through to the extension lookup.
        if (value.indexOf('/') > 0) {
            return value;
        }
        // The leading dot is dropped because the platform map takes bare extensions.
        if (value.startsWith(".")) {
            value = value.substring(1);
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(value);
        return TextUtils.isEmpty(type) ? null : type;
    }

    /**
     * The media category of a MIME type: 1 image, 2 video, 3 audio, 0 anything else or null.
     */
    public static int typeCategory(String mimeType) {
        if (mimeType == null) {
            return 0;
        }
        // Lower-casing makes "IMAGE/PNG" give 1 as well.
        String type = mimeType.toLowerCase(Locale.ROOT);
        if (type.startsWith("image/")) {
            return 1;
        }
        if (type.startsWith("video/")) {
            return 2;
        }
        if (type.startsWith("audio/")) {
            return 3;
        }
        return 0;
    }

    /**
     * Starts the system installer for the APK at {@code path}, shared through the app's FileProvider.
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The content uri is tagged with the package-archive MIME type so that the system
        // installer handles it.
        intent.setDataAndType(FileUtils.toUri(context, new File(path)), "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the shared uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
