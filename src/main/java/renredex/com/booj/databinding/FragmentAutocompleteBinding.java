/*
 * Declares the typed view handle for the autocomplete fragment layout. It holds the layout's two
 * progress bars, list, included toolbar binding and view flipper as final fields, each set once by
 * the constructor, plus two bindable inputs whose setters are left to a subclass. Callers get an
 * instance from the static inflate overloads, which inflate fragment_autocomplete, or from bind,
 * which attaches to an already inflated view. After that, they supply the view model and the
 * creating-new-place flag through the setters.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.webdata.AutocompleteViewModel;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

public abstract class FragmentAutocompleteBinding extends android.databinding.ViewDataBinding {
  /**
   * Holds the last value passed to setIsCreatingNewPlace, and the getter returns it unchanged, so
   * it is null before the first call.
   */
  @Nullable
  @Bindable
  protected ObservableBoolean mIsCreatingNewPlace;
  @Nullable
  @Bindable
  protected AutocompleteViewModel mViewModel;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ProgressBar progressBar2;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ToolbarAutocompleteBinding toolbarAutocomplete;
  @NonNull
  public final ViewFlipper viewFlipper;
  protected FragmentAutocompleteBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, ProgressBar progressBar,
      ProgressBar progressBar2, RecyclerView recyclerView,
      ToolbarAutocompleteBinding toolbarAutocomplete, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.toolbarAutocomplete = toolbarAutocomplete;
    // Links the included toolbar binding to this one right after the field is set. The
    // implementation then forwards invalidation, the lifecycle owner and pending-binding checks to
    // it.
    setContainedBinding(this.toolbarAutocomplete);
    this.viewFlipper = viewFlipper;
  }
  /**
   * The subclass implements both setters and stores each argument in the protected field that the
   * matching getter reads.
   */
  public abstract void setIsCreatingNewPlace(@Nullable ObservableBoolean IsCreatingNewPlace);
  public abstract void setViewModel(@Nullable AutocompleteViewModel ViewModel);
  @Nullable
  public ObservableBoolean getIsCreatingNewPlace() {
    return mIsCreatingNewPlace;
  }
  @Nullable
  public AutocompleteViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static FragmentAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is also added to root; when it is false, root
    // only supplies layout params.
    return android.databinding.DataBindingUtil.<FragmentAutocompleteBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_autocomplete, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent and false mean the returned root view is attached to no container and gets no
    // parent layout params, so the caller must add it.
    return android.databinding.DataBindingUtil.<FragmentAutocompleteBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_autocomplete, null, false, bindingComponent);
  }
  public static FragmentAutocompleteBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAutocompleteBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view already inflated from fragment_autocomplete and
    // casts it to this type.
    return (FragmentAutocompleteBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_autocomplete);
  }
}
