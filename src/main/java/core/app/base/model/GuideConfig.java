/*
 * Plain data holder for the guide section of the bundled config; it has no logic of its own.
 */
package core.app.base.model;

import java.util.List;

/**
 * Guide pages: image urls, and the version that decides whether the guide shows again.
 */
public class GuideConfig {
    public int verCode;
    public List<String> imgs;
}
