// Web pages of the stand-in backend (a stand-in for the company's REST backend, for tests and local
// runs): the pages the app opens in its web views (search form, account form, terms, privacy and
// area info), written as plain HTML from the store and seed. Values put into a page are
// HTML-escaped; forms answer through the page's submitForm() and the app's "android" bridge.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

final class Pages {

    private static final String STYLE = "<style>"
            + "body{font-family:sans-serif;margin:16px;line-height:1.4;color:#222}"
            + "label{display:block;margin:12px 0 4px}"
            + "input,select{font-size:1em;box-sizing:border-box}"
            + "input[type=text],input[type=number],input[type=email],input[type=tel],select{width:100%;padding:6px}"
            + "fieldset{border:0;padding:0;margin:12px 0 0}fieldset label{margin:4px 0}"
            + "table{border-collapse:collapse}td,th{text-align:left;padding:4px 12px 4px 0}"
            + "#message{color:#b00020}"
            + "</style>";

    private final Store store;

    Pages(Store store) {
        this.store = store;
    }

    // ================================ shared ================================

    /** Text for HTML content and quoted attribute values. */
    static String esc(String s) {
        if (s == null) return "";
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html lang=\"en\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title>" + STYLE + "</head>\n<body>\n<h1>" + esc(title) + "</h1>\n"
                + body + "</body></html>\n";
    }

    static String error(int status, String message) {
        return page(status == 404 ? "Not found" : "Error " + status, "<p>" + esc(message) + "</p>\n");
    }

    private String companyName() {
        return store.company.get("name").getAsString();
    }

    private static String option(String value, String label, String selected) {
        return "<option value=\"" + esc(value) + "\"" + (value.equals(selected) ? " selected" : "") + ">" + esc(label) + "</option>";
    }

    /** A drop-down; a value the list lacks (e.g. from a saved search) is kept as its own choice, labelled value + unit. */
    private static String select(String name, String label, String selected, String unit, String... valuesAndLabels) {
        StringBuilder sb = new StringBuilder("<label>" + esc(label) + " <select name=\"" + name + "\">");
        boolean found = selected.isEmpty();
        for (int i = 0; i < valuesAndLabels.length; i += 2) {
            sb.append(option(valuesAndLabels[i], valuesAndLabels[i + 1], selected));
            found |= valuesAndLabels[i].equals(selected);
        }
        if (!found) sb.append(option(selected, selected + unit, selected));
        return sb.append("</select></label>\n").toString();
    }

    private static String input(String type, String name, String label, String value, String extra) {
        return "<label>" + esc(label) + " <input type=\"" + type + "\" name=\"" + name + "\" value=\"" + esc(value) + "\"" + extra + "></label>\n";
    }

    private static String text(Integer v) {
        return v == null ? "" : String.valueOf(v);
    }

    // ================================ search form ================================

