/*
 * Binds one office row: the root LinearLayout's background and click handling and the name
 * TextView's height and text follow the header flag, the selected office id and the office. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The selected id is an
 * ObservableInt registered as local field 0, so a change inside it marks the row dirty through
 * onFieldChange without any setter call. A tap on a clickable row hands the current office to the
 * current callback.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.generated.callback.OnClickListener;
import renredex.com.booj.view.BindingHelper;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import broker.BrokerInteractionCallback;

public class RowOfficeBindingImpl extends RowOfficeBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the row has no included layouts and no views found by plain id,
     * so mapBindings places the root and the name view by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending changes, as listed in the flag mapping at the end; starting at -1 marks
     * every bit, so the first executeBindings updates every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One listener object, created with source id 1, kept for the life of the binding and attached
     * to the root row in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public RowOfficeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowOfficeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOfficeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x10 alone makes every block in executeBindings run,
            // and the selection colour is still computed only for non-header rows.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps binding variable ids to setters and returns false for any other id; the header
        // value is unboxed, so it must be a non-null Boolean.
        if (136 == variableId) {
            setCallback((BrokerInteractionCallback) variable);
        } else if (41 == variableId) {
            setIsHeader((Boolean) variable);
        } else if (74 == variableId) {
            setOffice((Broker) variable);
        } else if (15 == variableId) {
            setSelectedOfficeId((android.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BrokerInteractionCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new callback changes no view; it
            // takes effect at the next tap, which reads mCallback at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setIsHeader(boolean IsHeader) {
        this.mIsHeader = IsHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOffice(@Nullable Broker Office) {
        this.mOffice = Office;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSelectedOfficeId(@Nullable android.databinding.ObservableInt SelectedOfficeId) {
        // Registers the observable as local field 0, so its later changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, SelectedOfficeId);
        this.mSelectedOfficeId = SelectedOfficeId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedOfficeId((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedOfficeId(android.databinding.ObservableInt SelectedOfficeId, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, as ObservableInt.set reports it;
            // marking bit 0x1 and returning true asks for a rebind, while other field ids are
            // ignored.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running meanwhile
            // sets its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float layoutHeight = 0f;
        boolean isHeader_1 = mIsHeader;
        Broker office_1 = mOffice;
        ObservableInt selectedOfficeId = mSelectedOfficeId;
        int rowColor = 0;
        int backgroundColor = 0;
        boolean clickable = false;

        // Mask 0x1d covers the selected id, the header flag, the office and a full refresh; a
        // callback change alone skips all view work.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (isHeader_1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                // a non-header row needs the selection color (flag 0x80)
                if (isHeader_1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: a header row gets the button height and clickable false, so the root does
            // not respond to taps; any other row gets the row height and stays clickable.
            if ((dirtyFlags & 0x14L) != 0) {
                // read isHeader ? @dimen/standard_button_height : @dimen/standard_row_height
                layoutHeight = isHeader_1
                        ? tvOfficeName.getResources().getDimension(R.dimen.standard_button_height)
                        : tvOfficeName.getResources().getDimension(R.dimen.standard_row_height);
                // read !isHeader
                clickable = !isHeader_1;
            }
        }

        // Example: selected id 7 with office id 7 gives darker gray, while 7 with 9 gives white; a
        // null office counts as id 0 and a null observable as 0.
        if ((dirtyFlags & 0x80L) != 0) {
            // read office == null ? 0 : office.id
            int officeId = (office_1 != null) ? office_1.id : 0;
            // read selectedOfficeId.get() == office.id
            boolean isSelected = ((selectedOfficeId != null) ? selectedOfficeId.get() : 0) == officeId;
            if (isSelected) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            // read isSelected ? @android:color/darker_gray : @android:color/white
            rowColor = isSelected
                    ? getColorFromResource(mboundView0, android.R.color.darker_gray)
                    : getColorFromResource(mboundView0, android.R.color.white);
        }
        // Header rows use smokeColor; rowColor is used only for a non-header row, which is exactly
        // when it was computed above.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read isHeader ? @color/smokeColor : rowColor
                backgroundColor = isHeader_1 ? getColorFromResource(this.mboundView0, R.color.smokeColor) : rowColor;
                // void android.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View,android.graphics.drawable.Drawable)
                ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // void android.databinding.adapters.ViewBindingAdapter.setOnClick(android.view.View,android.view.View.OnClickListener,boolean)
                ViewBindingAdapter.setOnClick(this.mboundView0, mCallback18, clickable);
                BindingHelper.setLayoutHeight(this.tvOfficeName, layoutHeight);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                BindingHelper.pvBindOfficeName(this.tvOfficeName, office_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Callback and office are read at tap time, so the latest values apply even if no rebind
        // has run yet; with no callback the tap is dropped.
        BrokerInteractionCallback callback = mCallback;
        Broker office = mOffice;
        // callback != null
        boolean callbackIsNull = (callback) != (null);
        if (callbackIsNull) {



            callback.brokerRowClicked(callbackArg_0, office);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedOfficeId
        flag 1 (0x2L): callback
        flag 2 (0x4L): isHeader
        flag 3 (0x8L): office
        flag 4 (0x10L): null
    flag mapping end*/
}
