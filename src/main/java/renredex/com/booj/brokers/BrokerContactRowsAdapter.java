/*
 * Feeds a grid of contact labels and values from a map, keeping a key array that fixes the row
 * order and count. setBrokerContactMap prunes the given map in place, dropping "Email" and blank
 * values, and returns the column count to use. getView reuses row bindings and tags each row with
 * its value so that click handling can read it. Fax rows get no tag.
 */
package renredex.com.booj.brokers;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.databinding.RowPhonegridBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cfg.EntHelper;

import java.util.Iterator;
import java.util.Map;

public class BrokerContactRowsAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private Map<String, String> mBrokerContactMap;
    private String[] mKeys;
    private Context mContext;


    public BrokerContactRowsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }



    /**
     * Returns whether anything was cleared. The map is kept; only the keys are dropped.
     */
    public boolean clearGrid() {
        if (getCount() > 0) {
            mKeys = null;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public int setBrokerContactMap(Map<String, String> brokerContactMap) {

        mBrokerContactMap = brokerContactMap;

        if (mBrokerContactMap != null) {
            // This mutates the caller's map, not a copy.
            mBrokerContactMap.remove("Email");
            Iterator<Map.Entry<String, String>> iter = brokerContactMap.entrySet().iterator();
            while (iter.hasNext()) { // remove empty numbers
                Map.Entry<String, String> entry = iter.next();
                if (TextUtils.isEmpty(entry.getValue()))
                    iter.remove();
            }
            // Row order follows the map's iteration order.
            mKeys = mBrokerContactMap.keySet().toArray(new String[mBrokerContactMap.size()]);

            // number of grid columns
            return  (mKeys.length > 1 && !EntHelper.isPhone) ? 2 : 1;

        }
        else {
            clearGrid();
            // Zero columns signals that there is nothing to show.
            return 0;
        }
    }



    @Override
    public int getCount() {
        return mKeys == null ? 0 : mKeys.length;
    }

    @Override
    public Map.Entry<String, String> getItem(int position) {
        // Items are not exposed; getView reads the map directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        RowPhonegridBinding binding;
        if (row == null) {
            binding = RowPhonegridBinding.inflate(mInflater, parent, false);
         }
        else {
            // A recycled row must have been inflated here so that it carries a binding.
            binding = DataBindingUtil.getBinding(row);
        }

        String key = mKeys[position];
        String value = mBrokerContactMap.get(key);
        binding.setKey(key);
        binding.setVal(value);

        if (key.equalsIgnoreCase("Fax")) {
            // Fax rows carry no tag, so no value reaches the row's click handling.
            binding.getRoot().setTag(null);
            binding.tvValueText.setTextColor(ColorConfigurator2.getPrimary());
        }
        else {
            binding.getRoot().setTag(value);
            binding.tvValueText.setTextColor(ColorConfigurator2.getPrimary());
        }

        return binding.getRoot();
    }
}
