/*
 * Declares the three TextView handles and the colorConfig2 variable for the row_poi_candidate
 * layout, with static helpers that inflate or bind it. Each helper ends in DataBindingUtil with
 * R.layout.row_poi_candidate and uses the default DataBindingComponent when none is given. How the
 * colors reach the views is left to the concrete subclass.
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
import android.widget.TextView;

/**
 * A databinding class used by the R.layout.row_poi_candidate row, which shows one point-of-interest candidate.
 */
public abstract class RowPoiCandidateBinding extends ViewDataBinding {
  /**
   * The address, distance and title views are exposed as final fields so that adapters can set
   * their text directly after inflation.
   */
  @NonNull
  public final TextView poiAddress;
  @NonNull
  public final TextView poiDistance;
  @NonNull
  public final TextView poiTitle;
  /**
   * Holds the color configuration object passed through setColorConfig2; the getter returns it
   * unchanged and it is null until set.
   */
  @Bindable protected ColorConfigurator2 mColorConfig2;

  protected RowPoiCandidateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView poiAddress, TextView poiDistance, TextView poiTitle) {
    super(bindingComponent, root, localFieldCount);
    this.poiAddress = poiAddress;
    this.poiDistance = poiDistance;
    this.poiTitle = poiTitle;
  }

  /**
   * Abstract because storing the value and any rebind behavior belong to the concrete subclass.
   */
  public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static RowPoiCandidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Used when the row belongs to a parent such as a list; attachToRoot decides whether the row is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  public static RowPoiCandidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowPoiCandidateBinding>inflate(inflater, R.layout.row_poi_candidate, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowPoiCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates a detached row with no parent, which suits callers that add the view themselves.
   */
  @NonNull
  public static RowPoiCandidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowPoiCandidateBinding>inflate(inflater, R.layout.row_poi_candidate, null, false, bindingComponent);
  }
  public static RowPoiCandidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Looks up or creates the binding for an already inflated row_poi_candidate view; the cast
   * expects that layout.
   */
  public static RowPoiCandidateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RowPoiCandidateBinding)bind(bindingComponent, view, R.layout.row_poi_candidate);
  }
}