    /**
     * The filter form, filled in from the query it is opened with (read as the search reads it).
     * Keys the form has no field for (paging, order, map area, location) are left to the app.
     */
    String searchForm(BackendServer.Req r) {
        Listings.Criteria c = new Listings.Criteria(store, r.query);
        Set<String> types = new TreeSet<>();
        for (Store.Listing l : store.listings.values()) types.add(l.type);
        String status = "";
        if (c.statusGiven && c.statuses == null) status = "Any";
        else if (c.statusGiven && c.statuses.size() == 1) status = c.statuses.iterator().next();
        status = status.isEmpty() ? "" : status.substring(0, 1).toUpperCase(Locale.US) + status.substring(1);

        StringBuilder b = new StringBuilder("<form id=\"filters\" onsubmit=\"submitForm(); return false;\">\n");
        b.append(select("Beds", "Bedrooms", text(c.minBeds), "+", "", "Any", "1", "1+", "2", "2+", "3", "3+", "4", "4+", "5", "5+"));
        b.append(select("Baths", "Bathrooms", c.minBaths == null ? "" : Geo.num(c.minBaths), "+",
                "", "Any", "1", "1+", "1.5", "1.5+", "2", "2+", "2.5", "2.5+", "3", "3+", "4", "4+"));
        String num = " min=\"0\" step=\"1\" inputmode=\"numeric\"";
        b.append(input("number", "Min_Price", "Min price ($)", text(c.minPrice), num));
        b.append(input("number", "Max_Price", "Max price ($)", text(c.maxPrice), num));
        b.append("<fieldset><legend>Property type</legend>\n");
        for (String t : types) {
            boolean on = c.types != null && c.types.contains(Listings.squash(t));
            b.append("<label><input type=\"checkbox\" name=\"Property_Type\" value=\"").append(esc(t)).append("\"")
                    .append(on ? " checked" : "").append("> ").append(esc(t)).append("</label>\n");
        }
        b.append("</fieldset>\n");
        b.append(input("number", "Min_Sqft", "Min square feet", text(c.minSqft), num));
        b.append(input("number", "Max_Sqft", "Max square feet", text(c.maxSqft), num));
        b.append(select("Status", "Status", status, "", "", "For sale (active and pending)", "Active", "Active", "Pending", "Pending",
                "Sold", "Sold", "Any", "Any status"));
        b.append(select("Max_Days_On_Market", "Listed within", text(c.maxDaysOnMarket), " days",
                "", "Any time", "3", "3 days", "7", "7 days", "14", "14 days", "30", "30 days", "90", "90 days"));
        b.append("<label><input type=\"checkbox\" name=\"Open_House\" value=\"1\"").append(c.openHouseOnly ? " checked" : "")
                .append("> Open houses only</label>\n");
        b.append("</form>\n<pre id=\"result\"></pre>\n");
        b.append(SEARCH_SCRIPT);
        return page("Filters", b.toString());
    }

    /**
     * submitForm() sends {url: "?Beds=3&Max_Price=900000", prettyname: "3+ Beds, Up to $900K,"}
     * (each pretty item followed by a comma; both empty for an empty form) to android.onData;
     * outside the app, with no bridge, the page shows the message instead.
     */
    private static final String SEARCH_SCRIPT = "<script>\n"
            + "function money(v) {\n"
            + "    return v >= 1000000 ? '$' + Math.round(v / 10000) / 100 + 'M' : '$' + Math.round(v / 1000) + 'K';\n"
            + "}\n"
            + "function grouped(v) {\n"
            + "    return String(v).replace(/\\B(?=(\\d{3})+(?!\\d))/g, ',');\n"
            + "}\n"
            + "function whole(field) {\n"
            + "    var v = Math.round(Number(field.value));\n"
            + "    return field.value !== '' && v > 0 ? v : 0;\n"
            + "}\n"
            + "function range(min, max, show, unit) {\n"
            + "    if (min && max) return show(min) + ' - ' + show(max) + unit;\n"
            + "    return min ? show(min) + '+' + unit : 'Up to ' + show(max) + unit;\n"
            + "}\n"
            + "function submitForm() {\n"
            + "    var f = document.getElementById('filters'), query = [], pretty = [];\n"
            + "    function add(name, value) { query.push(name + '=' + encodeURIComponent(value)); }\n"
            + "    if (f.Beds.value) { add('Beds', f.Beds.value); pretty.push(f.Beds.value + '+ Beds'); }\n"
            + "    if (f.Baths.value) { add('Baths', f.Baths.value); pretty.push(f.Baths.value + '+ Baths'); }\n"
            + "    var minPrice = whole(f.Min_Price), maxPrice = whole(f.Max_Price);\n"
            + "    if (minPrice) add('Min_Price', minPrice);\n"
            + "    if (maxPrice) add('Max_Price', maxPrice);\n"
            + "    if (minPrice || maxPrice) pretty.push(range(minPrice, maxPrice, money, ''));\n"
            + "    var types = [], boxes = f.querySelectorAll('input[name=Property_Type]');\n"
            + "    for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) types.push(boxes[i].value);\n"
            + "    if (types.length) { add('Property_Type', types.join(',')); pretty.push(types.join(' / ')); }\n"
            + "    var minSqft = whole(f.Min_Sqft), maxSqft = whole(f.Max_Sqft);\n"
            + "    if (minSqft) add('Min_Sqft', minSqft);\n"
            + "    if (maxSqft) add('Max_Sqft', maxSqft);\n"
            + "    if (minSqft || maxSqft) pretty.push(range(minSqft, maxSqft, grouped, ' Sq Ft'));\n"
            + "    if (f.Status.value) { add('Status', f.Status.value); pretty.push(f.Status.value == 'Any' ? 'Any status' : f.Status.value); }\n"
            + "    var days = f.Max_Days_On_Market.value;\n"
            + "    if (days) { add('Max_Days_On_Market', days); pretty.push('Listed within ' + days + (days == '1' ? ' day' : ' days')); }\n"
            + "    if (f.Open_House.checked) { add('Open_House', '1'); pretty.push('Open Houses'); }\n"
            + "    var message = JSON.stringify({url: query.length ? '?' + query.join('&') : '',\n"
            + "        prettyname: pretty.length ? pretty.join(', ') + ',' : ''});\n"
            + "    if (window.android) window.android.onData(message);\n"
            + "    else document.getElementById('result').textContent = message;\n"
            + "}\n"
            + "</script>\n";

