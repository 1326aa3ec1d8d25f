package app.ui;

public final class VideoEntry
{
    public String image;

    public String title;

    public String url;

    public String date;
}
