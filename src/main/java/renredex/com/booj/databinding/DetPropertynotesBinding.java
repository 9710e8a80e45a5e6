/*
 * Base type for the property-notes section binding. It exposes an add-note button of type
 * CustomFontTextView and the notes TextView, which a subclass constructor passes in, and it holds
 * the bindable colorConfig2 variable. The inflate overloads inflate R.layout.det_propertynotes
 * through DataBindingUtil. The bind overloads attach a binding to a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DetPropertynotesBinding extends ViewDataBinding {

    @NonNull
    public final renredex.com.booj.view.CustomFontTextView addNoteBtn;
    @NonNull
    public final android.widget.TextView notesContent;
    /**
     * Protected so a subclass's setColorConfig2 can write it. getColorConfig2 returns it as is, or
     * null before any set.
     */
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;

    /**
     * localFieldCount is handed to ViewDataBinding. The two view fields are final and set only
     * here.
     */
    protected DetPropertynotesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , renredex.com.booj.view.CustomFontTextView addNoteBtn
        , android.widget.TextView notesContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addNoteBtn = addNoteBtn;
        this.notesContent = notesContent;
    }

    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);

    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static DetPropertynotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the new layout
        // becomes a child of root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetPropertynotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DetPropertynotesBinding>inflate(inflater, renredex.com.booj.R.layout.det_propertynotes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetPropertynotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetPropertynotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and a false attachToRoot mean the root view is returned detached.
        return android.databinding.DataBindingUtil.<DetPropertynotesBinding>inflate(inflater, renredex.com.booj.R.layout.det_propertynotes, null, false, bindingComponent);
    }
    public static DetPropertynotesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DetPropertynotesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gets the binding for a view inflated from det_propertynotes and casts it to this type.
        return (DetPropertynotesBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.det_propertynotes);
    }
}
