/*
 * Binds a detail section layout that holds three included layouts and a RecyclerView, and applies
 * text colours taken from static ColorConfigurator2 members. The constructor maps the inflated
 * hierarchy into an 11-slot array and hands the included bindings and the list to the superclass.
 * It then calls invalidateAll, which sets the full-refresh bit and invalidates each included
 * binding. Changes reported by the included bindings arrive through onFieldChange and set their
 * own dirty bits. executeBindings takes and clears those bits under the object lock, recolours the
 * text views only when the full-refresh bit is set, and then runs the included bindings' pending
 * work.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DetWeathercategoryBindingImpl extends DetWeathercategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2, the inner LinearLayout, contains three includes of the same layout; their
        // bindings land in slots 7, 8 and 9 of the 11-slot array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2,
                new String[]{"v_days_of_sunshine", "v_days_of_sunshine", "v_days_of_sunshine"},
                new int[]{7, 8, 9},
                new int[]{R.layout.v_days_of_sunshine, R.layout.v_days_of_sunshine, R.layout.v_days_of_sunshine});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its resource id rather than by a binding tag, and it is
        // stored in slot 10.
        sViewsWithIds.put(R.id.seasonal_temp_rv, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Dirty bits: 0x1, 0x2 and 0x4 record changes from the included bindings (local fields 0, 1
     * and 2), and 0x10 requests a full refresh. The field starts with every bit set until the
     * constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DetWeathercategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DetWeathercategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves one observed local field per included binding, and onFieldChange
        // relies on the ids 0 to 2.
        super(bindingComponent, root, 3
                , (VDaysOfSunshineBinding) bindings[7]
                , (VDaysOfSunshineBinding) bindings[8]
                , (VDaysOfSunshineBinding) bindings[9]
                , (RecyclerView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending include bits are dropped in favour of
            // the single full-refresh bit.
            mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so each one must be invalidated
        // separately to be refreshed as well.
        dos1.invalidateAll();
        dos2.invalidateAll();
        dos3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work anywhere in the tree counts: this binding's bits are checked first,
            // then each included binding in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dos1.hasPendingBindings()) {
            return true;
        }
        if (dos2.hasPendingBindings()) {
            return true;
        }
        if (dos3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id 137 is accepted, and the value must be a ColorConfigurator2 or the cast
        // throws. Any other id returns false, which tells the caller the variable was not taken.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested.
        // executeBindings reads its colours from static members of ColorConfigurator2, not from
        // this field.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that all of them follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        dos1.setLifecycleOwner(lifecycleOwner);
        dos2.setLifecycleOwner(lifecycleOwner);
        dos3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the included bindings were registered: 0 is
        // dos3, 1 is dos2 and 2 is dos1. Returning true tells the framework that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeDos3((VDaysOfSunshineBinding) object, fieldId);
            case 1:
                return onChangeDos2((VDaysOfSunshineBinding) object, fieldId);
            case 2:
                return onChangeDos1((VDaysOfSunshineBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDos3(VDaysOfSunshineBinding Dos3, int fieldId) {
        // Only field id 0, the whole-object change, marks the include dirty. A notification for
        // any other property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDos2(VDaysOfSunshineBinding Dos2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDos1(VDaysOfSunshineBinding Dos1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidColor = 0;
        // Colours are applied only on a full refresh (0x10); an include change alone skips
        // straight to the include bindings. Example: after onChangeDos2 sets 0x2, the snapshot is
        // 0x2, so the text colours are left unchanged and only the three executeBindingsOn calls
        // run.
        if ((dirtyFlags & 0x10L) != 0) {

            androidColor = ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The two header text views take the section-header colour, and the other three get
            // the plain text colour chosen above.
            this.mboundView1.setTextColor(ColorConfigurator2.getPropertyDetailsSectionHeader());
            this.mboundView3.setTextColor(ColorConfigurator2.getPropertyDetailsSectionHeader());
            this.mboundView4.setTextColor(androidColor);
            this.mboundView5.setTextColor(androidColor);
            this.mboundView6.setTextColor(androidColor);
        }
        // Runs each included binding's own pending bindings after this layout's views have been
        // updated.
        executeBindingsOn(dos1);
        executeBindingsOn(dos2);
        executeBindingsOn(dos3);
    }

}
