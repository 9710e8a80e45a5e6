/*
 * Receives place results: a loaded list, an edited place, deleted ids, and a click on a listed
 * place.
 */
package places;

import android.view.View;

import java.util.Collection;
import java.util.List;

public interface MyPlaceCallback {
    void placesLoaded(List<MyPlace> placesList, boolean deleteIds);

    void placeEdited(MyPlace updatedPlace);

    void placesDeleted(Collection<Integer> placeIds);

    void existingPlaceClicked(View v, int position);
}
