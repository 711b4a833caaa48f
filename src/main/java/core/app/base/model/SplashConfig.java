/*
 * Plain data holder for the splash ad. In the tests, delay 5 shows as a five-second countdown, and
 * ds 1 leaves that countdown with no skip tap.
 */
package core.app.base.model;

import java.util.List;

/**
 * Splash ad: image (and one for elongated screens), seconds shown, deny-skip flag, and the link
 * a tap opens (url, else the first of us that opens).
 */
public class SplashConfig {
    public String img;
    public String img_lng;
    public int delay;
    public int ds;
    public String url;
    public List<String> us;
}
