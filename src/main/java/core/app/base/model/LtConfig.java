/*
 * Data holder for the bundled config, with two checks on it. isCropCase compares the crop field
 * with one case, and getOption tests whether an option id is listed.
 */
package core.app.base.model;

import java.util.List;

/**
 * The app's bundled config (assets/config.json).
 */
public class LtConfig {
    /**
     * The page the app shows.
     */
    public String url;
    /**
     * Seconds the splash shows.
     */
    public int sd;
    /**
     * How the splash art is cropped: one of the crop cases 30 to 34, any other value stretches.
     */
    public int crop;
    public boolean trial;
    /**
     * Ids of the items bought for this app.
     */
    public List<Integer> x;
    public List<Integer> options;
    public GuideConfig guide;
    public SplashConfig splash;

    public boolean isCropCase(int cropCase) {
        return crop == cropCase;
    }

    public boolean getOption(int option) {
        // A missing options list counts as no options set, so every option then reads false.
        return options != null && options.contains(option);
    }
}
