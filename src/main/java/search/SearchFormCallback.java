package search;

/**
 * A callback for a finished form filter
 */
public interface SearchFormCallback {
    /**
     * Receives the chosen filter field and its value.
     */
    void filteringDone(String filterField, String filterValue);

}
