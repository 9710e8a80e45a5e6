/*
 * Holds a broker list adapter and hands it each new broker list, together with a BrokerSparseArray
 * built from the same list. The sparse array is created on the first call; later calls clear and
 * refill it, so one instance is reused.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.brokers.BrokerListAdapter;

import android.content.Context;
import android.databinding.BaseObservable;

import broker.BrokerInteractionCallback;
import broker.BrokerLite;
import broker.BrokerSparseArray;

import java.util.ArrayList;

public class BrokerListViewModel extends BaseObservable {

  public BrokerListAdapter adapter;
  private BrokerSparseArray brokerSparseArray;

  public BrokerListViewModel(Context context, BrokerInteractionCallback callback) {
    adapter = new BrokerListAdapter(context, null, null, callback);
  }

  public void setBrokers(ArrayList<BrokerLite> brokers) {
    if (brokerSparseArray == null) {
      brokerSparseArray = new BrokerSparseArray(brokers);
    } else {
      brokerSparseArray.clear();
      brokerSparseArray.setBrokerData(brokers);
    }
    adapter.updateResults(brokers, brokerSparseArray, true);
  }
}
