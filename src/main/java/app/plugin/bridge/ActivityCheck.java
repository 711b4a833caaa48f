/*
 * Single-method predicate that answers yes or no for a given ActivityBase.
 */
package app.plugin.bridge;

import com.lt.plugin.ActivityBase;

public interface ActivityCheck {
    boolean test(ActivityBase activity);
}
