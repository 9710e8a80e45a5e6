/*
 * Maps Android layout resource ids and root-view tag strings to the binding classes that bind
 * them, for the data binding library. getDataBinder turns a resource id into a small internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then hands that number to one of three switch
 * methods, chosen by blocks of fifty, and inside each case picks the binding class by the exact
 * tag string on the root view, so an sw600dp or landscape copy of a layout gets its own class.
 * getLayoutId goes the other way, from such a tag string back to the resource id, and
 * convertBrIdToString turns a bindable-property number into its name. The lookup tables are
 * static, filled in static blocks, and only read by the methods here.
 */
package renredex.com.booj;

import renredex.com.booj.databinding.A111LoadingBindingImpl;
import renredex.com.booj.databinding.ActivityAgentdashboardBindingImpl;
import renredex.com.booj.databinding.ActivityAutocompleteBindingImpl;
import renredex.com.booj.databinding.ActivityAutocompleteBindingSw600dpImpl;
import renredex.com.booj.databinding.ActivityBrandBindingImpl;
import renredex.com.booj.databinding.ActivityBrandBindingLandImpl;
import renredex.com.booj.databinding.ActivityBrokerageBindingImpl;
import renredex.com.booj.databinding.ActivityBrokerageBindingSw600dpImpl;
import renredex.com.booj.databinding.ActivityBrokerbioBindingImpl;
import renredex.com.booj.databinding.ActivityBrokerbioBindingSw600dpImpl;
import renredex.com.booj.databinding.ActivityFavoritelistingsBindingImpl;
import renredex.com.booj.databinding.ActivityFavoritelistingsBindingSw600dpImpl;
import renredex.com.booj.databinding.ActivityMainBindingImpl;
import renredex.com.booj.databinding.ActivityMainBindingSw600dpImpl;
import renredex.com.booj.databinding.ActivityMaplistBindingImpl;
import renredex.com.booj.databinding.ActivityMaplistBindingSw600dpImpl;
import renredex.com.booj.databinding.ActivityMyplacesBindingImpl;
import renredex.com.booj.databinding.ActivityMyplacesBindingSw600dpImpl;
import renredex.com.booj.databinding.ActivityNotificationsBindingImpl;
import renredex.com.booj.databinding.ActivitySavedsearchAlertsBindingImpl;
import renredex.com.booj.databinding.ActivitySavedsearchesBindingImpl;
import renredex.com.booj.databinding.ActivitySavedsearchesBindingSw600dpImpl;
import renredex.com.booj.databinding.ActivitySplashBindingImpl;
import renredex.com.booj.databinding.ActivityWebviewBindingImpl;
import renredex.com.booj.databinding.CalloutKeyvalBindingImpl;
import renredex.com.booj.databinding.CardBrokertestimonialBindingImpl;
import renredex.com.booj.databinding.CardClientdetailsBindingImpl;
import renredex.com.booj.databinding.CardClientdetailsBindingSw600dpImpl;
import renredex.com.booj.databinding.CardClientlistingBindingImpl;
import renredex.com.booj.databinding.CardSimilarSoldBindingImpl;
import renredex.com.booj.databinding.DetAgentonlyBindingImpl;
import renredex.com.booj.databinding.DetContentviewBindingImpl;
import renredex.com.booj.databinding.DetDrivetimeBindingImpl;
import renredex.com.booj.databinding.DetListingagentBindingImpl;
import renredex.com.booj.databinding.DetListingtextBindingImpl;
import renredex.com.booj.databinding.DetLoadingviewBindingImpl;
import renredex.com.booj.databinding.DetMortgageCalculatorBarBindingImpl;
import renredex.com.booj.databinding.DetMortgageCalculatorBindingImpl;
import renredex.com.booj.databinding.DetMortgageCalculatorHeaderBindingImpl;
import renredex.com.booj.databinding.DetMortgageCalculatorStatsBindingImpl;
import renredex.com.booj.databinding.DetOpenhousesBindingImpl;
import renredex.com.booj.databinding.DetPropertydescriptionBindingImpl;
import renredex.com.booj.databinding.DetPropertydetailsBindingImpl;
import renredex.com.booj.databinding.DetPropertylocationBindingImpl;
import renredex.com.booj.databinding.DetPropertynotesBindingImpl;
import renredex.com.booj.databinding.DetProximitycategoryBindingImpl;
import renredex.com.booj.databinding.DetRatingsBindingImpl;
import renredex.com.booj.databinding.DetRoomscategoryBindingImpl;
import renredex.com.booj.databinding.DetSchooldistrictBindingImpl;
import renredex.com.booj.databinding.DetSimilarsoldlistingsBindingImpl;
import renredex.com.booj.databinding.DetVirtualtourBindingImpl;
import renredex.com.booj.databinding.DetWeathercategoryBindingImpl;
import renredex.com.booj.databinding.DialogBottompromptBindingImpl;
import renredex.com.booj.databinding.DialogDisabledAlphaBindingImpl;
import renredex.com.booj.databinding.DialogEditplaceBindingImpl;
import renredex.com.booj.databinding.DialogLayersBindingImpl;
import renredex.com.booj.databinding.DialogNotificationFrequencyBindingImpl;
import renredex.com.booj.databinding.DialogPickcategoryBindingImpl;
import renredex.com.booj.databinding.DialogSimsoldInfoBindingImpl;
import renredex.com.booj.databinding.DialogSortagentcustomersBindingImpl;
import renredex.com.booj.databinding.DialogTextentryBindingImpl;
import renredex.com.booj.databinding.EmptyLoadingMasterBindingImpl;
import renredex.com.booj.databinding.FragmentAccountBindingImpl;
import renredex.com.booj.databinding.FragmentAddnoteBindingImpl;
import renredex.com.booj.databinding.FragmentAgentcustomerlistBindingImpl;
import renredex.com.booj.databinding.FragmentArMapBindingImpl;
import renredex.com.booj.databinding.FragmentAutocompleteBindingImpl;
import renredex.com.booj.databinding.FragmentBrokerageBindingImpl;
import renredex.com.booj.databinding.FragmentBrokeragedetailsBindingImpl;
import renredex.com.booj.databinding.FragmentBrokeragelistBindingImpl;
import renredex.com.booj.databinding.FragmentBrokeragelistBindingSw600dpImpl;
import renredex.com.booj.databinding.FragmentBrokerbioBindingImpl;
import renredex.com.booj.databinding.FragmentBrokerlistBindingImpl;
import renredex.com.booj.databinding.FragmentCalloutcontainerBindingImpl;
import renredex.com.booj.databinding.FragmentContactnewBindingImpl;
import renredex.com.booj.databinding.FragmentDetailscontainerBindingImpl;
import renredex.com.booj.databinding.FragmentGalleryBindingImpl;
import renredex.com.booj.databinding.FragmentListBindingImpl;
import renredex.com.booj.databinding.FragmentListBindingSw600dpImpl;
import renredex.com.booj.databinding.FragmentListEmptyBindingImpl;
import renredex.com.booj.databinding.FragmentLiveViewBindingImpl;
import renredex.com.booj.databinding.FragmentLiveViewDisabledBindingImpl;
import renredex.com.booj.databinding.FragmentLoginregisterBindingImpl;
import renredex.com.booj.databinding.FragmentMortgageCalculatorBindingImpl;
import renredex.com.booj.databinding.FragmentMyplacesBindingImpl;
import renredex.com.booj.databinding.FragmentOpenhousesBindingImpl;
import renredex.com.booj.databinding.FragmentPropertyBindingImpl;
import renredex.com.booj.databinding.FragmentPropertydetailsBindingImpl;
import renredex.com.booj.databinding.FragmentPropertydetailspoiBindingImpl;
import renredex.com.booj.databinding.FragmentPropertylocationBindingImpl;
import renredex.com.booj.databinding.FragmentRegisterBindingImpl;
import renredex.com.booj.databinding.FragmentRoomsinformationBindingImpl;
import renredex.com.booj.databinding.FragmentSigninBindingImpl;
import renredex.com.booj.databinding.FragmentWebBindingImpl;
import renredex.com.booj.databinding.GalleryFsBindingImpl;
import renredex.com.booj.databinding.GalleryFsHelpBindingImpl;
import renredex.com.booj.databinding.GalleryFsHelpBindingSw600dpImpl;
import renredex.com.booj.databinding.InfowindowBrokerBindingImpl;
import renredex.com.booj.databinding.LoadingErrorViewBindingImpl;
import renredex.com.booj.databinding.MapFilterorderbybarBindingImpl;
import renredex.com.booj.databinding.MapFooterButtonsBindingImpl;
import renredex.com.booj.databinding.NavHeaderMainBindingImpl;
import renredex.com.booj.databinding.PinFrameBindingImpl;
import renredex.com.booj.databinding.RowAutocompletesectionBindingImpl;
import renredex.com.booj.databinding.RowCustomeragentBindingImpl;
import renredex.com.booj.databinding.RowDriveTimeBindingImpl;
import renredex.com.booj.databinding.RowEditablesearchBindingImpl;
import renredex.com.booj.databinding.RowListingcategoryBindingImpl;
import renredex.com.booj.databinding.RowMyplaceBindingImpl;
import renredex.com.booj.databinding.RowNotificationBindingImpl;
import renredex.com.booj.databinding.RowNotificationsCheckboxBindingImpl;
import renredex.com.booj.databinding.RowNotificationsHeaderBindingImpl;
import renredex.com.booj.databinding.RowNotificationsRadioBindingImpl;
import renredex.com.booj.databinding.RowNotificationsSwitchBindingImpl;
import renredex.com.booj.databinding.RowOfficeBindingImpl;
import renredex.com.booj.databinding.RowOpenhouseBindingImpl;
import renredex.com.booj.databinding.RowOpenhouseDateBindingImpl;
import renredex.com.booj.databinding.RowPhonegridBindingImpl;
import renredex.com.booj.databinding.RowPhonegridBindingSw600dpImpl;
import renredex.com.booj.databinding.RowPoiCandidateBindingImpl;
import renredex.com.booj.databinding.RowPropertydetailsBindingImpl;
import renredex.com.booj.databinding.RowRadiocheckBindingImpl;
import renredex.com.booj.databinding.RowRatingWidgetBindingImpl;
import renredex.com.booj.databinding.RowRecentsearchBindingImpl;
import renredex.com.booj.databinding.RowRefinedbrokerBindingImpl;
import renredex.com.booj.databinding.RowRoomDetailsBindingImpl;
import renredex.com.booj.databinding.RowSchoolDetailsBindingImpl;
import renredex.com.booj.databinding.RowSeasonalTempBindingImpl;
import renredex.com.booj.databinding.SimilarListingtextBindingImpl;
import renredex.com.booj.databinding.TabFavoriteBindingImpl;
import renredex.com.booj.databinding.TabSavedSearchBindingImpl;
import renredex.com.booj.databinding.ToolbarAutocompleteBindingImpl;
import renredex.com.booj.databinding.ToolbarCustomBindingImpl;
import renredex.com.booj.databinding.ToolbarMainBindingImpl;
import renredex.com.booj.databinding.ToolbarMainBindingSw600dpImpl;
import renredex.com.booj.databinding.ToolbarStandardBindingImpl;
import renredex.com.booj.databinding.VAgentbioheaderBindingImpl;
import renredex.com.booj.databinding.VAgentbioheaderBindingSw600dpImpl;
import renredex.com.booj.databinding.VAgentbioheadertextBindingImpl;
import renredex.com.booj.databinding.VAgentbioheadertextBindingSw600dpImpl;
import renredex.com.booj.databinding.VBannertextBindingImpl;
import renredex.com.booj.databinding.VDaysOfSunshineBindingImpl;
import renredex.com.booj.databinding.VDialogagentcustomerrowBindingImpl;
import renredex.com.booj.databinding.VLayerItemBindingImpl;
import renredex.com.booj.databinding.VMortgageRowBindingImpl;
import renredex.com.booj.databinding.VPropertydetailscategoriesBindingImpl;
import renredex.com.booj.databinding.VProximityCircleBindingImpl;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding factory and lookup tables for the layouts listed below. It has no instance fields: every
 * table it reads is static, so separate instances answer every call the same way. The three
 * internalGetViewDataBinding methods divide one long switch into pieces, and only getDataBinder
 * calls them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internal ids 1 through 50, the block that getDataBinder routes here
   * when (internalId - 1) / 50 is 0. Each case matches the tag against the exact tag strings of
   * that layout and returns a fresh binding object for the variant that matches. If no string
   * matches, it throws IllegalArgumentException, so a view whose tag belongs to another layout is
   * reported instead of being bound with the wrong class. An id with no case here falls out of the
   * switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The LAYOUT_ constants used as case labels are compile-time constants, so they can be
    // declared further down the file. Their values, not where they appear in the file, decide
    // which of the three methods must hold each case.
    switch(internalId) {
      case  LAYOUT_A111LOADING: {
        // Calling equals on the literal rather than on tag means a null tag gives false instead of
        // a NullPointerException. A tag that is not a String never matches either, so both cases
        // end in the exception below.
        if ("layout/a_111_loading_0".equals(tag)) {
          // A new binding is constructed on every call and nothing is cached. Two calls for the
          // same view therefore produce two separate binding objects, each built around the same
          // root view and component.
          return new A111LoadingBindingImpl(component, view);
        }
        // The message names the layout that was asked for and the tag actually found. For example,
        // asking for a_111_loading on a view tagged "layout/activity_main_0" puts that
        // activity_main tag in the message, which shows that the layout id passed in and the view
        // that was inflated do not match.
        throw new IllegalArgumentException("The tag for a_111_loading is invalid. Received: " + tag);
      }
      // A layout with a single tag string, like this one, accepts only that exact string. Any
      // other tag is rejected, including an sw600dp-style string for a layout that has no class
      // for that variant.
      case  LAYOUT_ACTIVITYAGENTDASHBOARD: {
        if ("layout/activity_agentdashboard_0".equals(tag)) {
          return new ActivityAgentdashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agentdashboard is invalid. Received: " + tag);
      }
      // This layout has two classes. A view tagged "layout-sw600dp/activity_autocomplete_0" gets
      // the Sw600dp binding, and one tagged "layout/activity_autocomplete_0" gets the default
      // binding. Both variants share one resource id and so one internal id, 3, which means only
      // the tag can tell them apart. Each comparison is exact, so the order of the two checks does
      // not change the outcome.
      case  LAYOUT_ACTIVITYAUTOCOMPLETE: {
        if ("layout-sw600dp/activity_autocomplete_0".equals(tag)) {
          return new ActivityAutocompleteBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_autocomplete_0".equals(tag)) {
          return new ActivityAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_autocomplete is invalid. Received: " + tag);
      }
      // activity_brand is the only layout in this mapper with a landscape variant.
      // "layout-land/activity_brand_0" selects ActivityBrandBindingLandImpl, and the plain
      // "layout/" string selects ActivityBrandBindingImpl. This case checks the default string
      // first while others check the variant first; either order gives the same result, because a
      // tag can equal at most one of the strings.
      case  LAYOUT_ACTIVITYBRAND: {
        if ("layout/activity_brand_0".equals(tag)) {
          return new ActivityBrandBindingImpl(component, view);
        }
        if ("layout-land/activity_brand_0".equals(tag)) {
          return new ActivityBrandBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
      }
      // Same two-way choice as above, between the default and sw600dp classes of
      // activity_brokerage. Both are reached through internal id 5, and a tag matching neither
      // string throws.
      case  LAYOUT_ACTIVITYBROKERAGE: {
        if ("layout/activity_brokerage_0".equals(tag)) {
          return new ActivityBrokerageBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_brokerage_0".equals(tag)) {
          return new ActivityBrokerageBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brokerage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROKERBIO: {
        if ("layout-sw600dp/activity_brokerbio_0".equals(tag)) {
          return new ActivityBrokerbioBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_brokerbio_0".equals(tag)) {
          return new ActivityBrokerbioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brokerbio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITELISTINGS: {
        if ("layout/activity_favoritelistings_0".equals(tag)) {
          return new ActivityFavoritelistingsBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_favoritelistings_0".equals(tag)) {
          return new ActivityFavoritelistingsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favoritelistings is invalid. Received: " + tag);
      }
      // activity_main, internal id 8, has a default class and an sw600dp class. The resource id
      // passed to getDataBinder is the same for both, so which constructor runs depends only on
      // the tag written into the inflated root view. A tag from any configuration folder other
      // than the two listed here throws, even though the resource id is valid.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_main_0".equals(tag)) {
          return new ActivityMainBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPLIST: {
        if ("layout/activity_maplist_0".equals(tag)) {
          return new ActivityMaplistBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_maplist_0".equals(tag)) {
          return new ActivityMaplistBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maplist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPLACES: {
        if ("layout/activity_myplaces_0".equals(tag)) {
          return new ActivityMyplacesBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_myplaces_0".equals(tag)) {
          return new ActivityMyplacesBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myplaces is invalid. Received: " + tag);
      }
      // From here on, the single-variant layouts follow one pattern: one exact tag, one
      // constructor, and an exception for anything else.
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEDSEARCHALERTS: {
        if ("layout/activity_savedsearch_alerts_0".equals(tag)) {
          return new ActivitySavedsearchAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_savedsearch_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEDSEARCHES: {
        if ("layout/activity_savedsearches_0".equals(tag)) {
          return new ActivitySavedsearchesBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_savedsearches_0".equals(tag)) {
          return new ActivitySavedsearchesBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_savedsearches is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLOUTKEYVAL: {
        if ("layout/callout_keyval_0".equals(tag)) {
          return new CalloutKeyvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for callout_keyval is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDBROKERTESTIMONIAL: {
        if ("layout/card_brokertestimonial_0".equals(tag)) {
          return new CardBrokertestimonialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_brokertestimonial is invalid. Received: " + tag);
      }
      // card_clientdetails, id 18, is one of the layouts whose sw600dp check comes first. The
      // result is the same as with the opposite order, because a tag equals at most one of the two
      // strings.
      case  LAYOUT_CARDCLIENTDETAILS: {
        if ("layout-sw600dp/card_clientdetails_0".equals(tag)) {
          return new CardClientdetailsBindingSw600dpImpl(component, view);
        }
        if ("layout/card_clientdetails_0".equals(tag)) {
          return new CardClientdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_clientdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDCLIENTLISTING: {
        if ("layout/card_clientlisting_0".equals(tag)) {
          return new CardClientlistingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_clientlisting is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSIMILARSOLD: {
        if ("layout/card_similar_sold_0".equals(tag)) {
          return new CardSimilarSoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_similar_sold is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAGENTONLY: {
        if ("layout/det_agentonly_0".equals(tag)) {
          return new DetAgentonlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_agentonly is invalid. Received: " + tag);
      }
      case  LAYOUT_DETCONTENTVIEW: {
        if ("layout/det_contentview_0".equals(tag)) {
          return new DetContentviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_contentview is invalid. Received: " + tag);
      }
      case  LAYOUT_DETDRIVETIME: {
        if ("layout/det_drivetime_0".equals(tag)) {
          return new DetDrivetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_drivetime is invalid. Received: " + tag);
      }
      case  LAYOUT_DETLISTINGAGENT: {
        if ("layout/det_listingagent_0".equals(tag)) {
          return new DetListingagentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_listingagent is invalid. Received: " + tag);
      }
      case  LAYOUT_DETLISTINGTEXT: {
        if ("layout/det_listingtext_0".equals(tag)) {
          return new DetListingtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_listingtext is invalid. Received: " + tag);
      }
      case  LAYOUT_DETLOADINGVIEW: {
        if ("layout/det_loadingview_0".equals(tag)) {
          return new DetLoadingviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_loadingview is invalid. Received: " + tag);
      }
      // The four det_mortgage_calculator layouts, ids 27 to 30, are separate layouts with separate
      // ids. Their tags differ only in the suffix after the shared prefix, and because the match
      // is exact, a tag for one never selects another's binding.
      case  LAYOUT_DETMORTGAGECALCULATOR: {
        if ("layout/det_mortgage_calculator_0".equals(tag)) {
          return new DetMortgageCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_mortgage_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_DETMORTGAGECALCULATORBAR: {
        if ("layout/det_mortgage_calculator_bar_0".equals(tag)) {
          return new DetMortgageCalculatorBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_mortgage_calculator_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DETMORTGAGECALCULATORHEADER: {
        if ("layout/det_mortgage_calculator_header_0".equals(tag)) {
          return new DetMortgageCalculatorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_mortgage_calculator_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DETMORTGAGECALCULATORSTATS: {
        if ("layout/det_mortgage_calculator_stats_0".equals(tag)) {
          return new DetMortgageCalculatorStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_mortgage_calculator_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_DETOPENHOUSES: {
        if ("layout/det_openhouses_0".equals(tag)) {
          return new DetOpenhousesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_openhouses is invalid. Received: " + tag);
      }
      case  LAYOUT_DETPROPERTYDESCRIPTION: {
        if ("layout/det_propertydescription_0".equals(tag)) {
          return new DetPropertydescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_propertydescription is invalid. Received: " + tag);
      }
      case  LAYOUT_DETPROPERTYDETAILS: {
        if ("layout/det_propertydetails_0".equals(tag)) {
          return new DetPropertydetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_propertydetails is invalid. Received: " + tag);
      }
      case  LAYOUT_DETPROPERTYLOCATION: {
        if ("layout/det_propertylocation_0".equals(tag)) {
          return new DetPropertylocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_propertylocation is invalid. Received: " + tag);
      }
      case  LAYOUT_DETPROPERTYNOTES: {
        if ("layout/det_propertynotes_0".equals(tag)) {
          return new DetPropertynotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_propertynotes is invalid. Received: " + tag);
      }
      case  LAYOUT_DETPROXIMITYCATEGORY: {
        if ("layout/det_proximitycategory_0".equals(tag)) {
          return new DetProximitycategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_proximitycategory is invalid. Received: " + tag);
      }
      // Ids 37 to 42 are again single-variant layouts, each checked against one tag in the same
      // way as the cases above.
      case  LAYOUT_DETRATINGS: {
        if ("layout/det_ratings_0".equals(tag)) {
          return new DetRatingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_ratings is invalid. Received: " + tag);
      }
      case  LAYOUT_DETROOMSCATEGORY: {
        if ("layout/det_roomscategory_0".equals(tag)) {
          return new DetRoomscategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_roomscategory is invalid. Received: " + tag);
      }
      case  LAYOUT_DETSCHOOLDISTRICT: {
        if ("layout/det_schooldistrict_0".equals(tag)) {
          return new DetSchooldistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_schooldistrict is invalid. Received: " + tag);
      }
      case  LAYOUT_DETSIMILARSOLDLISTINGS: {
        if ("layout/det_similarsoldlistings_0".equals(tag)) {
          return new DetSimilarsoldlistingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_similarsoldlistings is invalid. Received: " + tag);
      }
      case  LAYOUT_DETVIRTUALTOUR: {
        if ("layout/det_virtualtour_0".equals(tag)) {
          return new DetVirtualtourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_virtualtour is invalid. Received: " + tag);
      }
      case  LAYOUT_DETWEATHERCATEGORY: {
        if ("layout/det_weathercategory_0".equals(tag)) {
          return new DetWeathercategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for det_weathercategory is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMPROMPT: {
        if ("layout/dialog_bottomprompt_0".equals(tag)) {
          return new DialogBottompromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottomprompt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISABLEDALPHA: {
        if ("layout/dialog_disabled_alpha_0".equals(tag)) {
          return new DialogDisabledAlphaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disabled_alpha is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPLACE: {
        if ("layout/dialog_editplace_0".equals(tag)) {
          return new DialogEditplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_editplace is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYERS: {
        if ("layout/dialog_layers_0".equals(tag)) {
          return new DialogLayersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layers is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONFREQUENCY: {
        if ("layout/dialog_notification_frequency_0".equals(tag)) {
          return new DialogNotificationFrequencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_frequency is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICKCATEGORY: {
        if ("layout/dialog_pickcategory_0".equals(tag)) {
          return new DialogPickcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pickcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMSOLDINFO: {
        if ("layout/dialog_simsold_info_0".equals(tag)) {
          return new DialogSimsoldInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simsold_info is invalid. Received: " + tag);
      }
      // Id 50 is the last id handled by this method, since (50 - 1) / 50 is 0. Id 51 gives 50 / 50
      // = 1 and is handled by internalGetViewDataBinding1.
      case  LAYOUT_DIALOGSORTAGENTCUSTOMERS: {
        if ("layout/dialog_sortagentcustomers_0".equals(tag)) {
          return new DialogSortagentcustomersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sortagentcustomers is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends only ids 1 to 50 here,
    // and each of those has a case, so through that caller this line is not reached with the
    // tables as they stand. If a constant were renumbered out of this block without moving its
    // case, the binding would come back as null and no exception would be thrown.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, for internal ids 51 through 100, the block where
   * (internalId - 1) / 50 is 1. For example, fragment_list at 67 gives 66 / 50 = 1 and arrives
   * here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // dialog_textentry, id 51, opens this block. It follows dialog_sortagentcustomers, 50, in
      // the constant order, so the split between the first two methods falls between these two
      // layouts.
      case  LAYOUT_DIALOGTEXTENTRY: {
        if ("layout/dialog_textentry_0".equals(tag)) {
          return new DialogTextentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_textentry is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLOADINGMASTER: {
        if ("layout/empty_loading_master_0".equals(tag)) {
          return new EmptyLoadingMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_loading_master is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNOTE: {
        if ("layout/fragment_addnote_0".equals(tag)) {
          return new FragmentAddnoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addnote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTCUSTOMERLIST: {
        if ("layout/fragment_agentcustomerlist_0".equals(tag)) {
          return new FragmentAgentcustomerlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agentcustomerlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARMAP: {
        if ("layout/fragment_ar_map_0".equals(tag)) {
          return new FragmentArMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOCOMPLETE: {
        if ("layout/fragment_autocomplete_0".equals(tag)) {
          return new FragmentAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERAGE: {
        if ("layout/fragment_brokerage_0".equals(tag)) {
          return new FragmentBrokerageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brokerage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERAGEDETAILS: {
        if ("layout/fragment_brokeragedetails_0".equals(tag)) {
          return new FragmentBrokeragedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brokeragedetails is invalid. Received: " + tag);
      }
      // fragment_brokeragelist, id 60, is the first layout in this block with two classes. The
      // sw600dp tag selects FragmentBrokeragelistBindingSw600dpImpl, the plain tag selects the
      // default class, and any other string throws.
      case  LAYOUT_FRAGMENTBROKERAGELIST: {
        if ("layout-sw600dp/fragment_brokeragelist_0".equals(tag)) {
          return new FragmentBrokeragelistBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_brokeragelist_0".equals(tag)) {
          return new FragmentBrokeragelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brokeragelist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERBIO: {
        if ("layout/fragment_brokerbio_0".equals(tag)) {
          return new FragmentBrokerbioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brokerbio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERLIST: {
        if ("layout/fragment_brokerlist_0".equals(tag)) {
          return new FragmentBrokerlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brokerlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLOUTCONTAINER: {
        if ("layout/fragment_calloutcontainer_0".equals(tag)) {
          return new FragmentCalloutcontainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calloutcontainer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTNEW: {
        if ("layout/fragment_contactnew_0".equals(tag)) {
          return new FragmentContactnewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contactnew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSCONTAINER: {
        if ("layout/fragment_detailscontainer_0".equals(tag)) {
          return new FragmentDetailscontainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detailscontainer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      // fragment_list, id 67, checks the default tag before the sw600dp one. As in every case, the
      // outcome depends only on which exact string the tag equals.
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_list_0".equals(tag)) {
          return new FragmentListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // fragment_list_empty has its own id, 68, and its own tag. Its tag string
      // "layout/fragment_list_empty_0" does not equal either fragment_list string, so the shared
      // prefix cannot select the wrong class.
      case  LAYOUT_FRAGMENTLISTEMPTY: {
        if ("layout/fragment_list_empty_0".equals(tag)) {
          return new FragmentListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEVIEW: {
        if ("layout/fragment_live_view_0".equals(tag)) {
          return new FragmentLiveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_view is invalid. Received: " + tag);
      }
      // fragment_live_view_disabled, id 70, is a separate layout from fragment_live_view, 69, not
      // a variant of it. Each has its own id and its own binding class, and which one is built is
      // decided by the resource id, not by the tag.
      case  LAYOUT_FRAGMENTLIVEVIEWDISABLED: {
        if ("layout/fragment_live_view_disabled_0".equals(tag)) {
          return new FragmentLiveViewDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_view_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINREGISTER: {
        if ("layout/fragment_loginregister_0".equals(tag)) {
          return new FragmentLoginregisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loginregister is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORTGAGECALCULATOR: {
        if ("layout/fragment_mortgage_calculator_0".equals(tag)) {
          return new FragmentMortgageCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mortgage_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPLACES: {
        if ("layout/fragment_myplaces_0".equals(tag)) {
          return new FragmentMyplacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myplaces is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENHOUSES: {
        if ("layout/fragment_openhouses_0".equals(tag)) {
          return new FragmentOpenhousesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_openhouses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTY: {
        if ("layout/fragment_property_0".equals(tag)) {
          return new FragmentPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYDETAILS: {
        if ("layout/fragment_propertydetails_0".equals(tag)) {
          return new FragmentPropertydetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_propertydetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYDETAILSPOI: {
        if ("layout/fragment_propertydetailspoi_0".equals(tag)) {
          return new FragmentPropertydetailspoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_propertydetailspoi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYLOCATION: {
        if ("layout/fragment_propertylocation_0".equals(tag)) {
          return new FragmentPropertylocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_propertylocation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMSINFORMATION: {
        if ("layout/fragment_roomsinformation_0".equals(tag)) {
          return new FragmentRoomsinformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roomsinformation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYFS: {
        if ("layout/gallery_fs_0".equals(tag)) {
          return new GalleryFsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_fs is invalid. Received: " + tag);
      }
      // gallery_fs_help, id 84, has default and sw600dp classes. gallery_fs, id 83, has only the
      // default class, so an sw600dp tag on a gallery_fs view is rejected.
      case  LAYOUT_GALLERYFSHELP: {
        if ("layout-sw600dp/gallery_fs_help_0".equals(tag)) {
          return new GalleryFsHelpBindingSw600dpImpl(component, view);
        }
        if ("layout/gallery_fs_help_0".equals(tag)) {
          return new GalleryFsHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_fs_help is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOWINDOWBROKER: {
        if ("layout/infowindow_broker_0".equals(tag)) {
          return new InfowindowBrokerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infowindow_broker is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGERRORVIEW: {
        if ("layout/loading_error_view_0".equals(tag)) {
          return new LoadingErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPFILTERORDERBYBAR: {
        if ("layout/map_filterorderbybar_0".equals(tag)) {
          return new MapFilterorderbybarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_filterorderbybar is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPFOOTERBUTTONS: {
        if ("layout/map_footer_buttons_0".equals(tag)) {
          return new MapFooterButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_footer_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PINFRAME: {
        if ("layout/pin_frame_0".equals(tag)) {
          return new PinFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAUTOCOMPLETESECTION: {
        if ("layout/row_autocompletesection_0".equals(tag)) {
          return new RowAutocompletesectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_autocompletesection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMERAGENT: {
        if ("layout/row_customeragent_0".equals(tag)) {
          return new RowCustomeragentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_customeragent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDRIVETIME: {
        if ("layout/row_drive_time_0".equals(tag)) {
          return new RowDriveTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_drive_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEDITABLESEARCH: {
        if ("layout/row_editablesearch_0".equals(tag)) {
          return new RowEditablesearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_editablesearch is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTINGCATEGORY: {
        if ("layout/row_listingcategory_0".equals(tag)) {
          return new RowListingcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_listingcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYPLACE: {
        if ("layout/row_myplace_0".equals(tag)) {
          return new RowMyplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_myplace is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new RowNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONSCHECKBOX: {
        if ("layout/row_notifications_checkbox_0".equals(tag)) {
          return new RowNotificationsCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notifications_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONSHEADER: {
        if ("layout/row_notifications_header_0".equals(tag)) {
          return new RowNotificationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notifications_header is invalid. Received: " + tag);
      }
      // Id 100 closes this block: (100 - 1) / 50 is 1. Id 101 gives 100 / 50 = 2 and goes to the
      // third method.
      case  LAYOUT_ROWNOTIFICATIONSRADIO: {
        if ("layout/row_notifications_radio_0".equals(tag)) {
          return new RowNotificationsRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notifications_radio is invalid. Received: " + tag);
      }
    }
    // As in the first block, getDataBinder sends only ids 51 to 100 here, and each has a case, so
    // a null from this line would mean a constant and its case no longer sit in the same block.
    return null;
  }

  /**
   * Third block, for ids 101 through 130. The formula in getDataBinder keeps routing ids here up
   * to 150, because (150 - 1) / 50 is 2. Id 151 would give 3, which getDataBinder has no branch
   * for.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // row_notifications_switch, id 101, opens this block, directly after
      // row_notifications_radio, 100, which ends the previous one.
      case  LAYOUT_ROWNOTIFICATIONSSWITCH: {
        if ("layout/row_notifications_switch_0".equals(tag)) {
          return new RowNotificationsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notifications_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOFFICE: {
        if ("layout/row_office_0".equals(tag)) {
          return new RowOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOPENHOUSE: {
        if ("layout/row_openhouse_0".equals(tag)) {
          return new RowOpenhouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_openhouse is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOPENHOUSEDATE: {
        if ("layout/row_openhouse_date_0".equals(tag)) {
          return new RowOpenhouseDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_openhouse_date is invalid. Received: " + tag);
      }
      // row_phonegrid, id 105, chooses between the default and sw600dp classes by tag, the same
      // way as the activity layouts in the first block.
      case  LAYOUT_ROWPHONEGRID: {
        if ("layout/row_phonegrid_0".equals(tag)) {
          return new RowPhonegridBindingImpl(component, view);
        }
        if ("layout-sw600dp/row_phonegrid_0".equals(tag)) {
          return new RowPhonegridBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_phonegrid is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOICANDIDATE: {
        if ("layout/row_poi_candidate_0".equals(tag)) {
          return new RowPoiCandidateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_poi_candidate is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROPERTYDETAILS: {
        if ("layout/row_propertydetails_0".equals(tag)) {
          return new RowPropertydetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_propertydetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRADIOCHECK: {
        if ("layout/row_radiocheck_0".equals(tag)) {
          return new RowRadiocheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_radiocheck is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRATINGWIDGET: {
        if ("layout/row_rating_widget_0".equals(tag)) {
          return new RowRatingWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rating_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTSEARCH: {
        if ("layout/row_recentsearch_0".equals(tag)) {
          return new RowRecentsearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recentsearch is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREFINEDBROKER: {
        if ("layout/row_refinedbroker_0".equals(tag)) {
          return new RowRefinedbrokerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_refinedbroker is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWROOMDETAILS: {
        if ("layout/row_room_details_0".equals(tag)) {
          return new RowRoomDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_room_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCHOOLDETAILS: {
        if ("layout/row_school_details_0".equals(tag)) {
          return new RowSchoolDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_school_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEASONALTEMP: {
        if ("layout/row_seasonal_temp_0".equals(tag)) {
          return new RowSeasonalTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_seasonal_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARLISTINGTEXT: {
        if ("layout/similar_listingtext_0".equals(tag)) {
          return new SimilarListingtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_listingtext is invalid. Received: " + tag);
      }
      case  LAYOUT_TABFAVORITE: {
        if ("layout/tab_favorite_0".equals(tag)) {
          return new TabFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSAVEDSEARCH: {
        if ("layout/tab_saved_search_0".equals(tag)) {
          return new TabSavedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_saved_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARAUTOCOMPLETE: {
        if ("layout/toolbar_autocomplete_0".equals(tag)) {
          return new ToolbarAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCUSTOM: {
        if ("layout/toolbar_custom_0".equals(tag)) {
          return new ToolbarCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_custom is invalid. Received: " + tag);
      }
      // toolbar_main, id 120, is the only toolbar layout with an sw600dp class.
      // toolbar_autocomplete, toolbar_custom and toolbar_standard each accept only their default
      // tag.
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        if ("layout-sw600dp/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSTANDARD: {
        if ("layout/toolbar_standard_0".equals(tag)) {
          return new ToolbarStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_standard is invalid. Received: " + tag);
      }
      // v_agentbioheader, id 122, and v_agentbioheadertext, id 123, are separate layouts. Each has
      // its own pair of default and sw600dp classes and its own tag strings, so the two are never
      // confused.
      case  LAYOUT_VAGENTBIOHEADER: {
        if ("layout-sw600dp/v_agentbioheader_0".equals(tag)) {
          return new VAgentbioheaderBindingSw600dpImpl(component, view);
        }
        if ("layout/v_agentbioheader_0".equals(tag)) {
          return new VAgentbioheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_agentbioheader is invalid. Received: " + tag);
      }
      case  LAYOUT_VAGENTBIOHEADERTEXT: {
        if ("layout-sw600dp/v_agentbioheadertext_0".equals(tag)) {
          return new VAgentbioheadertextBindingSw600dpImpl(component, view);
        }
        if ("layout/v_agentbioheadertext_0".equals(tag)) {
          return new VAgentbioheadertextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_agentbioheadertext is invalid. Received: " + tag);
      }
      case  LAYOUT_VBANNERTEXT: {
        if ("layout/v_bannertext_0".equals(tag)) {
          return new VBannertextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_bannertext is invalid. Received: " + tag);
      }
      case  LAYOUT_VDAYSOFSUNSHINE: {
        if ("layout/v_days_of_sunshine_0".equals(tag)) {
          return new VDaysOfSunshineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_days_of_sunshine is invalid. Received: " + tag);
      }
      case  LAYOUT_VDIALOGAGENTCUSTOMERROW: {
        if ("layout/v_dialogagentcustomerrow_0".equals(tag)) {
          return new VDialogagentcustomerrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_dialogagentcustomerrow is invalid. Received: " + tag);
      }
      case  LAYOUT_VLAYERITEM: {
        if ("layout/v_layer_item_0".equals(tag)) {
          return new VLayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_layer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VMORTGAGEROW: {
        if ("layout/v_mortgage_row_0".equals(tag)) {
          return new VMortgageRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_mortgage_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VPROPERTYDETAILSCATEGORIES: {
        if ("layout/v_propertydetailscategories_0".equals(tag)) {
          return new VPropertydetailscategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_propertydetailscategories is invalid. Received: " + tag);
      }
      // Id 130 is the highest internal id and the last case. (130 - 1) / 50 is 2, which is how it
      // reaches this method.
      case  LAYOUT_VPROXIMITYCIRCLE: {
        if ("layout/v_proximity_circle_0".equals(tag)) {
          return new VProximityCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_proximity_circle is invalid. Received: " + tag);
      }
    }
    // Unreached through getDataBinder as things stand, since every id from 101 to 130 has a case
    // above.
    return null;
  }

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as "not one of these layouts", so no layout may be given 0.
   */
  private static final int LAYOUT_A111LOADING = 1;

  private static final int LAYOUT_ACTIVITYAGENTDASHBOARD = 2;

  /**
   * There is one constant per layout name, not per variant. The default and sw600dp
   * activity_autocomplete files share this value, 3, and the tag decides between them.
   */
  private static final int LAYOUT_ACTIVITYAUTOCOMPLETE = 3;

  /**
   * The default and landscape activity_brand files share this value, 4.
   */
  private static final int LAYOUT_ACTIVITYBRAND = 4;

  private static final int LAYOUT_ACTIVITYBROKERAGE = 5;

  private static final int LAYOUT_ACTIVITYBROKERBIO = 6;

  private static final int LAYOUT_ACTIVITYFAVORITELISTINGS = 7;

  /**
   * Both activity_main variants map to this value, 8, through the single R.layout.activity_main
   * entry in the static block.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAPLIST = 9;

  private static final int LAYOUT_ACTIVITYMYPLACES = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 11;

  private static final int LAYOUT_ACTIVITYSAVEDSEARCHALERTS = 12;

  private static final int LAYOUT_ACTIVITYSAVEDSEARCHES = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_CALLOUTKEYVAL = 16;

  private static final int LAYOUT_CARDBROKERTESTIMONIAL = 17;

  private static final int LAYOUT_CARDCLIENTDETAILS = 18;

  private static final int LAYOUT_CARDCLIENTLISTING = 19;

  private static final int LAYOUT_CARDSIMILARSOLD = 20;

  private static final int LAYOUT_DETAGENTONLY = 21;

  private static final int LAYOUT_DETCONTENTVIEW = 22;

  private static final int LAYOUT_DETDRIVETIME = 23;

  private static final int LAYOUT_DETLISTINGAGENT = 24;

  private static final int LAYOUT_DETLISTINGTEXT = 25;

  private static final int LAYOUT_DETLOADINGVIEW = 26;

  private static final int LAYOUT_DETMORTGAGECALCULATOR = 27;

  private static final int LAYOUT_DETMORTGAGECALCULATORBAR = 28;

  private static final int LAYOUT_DETMORTGAGECALCULATORHEADER = 29;

  private static final int LAYOUT_DETMORTGAGECALCULATORSTATS = 30;

  private static final int LAYOUT_DETOPENHOUSES = 31;

  private static final int LAYOUT_DETPROPERTYDESCRIPTION = 32;

  private static final int LAYOUT_DETPROPERTYDETAILS = 33;

  private static final int LAYOUT_DETPROPERTYLOCATION = 34;

  private static final int LAYOUT_DETPROPERTYNOTES = 35;

  private static final int LAYOUT_DETPROXIMITYCATEGORY = 36;

  private static final int LAYOUT_DETRATINGS = 37;

  private static final int LAYOUT_DETROOMSCATEGORY = 38;

  private static final int LAYOUT_DETSCHOOLDISTRICT = 39;

  private static final int LAYOUT_DETSIMILARSOLDLISTINGS = 40;

  private static final int LAYOUT_DETVIRTUALTOUR = 41;

  private static final int LAYOUT_DETWEATHERCATEGORY = 42;

  private static final int LAYOUT_DIALOGBOTTOMPROMPT = 43;

  private static final int LAYOUT_DIALOGDISABLEDALPHA = 44;

  private static final int LAYOUT_DIALOGEDITPLACE = 45;

  private static final int LAYOUT_DIALOGLAYERS = 46;

  private static final int LAYOUT_DIALOGNOTIFICATIONFREQUENCY = 47;

  private static final int LAYOUT_DIALOGPICKCATEGORY = 48;

  private static final int LAYOUT_DIALOGSIMSOLDINFO = 49;

  /**
   * 50 closes the first block of fifty. The constants must stay consecutive from 1, so that (id -
   * 1) / 50 lands each id in the method that holds its case.
   */
  private static final int LAYOUT_DIALOGSORTAGENTCUSTOMERS = 50;

  /**
   * 51 is the first id of the second block, handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGTEXTENTRY = 51;

  private static final int LAYOUT_EMPTYLOADINGMASTER = 52;

  private static final int LAYOUT_FRAGMENTACCOUNT = 53;

  private static final int LAYOUT_FRAGMENTADDNOTE = 54;

  private static final int LAYOUT_FRAGMENTAGENTCUSTOMERLIST = 55;

  private static final int LAYOUT_FRAGMENTARMAP = 56;

  private static final int LAYOUT_FRAGMENTAUTOCOMPLETE = 57;

  private static final int LAYOUT_FRAGMENTBROKERAGE = 58;

  private static final int LAYOUT_FRAGMENTBROKERAGEDETAILS = 59;

  private static final int LAYOUT_FRAGMENTBROKERAGELIST = 60;

  private static final int LAYOUT_FRAGMENTBROKERBIO = 61;

  private static final int LAYOUT_FRAGMENTBROKERLIST = 62;

  private static final int LAYOUT_FRAGMENTCALLOUTCONTAINER = 63;

  private static final int LAYOUT_FRAGMENTCONTACTNEW = 64;

  private static final int LAYOUT_FRAGMENTDETAILSCONTAINER = 65;

  private static final int LAYOUT_FRAGMENTGALLERY = 66;

  private static final int LAYOUT_FRAGMENTLIST = 67;

  private static final int LAYOUT_FRAGMENTLISTEMPTY = 68;

  private static final int LAYOUT_FRAGMENTLIVEVIEW = 69;

  private static final int LAYOUT_FRAGMENTLIVEVIEWDISABLED = 70;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 71;

  private static final int LAYOUT_FRAGMENTMORTGAGECALCULATOR = 72;

  private static final int LAYOUT_FRAGMENTMYPLACES = 73;

  private static final int LAYOUT_FRAGMENTOPENHOUSES = 74;

  private static final int LAYOUT_FRAGMENTPROPERTY = 75;

  private static final int LAYOUT_FRAGMENTPROPERTYDETAILS = 76;

  private static final int LAYOUT_FRAGMENTPROPERTYDETAILSPOI = 77;

  private static final int LAYOUT_FRAGMENTPROPERTYLOCATION = 78;

  private static final int LAYOUT_FRAGMENTREGISTER = 79;

  private static final int LAYOUT_FRAGMENTROOMSINFORMATION = 80;

  private static final int LAYOUT_FRAGMENTSIGNIN = 81;

  private static final int LAYOUT_FRAGMENTWEB = 82;

  private static final int LAYOUT_GALLERYFS = 83;

  private static final int LAYOUT_GALLERYFSHELP = 84;

  private static final int LAYOUT_INFOWINDOWBROKER = 85;

  private static final int LAYOUT_LOADINGERRORVIEW = 86;

  private static final int LAYOUT_MAPFILTERORDERBYBAR = 87;

  private static final int LAYOUT_MAPFOOTERBUTTONS = 88;

  private static final int LAYOUT_NAVHEADERMAIN = 89;

  private static final int LAYOUT_PINFRAME = 90;

  private static final int LAYOUT_ROWAUTOCOMPLETESECTION = 91;

  private static final int LAYOUT_ROWCUSTOMERAGENT = 92;

  private static final int LAYOUT_ROWDRIVETIME = 93;

  private static final int LAYOUT_ROWEDITABLESEARCH = 94;

  private static final int LAYOUT_ROWLISTINGCATEGORY = 95;

  private static final int LAYOUT_ROWMYPLACE = 96;

  private static final int LAYOUT_ROWNOTIFICATION = 97;

  private static final int LAYOUT_ROWNOTIFICATIONSCHECKBOX = 98;

  private static final int LAYOUT_ROWNOTIFICATIONSHEADER = 99;

  /**
   * 100 is the last id of the second block.
   */
  private static final int LAYOUT_ROWNOTIFICATIONSRADIO = 100;

  /**
   * 101 is the first id of the third block, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWNOTIFICATIONSSWITCH = 101;

  private static final int LAYOUT_ROWOFFICE = 102;

  private static final int LAYOUT_ROWOPENHOUSE = 103;

  private static final int LAYOUT_ROWOPENHOUSEDATE = 104;

  private static final int LAYOUT_ROWPHONEGRID = 105;

  private static final int LAYOUT_ROWPOICANDIDATE = 106;

  private static final int LAYOUT_ROWPROPERTYDETAILS = 107;

  private static final int LAYOUT_ROWRADIOCHECK = 108;

  private static final int LAYOUT_ROWRATINGWIDGET = 109;

  private static final int LAYOUT_ROWRECENTSEARCH = 110;

  private static final int LAYOUT_ROWREFINEDBROKER = 111;

  private static final int LAYOUT_ROWROOMDETAILS = 112;

  private static final int LAYOUT_ROWSCHOOLDETAILS = 113;

  private static final int LAYOUT_ROWSEASONALTEMP = 114;

  private static final int LAYOUT_SIMILARLISTINGTEXT = 115;

  private static final int LAYOUT_TABFAVORITE = 116;

  private static final int LAYOUT_TABSAVEDSEARCH = 117;

  private static final int LAYOUT_TOOLBARAUTOCOMPLETE = 118;

  private static final int LAYOUT_TOOLBARCUSTOM = 119;

  private static final int LAYOUT_TOOLBARMAIN = 120;

  private static final int LAYOUT_TOOLBARSTANDARD = 121;

  private static final int LAYOUT_VAGENTBIOHEADER = 122;

  private static final int LAYOUT_VAGENTBIOHEADERTEXT = 123;

  private static final int LAYOUT_VBANNERTEXT = 124;

  private static final int LAYOUT_VDAYSOFSUNSHINE = 125;

  private static final int LAYOUT_VDIALOGAGENTCUSTOMERROW = 126;

  private static final int LAYOUT_VLAYERITEM = 127;

  private static final int LAYOUT_VMORTGAGEROW = 128;

  private static final int LAYOUT_VPROPERTYDETAILSCATEGORIES = 129;

  /**
   * 130 is the highest id. internalGetViewDataBinding2 can take ids up to 150, so up to twenty
   * more layouts fit without a new block method. An id of 151 would give block 3, for which
   * getDataBinder has no case, so it would return null.
   */
  private static final int LAYOUT_VPROXIMITYCIRCLE = 130;

  /**
   * Maps each layout resource id to its internal id. The initial capacity of 130 matches the 130
   * entries put below. The keys are R.layout values of this package's R class, so the table
   * answers only for those resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Filled once when the class is initialized, which happens before any instance exists, so
    // getDataBinder never reads a partly filled table. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_111_loading, LAYOUT_A111LOADING);
    // Each layout has exactly one put, whatever its number of variants. A layout missing here gets
    // 0 from the lookup, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agentdashboard, LAYOUT_ACTIVITYAGENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_autocomplete, LAYOUT_ACTIVITYAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brokerage, LAYOUT_ACTIVITYBROKERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brokerbio, LAYOUT_ACTIVITYBROKERBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favoritelistings, LAYOUT_ACTIVITYFAVORITELISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maplist, LAYOUT_ACTIVITYMAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myplaces, LAYOUT_ACTIVITYMYPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_savedsearch_alerts, LAYOUT_ACTIVITYSAVEDSEARCHALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_savedsearches, LAYOUT_ACTIVITYSAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callout_keyval, LAYOUT_CALLOUTKEYVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_brokertestimonial, LAYOUT_CARDBROKERTESTIMONIAL);
    // One entry covers both card_clientdetails files, because both were built from the same
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_clientdetails, LAYOUT_CARDCLIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_clientlisting, LAYOUT_CARDCLIENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_similar_sold, LAYOUT_CARDSIMILARSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_agentonly, LAYOUT_DETAGENTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_contentview, LAYOUT_DETCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_drivetime, LAYOUT_DETDRIVETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_listingagent, LAYOUT_DETLISTINGAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_listingtext, LAYOUT_DETLISTINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_loadingview, LAYOUT_DETLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_mortgage_calculator, LAYOUT_DETMORTGAGECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_mortgage_calculator_bar, LAYOUT_DETMORTGAGECALCULATORBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_mortgage_calculator_header, LAYOUT_DETMORTGAGECALCULATORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_mortgage_calculator_stats, LAYOUT_DETMORTGAGECALCULATORSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_openhouses, LAYOUT_DETOPENHOUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_propertydescription, LAYOUT_DETPROPERTYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_propertydetails, LAYOUT_DETPROPERTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_propertylocation, LAYOUT_DETPROPERTYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_propertynotes, LAYOUT_DETPROPERTYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_proximitycategory, LAYOUT_DETPROXIMITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_ratings, LAYOUT_DETRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_roomscategory, LAYOUT_DETROOMSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_schooldistrict, LAYOUT_DETSCHOOLDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_similarsoldlistings, LAYOUT_DETSIMILARSOLDLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_virtualtour, LAYOUT_DETVIRTUALTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.det_weathercategory, LAYOUT_DETWEATHERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomprompt, LAYOUT_DIALOGBOTTOMPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disabled_alpha, LAYOUT_DIALOGDISABLEDALPHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_editplace, LAYOUT_DIALOGEDITPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layers, LAYOUT_DIALOGLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_frequency, LAYOUT_DIALOGNOTIFICATIONFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pickcategory, LAYOUT_DIALOGPICKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simsold_info, LAYOUT_DIALOGSIMSOLDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sortagentcustomers, LAYOUT_DIALOGSORTAGENTCUSTOMERS);
    // dialog_textentry maps to 51. getDataBinder computes (51 - 1) / 50 = 1 and routes it to
    // internalGetViewDataBinding1, which is where its case is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_textentry, LAYOUT_DIALOGTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_loading_master, LAYOUT_EMPTYLOADINGMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addnote, LAYOUT_FRAGMENTADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agentcustomerlist, LAYOUT_FRAGMENTAGENTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ar_map, LAYOUT_FRAGMENTARMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_autocomplete, LAYOUT_FRAGMENTAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brokerage, LAYOUT_FRAGMENTBROKERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brokeragedetails, LAYOUT_FRAGMENTBROKERAGEDETAILS);
    // Only one entry is needed even for a layout with variants. R.layout.fragment_brokeragelist
    // covers both the default and sw600dp files, and the tag alone chooses between them later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brokeragelist, LAYOUT_FRAGMENTBROKERAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brokerbio, LAYOUT_FRAGMENTBROKERBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brokerlist, LAYOUT_FRAGMENTBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calloutcontainer, LAYOUT_FRAGMENTCALLOUTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contactnew, LAYOUT_FRAGMENTCONTACTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailscontainer, LAYOUT_FRAGMENTDETAILSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_empty, LAYOUT_FRAGMENTLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_view, LAYOUT_FRAGMENTLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_view_disabled, LAYOUT_FRAGMENTLIVEVIEWDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loginregister, LAYOUT_FRAGMENTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mortgage_calculator, LAYOUT_FRAGMENTMORTGAGECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myplaces, LAYOUT_FRAGMENTMYPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_openhouses, LAYOUT_FRAGMENTOPENHOUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property, LAYOUT_FRAGMENTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_propertydetails, LAYOUT_FRAGMENTPROPERTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_propertydetailspoi, LAYOUT_FRAGMENTPROPERTYDETAILSPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_propertylocation, LAYOUT_FRAGMENTPROPERTYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roomsinformation, LAYOUT_FRAGMENTROOMSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_fs, LAYOUT_GALLERYFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_fs_help, LAYOUT_GALLERYFSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infowindow_broker, LAYOUT_INFOWINDOWBROKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_error_view, LAYOUT_LOADINGERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_filterorderbybar, LAYOUT_MAPFILTERORDERBYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_footer_buttons, LAYOUT_MAPFOOTERBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_frame, LAYOUT_PINFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_autocompletesection, LAYOUT_ROWAUTOCOMPLETESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_customeragent, LAYOUT_ROWCUSTOMERAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drive_time, LAYOUT_ROWDRIVETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_editablesearch, LAYOUT_ROWEDITABLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listingcategory, LAYOUT_ROWLISTINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_myplace, LAYOUT_ROWMYPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notifications_checkbox, LAYOUT_ROWNOTIFICATIONSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notifications_header, LAYOUT_ROWNOTIFICATIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notifications_radio, LAYOUT_ROWNOTIFICATIONSRADIO);
    // row_notifications_switch maps to 101, and (101 - 1) / 50 = 2 sends it to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notifications_switch, LAYOUT_ROWNOTIFICATIONSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_office, LAYOUT_ROWOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_openhouse, LAYOUT_ROWOPENHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_openhouse_date, LAYOUT_ROWOPENHOUSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_phonegrid, LAYOUT_ROWPHONEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_poi_candidate, LAYOUT_ROWPOICANDIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_propertydetails, LAYOUT_ROWPROPERTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_radiocheck, LAYOUT_ROWRADIOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rating_widget, LAYOUT_ROWRATINGWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recentsearch, LAYOUT_ROWRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_refinedbroker, LAYOUT_ROWREFINEDBROKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_room_details, LAYOUT_ROWROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_school_details, LAYOUT_ROWSCHOOLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_seasonal_temp, LAYOUT_ROWSEASONALTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_listingtext, LAYOUT_SIMILARLISTINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_favorite, LAYOUT_TABFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_saved_search, LAYOUT_TABSAVEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_autocomplete, LAYOUT_TOOLBARAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_custom, LAYOUT_TOOLBARCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_standard, LAYOUT_TOOLBARSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_agentbioheader, LAYOUT_VAGENTBIOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_agentbioheadertext, LAYOUT_VAGENTBIOHEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_bannertext, LAYOUT_VBANNERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_days_of_sunshine, LAYOUT_VDAYSOFSUNSHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_dialogagentcustomerrow, LAYOUT_VDIALOGAGENTCUSTOMERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_layer_item, LAYOUT_VLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_mortgage_row, LAYOUT_VMORTGAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_propertydetailscategories, LAYOUT_VPROPERTYDETAILSCATEGORIES);
    // The 130th and last entry. A new layout needs four things to stay in step. It needs a put
    // here, or getDataBinder returns null. It needs a LAYOUT_ constant and a case in the method
    // for its block, or the block method returns null. It needs its tag strings in
    // InnerLayoutIdLookup, or getLayoutId returns 0 for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_proximity_circle, LAYOUT_VPROXIMITYCIRCLE);
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. The resource id selects the layout, the internal id selects which
   * of the three block methods holds the case, and the root view's tag selects the variant class
   * inside that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key it does not hold, for example a layout that has no
    // entry in the static block. The test below treats 0 as "not handled here".
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 130 pass this test. The tag is read only for layouts this mapper knows, so
    // views from unknown layouts need no tag at all.
    if(internalId > 0) {
      // The tag read here is the string the block methods compare against, such as
      // "layout/activity_main_0" or "layout-sw600dp/activity_main_0".
      final Object tag = view.getTag();
      // A missing tag is reported here, before dispatch, as a plain RuntimeException. A tag that
      // is present but does not match shows up later as an IllegalArgumentException from the block
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of fifty: 1 to 50 give 0, 51 to 100 give 1,
      // and 101 to 130 give 2. For example, id 8 gives 7 / 50 = 0, id 67 gives 66 / 50 = 1, and id
      // 130 gives 129 / 50 = 2. Subtracting 1 first keeps 50 and 100 in the lower block. Without
      // it, 50 / 50 would send id 50 to the second method, which has no case for it.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Unknown layout ids end here. The switch above has no default, so an id in a block number
    // other than 0, 1 or 2 would also end here with null.
    return null;
  }

  /**
   * The overload for layouts with several root views. It never builds a binding. It returns null
   * for a null or empty array, throws when a known layout's first view has no tag, and returns
   * null in every other case, so this mapper binds none of its layouts from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first, so views[0] below is read only when the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // we need to rely on one of the views tags
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // The same missing-tag rule as the single-view overload, but applied to the first view only;
      // the later views in the array are not inspected.
      throw new RuntimeException("view must have a tag");
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id, returning 0 for a null
   * or unknown tag. Several tags can map to one id: "layout/activity_main_0" and
   * "layout-sw600dp/activity_main_0" both give R.layout.activity_main, so the variant is lost in
   * this direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched. HashMap would accept a null key and find
    // nothing, giving 0 either way, but returning early also avoids initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The 147-entry
    // map is therefore built on the first non-null call, not when this class loads.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly. For example, "layout/unknown_0" gives 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number into its name through InnerBrLookup. For example, 0 gives
   * "_all" and 103 gives "viewModel". Numbers outside 0 to 140 give null, because SparseArray.get
   * returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int id) {
    // As with getLayoutId, the first call initializes the nested holder class, so the 141 names
    // are built only when a name is first asked for.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Returns two further mappers for the caller to use alongside this one. A new list holding new
   * mapper instances is built on every call. The order is fixed: the mapper from the enthelper
   * package first, then the base adapters mapper of the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new booj.com.enthelper.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. Because it is a nested static class, its static block runs
   * only when sKeys is first read, which in the code shown happens only in convertBrIdToString.
   * Java class initialization finishes before any thread can read sKeys, so callers see the
   * complete table.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 142 is one more than the 141 entries, ids 0 to 140, put below.
     * SparseArray grows by itself if more are added, so this figure only sizes the first
     * allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(142);

    static {
      // Id 0 is "_all" and is stored like any other name. The remaining ids run consecutively from
      // 1 to 140, with one name each.
      sKeys.put(0, "_all");
      sKeys.put(1, "duration");
      sKeys.put(2, "address");
      sKeys.put(3, "days");
      sKeys.put(4, "startTime");
      sKeys.put(5, "details");
      sKeys.put(6, "emailTag");
      sKeys.put(7, "canRetry");
      sKeys.put(8, "hasAreaStats");
      // Names are stored exactly as spelled and are case sensitive. "line1text" here and "line1"
      // at 90 are different entries, as are "checkBoxText" at 110 and "checkboxText" at 129.
      sKeys.put(9, "line1text");
      sKeys.put(10, "fragManager");
      sKeys.put(11, "hasDisclaimer");
      sKeys.put(12, "hideFooter");
      // "propertyConfig" at 13 and "propConfig" at 26 are two distinct names with two distinct
      // ids; looking up one never returns the other.
      sKeys.put(13, "propertyConfig");
      sKeys.put(14, "pushState");
      sKeys.put(15, "selectedOfficeId");
      sKeys.put(16, "pushOnClick");
      sKeys.put(17, "infoUrl");
      sKeys.put(18, "revealXButton");
      sKeys.put(19, "price");
      sKeys.put(20, "titleText");
      sKeys.put(21, "checkState");
      sKeys.put(22, "forShowing");
      sKeys.put(23, "doTabTitleCompound");
      sKeys.put(24, "cellKey");
      sKeys.put(25, "elevate");
      sKeys.put(26, "propConfig");
      sKeys.put(27, "val");
      sKeys.put(28, "displayText");
      sKeys.put(29, "brokerage");
      sKeys.put(30, "isAlone");
      sKeys.put(31, "addressOnly");
      sKeys.put(32, "animUtil");
      sKeys.put(33, "rowName");
      sKeys.put(34, "isStart");
      sKeys.put(35, "doNotPadTop");
      sKeys.put(36, "isLoading");
      sKeys.put(37, "hideStatus");
      sKeys.put(38, "selections");
      sKeys.put(39, "forDriveTime");
      sKeys.put(40, "listingImage");
      sKeys.put(41, "isHeader");
      sKeys.put(42, "positiveButton");
      sKeys.put(43, "activity");
      sKeys.put(44, "selectedId");
      sKeys.put(45, "subtext2");
      sKeys.put(46, "emailVisibility");
      sKeys.put(47, "matrix");
      sKeys.put(48, "isAuthenticating");
      sKeys.put(49, "searchObject");
      // Each id is put once. SparseArray.put replaces the value for a key it already holds, so
      // putting the same id twice would keep only the later name.
      sKeys.put(50, "emailOnClick");
      sKeys.put(51, "cancelText");
      sKeys.put(52, "isSelected");
      sKeys.put(53, "place");
      sKeys.put(54, "okText");
      sKeys.put(55, "prefphone");
      sKeys.put(56, "key");
      sKeys.put(57, "viewContract");
      sKeys.put(58, "categoryTitle");
      sKeys.put(59, "broker");
      sKeys.put(60, "hintText");
      sKeys.put(61, "viewState");
      sKeys.put(62, "isLastRow");
      sKeys.put(63, "photoPosition");
      sKeys.put(64, "isTogglingFavorite");
      sKeys.put(65, "isSubmitting");
      sKeys.put(66, "doPadding");
      sKeys.put(67, "testimonial");
      sKeys.put(68, "pagePosition");
      sKeys.put(69, "onClick");
      sKeys.put(70, "headerText");
      sKeys.put(71, "prefemail");
      sKeys.put(72, "isSettingPreferred");
      sKeys.put(73, "dosObject");
      sKeys.put(74, "office");
      sKeys.put(75, "hasMortgageCalculator");
      sKeys.put(76, "cellValue");
      sKeys.put(77, "actionButtonText");
      sKeys.put(78, "emptyStateObjects");
      sKeys.put(79, "detCallback");
      sKeys.put(80, "rowType");
      sKeys.put(81, "footerButtonText");
      sKeys.put(82, "bodyText");
      sKeys.put(83, "line2text");
      sKeys.put(84, "negativeButton");
      sKeys.put(85, "tag");
      sKeys.put(86, "boundObject");
      sKeys.put(87, "openHouseDate");
      sKeys.put(88, "line2");
      sKeys.put(89, "autoDisplayText");
      sKeys.put(90, "line1");
      sKeys.put(91, "mortgageInfo");
      sKeys.put(92, "visibility");
      sKeys.put(93, "loadingText");
      sKeys.put(94, "test");
      sKeys.put(95, "emailState");
      sKeys.put(96, "filterText");
      sKeys.put(97, "viewMode");
      sKeys.put(98, "editDeleteMode");
      sKeys.put(99, "toLogin");
      sKeys.put(100, "loadingOrError");
      sKeys.put(101, "displayImage");
      sKeys.put(102, "background");
      // 103, "viewModel", is an example of how convertBrIdToString resolves a number: it reads the
      // name stored here and returns it unchanged.
      sKeys.put(103, "viewModel");
      sKeys.put(104, "isLoggedIn");
      sKeys.put(105, "addressLine1Color");
      sKeys.put(106, "position");
      sKeys.put(107, "polygonDrawState");
      sKeys.put(108, "isFavorite");
      sKeys.put(109, "autoDisplayViewMore");
      sKeys.put(110, "checkBoxText");
      sKeys.put(111, "subtext");
      sKeys.put(112, "color");
      sKeys.put(113, "pushTag");
      sKeys.put(114, "isCreatingNewPlace");
      sKeys.put(115, "description");
      sKeys.put(116, "title");
      sKeys.put(117, "emptyPropertyList");
      sKeys.put(118, "hideTopDetailsText");
      sKeys.put(119, "hideBanner");
      sKeys.put(120, "total");
      sKeys.put(121, "letterHint");
      sKeys.put(122, "headerIcons");
      sKeys.put(123, "clientListing");
      sKeys.put(124, "addressLine2Color");
      sKeys.put(125, "pushVisibility");
      sKeys.put(126, "mapHelper");
      sKeys.put(127, "social");
      sKeys.put(128, "autoDisplayIsExpanded");
      sKeys.put(129, "checkboxText");
      sKeys.put(130, "hideButtons");
      sKeys.put(131, "locationLockState");
      sKeys.put(132, "padEnd");
      sKeys.put(133, "stringTimes");
      sKeys.put(134, "errorText");
      sKeys.put(135, "searchingState");
      sKeys.put(136, "callback");
      sKeys.put(137, "colorConfig2");
      sKeys.put(138, "account");
      sKeys.put(139, "randomObject");
      // The last entry, 140. convertBrIdToString(141) returns null, because nothing is stored for
      // that key.
      sKeys.put(140, "switchState");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId; like InnerBrLookup, it is built on
   * first use. It holds 147 keys: one tag for each of the 130 layouts, plus 17 extra sw600dp or
   * land tags for the layouts that have two variants.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 147 up to a 256-slot table, whose resize threshold at the
     * default load factor of 0.75 is 192. The 147 puts below therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Each key is exactly the string the block methods compare against, so the two tables must
      // agree. A tag listed here but missing from its case would map to a valid resource id in
      // getLayoutId, yet getDataBinder would reject it.
      sKeys.put("layout/a_111_loading_0", R.layout.a_111_loading);
      sKeys.put("layout/activity_agentdashboard_0", R.layout.activity_agentdashboard);
      // Two keys share one value here: both activity_autocomplete tags map back to
      // R.layout.activity_autocomplete. getLayoutId cannot tell the variants apart; within this
      // class only getDataBinder uses the difference.
      sKeys.put("layout-sw600dp/activity_autocomplete_0", R.layout.activity_autocomplete);
      sKeys.put("layout/activity_autocomplete_0", R.layout.activity_autocomplete);
      sKeys.put("layout/activity_brand_0", R.layout.activity_brand);
      // The land key also maps to R.layout.activity_brand, so the landscape and default tags both
      // give the same resource id.
      sKeys.put("layout-land/activity_brand_0", R.layout.activity_brand);
      sKeys.put("layout/activity_brokerage_0", R.layout.activity_brokerage);
      sKeys.put("layout-sw600dp/activity_brokerage_0", R.layout.activity_brokerage);
      sKeys.put("layout-sw600dp/activity_brokerbio_0", R.layout.activity_brokerbio);
      sKeys.put("layout/activity_brokerbio_0", R.layout.activity_brokerbio);
      sKeys.put("layout/activity_favoritelistings_0", R.layout.activity_favoritelistings);
      sKeys.put("layout-sw600dp/activity_favoritelistings_0", R.layout.activity_favoritelistings);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-sw600dp/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maplist_0", R.layout.activity_maplist);
      sKeys.put("layout-sw600dp/activity_maplist_0", R.layout.activity_maplist);
      sKeys.put("layout/activity_myplaces_0", R.layout.activity_myplaces);
      sKeys.put("layout-sw600dp/activity_myplaces_0", R.layout.activity_myplaces);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_savedsearch_alerts_0", R.layout.activity_savedsearch_alerts);
      sKeys.put("layout/activity_savedsearches_0", R.layout.activity_savedsearches);
      sKeys.put("layout-sw600dp/activity_savedsearches_0", R.layout.activity_savedsearches);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/callout_keyval_0", R.layout.callout_keyval);
      sKeys.put("layout/card_brokertestimonial_0", R.layout.card_brokertestimonial);
      sKeys.put("layout-sw600dp/card_clientdetails_0", R.layout.card_clientdetails);
      sKeys.put("layout/card_clientdetails_0", R.layout.card_clientdetails);
      sKeys.put("layout/card_clientlisting_0", R.layout.card_clientlisting);
      sKeys.put("layout/card_similar_sold_0", R.layout.card_similar_sold);
      sKeys.put("layout/det_agentonly_0", R.layout.det_agentonly);
      sKeys.put("layout/det_contentview_0", R.layout.det_contentview);
      sKeys.put("layout/det_drivetime_0", R.layout.det_drivetime);
      sKeys.put("layout/det_listingagent_0", R.layout.det_listingagent);
      sKeys.put("layout/det_listingtext_0", R.layout.det_listingtext);
      sKeys.put("layout/det_loadingview_0", R.layout.det_loadingview);
      sKeys.put("layout/det_mortgage_calculator_0", R.layout.det_mortgage_calculator);
      sKeys.put("layout/det_mortgage_calculator_bar_0", R.layout.det_mortgage_calculator_bar);
      sKeys.put("layout/det_mortgage_calculator_header_0", R.layout.det_mortgage_calculator_header);
      sKeys.put("layout/det_mortgage_calculator_stats_0", R.layout.det_mortgage_calculator_stats);
      sKeys.put("layout/det_openhouses_0", R.layout.det_openhouses);
      sKeys.put("layout/det_propertydescription_0", R.layout.det_propertydescription);
      sKeys.put("layout/det_propertydetails_0", R.layout.det_propertydetails);
      sKeys.put("layout/det_propertylocation_0", R.layout.det_propertylocation);
      sKeys.put("layout/det_propertynotes_0", R.layout.det_propertynotes);
      sKeys.put("layout/det_proximitycategory_0", R.layout.det_proximitycategory);
      sKeys.put("layout/det_ratings_0", R.layout.det_ratings);
      sKeys.put("layout/det_roomscategory_0", R.layout.det_roomscategory);
      sKeys.put("layout/det_schooldistrict_0", R.layout.det_schooldistrict);
      sKeys.put("layout/det_similarsoldlistings_0", R.layout.det_similarsoldlistings);
      sKeys.put("layout/det_virtualtour_0", R.layout.det_virtualtour);
      sKeys.put("layout/det_weathercategory_0", R.layout.det_weathercategory);
      sKeys.put("layout/dialog_bottomprompt_0", R.layout.dialog_bottomprompt);
      sKeys.put("layout/dialog_disabled_alpha_0", R.layout.dialog_disabled_alpha);
      sKeys.put("layout/dialog_editplace_0", R.layout.dialog_editplace);
      sKeys.put("layout/dialog_layers_0", R.layout.dialog_layers);
      sKeys.put("layout/dialog_notification_frequency_0", R.layout.dialog_notification_frequency);
      sKeys.put("layout/dialog_pickcategory_0", R.layout.dialog_pickcategory);
      sKeys.put("layout/dialog_simsold_info_0", R.layout.dialog_simsold_info);
      sKeys.put("layout/dialog_sortagentcustomers_0", R.layout.dialog_sortagentcustomers);
      sKeys.put("layout/dialog_textentry_0", R.layout.dialog_textentry);
      sKeys.put("layout/empty_loading_master_0", R.layout.empty_loading_master);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_addnote_0", R.layout.fragment_addnote);
      sKeys.put("layout/fragment_agentcustomerlist_0", R.layout.fragment_agentcustomerlist);
      sKeys.put("layout/fragment_ar_map_0", R.layout.fragment_ar_map);
      sKeys.put("layout/fragment_autocomplete_0", R.layout.fragment_autocomplete);
      sKeys.put("layout/fragment_brokerage_0", R.layout.fragment_brokerage);
      sKeys.put("layout/fragment_brokeragedetails_0", R.layout.fragment_brokeragedetails);
      sKeys.put("layout-sw600dp/fragment_brokeragelist_0", R.layout.fragment_brokeragelist);
      sKeys.put("layout/fragment_brokeragelist_0", R.layout.fragment_brokeragelist);
      sKeys.put("layout/fragment_brokerbio_0", R.layout.fragment_brokerbio);
      sKeys.put("layout/fragment_brokerlist_0", R.layout.fragment_brokerlist);
      sKeys.put("layout/fragment_calloutcontainer_0", R.layout.fragment_calloutcontainer);
      sKeys.put("layout/fragment_contactnew_0", R.layout.fragment_contactnew);
      sKeys.put("layout/fragment_detailscontainer_0", R.layout.fragment_detailscontainer);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      // "layout/fragment_list_0" and "layout/fragment_list_empty_0" are different keys for
      // different layouts. The HashMap matches whole strings, so one never answers for the other.
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      // The sw600dp fragment_list tag maps to the same resource id as the default one above it.
      sKeys.put("layout-sw600dp/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_list_empty_0", R.layout.fragment_list_empty);
      sKeys.put("layout/fragment_live_view_0", R.layout.fragment_live_view);
      sKeys.put("layout/fragment_live_view_disabled_0", R.layout.fragment_live_view_disabled);
      sKeys.put("layout/fragment_loginregister_0", R.layout.fragment_loginregister);
      sKeys.put("layout/fragment_mortgage_calculator_0", R.layout.fragment_mortgage_calculator);
      sKeys.put("layout/fragment_myplaces_0", R.layout.fragment_myplaces);
      sKeys.put("layout/fragment_openhouses_0", R.layout.fragment_openhouses);
      sKeys.put("layout/fragment_property_0", R.layout.fragment_property);
      sKeys.put("layout/fragment_propertydetails_0", R.layout.fragment_propertydetails);
      sKeys.put("layout/fragment_propertydetailspoi_0", R.layout.fragment_propertydetailspoi);
      sKeys.put("layout/fragment_propertylocation_0", R.layout.fragment_propertylocation);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_roomsinformation_0", R.layout.fragment_roomsinformation);
      sKeys.put("layout/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/gallery_fs_0", R.layout.gallery_fs);
      // The gallery_fs_help pair follows the same pattern, while gallery_fs just above has only
      // its default tag.
      sKeys.put("layout-sw600dp/gallery_fs_help_0", R.layout.gallery_fs_help);
      sKeys.put("layout/gallery_fs_help_0", R.layout.gallery_fs_help);
      sKeys.put("layout/infowindow_broker_0", R.layout.infowindow_broker);
      sKeys.put("layout/loading_error_view_0", R.layout.loading_error_view);
      sKeys.put("layout/map_filterorderbybar_0", R.layout.map_filterorderbybar);
      sKeys.put("layout/map_footer_buttons_0", R.layout.map_footer_buttons);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/pin_frame_0", R.layout.pin_frame);
      sKeys.put("layout/row_autocompletesection_0", R.layout.row_autocompletesection);
      sKeys.put("layout/row_customeragent_0", R.layout.row_customeragent);
      sKeys.put("layout/row_drive_time_0", R.layout.row_drive_time);
      sKeys.put("layout/row_editablesearch_0", R.layout.row_editablesearch);
      sKeys.put("layout/row_listingcategory_0", R.layout.row_listingcategory);
      sKeys.put("layout/row_myplace_0", R.layout.row_myplace);
      sKeys.put("layout/row_notification_0", R.layout.row_notification);
      sKeys.put("layout/row_notifications_checkbox_0", R.layout.row_notifications_checkbox);
      sKeys.put("layout/row_notifications_header_0", R.layout.row_notifications_header);
      sKeys.put("layout/row_notifications_radio_0", R.layout.row_notifications_radio);
      sKeys.put("layout/row_notifications_switch_0", R.layout.row_notifications_switch);
      sKeys.put("layout/row_office_0", R.layout.row_office);
      sKeys.put("layout/row_openhouse_0", R.layout.row_openhouse);
      sKeys.put("layout/row_openhouse_date_0", R.layout.row_openhouse_date);
      sKeys.put("layout/row_phonegrid_0", R.layout.row_phonegrid);
      sKeys.put("layout-sw600dp/row_phonegrid_0", R.layout.row_phonegrid);
      sKeys.put("layout/row_poi_candidate_0", R.layout.row_poi_candidate);
      sKeys.put("layout/row_propertydetails_0", R.layout.row_propertydetails);
      sKeys.put("layout/row_radiocheck_0", R.layout.row_radiocheck);
      sKeys.put("layout/row_rating_widget_0", R.layout.row_rating_widget);
      sKeys.put("layout/row_recentsearch_0", R.layout.row_recentsearch);
      sKeys.put("layout/row_refinedbroker_0", R.layout.row_refinedbroker);
      sKeys.put("layout/row_room_details_0", R.layout.row_room_details);
      sKeys.put("layout/row_school_details_0", R.layout.row_school_details);
      sKeys.put("layout/row_seasonal_temp_0", R.layout.row_seasonal_temp);
      sKeys.put("layout/similar_listingtext_0", R.layout.similar_listingtext);
      sKeys.put("layout/tab_favorite_0", R.layout.tab_favorite);
      sKeys.put("layout/tab_saved_search_0", R.layout.tab_saved_search);
      sKeys.put("layout/toolbar_autocomplete_0", R.layout.toolbar_autocomplete);
      sKeys.put("layout/toolbar_custom_0", R.layout.toolbar_custom);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
      // toolbar_main is the only toolbar whose sw600dp tag is listed, which matches the single
      // toolbar case in internalGetViewDataBinding2 that has two classes.
      sKeys.put("layout-sw600dp/toolbar_main_0", R.layout.toolbar_main);
      sKeys.put("layout/toolbar_standard_0", R.layout.toolbar_standard);
      sKeys.put("layout-sw600dp/v_agentbioheader_0", R.layout.v_agentbioheader);
      sKeys.put("layout/v_agentbioheader_0", R.layout.v_agentbioheader);
      sKeys.put("layout-sw600dp/v_agentbioheadertext_0", R.layout.v_agentbioheadertext);
      sKeys.put("layout/v_agentbioheadertext_0", R.layout.v_agentbioheadertext);
      sKeys.put("layout/v_bannertext_0", R.layout.v_bannertext);
      sKeys.put("layout/v_days_of_sunshine_0", R.layout.v_days_of_sunshine);
      sKeys.put("layout/v_dialogagentcustomerrow_0", R.layout.v_dialogagentcustomerrow);
      sKeys.put("layout/v_layer_item_0", R.layout.v_layer_item);
      sKeys.put("layout/v_mortgage_row_0", R.layout.v_mortgage_row);
      sKeys.put("layout/v_propertydetailscategories_0", R.layout.v_propertydetailscategories);
      // The last of the 147 keys. getLayoutId("layout/v_proximity_circle_0") returns
      // R.layout.v_proximity_circle, and getDataBinder maps that resource id to internal id 130.
      sKeys.put("layout/v_proximity_circle_0", R.layout.v_proximity_circle);
    }
  }
}
