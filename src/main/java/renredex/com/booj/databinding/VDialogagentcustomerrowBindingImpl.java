/*
 * Concrete binding for the agent/customer dialog row whose only bound expression colors the name
 * text. The constructor maps three views, clears the tags of the two bound ones, and calls
 * invalidateAll, which sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * applies the static black text color when that bit is set.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VDialogagentcustomerrowBindingImpl extends VDialogagentcustomerrowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The radio button is found by its id into slot 2; slots 0 and 1 are the bound container and
    // name, which is why only those two tags are cleared below.
    sViewsWithIds.put(R.id.customer_sort_rb, 2);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public VDialogagentcustomerrowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VDialogagentcustomerrowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        , (AppCompatRadioButton) bindings[2]
        );
    this.customerSortContainer.setTag(null);
    this.customerSortName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the only bit executeBindings tests, and invalidateAll is the only method here
            // that sets it, so colors refresh only after invalidation.
            mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // A single variable id is recognised; any other id returns false without touching state.
      if (137 == variableId) {
        setColorConfig2((ColorConfigurator2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
    // Stores the reference without marking dirty; the color is read from a static field during
    // executeBindings.
    this.mColorConfig2 = ColorConfig2;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so there are no observed fields and no change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int colorConfig2BlackText = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so bits set while this pass runs carry over to the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {

      // read ColorConfigurator2.black_text
      colorConfig2BlackText = ColorConfigurator2.black_text;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.customerSortName.setTextColor(colorConfig2BlackText);
    }
  }
}
