/*
 * Value object that PresentContentView creates for each progress change and hands to its listener.
 */
package core.app.base.model;

/**
 * How far a page has loaded, 0 to 100.
 */
public class PageProgress {
    public int progress;

    public PageProgress(int progress) {
        this.progress = progress;
    }
}
