/*
 * Starts a payment from JSON parameters and reports the outcome to a ResultListener.
 */
package app.plugin.bridge;

import com.lt.plugin.ActivityBase;

import org.json.JSONObject;

public interface PaymentHandler {
    void pay(JSONObject params, ActivityBase activity, ResultListener listener);
}
