// Data of the stand-in backend (a stand-in for the company's REST backend, for tests and local
// runs): the seed read from seed.json and stylesheet.json, and the per-user state kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class Store {

    // ---- seed ----

    final JsonObject seed;
    final JsonObject stylesheet;
    final Set<String> appKeys = new LinkedHashSet<>();
    final JsonObject company;
    final Map<Integer, JsonObject> offices = new LinkedHashMap<>();
    final Map<Integer, JsonObject> agents = new LinkedHashMap<>();
    final Map<Integer, Listing> listings = new LinkedHashMap<>();
    /** kind ("zip", "community", "district", "school") -> boundaries of that kind. */
    final Map<String, List<Boundary>> boundaries = new LinkedHashMap<>();
    final Map<String, JsonObject> schools = new LinkedHashMap<>();
    final Map<Integer, String> poiCategories = new LinkedHashMap<>();
    final List<JsonObject> pois = new ArrayList<>();
    final List<String> alertFrequencies = new ArrayList<>();
    /** alert_category_id -> {key, pretty, description}. */
    final Map<Integer, JsonObject> alertFilters = new LinkedHashMap<>();
    final TimeZone zone = TimeZone.getTimeZone("America/Denver");

    // ---- per-user state ----

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> pushTokens = new LinkedHashMap<>();
    final List<Map<String, String>> leads = new ArrayList<>();
    final List<String> passwordResets = new ArrayList<>();

    private int nextAccountId = 1001;
    private int nextCategoryId = 20001;
    private int nextSearchId = 30001;
    private int nextPlaceId = 40001;
    private int nextNoteId = 60001;
    private final SecureRandom random = new SecureRandom();

    Store(File dataDir) throws IOException {
        seed = read(new File(dataDir, "seed.json"));
        stylesheet = read(new File(dataDir, "stylesheet.json"));
        for (JsonElement k : seed.getAsJsonArray("app_keys")) appKeys.add(k.getAsString());
        company = seed.getAsJsonObject("company");
        for (JsonElement e : seed.getAsJsonArray("offices")) offices.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("agents")) agents.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("schools")) schools.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        JsonObject b = seed.getAsJsonObject("boundaries");
        for (String kind : b.keySet()) {
            List<Boundary> list = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray(kind)) list.add(new Boundary(kind, e.getAsJsonObject()));
            boundaries.put(kind, list);
        }
        for (JsonElement e : seed.getAsJsonArray("poi_categories"))
            poiCategories.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        for (JsonElement e : seed.getAsJsonArray("pois")) pois.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("alert_frequencies")) alertFrequencies.add(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("alert_filters")) alertFilters.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("listings")) {
            Listing l = new Listing(e.getAsJsonObject());
            // district and school attendance come from the stored boundaries
            for (Boundary d : boundaries.get("district")) if (Geo.contains(d.ring, l.lon, l.lat)) l.districts.add(d.id);
            for (Boundary s : boundaries.get("school")) if (Geo.contains(s.ring, l.lon, l.lat)) l.schools.add(s.id);
            listings.put(l.id, l);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) seedUser(e.getAsJsonObject());
    }

    private static JsonObject read(File f) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    private void seedUser(JsonObject u) {
        Account a = new Account(u.get("id").getAsInt(), u.get("email").getAsString());
        if (a.id >= nextAccountId && a.id < 100000) nextAccountId = a.id + 1;
        a.firstName = u.get("first_name").getAsString();
        a.lastName = u.get("last_name").getAsString();
        a.phone = str(u, "phone");
        a.isRealtor = u.has("is_realtor") && u.get("is_realtor").getAsBoolean();
        a.agentId = u.has("agent") ? u.get("agent").getAsInt() : null;
        a.facebookToken = str(u, "facebook_token");
        a.googleToken = str(u, "google_token");
        a.firebaseUid = str(u, "firebase_uid");
        setPassword(a, u.get("password").getAsString());
        accounts.put(a.id, a);
        addCategory(a, "Favorites");
        if (u.has("favorites")) {
            JsonObject favs = u.getAsJsonObject("favorites");
            for (String cat : favs.keySet())
                for (JsonElement id : favs.getAsJsonArray(cat)) addFavorite(a, id.getAsInt(), cat);
        }
        if (u.has("saved_searches")) {
            for (JsonElement e : u.getAsJsonArray("saved_searches")) {
                JsonObject s = e.getAsJsonObject();
                SavedSearch ss = newSearch(a, s.get("name").getAsString());
                Listings.applyCriteria(this, ss, BackendServer.parseQuery(s.get("query").getAsString()), true);
            }
        }
        if (u.has("places")) {
            for (JsonElement e : u.getAsJsonArray("places")) {
                JsonObject p = e.getAsJsonObject();
                Place pl = new Place(nextPlaceId++);
                pl.description = p.get("description").getAsString();
                pl.address = p.get("address").getAsString();
                pl.latitude = p.get("latitude").getAsDouble();
                pl.longitude = p.get("longitude").getAsDouble();
                pl.drivetimeEnabled = p.get("drivetime_enabled").getAsBoolean();
                pl.timeOfDay = str(p, "timeOfDay");
                pl.dayOfWeek = p.get("dayOfWeek").getAsInt();
                pl.duration = p.get("duration").getAsInt();
                a.places.put(pl.id, pl);
            }
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    // ---- accounts ----

    /** Read-only views for tests. */
    public Account account(int id) {
        return accounts.get(id);
    }

    public Account accountByEmail(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    /** FCM token -> account id (null when registered logged out). */
    public Map<String, Integer> pushTokens() {
        return pushTokens;
    }

    /** Contact-form messages, each the posted fields plus "received_at". */
    public List<Map<String, String>> leads() {
        return leads;
    }

    /** Emails a password reset was requested for. */
    public List<String> passwordResets() {
        return passwordResets;
    }

    Account createAccount(String email, String password, String first, String last) {
        Account a = new Account(nextAccountId++, email.trim());
        a.firstName = first;
        a.lastName = last;
        setPassword(a, password);
        accounts.put(a.id, a);
        addCategory(a, "Favorites");
        return a;
    }

    void setPassword(Account a, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        a.salt = salt;
        a.passwordHash = hash(salt, password);
    }

    boolean checkPassword(Account a, String password) {
        return a.passwordHash != null && MessageDigest.isEqual(a.passwordHash, hash(a.salt, password));
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            return md.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Account accountByToken(String facebookToken, String googleToken) {
        for (Account a : accounts.values()) {
            if (facebookToken != null && facebookToken.equals(a.facebookToken)) return a;
            if (googleToken != null && googleToken.equals(a.googleToken)) return a;
        }
        return null;
    }

    Account accountByFirebase(String uid) {
        for (Account a : accounts.values()) if (uid.equals(a.firebaseUid)) return a;
        return null;
    }

    // ---- favourites ----

    Category addCategory(Account a, String name) {
        Category c = a.category(name);
        if (c == null) {
            c = new Category(nextCategoryId++, name, alertFrequencies.get(1));
            a.categories.put(c.id, c);
        }
        return c;
    }

    /** A listing sits in one category at a time, so adding moves it. */
    void addFavorite(Account a, int cpid, String categoryName) {
        for (Category c : a.categories.values()) c.cpids.remove(cpid);
        addCategory(a, categoryName).cpids.add(cpid);
    }

    // ---- saved searches, places, notes ----

    SavedSearch newSearch(Account a, String name) {
        SavedSearch s = new SavedSearch(nextSearchId++, name, alertFrequencies.get(1));
        s.ts = now();
        a.searches.put(s.id, s);
        return s;
    }

    Place newPlace() {
        return new Place(nextPlaceId++);
    }

    Note newNote(int userId, int propertyId, String text) {
        Note n = new Note(nextNoteId++, userId, propertyId);
        n.text = text;
        n.createdAt = now();
        n.updatedAt = n.createdAt;
        return n;
    }

    /** Finds the owner of a saved search, favourite category or place by its global id. */
    Account ownerOfSearch(int id) {
        for (Account a : accounts.values()) if (a.searches.containsKey(id)) return a;
        return null;
    }

    Account ownerOfCategory(int id) {
        for (Account a : accounts.values()) if (a.categories.containsKey(id)) return a;
        return null;
    }

    Account ownerOfPlace(int id) {
        for (Account a : accounts.values()) if (a.places.containsKey(id)) return a;
        return null;
    }

    Account ownerOfNote(int id) {
        for (Account a : accounts.values()) if (a.notes.containsKey(id)) return a;
        return null;
    }

    String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(zone);
        return f.format(new Date());
    }

    Calendar today() {
        Calendar c = Calendar.getInstance(zone, Locale.US);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    Boundary boundary(String kind, String key) {
        for (Boundary b : boundaries.get(kind))
            if (b.id.equalsIgnoreCase(key) || b.slug.equalsIgnoreCase(key) || b.name.equalsIgnoreCase(key)) return b;
        return null;
    }

    // ---- records ----

    /** A seeded listing with the attributes searches filter on. */
    static final class Listing {
        final JsonObject seed;
        final int id;
        final String mls, status, type, street, city, state, zip, community, subdivision;
        final int price, beds, sqft, agentId, listedDaysAgo;
        final Integer salePrice, previousPrice;
        final double baths, lat, lon;
        final boolean sold;
        final Set<String> districts = new LinkedHashSet<>();
        final Set<String> schools = new LinkedHashSet<>();

        Listing(JsonObject o) {
            seed = o;
            id = o.get("id").getAsInt();
            mls = o.get("mls").getAsString();
            status = o.get("status").getAsString();
            type = o.get("type").getAsString();
            street = o.get("street").getAsString();
            city = o.get("city").getAsString();
            state = o.get("state").getAsString();
            zip = o.get("zip").getAsString();
            community = o.get("community").getAsString();
            subdivision = o.get("subdivision").getAsString();
            price = o.get("price").getAsInt();
            beds = o.get("beds").getAsInt();
            baths = o.get("baths").getAsDouble();
            sqft = o.get("sqft").getAsInt();
            agentId = o.get("agent").getAsInt();
            listedDaysAgo = o.get("listed_days_ago").getAsInt();
            salePrice = o.has("sale_price") ? o.get("sale_price").getAsInt() : null;
            previousPrice = o.has("previous_price") ? o.get("previous_price").getAsInt() : null;
            lat = o.get("latitude").getAsDouble();
            lon = o.get("longitude").getAsDouble();
            sold = "Sold".equalsIgnoreCase(status);
        }

        String addressLineOne() {
            String unit = Store.str(seed, "unit");
            return seed.get("street_number").getAsString() + " " + street + (unit == null || unit.isEmpty() ? "" : " " + unit);
        }

        String addressLineTwo() {
            return city + ", " + state + " " + zip;
        }
    }

    /** A stored polygon: zip, community, school district or school. */
    static final class Boundary {
        final String kind, id, slug, name;
        final double[][] ring;

        Boundary(String kind, JsonObject o) {
            this.kind = kind;
            id = o.has("id") ? o.get("id").getAsString() : o.get("value").getAsString();
            slug = o.has("slug") ? o.get("slug").getAsString() : id;
            name = o.get("name").getAsString();
            ring = Geo.ringFromJson(o.getAsJsonArray("ring"));
        }
    }

    /** An account and everything stored for it. */
    public static final class Account {
        public final int id;
        public String email, firstName, lastName, phone;
        public boolean isRealtor;
        /** The agent record of a realtor user. */
        public Integer agentId;
        /** The preferred agent's id, or null. */
        public Integer preferredRealtor;
        String facebookToken, googleToken, firebaseUid;
        byte[] salt, passwordHash;
        /** Favourite categories by id, in creation order. */
        public final Map<Integer, Category> categories = new LinkedHashMap<>();
        public final Set<Integer> dismissed = new LinkedHashSet<>();
        public final Map<Integer, SavedSearch> searches = new LinkedHashMap<>();
        public final Map<Integer, Place> places = new LinkedHashMap<>();
        public final Map<Integer, Note> notes = new LinkedHashMap<>();

        Account(int id, String email) {
            this.id = id;
            this.email = email;
        }

        public Category category(String name) {
            for (Category c : categories.values()) if (c.name.equalsIgnoreCase(name)) return c;
            return null;
        }

        /** All favourite listing ids, in category order. */
        public Set<Integer> favoriteIds() {
            Set<Integer> ids = new LinkedHashSet<>();
            for (Category c : categories.values()) ids.addAll(c.cpids);
            return ids;
        }

        public Category categoryOf(int cpid) {
            for (Category c : categories.values()) if (c.cpids.contains(cpid)) return c;
            return null;
        }

        public SavedSearch searchByName(String name) {
            for (SavedSearch s : searches.values()) if (s.name.equals(name)) return s;
            return null;
        }
    }

    /** Alert settings shared by favourite categories and saved searches. */
    public static class Alerts {
        public boolean emailAlert, pushAlert;
        public String emailFrequency, pushFrequency;
        /** alert_category_ids switched on for email and for push. */
        public final Set<Integer> emailFilters = new LinkedHashSet<>();
        public final Set<Integer> pushFilters = new LinkedHashSet<>();

        Alerts(String frequency) {
            emailFrequency = frequency;
            pushFrequency = frequency;
        }
    }

    public static final class Category extends Alerts {
        public final int id;
        public final String name;
        public final Set<Integer> cpids = new LinkedHashSet<>();

        Category(int id, String name, String frequency) {
            super(frequency);
            this.id = id;
            this.name = name;
        }
    }

    public static final class SavedSearch extends Alerts {
        public final int id;
        public final String name;
        public String ts;
        /** Web-form and location criteria (everything but the polygon). */
        public final Map<String, String> terms = new LinkedHashMap<>();
        /** "POLYGON((...))" or null. */
        public String boundaries;
        public final List<String> criteria = new ArrayList<>();

        SavedSearch(int id, String name, String frequency) {
            super(frequency);
            this.id = id;
            this.name = name;
        }
    }

    public static final class Place {
        public final int id;
        public String description, address, timeOfDay;
        public double latitude, longitude;
        public boolean drivetimeEnabled;
        public int dayOfWeek = 1, duration;

        Place(int id) {
            this.id = id;
        }
    }

    public static final class Note {
        public final int id, userId, propertyId;
        public String text, createdAt, updatedAt;

        Note(int id, int userId, int propertyId) {
            this.id = id;
            this.userId = userId;
            this.propertyId = propertyId;
        }
    }
}