    // ================================ account ================================

    /** The account form; submitForm() posts it back to the same path, then tells the app. */
    String account(BackendServer.Req r) {
        Store.Account a = store.account(BackendServer.toInt("id", r.group(0)));
        if (a == null) throw new BackendServer.Fail(404, "No account " + r.group(0));
        String body = "<form id=\"account\" onsubmit=\"submitForm(); return false;\">\n"
                + input("text", "first_name", "First name", a.firstName, " autocomplete=\"given-name\"")
                + input("text", "last_name", "Last name", a.lastName, " autocomplete=\"family-name\"")
                + input("email", "email", "Email", a.email, " autocomplete=\"email\"")
                + input("tel", "phone", "Phone", a.phone, " autocomplete=\"tel\"")
                + "</form>\n<p id=\"message\" role=\"status\"></p>\n"
                + ACCOUNT_SCRIPT;
        return page("My Account", body);
    }

    /** On success the app gets {success: true, id: <account id>} and closes the page. */
    private static final String ACCOUNT_SCRIPT = "<script>\n"
            + "function show(text) {\n"
            + "    document.getElementById('message').textContent = text;\n"
            + "}\n"
            + "function submitForm() {\n"
            + "    var f = document.getElementById('account'), fields = [];\n"
            + "    for (var i = 0; i < f.elements.length; i++) {\n"
            + "        var e = f.elements[i];\n"
            + "        if (e.name) fields.push(encodeURIComponent(e.name) + '=' + encodeURIComponent(e.value.trim()));\n"
            + "    }\n"
            + "    var xhr = new XMLHttpRequest();\n"
            + "    xhr.open('POST', location.pathname);\n"
            + "    xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
            + "    xhr.onload = function () {\n"
            + "        var answer;\n"
            + "        try { answer = JSON.parse(xhr.responseText); } catch (err) { answer = {}; }\n"
            + "        if (xhr.status == 200 && answer.success) {\n"
            + "            show('');\n"
            + "            var message = JSON.stringify({success: true, id: answer.id});\n"
            + "            if (window.android) window.android.onData(message); else show('Saved');\n"
            + "        } else {\n"
            + "            show(answer.message || 'Could not save (' + xhr.status + ')');\n"
            + "        }\n"
            + "    };\n"
            + "    xhr.onerror = function () { show('Could not reach the server'); };\n"
            + "    xhr.send(fields.join('&'));\n"
            + "}\n"
            + "</script>\n";

    // ================================ terms and privacy ================================

    private String contact() {
        JsonObject c = store.company;
        return "<h2>Contact</h2>\n<p>" + esc(companyName()) + "<br>" + esc(c.get("address_line_one").getAsString()) + "<br>"
                + esc(c.get("address_line_two").getAsString()) + "<br>" + esc(c.get("phone_number").getAsString()) + "<br>"
                + esc(c.get("email").getAsString()) + "</p>\n";
    }

