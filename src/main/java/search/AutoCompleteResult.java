/*
 * One autocomplete suggestion, either filled by Gson from a JSON result or built by a constructor
 * as a free-form Place, a section heading, an MLS number or free-form text, each setting the flag
 * its getter exposes. Bounds come from the Place, or from parsed geometry through
 * processAddressComponents, and getLatLng prefers geometry over those bounds. Display helpers
 * strip country suffixes, bold the matched text, and build a URL-encoded query or a ZIP pair.
 * writeObject and readObject carry the bounds through Java serialization by hand.
 */
package search;

import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * A Json mapping for an autocomplete result coming from the Google Places API
 */
@SuppressWarnings({"CanBeFinal", "unused", "FieldCanBeLocal"})
public class AutoCompleteResult implements Serializable {

    @SerializedName("description")
    protected String description;

    @SerializedName("terms")
    private List<Terms> terms;

    @SerializedName("matched_substrings")
    private List<MatchedSubstrings> matched_substrings;

    @SerializedName("place_id")
    protected String place_id;

    @SerializedName("address_components")
    private List<AddressComponents> addressComponents;

    @SerializedName("geometry")
    private Geometry geometry;

    @SerializedName("name")
    protected String name;

    @SerializedName("types")
    private List<String> types;

    // Read from JSON or set by setIsRecent; no method in this class clears it.
    @SerializedName("is_recent")
    private boolean isRecent;

    // The MLS and section constructors set their own flag and the boolean constructor sets
    // free-form from its argument; a Gson-filled or Place-built result leaves all three false.
    private boolean asMLS = false;
    private boolean asSection = false;
    private boolean asFreeForm = false;

    // Set only by processAddressComponents, from a component typed postal_code.
    private String hardPlacesZip;
    private LatLngBounds latLngBounds; //Explicitly handled instead of parsing the geometry object directly

