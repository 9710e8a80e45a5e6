/*
 * Colors the property-location section. Two buttons get white backgrounds. The header text gets
 * the section-header color. Two labels and two icons get the section-action color, and the pin is
 * tinted with the primary color. mapBindings finds the tagged views and also finds rl_mini_map,
 * content_map and mapView by id. The constructor clears the tags and calls invalidateAll, which
 * sets dirty bit 0x2 and requests a rebind. The next executeBindings takes and clears the flags
 * under the lock and reads every color from static ColorConfigurator2 members. Icon tints are
 * applied only on API 21 and above.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetPropertylocationBindingImpl extends DetPropertylocationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding tag, so they are placed by id into slots 9, 10 and 11.
        sViewsWithIds.put(renredex.com.booj.R.id.rl_mini_map, 9);
        sViewsWithIds.put(renredex.com.booj.R.id.content_map, 10);
        sViewsWithIds.put(renredex.com.booj.R.id.mapView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public DetPropertylocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, which covers the highest id-mapped slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DetPropertylocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is btnDirections, 3 is btnPoi, 10 is contentMap, 2 is ivFakePropertyPin, 11 is
        // mapView and 9 is rlMiniMap. Slots 0, 1, 4, 5, 7 and 8 are kept as private fields below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Only views found by binding tag are cleared. contentMap, mapView and rlMiniMap came from
        // id lookup and are left alone.
        this.btnDirections.setTag(null);
        this.btnPoi.setTag(null);
        this.ivFakePropertyPin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones initial value. executeBindings checks
                // only that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137: id of the colorConfig2 variable
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Only stores the value. No dirty bit is set, and executeBindings never reads this
        // instance.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so an invalidateAll that happens
            // during the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both locals start at 0 and are filled only when bit 0x2 is set. One holds the button
        // background color and the other holds the shared accent color.
        int colorConfig2PrimaryColorConfig2White = 0;
        int colorConfig2PrimaryColorConfig2ActivePrimaryColorConfig2White = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                    // read ColorConfigurator2.getPropertyDetailsSectionAction()
                    colorConfig2PrimaryColorConfig2ActivePrimaryColorConfig2White = renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionAction();
                    // read ColorConfigurator2.white
                    colorConfig2PrimaryColorConfig2White = renredex.com.booj.config.ColorConfigurator2.white;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // convertColorToDrawable turns the int color into a drawable, so both buttons get the
            // same solid white background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDirections, android.databinding.adapters.Converters.convertColorToDrawable(colorConfig2PrimaryColorConfig2White));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPoi, android.databinding.adapters.Converters.convertColorToDrawable(colorConfig2PrimaryColorConfig2White));
            this.mboundView1.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionHeader());
            // Example: mboundView5, mboundView8, mboundView4 and mboundView7 all use one accent
            // value, so a single change in getPropertyDetailsSectionAction recolors all four on
            // the next pass.
            this.mboundView5.setTextColor(colorConfig2PrimaryColorConfig2ActivePrimaryColorConfig2White);
            this.mboundView8.setTextColor(colorConfig2PrimaryColorConfig2ActivePrimaryColorConfig2White);
            // setImageTintList exists only from API 21. Below that, the three images keep whatever
            // tint they already had, while the texts and backgrounds still change.
            if (getBuildSdkInt() >= 21) {
                // The pin uses getPrimary rather than the shared accent color.
                this.ivFakePropertyPin.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(renredex.com.booj.config.ColorConfigurator2.getPrimary()));
                this.mboundView4.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorConfig2PrimaryColorConfig2ActivePrimaryColorConfig2White));
                this.mboundView7.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorConfig2PrimaryColorConfig2ActivePrimaryColorConfig2White));
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
