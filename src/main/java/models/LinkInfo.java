package models;

/**
 * A link on a content page: the title its button shows, whether it is enabled ("true"), and its
 * target, a web address or an app's package name.
 */
public class LinkInfo
{
    public final String title;
    public final String linkEnabled;
    public final String target;

    public LinkInfo(String title, String linkEnabled, String target)
    {
        this.title = title;
        this.linkEnabled = linkEnabled;
        this.target = target;
    }
}
