/*
 * Abstract base for the category picker dialog. It holds an edit text, a linear layout, a
 * RecyclerView, a progress bar and two text views, plus a titleText value. The subclass passes
 * these views to the constructor and implements setTitleText. There is no inflate helper here.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding for dialog_pickcategory: a title, an entry field, and a list that replaces the loading
 * layout once loaded.
 */
public abstract class DialogPickcategoryBinding extends ViewDataBinding {
    public final EditText etEditText;
    public final LinearLayout loadingLayout;
    public final RecyclerView lvMaster;
    public final ProgressBar pbLoading;
    public final TextView tvSelectCategory;
    public final TextView tvStatus;
    @Bindable
    protected String mTitleText;

    protected DialogPickcategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etEditText
            , LinearLayout loadingLayout
            , RecyclerView lvMaster
            , ProgressBar pbLoading
            , TextView tvSelectCategory
            , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEditText = etEditText;
        this.loadingLayout = loadingLayout;
        this.lvMaster = lvMaster;
        this.pbLoading = pbLoading;
        this.tvSelectCategory = tvSelectCategory;
        this.tvStatus = tvStatus;
    }

    public abstract void setTitleText(@Nullable String TitleText);
}
