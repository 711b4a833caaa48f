/*
 * Calls UMConfigure.init with the app key and channel read from the shared resources module, as a
 * phone device, with null for the last argument. Changing the key or channel therefore needs no
 * code change.
 */
package sdk.stats;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the Umeng SDK with the app key and channel from the resources.
 */
public final class UmengHelper {
    public static void init(Context context) {
        UMConfigure.init(context, context.getString(com.ucommon.R.string.p_u_appkey),
                context.getString(com.ucommon.R.string.p_u_channel), UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
