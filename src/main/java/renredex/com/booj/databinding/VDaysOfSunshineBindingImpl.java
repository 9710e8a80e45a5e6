/*
 * Binds a DayOfSunshine object and the static ColorConfigurator2 text colors onto a row of three
 * weather icons and three text views. The public constructor maps the inflated view tree into an
 * eight-slot array, hands the views to the base class, and calls invalidateAll so the first pass
 * sets everything. Setters and invalidateAll record pending work as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the affected values: bit 0x2 marks a new data object, bit 0x8 a full refresh.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.models.DayOfSunshine;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VDaysOfSunshineBindingImpl extends VDaysOfSunshineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.weather_stats_container, 7);
    }
    /**
     * The root and the name text view have no public field in the base class, so this subclass
     * keeps its own references to them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView6;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;


    public VDaysOfSunshineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7; the private constructor casts each slot to its widget type,
        // so the slot order must match the layout's binding order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VDaysOfSunshineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            );
        // Binding tags are cleared once the views are mapped, and the root is tagged with this
        // binding so it can be found again from the root view.
        this.cloudyImg.setTag(null);
        this.daysTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.partiallyCloudyImg.setTag(null);
        this.percentTv.setTag(null);
        this.sunnyImg.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass sets text, visibility and colors together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is tested alone for colors and is part of the 0xa
                // mask for data, so this one bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x2 from setDosObject, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by numeric variable id to the typed setter; an unknown id returns false so
        // the caller learns the variable is not part of this layout, and a value of the wrong type
        // for a matching id fails the cast.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (73 == variableId) {
            setDosObject((DayOfSunshine) variable);
        }
        else if (32 == variableId) {
            setAnimUtil((AnimationUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, and
        // executeBindings takes its colors from static fields of ColorConfigurator2 rather than
        // from this instance.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setDosObject(@Nullable DayOfSunshine DosObject) {
        this.mDosObject = DosObject;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xa mask, so the next pass refreshes text and icon
            // visibility but skips colors unless 0x8 is also set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same id that setVariable routes to setDosObject, then
        // schedules the pass.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setAnimUtil(@Nullable AnimationUtils AnimUtil) {
        this.mAnimUtil = AnimUtil;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with a local field count of 0, so no observable field is tracked and
        // there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dosObjectPercentString = null;
        Boolean dosObjectIsCloudy = null;
        Boolean dosObjectIsSunny = null;
        String dosObjectDays = null;
        String dosObjectName = null;
        Boolean dosObjectIsPartiallyCloudy = null;
        boolean dosObjectIsCloudyJavalangBoolean = false;
        int dosObjectIsCloudyJavalangBooleanVISIBLEViewGONE = 0;
        int colorConfig2GreyText = 0;
        int colorConfig2BlackText = 0;
        boolean dosObjectIsSunnyJavalangBoolean = false;
        int dosObjectIsSunnyJavalangBooleanVISIBLEViewGONE = 0;
        boolean dosObjectIsPartiallyCloudyJavalangBoolean = false;
        int dosObjectIsPartiallyCloudyJavalangBooleanVISIBLEViewGONE = 0;

        synchronized(this) {
            // Snapshot and clear under the lock so a setter called during this pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one object even if setDosObject
        // swaps it meanwhile.
        DayOfSunshine dosObject = mDosObject;
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null object every string and Boolean stays null; safeUnbox turns a null
                // Boolean into false, so all three icons become GONE and the text views receive
                // null.
                if (dosObject != null) {
                    // read dos_object.percentString
                    dosObjectPercentString = dosObject.getPercentString();
                    // read dos_object.isCloudy
                    dosObjectIsCloudy = dosObject.isCloudy();
                    // read dos_object.isSunny
                    dosObjectIsSunny = dosObject.isSunny();
                    // read dos_object.days
                    dosObjectDays = dosObject.getDays();
                    // read dos_object.name
                    dosObjectName = dosObject.getName();
                    // read dos_object.isPartiallyCloudy
                    dosObjectIsPartiallyCloudy = dosObject.isPartiallyCloudy();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(dos_object.isCloudy)
                dosObjectIsCloudyJavalangBoolean = ViewDataBinding.safeUnbox(dosObjectIsCloudy);
                // read android.databinding.ViewDataBinding.safeUnbox(dos_object.isSunny)
                dosObjectIsSunnyJavalangBoolean = ViewDataBinding.safeUnbox(dosObjectIsSunny);
                // read android.databinding.ViewDataBinding.safeUnbox(dos_object.isPartiallyCloudy)
                dosObjectIsPartiallyCloudyJavalangBoolean = ViewDataBinding.safeUnbox(dosObjectIsPartiallyCloudy);
            if((dirtyFlags & 0xaL) != 0) {
                if(dosObjectIsCloudyJavalangBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dosObjectIsSunnyJavalangBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dosObjectIsPartiallyCloudyJavalangBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(dos_object.isCloudy) ? View.VISIBLE : View.GONE
                dosObjectIsCloudyJavalangBooleanVISIBLEViewGONE = ((dosObjectIsCloudyJavalangBoolean) ? (View.VISIBLE) : (View.GONE));
                // read android.databinding.ViewDataBinding.safeUnbox(dos_object.isSunny) ? View.VISIBLE : View.GONE
                dosObjectIsSunnyJavalangBooleanVISIBLEViewGONE = ((dosObjectIsSunnyJavalangBoolean) ? (View.VISIBLE) : (View.GONE));
                // read android.databinding.ViewDataBinding.safeUnbox(dos_object.isPartiallyCloudy) ? View.VISIBLE : View.GONE
                dosObjectIsPartiallyCloudyJavalangBooleanVISIBLEViewGONE = ((dosObjectIsPartiallyCloudyJavalangBoolean)? (View.VISIBLE) : (View.GONE));
        }

        // Colors are read only on a full refresh; after setDosObject alone the flags are 0x2, 0x2
        // & 0x8 is 0, and the colors applied earlier stay.
        if ((dirtyFlags & 0x8L) != 0) {

                // read ColorConfigurator2.grey_text
                colorConfig2GreyText = ColorConfigurator2.grey_text;
                // read ColorConfigurator2.black_text
                colorConfig2BlackText = ColorConfigurator2.black_text;
        }
        // Example: an object whose isSunny is true and the other two flags false shows only
        // sunnyImg, while daysTv, percentTv and the name view get getDays, getPercentString and
        // getName.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cloudyImg.setVisibility(dosObjectIsCloudyJavalangBooleanVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.daysTv, dosObjectDays);
            TextViewBindingAdapter.setText(this.mboundView6, dosObjectName);
            this.partiallyCloudyImg.setVisibility(dosObjectIsPartiallyCloudyJavalangBooleanVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.percentTv, dosObjectPercentString);
            this.sunnyImg.setVisibility(dosObjectIsSunnyJavalangBooleanVISIBLEViewGONE);
        }
        // Days and name use the black text color, the percentage the grey one.
        if ((dirtyFlags & 0x8L) != 0) {

            this.daysTv.setTextColor(colorConfig2BlackText);
            this.mboundView6.setTextColor(colorConfig2BlackText);
            this.percentTv.setTextColor(colorConfig2GreyText);
        }
    }
}
