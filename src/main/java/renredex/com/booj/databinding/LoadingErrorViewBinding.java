/*
 * Declares the four views of the loading and error layout and four bindable values: the flags
 * canRetry and loadingOrError and the strings errorText and loadingText. The setters are abstract;
 * an implementation stores each value, notifies its BR id and applies it to these views during a
 * binding pass. Each view is final and assigned once, in the order the constructor receives it.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Binding for loading_error_view. viewFlipper child 0 shows the loading text, child 1 the error.
 */
public abstract class LoadingErrorViewBinding extends ViewDataBinding {
    public final ImageView ivError;
    public final ProgressBar progressBar;
    public final TextView tvErrorText;
    public final ViewFlipper viewFlipper;
    @Bindable
    protected boolean mCanRetry;
    @Bindable
    protected String mErrorText;
    @Bindable
    protected boolean mLoadingOrError;
    @Bindable
    protected String mLoadingText;

    protected LoadingErrorViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivError
            , ProgressBar progressBar
            , TextView tvErrorText
            , ViewFlipper viewFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivError = ivError;
        this.progressBar = progressBar;
        this.tvErrorText = tvErrorText;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setCanRetry(boolean CanRetry);

    public abstract void setErrorText(@Nullable String ErrorText);

    public abstract void setLoadingOrError(boolean LoadingOrError);

    public abstract void setLoadingText(@Nullable String LoadingText);
}
