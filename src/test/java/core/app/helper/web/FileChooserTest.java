/*
 * Tests the path of a page's file input. The web view's chrome client passes onShowFileChooser to
 * FileChooser, which may show an action sheet offering camera or file and may ask for storage
 * permission. It then starts a pick or a capture for result and answers the page's callback with
 * URIs. A proxied WebView provider parses a single pick's result. The static
 * FileChooser.pendingInstance is cleared before and after each test. Each open collects the page's
 * answers in a list, so a test can check both whether the page was answered and with what.
 */
package core.app.helper.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewFactory;
import android.webkit.WebViewFactoryProvider;
import android.widget.Button;

import com.baoyz.actionsheet.ActionSheet;
import com.lt.app.MainActivity;
import com.lt.app.Pages;
import com.ymingygou190.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN;
import static android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A page's file input, from MainActivity's web view to the answer the page gets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real image sizes
public class FileChooserTest {
    private MainActivity activity;

    @Before
    public void start() {
        // pendingInstance is static; a chooser left waiting by an earlier test would otherwise
        // make this test's first input count as a second one and be ignored.
        FileChooser.pendingInstance = null;
        // Robolectric has no WebView provider: this one parses a pick's result as Chromium does.
        Object statics = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{WebViewFactoryProvider.Statics.class},
                (self, method, args) -> (int) args[0] == Activity.RESULT_OK && args[1] != null
                        ? new Uri[]{((Intent) args[1]).getData()} : null);
        // Every provider method returns the Statics proxy. Every call on that proxy gets
        // (resultCode, data): RESULT_OK with data gives that data's one URI, and anything else
        // gives null.
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebViewFactoryProvider.class}, (self, method, args) -> statics));
        activity = Pages.startMain();
        // Permissions are granted up front so tests reach the pick directly; the refusal test
        // denies one of them again.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void reset() {
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", null);
        FileChooser.pendingInstance = null;
    }

    @Test
    public void imageInput_offersPhotoOrFile_andThePickedFileReachesThePage() {
        List<Uri[]> answers = open(MODE_OPEN, false, "image/*");
        assertEquals(Arrays.asList(text(R.string.file_choose_capture), text(R.string.file_choose_choose), text(R.string.cancel)), labels());
        click(R.string.file_choose_choose);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // receiveResult goes through onActivityResult, and the one data URI comes back to the page
        // as a one-element array.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[]{picked}, answers.get(0));
    }

    @Test
    public void multipleInput_returnsEveryPickedFile() {
        List<Uri[]> answers = open(MODE_OPEN_MULTIPLE, false, "application/pdf", ".txt");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent; // one source: no sheet
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // ".txt" is an extension and is mapped to text/plain, while the MIME type passes through
        // unchanged.
        assertArrayEquals(new String[]{"application/pdf", "text/plain"}, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Uri a = Uri.parse("content://docs/1"), b = Uri.parse("content://docs/2");
        Intent data = new Intent();
        // Several picks arrive as ClipData rather than getData, and each item becomes one URI, in
        // order.
        data.setClipData(ClipData.newRawUri(null, a));
        data.getClipData().addItem(new ClipData.Item(b));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
        assertArrayEquals(new Uri[]{a, b}, answers.get(0));
    }

    @Test
    public void capturedPhoto_comesBackScaledDownAndUpright() throws Exception {
        List<Uri[]> answers = open(MODE_OPEN, true, "image/*"); // capture: photo only, no sheet
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent carries the URI the camera must write to; the same URI is later
        // returned to the page.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // The camera writes a 2600x1000 sensor image tagged "turn 90 degrees to show".
        File file = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(2600, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        byte[] jpeg = Files.readAllBytes(file.toPath());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The content resolver reads back the saved bytes and collects what the app writes to the
        // same URI, so the rewritten image can be measured.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg));
        shadowOf(activity.getContentResolver()).registerOutputStream(photo, written);

        // A capture result carries no data intent; the answer comes from the output URI.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{photo}, answers.get(0));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size(), size);
        // 500x1300: the 2600x1000 image is turned upright to 1000x2600, then halved on each side.
        assertEquals("500x1300", size.outWidth + "x" + size.outHeight);
    }

    @Test
    public void secondInputWhileTheSheetIsOpen_isIgnored_andCancelAnswersNull() {
        List<Uri[]> first = open(MODE_OPEN, false, "image/*");
        List<Uri[]> second = open(MODE_OPEN, false, "image/*");
        // Only one action sheet exists after two inputs, and the second input's callback is never
        // called.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ActionSheet).count());
        click(R.string.cancel);
        // Cancel answers the first input once, with null.
        assertEquals(Collections.singletonList(null), first);
        assertTrue(second.isEmpty());
        open(MODE_OPEN, false, "image/*");
        // After cancel the pending chooser is released, so a new input shows the full sheet again.
        assertEquals(3, labels().size()); // the next input is served again
    }

    @Test
    public void refusedPermissionOrCancelledPick_answersNull() {
        // With read storage denied, the chooser has to ask before it picks.
        shadowOf(activity.getApplication()).denyPermissions(READ_EXTERNAL_STORAGE);
        List<Uri[]> answers = open(MODE_OPEN, false, "application/pdf");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The refusal is passed back directly, as if the user had denied it.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonList(null), answers);
        assertEquals(text(R.string.perm_no_rw), ShadowToast.getTextOfLatestToast());
        // The permission request itself is recorded as a start for result with the same request
        // code, and no picker follows it.
        assertEquals(asked.requestCode, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(activity).getNextStartedActivityForResult()); // no picker after a refusal

        shadowOf(activity.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        answers = open(MODE_OPEN, false, "application/pdf");
        // A cancelled pick also answers null.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList(null), answers);
    }

    @Test
    public void audioInput_stopsAtThePurchaseCheck() {
        open(MODE_OPEN, true, "audio/*");
        // Audio capture ends in a toast before any pick and leaves no pending chooser.
        assertEquals("没有选购录音插件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(FileChooser.pendingInstance);
    }

    private List<Uri[]> open(int mode, boolean capture, String... types) {
        List<Uri[]> answers = new ArrayList<>();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return mode; }
            @Override public String[] getAcceptTypes() { return types; }
            @Override public boolean isCaptureEnabled() { return capture; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        // onShowFileChooser must return true to keep the callback; answers::add records each value
        // the page gets, null included.
        assertTrue(shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, answers::add, params));
        Pages.idle();
        return answers;
    }

    private List<Button> buttons() {
        // The sheet's buttons are read as the direct children of the root view of the fragment
        // tagged "actionSheet".
        ViewGroup root = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("actionSheet").requireView();
        return IntStream.range(0, root.getChildCount()).mapToObj(i -> (Button) root.getChildAt(i)).collect(Collectors.toList());
    }

    private List<String> labels() {
        return buttons().stream().map(button -> button.getText().toString()).collect(Collectors.toList());
    }

    private void click(int label) {
        // Buttons are found by their label text, not by index.
        buttons().get(labels().indexOf(text(label))).performClick();
        // The run after the click executes what it posted, such as starting the pick.
        Pages.idle();
    }

    private String text(int id) {
        return activity.getString(id);
    }
}
