/*
 * Declares the typed binding for the dialog_layers layout: a RecyclerView and two text views, plus
 * one bindable ColorConfigurator2 variable. Callers create it through the static inflate or bind
 * factories, which call DataBindingUtil with that layout and cast the result. The concrete
 * subclass provides setColorConfig2 and the binding logic.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DialogLayersBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds whatever the subclass setter stores; null until set.
     */
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    /**
     * Only passes the view references through; localFieldCount comes from the subclass and sizes
     * the base class's observer table.
     */
    protected DialogLayersBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                  int localFieldCount, RecyclerView layerRV, CustomFontTextView layersCancel,
                                  CustomFontTextView layersOk) {
        super(bindingComponent, root, localFieldCount);
        this.layerRV = layerRV;
        this.layersCancel = layersCancel;
        this.layersOk = layersOk;
    }

    /**
     * Implemented by the subclass; the stored value is what getColorConfig2 returns.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    /**
     * Non-null references fixed at construction, usable as soon as a factory returns.
     */
    @NonNull
    public final RecyclerView layerRV;
    @NonNull
    public final CustomFontTextView layersCancel;
    @NonNull
    public final CustomFontTextView layersOk;
    

    public static DialogLayersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on dialog_layers mapping to this binding type in DataBindingUtil.
        return (DialogLayersBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_layers, root, attachToRoot, bindingComponent);
    }
    public static DialogLayersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a container
        // itself.
        return (DialogLayersBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_layers, null, false, bindingComponent);
    }
    public static DialogLayersBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from dialog_layers.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogLayersBinding)bind(bindingComponent, view, R.layout.dialog_layers);
    }
}
