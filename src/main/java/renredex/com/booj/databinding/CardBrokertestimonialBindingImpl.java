/*
 * Binds a BrokerTestimonial and an elevate flag to a card layout. The testimonial's name, comment
 * and title each go into their own text view, which is hidden when its string is null or empty.
 * The elevate flag picks the card's corner radius and elevation from dimension resources. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose inputs changed: the text views for a testimonial
 * change, the card for an elevate change, and both on a full pass.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CardBrokertestimonialBindingImpl extends CardBrokertestimonialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Begins with all bits set so the binding reports pending work at once; the constructor's
     * invalidateAll then sets it to the full-pass bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public CardBrokertestimonialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are located and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardBrokertestimonialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the card, and slots 3, 2 and 1 become author, comment and title, matching
        // the order of the base constructor's parameters. Zero observable fields are watched.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardview.setTag(null);
        this.tvTestimonialAuthor.setTag(null);
        this.tvTestimonialComment.setTag(null);
        this.tvTestimonialTitle.setTag(null);
        setRootTag(root);
        // The first pass applies both the text and the card styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks used in executeBindings, 0x5 and 0x6, so a full pass
                // rebinds text and card together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setTestimonial((broker.BrokerTestimonial) variable);
        }
        else if (25 == variableId) {
            setElevate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestimonial(@Nullable broker.BrokerTestimonial Testimonial) {
        this.mTestimonial = Testimonial;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh all three text views and their visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setElevate(boolean Elevate) {
        this.mElevate = Elevate;
        synchronized(this) {
            // Bit 0x2 makes the next pass reapply only the card radius and elevation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter running during this pass sets new bits and
        // causes another pass, so its change is not dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same values.
        broker.BrokerTestimonial testimonial = mTestimonial;
        java.lang.String testimonialComment = null;
        int tvTestimonialCommentAndroidVisibleTestimonialCommentVisibility = 0;
        int tvTestimonialAuthorAndroidVisibleTestimonialNameVisibility = 0;
        boolean elevate = mElevate;
        java.lang.String testimonialName = null;
        java.lang.String testimonialTitle = null;
        float shadowElevate_drawableDimensionSpacingTight = 0;
        int tvTestimonialTitleAndroidVisibleTestimonialTitleVisibility = 0;
        boolean testimonialCommentEmpty = false;
        float roundCorners_drawableDimensionCardCornerRadius = 0;
        boolean testimonialNameEmpty = false;
        boolean testimonialTitleEmpty = false;

        // Runs for a testimonial change or a full pass. A null testimonial yields null for all
        // three strings, TextUtils.isEmpty is true for each, and all three views are hidden.
        // Example: a non-empty name, an empty title and a null comment leave only the author view
        // visible.
        if ((dirtyFlags & 0x5L) != 0) {



                // read testimonial Comment
                testimonialComment = (testimonial != null) ? testimonial.comment : null;
                // read TextUtils.isEmpty(testimonialComment)
                testimonialCommentEmpty = android.text.TextUtils.isEmpty(testimonialComment);
                // read testimonial Title
                testimonialTitle = (testimonial != null) ? testimonial.title : null;
                // read TextUtils.isEmpty(testimonialTitle)
                testimonialTitleEmpty = android.text.TextUtils.isEmpty(testimonialTitle);
                // read testimonial Name
                testimonialName = (testimonial != null) ? testimonial.name : null;
                // read TextUtils.isEmpty(testimonialName)
                testimonialNameEmpty = android.text.TextUtils.isEmpty(testimonialName);
            if((dirtyFlags & 0x5L) != 0) {
                if(testimonialCommentEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(testimonialTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(testimonialNameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(testimonialComment) ? View.GONE : View.VISIBLE
                tvTestimonialCommentAndroidVisibleTestimonialCommentVisibility = testimonialCommentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(testimonialTitle) ? View.GONE : View.VISIBLE
                tvTestimonialTitleAndroidVisibleTestimonialTitleVisibility = testimonialTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(testimonialName) ? View.GONE : View.VISIBLE
                tvTestimonialAuthorAndroidVisibleTestimonialNameVisibility = testimonialNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs for an elevate change or a full pass. Otherwise the two float locals stay 0, and
        // the card setters below skip as well, since they use the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {
                    if(elevate) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                }
            // When elevated, elevation reads spacing_tight; otherwise it reads spacing_zero.
            if(elevate) {
                    // read cardview.getResources().getDimension(R.dimen.spacing_tight)
                    shadowElevate_drawableDimensionSpacingTight = cardview.getResources().getDimension(R.dimen.spacing_tight);
            }
            else {
                    // read cardview.getResources().getDimension(R.dimen.spacing_zero)
                    shadowElevate_drawableDimensionSpacingTight = cardview.getResources().getDimension(R.dimen.spacing_zero);
            }
            // Elevated cards get the cardCornerRadius dimension as their radius, and flat cards
            // get spacing_zero. getDimension returns the size in pixels for the current display.
            if(elevate) {
                    // read cardview.getResources().getDimension(R.dimen.cardCornerRadius)
                    roundCorners_drawableDimensionCardCornerRadius = cardview.getResources().getDimension(R.dimen.cardCornerRadius);
            }
            else {
                    // read cardview.getResources().getDimension(R.dimen.spacing_zero)
                    roundCorners_drawableDimensionCardCornerRadius = cardview.getResources().getDimension(R.dimen.spacing_zero);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Radius and elevation are set together, so a change of elevate updates both.
            this.cardview.setRadius(roundCorners_drawableDimensionCardCornerRadius);
            this.cardview.setCardElevation(shadowElevate_drawableDimensionSpacingTight);
        }
        // Text is set even on views that become hidden, so a null string clears whatever a
        // previous testimonial left there.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestimonialAuthor, testimonialName);
            this.tvTestimonialAuthor.setVisibility(tvTestimonialAuthorAndroidVisibleTestimonialNameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestimonialComment, testimonialComment);
            this.tvTestimonialComment.setVisibility(tvTestimonialCommentAndroidVisibleTestimonialCommentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestimonialTitle, testimonialTitle);
            this.tvTestimonialTitle.setVisibility(tvTestimonialTitleAndroidVisibleTestimonialTitleVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Testimonial
        flag 1 (0x2L): Elevate
        flag 2 (0x4L): null
    flag mapping end*/
}