    // LatLngBounds is not Serializable, so it is written by hand after the fields listed here.
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("description", String.class),
            new ObjectStreamField("terms", List.class),
            new ObjectStreamField("matched_substrings", List.class),
            new ObjectStreamField("place_id", String.class),
            new ObjectStreamField("addressComponents", List.class),
            new ObjectStreamField("geometry", Geometry.class),
            new ObjectStreamField("name", String.class),
            new ObjectStreamField("types", List.class),
            new ObjectStreamField("isRecent", boolean.class),
            new ObjectStreamField("asMLS", boolean.class),
            new ObjectStreamField("asSection", boolean.class),
            new ObjectStreamField("asFreeForm", boolean.class),
            new ObjectStreamField("hardPlacesZip", String.class)
    };

    // After the default fields, writes a presence flag and then southwest latitude, southwest
    // longitude, northeast latitude and northeast longitude; readObject must consume that same
    // layout.
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeBoolean(latLngBounds != null);
        if (latLngBounds != null) {
            out.writeDouble(latLngBounds.southwest.latitude);
            out.writeDouble(latLngBounds.southwest.longitude);
            out.writeDouble(latLngBounds.northeast.latitude);
            out.writeDouble(latLngBounds.northeast.longitude);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Java evaluates constructor arguments left to right, so the four reads come back as
        // southwest and then northeast, in the order they were written.
        if (in.readBoolean())
            latLngBounds = new LatLngBounds(new LatLng(in.readDouble(), in.readDouble()),
                    new LatLng(in.readDouble(), in.readDouble()));
    }


    public AutoCompleteResult(Place freeformPlace) {
        // A point location becomes bounds with both corners on that point; otherwise the viewport
        // is used, and with neither the bounds stay null.
        if (freeformPlace.getLatLng() != null)
            latLngBounds = new LatLngBounds(freeformPlace.getLatLng(), freeformPlace.getLatLng());
        else if (freeformPlace.getViewport() != null)
            latLngBounds = freeformPlace.getViewport();

        // description is not set here, so getDescription and toString return null for this kind of
        // result.
        name = freeformPlace.getName().toString();

    }

    //Section constructor
    public AutoCompleteResult(String description) {
        setDescription(description);
        asSection = true;
    }

    public AutoCompleteResult(String description, String mlsNumber) {
        //Mls constructor
        setDescription(description);
        // The MLS number is kept in place_id, so getPlaceId returns it, and getRightText shows the
        // "MLS#" label for it.
        this.place_id = mlsNumber;
        asMLS = true;
    }

    //Freeform constructor
    public AutoCompleteResult(String description, boolean isFreeform) {
        setDescription(description);
        // Passing false gives a plain text result with no flag set.
        asFreeForm = isFreeform;
    }

    @Override
    public String toString() {
        return getDescription();
    }

    public void setIsRecent() {
        isRecent = true;
    }

    public boolean getIsRecent() {
        return isRecent;
    }

    public boolean getIsSection() { return asSection; }

    public boolean getIsMLS() {
        return asMLS;
    }

    public boolean getIsFreeForm() {
        return asFreeForm;
    }

    public String getRightText() {
        return asMLS ? "MLS#" : null;
    }

    public String getName() {
        // A null or empty name shows as "No name".
        return TextUtils.isEmpty(name) ? "No name" : name;
    }


    public String getPlaceId() {
        return place_id;
    }

    /**
     * @return LatLng object when this element is of type 'geocoding'/'places api'
     */
    public LatLng getLatLng() {
        // Parsed geometry wins whenever present; a Place-built result has no geometry and falls
        // back to the centre of its bounds; with neither, null.
        if (geometry == null && latLngBounds != null) return latLngBounds.getCenter();
        else if (geometry != null) return geometry.getLatLng();

        return null;
    }

    // Uses only the first matched substring: the term starting at its offset becomes the ZIP,
    // paired with HTML that bolds it ahead of the description with every copy of it removed. With
    // terms {0,"78701"} and {7,"Austin"}, match offset 0 and description "78701, Austin, TX", the
    // result is ("78701", "<b>78701</b> , Austin, TX"). Missing matches or terms, or no term at
    // that offset, give null.
    public Pair<String, String> getAsZipPair() {
        if (matched_substrings == null || matched_substrings.isEmpty()) return null;


        int theOffset = matched_substrings.get(0).getOffset();

        if (terms == null || terms.isEmpty()) return null;

        for (Terms term : terms) {
            String originZip = term.getValueAtOffset(theOffset);
            String autoCompleteDescription = getDescription();

            if (originZip != null) return new Pair<>(originZip, String.format("<b>%s</b>", originZip) + " " + autoCompleteDescription.replace(originZip, ""));

        }

        return null;
    }

    public String getDescription() {
        // Removes every ", United States", so "Austin, TX, United States" reads "Austin, TX"; the
        // query, ZIP and span helpers all go through this getter.
        return description != null ? description.replace(", United States", "") : null;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    public String getDescriptionAsSearchQuery() {
        String desc = getDescription();

        if (desc != null) {
            // For a city only the text before the first comma is kept, so "Austin, TX" becomes
            // "Austin".
            if (getIsCity() && desc.contains(",")) {
                desc = desc.substring(0, desc.indexOf(","));
            }

            try {
                // Spaces become '+' and other reserved characters %XX, so "San Antonio" becomes
                // "San+Antonio"; UTF-8 is always available in Java, so the catch is not expected
                // to run.
                desc = URLEncoder.encode(desc, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
        }


        return desc;
    }

    public String getHardPlacesZip() {
        return hardPlacesZip;
    }

    public boolean processAddressComponents(boolean handleGeometry, AutoCompleteResult originalAutoComplete) {
        // The original description is copied first, even when the method then returns false for
        // lack of components.
        if (originalAutoComplete != null) this.description = originalAutoComplete.description;

        if (addressComponents == null || addressComponents.isEmpty()) return false;

        // Every component is checked, so when several carry postal_code the last one wins.
        for (AddressComponents addComp : addressComponents) {
            List<String> types = addComp.getTypes();

            if (types != null && !types.isEmpty() && types.contains("postal_code"))
                hardPlacesZip = addComp.getShort_name();
        }

        //There's a special case here where the ZIP code can be stored inside the address components
        if (!TextUtils.isEmpty(hardPlacesZip)) return true;


        // Bounds are built only when no ZIP was found and the caller asks for geometry; the result
        // says whether usable bounds now exist.
        if (geometry != null && handleGeometry) {
            latLngBounds = geometry.generateLatLngBounds();

            return latLngBounds != null;
        } else return false;
    }

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    public boolean getIsCity() {
        // A city needs locality, political and geocode all present; a result with no types is
        // never a city, ZIP or neighbourhood.
        return types != null && types.contains("locality") && types.contains("political") && types.contains("geocode");
    }

    public boolean getIsZip() {
        return types != null && types.contains("postal_code");
    }

    public boolean getIsNeighborhood() {
        return types != null && types.contains("neighborhood") && types.contains("geocode");
    }


    // Sets the description on theView with at most one bold run: the first occurrence of
    // condensedText when given, otherwise text rebuilt from the matched substrings.
    public void getSpannableDescription(TextView theView, String condensedText) {
        String desc = getDescription();

        SpannableStringBuilder sb = new SpannableStringBuilder(desc);

        final StyleSpan bss = new StyleSpan(Typeface.BOLD); // Span to make text bold

        if (!TextUtils.isEmpty(condensedText)) {
            int nLocation = desc.indexOf(condensedText);

            if (nLocation != -1)
                sb.setSpan(bss, nLocation, nLocation + condensedText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else if (matched_substrings != null && !matched_substrings.isEmpty() && terms != null && !terms.isEmpty()) {
            // Each match with positive length takes its first length characters from every term
            // starting at the same offset, joined by spaces. For "Austin, TX" with terms
            // {0,"Austin"} and {8,"TX"}, match {0,3} alone bolds "Aus" at index 0; adding match
            // {8,2} rebuilds "Aus TX", which is not one run in the description, so nothing is
            // bolded.
            StringBuilder sb2 = new StringBuilder();

            for (MatchedSubstrings matchedSubstrings : matched_substrings) {
                if (matchedSubstrings.getLength() > 0) {

                    for (Terms term : terms) {
                        if (term.getOffset() == matchedSubstrings.getOffset()) {
                            sb2.append(term.getValue().substring(0, matchedSubstrings.getLength()));
                            sb2.append(" ");
                        }
                    }
                }
            }

            String valClean = sb2.toString().trim();
            if (!valClean.isEmpty()) {

                int nLocation = desc.indexOf(valClean);

                if (nLocation != -1) {
                    sb.setSpan(bss, nLocation, nLocation + valClean.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }

            }
        }

        theView.setText(sb);
    }

    // Gson-filled address component; processAddressComponents reads only types and short_name.
    class AddressComponents implements Serializable {
        String long_name;
        String short_name;
        List<String> types;

        public List<String> getTypes() {
            return types;
        }

        public String getLongName() {
            return long_name;
        }

        public String getShort_name() {
            return short_name;
        }
    }

    // A matched range in the description, given as start offset and character count.
    class MatchedSubstrings implements Serializable {
        int length;
        int offset;

        public int getOffset() {
            return offset;
        }

        public int getLength() {
            return length;
        }
    }

    class Terms implements Serializable {
        int offset;
        String value;

        /**
         * Returns the value only for a term starting exactly at offsetTest, else null, which lets
         * getAsZipPair pick the term under a match.
         */
        public String getValueAtOffset(int offsetTest) {
            return offset != offsetTest ? null : value;
        }

        public int getOffset() {
            return offset;
        }

        public String getValue() {
            return value;
        }
    }

    class Geometry implements Serializable {
        public JsonLocation location;
        public ViewPort viewport;

        /**
         * Builds bounds from the single location point, so both corners coincide; without a
         * location it returns null, and the viewport is not read.
         */
        public LatLngBounds generateLatLngBounds() {

            if (location != null) {

                LatLngBounds.Builder b = new LatLngBounds.Builder();
                b.include(getLatLng());

                return b.build();
            }

            return null;
        }

        public LatLng getLatLng() {

            return new LatLng(location.lat, location.lng);
        }


        class ViewPort implements Serializable {
            public JsonLocation northeast;
            public JsonLocation southwest;

        }


    }


    // Coordinates as Gson reads them, widened to double when a LatLng is built.
    class JsonLocation implements Serializable {
        public float lat;
        public float lng;


    }

}
