/*
 * Holds no fields or methods; it is an empty public class.
 */
package places;

public class PlaceWebRequests {
}
