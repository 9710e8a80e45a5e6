/*
 * Declares the binding for the row_recentsearch layout. It exposes the layout's title and filters
 * text views and five bindable variables: a click callback, the object the row stands for, two
 * text lines and an integer row type. The setters are abstract, so the subclass can flag each
 * change and schedule a rebind. The getters return the stored fields, which are null (or 0 for the
 * row type) until set. All static inflate and bind overloads go through DataBindingUtil with this
 * layout resource and fill in the default binding component when it is omitted.
 */
package renredex.com.booj.databinding;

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

import search.AutocompleteClickCallback;

public abstract class RowRecentsearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRecentSearchFilters;
    @NonNull
    public final TextView tvRecentSearchTitle;
    /**
     * Read when the row is clicked, together with mBoundObject and mRowType, and not while views
     * are bound.
     */
    @Bindable
    protected AutocompleteClickCallback mCallback;
    @Bindable
    protected Object mBoundObject;
    @Bindable
    protected String mLine1;
    @Bindable
    protected String mLine2;
    /**
     * Primitive, so it starts at 0 and cannot hold null.
     */
    @Bindable
    protected int mRowType;

    protected RowRecentsearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     TextView tvRecentSearchFilters, TextView tvRecentSearchTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvRecentSearchFilters = tvRecentSearchFilters;
        this.tvRecentSearchTitle = tvRecentSearchTitle;
    }

    public abstract void setCallback(@Nullable AutocompleteClickCallback callback);

    @Nullable
    public AutocompleteClickCallback getCallback() {
        return mCallback;
    }

    public abstract void setBoundObject(@Nullable Object boundObject);

    @Nullable
    public Object getBoundObject() {
        return mBoundObject;
    }

    public abstract void setLine1(@Nullable String line1);

    @Nullable
    public String getLine1() {
        return mLine1;
    }

    public abstract void setLine2(@Nullable String line2);

    @Nullable
    public String getLine2() {
        return mLine2;
    }

    /**
     * When the value comes through setVariable, it is unboxed from an Integer, so a null there
     * throws NullPointerException before this method is reached.
     */
    public abstract void setRowType(int rowType);

    public int getRowType() {
        return mRowType;
    }

    @NonNull
    public static RowRecentsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowRecentsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowRecentsearchBinding>inflate(inflater, renredex.com.booj.R.layout.row_recentsearch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowRecentsearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowRecentsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns the row detached, with no parent layout parameters
        // applied.
        return DataBindingUtil.<RowRecentsearchBinding>inflate(inflater, renredex.com.booj.R.layout.row_recentsearch, null, false, bindingComponent);
    }

    public static RowRecentsearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from row_recentsearch; the cast depends on that.
     */
    public static RowRecentsearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowRecentsearchBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.row_recentsearch);
    }
}
