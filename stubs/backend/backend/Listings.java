// Listing search and listing JSON for the stand-in backend (a stand-in for the company's REST
// backend, for tests and local runs): criteria parsing, filtering, sorting, and the shapes the
// app's listing deserializers read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Listings {

    /** Request keys that are not criteria. */
    static final Set<String> NOT_CRITERIA = new LinkedHashSet<>(Arrays.asList(
            "app_key", "user_id", "mobile_app", "version", "with_full_photos", "device",
            "no_response_wrapper", "search_name", "view"));

    private Listings() {}

    /** Search criteria parsed from a request; the constructor throws IllegalArgumentException on bad input. */
    static final class Criteria {
        final List<double[][]> polygons = new ArrayList<>();
        double[] origin;          // {lat, lng} from "distance"
        Double radiusMiles;       // third part of "distance"
        Set<Integer> ids, excluded;
        Set<String> mls, zips, types, statuses;
        String community, district, school, city, street, subdivision;
        Integer minBeds, maxBeds, minPrice, maxPrice, minSqft, maxSqft, maxDaysOnMarket;
        Double minBaths;
        boolean openHouseOnly, statusGiven;
        final Map<String, Set<String>> generic = new LinkedHashMap<>();
        String orderField = "list_price";
        boolean ascending = false;
        int offset = 0, count = 100;
        /** Criteria as sent (canonical keys, no paging), for first_url and saved searches. */
        final Map<String, String> canonical = new LinkedHashMap<>();

        Criteria(Store store, Map<String, String> q) {
            String orderby = null;
            for (Map.Entry<String, String> e : q.entrySet()) {
                String key = e.getKey().replace("[]", "");
                String k = key.toLowerCase(Locale.US);
                String v = e.getValue() == null ? "" : e.getValue().trim();
                if (NOT_CRITERIA.contains(k) || v.isEmpty()) continue;
                switch (k) {
                    case "offset": offset = nonNegative(k, v); continue;
                    case "count": count = nonNegative(k, v); continue;
                    case "orderby": orderby = v; continue;
                    default: break;
                }
                canonical.put(key, v);
                if (k.equals("distance")) {
                    String[] p = v.split(",");
                    if (p.length < 2 || p.length > 3) throw new IllegalArgumentException("distance must be lat,lng[,miles]");
                    origin = new double[]{number(k, p[0]), number(k, p[1])};
                    if (p.length == 3) radiusMiles = number(k, p[2]);
                } else if (k.equals("bounds") || k.equals("wkt")) {
                    try {
                        polygons.add(Geo.parseWkt(v));
                    } catch (RuntimeException ex) {
                        throw new IllegalArgumentException(k + ": " + ex.getMessage());
                    }
                } else if (k.equals("companypropertyid") || k.equals("company_property_id") || k.equals("cpid") || k.equals("listing_ids")) {
                    ids = intSet(k, v);
                } else if (k.equals("exclude_id") || k.equals("exclude")) {
                    excluded = intSet(k, v);
                } else if (k.contains("mls")) {
                    mls = set(v);
                } else if (k.equals("zip_code") || k.equals("zip") || k.equals("zipcode") || k.equals("postal_code")) {
                    zips = set(v);
                } else if (k.equals("community")) {
                    community = v;
                } else if (k.equals("maponicsdistrict") || k.equals("school_district")) {
                    district = v;
                } else if (k.equals("maponicsschool") || k.equals("school")) {
                    school = v;
                } else if (k.equals("city")) {
                    city = v;
                } else if (k.equals("street_name") || k.equals("street")) {
                    street = v;
                } else if (k.equals("subdivision")) {
                    subdivision = v;
                } else if (k.equals("beds") || k.equals("min_beds") || k.equals("minbeds") || k.equals("beds_min") || k.equals("bedrooms")) {
                    minBeds = (int) number(k, v.replace("+", ""));
                } else if (k.equals("max_beds") || k.equals("maxbeds") || k.equals("beds_max")) {
                    maxBeds = (int) number(k, v);
                } else if (k.equals("baths") || k.equals("min_baths") || k.equals("minbaths") || k.equals("baths_min") || k.equals("bathrooms")) {
                    minBaths = number(k, v.replace("+", ""));
                } else if (k.equals("min_price") || k.equals("minprice") || k.equals("price_min") || k.equals("list_price_min")) {
                    minPrice = money(k, v);
                } else if (k.equals("max_price") || k.equals("maxprice") || k.equals("price_max") || k.equals("list_price_max")) {
                    maxPrice = money(k, v);
                } else if (k.equals("min_sqft") || k.equals("sqft_min")) {
                    minSqft = (int) number(k, v);
                } else if (k.equals("max_sqft") || k.equals("sqft_max")) {
                    maxSqft = (int) number(k, v);
                } else if (k.equals("property_type") || k.equals("type") || k.equals("general_property_type") || k.equals("propertytype")) {
                    types = new LinkedHashSet<>();
                    for (String t : set(v)) types.add(squash(t));
                } else if (k.equals("status") || k.equals("property_status")) {
                    Set<String> s = set(v);
                    statusGiven = true;
                    statuses = s.contains("any") || s.contains("all") ? null : s;
                } else if (k.equals("open_house") || k.equals("has_open_house")) {
                    openHouseOnly = v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes");
                } else if (k.equals("max_days_on_market") || k.equals("days_on_market")) {
                    maxDaysOnMarket = (int) number(k, v);
                } else {
                    generic.put(k, set(v));
                }
            }
            if (count == 0) count = 100;
            if (orderby != null) parseOrder(orderby);
            // sold listings show only when asked for, or when listings are named by id
            if (!statusGiven && ids == null && mls == null) statuses = new LinkedHashSet<>(Arrays.asList("active", "pending"));
        }

        private void parseOrder(String v) {
            // the app may send the stylesheet's combined "geodistance&distance=lat,lng"
            int amp = v.indexOf("&distance=");
            if (amp >= 0) {
                String[] p = v.substring(amp + 10).split(",");
                origin = new double[]{number("distance", p[0]), number("distance", p[1])};
                canonical.put("distance", v.substring(amp + 10));
                v = v.substring(0, amp);
            }
            String[] p = v.split(",");
            String field = p[0].trim().toLowerCase(Locale.US);
            if (!Arrays.asList("list_price", "price", "sale_price", "bedrooms", "beds", "bathrooms", "baths", "sqft",
                    "list_date", "listed", "newest", "days_on_market", "geodistance", "distance").contains(field))
                throw new IllegalArgumentException("unknown orderby field '" + field + "'");
            orderField = field;
            boolean geo = field.equals("geodistance") || field.equals("distance");
            if (p.length > 1) {
                String dir = p[1].trim().toLowerCase(Locale.US);
                if (!dir.startsWith("asc") && !dir.startsWith("desc"))
                    throw new IllegalArgumentException("orderby direction must be ascending or descending");
                ascending = dir.startsWith("asc");
            } else {
                ascending = geo;
            }
            canonical.put("orderby", v);
        }

        boolean matches(Store store, Store.Listing l) {
            for (double[][] poly : polygons) if (!Geo.contains(poly, l.lon, l.lat)) return false;
            if (radiusMiles != null && Geo.miles(origin[0], origin[1], l.lat, l.lon) > radiusMiles) return false;
            if (ids != null && !ids.contains(l.id)) return false;
            if (excluded != null && excluded.contains(l.id)) return false;
            if (mls != null && !mls.contains(l.mls.toLowerCase(Locale.US))) return false;
            if (zips != null && !zips.contains(l.zip)) return false;
            if (community != null) {
                Store.Boundary b = store.boundary("community", community);
                if (b == null || !b.slug.equals(l.community)) return false;
            }
            if (district != null) {
                Store.Boundary b = store.boundary("district", district);
                if (b == null || !l.districts.contains(b.id)) return false;
            }
            if (school != null) {
                Store.Boundary b = store.boundary("school", school);
                if (b == null || !l.schools.contains(b.id)) return false;
            }
            if (city != null && !city.equalsIgnoreCase(l.city)) return false;
            if (street != null && !street.equalsIgnoreCase(l.street)) return false;
            if (subdivision != null && !subdivision.equalsIgnoreCase(l.subdivision)) return false;
            if (minBeds != null && l.beds < minBeds) return false;
            if (maxBeds != null && l.beds > maxBeds) return false;
            if (minBaths != null && l.baths < minBaths) return false;
            if (minPrice != null && l.price < minPrice) return false;
            if (maxPrice != null && l.price > maxPrice) return false;
            if (minSqft != null && l.sqft < minSqft) return false;
            if (maxSqft != null && l.sqft > maxSqft) return false;
            if (types != null && !types.contains(squash(l.type))) return false;
            if (statuses != null && !statuses.contains(l.status.toLowerCase(Locale.US))) return false;
            if (maxDaysOnMarket != null && l.listedDaysAgo > maxDaysOnMarket) return false;
            if (openHouseOnly && openHouses(store, l).size() == 0) return false;
            for (Map.Entry<String, Set<String>> g : generic.entrySet()) {
                JsonElement val = null;
                for (String sk : l.seed.keySet()) if (sk.equalsIgnoreCase(g.getKey())) val = l.seed.get(sk);
                // keys no listing carries are not criteria this backend knows; they do not filter
                if (val == null) {
                    if (knownAttribute(store, g.getKey())) return false;
                    continue;
                }
                if (!val.isJsonPrimitive() || !g.getValue().contains(val.getAsString().toLowerCase(Locale.US))) return false;
            }
            return true;
        }

        private static boolean knownAttribute(Store store, String key) {
            for (Store.Listing l : store.listings.values())
                for (String sk : l.seed.keySet()) if (sk.equalsIgnoreCase(key)) return true;
            return false;
        }

        /** Origin for distance sorting: "distance", else the polygon's centre, else the company office. */
        double[] sortOrigin(Store store) {
            if (origin != null) return origin;
            if (!polygons.isEmpty()) {
                double[] c = Geo.center(polygons.get(0));
                return new double[]{c[1], c[0]};
            }
            return new double[]{store.company.get("latitude").getAsDouble(), store.company.get("longitude").getAsDouble()};
        }

        /** The criteria as a query string (no '?', no app_key/user_id), with the given offset. */
        String url(int atOffset) {
            StringBuilder sb = new StringBuilder();
            sb.append("offset=").append(atOffset).append("&count=").append(count);
            if (!canonical.containsKey("orderby")) sb.append("&orderby=").append(BackendServer.enc(orderField + "," + (ascending ? "ascending" : "descending")));
            for (Map.Entry<String, String> e : canonical.entrySet())
                sb.append('&').append(BackendServer.enc(e.getKey())).append('=').append(BackendServer.enc(e.getValue()));
            return sb.toString();
        }
    }

    /** Runs a search: filter, then sort; paging is left to the caller. */
    static List<Store.Listing> search(Store store, Criteria c) {
        List<Store.Listing> out = new ArrayList<>();
        for (Store.Listing l : store.listings.values()) if (c.matches(store, l)) out.add(l);
        Comparator<Store.Listing> cmp;
        switch (c.orderField) {
            case "sale_price":
                cmp = Comparator.comparingInt(l -> l.salePrice == null ? l.price : l.salePrice);
                break;
            case "bedrooms": case "beds":
                cmp = Comparator.comparingInt(l -> l.beds);
                break;
            case "bathrooms": case "baths":
                cmp = Comparator.comparingDouble(l -> l.baths);
                break;
            case "sqft":
                cmp = Comparator.comparingInt(l -> l.sqft);
                break;
            case "list_date": case "listed": case "newest":
                // a later list date is fewer days ago
                cmp = Comparator.comparingInt(l -> -l.listedDaysAgo);
                break;
            case "days_on_market":
                cmp = Comparator.comparingInt(l -> l.listedDaysAgo);
                break;
            case "geodistance": case "distance":
                final double[] o = c.sortOrigin(store);
                cmp = Comparator.comparingDouble(l -> Geo.miles(o[0], o[1], l.lat, l.lon));
                break;
            default:
                cmp = Comparator.comparingInt(l -> l.price);
        }
        if (!c.ascending) cmp = cmp.reversed();
        Collections.sort(out, cmp.thenComparingInt(l -> l.id));
        return out;
    }

    /** The A1 envelope for a page of results. */
    static JsonObject searchResult(Store store, Criteria c, List<Store.Listing> all, Store.Account user) {
        JsonObject root = new JsonObject();
        root.addProperty("success", true);
        if (all.isEmpty()) {
            // the app waits forever on total 0 with an object; the array form ends the search
            root.add("data", new JsonArray());
            return root;
        }
        int from = Math.min(c.offset, all.size());
        int to = Math.min(all.size(), from + c.count);
        JsonArray props = new JsonArray();
        for (Store.Listing l : all.subList(from, to)) props.add(summary(store, l, user));
        JsonObject data = new JsonObject();
        data.addProperty("offset", from);
        data.addProperty("count", to - from);
        data.addProperty("total", all.size());
        data.addProperty("first_url", c.url(0));
        if (to < all.size()) data.addProperty("next_url", c.url(to));
        if (from > 0) data.addProperty("prev_url", c.url(Math.max(0, from - c.count)));
        data.add("properties", props);
        root.add("data", data);
        return root;
    }

    /** A listing as search results carry it (§2.1 without the detail blocks). */
    static JsonObject summary(Store store, Store.Listing l, Store.Account user) {
        JsonObject s = l.seed;
        JsonObject o = new JsonObject();
        o.addProperty("company_property_id", l.id);
        o.addProperty("search_property_id", "REC" + l.mls);
        o.addProperty("property_status", l.status);
        o.addProperty("general_property_type", l.type);
        o.addProperty("mls_number", l.mls);
        o.addProperty("is_plottable", true);
        o.addProperty("is_sold", l.sold);
        Store.Category cat = user == null ? null : user.categoryOf(l.id);
        o.addProperty("is_favorite", cat != null);
        o.addProperty("is_dismissed", user != null && user.dismissed.contains(l.id));
        if (cat != null) o.addProperty("favorite_category", cat.name);
        boolean idx = s.get("idx").getAsBoolean();
        o.addProperty("is_idx", idx);
        o.addProperty("list_price", money(l.price));
        if (l.salePrice != null) o.addProperty("sale_price", money(l.salePrice));
        o.addProperty("pin_price", pinPrice(l.sold && l.salePrice != null ? l.salePrice : l.price));
        if (l.previousPrice != null) o.addProperty("price_change", "-" + money(l.previousPrice - l.price));
        JsonArray openHouses = openHouses(store, l);
        o.add("banner_text", banner(store, l, openHouses));
        JsonArray callout = new JsonArray();
        callout.add(pair("Beds", String.valueOf(l.beds)));
        callout.add(pair("Baths", Geo.num(l.baths)));
        callout.add(pair("Sq Ft", NumberFormat.getIntegerInstance(Locale.US).format(l.sqft)));
        o.add("callout_fields", callout);
        o.addProperty("sqft", NumberFormat.getIntegerInstance(Locale.US).format(l.sqft));
        int lot = s.get("lot_sqft").getAsInt();
        if (lot > 0) o.addProperty("lot_size", NumberFormat.getIntegerInstance(Locale.US).format(lot) + " sq ft");
        o.addProperty("bathrooms", Geo.num(l.baths));
        o.addProperty("bedrooms", String.valueOf(l.beds));
        o.addProperty("address_line_one", l.addressLineOne());
        o.addProperty("address_line_two", l.addressLineTwo());
        o.addProperty("zip_code", l.zip);
        o.addProperty("latitude", l.lat);
        o.addProperty("longitude", l.lon);
        JsonArray photos = new JsonArray();
        for (int i = 1; i <= s.get("photos").getAsInt(); i++) photos.add("{base}/photos/" + l.id + "/" + i);
        o.add("photos", photos);
        if (s.has("virtual_tour_url")) o.add("virtual_tour_url", s.get("virtual_tour_url"));
        o.add("open_house_dates", openHouses);
        JsonArray attributions = new JsonArray();
        attributions.add(idx ? "Listing courtesy of Front Range Properties via REcolorado"
                : "Listed by " + store.company.get("name").getAsString());
        o.add("listing_attributions", attributions);
        o.add("realtor", brokerLite(store.agents.get(l.agentId)));
        o.add("similar_listings_url", similarCriteria(l));
        o.add("sold_listings_url", soldCriteria(l));
        return o;
    }

    /** A listing with every detail block (A4). */
    static JsonObject details(Store store, Store.Listing l, Store.Account user) {
        JsonObject s = l.seed;
        JsonObject o = summary(store, l, user);

        JsonObject details = new JsonObject();
        details.addProperty("days_on_market", String.valueOf(l.listedDaysAgo));
        details.add("disclaimer", store.seed.get("disclaimer"));
        details.add("remarks", s.get("remarks"));
        details.add("realtor", brokerLite(store.agents.get(l.agentId)));
        if (s.has("video_url")) details.add("video_url", s.get("video_url"));
        JsonArray categories = new JsonArray();
        JsonArray property = new JsonArray();
        property.add(pair("Property Type", l.type));
        property.add(pair("Status", l.status));
        property.add(pair("Year Built", s.get("year_built").getAsString()));
        if (s.get("lot_sqft").getAsInt() > 0) property.add(pair("Lot Size", o.get("lot_size").getAsString()));
        if (s.has("hoa_monthly")) property.add(pair("HOA Dues", money(s.get("hoa_monthly").getAsInt()) + "/month"));
        property.add(pair("Subdivision", l.subdivision));
        property.add(pair("MLS #", l.mls));
        categories.add(category("Property", property));
        JsonObject features = s.getAsJsonObject("features");
        for (String name : features.keySet()) {
            JsonArray pairs = new JsonArray();
            JsonObject f = features.getAsJsonObject(name);
            for (String k : f.keySet()) pairs.add(pair(k, f.get(k).getAsString()));
            categories.add(category(name, pairs));
        }
        details.add("categories", categories);
        o.add("details", details);

        JsonObject area = store.seed.getAsJsonObject("area_stats");
        JsonObject stats = new JsonObject();
        stats.add("weather", area.get("weather"));
        JsonObject lifestyle = area.getAsJsonObject("by_community").getAsJsonObject(l.community);
        if (lifestyle != null) stats.add("lifestyle_rating", lifestyle);
        o.add("area_stats", stats);

        o.add("schools", schools(store, l));

        JsonObject m = store.seed.getAsJsonObject("mortgage");
        JsonObject mortgage = new JsonObject();
        mortgage.addProperty("listing_price", l.price);
        mortgage.add("interest_rate", m.get("interest_rate"));
        mortgage.addProperty("property_taxes", Math.round(l.price * m.get("tax_rate").getAsDouble()));
        mortgage.add("tax_rate", m.get("tax_rate"));
        mortgage.add("insurance_rate", m.get("insurance_rate"));
        mortgage.add("down_payment_percent", m.get("down_payment_percent"));
        mortgage.add("pmi_short_adjustment", m.get("pmi_short_adjustment"));
        mortgage.addProperty("other", s.has("hoa_monthly") ? s.get("hoa_monthly").getAsInt() : 0);
        mortgage.add("pmi_rate_breakdown", m.get("pmi_rate_breakdown"));
        o.add("mortgage_info", mortgage);
        o.add("mortgage_ad", m.get("ad"));

        JsonArray rooms = new JsonArray();
        for (JsonElement r : s.getAsJsonArray("rooms")) {
            JsonArray a = r.getAsJsonArray();
            JsonObject room = new JsonObject();
            room.add("name", a.get(0));
            room.add("level", a.get(1));
            room.add("dimensions", a.get(2));
            room.add("features", a.get(3));
            rooms.add(room);
        }
        o.add("rooms", rooms);

        if (user != null && user.isRealtor) {
            JsonArray pairs = new JsonArray();
            JsonObject ao = s.getAsJsonObject("agent_only");
            for (String k : ao.keySet()) pairs.add(pair(k, ao.get(k).getAsString()));
            JsonObject agentOnly = new JsonObject();
            agentOnly.add("Agent Only", pairs);
            o.add("agentonly", agentOnly);
        }
        return o;
    }

    /** Attendance schools first, then the nearest others, four at most. */
    private static JsonObject schools(Store store, Store.Listing l) {
        List<JsonObject> all = new ArrayList<>(store.schools.values());
        Collections.sort(all, Comparator.comparingDouble((JsonObject sc) -> l.schools.contains(sc.get("id").getAsString()) ? 0 : 1)
                .thenComparingDouble(sc -> Geo.miles(l.lat, l.lon, sc.get("latitude").getAsDouble(), sc.get("longitude").getAsDouble())));
        JsonArray dict = new JsonArray();
        for (JsonObject sc : all.subList(0, Math.min(4, all.size()))) {
            JsonObject d = new JsonObject();
            for (String k : new String[]{"id", "name", "grades", "level", "rating", "address", "latitude", "longitude"})
                d.addProperty(k, sc.get(k).getAsString());
            dict.add(d);
        }
        JsonObject schools = new JsonObject();
        String districtId = l.districts.isEmpty() ? null : l.districts.iterator().next();
        Store.Boundary district = districtId == null ? null : store.boundary("district", districtId);
        schools.addProperty("title", district == null ? "Nearby Schools" : district.name);
        if (district != null) {
            JsonObject d = new JsonObject();
            d.addProperty("id", Integer.parseInt(district.id));
            d.addProperty("name", district.name);
            schools.add("school_district", d);
        }
        schools.add("schools_dict", dict);
        return schools;
    }

    /** Criteria for similar listings; only keys this backend's search honours. */
    static JsonObject similarCriteria(Store.Listing l) {
        JsonObject m = new JsonObject();
        m.addProperty("Property_Type", l.type);
        m.addProperty("Beds", String.valueOf(Math.max(1, l.beds - 1)));
        m.addProperty("Min_Price", String.valueOf(l.price * 6 / 10));
        m.addProperty("Max_Price", String.valueOf(l.price * 14 / 10));
        m.addProperty("distance", l.lat + "," + l.lon + ",5");
        m.addProperty("Exclude_Id", String.valueOf(l.id));
        m.addProperty("orderby", "geodistance,ascending");
        m.addProperty("count", "10");
        return m;
    }

    static JsonObject soldCriteria(Store.Listing l) {
        JsonObject m = new JsonObject();
        m.addProperty("status", "Sold");
        m.addProperty("Property_Type", l.type);
        m.addProperty("distance", l.lat + "," + l.lon + ",5");
        m.addProperty("Exclude_Id", String.valueOf(l.id));
        m.addProperty("orderby", "geodistance,ascending");
        m.addProperty("count", "10");
        return m;
    }

    /** Upcoming open houses, from the seed's day offsets and local times. */
    static JsonArray openHouses(Store store, Store.Listing l) {
        JsonArray out = new JsonArray();
        if (!l.seed.has("open_houses") || l.sold) return out;
        SimpleDateFormat day = new SimpleDateFormat("EEE, MMM d", Locale.US);
        SimpleDateFormat clock = new SimpleDateFormat("h:mm a", Locale.US);
        day.setTimeZone(store.zone);
        clock.setTimeZone(store.zone);
        for (JsonElement e : l.seed.getAsJsonArray("open_houses")) {
            JsonObject oh = e.getAsJsonObject();
            Calendar start = at(store, oh.get("in_days").getAsInt(), oh.get("from").getAsString());
            Calendar end = at(store, oh.get("in_days").getAsInt(), oh.get("to").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("start_timestamp", start.getTimeInMillis() / 1000);
            o.addProperty("end_timestamp", end.getTimeInMillis() / 1000);
            o.addProperty("date", day.format(start.getTime()));
            o.addProperty("time", clock.format(start.getTime()) + " - " + clock.format(end.getTime()));
            out.add(o);
        }
        return out;
    }

    private static Calendar at(Store store, int inDays, String hhmm) {
        Calendar c = store.today();
        c.add(Calendar.DAY_OF_MONTH, inDays);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.substring(0, 2)));
        c.set(Calendar.MINUTE, Integer.parseInt(hhmm.substring(3, 5)));
        return c;
    }

    private static JsonArray banner(Store store, Store.Listing l, JsonArray openHouses) {
        JsonArray b = new JsonArray();
        if (l.sold) {
            b.add("Sold");
            Calendar c = store.today();
            c.add(Calendar.DAY_OF_MONTH, -l.seed.get("sold_days_ago").getAsInt());
            SimpleDateFormat f = new SimpleDateFormat("MMM d, yyyy", Locale.US);
            f.setTimeZone(store.zone);
            b.add(f.format(c.getTime()));
        } else if (openHouses.size() > 0) {
            JsonObject first = openHouses.get(0).getAsJsonObject();
            b.add("Open House");
            b.add(first.get("date").getAsString() + ", " + first.get("time").getAsString());
        } else if ("Pending".equalsIgnoreCase(l.status)) {
            b.add("Pending");
        } else if (l.previousPrice != null) {
            b.add("Price Reduced");
        } else if (l.listedDaysAgo <= 7) {
            b.add("New Listing");
        }
        return b;
    }

    /** BrokerLite keys (§2.2) of an agent. */
    static JsonObject brokerLite(JsonObject agent) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "first_name", "last_name", "rebrand", "office", "phone_number", "is_team"})
            if (agent.has(k)) o.add(k, agent.get(k));
        o.addProperty("photo", "{base}/photos/agent/" + agent.get("id").getAsInt());
        return o;
    }

    // ---- saved-search criteria ----

    /**
     * Stores a search's criteria on a saved search: a polygon into boundaries (kept when none is
     * sent), the rest into terms (replaced), and rebuilds the readable criteria list. The query
     * is validated by parsing it as a search first.
     */
    static void applyCriteria(Store store, Store.SavedSearch ss, Map<String, String> query, boolean replaceTerms) {
        Criteria c = new Criteria(store, query);
        if (replaceTerms) ss.terms.clear();
        for (Map.Entry<String, String> e : c.canonical.entrySet()) {
            String k = e.getKey().toLowerCase(Locale.US);
            if (k.equals("bounds") || k.equals("wkt")) ss.boundaries = e.getValue();
            else if (!k.equals("orderby") && !k.equals("distance")) ss.terms.put(e.getKey(), e.getValue());
        }
        ss.criteria.clear();
        for (Map.Entry<String, String> e : ss.terms.entrySet()) ss.criteria.add(pretty(store, e.getKey(), e.getValue()));
        if (ss.boundaries != null) ss.criteria.add("Polygon");
    }

    private static String pretty(Store store, String key, String value) {
        String k = key.toLowerCase(Locale.US);
        String v = value.replace("<", "&lt;");
        switch (k) {
            case "beds": case "min_beds": return "<b>" + v + "+</b> Beds";
            case "baths": case "min_baths": return "<b>" + v + "+</b> Baths";
            case "min_price": return "Min Price <b>" + moneyText(value) + "</b>";
            case "max_price": return "Max Price <b>" + moneyText(value) + "</b>";
            case "property_type": return "<b>" + v + "</b>";
            case "zip_code": return "Zip <b>" + v + "</b>";
            case "city": return "City <b>" + v + "</b>";
            case "community": {
                Store.Boundary b = store.boundary("community", value);
                return "Community <b>" + (b == null ? v : b.name) + "</b>";
            }
            case "status": return "Status <b>" + v + "</b>";
            default: return key.replace('_', ' ') + " <b>" + v + "</b>";
        }
    }

    private static String moneyText(String v) {
        try {
            return money(Integer.parseInt(v.replaceAll("[^0-9]", "")));
        } catch (NumberFormatException e) {
            return v;
        }
    }

    // ---- small helpers ----

    static String money(int v) {
        return "$" + NumberFormat.getIntegerInstance(Locale.US).format(v);
    }

    static String pinPrice(int v) {
        if (v >= 1000000) {
            String m = String.format(Locale.US, "%.2f", v / 1000000.0).replaceAll("0+$", "").replaceAll("\\.$", "");
            return "$" + m + "M";
        }
        return "$" + Math.round(v / 1000.0) + "K";
    }

    static JsonObject pair(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject category(String name, JsonArray pairs) {
        JsonObject o = new JsonObject();
        o.add(name, pairs);
        return o;
    }

    /** Lower-case letters and digits only: "Single Family" and "single_family" compare equal. */
    static String squash(String s) {
        return s.toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "");
    }

    static Set<String> set(String v) {
        Set<String> s = new LinkedHashSet<>();
        for (String p : v.split(",")) if (!p.trim().isEmpty()) s.add(p.trim().toLowerCase(Locale.US));
        return s;
    }

    static Set<Integer> intSet(String key, String v) {
        Set<Integer> s = new LinkedHashSet<>();
        for (String p : v.split(",")) if (!p.trim().isEmpty()) s.add((int) number(key, p.trim()));
        return s;
    }

    static double number(String key, String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(key + " must be a number, got '" + v + "'");
        }
    }

    static int nonNegative(String key, String v) {
        double d = number(key, v);
        if (d < 0 || d != Math.rint(d)) throw new IllegalArgumentException(key + " must be a whole number >= 0");
        return (int) d;
    }

    /** "$500,000", "500000", "500k" and "1.2m" all read as dollars. */
    static int money(String key, String v) {
        String s = v.toLowerCase(Locale.US).replace("$", "").replace(",", "").trim();
        double mult = 1;
        if (s.endsWith("k")) { mult = 1000; s = s.substring(0, s.length() - 1); }
        else if (s.endsWith("m")) { mult = 1000000; s = s.substring(0, s.length() - 1); }
        return (int) Math.round(number(key, s) * mult);
    }
}
