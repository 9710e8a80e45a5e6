/*
 * Declares the binding for the row_autocompletesection layout. It exposes the section icon and the
 * view-more text, four bindable inputs (display text, whether the view-more link shows, whether
 * the section is expanded, and a ColorConfigurator2), and static factories that inflate or bind
 * the layout. The setters are abstract, so a subclass decides how each value reaches the views.
 * The getters only return the protected fields. Factory overloads without a DataBindingComponent
 * use DataBindingUtil's default component.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class RowAutocompletesectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Shown in a layout view that has no public field on this class.
   */
  @Bindable
  protected String mAutoDisplayText;

  @Bindable
  protected boolean mAutoDisplayViewMore;

  /**
   * The subclass uses this to choose between the view-less and view-more labels on tvViewMore.
   */
  @Bindable
  protected boolean mAutoDisplayIsExpanded;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  /**
   * localFieldCount is how many observable slots the subclass tracks. The two views arrive already
   * resolved and are stored unchanged.
   */
  protected RowAutocompletesectionBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView sectionIcon, TextView tvViewMore) {
    super(bindingComponent, root, localFieldCount);
    this.sectionIcon = sectionIcon;
    this.tvViewMore = tvViewMore;
  }

  @Nullable
  public String getAutoDisplayText() {
    return mAutoDisplayText;
  }

  public abstract void setAutoDisplayText(@Nullable String autoDisplayText);

  public boolean getAutoDisplayViewMore() {
    return mAutoDisplayViewMore;
  }

  public abstract void setAutoDisplayViewMore(boolean autoDisplayViewMore);

  public boolean getAutoDisplayIsExpanded() {
    return mAutoDisplayIsExpanded;
  }

  public abstract void setAutoDisplayIsExpanded(boolean autoDisplayIsExpanded);

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static RowAutocompletesectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAutocompletesectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowAutocompletesectionBinding)DataBindingUtil.<RowAutocompletesectionBinding>inflate(inflater, R.layout.row_autocompletesection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowAutocompletesectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAutocompletesectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row is neither attached nor given a container's layout
    // params.
    return (RowAutocompletesectionBinding)DataBindingUtil.<RowAutocompletesectionBinding>inflate(inflater, R.layout.row_autocompletesection, null, false, bindingComponent);
  }

  public static RowAutocompletesectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from row_autocompletesection instead of inflating one.
   */
  public static RowAutocompletesectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowAutocompletesectionBinding)bind(bindingComponent, view, R.layout.row_autocompletesection);
  }
}
