/*
 * Holds six display strings for one series as public mutable fields, null until set.
 */
package app.ui;

public final class SeriesInfo
{
    public String coverUrl;

    public String title;

    public String genre;

    public String status;

    public String description;

    public String author;
}
