package renredex.com.booj.models.notifications;

/**
 * The "list_price" object of a saved search's "order_bys". None of its members is read.
 */
public class ListPrice
{
}
