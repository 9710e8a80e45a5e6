/*
 * Static data-binding adapters that layouts call by attribute name to fill and style Android
 * views: toolbar fonts, view flipper pages, a shared empty/loading panel, map pin colours, broker
 * text, photos and social media icons. The adapters write straight to the views they receive and
 * keep no state of their own beyond what they read from EntHelper, ColorConfigurator2 and
 * ActiveAccountManager. Markup text goes through bindHtmlText or setTextAsHtml, which pick the
 * Html.fromHtml overload for the running SDK level. Images go through Fresco, and drawable
 * resources are turned into resource URIs so the same SimpleDraweeView call loads both remote and
 * local pictures.
 */
package renredex.com.booj.view;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.C;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.databinding.EmptyLoadingMasterBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import broker.BrokerLite;

import cfg.EntHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import places.MyPlace;

import ui.AutoHeightGridView;

public class BindingHelper {

    public static final String TAG = "BindingHelper";

    /**
     * When the flag is true, walks the toolbar's direct children. The first TextView found gets
     * the header font and every later TextView gets the body font. The font file is loaded from
     * assets as fonts/<name>.ttf, where name comes from a string resource.
     */
    @BindingAdapter({"setToolbarFonts"})
    public static void toolbarFonts(Toolbar toolbar, boolean activateCustomFonts) {
        if (activateCustomFonts) {
            int childNth = 0;
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View view = toolbar.getChildAt(i);
                if (view instanceof TextView) {
                    // childNth counts only TextViews. For children [ImageButton, TextView,
                    // TextView], the first TextView gets header_font and the second gets
                    // body_font. A new Typeface is created from assets for each TextView.
                    Typeface desiredFont = Typeface.createFromAsset(toolbar.getContext().getAssets(), String.format("fonts/%s.ttf", toolbar.getContext().getString(childNth == 0 ? R.string.header_font : R.string.body_font)));
                    ((TextView) view).setTypeface(desiredFont, Typeface.NORMAL);
                    childNth++;
                }
            }
        }
    }

    /**
     * Skips setDisplayedChild when the requested page is already showing, so rebinding with the
     * same index makes no redundant call.
     */
    @BindingAdapter({"setViewFlipperSelection"})
    public static void bindViewFlipper(ViewFlipper vflipper, int index) {
        if (vflipper.getDisplayedChild() != index) {
            vflipper.setDisplayedChild(index);
        }
    }

    /**
     * Boolean form of the same attribute: false shows page 0 and true shows page 1.
     */
    @BindingAdapter({"setViewFlipperSelection"})
    public static void bindViewFlipper(ViewFlipper vflipper, boolean second) { bindViewFlipper(vflipper, second ? 1 : 0); }

    /**
     * With requireAll=false, unset attributes arrive as null, 0 or false. In delete mode the icon
     * is left untouched. A null place shows the add icon, resting mode shows a flag, and any other
     * mode shows a checkbox that follows isChecked.
     */
    @BindingAdapter(value = {"place", "isEditing", "isChecked"}, requireAll = false)
    public static void setMyPlaceRow(ImageView view, MyPlace place, int isEditing, boolean isChecked) {
        if (isEditing == C.DELETE_MODE)
            return;

        if (place == null)
            view.setImageResource(R.drawable.ic_action_add);
        else if (isEditing == C.RESTING_MODE)
            view.setImageResource(R.drawable.ic_flag);
        else
            view.setImageResource(isChecked ? R.drawable.ic_check_box : R.drawable.ic_check_box_outline_blank);
    }


    // viewState: 0 = fetching, 1 = empty, 2 = error
    @BindingAdapter(value = {"viewMode", "viewState", "randomObject"}, requireAll = false)
    public static void setLoadingView(View bindView, int viewMode, int viewState, Object randomObject) {
        // getBinding returns the binding already attached to bindView, so bindView must be the
        // root of an EmptyLoadingMasterBinding layout. Otherwise binding is null and the first
        // field access throws.
        EmptyLoadingMasterBinding binding = DataBindingUtil.getBinding(bindView);

        // Most modes follow one pattern. The empty state fills the footer image and two text lines
        // and flips to page 1. Other states flip to page 0, where the spinner shows for loading,
        // the warning icon shows for error, and a status message is set. For example, favourites
        // plus loading gives spinner visible, icon gone, text "Retrieving favorites", page 0.
        // Unknown modes change nothing.
        switch (viewMode) {
            case C.VIEWMODE_PROPERTIES:
                if (viewState == C.VIEWSTATE_EMPTY) {
                    binding.btnActionButton.setText(bindView.getContext().getString(R.string.btn_refine_search));
                    binding.ivEmptyFooter.setImageResource(R.drawable.no_properties_found);
                    binding.tvEmptyLine1.setText(bindView.getContext().getString(R.string.list_no_properties));
                    binding.tvEmptyLine2.setText(null);

                    if (binding.viewFlipper.getDisplayedChild() != 1)
                        binding.viewFlipper.setDisplayedChild(1);

                } else {
                    // Spinner and icon are toggled independently. A state that is neither loading
                    // nor error hides both, and its message still takes the error text because
                    // only loading selects the other string.
                    binding.pbLoading.setVisibility(viewState == C.VIEWSTATE_LOADING ? View.VISIBLE : View.GONE);
                    binding.ivStatusError.setVisibility(viewState == C.VIEWSTATE_ERROR ? View.VISIBLE : View.GONE);
                    binding.ivStatusError.setImageResource(R.drawable.ic_action_warning);
                    binding.tvLoadingError.setText(viewState == C.VIEWSTATE_LOADING ? "Updating results" : "An error occurred");

                    if (binding.viewFlipper.getDisplayedChild() != 0)
                        binding.viewFlipper.setDisplayedChild(0);
                }
                break;
            case C.VIEWMODE_FAVORITES:
                // The action-button card is hidden before the state check, so favourites never
                // show it in any state.
                binding.cardviewActionButton.setVisibility(View.GONE);

                if (viewState == C.VIEWSTATE_EMPTY) {
                    binding.ivEmptyFooter.setImageResource(R.drawable.no_properties_found);
                    binding.tvEmptyLine1.setText("You have no favorite properties");
                    binding.tvEmptyLine2.setText(null);

                    if (binding.viewFlipper.getDisplayedChild() != 1)
                        binding.viewFlipper.setDisplayedChild(1);

                } else {
                    binding.pbLoading.setVisibility(viewState == C.VIEWSTATE_LOADING ? View.VISIBLE : View.GONE);
                    binding.ivStatusError.setVisibility(viewState == C.VIEWSTATE_ERROR ? View.VISIBLE : View.GONE);

                    binding.ivStatusError.setImageResource(R.drawable.ic_action_warning);
                    binding.tvLoadingError.setText(viewState == C.VIEWSTATE_LOADING ? "Retrieving favorites" : "An error occurred");

                    if (binding.viewFlipper.getDisplayedChild() != 0)
                        binding.viewFlipper.setDisplayedChild(0);
                }
                break;
            case C.VIEWMODE_PLACES:
                // Unlike properties, which clear the second line, places fill both empty-state
                // lines from string resources.
                if (viewState == C.VIEWSTATE_EMPTY) {
                    binding.btnActionButton.setText(bindView.getContext().getString(R.string.btn_new_myplace));
                    binding.ivEmptyFooter.setImageResource(R.drawable.no_my_places);
                    binding.tvEmptyLine1.setText(bindView.getContext().getString(R.string.list_no_myplaces));
                    binding.tvEmptyLine2.setText(bindView.getContext().getString(R.string.list_no_myplaces2));

                    if (binding.viewFlipper.getDisplayedChild() != 1)
                        binding.viewFlipper.setDisplayedChild(1);

                } else {
                    binding.pbLoading.setVisibility(viewState == C.VIEWSTATE_LOADING ? View.VISIBLE : View.GONE);
                    binding.ivStatusError.setVisibility(viewState == C.VIEWSTATE_ERROR ? View.VISIBLE : View.GONE);

                    binding.ivStatusError.setImageResource(R.drawable.ic_action_warning);
                    binding.tvLoadingError.setText(viewState == C.VIEWSTATE_LOADING ? "Loading places" : "An error occurred");

                    if (binding.viewFlipper.getDisplayedChild() != 0)
                        binding.viewFlipper.setDisplayedChild(0);
                }
                break;
            case C.VIEWMODE_SEARCHES:
                // Saved searches send error to page 1 just like empty. Only the button label and
                // texts differ: Done versus Retry. As a result, the else branch never sees the
                // error state, and its warning icon is always hidden.
                if (viewState == C.VIEWSTATE_EMPTY || viewState == C.VIEWSTATE_ERROR) {
                    binding.btnActionButton.setText(viewState == C.VIEWSTATE_EMPTY ? "Done" : "Retry");
                    binding.ivEmptyFooter.setImageResource(R.drawable.no_saved_searches);
                    binding.tvEmptyLine1.setText(viewState == C.VIEWSTATE_EMPTY ? "You have no saved searches" : "Error retrieving saved searches");
                    binding.tvEmptyLine2.setText(viewState == C.VIEWSTATE_EMPTY ? "Create saved searches from the map or list view" : "Sorry about that, let's give it another go");

                    if (binding.viewFlipper.getDisplayedChild() != 1)
                        binding.viewFlipper.setDisplayedChild(1);

                } else {
                    binding.pbLoading.setVisibility(viewState == C.VIEWSTATE_LOADING ? View.VISIBLE : View.GONE);
                    binding.ivStatusError.setVisibility(viewState == C.VIEWSTATE_ERROR ? View.VISIBLE : View.GONE);
                    binding.ivStatusError.setImageResource(R.drawable.ic_action_warning);
                    binding.tvLoadingError.setText(viewState == C.VIEWSTATE_LOADING ? "Retrieving saved searches" : "An error occurred");

                    if (binding.viewFlipper.getDisplayedChild() != 0)
                        binding.viewFlipper.setDisplayedChild(0);
                }
                break;
            // This mode is matched by the literal 4. It hides the action button for every state.
            case 4: // broker search
                binding.btnActionButton.setVisibility(View.GONE);

                if (viewState == C.VIEWSTATE_EMPTY) {
                    binding.ivEmptyFooter.setImageResource(R.drawable.no_my_places);
                    binding.tvEmptyLine1.setText("No results found");
                    binding.tvEmptyLine2.setText("Try changing your query");

                    if (binding.viewFlipper.getDisplayedChild() != 1)
                        binding.viewFlipper.setDisplayedChild(1);
                } else {
                    binding.pbLoading.setVisibility(viewState == C.VIEWSTATE_LOADING ? View.VISIBLE : View.GONE);
                    binding.ivStatusError.setVisibility(viewState == C.VIEWSTATE_ERROR ? View.VISIBLE : View.GONE);

                    binding.ivStatusError.setImageResource(R.drawable.ic_action_warning);
                    binding.tvLoadingError.setText(viewState == C.VIEWSTATE_LOADING ? "Fetching results" : "An error occurred");

                    if (binding.viewFlipper.getDisplayedChild() != 0)
                        binding.viewFlipper.setDisplayedChild(0);
                }
                break;
            // Idle hides the whole panel. Empty changes nothing. Any other state shows page 0, but
            // the root is made visible only together with the page switch. A panel hidden by idle
            // while already on page 0 therefore keeps its GONE visibility.
            case C.VIEWMODE_BROKERLIST:
                binding.ivStatusError.setVisibility(View.GONE);
                binding.btnActionButton.setVisibility(View.GONE);

                if (viewState == C.VIEWSTATE_IDLE) {
                    binding.getRoot().setVisibility(View.GONE);
                } else if (viewState != C.VIEWSTATE_EMPTY) {
                    if (binding.viewFlipper.getDisplayedChild() != 0) {
                        binding.getRoot().setVisibility(View.VISIBLE);
                        binding.viewFlipper.setDisplayedChild(0);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets layouts bind a float to android:layout_height. The value is rounded to whole pixels, so
     * 47.5 becomes 48. The view must already have layout params to edit.
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = Math.round(height);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Gravity depends only on EntHelper.isPhone: horizontally centred on phones, start-aligned
     * otherwise.
     */
    @BindingAdapter("brokerageParentGravity")
    public static void setBrokerageParentGravity(LinearLayout linearLayout, Broker branding) {
        if (EntHelper.isPhone)
            linearLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        else
            linearLayout.setGravity(Gravity.TOP | Gravity.START);
    }

    /**
     * Same phone/tablet gravity rule as the brokerage row, applied to the grid.
     */
    @BindingAdapter("gridViewGravity")
    public static void setAutoHeightGridviewGravity(AutoHeightGridView gridView, Broker branding) {
        if (EntHelper.isPhone)
            gridView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        else
            gridView.setGravity(Gravity.TOP | Gravity.START);
    }

    /**
     * Selected overrides the type and uses the active colour. Otherwise types 0 to 4 map to
     * normal, visited, favourited, hidden and sold. Any other type returns before touching the
     * pin, leaving its star, text and background as they were.
     */
    @BindingAdapter(value = {"pinBackgroundType", "pinBackgroundSelected"}, requireAll = false)
    public static void setPinBackground(View bindingTo, int pinBackgroundType, boolean selected) {
        int pinBackgroundColor;

        if (selected)
            pinBackgroundColor = ColorConfigurator2.getPinActive();
        else {
            switch (pinBackgroundType) {
                case 0:
                    pinBackgroundColor = ColorConfigurator2.getPinNormal();
                    break;
                case 1:
                    pinBackgroundColor = ColorConfigurator2.getPinVisited();
                    break;
                case 2:
                    pinBackgroundColor = ColorConfigurator2.getPinFavorited();
                    break;
                case 3:
                    pinBackgroundColor = ColorConfigurator2.getPinHidden();
                    break;
                case 4:
                    pinBackgroundColor = ColorConfigurator2.getPinSold();
                    break;
                default:
                    return;
            }
        }

        int fontColor = ColorConfigurator2.getPinFont();

        // Expects the pin layout's iv_FavoriteStar to hold a LayerDrawable with outlineItem and
        // solidItem layers. SRC_ATOP recolours each layer while keeping its own alpha shape.
        ImageView favoriteStar = (ImageView) bindingTo.findViewById(R.id.iv_FavoriteStar);
        LayerDrawable layerDrawable = (LayerDrawable) favoriteStar.getDrawable();
        Drawable drawable = layerDrawable.findDrawableByLayerId(R.id.outlineItem);
        drawable.setColorFilter(ColorConfigurator2.getPinFavoritedIconBorder(), PorterDuff.Mode.SRC_ATOP);
        drawable = layerDrawable.findDrawableByLayerId(R.id.solidItem);
        drawable.setColorFilter(ColorConfigurator2.getPinFavoritedIcon(), PorterDuff.Mode.SRC_ATOP);

        // The pin label colour comes from the configured pin font colour, whatever the pin type.
        TextView tv = (TextView) bindingTo.findViewById(R.id.amu_text);
        tv.setTextColor(fontColor);

        // The shapeItem layer of pin_nested_frame's background must be a GradientDrawable.
        // setColor fills it with the colour chosen above.
        View nestedFrame = bindingTo.findViewById(R.id.pin_nested_frame);
        LayerDrawable layerDrawable2 = (LayerDrawable) nestedFrame.getBackground();
        Drawable shapeItem = layerDrawable2.findDrawableByLayerId(R.id.shapeItem);
        ((GradientDrawable) shapeItem).setColor(pinBackgroundColor);
    }

    /**
     * A non-empty URL is loaded as is. A null or empty URL shows the warning drawable through its
     * resource URI.
     */
    @BindingAdapter("bindGalleryListingImage")
    public static void doBindGalleryListingImage(SimpleDraweeView sdv, String url) {
        if (url != null && !TextUtils.isEmpty(url))
            sdv.setImageURI(Uri.parse(url));
        else
            sdv.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_action_warning).build().getSourceUri());
    }

    /**
     * A null broker leaves the text view unchanged, so it keeps whatever name it showed before.
     */
    @BindingAdapter("rvOfficeName")
    public static void pvBindOfficeName(TextView officeName, Broker branding) {
        if (branding != null)
            officeName.setText(branding.name);
    }

    /**
     * Existing icons are removed first, so rebinding rebuilds the row instead of appending to it.
     * On tablets, the parent's layout params must be FrameLayout.LayoutParams; the row is pinned
     * bottom-start.
     */
    @BindingAdapter("pvSocialMedia")
    public static void pvBindSocialMedia(LinearLayout parent, Broker branding) {
        parent.removeAllViews();

        if (!EntHelper.isPhone) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parent.getLayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.START;
            parent.setLayoutParams(params);
        }

        int defaultMargin;
        if (branding != null && branding.hasSocialMediaMethod("")) {
            defaultMargin = parent.getResources().getDimensionPixelSize(R.dimen.social_media_icon_margin);

            int index = 0;
            // Keys are matched case-insensitively against seven known platforms, in the map's own
            // iteration order. Unknown keys are skipped and do not advance index.
            for (String platform : branding.social_media.keySet()) {
                int res = -1;
                if (platform.equalsIgnoreCase("facebook")) {
                    res = R.drawable.ic_facebook;
                } else if (platform.equalsIgnoreCase("googleplus")) {
                    res = R.drawable.ic_googleplus;
                } else if (platform.equalsIgnoreCase("instagram")) {
                    res = R.drawable.ic_instagram;
                } else if (platform.equalsIgnoreCase("linkedin")) {
                    res = R.drawable.ic_linkedin;
                } else if (platform.equalsIgnoreCase("periscope")) {
                    res = R.drawable.ic_periscope;
                } else if (platform.equalsIgnoreCase("twitter")) {
                    res = R.drawable.ic_twitter;
                } else if (platform.equalsIgnoreCase("youtube")) {
                    res = R.drawable.ic_youtube;
                }

                if (res == -1)
                    continue;

                ImageView imgView = new ImageView(parent.getContext());
                imgView.setScaleType(ImageView.ScaleType.FIT_START);
                // The link for this platform is stored in the view tag, and the click listener
                // reads it back from there.
                imgView.setTag(branding.social_media.get(platform));
                imgView.setImageResource(res);
                imgView.setColorFilter(ColorConfigurator2.getPrimary());

                // Zero width with weight 1 makes every icon share the row width equally.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                // On tablets the first icon gets no start margin, so it lines up with the start
                // edge. With an 8px margin the first icon gets (0,8,8,8) and the later ones
                // (8,8,8,8). On phones every icon gets 8 on all sides.
                params.setMargins(EntHelper.isPhone ? defaultMargin : (index == 0 ? 0 : defaultMargin), defaultMargin, defaultMargin, defaultMargin);
                imgView.setLayoutParams(params);

                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A link that no app can open does nothing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) view.getTag()));
                        try {
                            view.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // nothing can open this link
                        }
                    }
                });

                parent.addView(imgView);
                // index counts only icons actually added, which is what the tablet first-icon
                // margin test relies on.
                index++;
            }
        }
    }


    /**
     * Bolds the office name and appends " Office" unless the name already contains "office" in any
     * case. "Downtown" becomes "<b>Downtown</b> Office"; "Main Office" stays "<b>Main Office</b>".
     * A missing name clears the text but leaves visibility unchanged.
     */
    @BindingAdapter("rvBrokerOffice")
    public static void pvBindAgentOffice(TextView tv, BrokerLite brokerLite) {
        if (brokerLite != null && !TextUtils.isEmpty(brokerLite.office)) {
            if (!brokerLite.office.toLowerCase().contains("office"))
                setTextAsHtml(tv, String.format("<b>%s</b> Office", brokerLite.office), false);
            else
                setTextAsHtml(tv, String.format("<b>%s</b>", brokerLite.office), false);
        } else
            tv.setText(null);
    }

    @BindingAdapter("rvBrokerBio")
    public static void pvBindBrokerBio(TextView brokerageBio, Broker branding) {
        // An empty or missing bio sets the view GONE, so it takes no space.
        setTextAsHtml(brokerageBio, branding == null ? null : branding.getLanguagesAndBio(), true);
    }

    /**
     * For an empty title, the navigation header falls back to the client name. Any other view is
     * cleared and set INVISIBLE, so it keeps its space. A non-empty title is rendered as HTML and
     * forced visible.
     */
    @BindingAdapter("rvBrokerTitle")
    public static void pvBindBrokerTitle(TextView tvTitle, Broker branding) {
        String titleString = branding == null ? null : branding.title;

        if (TextUtils.isEmpty(titleString)) {
            if (tvTitle.getId() == R.id.tv_NavHeaderAgentTitle)
                titleString = tvTitle.getContext().getResources().getString(R.string.client_name);
            else {
                setTextAsHtml(tvTitle, null, false);
                return;
            }
        }

        bindHtmlText(tvTitle, titleString);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The button text is cleared when there is no broker, the broker is a company, or the app is
     * branded. Otherwise it reads remove or make agent, depending on whether this broker's rebrand
     * is the selected agent.
     */
    @BindingAdapter("rvBrokerPreferred")
    public static void pvBindBrokerPreferredBtn(TextView brokerPreferredBtn, Broker branding) {
        Resources res = brokerPreferredBtn.getContext().getResources();

        if (branding == null || branding.getIsCompany() || ActiveAccountManager.getInstance().isBrandedApp())
            brokerPreferredBtn.setText(null);
        else {
            if (ActiveAccountManager.getInstance().isSelectedAgent(false, branding.rebrand))
                brokerPreferredBtn.setText(res.getString(R.string.remove_agent_text));
            else
                brokerPreferredBtn.setText(res.getString(R.string.make_agent_text));
        }
    }

    /**
     * Falls back to the bold client name when there is no user or the full name is empty.
     * Otherwise the first name is bold and the last name is appended only for non-teams. Ana Ruiz
     * becomes "<b>Ana</b> Ruiz", while a team named Ana shows "<b>Ana</b>".
     */
    @BindingAdapter(value = {"rvBrokerName"})
    public static void bindBrokerName(TextView lineItem0, BrokerLite user) {
        String bigName;

        if (user == null || TextUtils.isEmpty(user.getFullName())) {
            bigName = String.format("<b>%s</b>", lineItem0.getContext().getString(R.string.client_name));
        } else {
            bigName = String.format("<b>%s</b>", user.first_name);
            if (!user.is_team && user.last_name != null)
                bigName = bigName + " " + user.last_name;
        }

        bindHtmlText(lineItem0, bigName);
        lineItem0.setVisibility(View.VISIBLE);
    }

    /**
     * Behaviour is chosen by the view's id. The checks run in order, and each early return ends
     * the bind, so the first matching case wins.
     */
    @BindingAdapter(value = {"bindBrokerImage"})
    public static void doBindAgentImage(SimpleDraweeView sdvImage, BrokerLite brokerLite) {
        // The branding photo with no broker is left exactly as it was.
        if (sdvImage.getId() == R.id.iv_BrandingAgentPhoto && brokerLite == null)
            return;
        else if (sdvImage.getId() == R.id.iv_AgentImageSmall && brokerLite != null && brokerLite.getIsCompany()) {
            // A company in the small agent slot shows the company logo, scaled to fit inside the
            // view.
            sdvImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            sdvImage.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.company_logo).build().getSourceUri());
            return;
        } else if (sdvImage.getId() == R.id.iv_OfficeImage && (brokerLite == null || brokerLite.getIsCompany())) {
            // The office image shows the company bio logo, centre-cropped, when there is no broker
            // or the broker is a company.
            sdvImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            sdvImage.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.company_bio_logo).build().getSourceUri());
            return;
        }

        // The office image is always centre-cropped, including for real photos loaded below.
        if (sdvImage.getId() == R.id.iv_OfficeImage)
            sdvImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);

        if ((sdvImage.getId() == R.id.iv_AgentMasterIfNull || sdvImage.getId() == R.id.iv_AgentImageSmall) &&
                (brokerLite == null || brokerLite.getIsCompany())) {
            // For the two agent slots this picks company_logo, since the id is never the office
            // image here.
            sdvImage.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(sdvImage.getId() == R.id.iv_OfficeImage ? R.drawable.company_bio_logo : R.drawable.company_logo).build().getSourceUri());
        } else {
            // Any other slot with no broker keeps its current image.
            if (brokerLite == null)
                return;

            // The second argument is true only for non-office views when the DONT_CLIP_BIO_HEADS
            // resource is true.
            String squareThumbPreview = brokerLite.getSquarePhoto(false, !(sdvImage.getId() == R.id.iv_OfficeImage) && sdvImage.getContext().getResources().getBoolean(R.bool.DONT_CLIP_BIO_HEADS));

            // With no photo URL, a company shows its logo and a person shows the generic person
            // icon.
            if (squareThumbPreview == null)
                sdvImage.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(brokerLite.getIsCompany() ? R.drawable.company_logo : R.drawable.ic_person).build().getSourceUri());
            else if (sdvImage.getId() == R.id.iv_AgentImageSmall)
                sdvImage.setImageURI(Uri.parse(squareThumbPreview));
            else {
                // show the small photo while the full-size one loads
                ImageRequest lowResImageRequest = ImageRequest.fromUri(squareThumbPreview);
                // Fresco shows the low-res square thumbnail until the full-size photo from
                // getSquarePhoto(true, ...) arrives. Passing the old controller lets the builder
                // reuse it instead of building a fresh one.
                PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setLowResImageRequest(lowResImageRequest);
                DraweeController controller = builder.setImageRequest(ImageRequest.fromUri(brokerLite.getSquarePhoto(true, !(sdvImage.getId() == R.id.iv_OfficeImage) && sdvImage.getContext().getResources().getBoolean(R.bool.DONT_CLIP_BIO_HEADS)))).setOldController(sdvImage.getController()).build();
                sdvImage.setController(controller);
            }
        }
    }

    @BindingAdapter(value = {"setCompoundImage", "setCompoundColor", "setCompoundGravity"}, requireAll = false)
    public static void doBindCompoundDrawable(TextView tv, Drawable imgSrc, int srcColor, boolean setOnTop) {
        // A null image clears all four relative compound drawables.
        if (imgSrc == null) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            return;
        }

        // mutate gives this text view its own drawable state, so the tint does not spread to other
        // users of the same drawable. An unset colour arrives as 0, which is fully transparent,
        // and with SRC_IN that makes the icon invisible.
        Drawable iconDrawable = DrawableCompat.wrap(imgSrc).mutate();
        DrawableCompat.setTint(iconDrawable, srcColor);
        DrawableCompat.setTintMode(iconDrawable, PorterDuff.Mode.SRC_IN);

        // Despite the attribute name, true places the icon on the left and false on the right.
        if (setOnTop)
            tv.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        else
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
    }

    @BindingAdapter(value = {"bindFormatText"})
    public static void bindHtmlText(TextView lineItem1, String text) {
        // Empty or null text leaves the view untouched, keeping both its old text and its
        // visibility. API 24 and later use the FROM_HTML_MODE_LEGACY overload; older versions use
        // the single-argument form.
        if (!TextUtils.isEmpty(text) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            lineItem1.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        else if (!TextUtils.isEmpty(text))
            lineItem1.setText(Html.fromHtml(text));
    }

    /**
     * Empty text clears the view and hides it: GONE when hideVisible is true, otherwise INVISIBLE
     * so its space is kept. Non-empty text is rendered as HTML and made visible.
     */
    private static void setTextAsHtml(TextView lineItem1, String text, boolean hideVisible) {
        if (TextUtils.isEmpty(text)) {
            lineItem1.setText(null);
            lineItem1.setVisibility(hideVisible ? View.GONE : View.INVISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lineItem1.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                lineItem1.setText(Html.fromHtml(text));
            }
            lineItem1.setVisibility(View.VISIBLE);
        }
    }

}
