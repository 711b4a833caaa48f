/*
 * Static holder for the device OAID. volatile makes a value set on one thread visible to readers
 * on others, and the value reads null until it is set.
 */
package sdk.plugin.device.id.oaid;

/**
 * The device's OAID, once the OAID service has answered.
 */
public final class OaidHolder {
    public static volatile String oaid;

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String value) {
        oaid = value;
    }
}
