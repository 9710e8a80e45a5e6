/*
 * Maps each list position to the first letter of that broker's first name, keeping only the first
 * broker for each letter. setBrokerData fills the map and uses the overridden indexOfValue to find
 * letters already stored.
 */
package broker;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;

public class BrokerSparseArray extends SparseArray<String> {
    public BrokerSparseArray(ArrayList<BrokerLite> brokerList) {
        setBrokerData(brokerList);
    }

    public void setBrokerData(ArrayList<BrokerLite> dataSet) {
        // Entries already stored are kept; null or empty input adds nothing.
        if (dataSet == null || dataSet.isEmpty()) {
            return;
        }

        for (int i = 0; i < dataSet.size(); i++) {
            // A null first_name is treated as empty. Surrounding spaces are trimmed before taking the
            // letter.
            final String firstName = dataSet.get(i).first_name == null ? "" : dataSet.get(i).first_name.trim();

            if (TextUtils.isEmpty(firstName)) {
                // An empty name is skipped, so later brokers still get letters.
                continue;
            }

            final String letter = firstName.substring(0, 1);

            // Matching is case-sensitive: Ann, amy, Bob, Al give {0:A, 1:a, 2:B}.
            if (indexOfValue(letter) >= 0) {
                continue;
            }

            put(i, letter);
        }
    }

    @Override
    public int indexOfValue(String letter) {
        final int size = this.size();

        if (letter != null) {
            for (int i = 0; i < size; i++) {
                // Compares with equals, so a newly built substring matches a stored letter;
                // returns the array position, not the key.
                if (letter.equals(valueAt(i))) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < size; i++) {
                if (valueAt(i) == null) {
                    return i;
                }
            }
        }
        return -1;
    }
}
