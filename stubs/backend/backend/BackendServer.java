// Stand-in for the company's REST backend, for tests and local runs: an HTTP server on the JDK's
// com.sun.net.httpserver that answers every endpoint the app calls (analysis/api.md) from seed
// data (seed.json, stylesheet.json) and per-user state held in memory, and the web pages the app
// opens (Pages).
//
// Seed users (all state resets with each server instance):
//   1001    jane@example.com        password secret1  facebook fb-token-jane  google google-token-jane@example.com  firebase firebase-uid-jane
//           (one favourite in "Favorites", one saved search, one place)
//   1002    john@example.com        password secret2  facebook fb-token-john  google google-token-john@example.com  firebase firebase-uid-john
//   319793  alice@bellator.example  password agent1   realtor user of agent 101 (the id the CRM screen asks for)
// App key: bellator-rest-key (seed.json "app_keys"). Company id 1; agents 101-108; offices 11-13.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Pages pages;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> photoCache = new HashMap<>();
    /** What the sign-up, account and contact forms take as an email address. */
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private BackendServer(int port, File dataDir) throws IOException {
        store = new Store(dataDir);
        pages = new Pages(store);
        addRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        File dir = new File(System.getProperty("backend.data", "stubs/backend"));
        if (!new File(dir, "seed.json").isFile())
            throw new IOException("No seed.json in " + dir.getAbsolutePath() + " (set -Dbackend.data=<dir>)");
        return new BackendServer(port, dir);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>": no path, no trailing slash, as the app's baseUrl needs. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The stored data, for tests that check what the backend kept. */
    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: java -cp <classes>:<gson.jar> backend.BackendServer <port>");
            System.exit(2);
        }
        BackendServer s = start(Integer.parseInt(args[0]));
        System.out.println("Stand-in backend at " + s.getBaseUrl() + " (data " + System.getProperty("backend.data", "stubs/backend") + ")");
    }

    // ================================ plumbing ================================

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;
        /** Checks app_key. */
        final boolean keyed;
        /** Failures answer 200 with {"success":false,..}: the app reads the body, never the status. */
        final boolean soft;
        /** A web page: failures answer with an HTML page. */
        final boolean html;

        Route(String method, String regex, boolean keyed, boolean soft, boolean html, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.keyed = keyed;
            this.soft = soft;
            this.html = html;
            this.handler = handler;
        }
    }

    /** A request: decoded query, form fields and path groups. */
    static final class Req {
        String method, path, base;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        List<String> groups = new ArrayList<>();

        /** Query value, else form value, else null. */
        String get(String key) {
            String v = query.get(key);
            return v != null ? v : form.get(key);
        }

        String required(String key) {
            String v = get(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, key + " is required");
            return v.trim();
        }

        int requiredInt(String key) {
            return toInt(key, required(key));
        }

        String group(int i) {
            return groups.get(i);
        }
    }

    /** A failure the client reads as {"success":false,"message":..}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Fail(int status, String message) {
            super(message);
            this.status = status;
            body = new JsonObject();
            body.addProperty("success", false);
            body.addProperty("message", message);
        }
    }

    /** A non-JSON answer. */
    private static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + getPort());
        try {
            String rawPath = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Route route = null;
            Matcher m = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher mm = r.pattern.matcher(rawPath);
                if (mm.matches()) {
                    pathKnown = true;
                    if (r.method.equals(ex.getRequestMethod())) {
                        route = r;
                        m = mm;
                        break;
                    }
                }
            }
            if (route == null) {
                Fail f = pathKnown ? new Fail(405, "Method not allowed") : new Fail(404, "No such endpoint: " + rawPath);
                status = f.status;
                body = f.body;
            } else {
                Req req = new Req();
                req.method = ex.getRequestMethod();
                req.path = rawPath;
                req.base = base;
                try {
                    req.query = parseQuery(ex.getRequestURI().getRawQuery());
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    byte[] in = readAll(ex.getRequestBody());
                    if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                        req.form = parseQuery(new String(in, StandardCharsets.UTF_8));
                    for (int i = 1; i <= m.groupCount(); i++) req.groups.add(decodePath(m.group(i)));
                    if (route.keyed) {
                        String key = req.get("app_key");
                        if (key == null || !store.appKeys.contains(key)) throw new Fail(403, "Invalid app_key");
                    }
                    synchronized (store) {
                        body = route.handler.handle(req);
                    }
                } catch (Fail f) {
                    status = route.soft ? 200 : f.status;
                    body = route.html ? html(Pages.error(f.status, f.getMessage())) : f.body;
                } catch (IllegalArgumentException e) {
                    Fail f = new Fail(400, e.getMessage());
                    status = route.soft ? 200 : 400;
                    body = route.html ? html(Pages.error(400, e.getMessage())) : f.body;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = new Fail(500, "Server error: " + e).body;
        }
        byte[] out;
        String contentType;
        if (body instanceof Raw) {
            out = ((Raw) body).bytes;
            contentType = ((Raw) body).contentType;
        } else {
            out = gson.toJson((JsonElement) body).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            contentType = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** Parses "a=1&b=2" (URL-encoded); a repeated key keeps its first value. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = decode(eq < 0 ? part : part.substring(0, eq));
            String v = eq < 0 ? "" : decode(part.substring(eq + 1));
            if (k.startsWith("?")) k = k.substring(1);
            if (!k.isEmpty() && !map.containsKey(k)) map.put(k, v);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Percent-decoding for path segments ('+' stays '+'). */
    private static String decodePath(String s) {
        if (s == null) return null;
        return decode(s.replace("+", "%2B"));
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static int toInt(String key, String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " must be a whole number, got '" + v + "'");
        }
    }

    private static Raw html(String page) {
        return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject okData(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        return o;
    }

    /** The user named by a parameter; null when absent or -1 (logged out) and not required. */
    private Store.Account user(Req r, String param, boolean required) {
        String v = r.get(param);
        if (v == null || v.trim().isEmpty() || v.trim().equals("-1") || v.trim().equals("0")) {
            if (required) throw new Fail(401, "Sign in first (" + param + " is missing)");
            return null;
        }
        Store.Account a = store.account(toInt(param, v));
        if (a == null) throw new Fail(404, "Unknown user " + v.trim());
        return a;
    }

    private Store.Listing listing(String param, String v) {
        Store.Listing l = store.listings.get(toInt(param, v));
        if (l == null) throw new Fail(404, "No listing " + v.trim());
        return l;
    }

    // ================================ routes ================================

    private void get(String regex, Handler h) {
        routes.add(new Route("GET", regex, true, false, false, h));
    }

    private void post(String regex, Handler h) {
        routes.add(new Route("POST", regex, true, false, false, h));
    }

    private void delete(String regex, Handler h) {
        routes.add(new Route("DELETE", regex, true, false, false, h));
    }

    private void soft(String method, String regex, Handler h) {
        routes.add(new Route(method, regex, true, true, false, h));
    }

    private void open(String method, String regex, Handler h) {
        routes.add(new Route(method, regex, false, false, false, h));
    }

    interface PageHandler {
        String handle(Req r);
    }

    /** A web page the app opens in a web view: no app_key, answered as HTML. */
    private void page(String regex, PageHandler h) {
        routes.add(new Route("GET", regex, false, false, true, r -> html(h.handle(r))));
    }

    private void addRoutes() {
        // A. listings
        get("/rest\\.php/properties/search/real", this::search);
        get("/rest\\.php/mobile/property/details/([^/]+)", this::details);
        get("/rest\\.php/mobile/account/getDismissed", this::dismissedList);
        soft("POST", "/rest\\.php/account/add_dismissed", r -> dismiss(r, true));
        soft("POST", "/rest\\.php/account/remove_dismissed", r -> dismiss(r, false));
        // B. favourites
        soft("GET", "/rest\\.php/mobile/account/addFavorite", this::addFavorite);
        soft("GET", "/rest\\.php/mobile/account/removeFavorite", this::removeFavorite);
        get("/rest\\.php/mobile/account/getFavorites", this::favorites);
        get("/rest\\.php/account/get_categories", this::categories);
        soft("POST", "/rest\\.php/mobile/account/deleteFavoriteCategory", this::deleteCategory);
        // C. accounts, saved searches, alerts
        soft("POST", "/rest\\.php/mobile/account/login", this::login);
        soft("POST", "/rest\\.php/mobile/account/register", this::register);
        soft("POST", "/rest\\.php/mobile/auth/login", this::ssoLogin);
        soft("POST", "/rest\\.php/auth/firebase", this::firebaseLogin);
        soft("GET", "/rest\\.php/mobile/account/accountUser", r -> accountJson(user(r, "user_id", true)));
        open("POST", "/account/send_forgotten_password", this::forgotPassword);
        get("/rest\\.php/mobile/account/savedSearch", this::savedSearches);
        post("/rest\\.php/mobile/account/savedSearch", this::saveSearch);
        delete("/rest\\.php/mobile/account/savedSearch", this::deleteSearches);
        soft("POST", "/rest\\.php/account/searches", this::upsertSearch);
        soft("GET", "/rest\\.php/mobile/account/setPreferredRealtor", this::preferredRealtor);
        post("/rest\\.php/mobile/(toggle_email_search|toggle_push_search|toggle_email_search_filter|toggle_push_search_filter"
                + "|update_email_search|update_push_search|toggle_email_favorite_filter|toggle_push_favorites_filter"
                + "|update_email_favorite|update_push_favorite|toggle_push_favorites|toggle_email_favorites)", this::alert);
        post("/rest\\.php/mobile/app_notification_center", this::notificationCenter);
        // D. places, geo, autocomplete, POI, misc
        get("/rest\\.php/mobile/account/myPlaces", r -> placesJson(user(r, "user_id", true)));
        post("/rest\\.php/mobile/account/myPlaces", this::savePlace);
        delete("/rest\\.php/mobile/account/myPlaces", this::deletePlaces);
        get("/rest\\.php/mobile/drivetime/polygon/([^/]+)/([^/]+)/([^/]+)", this::driveTime);
        get("/rest\\.php/mobile/(community|zipcode|schooldistricts|school)/polygon/(.+)", this::boundary);
        get("/rest\\.php/communities/get-boundary/(.+)", this::boundary);
        get("/rest\\.php/mobile/autocomplete/(.*)", this::autocomplete);
        soft("GET", "/rest\\.php/mobile/poiCategories", this::poiCategories);
        get("/rest\\.php/mobile/poi", this::poi);
        get("/rest\\.php/mobile/RegisterFirebase", this::registerPushToken);
        open("POST", "/contact/mobile_lifecycle", this::contact);
        soft("GET", "/rest\\.php/crm/get-contacts-by-user-id", this::crmContacts);
        get("/rest\\.php/mobile/account/get_property_notes", this::notes);
        post("/rest\\.php/mobile/account/add_property_notes", this::addNote);
        post("/rest\\.php/mobile/account/edit_property_notes", this::editNote);
        post("/rest\\.php/mobile/account/delete_property_notes", this::deleteNote);
        get("/rest\\.php/mobile/stylesheets", r -> store.stylesheet.deepCopy());
        get("/rest\\.php/mobile/help_screens", r -> helpScreens());
        open("GET", "/maps/api/distancematrix/json", this::distanceMatrix);
        open("GET", "/photos/(.+)", this::photo);
        // E. brokers
        get("/rest\\.php/mobile/company", r -> brokerWithListings(store.company, "company", user(r, "user_id", false)));
        get("/rest\\.php/mobile/company/offices", this::offices);
        get("/rest\\.php/mobile/realtor/details/([^/]+)", this::realtorDetails);
        get("/rest\\.php/mobile/agent/autocomplete/(.*)", this::agentSearch);
        // web pages (Pages); the account form posts back to its own path
        page("/search/form", pages::searchForm);
        page("/account/editAccountMobile/([^/]+)", pages::account);
        open("POST", "/account/editAccountMobile/([^/]+)", this::saveAccount);
        page("/terms", r -> pages.terms());
        page("/privacy", r -> pages.privacy());
        page("/area_stats/([^/]+)", pages::zipStats);
        page("/maponics/([^/]+)/([^/]+)", pages::maponics);
        page("/schools/district/([^/]+)", pages::schoolDistrict);
        page("/schools/([^/]+)", pages::school);
    }

    // ================================ A. listings ================================

    private Object search(Req r) {
        Store.Account user = user(r, "user_id", false);
        Listings.Criteria c = new Listings.Criteria(store, r.query);
        return Listings.searchResult(store, c, Listings.search(store, c), user);
    }

    private Object details(Req r) {
        Store.Listing l = listing("companyPropertyId", r.group(0));
        return Listings.details(store, l, user(r, "user_id", false));
    }

    private Object dismissedList(Req r) {
        Store.Account user = user(r, "user_id", true);
        List<Store.Listing> list = new ArrayList<>();
        for (int id : user.dismissed) list.add(store.listings.get(id));
        return listResult(list, user);
    }

    /** A1's envelope for a fixed list of listings; total 0 when empty, which the app shows as its empty list. */
    private JsonObject listResult(List<Store.Listing> list, Store.Account user) {
        JsonArray props = new JsonArray();
        for (Store.Listing l : list) props.add(Listings.summary(store, l, user));
        JsonObject data = new JsonObject();
        data.addProperty("offset", 0);
        data.addProperty("count", list.size());
        data.addProperty("total", list.size());
        data.addProperty("first_url", "offset=0&count=" + list.size());
        data.add("properties", props);
        return okData(data);
    }

    private Object dismiss(Req r, boolean hide) {
        Store.Account user = user(r, "user", true);
        Store.Listing l = listing("id", r.required("id"));
        if (hide) {
            if (!user.dismissed.add(l.id)) throw new Fail(409, "Listing " + l.id + " is already hidden");
            return ok("Listing hidden");
        }
        if (!user.dismissed.remove(l.id)) throw new Fail(404, "Listing " + l.id + " is not hidden");
        return ok("Listing shown again");
    }

    // ================================ B. favourites ================================

    private Object addFavorite(Req r) {
        Store.Account user = user(r, "user_id", true);
        Store.Listing l = listing("cpid", r.required("cpid"));
        String category = r.get("category") == null || r.get("category").trim().isEmpty() ? "Favorites" : r.get("category").trim();
        if (category.length() > 60) throw new Fail(400, "category names are 60 characters at most");
        store.addFavorite(user, l.id, category);
        return ok("Added to " + category);
    }

    private Object removeFavorite(Req r) {
        Store.Account user = user(r, "user_id", true);
        Store.Listing l = listing("cpid", r.required("cpid"));
        Store.Category c = user.categoryOf(l.id);
        if (c == null) throw new Fail(404, "Listing " + l.id + " is not a favourite");
        c.cpids.remove(l.id);
        return ok("Removed from " + c.name);
    }

    private Object favorites(Req r) {
        Store.Account user = user(r, "user_id", true);
        JsonArray out = new JsonArray();
        for (Store.Category c : user.categories.values()) {
            if (c.cpids.isEmpty()) continue;
            JsonArray props = new JsonArray();
            for (int id : c.cpids) props.add(Listings.summary(store, store.listings.get(id), user));
            JsonObject o = new JsonObject();
            o.addProperty("name", c.name);
            o.addProperty("category_id", c.id);
            o.add("properties", props);
            out.add(o);
        }
        return out;
    }

    private Object categories(Req r) {
        Store.Account user = user(r, "user", true);
        JsonArray names = new JsonArray();
        for (Store.Category c : user.categories.values()) names.add(c.name);
        return okData(names);
    }

    private Object deleteCategory(Req r) {
        Store.Account user = user(r, "user_id", true);
        Store.Category c = user.category(r.required("category_name"));
        if (c == null) throw new Fail(404, "No category named " + r.get("category_name"));
        user.categories.remove(c.id);
        return ok("Deleted " + c.name);
    }

    // ================================ C. accounts ================================

    private Object login(Req r) {
        String email = r.get("email");
        String password = r.get("password");
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty())
            throw new Fail(400, "Email and password are required");
        Store.Account a = store.accountByEmail(email);
        if (a == null || !store.checkPassword(a, password)) throw new Fail(401, "Invalid email or password");
        return accountJson(a);
    }

    private Object register(Req r) {
        String email = r.get("email_confirm") != null ? r.get("email_confirm") : r.get("email");
        if (email == null || !email.trim().matches(EMAIL)) throw new Fail(400, "A valid email address is required");
        String password = r.required("password");
        if (password.length() < 6) throw new Fail(400, "Passwords need 6 or more characters");
        if (r.get("password2") != null && !password.equals(r.get("password2").trim())) throw new Fail(400, "Passwords do not match");
        String first = r.required("first_name");
        String last = r.required("last_name");
        if (!"1".equals(r.get("agree_to_terms")) && !"yes".equalsIgnoreCase(r.get("terms_of_use")))
            throw new Fail(400, "Please agree to the terms of use");
        if (store.accountByEmail(email) != null) throw new Fail(409, "An account with that email already exists");
        Integer realtor = null;
        if (r.get("pref_realtor") != null && !r.get("pref_realtor").trim().isEmpty()) {
            realtor = toInt("pref_realtor", r.get("pref_realtor"));
            if (!store.agents.containsKey(realtor)) throw new Fail(404, "No agent " + realtor);
        }
        Store.Account a = store.createAccount(email, password, first, last);
        a.preferredRealtor = realtor;
        return accountJson(a);
    }

    private Object ssoLogin(Req r) {
        String fb = r.get("access_token");
        String google = r.get("id_token");
        if ((fb == null || fb.isEmpty()) && (google == null || google.isEmpty()))
            throw new Fail(400, "access_token or id_token is required");
        Store.Account a = store.accountByToken(fb, google);
        if (a == null) throw new Fail(401, "Unknown sign-in token");
        return accountJson(a);
    }

    private Object firebaseLogin(Req r) {
        String uid = r.required("firebase_key");
        String mode = r.get("mode") == null ? "select" : r.get("mode");
        Store.Account a = store.accountByFirebase(uid);
        if (mode.equals("select")) {
            if (a == null) throw new Fail(404, "No account for that Firebase user");
            return accountJson(a);
        }
        if (!mode.equals("insert")) throw new Fail(400, "mode must be select or insert");
        if (a != null) return accountJson(a);
        String email = r.required("email");
        a = store.accountByEmail(email);
        if (a == null) {
            a = store.createAccount(email, Long.toHexString(System.nanoTime()), "", "");
            a.passwordHash = null; // signs in through Firebase only
        }
        a.firebaseUid = uid;
        return accountJson(a);
    }

    /** §2.3 Account. */
    private JsonObject accountJson(Store.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("id", a.id);
        o.addProperty("first_name", a.firstName);
        o.addProperty("last_name", a.lastName);
        o.addProperty("email", a.email);
        o.addProperty("phone", a.phone);
        o.addProperty("is_realtor", a.isRealtor);
        if (a.preferredRealtor != null) o.add("realtor", broker(store.agents.get(a.preferredRealtor)));
        JsonArray favs = new JsonArray();
        for (int id : a.favoriteIds()) favs.add(id);
        o.add("favorite_properties", favs);
        JsonArray dismissed = new JsonArray();
        for (int id : a.dismissed) dismissed.add(id);
        o.add("dismissed_properties", dismissed);
        o.add("my_places", placesJson(a));
        return o;
    }

    /** The account page's form: names, email and phone. */
    private Object saveAccount(Req r) {
        Store.Account a = store.account(toInt("id", r.group(0)));
        if (a == null) throw new Fail(404, "No account " + r.group(0));
        String first = r.required("first_name");
        String last = r.required("last_name");
        String email = r.required("email");
        if (!email.matches(EMAIL)) throw new Fail(400, "A valid email address is required");
        Store.Account other = store.accountByEmail(email);
        if (other != null && other != a) throw new Fail(409, "An account with that email already exists");
        String phone = r.get("phone") == null ? "" : r.get("phone").trim();
        a.firstName = first;
        a.lastName = last;
        a.email = email;
        a.phone = phone.isEmpty() ? null : phone;
        return accountJson(a);
    }

    private Object forgotPassword(Req r) {
        String email = r.required("email_address");
        Store.Account a = store.accountByEmail(email);
        if (a == null) throw new Fail(404, "No account uses " + email);
        store.passwordResets.add(a.email);
        return ok("Recovery instructions sent to " + a.email);
    }

    private Object preferredRealtor(Req r) {
        String userParam = r.required("user_id");
        String realtorParam = r.get("realtor_id");
        Store.Account a = store.account(toInt("user_id", userParam));
        if (a == null) throw new Fail(404, "Unknown user " + userParam);
        if (realtorParam == null || realtorParam.trim().isEmpty()) {
            if (a.preferredRealtor == null) throw new Fail(404, "No preferred agent to remove");
            a.preferredRealtor = null;
            return ok("Preferred agent removed");
        }
        int agentId = toInt("realtor_id", realtorParam);
        if (!store.agents.containsKey(agentId)) throw new Fail(404, "No agent " + agentId);
        a.preferredRealtor = agentId;
        return ok("Preferred agent set");
    }

    // ================================ C. saved searches ================================

    private Object savedSearches(Req r) {
        Store.Account user = user(r, "user_id", true);
        JsonArray out = new JsonArray();
        for (Store.SavedSearch s : user.searches.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("search_ts", s.ts);
            o.addProperty("isEmailAlert", s.emailAlert);
            o.addProperty("pushEnabled", s.pushAlert);
            o.addProperty("name", s.name);
            if (s.boundaries != null) o.addProperty("boundaries", s.boundaries);
            o.add("terms", gson.toJsonTree(s.terms));
            o.add("criteria_array", gson.toJsonTree(s.criteria));
            out.add(o);
        }
        return out;
    }

    private Object saveSearch(Req r) {
        Store.Account user = user(r, "user_id", true);
        String name = r.required("search_name");
        Store.SavedSearch s = store.newSearch(user, name);
        try {
            Listings.applyCriteria(store, s, r.query, true);
        } catch (IllegalArgumentException e) {
            user.searches.remove(s.id);
            throw e;
        }
        JsonObject o = ok("Search saved");
        o.addProperty("id", s.id);
        return o;
    }

    private Object upsertSearch(Req r) {
        Store.Account user = user(r, "user_id", true);
        String name = r.required("search_name");
        Store.SavedSearch s = user.searchByName(name);
        boolean created = s == null;
        if (created) s = store.newSearch(user, name);
        try {
            Listings.applyCriteria(store, s, r.query, true);
        } catch (IllegalArgumentException e) {
            if (created) user.searches.remove(s.id);
            throw e;
        }
        JsonObject o = ok(created ? "Search saved" : "Search updated");
        o.addProperty("id", s.id);
        return o;
    }

    private Object deleteSearches(Req r) {
        Store.Account user = user(r, "user_id", true);
        JsonArray out = new JsonArray();
        for (String p : r.required("search_id").split(",")) {
            if (p.trim().isEmpty()) continue;
            int id = toInt("search_id", p);
            JsonObject o = new JsonObject();
            o.addProperty("success", user.searches.remove(id) != null);
            o.addProperty("search_id", id);
            out.add(o);
        }
        return out;
    }

    // ================================ C5/C6. alerts ================================

    private Object alert(Req r) {
        String name = r.group(0);
        boolean onSearch = name.contains("search");
        Store.Alerts target;
        if (onSearch) {
            int id = r.requiredInt("search_id");
            Store.Account owner = store.ownerOfSearch(id);
            if (owner == null) throw new Fail(404, "No saved search " + id);
            target = owner.searches.get(id);
        } else {
            int id = r.requiredInt("category_id");
            Store.Account owner = store.ownerOfCategory(id);
            if (owner == null) throw new Fail(404, "No favourites category " + id);
            target = owner.categories.get(id);
        }
        boolean email = name.contains("email");
        if (name.endsWith("_filter")) {
            int filter = r.requiredInt("alert_category_id");
            if (!store.alertFilters.containsKey(filter)) throw new Fail(400, "No alert filter " + filter);
            Set<Integer> set = email ? target.emailFilters : target.pushFilters;
            if (!set.remove(filter)) set.add(filter);
        } else if (name.startsWith("update_")) {
            String f = r.required("alert_frequency");
            if (!store.alertFrequencies.contains(f)) throw new Fail(400, "alert_frequency must be one of " + store.alertFrequencies);
            if (email) target.emailFrequency = f;
            else target.pushFrequency = f;
        } else if (email) {
            target.emailAlert = !target.emailAlert;
        } else {
            target.pushAlert = !target.pushAlert;
        }
        return okData(onSearch ? searchAlertJson((Store.SavedSearch) target) : categoryAlertJson((Store.Category) target));
    }

    private Object notificationCenter(Req r) {
        Store.Account user = user(r, "user_id", true);
        JsonArray favs = new JsonArray();
        for (Store.Category c : user.categories.values()) favs.add(categoryAlertJson(c));
        JsonArray searches = new JsonArray();
        for (Store.SavedSearch s : user.searches.values()) searches.add(searchAlertJson(s));
        JsonObject data = new JsonObject();
        data.add("favorites", favs);
        data.add("saved_searches", searches);
        return okData(data);
    }

    /** NotificationItem keys shared by favourites and saved searches. */
    private JsonObject alertItem(Store.Alerts a, String name, String idParam, int id, String kind) {
        String q = "?" + idParam + "=" + id;
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("pushEnabled", a.pushAlert);
        o.addProperty("push_frequency", a.pushFrequency);
        o.addProperty("alert_frequency", a.emailFrequency);
        o.addProperty("isEmailAlert", a.emailAlert);
        o.addProperty("pretty_alert_frequency", a.emailFrequency);
        o.addProperty("pretty_push_frequency", a.pushFrequency);
        JsonObject filters = new JsonObject();
        for (Map.Entry<Integer, JsonObject> e : store.alertFilters.entrySet()) {
            JsonObject def = e.getValue();
            JsonObject f = new JsonObject();
            f.addProperty("alert_category_id", String.valueOf(e.getKey()));
            f.addProperty("company_id", store.company.get("id").getAsString());
            f.addProperty("narrower_name", def.get("key").getAsString());
            f.addProperty("pretty_name", def.get("pretty").getAsString());
            f.addProperty("available", "1");
            f.addProperty("order_id", String.valueOf(e.getKey()));
            f.addProperty("description", def.get("description").getAsString());
            f.addProperty("pushEnabled", a.pushFilters.contains(e.getKey()));
            f.addProperty("isEmailAlert", a.emailFilters.contains(e.getKey()));
            JsonObject actions = new JsonObject();
            String filterQ = q + "&alert_category_id=" + e.getKey();
            actions.addProperty("togglePushFilter", "{base}/rest.php/mobile/" + (kind.equals("search") ? "toggle_push_search_filter" : "toggle_push_favorites_filter") + filterQ);
            actions.addProperty("toggleEmailFilter", "{base}/rest.php/mobile/" + (kind.equals("search") ? "toggle_email_search_filter" : "toggle_email_favorite_filter") + filterQ);
            f.add("actions", actions);
            filters.add(def.get("key").getAsString(), f);
        }
        o.add("filters", filters);
        JsonObject actions = new JsonObject();
        actions.addProperty("togglePush", "{base}/rest.php/mobile/" + (kind.equals("search") ? "toggle_push_search" : "toggle_push_favorites") + q);
        actions.addProperty("toggleEmail", "{base}/rest.php/mobile/" + (kind.equals("search") ? "toggle_email_search" : "toggle_email_favorites") + q);
        actions.add("updateEmailOptions", frequencyOptions("{base}/rest.php/mobile/update_email_" + kind + q));
        actions.add("updatePushOptions", frequencyOptions("{base}/rest.php/mobile/update_push_" + kind + q));
        o.add("actions", actions);
        return o;
    }

    private JsonObject frequencyOptions(String url) {
        JsonObject params = new JsonObject();
        params.add("alert_frequency", gson.toJsonTree(store.alertFrequencies));
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.add("parameters", params);
        return o;
    }

    private JsonObject categoryAlertJson(Store.Category c) {
        JsonObject o = alertItem(c, c.name, "category_id", c.id, "favorite");
        o.addProperty("category_id", String.valueOf(c.id));
        return o;
    }

    private JsonObject searchAlertJson(Store.SavedSearch s) {
        JsonObject o = alertItem(s, s.name, "search_id", s.id, "search");
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : s.terms.entrySet())
            q.append(q.length() == 0 ? "" : "&").append(enc(e.getKey())).append('=').append(enc(e.getValue()));
        if (s.boundaries != null) q.append(q.length() == 0 ? "" : "&").append("wkt=").append(enc(s.boundaries));
        o.addProperty("id", String.valueOf(s.id));
        o.add("criteria_array", gson.toJsonTree(s.criteria));
        o.addProperty("cma", false);
        o.addProperty("cc_realtor", "");
        o.addProperty("flags", "");
        o.addProperty("unsubscribed", false);
        o.addProperty("notes", "");
        o.add("communities", new JsonArray());
        o.addProperty("search_ts", s.ts);
        o.addProperty("send_all_first_run", "0");
        o.addProperty("last_alert_search_ts", s.ts);
        o.addProperty("url", "{base}/rest.php/mobile/account/savedSearch?" + q);
        o.addProperty("full_search_url", "{base}/rest.php/properties/search/real?" + q);
        o.addProperty("mobile_pretty_filters", String.join(", ", s.criteria).replaceAll("<[^>]+>", ""));
        o.add("terms", gson.toJsonTree(s.terms));
        JsonObject listPrice = new JsonObject();
        listPrice.addProperty("direction", "descending");
        JsonObject orderBys = new JsonObject();
        orderBys.add("list_price", listPrice);
        o.add("order_bys", orderBys);
        if (s.boundaries != null) o.addProperty("boundaries", s.boundaries);
        return o;
    }

    // ================================ D. places ================================

    private JsonArray placesJson(Store.Account a) {
        JsonArray out = new JsonArray();
        for (Store.Place p : a.places.values()) out.add(placeJson(p));
        return out;
    }

    private static JsonObject placeJson(Store.Place p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("description", p.description);
        o.addProperty("address", p.address);
        o.addProperty("latitude", p.latitude);
        o.addProperty("longitude", p.longitude);
        o.addProperty("drivetime_enabled", p.drivetimeEnabled);
        if (p.timeOfDay != null) o.addProperty("timeOfDay", p.timeOfDay);
        o.addProperty("dayOfWeek", p.dayOfWeek);
        o.addProperty("duration", p.duration);
        return o;
    }

    private Object savePlace(Req r) {
        try {
            Store.Account user = user(r, "user_id", true);
            Store.Place p;
            if (r.get("place_id") != null && !r.get("place_id").trim().isEmpty()) {
                int id = toInt("place_id", r.get("place_id"));
                p = user.places.get(id);
                if (p == null) throw new Fail(404, "Place " + id + " is not yours");
            } else {
                p = store.newPlace();
            }
            String description = r.get("description") == null ? "" : r.get("description").trim();
            String address = r.get("address") == null ? "" : r.get("address").trim();
            if (description.isEmpty() && address.isEmpty()) throw new Fail(400, "A place needs a description or an address");
            double lat = Listings.number("latitude", r.required("latitude"));
            double lng = Listings.number("longitude", r.required("longitude"));
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || (lat == 0 && lng == 0)) throw new Fail(400, "latitude/longitude out of range");
            String dt = r.get("drivetime_enabled") == null ? "0" : r.get("drivetime_enabled");
            if (!dt.equals("0") && !dt.equals("1") && !dt.equals("true") && !dt.equals("false"))
                throw new Fail(400, "drivetime_enabled must be 1 or 0");
            String time = r.get("timeOfDay");
            int day = p.dayOfWeek, duration = p.duration;
            if (time != null && !time.trim().isEmpty()) {
                time = time.trim();
                if (!time.matches("([01]\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?")) throw new Fail(400, "timeOfDay must be HH:MM:SS");
                if (time.length() == 5) time += ":00";
                day = r.get("dayOfWeek") == null ? 1 : toInt("dayOfWeek", r.get("dayOfWeek"));
                if (day != 0 && day != 1) throw new Fail(400, "dayOfWeek must be 1 (weekdays) or 0 (weekends)");
                duration = toInt("duration", r.required("duration"));
                if (duration < 15 || duration > 90) throw new Fail(400, "duration must be 15 to 90 minutes");
            } else {
                time = p.timeOfDay;
            }
            p.description = description.isEmpty() ? address : description;
            p.address = address;
            p.latitude = lat;
            p.longitude = lng;
            p.drivetimeEnabled = dt.equals("1") || dt.equals("true");
            p.timeOfDay = time;
            p.dayOfWeek = day;
            p.duration = duration;
            user.places.put(p.id, p);
            return placeJson(p);
        } catch (IllegalArgumentException e) {
            Fail f = new Fail(400, e.getMessage());
            f.body.addProperty("id", 0);
            throw f;
        } catch (Fail f) {
            // MyPlace reads id > 0 as success, so failures carry id 0
            f.body.addProperty("id", 0);
            throw f;
        }
    }

    private Object deletePlaces(Req r) {
        JsonArray out = new JsonArray();
        for (String part : r.required("place_id").split(",")) {
            if (part.trim().isEmpty()) continue;
            int id = toInt("place_id", part);
            Store.Account owner = store.ownerOfPlace(id);
            if (owner != null) owner.places.remove(id);
            JsonObject o = new JsonObject();
            o.addProperty("success", owner != null);
            o.addProperty("place_id", id);
            out.add(o);
        }
        return out;
    }

    // ================================ D. geo ================================

    private Object driveTime(Req r) {
        int minutes = toInt("duration", r.group(0));
        if (minutes < 1 || minutes > 180) throw new Fail(400, "duration must be 1 to 180 minutes");
        double lat = Listings.number("latitude", r.group(1));
        double lng = Listings.number("longitude", r.group(2));
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new Fail(400, "latitude/longitude out of range");
        int day = r.get("dayOfWeek") == null ? 1 : toInt("dayOfWeek", r.get("dayOfWeek"));
        if (day != 0 && day != 1) throw new Fail(400, "dayOfWeek must be 1 (weekdays) or 0 (weekends)");
        String time = r.get("timeOfDay");
        if (time != null && !time.matches("([01]\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?")) throw new Fail(400, "timeOfDay must be HH:MM:SS");
        double speed = Geo.speedKmh(day, time);
        JsonObject props = new JsonObject();
        props.addProperty("duration", minutes);
        props.addProperty("dayOfWeek", day);
        if (time != null) props.addProperty("timeOfDay", time);
        props.addProperty("speed_kmh", speed);
        return Geo.featureCollection(Geo.driveTimeRing(lat, lng, minutes, speed), props);
    }

    private Object boundary(Req r) {
        String kind, key;
        if (r.groups.size() == 2) {
            kind = r.group(0);
            key = r.group(1);
        } else {
            kind = "community";
            key = r.group(0);
        }
        String storeKind = kind.equals("zipcode") ? "zip" : kind.equals("schooldistricts") ? "district" : kind;
        Store.Boundary b = store.boundary(storeKind, key.trim());
        if (b == null) throw new Fail(404, "No " + kind + " boundary for '" + key + "'");
        JsonObject props = new JsonObject();
        props.addProperty("name", b.name);
        if (!storeKind.equals("zip")) {
            JsonObject context = new JsonObject();
            context.addProperty("type", storeKind);
            context.addProperty("id", b.id);
            props.add("context", context);
        }
        return Geo.featureCollection(b.ring, props);
    }

    /**
     * Unlike the Google Distance Matrix API, which measures along the road network, this handler
     * takes the straight-line distance times 1.3 and times it at one fixed speed plus a minute. It
     * checks no API key. It accepts only a single lat,lng pair as origins, not addresses or a "|"
     * list.
     */
    private Object distanceMatrix(Req r) {
        JsonObject root = new JsonObject();
        double[] origin;
        List<double[]> dests = new ArrayList<>();
        try {
            origin = latLng(r.required("origins"));
            for (String d : r.required("destinations").split("\\|")) if (!d.trim().isEmpty()) dests.add(latLng(d));
        } catch (RuntimeException e) {
            root.addProperty("status", "INVALID_REQUEST");
            root.addProperty("error_message", e.getMessage());
            return root;
        }
        double speed = Geo.speedKmh(1, null);
        JsonArray elements = new JsonArray();
        for (double[] d : dests) {
            double km = Geo.miles(origin[0], origin[1], d[0], d[1]) * 1.609344 * 1.3; // roads are longer than the crow flies
            int seconds = (int) Math.round(km / speed * 3600) + 60;
            int mins = Math.max(1, Math.round(seconds / 60f));
            JsonObject duration = new JsonObject();
            duration.addProperty("text", mins >= 60 ? (mins / 60) + (mins >= 120 ? " hours " : " hour ") + (mins % 60) + " mins"
                    : mins + (mins == 1 ? " min" : " mins"));
            duration.addProperty("value", seconds);
            JsonObject distance = new JsonObject();
            distance.addProperty("text", String.format(Locale.US, "%.1f mi", km / 1.609344));
            distance.addProperty("value", Math.round(km * 1000));
            JsonObject el = new JsonObject();
            el.addProperty("status", "OK");
            el.add("duration", duration);
            el.add("distance", distance);
            elements.add(el);
        }
        JsonObject row = new JsonObject();
        row.add("elements", elements);
        JsonArray rows = new JsonArray();
        rows.add(row);
        root.addProperty("status", "OK");
        root.add("rows", rows);
        return root;
    }

    private static double[] latLng(String v) {
        String[] p = v.split(",");
        if (p.length != 2) throw new IllegalArgumentException("expected lat,lng, got '" + v + "'");
        return new double[]{Listings.number("lat", p[0]), Listings.number("lng", p[1])};
    }

    // ================================ D6. autocomplete ================================

    private Object autocomplete(Req r) {
        String term = r.group(0).trim().toLowerCase(Locale.US);
        if (term.isEmpty()) throw new Fail(400, "search_term is required");
        JsonArray results = new JsonArray();
        List<JsonObject> m = new ArrayList<>();

        for (Store.Listing l : store.listings.values()) {
            String full = l.addressLineOne() + ", " + l.addressLineTwo();
            if (full.toLowerCase(Locale.US).contains(term))
                m.add(match(full, l.addressLineOne(), String.valueOf(l.id), String.valueOf(l.id), null));
        }
        section(results, "Addresses", "address", 0, m, term);
        for (Store.Listing l : store.listings.values())
            if (l.mls.startsWith(term))
                m.add(match("MLS# " + l.mls + " - " + l.addressLineOne(), l.mls, String.valueOf(l.id), String.valueOf(l.id), null));
        section(results, "MLS Numbers", "mls_number", 0, m, term);
        Set<String> seen = new LinkedHashSet<>();
        for (Store.Listing l : store.listings.values())
            if (l.city.toLowerCase(Locale.US).contains(term) && seen.add(l.city))
                m.add(match(l.city + ", " + l.state, l.city, null, null, null));
        section(results, "Cities", "City", 1, m, term);
        for (Store.Boundary b : store.boundaries.get("zip"))
            if (b.name.toLowerCase(Locale.US).contains(term)) m.add(match(b.name, b.id, b.id, null, null));
        section(results, "Zip Codes", "zip_code", 2, m, term);
        if (flag(r, "enable_communities")) {
            for (Store.Boundary b : store.boundaries.get("community"))
                if (b.name.toLowerCase(Locale.US).contains(term) || b.slug.contains(term))
                    m.add(match(b.name, b.slug, b.id, null, b.slug));
            section(results, "Communities", "community", 2, m, term);
        }
        seen.clear();
        for (Store.Listing l : store.listings.values())
            if (l.street.toLowerCase(Locale.US).contains(term) && seen.add(l.street + "|" + l.city))
                m.add(match(l.street + ", " + l.city, l.street, null, null, null));
        section(results, "Streets", "Street_Name", 1, m, term);
        if (flag(r, "enable_subdivision")) {
            seen.clear();
            for (Store.Listing l : store.listings.values())
                if (l.subdivision.toLowerCase(Locale.US).contains(term) && seen.add(l.subdivision))
                    m.add(match(l.subdivision, l.subdivision, null, null, null));
            section(results, "Subdivisions", "Subdivision", 1, m, term);
        }
        if (flag(r, "enable_school_districts")) {
            for (Store.Boundary b : store.boundaries.get("district"))
                if (b.name.toLowerCase(Locale.US).contains(term)) m.add(match(b.name, b.id, b.id, null, null));
            section(results, "School Districts", "MaponicsDistrict", 2, m, term);
        }
        if (flag(r, "enable_schools")) {
            for (Store.Boundary b : store.boundaries.get("school"))
                if (b.name.toLowerCase(Locale.US).contains(term)) m.add(match(b.name, b.id, b.id, null, null));
            section(results, "Schools", "MaponicsSchool", 2, m, term);
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        return okData(data);
    }

    /** An enable_* flag; left out means enabled. */
    private static boolean flag(Req r, String key) {
        return r.get(key) == null || !r.get(key).equalsIgnoreCase("false");
    }

    private static JsonObject match(String name, String value, String id, String cpid, String rebrand) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        if (id != null) o.addProperty("id", id);
        if (cpid != null) o.addProperty("cpid", cpid);
        if (rebrand != null) o.addProperty("rebrand", rebrand);
        return o;
    }

    /** Adds a section of up to 5 matches, names starting with the term first; clears the list. */
    private static void section(JsonArray results, String title, String filterKey, int type, List<JsonObject> matches, String term) {
        if (!matches.isEmpty()) {
            List<JsonObject> sorted = new ArrayList<>(matches);
            Collections.sort(sorted, Comparator.comparingInt((JsonObject o) -> o.get("name").getAsString().toLowerCase(Locale.US).startsWith(term) ? 0 : 1));
            JsonArray arr = new JsonArray();
            for (JsonObject o : sorted.subList(0, Math.min(5, sorted.size()))) arr.add(o);
            JsonObject s = new JsonObject();
            s.addProperty("section_name", title);
            s.addProperty("filter_key", filterKey);
            s.addProperty("section_type", type);
            s.add("matches", arr);
            results.add(s);
        }
        matches.clear();
    }

    // ================================ D7/D8. POI, push, contact, CRM ================================

    private Object poiCategories(Req r) {
        JsonArray arr = new JsonArray();
        for (Map.Entry<Integer, String> e : store.poiCategories.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", e.getValue());
            arr.add(o);
        }
        return okData(arr);
    }

    private Object poi(Req r) {
        int category = r.requiredInt("id");
        if (!store.poiCategories.containsKey(category)) throw new Fail(404, "No POI category " + category);
        double[] ne = latLng(r.required("north_east"));
        double[] sw = latLng(r.required("south_west"));
        JsonArray results = new JsonArray();
        for (JsonObject p : store.pois) {
            if (p.get("category").getAsInt() != category) continue;
            double lat = p.get("latitude").getAsDouble(), lng = p.get("longitude").getAsDouble();
            if (lat < sw[0] || lat > ne[0] || lng < sw[1] || lng > ne[1]) continue;
            JsonObject c = new JsonObject();
            c.add("name", p.get("name"));
            c.add("address", p.get("address"));
            c.addProperty("latitude", lat);
            c.addProperty("longitude", lng);
            c.addProperty("category_id", category);
            JsonArray candidates = new JsonArray();
            candidates.add(c);
            JsonObject result = new JsonObject();
            result.add("candidates", candidates);
            results.add(result);
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        return okData(data);
    }

    private Object registerPushToken(Req r) {
        String token = r.required("token");
        Store.Account a = user(r, "account_id", false);
        store.pushTokens.put(token, a == null ? null : a.id);
        return ok(a == null ? "Device registered" : "Device registered for account " + a.id);
    }

    private static final Set<String> FORM_TYPES = new LinkedHashSet<>(Arrays.asList("schedule_showings", "request_info", "contact_realtor", "generic"));
    private static final Set<String> CONTACT_METHODS = new LinkedHashSet<>(Arrays.asList("email", "phone", "phone,email", "email,phone"));

    private Object contact(Req r) {
        Map<String, String> f = new LinkedHashMap<>(r.form);
        String type = f.get("form_type");
        if (type != null && !FORM_TYPES.contains(type)) throw new Fail(400, "form_type must be one of " + FORM_TYPES);
        String email = f.get("email_confirm");
        String phone = f.get("phone");
        boolean hasEmail = email != null && !email.trim().isEmpty();
        if (!hasEmail && (phone == null || phone.trim().isEmpty())) throw new Fail(400, "An email address or a phone number is required");
        if (hasEmail && !email.trim().matches(EMAIL)) throw new Fail(400, "email_confirm is not an email address");
        if ((f.get("first_name") == null || f.get("first_name").trim().isEmpty()) && (f.get("last_name") == null || f.get("last_name").trim().isEmpty()))
            throw new Fail(400, "A name is required");
        String method = f.get("preferred_contact_method");
        if (method != null && !method.isEmpty() && !CONTACT_METHODS.contains(method)) throw new Fail(400, "preferred_contact_method must be email, phone or phone,email");
        String property = f.get("property_id");
        if (property != null && !property.trim().isEmpty()) listing("property_id", property);
        String realtor = f.get("lead_realtor");
        if (realtor != null && !realtor.trim().isEmpty() && !store.agents.containsKey(toInt("lead_realtor", realtor)))
            throw new Fail(404, "No agent " + realtor);
        f.put("received_at", store.now());
        store.leads.add(f);
        return ok("Thanks, we will be in touch");
    }

    private Object crmContacts(Req r) {
        JsonObject data = new JsonObject();
        JsonArray contacts = new JsonArray();
        data.add("contacts", contacts);
        Store.Account agentUser = store.account(toInt("user_id", r.required("user_id")));
        if (agentUser == null || !agentUser.isRealtor || agentUser.agentId == null) {
            // a failure still carries an empty data.contacts, which the screen shows as an empty list
            JsonObject o = new Fail(404, "No realtor account " + r.get("user_id")).body;
            o.add("data", data);
            return o;
        }
        Set<String> seen = new LinkedHashSet<>();
        for (Store.Account a : store.accounts.values()) {
            if (agentUser.agentId.equals(a.preferredRealtor) && seen.add(a.email.toLowerCase(Locale.US)))
                contacts.add(contactJson(String.valueOf(a.id), a.firstName, a.lastName, a.email, a.phone, "account"));
        }
        for (Map<String, String> lead : store.leads) {
            String email = lead.get("email_confirm") == null ? "" : lead.get("email_confirm");
            if (String.valueOf(agentUser.agentId).equals(lead.get("lead_realtor")) && seen.add(email.toLowerCase(Locale.US)))
                contacts.add(contactJson(null, lead.get("first_name"), lead.get("last_name"), email, lead.get("phone"), "lead"));
        }
        return okData(data);
    }

    private static JsonObject contactJson(String id, String first, String last, String email, String phone, String source) {
        JsonObject o = new JsonObject();
        if (id != null) o.addProperty("id", id);
        o.addProperty("first_name", first == null ? "" : first);
        o.addProperty("last_name", last == null ? "" : last);
        o.addProperty("email", email);
        o.addProperty("phone", phone == null ? "" : phone);
        o.addProperty("source", source);
        return o;
    }

    // ================================ D8. notes ================================

    private static JsonObject noteJson(Store.Note n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("account_user_id", n.userId);
        o.addProperty("property_id", n.propertyId);
        o.addProperty("notes", n.text);
        o.addProperty("created_at", n.createdAt);
        o.addProperty("updated_at", n.updatedAt);
        return o;
    }

    private Object notes(Req r) {
        Store.Account user = user(r, "user_id", true);
        Store.Listing l = listing("property_id", r.required("property_id"));
        JsonArray arr = new JsonArray();
        for (Store.Note n : user.notes.values()) if (n.propertyId == l.id) arr.add(noteJson(n));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        // no notes: the key is left out, since the app reads any "notes" as a non-empty array
        if (arr.size() > 0) o.add("notes", arr);
        return o;
    }

    private Object addNote(Req r) {
        Store.Account user = user(r, "user_id", true);
        Store.Listing l = listing("property_id", r.required("property_id"));
        Store.Note n = store.newNote(user.id, l.id, r.required("notes"));
        user.notes.put(n.id, n);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("notes", noteJson(n));
        return o;
    }

    private Object editNote(Req r) {
        Store.Account user = user(r, "user_id", true);
        int id = r.requiredInt("property_notes_id");
        Store.Note n = user.notes.get(id);
        if (n == null) throw new Fail(404, "Note " + id + " is not yours");
        n.text = r.required("notes");
        n.updatedAt = store.now();
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("notes", noteJson(n));
        return o;
    }

    private Object deleteNote(Req r) {
        Store.Account user = user(r, "user_id", true);
        int id = r.requiredInt("property_notes_id");
        if (user.notes.remove(id) == null) throw new Fail(404, "Note " + id + " is not yours");
        return ok("Note deleted");
    }

    // ================================ E. brokers ================================

    /** §2.2 Broker from an agent, office or company record (no "success" key: the app rejects it). */
    private JsonObject broker(JsonObject src) {
        JsonObject o = new JsonObject();
        for (String k : src.keySet()) if (!k.equals("team")) o.add(k, src.get(k).deepCopy());
        if (!o.has("name")) o.addProperty("name", src.get("name").getAsString());
        if (!o.has("office")) o.addProperty("office", src.get("name").getAsString());
        if (!o.has("is_team")) o.addProperty("is_team", false);
        if (src.has("raw_bio")) o.addProperty("bio", "<p>" + src.get("raw_bio").getAsString() + "</p>");
        String code = src.has("rebrand") ? src.get("rebrand").getAsString() : String.valueOf(src.get("id").getAsInt());
        String kind = store.agents.containsValue(src) ? "agent" : store.offices.containsValue(src) ? "office" : "company";
        o.addProperty("photo", "{base}/photos/" + kind + "/" + src.get("id").getAsInt());
        if (!o.has("website")) o.addProperty("website", store.company.get("website").getAsString() + "/agents/" + code);
        if (src.has("team")) {
            JsonObject team = src.getAsJsonObject("team");
            JsonObject members = new JsonObject();
            for (String role : new String[]{"leaders", "members", "assistants"}) {
                JsonArray arr = new JsonArray();
                for (JsonElement id : team.getAsJsonArray(role)) arr.add(broker(store.agents.get(id.getAsInt())));
                members.add(role, arr);
            }
            o.add("team_members", members);
        } else if (kind.equals("office")) {
            JsonArray arr = new JsonArray();
            for (JsonObject a : store.agents.values())
                if (a.get("office_id").getAsString().equals(src.get("id").getAsString())) arr.add(broker(a));
            JsonObject members = new JsonObject();
            members.add("leaders", new JsonArray());
            members.add("members", arr);
            members.add("assistants", new JsonArray());
            o.add("team_members", members);
        }
        return o;
    }

    /** E1/E2: a Broker plus its active and sold listings (20 each at most, with real totals). */
    private JsonObject brokerWithListings(JsonObject src, String kind, Store.Account user) {
        Set<Integer> agentIds = new LinkedHashSet<>();
        int id = src.get("id").getAsInt();
        if (kind.equals("agent")) {
            agentIds.add(id);
            if (src.has("team"))
                for (String role : new String[]{"leaders", "members", "assistants"})
                    for (JsonElement e : src.getAsJsonObject("team").getAsJsonArray(role)) agentIds.add(e.getAsInt());
        } else if (kind.equals("office")) {
            for (JsonObject a : store.agents.values())
                if (a.get("office_id").getAsString().equals(String.valueOf(id))) agentIds.add(a.get("id").getAsInt());
        } else {
            agentIds.addAll(store.agents.keySet());
        }
        List<Store.Listing> active = new ArrayList<>();
        List<Store.Listing> sold = new ArrayList<>();
        for (Store.Listing l : store.listings.values())
            if (agentIds.contains(l.agentId)) (l.sold ? sold : active).add(l);
        Comparator<Store.Listing> byPrice = Comparator.comparingInt((Store.Listing l) -> -l.price);
        Collections.sort(active, byPrice);
        Collections.sort(sold, byPrice);
        JsonObject o = broker(src);
        o.add("active", listingBlock(active, user));
        o.add("sold", listingBlock(sold, user));
        return o;
    }

    private JsonObject listingBlock(List<Store.Listing> list, Store.Account user) {
        JsonArray props = new JsonArray();
        for (Store.Listing l : list.subList(0, Math.min(20, list.size()))) props.add(Listings.summary(store, l, user));
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("properties", props);
        return o;
    }

    private Object offices(Req r) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : store.offices.values()) arr.add(broker(o));
        return arr;
    }

    private Object realtorDetails(Req r) {
        String code = r.group(0).trim();
        Store.Account user = user(r, "user_id", false);
        for (JsonObject a : store.agents.values()) {
            if (a.get("rebrand").getAsString().equalsIgnoreCase(code) || a.get("id").getAsString().equals(code)) {
                JsonObject o = brokerWithListings(a, "agent", user);
                // the app compares the stored code with the one it asked for, case and all
                if (a.get("rebrand").getAsString().equalsIgnoreCase(code)) o.addProperty("rebrand", code);
                return o;
            }
        }
        for (JsonObject o : store.offices.values())
            if (o.get("rebrand").getAsString().equalsIgnoreCase(code)) return brokerWithListings(o, "office", user);
        if (store.company.get("rebrand").getAsString().equalsIgnoreCase(code)) return brokerWithListings(store.company, "company", user);
        throw new Fail(404, "No agent with code '" + code + "'");
    }

    private Object agentSearch(Req r) {
        String q = r.group(0).trim().toLowerCase(Locale.US);
        JsonArray results = new JsonArray();
        if (q.length() >= 2) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : store.agents.values()) {
                String first = a.get("first_name").getAsString().toLowerCase(Locale.US);
                String last = a.get("last_name").getAsString().toLowerCase(Locale.US);
                String full = a.get("name").getAsString().toLowerCase(Locale.US);
                if (first.startsWith(q) || last.startsWith(q) || full.contains(q) || (first + " " + last).startsWith(q)) found.add(a);
            }
            Collections.sort(found, Comparator.comparing((JsonObject a) -> a.get("last_name").getAsString())
                    .thenComparing(a -> a.get("first_name").getAsString()));
            for (JsonObject a : found) results.add(Listings.brokerLite(a));
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        return o;
    }

    // ================================ photos ================================

    /** The help screens' images, one generated picture each. */
    private static JsonArray helpScreens() {
        JsonArray screens = new JsonArray();
        for (int i = 1; i <= 3; i++) screens.add("{base}/photos/help/" + i);
        return screens;
    }

    /** A small solid-colour PNG per photo path (suffixes such as /width/N are ignored). */
    private Object photo(Req r) {
        String[] parts = r.group(0).split("/");
        String key = parts.length >= 2 ? parts[0] + "/" + parts[1] : parts[0];
        byte[] png = photoCache.get(key);
        if (png == null) {
            int h = key.hashCode();
            png = solidPng(64, 48, 80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f));
            photoCache.put(key, png);
        }
        return new Raw("image/png", png);
    }

    private static byte[] solidPng(int w, int h, int red, int green, int blue) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < w; x++) {
                    raw.write(red);
                    raw.write(green);
                    raw.write(blue);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, w);
            writeInt(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
