package renredex.com.booj.config;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.VectorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.SearchView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import cfg.BoojGlobal;
import cfg.EntHelper;
import cfg.Utilities;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Utility
{
    private static final String TAG = "Booj_Utility";
    @SuppressWarnings("deprecation")
    public static void tintSpecificDrawable(int color, Drawable drawable)
    {
        if (drawable != null)
        {
            // mutate() gives this drawable its own state. Without it the colour filter would also
            // change every other drawable loaded from the same resource. A null drawable is
            // ignored.
            drawable.mutate();
            //      The following tint method is deprecated by works
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     *
     * @param manager
     * @param animationType -1 = no anim, 0 = horizontal slide, 1 = flip, 2 = vertical slide, other = fade
     * @return
     */
    public static FragmentTransaction animateFragment(FragmentManager manager, int animationType)
    {
        int anim_in = R.anim.slide_in_right, anim_out = R.anim.slide_out_right;
        if (animationType == -1)
        {
            // -1 returns a plain transaction with no custom animations at all.
            return manager.beginTransaction();
        } else if (animationType == 0)
        {
            anim_in = R.anim.slide_in_right;
            anim_out = R.anim.slide_out_right;
        } else if (animationType == 1)
        {
            anim_in = R.anim.book_flip_in;
            anim_out = R.anim.book_flip_out;
        } else if (animationType == 2)
        {
            anim_in = R.anim.slide_up;
            anim_out = R.anim.slide_down;
        } else {
            anim_in = android.R.anim.fade_in;
            anim_out = android.R.anim.fade_out;
        }

        // The same pair is passed for enter, exit, pop-enter and pop-exit, so back navigation
        // replays the same animations. Values other than -1, 0, 1 and 2 fall back to the platform
        // fade.
        return manager.beginTransaction()
                .setCustomAnimations(anim_in, anim_out, anim_in, anim_out);
    }

    /**
     * This routine returns a drawable whose color value has been set using the app's currently
     * assigned toolbar content color.  The original drawable pointed to by resId is not changed.
     * @param context               The drawable's context.
     * @param resId                 The resource identification of the drawable
     * @return                      A drawable that is identical to the drawable specified by resId,
     *                              but whose color has been changed to match the app's toolbar content color.
     */
    @SuppressWarnings("deprecation")
    public static Drawable tintAndReturnDrawable(Context context, int resId)
    {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null)
        {
            // Mutated before tinting so the shared resource state stays untouched, as the javadoc
            // promises. This may still return null when no drawable is found.
            drawable.mutate();
            drawable.setColorFilter(ColorConfigurator2.getToolbarContents(), PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    /**
     * Tints all the menu items of a provided menu.
     * Menu_tint = A menu tinting utility.<br>
     *
     * @param menu
     */
    @SuppressWarnings({ "JavadocReference", "deprecation" })
    public static void tintMenuItems(Context context, Menu menu)
    {
        if (menu != null)
        {
            Drawable drawable;
            if (menu.size() > 0)
            {
                // One failing item ends the loop, so the items after it stay untinted. Items
                // without an icon pass null, which tintSpecificDrawable ignores.
                try {
                    MenuItem item;
                    for(int n=0; n<menu.size(); n++)
                    {
                        item = menu.getItem(n);
                        drawable = item.getIcon();
                        Utility.tintSpecificDrawable(ColorConfigurator2.getToolbarContents(), drawable);
                    }
                } catch (Exception e) {
                    LogUtils.debug(TAG, "Error tinting menu item:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Applies the configured menu icon and menu text colors to a NavigationView.
     */
    public static void colorizeNavView(NavigationView navigationView)
    {
        // ColorStateList uses the first state set that matches. An enabled item therefore always
        // matches row 0, even when it is pressed. This order matters only if the colours per row
        // are ever made to differ.
        int[][] state = new int[][]{
                new int[]{android.R.attr.state_enabled}, //enabled
                new int[]{-android.R.attr.state_enabled}, //disabled
                new int[]{-android.R.attr.state_checked}, //unchecked
                new int[]{android.R.attr.state_pressed}  //pressed
        };

        int[] icons = new int[]{
                ColorConfigurator2.getMenuIcon(), //color when enabled
                ColorConfigurator2.getMenuIcon(), //color when disabled
                ColorConfigurator2.getMenuIcon(), //color when unchecked
                ColorConfigurator2.getMenuIcon() //color when pressed
        };
        int[] textColors = new int[]{
                ColorConfigurator2.getMenuText(), //color when enabled
                ColorConfigurator2.getMenuText(), //color when disabled
                ColorConfigurator2.getMenuText(), //color when unchecked
                ColorConfigurator2.getMenuText() //color when pressed
        };
        ColorStateList iconList = new ColorStateList(state, icons);
        ColorStateList textList = new ColorStateList(state, textColors);
        navigationView.setItemTextColor(textList);
        navigationView.setItemIconTintList(iconList);
    }

    /**
     * @param cb    CheckBox
     */
    public static void setCheckboxColorStateList(CheckBox cb)
    {
        // Below API 21 the checkbox is left untinted.
        if (Build.VERSION.SDK_INT >= 21) {
            cb.setButtonTintList(Utility.getCheckboxColorStateList());
        }
    }
    public static ColorStateList getCheckboxColorStateList()
    {
        // Unchecked and checked together cover every state, so a colour is always found.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked }, // unchecked
                new int[] {  android.R.attr.state_checked }  // checked
        };
        int[] colors = new int[] {
                ColorConfigurator2.grey_search_icon,
                ColorConfigurator2.getPrimary()
        };
        return new ColorStateList(states, colors);
    }

    /**
     * This call will create a colored marker for the POI (points of interest) based on
     * the category type.
     *
     * @param ctx           reference to the Context
     * @param category      category of the POI
     * @param color         The color to base the markers background.
     * @return              a reference to the BitmapDescriptor
     */
    public static BitmapDescriptor getPoiMarker(Context ctx, int category, int color)
    {
        int markerSize = ctx.getResources().getDimensionPixelSize(R.dimen.poi_marker_size);
        int iconSize, iconInset;
        iconInset = ctx.getResources().getDimensionPixelSize(R.dimen.poi_icon_inset);
        // The icon fills the marker less the inset. For example, a 48px marker with a 16px inset
        // gives a 32px icon.
        iconSize = markerSize - iconInset;

        GradientDrawable ovalDrawable = new GradientDrawable();
        ovalDrawable.setShape(GradientDrawable.OVAL);
        ovalDrawable.setColor(color);
        ovalDrawable.setStroke(ctx.getResources().getDimensionPixelSize(R.dimen.poi_circle_stroke_width),
                ColorConfigurator2.white);

        Drawable[] drawableArray;
        Drawable categoryDrawable;
        // -1 means the category has no icon, so the marker is only the stroked circle. The layer
        // index 1 calls below run only when a second layer exists.
        int markerDrawable = getPoiDrawableByCategory(category);
        if (markerDrawable == -1)
        {
            drawableArray = new Drawable[1];
            drawableArray[0] = ovalDrawable;
        } else {
            drawableArray = new Drawable[2];
            drawableArray[0] = ovalDrawable;
            categoryDrawable = ctx.getResources().getDrawable(markerDrawable);
            // SRC_IN keeps only the icon's own shape and paints it white over the coloured circle.
            categoryDrawable.setColorFilter(ColorConfigurator2.white, PorterDuff.Mode.SRC_IN);
            drawableArray[1] = categoryDrawable;
        }

        LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
        if (markerDrawable != -1)
        {
            if (Build.VERSION.SDK_INT >= 23)
            {
                layerDrawable.setLayerWidth(1, iconSize);
                layerDrawable.setLayerHeight(1, iconSize);
                layerDrawable.setLayerGravity(1, Gravity.CENTER);
            } else {
                // Below API 23 there is no per-layer size or gravity, so the inset is split across
                // both sides. With a 16px inset that is 8px on each side, which again leaves a
                // 32px centred icon on a 48px marker.
                iconInset = iconInset / 2;              //  Split the inset evenly between both sides
                layerDrawable.setLayerInset(1, iconInset, iconInset, iconInset, iconInset);
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(markerSize, markerSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layerDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        layerDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static SpannableString getColoredMenuItemTitle(String title)
    {
        SpannableString spanString = new SpannableString(title);
        // The span covers the whole title. An empty title gives a zero-length span.
        spanString.setSpan(new ForegroundColorSpan(ColorConfigurator2.getToolbarContents()),
                0,
                spanString.length(),
                0);
        return spanString;
    }
    public static SpannableString getColoredNavDrawerItemTitle(String title)
    {
        SpannableString spanString = new SpannableString(title);
        spanString.setSpan(new ForegroundColorSpan(ColorConfigurator2.getMenuText()),
                0, spanString.length(), 0);
        return spanString;
    }

    /**
     * Returns a icon for the current marker that has been colorized.
     * @param context           Context
     * @param icon_id           Icon resource id
     * @param color             Color to use
     * @return                  A map marker, tinted accordingly
     */
    public static BitmapDescriptor getIcon(Context context, int icon_id, int color)
    {
        Bitmap marker = createColorizedBitmapFromDrawable(context, icon_id, color);
        return BitmapDescriptorFactory.fromBitmap(marker);
    }

    /**
     * Returns a marker for the currently selected point of interest.
     * @param context           Context
     * @param color             Color to use
     * @return                  A map marker, tinted accordingly
     */
    public static BitmapDescriptor getPinIcon(Context context, int color)
    {
        return getIcon(context, R.drawable.ic_place, color);
    }

    public static Bitmap createColorizedBitmapFromDrawable(Context context, int drawable, int color)
    {
        Bitmap bitmap_orig = BitmapFactory.decodeResource(context.getResources(), drawable);
        Bitmap result = Bitmap.createBitmap(bitmap_orig.getWidth() - 1, bitmap_orig.getHeight() - 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new LightingColorFilter(color, 0));
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap_orig, 0, 0, paint);
        return result;
    }

    @SuppressWarnings("ConstantConditions")
    private static int getPoiDrawableByCategory(int category)
    {
        int resId;
        if (category == 3)
        {
            resId = R.drawable.ic_directions_bus;
        } else if (category == 4)
        {
            resId = R.drawable.ic_family;
        } else if (category == 1)
        {
            resId = R.drawable.ic_restaurant;
        } else if (category == 2)
        {
            resId = R.drawable.ic_lifestyle;
        } else if (category == 6)
        {
            resId = R.drawable.ic_religion;
        } else if (category == 5)
        {
            resId = R.drawable.ic_pets;
        } else if (category == 69)
        {
            resId = R.drawable.ic_school;
        } else {
            // -1 is the no-icon sentinel that getPoiMarker checks. Any category not listed above
            // maps to it.
            resId = -1;
        }
        return resId;
    }

    /**
     * Colorizes the close button, hint icon, text and background of a SearchView.
     *
     * @param searchView	    The search view.
     */
    public static void configureSearchView(SearchView searchView)
    {
        Field field;
        // The private support SearchView fields are reached by name through reflection. If one
        // name is missing, NoSuchFieldException skips every later step, including the background
        // colour. Only the two reflection exceptions are caught here; any other exception reaches
        // the caller.
        try {
            // mCloseButton
            field = SearchView.class.getDeclaredField("mCloseButton");
            field.setAccessible(true);
            ImageView closeBtn = (ImageView) field.get(searchView);
            closeBtn.setColorFilter(ColorConfigurator2.getMapSearchIcon());

            // Hint icon
            field = SearchView.class.getDeclaredField("mSearchHintIcon");
            field.setAccessible(true);
            // Below API 24 the private hint icon is held as a VectorDrawableCompat, and from 24 on
            // as a platform VectorDrawable. Each cast must match the running API level.
            if (Build.VERSION.SDK_INT < 24) {
                VectorDrawableCompat img = (VectorDrawableCompat) field.get(searchView);
                img.setColorFilter(ColorConfigurator2.getMapSearchIcon(), PorterDuff.Mode.SRC_IN);
            } else {
                VectorDrawable img = (VectorDrawable) field.get(searchView);
                img.setColorFilter(ColorConfigurator2.getMapSearchIcon(), PorterDuff.Mode.SRC_IN);
            }
            // mSearchSrcTextView
            field = SearchView.class.getDeclaredField("mSearchSrcTextView");
            field.setAccessible(true);
            SearchView.SearchAutoComplete searchTextView = (SearchView.SearchAutoComplete) field.get(searchView);
            searchTextView.setTextColor(ColorConfigurator2.getMapSearchText());

            searchView.setBackgroundColor(ColorConfigurator2.getMapSearchBg());
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the Google Maps application, if available, that provides navigation from the user's
     * current position to a destination based on the provided Latitude and Longitude.
     *
     * @param activity      Reference to the host activity, used when calling startActivity()
     * @param cl            Reference to the CoordinatorLayout
     * @param fab           Reference to the main FloatingActionButton
     * @param user          The journey's starting point
     * @param destination   The journey's ending point
     */
    public static void showDirections(final Activity activity, CoordinatorLayout cl, @Nullable FloatingActionButton fab, LatLng user, LatLng destination)
    {
        final String GOOGLE_MAPS = "com.google.android.apps.maps";
        if (!isPackageInstalled(activity, GOOGLE_MAPS))
        {
            // Every caller passes no layout; the screen's content view hosts the message then.
            Snackbar snackBar = Utilities.makeSnackBar(cl != null ? cl : activity.findViewById(android.R.id.content), fab,
                    "Google Maps is not installed",
                    false);
            snackBar.setAction("Fix", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GOOGLE_MAPS));
                    activity.startActivity(i);
                }
            });
            snackBar.show();
            return;
        }
        if (user == null || destination == null)
        {
            Log.e(TAG, "Invalid LatLng object. user = <" + user + ">, destination = <" + destination + ">");
            return;
        }

        // The format string takes four values in this order: user latitude, user longitude,
        // destination latitude, destination longitude.
        String url = String.format(activity.getString(R.string.url_GoogleDirections),user.latitude, user.longitude, destination.latitude, destination.longitude);
        Intent googleMaps = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        // Pins the intent to the Maps activity, so no app chooser is shown.
        googleMaps.setClassName(GOOGLE_MAPS, "com.google.android.maps.MapsActivity");
        activity.startActivity(googleMaps);
    }

    /**
     * Validates whether the application has been granted ACCESS_FINE_LOCATION and optionally requests it if needed.
     * @param requestIfDenied   A boolean value that determines whether the permission should be requested
     *                          if it has not been granted.
     * @param useSecondCode     Uses request code 2 instead of 1 when requesting the permission
     * @param activity          The activity used to check and request the permission
     * @return                  Returns true if the ACCESS_FINE_LOCATION permission has been granted, false
     *                          otherwise.  If the permission has not been granted and the requestIfDenied
     *                          is set to true and the onPermissionsResult is fired, this method will return
     *                          true the next time it is called (if the user gave their consent)
     */
    public static boolean validatePermissions(boolean requestIfDenied, boolean useSecondCode, Activity activity)
    {
        boolean valid = true;
        // Below API 23 the permission is granted at install, so this always returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                valid = false;
                if (requestIfDenied) {
                    // Codes 1 and 2 let onRequestPermissionsResult tell the two callers apart.
                    // This still returns false after a request is made, because the answer arrives
                    // later through that callback.
                    int requestCode = C.PERMISSION_LOCATIONUSE;
                    if (useSecondCode)
                    {
                        requestCode = C.PERMISSION_LOCATIONUSETOLOCK;
                    }
                    //  Permission has not been granted, request it
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            requestCode);
                }
            }
        }
        return valid;
    }

    public static Task<Location> getClientLastLocationListener(Context ctx)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Returns null instead of a Task when the permission is missing, so callers must
                // check for null first.
                return null;
            }
        }
        return LocationServices.getFusedLocationProviderClient(ctx).getLastLocation();
    }

    /**
     * This method will delete every address book contact whose phone number and display name match
     * the details of the provided broker object.  If no existing contact is found, no action is
     * taken.
     * @param activity          The calling activity's context.
     * @param nt_Broker         A lightweight broker object to reference the contact's details.
     * @return                  true if at least one contact was deleted, false otherwise
     */
    public static boolean deleteContact(Context activity, Broker nt_Broker)
    {
        String num = BoojGlobal.standardizePhoneNumber(nt_Broker.phone_number);
        String name = nt_Broker.getFullName();
        boolean result = false;
        // Looks contacts up by the standardized phone number. Only rows whose display name also
        // matches, ignoring case, are deleted, so a contact with the same number and a different
        // name is kept.
        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(num));
        Cursor cur = activity.getContentResolver().query(contactUri, null, null, null, null);

        try
        {
            // Any exception in the loop ends it early. Contacts already deleted stay deleted, and
            // result stays true.
            if (cur != null && cur.moveToFirst())
            {
                do {
                    String contactName = cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    if(contactName.equalsIgnoreCase(name))
                    {
                        //This will be used to delete the contact
                        String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY));
                        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                        activity.getContentResolver().delete(uri, null, null);
                        result = true;
                    }
                } while(cur.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.debug(TAG, "Cannot del:" + e.getMessage());
        }
        // The cursor is closed after the catch, so it is closed whether or not the loop threw.
        if (cur != null) {
            cur.close();
        }
        return result;
    }

    public static String trim(EditText txtbox)
    {
        return txtbox.getText().toString().trim();
    }

    @SuppressWarnings("WeakerAccess")
    public static Boolean hasContact(Context context, Broker nt_Broker)
    {
        // On API 23 and above this returns null, not false, when WRITE_CONTACTS is not granted. A
        // caller that unboxes the result into a boolean will then throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) !=
                    PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        ContentResolver cr = context.getContentResolver();
        // Compares DATA1 with the full name across all data rows, whatever their MIME type. Any
        // single matching row counts as an existing contact.
        Cursor c = cr.query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data._ID},
                ContactsContract.Data.DATA1 + " = ?",
                new String[] {nt_Broker.getFullName()},
                null);
        int count = 0;
        if (c != null)
        {
            while (c.moveToNext()) {
                ++count;
            }
            c.close();
        }
        return count > 0;
    }

    public static void addAsContactAutomatic(Context context, Broker nt_Broker, @Nullable Bitmap contactImg)
    {
        final String name = nt_Broker.getFullName();
        final String phone = BoojGlobal.standardizePhoneNumber(nt_Broker.phone_number);
        final String email = nt_Broker.email;
        Bitmap thumbnail = contactImg;
        if (contactImg == null)
        {
            // Falls back to the company logo when no image is given.
            thumbnail = BitmapFactory.decodeResource(context.getResources(), R.drawable.company_logo);
        }

        ArrayList<ContentProviderOperation> cpo = new ArrayList<>();

        // This raw-contact insert must stay first in the list. Every later operation uses a back
        // reference to index 0 for its RAW_CONTACT_ID, which attaches it to the raw contact
        // created in this same batch. The null account type and name make it a device-local
        // contact.
        cpo.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        );

        //  Convert thumbnail to byte array for use in contact data construction
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (thumbnail != null)
        {
            // PNG is lossless, so the quality value is ignored.
            thumbnail.compress(Bitmap.CompressFormat.PNG, 75, stream);
            cpo.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, stream.toByteArray())
                    .build());
            try {
                stream.flush();
            } catch (IOException e) {   /* no impact */
                e.printStackTrace();
            }
        }

        // Each null field is simply skipped. If all three are null, only the raw contact and the
        // photo row are written.
        if (name != null)
        {
            cpo.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                    .build());
        }

        if (phone != null)
        {
            cpo.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }

        if (email != null)
        {
            cpo.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .build());
        }

        Uri contactUri;
        // Failures are only logged. The caller gets no sign of whether the contact was created.
        try {
            ContentProviderResult[] cpr = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, cpo);
            contactUri = cpr[0].uri;
        } catch (Exception e) {
            LogUtils.debug(TAG, "Error creating contact:" + e.getMessage());
        }
    }/*end-addAsContactAutomatic*/

    /**
     * This method will examine whether the given package is installed on this device.
     * @param context       The calling activity's context.
     * @param targetPackage The package to look for, e.g. the google maps app package
     *                      "com.google.android.apps.maps"
     * @return              true if the package source exists on this device, false otherwise
     */
    public static boolean isPackageInstalled(Context context, String targetPackage)
    {
        boolean exists = false;
        PackageManager pm = context.getPackageManager();
        try {
            // NameNotFoundException means the package is absent, which gives false.
            ApplicationInfo appInfo = pm.getApplicationInfo(targetPackage, 0);
            exists = appInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return exists;
    }

    public static void enableDisableMenuItem(boolean enable, MenuItem... items)
    {
        // A null or empty argument list does nothing.
        if (items == null || items.length < 1)
        {
            return;
        } else {
            int value = 130;
            for (MenuItem menuItem : items)
            {
                //  Perform additional steps for searchview because it does NOT support icons.
                if (menuItem != null && menuItem.getItemId() == R.id.action_searchagents)
                {
                    ImageView iv = menuItem.getActionView().findViewById(R.id.search_button);
                    iv.setImageAlpha(enable ? (value = 255) : value);
                    iv.setClickable(enable);
                    iv.setEnabled(enable);
                //  We only support enabling an icon, so we must check for NULL
                } else if (menuItem != null && menuItem.getIcon() != null) {
                    menuItem.getIcon().setAlpha(enable ? (value = 255) : value);
                    menuItem.setEnabled(enable);
                }
            }
        }
    }

    /**
     * Haversine distance between two points.
     * @param user                  User location
     * @param destination           Location to calculate distance towards
     * @return                      The distance between the points
     */
    public static double calculateDistance(LatLng user, LatLng destination)
    {
        // R here is Earth's radius in miles and hides the generated R resource class inside this
        // method. The result is rounded to whole miles but returned as a double. For two points
        // one degree of latitude apart on the same meridian, c is about 0.01745 and d is about
        // 69.1, so this returns 69.
        final int R = 3959;                 //  Mileage of Earth's radius
        double lat1 = user.latitude,
                lat2 = destination.latitude,
                lat_diff = destination.latitude - user.latitude,
                long_diff = destination.longitude - user.longitude,
                lat1Rad = lat1 / 360 * 2 * Math.PI,
                lat2Rad = lat2 / 360 * 2 * Math.PI,
                latDiffRad = lat_diff / 360 * 2 * Math.PI,
                longDiffRad = long_diff / 360 * 2 * Math.PI,
                a = Math.sin(latDiffRad/2) * Math.sin(latDiffRad/2) +
                        Math.cos(lat1Rad) * Math.cos(lat2Rad) *
                                Math.sin(longDiffRad/2) * Math.sin(longDiffRad/2),
                c = 2*Math.atan2(Math.sqrt(a), Math.sqrt(1-a)),
                d = (R * c) * 10 / 10;        //  Distance (mi)
        /* Distance (km) = R*c                      & R = earth's radius (mean radius = 6,371km) */
        return Math.round(d);
    }

    public static void sendRegistrationToServer(String localToken, @Nullable String originalToken)
    {
        GeneralWebInterface gwi = Gen.getRetrofit().create(GeneralWebInterface.class);
        // originalToken may be null and is passed on as is. enqueue sends the request off the
        // calling thread.
        Call<ResponseBody> firebaseCall = gwi.sendFirebaseIdToken(EntHelper.CLIENT.restKey, localToken, originalToken);
        firebaseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Determines the SDK currently being used and assigns the tint accordingly.
     *
     * @param mReload       The radio button to tint
     * @param tintList      The tint to apply
     */
    @SuppressLint("RestrictedApi")
    public static void setRadioButtonTintList(AppCompatRadioButton mReload, ColorStateList tintList)
    {
        // From API 21 on the platform tint method is used. Below 21 the support method is used,
        // which is a restricted API, hence the suppression.
        if (Build.VERSION.SDK_INT >= 21) {      // Lollipop
            mReload.setButtonTintList(tintList);
        } else {
            mReload.setSupportButtonTintList(tintList);
        }
    }

    /**
     * Parses the contents of a string that begins and conforms to the standard json format...
     *
     * @param values                    The original string to be parsed, e.g. ["banana","pear"]
     * @return                          An arrayList that contains the pieces parsed from the
     *                                  original string
     */
    public static ArrayList<String> parseValues(String values)
    {
        String cleanBudgets = values;
        // Removes every double quote and square bracket anywhere in the string, not only at the
        // ends.
        String output = cleanBudgets.replaceAll("\"|\\[|\\]", "");
        ArrayList<String> list = new ArrayList<>();
        int startPos = 0;
        for(int n=0; n<output.length(); n++)
        {
            if (output.charAt(n) == ',' || n == (output.length()-1))
            {
                // Quotes and brackets are already stripped, so a comma or the last character ends
                // a piece. At the last index n is incremented so the substring keeps the final
                // character, and that also ends the loop. For example, ["banana","pear"] becomes
                // banana,pear, which yields "banana" and then "pear". An empty or bracket-only
                // input yields an empty list. Commas inside quoted values also split, because the
                // quotes are gone.
                list.add(output.substring(startPos, n == (output.length()-1) ? ++n : n));
                startPos = n+1;
            }
        }
        return list;
    }
}/*end-class*/