    String terms() {
        String name = esc(companyName());
        return page("Terms of Use", "<p>These terms apply to the " + name + " app and website. By using them you agree to these terms.</p>\n"
                + "<h2>Listing information</h2>\n<p>Listings come from the multiple listing service and from " + name
                + ". " + esc(store.seed.get("disclaimer").getAsString().replaceAll("<[^>]+>", "").replace("&copy;", "\u00a9"))
                + " Prices, availability and details may change without notice.</p>\n"
                + "<h2>Your account</h2>\n<p>Keep your sign-in details to yourself. You are responsible for what is done with your account. "
                + "Searches, favourites, notes and places you save are for your own use.</p>\n"
                + "<h2>No advice</h2>\n<p>Mortgage figures, drive times, school and area information are estimates for guidance only. "
                + "Talk to one of our agents before you make a decision.</p>\n"
                + "<h2>Changes</h2>\n<p>" + name + " may change these terms; the version on this page applies.</p>\n"
                + contact());
    }

    String privacy() {
        String name = esc(companyName());
        return page("Privacy Policy", "<p>This policy says what " + name + " collects through its app and website and what it does with it.</p>\n"
                + "<h2>What we collect</h2>\n<p>The name, email address and phone number you give us; the searches, favourites, notes, "
                + "places and alert settings you save; messages you send to our agents; your device's location while you let the app "
                + "use it; and a token to send push messages to your device.</p>\n"
                + "<h2>How we use it</h2>\n<p>To run your searches and alerts, to answer your messages and to connect you with your "
                + "preferred agent. We do not sell your information.</p>\n"
                + "<h2>Your choices</h2>\n<p>You can change your details under My Account, turn alerts off, and ask us to delete your "
                + "account at any time.</p>\n"
                + contact());
    }

    // ================================ area info ================================

    /** url_AreaStatsFull: a zip code's listings and the area's weather. */
    String zipStats(BackendServer.Req r) {
        return zipStats(r.group(0));
    }

    private String zipStats(String zip) {
        Store.Boundary b = boundary("zip", zip);
        return page(b.name, listingSummary(l -> l.zip.equals(b.id)) + weather());
    }

    /** url_MaponicsInfo: <type>/<id> as the boundary's context names them. */
    String maponics(BackendServer.Req r) {
        String type = r.group(0);
        String id = r.group(1);
        switch (type) {
            case "community": {
                Store.Boundary b = boundary("community", id);
                JsonObject rating = store.seed.getAsJsonObject("area_stats").getAsJsonObject("by_community").getAsJsonObject(b.slug);
                String ratings = rating == null ? "" : ratings("Getting around", rating.getAsJsonArray("transportation"))
                        + ratings("Area scores", rating.getAsJsonArray("area_score"));
                return page(b.name, listingSummary(l -> l.community.equals(b.slug)) + ratings);
            }
            case "district":
                return district(id);
            case "school":
                return school(id);
            case "maponics_zip_data":
                // the area scores' and proximity's "view more" (getAreaStatsURL)
                return zipStats(id);
            default:
                throw new BackendServer.Fail(404, "No area type '" + type + "'");
        }
    }

    /** url_SchoolDistrict. */
    String schoolDistrict(BackendServer.Req r) {
        return district(r.group(0));
    }

    /** url_SchoolInfo. */
    String school(BackendServer.Req r) {
        return school(r.group(0));
    }

    private Store.Boundary boundary(String kind, String key) {
        Store.Boundary b = store.boundary(kind, key.trim());
        if (b == null) throw new BackendServer.Fail(404, "No " + kind + " '" + key + "'");
        return b;
    }

