// Stands in for the app's backend: a small in-memory HTTP server answering every api/v1 path the
// app calls (see ApiDescription.kt), plus the uploaded photos and section icons the JSON points to.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * One shared store for all countries. Paths are matched on what follows "/api/v1/", so a base URL
 * with a country prefix (http://host/cz/) works too; the prefix only picks the currency of new ads.
 * Callers are told apart by the X-DeviceId header (favorites, agents) and the token header (phone).
 */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).withZone(ZoneId.systemDefault());
    static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH).withZone(ZoneId.systemDefault());
    static final int TOP_LIMIT = 3, MAX_ATTEMPTS = 5;
    static final Set<String> PRICE_TYPES = Set.of("EXACT", "FREE", "IN_TEXT", "OFFERED", "NEGOTIATED", "ANY");
    static final Pattern PART_NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\""), IMAGE_PART = Pattern.compile("image_(\\d+)");
    static final Pattern QUERY_TERM = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    /** A stored ad. Fields are public so tests can read them. */
    public static final class Ad {
        public final int id;
        public String title, description, price, priceType, name, email, phone, password, zipCode, locality, section, category, type, country, ownerDevice;
        public Double latitude, longitude;
        public final List<String> images = new ArrayList<>(); // file names under img/
        public boolean deleted, topped;
        public int views, topCount;
        public Instant created = Instant.now(), deletedAt;
        Ad(int id) { this.id = id; }
    }

    /** A saved search of one device. */
    public static final class Agent {
        public final long id;
        public final String deviceId;
        public String name, section, category, zipCode, query, type;
        public Integer distance, priceFrom, priceTo;
        public Double latitude, longitude;
        public Long frequency;
        public boolean active = true;
        public int lastSeenAdId;
        public final Instant created = Instant.now();
        Agent(long id, String deviceId) { this.id = id; this.deviceId = deviceId; }
    }

    public static final class Rating {
        public final String fromName, fromEmail, fromPhone, toEmailId, toPhoneId, toName, message, type;
        public final Instant created = Instant.now();
        Rating(String fromName, String fromEmail, String fromPhone, String toEmailId, String toPhoneId, String toName, String message, String type) {
            this.fromName = fromName; this.fromEmail = fromEmail; this.fromPhone = fromPhone; this.toEmailId = toEmailId;
            this.toPhoneId = toPhoneId; this.toName = toName; this.message = message; this.type = type;
        }
    }

    /** Outbox entry: kind is "reply" (ad-mail), "report" (ad-mark) or "feedback". */
    public static final class Mail {
        public final String kind, from, to, type, message;
        public final Integer adId;
        Mail(String kind, Integer adId, String from, String to, String type, String message) {
            this.kind = kind; this.adId = adId; this.from = from; this.to = to; this.type = type; this.message = message;
        }
        @Override public String toString() { return kind + " ad=" + adId + " from=" + from + " to=" + to + " type=" + type + ": " + message; }
    }

    static final class Image {
        final String type; final byte[] bytes;
        Image(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    static final class HttpError extends RuntimeException {
        final int status, code;
        HttpError(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    /** One request, decoded. */
    static final class Req {
        final HttpExchange ex; final String method; final Map<String, List<String>> query = new HashMap<>();
        String name, base, country = "CZ"; byte[] body; Integer total;
        Req(HttpExchange ex) throws IOException {
            this.ex = ex; method = ex.getRequestMethod(); body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        String q(String k) { List<String> v = query.get(k); return v == null ? null : v.get(0).trim(); }
        String header(String k) { String v = ex.getRequestHeaders().getFirst(k); return blank(v) ? null : v.trim(); }
        String device() { return header("X-DeviceId"); }
        String token() { return header("token"); }
        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            try { return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); }
            catch (RuntimeException e) { throw bad("Malformed JSON body"); }
        }
        void need(String m) { if (!method.equals(m)) throw new HttpError(405, 0, name + " expects " + m); }
    }

    /** Multipart form of ad-insert.php / ad-edit.php: text fields, and image_N as a file or an URL. */
    static final class Form {
        final Map<String, String> text = new HashMap<>();
        final TreeMap<Integer, Object> images = new TreeMap<>();
        String get(String k) { String v = text.get(k); return v == null ? "" : v.trim(); }
    }

    public final Catalog catalog = new Catalog();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
    private final SecureRandom random = new SecureRandom();
    private int nextAdId = 1, nextImageId = 1, nextContactId = 1000;
    private long nextAgentId = 1;
    private final Map<Integer, Ad> ads = new LinkedHashMap<>();
    private final Map<String, Image> images = new HashMap<>();
    private final Map<String, String> pushTokens = new LinkedHashMap<>();
    private final Set<String> devices = new LinkedHashSet<>();
    private final Map<String, LinkedHashSet<Integer>> favorites = new HashMap<>();
    private final Map<Long, Agent> agents = new LinkedHashMap<>();
    private final List<Rating> ratings = new ArrayList<>();
    private final List<Mail> outbox = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, Integer> codeRequests = new HashMap<>(), codeFailures = new HashMap<>(), passwordFailures = new HashMap<>();
    private final Set<String> vouchers = new LinkedHashSet<>(), usedReceipts = new HashSet<>();
    private final Map<String, Integer> contactIds = new HashMap<>();
    private volatile boolean requirePhoneConfirmation = true;
    private final Map<String, Integer> phoneReveals = new HashMap<>();
    private volatile int phoneRevealLimit = 100;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        for (int i = 0; i < 5; i++) newVoucherCode();
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.println("voucher codes: " + s.voucherCodes());
    }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    // ---- accessors for tests ----
    public synchronized String lastCode(String phone) { return lastCodes.get(phoneKey(phone)); }
    public synchronized List<Mail> outbox() { return new ArrayList<>(outbox); }
    public synchronized List<Ad> ads() { return new ArrayList<>(ads.values()); }
    public synchronized Ad ad(int id) { return ads.get(id); }
    public synchronized List<String> voucherCodes() { return new ArrayList<>(vouchers); }
    public synchronized Set<Integer> favorites(String deviceId) { return new LinkedHashSet<>(favorites.getOrDefault(deviceId, new LinkedHashSet<>())); }
    public synchronized List<Agent> agents(String deviceId) { return agents.values().stream().filter(a -> a.deviceId.equals(deviceId)).collect(Collectors.toList()); }
    public synchronized List<Rating> ratings() { return new ArrayList<>(ratings); }
    public synchronized String pushToken(String deviceId) { return pushTokens.get(deviceId); }
    public synchronized Set<String> deviceIds() { return new LinkedHashSet<>(devices); }
    /** When true (the default), inserting an ad needs a token header bound to the ad's phone, and a review one of a confirmed phone. */
    public void setRequirePhoneConfirmation(boolean on) { requirePhoneConfirmation = on; }

    /** How many phone numbers one device may reveal before ad-phone.php answers 403 with error code 3. */
    public void setPhoneRevealLimit(int limit) { phoneRevealLimit = limit; }

    /** Adds a photo (a PNG of one colour) to a stored ad, as if it had been uploaded with it; returns its URL path. */
    public synchronized String addPhoto(Ad a, int rgb) {
        String n = (nextImageId++) + ".png";
        images.put(n, new Image("image/png", Catalog.icon(rgb)));
        a.images.add(n);
        return "img/" + n;
    }

    public synchronized String newVoucherCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) b.append(abc.charAt(random.nextInt(abc.length())));
        vouchers.add(b.toString());
        return b.toString();
    }

    /** Marks a phone as confirmed without the SMS round trip; returns the token to send as header "token". */
    public synchronized String verifyPhone(String phone) {
        String t = randomHex();
        tokens.put(t, phoneKey(phone));
        return t;
    }

    /** seedAd("title", "Bike", "section", "SP", ...): key/value pairs as in the insert form. */
    public Ad seedAd(String... keyValues) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1]);
        return seedAd(m);
    }

    /** Stores an ad from the same text fields as the insert form (no phone check, no owner device); "country" picks the currency. */
    public synchronized Ad seedAd(Map<String, String> fields) {
        Form f = new Form();
        f.text.putAll(fields);
        validate(f);
        Ad a = new Ad(nextAdId++);
        a.country = fields.getOrDefault("country", "CZ");
        apply(a, f);
        ads.put(a.id, a);
        return a;
    }

    // ---- HTTP plumbing ----
    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        Integer total = null;
        try {
            Req r = new Req(ex);
            String path = ex.getRequestURI().getPath(), host = r.header("Host");
            int api = path.indexOf("/api/v1/"), img = path.indexOf("/img/"), page = path.indexOf("/ad/");
            int cut = api >= 0 ? api : img >= 0 ? img : Math.max(page, 0);
            String prefix = path.substring(0, cut + 1);
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + prefix;
            String first = prefix.replace("/", "").toUpperCase(Locale.ROOT);
            if (Set.of("CZ", "SK", "AT", "PL").contains(first)) r.country = first;
            if (api >= 0) {
                r.name = path.substring(api + 8);
                Object res;
                synchronized (this) { res = route(r); }
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
                total = r.total;
            } else if (img >= 0) {
                String file = path.substring(img + 5);
                Image im;
                synchronized (this) { im = images.get(file); }
                if (im == null && file.matches("section/[A-Z]+\\.png") && catalog.sectionById.containsKey(file.substring(8, file.length() - 4)))
                    im = new Image("image/png", Catalog.icon(catalog.sectionById.get(file.substring(8, file.length() - 4)).color));
                if (im == null) throw new HttpError(404, 0, "No such image");
                type = im.type;
                out = im.bytes;
            } else if (page >= 0 && path.substring(page + 4).matches("\\d+")) {
                Ad a;
                synchronized (this) { a = adOr404(path.substring(page + 4), true); }
                type = "text/html; charset=utf-8";
                out = ("<html><head><title>" + esc(a.title) + "</title></head><body><h1>" + esc(a.title) + "</h1><p>"
                        + esc(a.description) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                throw new HttpError(404, 0, "Not found: " + path);
            }
        } catch (HttpError e) {
            status = e.status;
            out = GSON.toJson(Map.of("error_code", e.code, "message", String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(Map.of("error_code", 0, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (total != null) ex.getResponseHeaders().set("x-total-count", String.valueOf(total));
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object route(Req r) throws IOException {
        JsonObject b;
        switch (r.name) {
            case "guid.php": {
                r.need("GET");
                String g = UUID.randomUUID().toString();
                devices.add(g);
                return Map.of("guid", g);
            }
            case "notifications.php": {
                r.need("POST");
                b = r.json();
                String dev = str(b, "device_id") != null ? str(b, "device_id") : r.device(), t = str(b, "push_token");
                if (blank(dev) || blank(t)) throw bad("device_id and push_token are required");
                pushTokens.put(dev, t);
                return ok("Token saved");
            }
            case "sections.php": {
                r.need("GET");
                List<Catalog.Section> list = new ArrayList<>(catalog.sections);
                if ("alphabet".equals(r.q("order"))) list.sort(Comparator.comparing(s -> Catalog.norm(s.title)));
                return list.stream().map(s -> sectionJson(s, r)).collect(Collectors.toList());
            }
            case "categories.php": {
                r.need("GET");
                Catalog.Section s = catalog.sectionById.get(r.q("section"));
                return s == null ? List.of() : s.categories.stream().map(BackendServer::categoryJson).collect(Collectors.toList());
            }
            case "zip.php": {
                r.need("GET");
                Double lat = dbl(r.q("latitude")), lng = dbl(r.q("longitude"));
                List<Catalog.Zip> zs = lat != null && lng != null ? catalog.nearest(lat, lng, 5) : catalog.searchZips(r.q("query"));
                return zs.stream().limit(20).map(z -> map("zip_code", z.zip, "post_office", z.city, "latitude", z.lat, "longitude", z.lng)).collect(Collectors.toList());
            }
            case "ads.php": r.need("GET"); return listAds(r);
            case "deleted-ads.php": {
                r.need("GET");
                String email = r.q("email"), phone = r.q("phone");
                List<Ad> list = ads.values().stream().filter(a -> a.deleted && (blank(email) && blank(phone) ? mine(r, a)
                        : !blank(email) && email.equalsIgnoreCase(a.email) || !blank(phone) && phoneKey(phone).equals(phoneKey(a.phone))))
                        .sorted(Comparator.comparing((Ad a) -> a.deletedAt).reversed()).collect(Collectors.toList());
                return page(r, list).stream().map(a -> adJson(a, r, false, HTTP_DATE)).collect(Collectors.toList());
            }
            case "ad-detail-2.php": {
                r.need("GET");
                Ad a = adOr404(r.q("ad_id"), false);
                boolean edit = "true".equals(r.q("edit"));
                if (edit) authorize(r, a, r.q("password")); else a.views++;
                return adJson(a, r, edit, DATE);
            }
            case "ad-insert.php": {
                r.need("POST");
                Form f = form(r);
                validate(f);
                if (requirePhoneConfirmation && !verified(r, f.get("phone"))) throw forbidden(1, "Confirm your phone number first");
                String code = f.get("code");
                if (!code.isEmpty() && !vouchers.contains(code)) throw bad("Invalid voucher code");
                Ad a = new Ad(nextAdId++);
                a.country = r.country;
                a.ownerDevice = r.device();
                apply(a, f);
                ads.put(a.id, a);
                if (vouchers.remove(code)) top(a);
                return adJson(a, r, true, DATE);
            }
            case "ad-edit.php": {
                r.need("POST");
                Form f = form(r);
                Ad a = adOr404(r.q("ad_id") != null ? r.q("ad_id") : f.get("ad_id"), false);
                authorize(r, a, !f.get("original_password").isEmpty() ? f.get("original_password") : f.get("password"));
                validate(f);
                if (requirePhoneConfirmation && !phoneKey(f.get("phone")).equals(phoneKey(a.phone)) && !verified(r, f.get("phone")))
                    throw forbidden(1, "Confirm your phone number first");
                apply(a, f);
                return adJson(a, r, true, DATE);
            }
            case "ad-remove.php": {
                r.need("DELETE");
                Ad a = adOr404(r.q("ad_id"), false);
                authorize(r, a, r.q("password"));
                a.deleted = true;
                a.deletedAt = Instant.now();
                return ok("Ad deleted");
            }
            case "ad-activate.php": {
                r.need("PUT");
                Ad a = adOr404(r.q("ad_id"), true);
                authorize(r, a, r.q("password"));
                if (a.deleted) { a.deleted = false; a.created = Instant.now(); }
                return adJson(a, r, true, DATE);
            }
            case "ad-phone.php": {
                r.need("GET");
                Ad a = adOr404(r.q("ad_id"), false);
                if (!String.valueOf(contactId("p:" + phoneKey(a.phone))).equals(r.q("phone_id"))) throw new HttpError(404, 0, "Unknown phone");
                if (phoneReveals.merge(r.device() == null ? "-" : r.device(), 1, Integer::sum) > phoneRevealLimit)
                    throw forbidden(3, "Too many phone numbers revealed, try again later");
                return Map.of("phone", a.phone);
            }
            case "ad-mail.php": {
                r.need("POST");
                b = r.json();
                Ad a = adOr404(str(b, "ad_id"), false);
                String email = str(b, "email"), msg = str(b, "message");
                if (blank(email) || !email.contains("@")) throw bad("A valid email is required");
                if (blank(msg)) throw bad("The message is empty");
                // The reply is only appended to the in-memory outbox that outbox() returns, and no
                // email leaves this server, whereas the real backend passes the message on to the
                // advertiser by mail.
                outbox.add(new Mail("reply", a.id, email.trim(), a.email, null, msg));
                return ok("Message sent");
            }
            case "ad-mark.php": {
                r.need("POST");
                b = r.json();
                Ad a = adOr404(str(b, "ad_id"), false);
                String t = str(b, "type");
                if (!"WRONG_CATEGORY".equals(t) && !"SPAM".equals(t)) throw bad("Unknown report type");
                outbox.add(new Mail("report", a.id, r.device(), null, t, str(b, "message")));
                return ok("Report received");
            }
            case "feedback.php": {
                r.need("POST");
                b = r.json();
                if (blank(str(b, "message"))) throw bad("The message is empty");
                outbox.add(new Mail("feedback", null, str(b, "email"), null, null, str(b, "message")));
                return ok("Thank you");
            }
            case "ad-top.php": {
                r.need("POST");
                b = r.json();
                Ad a = adOr404(str(b, "ad_id"), false);
                if (a.topCount >= TOP_LIMIT) throw bad("The ad was topped too many times");
                if (b.has("code")) {
                    if (!vouchers.remove(str(b, "code") == null ? "" : str(b, "code").trim())) throw bad("Invalid voucher code");
                } else if (b.has("receipt") && b.get("receipt").isJsonObject() && b.getAsJsonObject("receipt").has("data")) {
                    JsonObject d = b.getAsJsonObject("receipt").getAsJsonObject("data");
                    String t = str(d, "purchase_token");
                    if (blank(t) || !"1".equals(str(d, "purchase_state"))) throw bad("The purchase is not completed");
                    if (!usedReceipts.add(t)) throw bad("The receipt was already used");
                } else {
                    throw bad("A voucher code or a receipt is required");
                }
                top(a);
                return ok("Ad topped");
            }
            case "confirm-phone-post.php": {
                r.need("POST");
                String phone = str(r.json(), "phone_number"), key = phoneKey(phone);
                if (key.length() < 6) throw bad("Invalid phone number");
                if (codeRequests.merge(key, 1, Integer::sum) > MAX_ATTEMPTS) throw forbidden(3, "Too many codes requested for this number");
                String code = String.format("%07d", random.nextInt(10_000_000));
                codes.put(key, code);
                lastCodes.put(key, code);
                codeFailures.remove(key);
                // The code is only printed to standard output and kept for lastCode(), and no SMS
                // is sent here, whereas the real backend delivers it to the phone by SMS.
                System.out.println("backend stand-in: SMS code for " + phone + " is " + code);
                return ok("Code sent");
            }
            case "confirm-phone-put.php": {
                r.need("PUT");
                b = r.json();
                String key = phoneKey(str(b, "phone_number")), code = str(b, "code"), expected = codes.get(key);
                if (codeFailures.getOrDefault(key, 0) >= MAX_ATTEMPTS) throw forbidden(3, "Too many wrong codes");
                if (expected == null) throw bad("No code was sent to this number");
                if (code == null || !expected.equals(code.trim())) {
                    if (codeFailures.merge(key, 1, Integer::sum) >= MAX_ATTEMPTS) { codes.remove(key); throw forbidden(3, "Too many wrong codes"); }
                    throw bad("Wrong code");
                }
                codes.remove(key);
                codeRequests.remove(key);
                String t = randomHex();
                tokens.put(t, key);
                return Map.of("token", t);
            }
            case "confirm-phone.php": {
                r.need("GET");
                String q = r.q("token"), t = r.token() != null && tokens.containsKey(r.token()) ? r.token() : q != null && tokens.containsKey(q) ? q : null;
                if (t == null || Catalog.digits(q).length() >= 9 && !tokens.containsKey(q) && !phoneKey(q).equals(tokens.get(t)))
                    throw forbidden(1, "Phone number is not confirmed");
                return Map.of("token", t);
            }
            case "favourite-add.php":
            case "favourite-delete.php": {
                r.need("POST");
                String dev = requireDevice(r);
                b = r.json();
                List<String> ids = new ArrayList<>();
                JsonElement e = b.get("ad_id");
                if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> ids.add(x.getAsString())); else if (str(b, "ad_id") != null) ids.add(str(b, "ad_id"));
                Set<Integer> set = favorites.computeIfAbsent(dev, k -> new LinkedHashSet<>());
                for (String id : ids) {
                    Integer n = intOrNull(id);
                    if (n == null) continue;
                    if (r.name.equals("favourite-delete.php")) set.remove(n); else if (ads.containsKey(n)) set.add(n);
                }
                return ok("Favorites saved");
            }
            case "ratings-post.php": {
                r.need("POST");
                b = r.json();
                String t = str(b, "type");
                if (blank(str(b, "from_email")) && blank(str(b, "from_phone"))) throw bad("Email or phone is required");
                if (blank(str(b, "to_email_id")) && blank(str(b, "to_phone_id"))) throw bad("The rated user is unknown");
                if (!Set.of("positive", "neutral", "negative").contains(t)) throw bad("Unknown rating type");
                if (requirePhoneConfirmation && (r.token() == null || !tokens.containsKey(r.token()))) throw forbidden(1, "Confirm your phone number first");
                ratings.add(new Rating(str(b, "from_name"), str(b, "from_email"), str(b, "from_phone"), str(b, "to_email_id"),
                        str(b, "to_phone_id"), str(b, "to_name"), str(b, "message"), t));
                return ok("Rating saved");
            }
            case "ratings.php": {
                r.need("GET");
                String emailId = r.q("email_id"), phoneId = r.q("phone_id"), email = r.q("email"), phone = r.q("phone");
                String eId = !blank(emailId) ? emailId : !blank(email) ? String.valueOf(contactId("e:" + email.toLowerCase(Locale.ROOT))) : null;
                String pId = !blank(phoneId) ? phoneId : !blank(phone) ? String.valueOf(contactId("p:" + phoneKey(phone))) : null;
                List<Rating> list = ratings.stream().filter(x -> eId != null && eId.equals(x.toEmailId) || pId != null && pId.equals(x.toPhoneId))
                        .sorted(Comparator.comparing((Rating x) -> x.created).reversed()).collect(Collectors.toList());
                return page(r, list).stream().map(x -> map("name", x.fromName,
                        "email_id", blank(x.fromEmail) ? null : contactId("e:" + x.fromEmail.toLowerCase(Locale.ROOT)),
                        "phone", x.fromPhone, "message", x.message, "type", x.type, "from", DATE.format(x.created))).collect(Collectors.toList());
            }
            case "agents.php": {
                r.need("GET");
                List<Agent> list = agents.values().stream().filter(a -> a.deviceId.equals(r.device())).collect(Collectors.toList());
                String sort = r.q("sort");
                if ("name_asc".equals(sort)) list.sort(Comparator.comparing(a -> Catalog.norm(a.name)));
                else if ("new_ads_count_desc".equals(sort)) list.sort(Comparator.comparing((Agent a) -> newAds(a)).reversed());
                else list.sort(Comparator.comparing((Agent a) -> a.id).reversed());
                return list.stream().map(a -> agentJson(a, r)).collect(Collectors.toList());
            }
            case "agent-post.php":
            case "agent-edit.php": {
                // agent-post.php creates an agent; agent-edit.php changes the one agent_id names.
                r.need("POST");
                b = r.json();
                String dev = r.device() != null ? r.device() : str(b, "device_id");
                if (blank(dev)) throw bad("X-DeviceId is required");
                boolean edit = r.name.equals("agent-edit.php");
                if (edit != (str(b, "agent_id") != null)) throw bad(edit ? "agent_id is required" : "A new agent has no agent_id");
                Agent ag;
                if (edit) {
                    ag = agentOr404(r, str(b, "agent_id"));
                } else {
                    ag = new Agent(nextAgentId++, dev);
                    ag.lastSeenAdId = nextAdId - 1;
                }
                String sec = str(b, "section"), cat = str(b, "category");
                if (!blank(sec) && !catalog.sectionById.containsKey(sec) || !blank(cat) && !catalog.categoryById.containsKey(cat)) throw bad("Unknown section or category");
                if (str(b, "agent_name") != null || ag.name == null) ag.name = str(b, "agent_name") != null ? str(b, "agent_name") : "Agent " + ag.id;
                ag.section = blank(sec) ? null : sec;
                ag.category = blank(cat) ? null : cat;
                ag.zipCode = str(b, "zip_code");
                ag.query = str(b, "query");
                ag.type = "rent".equals(str(b, "type")) ? "rent" : "sell";
                ag.distance = intOrNull(str(b, "distance"));
                ag.priceFrom = intOrNull(str(b, "price_from"));
                ag.priceTo = intOrNull(str(b, "price_to"));
                ag.latitude = dbl(str(b, "latitude"));
                ag.longitude = dbl(str(b, "longitude"));
                ag.frequency = longOrNull(str(b, "frequency"));
                agents.put(ag.id, ag);
                return map("id", ag.id, "active", ag.active ? "1" : "0");
            }
            case "agent-detail-put.php": {
                r.need("PUT");
                b = r.json();
                Agent ag = agentOr404(r, str(b, "agent_id"));
                String act = str(b, "active");
                ag.active = "true".equals(act) || "1".equals(act);
                return map("id", ag.id, "active", ag.active ? "1" : "0");
            }
            case "agent-detailnew.php": r.need("GET"); return agentJson(agentOr404(r, r.q("agent_id")), r);
            case "agent-detail-delete.php": {
                r.need("DELETE");
                agents.remove(agentOr404(r, r.q("agent_id")).id);
                return ok("Agent deleted");
            }
            case "suggestionsnew.php": r.need("GET"); return suggestions(r);
            default: throw new HttpError(404, 0, "Unknown path api/v1/" + r.name);
        }
    }

    // ---- ads ----
    private Object listAds(Req r) {
        List<Ad> list;
        List<String> ids = r.query.getOrDefault("ad_id[]", List.of());
        String sim = r.q("similar_ad_id");
        if (!ids.isEmpty()) {
            list = ids.stream().map(BackendServer::intOrNull).map(i -> i == null ? null : ads.get(i)).filter(a -> a != null && !a.deleted).distinct().collect(Collectors.toList());
        } else if ("true".equals(r.q("favourite_list"))) {
            List<Integer> fav = new ArrayList<>(favorites.getOrDefault(requireDevice(r), new LinkedHashSet<>()));
            java.util.Collections.reverse(fav);
            list = fav.stream().map(ads::get).filter(a -> a != null && !a.deleted).collect(Collectors.toList());
        } else if (sim != null) {
            Ad base = adOr404(sim, true);
            list = ads.values().stream().filter(a -> !a.deleted && a.id != base.id && a.section.equals(base.section)).collect(Collectors.toList());
            list.sort(Comparator.comparing((Ad a) -> a.category.equals(base.category) ? 0 : 1).thenComparing(dateOrder()));
        } else if (Set.of("email", "phone", "email_id", "phone_id").stream().anyMatch(k -> !blank(r.q(k)))) {
            String email = r.q("email"), phone = r.q("phone"), emailId = r.q("email_id"), phoneId = r.q("phone_id");
            list = ads.values().stream().filter(a -> !a.deleted && (!blank(email) && email.equalsIgnoreCase(a.email)
                    || !blank(phone) && phoneKey(phone).equals(phoneKey(a.phone))
                    || !blank(emailId) && emailId.equals(String.valueOf(contactId("e:" + a.email.toLowerCase(Locale.ROOT))))
                    || !blank(phoneId) && phoneId.equals(String.valueOf(contactId("p:" + phoneKey(a.phone)))))).collect(Collectors.toList());
            list.sort(dateOrder());
        } else {
            Map<String, String> f = new HashMap<>();
            Agent ag = r.q("agent_id") != null ? agentOr404(r, r.q("agent_id")) : null;
            if (ag != null) f.putAll(agentFilters(ag));
            r.query.forEach((k, v) -> { if (!blank(v.get(0))) f.put(k, v.get(0).trim()); });
            list = ads.values().stream().filter(a -> matches(a, f)).collect(Collectors.toList());
            sort(list, f);
            if (ag != null) ag.lastSeenAdId = nextAdId - 1;
        }
        return page(r, list).stream().map(a -> adJson(a, r, false, DATE)).collect(Collectors.toList());
    }

    private boolean matches(Ad a, Map<String, String> f) {
        if (a.deleted) return false;
        if (f.get("section") != null && !f.get("section").equals(a.section)) return false;
        if (f.get("category") != null && !f.get("category").equals(a.category)) return false;
        if (f.get("type") != null && f.get("type").equals("rent") != "rent".equals(a.type)) return false; // no type counts as sell
        Long price = "EXACT".equals(a.priceType) ? longOrNull(a.price) : null;
        Long from = longOrNull(f.get("price_from")), to = longOrNull(f.get("price_to"));
        if ((from != null || to != null) && (price == null || from != null && price < from || to != null && price > to)) return false;
        if (f.get("query") != null && !textMatches(a.title + " " + a.description, f.get("query"))) return false;
        double[] c = center(f);
        if (f.get("zip_code") != null || c != null) {
            boolean sameZip = f.get("zip_code") != null && Catalog.digits(f.get("zip_code")).equals(Catalog.digits(a.zipCode));
            Integer d = intOrNull(f.get("distance"));
            return sameZip || c != null && a.latitude != null && Catalog.km(c[0], c[1], a.latitude, a.longitude) <= (d == null ? 0 : d);
        }
        return true;
    }

    /** All words must occur, "a phrase" must occur as written, -word must not occur (case and diacritics ignored). */
    static boolean textMatches(String text, String query) {
        String t = Catalog.norm(text);
        Matcher m = QUERY_TERM.matcher(query);
        while (m.find()) {
            String term = Catalog.norm(m.group(1) != null ? m.group(1) : m.group(2)).trim();
            boolean not = m.group(2) != null && term.startsWith("-") && term.length() > 1;
            if (not) term = term.substring(1);
            if (term.isEmpty()) continue;
            if (t.contains(term) == not) return false;
        }
        return true;
    }

    private double[] center(Map<String, String> f) {
        if (f.get("zip_code") != null) {
            Catalog.Zip z = catalog.zip(f.get("zip_code"));
            if (z != null) return new double[] {z.lat, z.lng};
            for (Ad a : ads.values())
                if (a.latitude != null && Catalog.digits(a.zipCode).equals(Catalog.digits(f.get("zip_code")))) return new double[] {a.latitude, a.longitude};
            return null;
        }
        Double lat = dbl(f.get("center_lat")), lng = dbl(f.get("center_lng"));
        return lat != null && lng != null && f.get("distance") != null ? new double[] {lat, lng} : null;
    }

    private void sort(List<Ad> list, Map<String, String> f) {
        String s = f.getOrDefault("sort", "date");
        Comparator<Ad> byPrice = Comparator.comparing((Ad a) -> "EXACT".equals(a.priceType) && longOrNull(a.price) != null ? 0 : 1);
        if (s.equals("price_asc")) list.sort(byPrice.thenComparing(a -> longOrNull(a.price), Comparator.nullsLast(Comparator.naturalOrder())).thenComparing(dateOrder()));
        else if (s.equals("price_desc")) list.sort(byPrice.thenComparing(a -> longOrNull(a.price), Comparator.nullsLast(Comparator.reverseOrder())).thenComparing(dateOrder()));
        else if (s.equals("distance")) {
            Double lat = dbl(f.get("latitude")), lng = dbl(f.get("longitude"));
            double[] c = lat != null && lng != null ? new double[] {lat, lng} : center(f);
            if (c == null) { list.sort(dateOrder()); return; }
            list.sort(Comparator.comparing((Ad a) -> a.latitude == null ? Double.MAX_VALUE : Catalog.km(c[0], c[1], a.latitude, a.longitude)).thenComparing(dateOrder()));
        } else list.sort(dateOrder());
    }

    private static Comparator<Ad> dateOrder() {
        return Comparator.comparing((Ad a) -> a.topped ? 0 : 1).thenComparing((Ad a) -> a.created, Comparator.reverseOrder()).thenComparing(a -> -a.id);
    }

    private <T> List<T> page(Req r, List<T> list) {
        r.total = list.size();
        Integer off = intOrNull(r.q("offset")), lim = intOrNull(r.q("limit"));
        int from = Math.min(list.size(), Math.max(0, off == null ? 0 : off));
        return list.subList(from, Math.min(list.size(), from + Math.max(0, lim == null ? 20 : lim)));
    }

    private Ad adOr404(String id, boolean allowDeleted) {
        Integer n = intOrNull(id);
        Ad a = n == null ? null : ads.get(n);
        if (a == null) throw new HttpError(404, 0, "No such ad");
        if (a.deleted && !allowDeleted) throw new HttpError(410, 0, "The ad was deleted");
        return a;
    }

    /** Owner by the token of the ad's phone, or the ad's password; too many wrong passwords block. */
    private void authorize(Req r, Ad a, String password) {
        String key = (r.device() == null ? "-" : r.device()) + "/" + a.id;
        if (passwordFailures.getOrDefault(key, 0) >= MAX_ATTEMPTS) throw forbidden(3, "Too many wrong passwords, you are blocked");
        if (verified(r, a.phone)) return;
        if (blank(password)) throw forbidden(4, "The password is required");
        if (!password.equals(a.password)) {
            passwordFailures.merge(key, 1, Integer::sum);
            throw forbidden(2, "Wrong password");
        }
        passwordFailures.remove(key);
    }

    private boolean verified(Req r, String phone) {
        return r.token() != null && !blank(phone) && phoneKey(phone).equals(tokens.get(r.token()));
    }

    private boolean mine(Req r, Ad a) {
        return a.ownerDevice != null && a.ownerDevice.equals(r.device()) || verified(r, a.phone);
    }

    private void validate(Form f) {
        for (String k : List.of("title", "description", "section", "category", "name", "email", "phone", "zip_code", "password"))
            if (f.get(k).isEmpty()) throw bad("Missing " + k);
        Catalog.Category c = catalog.categoryById.get(f.get("category"));
        if (!catalog.sectionById.containsKey(f.get("section")) || c == null || !c.section.id.equals(f.get("section"))) throw bad("Unknown section or category");
        if (!f.get("email").contains("@")) throw bad("Invalid email");
        if (phoneKey(f.get("phone")).length() < 6) throw bad("Invalid phone number");
        String pt = f.get("price_type");
        if (!pt.isEmpty() && !PRICE_TYPES.contains(pt)) throw bad("Invalid price_type");
        if (pt.equals("EXACT") && longOrNull(f.get("price")) == null) throw bad("Missing price");
        if (!f.get("type").isEmpty() && !Set.of("sell", "rent").contains(f.get("type"))) throw bad("Invalid type");
    }

    private void apply(Ad a, Form f) {
        a.title = f.get("title"); a.description = f.get("description"); a.section = f.get("section"); a.category = f.get("category");
        a.name = f.get("name"); a.email = f.get("email"); a.phone = f.get("phone"); a.zipCode = f.get("zip_code");
        a.password = f.get("password");
        a.priceType = f.get("price_type").isEmpty() ? null : f.get("price_type");
        a.price = "EXACT".equals(a.priceType) ? String.valueOf(longOrNull(f.get("price"))) : null;
        a.type = f.get("type").isEmpty() ? null : f.get("type");
        Catalog.Zip z = catalog.zip(a.zipCode);
        a.locality = z != null ? z.city : "";
        a.latitude = dbl(f.get("latitude"));
        a.longitude = dbl(f.get("longitude"));
        if (a.latitude == null || a.longitude == null) {
            a.latitude = z == null ? null : Double.valueOf(z.lat);
            a.longitude = z == null ? null : Double.valueOf(z.lng);
        }
        List<String> names = new ArrayList<>();
        for (Object o : f.images.values()) {
            if (o instanceof Image) {
                String n = (nextImageId++) + (((Image) o).type.contains("png") ? ".png" : ".jpg");
                images.put(n, (Image) o);
                names.add(n);
            } else {
                String u = (String) o, n = u.substring(u.lastIndexOf('/') + 1);
                if (u.contains("/img/") && images.containsKey(n)) names.add(n);
            }
        }
        a.images.clear();
        a.images.addAll(names);
    }

    private void top(Ad a) { a.topped = true; a.topCount++; }

    private Form form(Req r) throws IOException {
        MediaType mt = r.header("Content-Type") == null ? null : MediaType.parse(r.header("Content-Type"));
        String boundary = mt == null ? null : mt.parameter("boundary");
        if (boundary == null) throw bad("A multipart/form-data body is required");
        Form f = new Form();
        try (MultipartReader mr = new MultipartReader(new Buffer().write(r.body), boundary)) {
            for (MultipartReader.Part p; (p = mr.nextPart()) != null; ) {
                String cd = " " + p.headers().get("Content-Disposition"), ct = p.headers().get("Content-Type");
                Matcher m = PART_NAME.matcher(cd);
                byte[] data = p.body().readByteArray();
                if (!m.find()) continue;
                Matcher im = IMAGE_PART.matcher(m.group(1));
                if (!im.matches()) f.text.put(m.group(1), new String(data, StandardCharsets.UTF_8));
                else if (cd.contains("filename=") || ct != null && ct.startsWith("image/")) {
                    if (data.length > 0) f.images.put(Integer.parseInt(im.group(1)), new Image(ct != null && ct.startsWith("image/") ? ct : "image/jpeg", data));
                } else f.images.put(Integer.parseInt(im.group(1)), new String(data, StandardCharsets.UTF_8).trim());
            }
        } catch (IOException | RuntimeException e) {
            if (e instanceof HttpError) throw e;
            throw bad("Malformed multipart body");
        }
        return f;
    }

    private Map<String, Object> adJson(Ad a, Req r, boolean priv, DateTimeFormatter dates) {
        Catalog.Section s = catalog.sectionById.get(a.section);
        List<String> urls = a.images.stream().map(n -> r.base + "img/" + n).collect(Collectors.toList());
        Map<String, Object> m = map("id", String.valueOf(a.id), "from", dates.format(a.created), "status", a.deleted ? "INACTIVE" : "ACTIVE",
                "topped", a.topped, "title", a.title, "description", a.description, "price_formatted", priceText(a),
                "currency", currency(a.country), "price", a.price, "price_type", a.priceType, "name", a.name,
                "email_id", String.valueOf(contactId("e:" + a.email.toLowerCase(Locale.ROOT))), "zip_code", a.zipCode, "locality", a.locality,
                "latitude", a.latitude == null ? null : a.latitude.toString(), "longitude", a.longitude == null ? null : a.longitude.toString(),
                "category", categoryJson(catalog.categoryById.get(a.category)), "url", r.base + "ad/" + a.id,
                "top_possible", !a.deleted && a.topCount < TOP_LIMIT, "action_possible", mine(r, a), "views", String.valueOf(a.views),
                "section", s == null ? null : sectionJson(s, r), "images", urls, "image_thumbnail", urls.isEmpty() ? null : urls.get(0),
                "favourite", r.device() != null && favorites.getOrDefault(r.device(), new LinkedHashSet<>()).contains(a.id),
                "phone_id", String.valueOf(contactId("p:" + phoneKey(a.phone))), "type", a.type);
        if (priv) { m.put("phone", a.phone); m.put("email", a.email); m.put("password", a.password); }
        return m;
    }

    static String currency(String country) {
        return "PL".equals(country) ? "PLN" : "SK".equals(country) || "AT".equals(country) ? "EUR" : "CZK";
    }

    static String priceText(Ad a) {
        if (a.priceType == null) return "";
        switch (a.priceType) {
            case "EXACT":
                String sym = Map.of("CZK", "Kč", "EUR", "€", "PLN", "zł").get(currency(a.country));
                return String.format(Locale.ROOT, "%,d", longOrNull(a.price)).replace(',', ' ') + " " + sym;
            case "FREE": return "Free";
            case "IN_TEXT": return "See the text";
            case "OFFERED": return "Make an offer";
            case "NEGOTIATED": return "By agreement";
            default: return "Any price";
        }
    }

    private Map<String, Object> sectionJson(Catalog.Section s, Req r) {
        return map("id", s.id, "title", s.title, "url", s.url, "image", r.base + "img/section/" + s.id + ".png");
    }

    private static Map<String, Object> categoryJson(Catalog.Category c) {
        return c == null ? null : map("id", c.id, "title", c.title, "url", c.url);
    }

    // ---- agents ----
    private Agent agentOr404(Req r, String id) {
        Long n = longOrNull(id);
        Agent a = n == null ? null : agents.get(n);
        if (a == null || r.device() != null && !a.deviceId.equals(r.device())) throw new HttpError(404, 0, "No such agent");
        return a;
    }

    private Map<String, String> agentFilters(Agent ag) {
        Map<String, String> f = new HashMap<>();
        Object[] kv = {"section", ag.section, "category", ag.category, "zip_code", ag.zipCode, "query", ag.query, "type", ag.type,
                "distance", ag.distance, "price_from", ag.priceFrom, "price_to", ag.priceTo, "center_lat", ag.latitude, "center_lng", ag.longitude};
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null && !blank(kv[i + 1].toString())) f.put((String) kv[i], kv[i + 1].toString());
        return f;
    }

    private int newAds(Agent ag) {
        Map<String, String> f = agentFilters(ag);
        return (int) ads.values().stream().filter(a -> a.id > ag.lastSeenAdId && matches(a, f)).count();
    }

    private Map<String, Object> agentJson(Agent ag, Req r) {
        Catalog.Section s = ag.section == null ? null : catalog.sectionById.get(ag.section);
        Catalog.Zip z = ag.zipCode == null ? null : catalog.zip(ag.zipCode);
        return map("agent_id", ag.id, "agent_name", ag.name, "frequency", ag.frequency == null ? null : ag.frequency.intValue(), "type", ag.type,
                "price_from", ag.priceFrom, "price_to", ag.priceTo, "latitude", ag.latitude, "longitude", ag.longitude, "distance", ag.distance,
                "query", ag.query, "section", s == null ? null : sectionJson(s, r),
                "category", ag.category == null ? null : categoryJson(catalog.categoryById.get(ag.category)),
                "zip_code", ag.zipCode, "locality", z == null ? null : z.city, "active", ag.active, "new_ads", newAds(ag));
    }

    // ---- keyword suggestions ----
    private Object suggestions(Req r) {
        String q = Catalog.norm(r.q("query")).trim(), sec = r.q("section"), cat = r.q("category");
        Map<String, Integer> counts = new HashMap<>();
        for (Ad a : ads.values()) {
            if (a.deleted || !blank(sec) && !sec.equals(a.section) || !blank(cat) && !cat.equals(a.category)) continue;
            String title = a.title.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
            Set<String> cands = new LinkedHashSet<>();
            cands.add(title);
            for (String w : title.split("[^\\p{L}\\p{N}]+")) if (w.length() >= 3) cands.add(w);
            for (String c : cands) if (Catalog.norm(c).startsWith(q) || Catalog.norm(c).contains(" " + q)) counts.merge(c, 1, Integer::sum);
        }
        List<String> words = new ArrayList<>(counts.keySet());
        words.sort(Comparator.comparing((String w) -> -counts.get(w)).thenComparing(w -> w));
        List<Object> keywords = page(r, words).stream().map(w -> Map.of("keyword", w)).collect(Collectors.toList());
        r.total = null;
        Predicate<String> hit = t -> !q.isEmpty() && (Catalog.norm(t).startsWith(q) || Catalog.norm(t).contains(" " + q));
        List<Object> sections = catalog.sections.stream().filter(s -> hit.test(s.title)).map(s -> map("section", s.id, "title", s.title)).collect(Collectors.toList());
        List<Object> cats = catalog.categoryById.values().stream().filter(c -> hit.test(c.title) && (blank(sec) || c.section.id.equals(sec)))
                .map(c -> map("category", Integer.parseInt(c.id), "title", c.title, "parentSection", c.section.id, "parentTitle", c.section.title))
                .collect(Collectors.toList());
        return map("keywords", keywords, "sections", sections, "categories", cats);
    }

    // ---- small helpers ----
    private String requireDevice(Req r) {
        if (r.device() == null) throw bad("X-DeviceId is required");
        return r.device();
    }

    /** Stable numeric id per contact ("e:" + email or "p:" + phone key), as email_id / phone_id. */
    private int contactId(String key) { return contactIds.computeIfAbsent(key, k -> nextContactId++); }

    /** Phones compare on their last nine digits, so "+420 601 123 456" and "601123456" match. */
    static String phoneKey(String phone) {
        String d = Catalog.digits(phone);
        return d.length() > 9 ? d.substring(d.length() - 9) : d;
    }

    private String randomHex() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String message) { return map("code", 200, "message", message); }
    static HttpError bad(String message) { return new HttpError(400, 0, message); }
    static HttpError forbidden(int code, String message) { return new HttpError(403, code, message); }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer intOrNull(String s) { Long l = longOrNull(s); return l == null ? null : (int) (long) l; }

    static Long longOrNull(String s) {
        if (blank(s)) return null;
        try { return (long) Double.parseDouble(s.replaceAll("[\\s\u00a0]", "").replace(',', '.')); } catch (NumberFormatException e) { return null; }
    }

    static Double dbl(String s) {
        if (blank(s)) return null;
        try { return Double.parseDouble(s.trim().replace(',', '.')); } catch (NumberFormatException e) { return null; }
    }
}
