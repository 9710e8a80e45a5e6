/*
 * Feeds a sectioned list in two modes chosen by isEmptyState. In the empty state it shows recent
 * searches, saved searches and drive-time places from emptyStateObjects. A collapsed section is
 * cut to keepNumber rows and can be expanded from its header. After setData, it shows autocomplete
 * results from objects, with every row and no footers. Section order follows the key order of each
 * LinkedHashMap, and titles are kept in parallel lists that the section index looks up.
 * getItemCountForSection records which sections can expand, and header binding reads that record,
 * so counts are worked out before headers are bound.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.R;
import renredex.com.booj.databinding.RowAutocompletesectionBinding;
import renredex.com.booj.databinding.RowRecentsearchBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import cfg.Utilities;

import places.MyPlace;

import search.AutoCompleteSection;
import search.AutocompleteClickCallback;
import search.SearchObject;

public class AutocompleteAdapter
        extends SectionedRecyclerAdapter<AutocompleteAdapter.AutoHeaderViewHolder,
                        AutocompleteAdapter.AutoChildViewHolder, AutocompleteAdapter.AutoFooterViewHolder>
{

    private Context mContext;
    private AutocompleteClickCallback mCallback;
    private final LayoutInflater mInflater;

    /**
     * Maps each empty-state section title to its rows: SearchObject for "Recent" and "Saved"
     * titles, and MyPlace for all others.
     */
    private LinkedHashMap<String, Object[]> emptyStateObjects = new LinkedHashMap<>();
    private LinkedHashMap<String, AutoCompleteSection []> objects = new LinkedHashMap<>();
    /**
     * Filled as a side effect of getItemCountForSection and read when headers are bound to show
     * "view more".
     */
    private Set<Integer> canExpandSections = new HashSet<>();
    private ArrayList<String> sectionTitles;
    private ArrayList<String> emptyStateSectionTitles;

    public boolean isEmptyState = true;

    public AutocompleteAdapter(Context context, AutocompleteClickCallback mCallback
    ) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mCallback = mCallback;
        // Collapsed empty-state sections show at most 3 rows.
        this.keepNumber = 3;
        this.notifyClickHeaderIndexChanged = true;
    }

    /**
     * Switches to result mode and clears all expansion state, since section indices now refer to
     * different titles.
     */
    public void setData(LinkedHashMap<String, AutoCompleteSection []> objects) {

        this.objects = objects;
        sectionTitles = new ArrayList<>();
        sectionTitles.addAll(objects.keySet());

        canExpandSections.clear();
        expandedSections.clear();

        isEmptyState = false;

        notifyDataSetChanged();
    }

    /**
     * Returns to the empty state with its last data; nothing is rebuilt.
     */
    public void rebindAsEmpty() {
        isEmptyState = true;
        notifyDataSetChanged();
    }

    /**
     * Used to update the saved searches section of the empty state display.
     *
     * @param objects The newly updated data collection.
     */
    public void updateWithSearches(LinkedHashMap<String, Object[]> objects) {
        // The title list must already exist; setEmptyStateObjects creates it. When results are
        // showing, only the data is swapped and no rows are inserted.
        this.emptyStateObjects = objects;

        emptyStateSectionTitles.clear();
        emptyStateSectionTitles.addAll(objects.keySet());

        if (!isEmptyState){
            return;
        }

        // Each earlier section adds one header, its visible items and its footer if any. For example,
        // a first section with 2 items and no footer puts startPosition at 3. At most keepNumber rows
        // are reported as inserted.
        int startPosition = 0;
        int itemCount = 0;
        for (Map.Entry<String, Object[]> entry : emptyStateObjects.entrySet()) {
            // Only the first title containing "Saved Search" is the target; if none matches,
            // itemCount stays 0 and no insert is reported.
            if (entry.getKey().contains("Saved Search")) {
                itemCount = entry.getValue().length > keepNumber ? keepNumber : entry.getValue().length;
                break;
            }
            startPosition++;
            int section = emptyStateSectionTitles.indexOf(entry.getKey());
            startPosition += getItemCountForSection(section);
            if (hasFooterInSection(section))
                startPosition++;
        }

        if (itemCount > 0)
            notifyItemRangeInserted(startPosition, itemCount);
    }

    /**
     * Always rebuilds the title list, but redraws only when triggerUiUpdate is set, which also
     * switches back to the empty state.
     */
    public void setEmptyStateObjects(LinkedHashMap<String, Object[]> objects, boolean triggerUiUpdate) {

        this.emptyStateObjects = objects;

        emptyStateSectionTitles = new ArrayList<>();
        emptyStateSectionTitles.addAll(objects.keySet());

        if (triggerUiUpdate) {
            isEmptyState = true;
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getSectionCount() {

        return isEmptyState ?
                emptyStateSectionTitles != null ? emptyStateSectionTitles.size() : 0 :
                sectionTitles != null ? sectionTitles.size() : 0;
    }

    @Override
    protected int getItemCountForSection(int section) {

        if (isEmptyState) {

            if (emptyStateObjects != null && !emptyStateObjects.isEmpty()) {
                // Example: 5 saved searches show 5 rows when expanded and 3 when collapsed, and
                // both cases mark the section as expandable. A section of 2 shows 2 rows and is
                // not expandable.
                if (expandedSections.contains(section)) {
                    canExpandSections.add(section);
                    return emptyStateObjects.get(emptyStateSectionTitles.get(section)).length;
                } else if (emptyStateObjects.get(emptyStateSectionTitles.get(section)).length > keepNumber) {
                    canExpandSections.add(section);
                    return keepNumber;
                } else {
                    canExpandSections.remove(section);
                    return emptyStateObjects.get(emptyStateSectionTitles.get(section)).length;
                }
            } else {
                // With no empty-state data, any expansion state for the section is dropped, so
                // later data starts collapsed.
                expandedSections.remove(section);
                canExpandSections.remove(section);
                return 0;
            }
        } else {
            // Result mode never truncates a section.
            return objects != null ? objects.get(sectionTitles.get(section)).length : 0;
        }
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        if (!isEmptyState){
            return false;
        } else {
            // Footers depend on whether a key is present, not on which section holds it. Section 0
            // gets one if any "Recent Search" key exists, and the last section gets one if any
            // "Search by Drive Time" key exists.
            if (section == 0 && emptyStateObjects.containsKey("Recent Search")) {
                return true;
            } else if (section == getSectionCount() - 1 && emptyStateObjects.containsKey("Search by Drive Time")) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected AutoHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        RowAutocompletesectionBinding headerBinder = RowAutocompletesectionBinding.inflate(mInflater, parent, false);
        return new AutoHeaderViewHolder(headerBinder);
    }

    @Override
    protected AutoFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        RowRecentsearchBinding footerBinder = RowRecentsearchBinding.inflate(mInflater, parent, false);
        return new AutoFooterViewHolder(footerBinder);
    }

    @Override
    protected AutoChildViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RowRecentsearchBinding binder = RowRecentsearchBinding.inflate(mInflater, parent, false);
        return new AutoChildViewHolder(binder);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(AutoHeaderViewHolder holder, int section) {

        String displayText = isEmptyState ? emptyStateSectionTitles.get(section) : sectionTitles.get(section);

        // The first matching phrase in the lowercased title picks the icon, so the order of these
        // checks decides titles that match more than one phrase. Titles matching none hide the
        // icon.
        if (displayText.toLowerCase().contains("recent search")) {
            holder.sectionBinding.sectionIcon.setVisibility(View.VISIBLE);
            holder.sectionBinding.sectionIcon.setImageResource(R.drawable.ic_restore);
        }
        else if (displayText.toLowerCase().contains("saved search")) {
            holder.sectionBinding.sectionIcon.setVisibility(View.VISIBLE);
            holder.sectionBinding.sectionIcon.setImageResource(R.drawable.ic_search);
        }
        else if (displayText.toLowerCase().contains("drive time")) {
            holder.sectionBinding.sectionIcon.setVisibility(View.VISIBLE);
            holder.sectionBinding.sectionIcon.setImageResource(R.drawable.ic_directions_car);
        }
        else if (displayText.toLowerCase().contains("street name")  ||
                displayText.toLowerCase().contains("zip codes") ||
                displayText.toLowerCase().contains("communities")){
            holder.sectionBinding.sectionIcon.setVisibility(View.VISIBLE);
            holder.sectionBinding.sectionIcon.setImageResource(R.drawable.ic_place_vct);
        }
        else if (displayText.toLowerCase().contains("cities")){
            holder.sectionBinding.sectionIcon.setVisibility(View.VISIBLE);
            holder.sectionBinding.sectionIcon.setImageResource(R.drawable.ic_location_city);
        }
        else if (displayText.toLowerCase().contains("school")) {
            holder.sectionBinding.sectionIcon.setVisibility(View.VISIBLE);
            holder.sectionBinding.sectionIcon.setImageResource(R.drawable.ic_school);
        } else {
            holder.sectionBinding.sectionIcon.setVisibility(View.GONE);
        }

        holder.sectionBinding.setAutoDisplayText(isEmptyState ? emptyStateSectionTitles.get(section) : sectionTitles.get(section));
        // Expand controls appear only in the empty state; result sections are never truncated.
        holder.sectionBinding.setAutoDisplayViewMore(isEmptyState && canExpandSections.contains(section));
        holder.sectionBinding.setAutoDisplayIsExpanded(isEmptyState && expandedSections.contains(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(AutoFooterViewHolder holder, int section) {
        // Every footer, whichever section it closes, offers to add a drive time.
        holder.footerBinding.setLine1("+ Add New Drive Time");
        holder.footerBinding.setLine2(null);
    }

    @Override
    protected void onBindItemViewHolder(AutoChildViewHolder holder, int section, int position) {

        String line1 = null;
        String line2 = null;
        Object o = null;
        // Row types: 0 autocomplete result, 1 recent/saved search, 2 drive time place
        int rowType = 0;

        if (isEmptyState) {
            o = emptyStateObjects.get(emptyStateSectionTitles.get(section))[position];
            // The title decides the cast: any empty-state section not named "Recent" or "Saved"
            // must hold MyPlace objects.
            if (emptyStateSectionTitles.get(section).contains("Recent")) {
                rowType = 1;
                line1 = ((SearchObject) o).getSearchName();
                line2 = ((SearchObject) o).getFilterCriteriaString();
            } else if (emptyStateSectionTitles.get(section).contains("Saved")) {
                rowType = 1;
                line1 = ((SearchObject) o).getSearchName();
                line2 = ((SearchObject) o).getFilterCriteriaString();
            } else {
                rowType = 2;
                line1 = ((MyPlace) o).description;
                // The place's own schedule, e.g. "Arrive at 7:45 AM in 20 mins. on weekdays";
                // a place with no time of day shows its address.
                MyPlace place = (MyPlace) o;
                line2 = TextUtils.isEmpty(place.timeOfDay) ? place.getAddress() : String.format("Arrive at %s in %s. on %s",
                        Utilities.timeFrom24HourString(place.timeOfDay), place.getDuration(), place.getDays().toLowerCase(Locale.US));
                // Only place rows carry their MyPlace as the view tag.
                holder.itemView.setTag(o);
            }
        } else {
            o = objects.get(sectionTitles.get(section))[position];
            // Locale.US keeps the uppercasing the same on every device locale.
            line1 = ((AutoCompleteSection)o).name.toUpperCase(Locale.US);
        }

        holder.childBinding.setRowType(rowType);
        holder.childBinding.setBoundObject(o);
        holder.childBinding.setLine1(line1);
        holder.childBinding.setLine2(line2);
    }

    class AutoHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        RowAutocompletesectionBinding sectionBinding;

        AutoHeaderViewHolder(RowAutocompletesectionBinding binding) {
            super(binding.getRoot());
            sectionBinding = binding;
            sectionBinding.tvViewMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Expanding works only in the empty state. The header's adapter position is passed to
            // the base class, which turns it into a section.
            if (isEmptyState)
                toggleAdditionalItemsVisible(getAdapterPosition());
        }
    }

    class AutoChildViewHolder extends RecyclerView.ViewHolder{
        RowRecentsearchBinding childBinding;

        AutoChildViewHolder(RowRecentsearchBinding binding) {
            super(binding.getRoot());
            childBinding = binding;
            // The callback is bound once when the holder is created, so rows reused for other data
            // keep the same callback.
            childBinding.setCallback(mCallback);
        }
    }

    class AutoFooterViewHolder extends RecyclerView.ViewHolder {
        RowRecentsearchBinding footerBinding;

        AutoFooterViewHolder(RowRecentsearchBinding binding) {
            super(binding.getRoot());
            footerBinding = binding;
            // Row type 3: footer row
            footerBinding.setRowType(3);
            footerBinding.setCallback(mCallback);
        }
    }
}
