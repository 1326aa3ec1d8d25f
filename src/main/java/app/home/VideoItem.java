package app.home;

/**
 * Holds one video entry parsed from section JSON and bound by VideoAdapter.
 */
public final class VideoItem {
    public String title;
    public String url;
    public String imageUrl;
    public String description;
}
