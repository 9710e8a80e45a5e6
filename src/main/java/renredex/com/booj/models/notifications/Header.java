package renredex.com.booj.models.notifications;

/**
 * A section title row among notification items.
 */
public class Header extends NotificationItem
{
    private String title;

    public Header(String title)
    {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
