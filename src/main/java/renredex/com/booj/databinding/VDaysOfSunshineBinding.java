/*
 * Declares the typed binding for the days-of-sunshine layout. It holds six views (three images,
 * two text views and a container) and three bindable variables: a DayOfSunshine, a
 * ColorConfigurator2 and an AnimationUtils. The variable fields are protected so the subclass's
 * implementations of the abstract setters can write them, while the public getters only read them
 * back. The inflate and bind factories all route through DataBindingUtil with the
 * v_days_of_sunshine layout and use the default component when none is given.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.models.DayOfSunshine;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

public abstract class VDaysOfSunshineBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected DayOfSunshine mDosObject;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected AnimationUtils mAnimUtil;

    // views
    @NonNull
    public final android.widget.ImageView cloudyImg;
    @NonNull
    public final android.widget.TextView daysTv;
    @NonNull
    public final android.widget.ImageView partiallyCloudyImg;
    @NonNull
    public final android.widget.TextView percentTv;
    @NonNull
    public final android.widget.ImageView sunnyImg;
    @NonNull
    public final android.widget.LinearLayout weatherStatsContainer;

    /**
     * The views arrive already looked up by the subclass, and this constructor only stores them.
     */
    protected VDaysOfSunshineBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView cloudyImg
        , android.widget.TextView daysTv
        , android.widget.ImageView partiallyCloudyImg
        , android.widget.TextView percentTv
        , android.widget.ImageView sunnyImg
        , android.widget.LinearLayout weatherStatsContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cloudyImg = cloudyImg;
        this.daysTv = daysTv;
        this.partiallyCloudyImg = partiallyCloudyImg;
        this.percentTv = percentTv;
        this.sunnyImg = sunnyImg;
        this.weatherStatsContainer = weatherStatsContainer;
    }
    //getters
    @Nullable
    public DayOfSunshine getDosObject() {
        return mDosObject;
    }
    /**
     * Stays null until a value is set through the subclass's setter.
     */
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    @Nullable
    public AnimationUtils getAnimUtil() {
        return mAnimUtil;
    }

    /**
     * Delegates to the overload below with the default component.
     */
    @NonNull
    public static VDaysOfSunshineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated into root only when attachToRoot is true; otherwise root supplies
     * layout parameters alone.
     */
    @NonNull
    public static VDaysOfSunshineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VDaysOfSunshineBinding>inflate(inflater, renredex.com.booj.R.layout.v_days_of_sunshine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VDaysOfSunshineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view comes back detached.
     */
    @NonNull
    public static VDaysOfSunshineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VDaysOfSunshineBinding>inflate(inflater, renredex.com.booj.R.layout.v_days_of_sunshine, null, false, bindingComponent);
    }
    public static VDaysOfSunshineBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects a view inflated from v_days_of_sunshine.
     */
    public static VDaysOfSunshineBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (VDaysOfSunshineBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.v_days_of_sunshine);
    }

    //setters
    public abstract void setDosObject(@Nullable DayOfSunshine DosObject);
    /**
     * Each setter is implemented by the subclass, which decides whether a change sets dirty bits
     * and triggers a rebind.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);
    public abstract void setAnimUtil(@Nullable AnimationUtils AnimUtil);
}
