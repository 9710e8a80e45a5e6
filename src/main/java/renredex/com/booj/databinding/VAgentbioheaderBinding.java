/*
 * Declares the binding contract for the agent bio header layout: five bindable inputs (a broker, a
 * letter hint, listing image paths, an observable saving-preference flag and a colour
 * configuration) and the views that layout exposes. The setters are abstract, and each subclass
 * decides whether a value reaches the views; the getters only return what a setter stored. Callers
 * get instances through the static inflate and bind methods, which resolve
 * R.layout.v_agentbioheader through DataBindingUtil. The concrete class that comes back,
 * VAgentbioheaderBindingImpl or VAgentbioheaderBindingSw600dpImpl, depends on which variant of
 * that layout resource was inflated.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontButton;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import com.facebook.drawee.view.SimpleDraweeView;

import ui.AutoHeightGridView;

public abstract class VAgentbioheaderBinding extends ViewDataBinding {

    /**
     * The m-prefixed fields hold the latest value passed to each setter and are read back by the
     * getters below and by the subclasses' executeBindings.
     */
    @Bindable
    protected Broker mBroker;
    @Bindable
    protected String mLetterHint;
    @Bindable
    protected String[] mListingImage;
    /**
     * Kept as an ObservableBoolean rather than a boolean so a subclass can register on it and
     * rebind when its value changes after it was set.
     */
    @Bindable
    protected ObservableBoolean mIsSettingPreferred;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @NonNull
    public final LinearLayout bioHeaderTop;
    @NonNull
    public final CustomFontButton btnBrokerContact;
    @NonNull
    public final AutoHeightGridView gridView;
    @NonNull
    public final VAgentbioheadertextBinding incAgentBioText;
    @NonNull
    public final SimpleDraweeView ivAgentMasterIfNull;
    /**
     * Nullable because a layout variant may lack this view; the phone implementation passes null
     * for this field and the next two.
     */
    @Nullable
    public final LinearLayout layoutBioButtons;
    @Nullable
    public final ProgressBar pbLoadingWheel;
    @Nullable
    public final ViewFlipper preferredButtonViewFlipper;
    @NonNull
    public final CustomFontTextView tvBrokerPreferred;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; both subclasses pass
     * 2.
     */
    protected VAgentbioheaderBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout bioHeaderTop, CustomFontButton btnBrokerContact, AutoHeightGridView gridView, VAgentbioheadertextBinding incAgentBioText, SimpleDraweeView ivAgentMasterIfNull, LinearLayout layoutBioButtons, ProgressBar pbLoadingWheel, ViewFlipper preferredButtonViewFlipper, CustomFontTextView tvBrokerPreferred) {
        super(bindingComponent, root_, localFieldCount);
        this.bioHeaderTop = bioHeaderTop;
        this.btnBrokerContact = btnBrokerContact;
        this.gridView = gridView;
        this.incAgentBioText = incAgentBioText;
        // Registers the included header-text binding as a child of this one, so that its rebind
        // requests are handled through this binding.
        setContainedBinding(this.incAgentBioText);
        this.ivAgentMasterIfNull = ivAgentMasterIfNull;
        this.layoutBioButtons = layoutBioButtons;
        this.pbLoadingWheel = pbLoadingWheel;
        this.preferredButtonViewFlipper = preferredButtonViewFlipper;
        this.tvBrokerPreferred = tvBrokerPreferred;
    }

    public abstract void setBroker(@Nullable Broker Broker);

    @Nullable
    public Broker getBroker() {
        return mBroker;
    }

    public abstract void setLetterHint(@Nullable String LetterHint);

    @Nullable
    public String getLetterHint() {
        return mLetterHint;
    }

    public abstract void setListingImage(@Nullable String[] ListingImage);

    @Nullable
    public String[] getListingImage() {
        return mListingImage;
    }

    public abstract void setIsSettingPreferred(@Nullable ObservableBoolean IsSettingPreferred);

    @Nullable
    public ObservableBoolean getIsSettingPreferred() {
        return mIsSettingPreferred;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static VAgentbioheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VAgentbioheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VAgentbioheaderBinding>inflate(inflater, R.layout.v_agentbioheader, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VAgentbioheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static VAgentbioheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VAgentbioheaderBinding>inflate(inflater, R.layout.v_agentbioheader, null, false, bindingComponent);
    }
    public static VAgentbioheaderBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the cast in the overload below assumes the view
        // came from v_agentbioheader.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VAgentbioheaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VAgentbioheaderBinding)bind(bindingComponent, view, R.layout.v_agentbioheader);
    }
}
