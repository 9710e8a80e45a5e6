/*
 * Pages through an array of photo URLs in a ViewPager. In HELP mode it inflates the help layout;
 * in every other mode it inflates the standard gallery layout. Photos come either from a callout
 * view model's listing, which also turns on tap forwarding to that model, or from a plain string
 * array. updatePhotos swaps the array, and because getItemPosition answers POSITION_NONE, every
 * page is rebuilt. A private page transformer, chosen by the same mode, holds each page in place
 * and fades and nudges its inner views during a scroll. The mode fixed at construction must match
 * the binding class that isViewFromObject and destroyItem cast to.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.databinding.GalleryFsBinding;
import renredex.com.booj.databinding.GalleryFsHelpBinding;
import renredex.com.booj.webdata.CalloutViewModel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cfg.Utilities;

public class ViewPagerGalleryAdapter extends PagerAdapter {
    /**
     * Values for viewMode. CALLOUT shrinks the off-screen limit, HELP selects the help layout and
     * its transformer branch, FILMSTRIP selects a gentler fade, and DETAILS shares the default
     * path.
     */
    public static final int CALLOUT = 0;
    public static final int DETAILS = 1;
    public static final int HELP = 2;
    public static final int FILMSTRIP = 3;
    /**
     * Holds the last page index passed to displayMetaInfo.
     */
    public int photoPosition = 0;
    /**
     * True only when the adapter is built from a view model; it gates the tap listener.
     */
    private boolean handleClicks = false;
    /**
     * Id of the listing whose photos are loaded. updatePhotos compares against it to skip reloads
     * that would change nothing.
     */
    private Integer boundListingId = null;
    private String[] images;
    private LayoutInflater layoutInflater;
    private Context mContext;
    private int spacingMedium;
    private ViewPager viewPager;
    private CalloutViewModel calloutViewModel;
    private int VIEW_MODE = 0;


    public ViewPagerGalleryAdapter(Context context, CalloutViewModel calloutViewModel, ViewPager viewPager, int viewMode) {
        mContext = context;
        // Without a listing, images stays null and getCount is 0.
        images = calloutViewModel.hasListing ? calloutViewModel.getClientListing().photos : null;
        boundListingId = calloutViewModel.hasListing ? Integer.valueOf(calloutViewModel.getClientListing().getId()) : null;
        layoutInflater = LayoutInflater.from(context);
        this.calloutViewModel = calloutViewModel;

        spacingMedium = mContext.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        // CALLOUT asks for no neighbours. ViewPager raises a limit below 1 to its default of 1.
        viewPager.setOffscreenPageLimit((viewMode == CALLOUT) ? 0 : 4);
        viewPager.setPageTransformer(false, new CustomPageTransformer());

        this.viewPager = viewPager;
        handleClicks = true;
        VIEW_MODE = viewMode;
    }

    public ViewPagerGalleryAdapter(Context context, String[] images, ViewPager viewPager, int viewMode) {
        mContext = context;
        this.images = images;
        layoutInflater = LayoutInflater.from(context);

        spacingMedium = mContext.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        viewPager.setOffscreenPageLimit((viewMode == CALLOUT) ? 0 : 2);
        viewPager.setPageTransformer(false, new CustomPageTransformer());

        this.viewPager = viewPager;
        VIEW_MODE = viewMode;
    }

    /**
     * Records the page and returns its one-based number; for example, page 4 returns 5.
     */
    public int displayMetaInfo(int page) {
        photoPosition = page;
        return photoPosition + 1;
    }

    public boolean updatePhotos(CalloutViewModel calloutViewModel) {
        if (calloutViewModel != null && calloutViewModel.hasClientListing()) {
            // Reloads when nothing is bound yet, when the listing id differs, or when the same
            // listing's photo count has changed. For example, the same id with 12 photos loaded
            // and 14 now triggers a reload.
            if (boundListingId == null || boundListingId != calloutViewModel.getClientListing().getId() || (getCount() != calloutViewModel.getClientListing().photos.length)) {
                boundListingId = calloutViewModel.getClientListing().getId();

                images = calloutViewModel.getClientListing().photos;
                notifyDataSetChanged();

                // True tells the caller that the pages are being rebuilt.
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the array unconditionally; passing null empties the pager.
     */
    public void updatePhotos(String[] photos) {
        images = photos;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (VIEW_MODE == HELP) {
            GalleryFsHelpBinding binding = GalleryFsHelpBinding.inflate(layoutInflater, container, false);

            // The first page shows at once; later pages fade in over 500 ms.
            binding.ivGalleryChild.getHierarchy().setFadeDuration((position == 0) ? 0 : 500);
            // images[position] relies on the pager asking only for positions below getCount().
            binding.setListingImage((images == null) ? "" : Utilities.getImageWithMaxWidth(mContext, images[position]));
            container.addView(binding.getRoot());

            if (handleClicks) {
                binding.frameGalleryChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Forwards the tap, along with the pager, to the view model.
                        if (calloutViewModel != null)
                            calloutViewModel.onClick(viewPager);
                    }
                });
            }
            return binding;
        } else {
            GalleryFsBinding binding = GalleryFsBinding.inflate(layoutInflater, container, false);
            binding.ivGalleryChild.getHierarchy().setFadeDuration((position == 0) ? 0 : 500);
            binding.setListingImage((images == null) ? "" : Utilities.getImageWithMaxWidth(mContext, images[position]));
            container.addView(binding.getRoot());

            if (handleClicks) {
                binding.frameGalleryChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (calloutViewModel != null)
                            calloutViewModel.onClick(viewPager);
                    }
                });
            }

            return binding;
        }
    }

    @Override
    public int getCount() {
        // A null array and an empty array both count as zero pages.
        return (images != null && images.length >= 1) ? images.length : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast must match the layout that instantiateItem chose for the same mode.
        return (VIEW_MODE == HELP) ? view == ((GalleryFsHelpBinding) object).getRoot() : view == ((GalleryFsBinding) object).getRoot();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((VIEW_MODE == HELP) ? ((GalleryFsHelpBinding) view).getRoot() : ((GalleryFsBinding) view).getRoot());
    }

    /**
     * position is relative to the current page: 0 is centred, -1 is one page to the left, and 1 is
     * one page to the right.
     */
    private class CustomPageTransformer implements ViewPager.PageTransformer
    {
        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();

            if (VIEW_MODE == HELP) {

                {
                    final GalleryFsHelpBinding binding = DataBindingUtil.getBinding(page);

                    if (position <= 0) { // This page is becoming visible
                        // Cancels the pager's own scroll so that every page stays put, leaving all
                        // motion to the frame offset and the alpha. For example, at -0.5 on a page
                        // 1080 px wide, the page shifts +540 px, the frame shifts by half the
                        // spacing to the left, and alpha is 0.5.
                        page.setTranslationX(pageWidth * -position);
                        if (binding != null) {
                            binding.frameGalleryChild.setTranslationX(spacingMedium * position);
                            // Pages further left than -1 reach alpha 0 or below.
                            binding.ivGalleryChild.setAlpha(1 + position);
                        }
                    } else if (position <= 1) { // This page is disappearing
                        page.setTranslationX(pageWidth * -position);
                        if (binding != null) {
                            binding.frameGalleryChild.setTranslationX(spacingMedium * position);
                            binding.ivGalleryChild.setAlpha(1 - position);
                        }
                    }
                }
            } else if (VIEW_MODE == FILMSTRIP) {

                {
                    final GalleryFsBinding binding = DataBindingUtil.getBinding(page);

                    if (position <= 0) { // This page is becoming visible
                        page.setTranslationX(pageWidth * -position);
                        if (binding != null) {
                            binding.frameGalleryChild.setTranslationX(spacingMedium * position);
                            // Dividing by 2.5 keeps neighbours partly visible; at position -1,
                            // alpha is 0.6.
                            binding.ivGalleryChild.setAlpha((1 + position / 2.5f));
                        }

                    } else if (position > 0) { // This page is disappearing
                        page.setTranslationX(pageWidth * -position);
                        if (binding != null) {
                            binding.frameGalleryChild.setTranslationX(spacingMedium * position);
                            // For example, position 2 gives alpha 0.2.
                            binding.ivGalleryChild.setAlpha(1 - position / 2.5f);
                        }
                    }
                }
            } else {
                {
                    final GalleryFsBinding binding = DataBindingUtil.getBinding(page);

                    if (position <= 0) { // This page is becoming visible
                        // Uses the same in-place stacking and linear fade as the help branch.
                        page.setTranslationX(pageWidth * -position);
                        if (binding != null) {
                            binding.frameGalleryChild.setTranslationX(spacingMedium * position);
                            binding.ivGalleryChild.setAlpha(1 + position);
                        }
                    } else if (position <= 1) { // This page is disappearing
                        page.setTranslationX(pageWidth * -position);

                        if (binding != null) {
                            binding.frameGalleryChild.setTranslationX(spacingMedium * position);
                            binding.ivGalleryChild.setAlpha(1 - position);
                        }
                    }
                }
            }
        }
    }
}
