/*
 * Concrete binding for a layer list item that sets the name label's text color. The constructor
 * maps three views into slots, clears the tags of the container and name, and calls invalidateAll
 * to set bit 0x2. executeBindings takes and clears the flags under the lock and, when 0x2 was set,
 * applies the static black text color.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class VLayerItemBindingImpl extends VLayerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The radio button is found by its id into slot 2; the container (slot 0) and name (slot 1)
    // are the bound views.
    sViewsWithIds.put(R.id.layer_item_cb, 2);
  }

  /**
   * All bits set at first; the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public VLayerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VLayerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: radio button from slot 2, container from slot 0,
    // name from slot 1.
    super(bindingComponent, root, 0
        , (AppCompatRadioButton) bindings[2]
        , (LinearLayout) bindings[0]
        , (CustomFontTextView) bindings[1]
        );
    this.layerItemContainer.setTag(null);
    this.layerItemName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the single bit executeBindings checks, so every invalidation recolors the
            // name.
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
    // Keeps the reference without setting a dirty bit; the color is taken from a static field at
    // bind time.
    this.mColorConfig2 = ColorConfig2;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so nothing is observed and this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int colorConfig2BlackText = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so bits set during the pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {

      // read ColorConfigurator2.black_text
      colorConfig2BlackText = ColorConfigurator2.black_text;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The name label is the only view colored; the radio button and container keep their layout
      // styling.
      this.layerItemName.setTextColor(colorConfig2BlackText);
    }
  }
}
