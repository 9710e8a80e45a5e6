/*
 * Declares the typed binding for the v_agentbioheadertext layout. It holds four view references
 * resolved at construction and six bindable values with plain getters, and leaves the setters
 * abstract for a subclass. The static inflate and bind methods go through DataBindingUtil with
 * R.layout.v_agentbioheadertext and cast the result, so callers get instances there rather than
 * through the protected constructor. Whether a setter schedules a redraw is decided by the
 * subclass.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import broker.BrokerSocialCallback;

import java.util.List;

public abstract class VAgentbioheadertextBinding extends ViewDataBinding {
    /**
     * The four views are public and final, so callers reach them directly after inflation; they
     * are fixed for the life of the binding.
     */
    @NonNull
    public final HorizontalScrollView layoutSocialRows;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final TextView tvAgentNameFull;
    @NonNull
    public final TextView tvAgentOffice;
    /**
     * The bindable fields are protected so the subclass reads them directly while binding. Each is
     * null until its setter runs, and the getters below return it as stored.
     */
    @Bindable
    protected Broker mBroker;
    @Bindable
    protected String mLetterHint;
    @Bindable
    protected String [] mListingImage;
    @Bindable
    protected BrokerSocialCallback mCallback;
    @Bindable
    protected List<String> mSocial;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    /**
     * The subclass has already located the views before calling this. The local field count tells
     * the superclass how many observable fields the subclass tracks.
     */
    protected VAgentbioheadertextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView layoutSocialRows, LinearLayout layoutTop, TextView tvAgentNameFull, TextView tvAgentOffice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSocialRows = layoutSocialRows;
        this.layoutTop = layoutTop;
        this.tvAgentNameFull = tvAgentNameFull;
        this.tvAgentOffice = tvAgentOffice;
    }

    /**
     * Each setter is implemented by the subclass, which also decides whether the new value marks
     * anything dirty and triggers a rebind.
     */
    public abstract void setBroker(@Nullable Broker Broker);

    public abstract void setLetterHint(@Nullable String letterHint);

    public abstract void setListingImage(@Nullable String [] ListingImage);

    public abstract void setCallback(@Nullable BrokerSocialCallback Callback);

    public abstract void setSocial(@Nullable List<String> social);

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    @Nullable
    public Broker getBroker() {
        return mBroker;
    }

    @Nullable
    public String getLetterHint() {
        return mLetterHint;
    }

    @Nullable
    public String [] getListingImage() {
        return mListingImage;
    }

    @Nullable
    public BrokerSocialCallback getCallback() {
        return mCallback;
    }

    @Nullable
    public List<String> getSocial() {
        return mSocial;
    }

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    /**
     * Inflates with no parent and without attaching, so no container layout params apply; use the
     * ViewGroup overload to attach.
     */
    @NonNull
    public static VAgentbioheadertextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VAgentbioheadertextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when this layout id resolves to this binding type through the
        // binding component.
        return (VAgentbioheadertextBinding) DataBindingUtil.inflate(inflater, R.layout.v_agentbioheadertext, null, false, bindingComponent);
    }

    @NonNull
    public static VAgentbioheadertextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VAgentbioheadertextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VAgentbioheadertextBinding) DataBindingUtil.inflate(inflater, R.layout.v_agentbioheadertext, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of a v_agentbioheadertext layout, because the lookup is keyed by
     * that layout id.
     */
    public static VAgentbioheadertextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VAgentbioheadertextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VAgentbioheadertextBinding)bind(bindingComponent, view, R.layout.v_agentbioheadertext);
    }
}
