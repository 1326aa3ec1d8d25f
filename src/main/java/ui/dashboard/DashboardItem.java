/*
 * Plain holder for one entry's four strings, filled in by the response handler.
 */
package ui.dashboard;

public final class DashboardItem {
    public String id;
    public String imageUrl;
    public String title;
    public String url;
}
