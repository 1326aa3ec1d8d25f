/*
 * One home row: an ad row when isAd is set, otherwise titled, with raw item JSON.
 */
package app.home;

public final class SectionItem {
    public String title;
    public String itemsJson;
    public boolean isAd = false;
}
