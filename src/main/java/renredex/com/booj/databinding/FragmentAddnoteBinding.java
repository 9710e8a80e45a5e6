/*
 * Declares the views and the ColorConfigurator2 variable for the fragment_addnote layout. It also
 * supplies static inflate and bind entry points that return a concrete binding obtained from
 * DataBindingUtil. Subclasses fill the final view fields through the protected constructor and
 * implement setColorConfig2.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class FragmentAddnoteBinding extends ViewDataBinding {
    @NonNull
    public final EditText addNoteEt;
    @NonNull
    public final LinearLayout addNoteLayout;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @NonNull
    public final ToolbarStandardBinding toolbarView;


    /**
     * The concrete subclass calls this with views already pulled from the inflated tree.
     * _localFieldCount is the number of observed slots the base class reserves.
     */
    protected FragmentAddnoteBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText addNoteEt
        , LinearLayout addNoteLayout
        , ToolbarStandardBinding toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNoteEt = addNoteEt;
        this.addNoteLayout = addNoteLayout;
        this.toolbarView = toolbarView;
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarView);
    }
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static FragmentAddnoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent fall back to DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddnoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAddnoteBinding>inflate(inflater, R.layout.fragment_addnote, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddnoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddnoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is detached and the caller
        // must add it.
        return android.databinding.DataBindingUtil.<FragmentAddnoteBinding>inflate(inflater, R.layout.fragment_addnote, null, false, bindingComponent);
    }
    public static FragmentAddnoteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddnoteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_addnote. The cast relies on the view coming
        // from that layout.
        return (FragmentAddnoteBinding)bind(bindingComponent, view, R.layout.fragment_addnote);
    }
}
