/*
 * Receives a clicked autocomplete item, as a plain Object, with its position.
 */
package search;

public interface AutocompleteClickCallback {
    void autocompleteObjectClicked(Object originalResult, int position);

}
