/*
 * Concrete header binding that marks changed values in a bit mask and writes only those values to
 * the views in executeBindings. The title, push visibility and email visibility each own one bit
 * (0x2, 0x4, 0x8), and 0x10 means a full refresh. A full refresh also applies the title text
 * colour and the icon tint from static ColorConfigurator2 values. There are no inverse listeners,
 * so data flows only from the setters to the views.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RowNotificationsHeaderBindingImpl extends RowNotificationsHeaderBinding {
    /**
     * Both are null, so every bound view is found through its binding tag during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;
    public RowNotificationsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four tagged views map to indices 0 (root), 1 (title), 2 (push icon) and 3 (email
        // icon).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowNotificationsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
        );
        this.emailImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pushImage.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own matches every mask in executeBindings, so the first pass writes
                // every view and colour.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The shared properties use the same ids as in the checkbox row; any other id returns
        // false, and a null for a visibility id fails on unboxing.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (116 == variableId) {
            setTitle((String) variable);
        }
        else if (125 == variableId) {
            setPushVisibility((Integer) variable);
        }
        else if (46 == variableId) {
            setEmailVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the reference: no bit is set and no rebind is requested, so the colours
        // drawn do not depend on this field.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // Bit 0x2 makes the next pass set the title text only.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setPushVisibility(int pushVisibility) {
        this.mPushVisibility = pushVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setEmailVisibility(int emailVisibility) {
        this.mEmailVisibility = emailVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a setter running during the pass sets a
        // new bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element title
        java.lang.String title = mTitle;
        // field element pushVisibility
        int pushVisibility = mPushVisibility;
        // field element emailVisibility
        int emailVisibility = mEmailVisibility;
        // icon tint color
        int colorConfig2SecondaryIcon = 0;
        // field element color
        int colorConfigGetMainItemStrokeClicked = 0;

        // Colours are read only on a full refresh, since they come from static members that no
        // setter changes.
        if ((dirtyFlags & 0x10L) != 0) {
            {
                // read ColorConfig2.getSecondary()
                colorConfigGetMainItemStrokeClicked = ColorConfigurator2.getSecondary();
            }
            // read ColorConfigurator2.grey_search_icon
            colorConfig2SecondaryIcon = ColorConfigurator2.grey_search_icon;
        }
        // 0x18 is the email bit 0x8 plus the full-refresh bit; for example, setEmailVisibility
        // alone leaves the mask at 0x8, so only emailImage changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.emailImage.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.pushImage.setVisibility(pushVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // image tint lists exist from API 21 on
            if (getBuildSdkInt() >= 21) {
                this.emailImage.setImageTintList(Converters.convertColorToColorStateList(colorConfig2SecondaryIcon));
                this.pushImage.setImageTintList(Converters.convertColorToColorStateList(colorConfig2SecondaryIcon));
            }
            this.mboundView1.setTextColor(colorConfigGetMainItemStrokeClicked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields and its constructor passes a local
        // field count of 0.
        return false;
    }
}
