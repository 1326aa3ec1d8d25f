/*
 * Plain holder of four public, mutable strings, all null until set.
 */
package app.ui;

public final class AlertItem
{
    public String image;

    public String title;

    public String url;

    public String date;
}