    private String district(String id) {
        Store.Boundary b = boundary("district", id);
        StringBuilder t = new StringBuilder("<h2>Schools</h2>\n<table><tr><th>School</th><th>Level</th><th>Grades</th><th>Rating</th></tr>\n");
        for (JsonObject s : store.schools.values()) {
            if (!b.id.equals(Store.str(s, "district"))) continue;
            t.append("<tr><td>").append(esc(s.get("name").getAsString())).append("</td><td>").append(esc(s.get("level").getAsString()))
                    .append("</td><td>").append(esc(s.get("grades").getAsString())).append("</td><td>")
                    .append(esc(s.get("rating").getAsString())).append("/10</td></tr>\n");
        }
        t.append("</table>\n");
        return page(b.name, t + listingSummary(l -> l.districts.contains(b.id)));
    }

    private String school(String id) {
        JsonObject s = store.schools.get(id.trim());
        Store.Boundary b = store.boundary("school", id.trim());
        if (s == null && b != null) s = store.schools.get(b.id);
        if (s == null && b == null) throw new BackendServer.Fail(404, "No school '" + id + "'");
        StringBuilder t = new StringBuilder();
        if (s != null) {
            Store.Boundary d = Store.str(s, "district") == null ? null : store.boundary("district", Store.str(s, "district"));
            t.append("<table>\n").append(row("Level", s.get("level").getAsString())).append(row("Grades", s.get("grades").getAsString()))
                    .append(row("Rating", s.get("rating").getAsString() + "/10")).append(row("Address", s.get("address").getAsString()));
            if (d != null) t.append(row("District", d.name));
            t.append("</table>\n");
        }
        if (b != null) t.append(listingSummary(l -> l.schools.contains(b.id)));
        return page(s != null ? s.get("name").getAsString() : b.name, t.toString());
    }

    private static String row(String name, String value) {
        return "<tr><th>" + esc(name) + "</th><td>" + esc(value) + "</td></tr>\n";
    }

    /** Counts and prices of the store's listings that match. */
    private String listingSummary(Predicate<Store.Listing> in) {
        List<Integer> prices = new ArrayList<>();
        int sold = 0;
        for (Store.Listing l : store.listings.values()) {
            if (!in.test(l)) continue;
            if (l.sold) sold++;
            else prices.add(l.price);
        }
        Collections.sort(prices);
        StringBuilder t = new StringBuilder("<h2>Homes</h2>\n<table>\n").append(row("For sale", String.valueOf(prices.size())));
        if (!prices.isEmpty()) {
            t.append(row("Prices", Listings.money(prices.get(0)) + " - " + Listings.money(prices.get(prices.size() - 1))));
            t.append(row("Median price", Listings.money(prices.get(prices.size() / 2))));
        }
        return t.append(row("Sold", String.valueOf(sold))).append("</table>\n").toString();
    }

    private static String ratings(String title, JsonArray items) {
        StringBuilder t = new StringBuilder("<h2>" + esc(title) + "</h2>\n<table>\n");
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            t.append(row(o.get("name").getAsString(), NumberFormat.getNumberInstance(Locale.US).format(o.get("rating").getAsDouble())));
        }
        return t.append("</table>\n").toString();
    }

    private String weather() {
        JsonObject w = store.seed.getAsJsonObject("area_stats").getAsJsonObject("weather");
        StringBuilder t = new StringBuilder("<h2>Weather</h2>\n<table><tr><th>Season</th><th>Average</th><th>High</th><th>Low</th></tr>\n");
        for (JsonElement e : w.getAsJsonArray("avg_seasonal_temp")) {
            JsonObject o = e.getAsJsonObject();
            t.append("<tr><td>").append(esc(o.get("name").getAsString())).append("</td><td>").append(esc(o.get("average").getAsString()))
                    .append("\u00b0F</td><td>").append(esc(o.get("high").getAsString())).append("\u00b0F</td><td>")
                    .append(esc(o.get("low").getAsString())).append("\u00b0F</td></tr>\n");
        }
        t.append("</table>\n<table>\n");
        for (JsonElement e : w.getAsJsonArray("days_of_sunshine")) {
            JsonObject o = e.getAsJsonObject();
            t.append(row(o.get("name").getAsString(), o.get("days").getAsString() + " days a year"));
        }
        return t.append("</table>\n").toString();
    }
}
