/*
 * Turns the sections a subclass reports into one flat RecyclerView list, and sends each position
 * to the subclass's header, item or footer create and bind methods. A cached table, rows, maps
 * each flat position to its section and to its index within that section, or to a header or footer
 * marker. The table is rebuilt lazily from getSectionCount, getItemCountForSection and
 * hasFooterInSection whenever the dirty flag is set. An observer registered in the constructor
 * sets that flag on every change notification, and toggleAdditionalItemsVisible sets it after
 * flipping a section in expandedSections.
 */
package renredex.com.booj.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Lays out sections as a flat list: each section's header, its items, then its footer if it has
 * one. Sections can be expanded by a header click; the subclass's item counts read
 * expandedSections and keepNumber.
 */
public abstract class SectionedRecyclerAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are negative, so they can never equal an item's index within its section, which starts
     * at 0. getItemViewType relies on that to tell rows apart.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;
    private static final int TYPE_ITEM = -3;

    /** Indices of the sections shown in full. */
    protected Set<Integer> expandedSections = new HashSet<>();
    /** Rows a collapsed section shows. */
    protected int keepNumber;
    /** Whether a header click that toggles its section notifies the whole data set. */
    protected boolean notifyClickHeaderIndexChanged;

    /** For each flat position: {section, index in section or TYPE_HEADER/TYPE_FOOTER}. */
    private final ArrayList<int[]> rows = new ArrayList<>();
    /**
     * Starts true so the first rows() call builds the table.
     */
    private boolean dirty = true;

    public SectionedRecyclerAdapter() {
        // Every kind of change notification only marks the table stale. The rebuild happens on the
        // next rows() call, so the subclass's counts must already reflect the change when notify
        // is called.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dirty = true;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                dirty = true;
            }
        });
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * When dirty, rebuilds in section order: the header, then items 0 to count-1, then the footer
     * if there is one. Example: section 0 with 2 items and a footer, and section 1 with 1 item and
     * no footer, gives {0,H},{0,0},{0,1},{0,F},{1,H},{1,0}, which is six rows.
     */
    private ArrayList<int[]> rows() {
        if (dirty) {
            dirty = false;
            rows.clear();
            for (int s = 0, n = getSectionCount(); s < n; s++) {
                rows.add(new int[]{s, TYPE_HEADER});
                for (int i = 0, c = getItemCountForSection(s); i < c; i++) {
                    rows.add(new int[]{s, i});
                }
                if (hasFooterInSection(s)) {
                    rows.add(new int[]{s, TYPE_FOOTER});
                }
            }
        }
        return rows;
    }

    /**
     * Expands or collapses the section whose header is at headerPosition.
     */
    protected void toggleAdditionalItemsVisible(int headerPosition) {
        // A click whose adapter position is gone is ignored. Any other position must lie within
        // the current table.
        if (headerPosition == RecyclerView.NO_POSITION) return;
        int section = rows().get(headerPosition)[0];
        // remove returns false when the section was not expanded, and the section is then added,
        // so the pair flips its membership.
        if (!expandedSections.remove(section)) {
            expandedSections.add(section);
        }
        // Marks the table stale, because the subclass's item count for the section reads
        // expandedSections. When notifyClickHeaderIndexChanged is false, the RecyclerView is not
        // notified here.
        dirty = true;
        if (notifyClickHeaderIndexChanged) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        int index = rows().get(position)[1];
        // All items share TYPE_ITEM. Headers and footers return their own marker, which
        // onCreateViewHolder uses to pick the factory.
        return index >= 0 ? TYPE_ITEM : index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateSectionHeaderViewHolder(parent, viewType)
                : viewType == TYPE_FOOTER ? onCreateSectionFooterViewHolder(parent, viewType)
                : onCreateItemViewHolder(parent, viewType);
    }

    /**
     * The casts hold because onCreateViewHolder built each holder from the same view type this row
     * reports.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] r = rows().get(position);
        if (r[1] == TYPE_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, r[0]);
        } else if (r[1] == TYPE_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, r[0]);
        } else {
            onBindItemViewHolder((VH) holder, r[0], r[1]);
        }
    }
}
