/*
 * Holds one list entry's strings; other classes rewrite state in place.
 */
package app.ui;

public final class EpisodeItem
{
    public String name;

    public String state;

    public String label;

    public String image;

    public String url;
}
