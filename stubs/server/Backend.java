// In-memory state of the backend stand-in: catalogue (from catalogue.json), accounts, tokens, coupons, lists; builds the JSON the app's models read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {
    static final int PAGE = 5;
    /** A 1x1 PNG served for every catalogue image. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /** The address of the web pages the app opens itself (its deep link host, strings.xml deep_link_host). */
    static final String LINK = "https://web.velvevex.test/";
    private static final DateTimeFormatter MOMENT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    /** An error answer: HTTP status plus the ApiError body {errorCode, error, cause}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        /** The readable reason for a screen that shows the cause; else the status name stands there. */
        final String cause;

        Fail(int status, String message) {
            this(status, message, null);
        }

        Fail(int status, String message, String cause) {
            super(message);
            this.status = status;
            this.cause = cause;
        }

        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("errorCode", status);
            o.addProperty("error", getMessage());
            o.addProperty("cause", cause != null ? cause : switch (status) {
                case 401 -> "UNAUTHORIZED";
                case 403 -> "FORBIDDEN";
                case 404 -> "NOT_FOUND";
                case 405 -> "METHOD_NOT_ALLOWED";
                case 409 -> "CONFLICT";
                case 500 -> "SERVER_ERROR";
                default -> "BAD_REQUEST";
            });
            return o;
        }
    }

    static final class Account {
        JsonObject user;
        String password;
        final Set<String> clipped = new LinkedHashSet<>();
        final Set<String> allocated = new LinkedHashSet<>();
        byte[] picture;
        String pictureType;
    }

    private final String base;
    private final JsonObject cat;
    private final Map<String, JsonObject> stores, products, categories, coupons, recipes, specials, lists;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> resetSecrets = new HashMap<>();
    private int seq = 100;

    Backend(String base, String catalogueText) {
        this.base = base;
        cat = JsonParser.parseString(expand(catalogueText)).getAsJsonObject();
        stores = index("stores", "id");
        products = index("products", "id");
        categories = index("categories", "code");
        coupons = index("coupons", "id");
        recipes = index("recipes", "id");
        specials = index("specials", "id");
        lists = index("lists", "id");
        for (JsonElement e : arr(cat, "users")) {
            JsonObject seed = e.getAsJsonObject();
            Account a = new Account();
            a.user = seed.getAsJsonObject("user");
            a.password = str(seed, "password");
            arr(seed, "clipped").forEach(c -> a.clipped.add(c.getAsString()));
            accounts.put(str(a.user, "id"), a);
            if (seed.has("token")) tokens.put(str(seed, "token"), str(a.user, "id"));
        }
    }

    /** Fills {base}, {link} (the app's deep link address), {day+N} (a date N days from today) and {time+N} (that day at 00:00Z). */
    private String expand(String text) {
        text = text.replace("{base}", base).replace("{link}", LINK);
        Matcher m = Pattern.compile("\\{(day|time)([+-]\\d+)}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            LocalDate d = LocalDate.now(ZoneOffset.UTC).plusDays(Integer.parseInt(m.group(2)));
            m.appendReplacement(sb, m.group(1).equals("day") ? d.toString() : d + "T00:00:00Z");
        }
        return m.appendTail(sb).toString();
    }

    private Map<String, JsonObject> index(String key, String idKey) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : arr(cat, key)) map.put(str(e.getAsJsonObject(), idKey), e.getAsJsonObject());
        return map;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    /** The nested object, or an empty one (without changing o). */
    private static JsonObject get(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static String lower(String s) { return s == null ? "" : s.toLowerCase(Locale.ROOT); }

    private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    private static double money(double v) { return Math.round(v * 100) / 100.0; }

    private static JsonArray toArray(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject message(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static LocalDate today() { return LocalDate.now(ZoneOffset.UTC); }

    private String nextId(String prefix) { return prefix + (++seq); }

    /** True when every word of the query occurs in the text. */
    private static boolean matchesWords(String query, String text) {
        if (blank(query)) return false;
        String hay = lower(text);
        for (String w : lower(query).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty() && !hay.contains(w)) return false;
        return true;
    }

    // ---------------------------------------------------------------- accounts

    Account me(String token) {
        if (blank(token)) throw new Fail(401, "Authorization is required");
        String id = tokens.get(token);
        if (id == null || !accounts.containsKey(id)) throw new Fail(401, "Unknown or expired token");
        return accounts.get(id);
    }

    /** Calls that may carry Authorization check it only when it is there. */
    void optionalUser(String token) {
        if (token != null) me(token);
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) if (email != null && email.equalsIgnoreCase(str(a.user, "email"))) return a;
        return null;
    }

    JsonObject userOut(Account a) {
        JsonObject u = a.user.deepCopy();
        obj(u, "credentials").remove("password");
        return u;
    }

    private JsonObject session(Account a) {
        String token = "tok-" + UUID.randomUUID();
        tokens.put(token, str(a.user, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("userData", userOut(a));
        return o;
    }

    private void checkStore(String storeId) {
        if (storeId != null && !stores.containsKey(storeId)) throw new Fail(404, "Unknown store " + storeId);
    }

    JsonObject register(JsonObject body) {
        String email = str(body, "email");
        if (blank(email) || !email.contains("@")) throw new Fail(400, "A valid email is required");
        if (byEmail(email) != null) throw new Fail(409, "An account with this email already exists");
        JsonObject creds = obj(body, "credentials");
        String password = str(creds, "password");
        if (blank(password) && blank(str(creds, "googleToken")) && blank(str(creds, "facebookToken")))
            throw new Fail(400, "A password or a Google or Facebook sign-in is required");
        checkStore(str(body, "storeId"));
        Account a = new Account();
        a.user = without(body, "captchaToken", "id", "salesforceId", "profilePicture");
        a.password = blank(password) ? null : password;
        String id = nextId("u");
        a.user.addProperty("id", id);
        a.user.addProperty("salesforceId", "sf-" + id);
        a.user.addProperty("isLidlEmployee", false);
        obj(a.user, "personal");
        obj(a.user, "contact");
        accounts.put(id, a);
        return session(a);
    }

    JsonObject login(JsonObject p) {
        String email = str(p, "email");
        if (!blank(str(p, "password"))) {
            Account a = byEmail(email);
            if (a == null || a.password == null || !a.password.equals(str(p, "password")))
                throw new Fail(401, "Invalid email or password");
            return session(a);
        }
        for (String kind : new String[]{"googleToken", "facebookToken", "appleToken"}) {
            String token = str(p, kind);
            if (blank(token)) continue;
            for (Account a : accounts.values()) {
                boolean emailOk = blank(email) || email.equalsIgnoreCase(str(a.user, "email"));
                if (emailOk && token.equals(str(get(a.user, "credentials"), kind))) return session(a);
            }
            throw new Fail(401, "This sign-in is not linked to an account");
        }
        throw new Fail(400, "Email and password or a sign-in token are required");
    }

    void logout(String token) {
        me(token);
        tokens.remove(token);
    }

    JsonObject lookupUser(String email, String phone, String llid) {
        if (email != null) {
            Account a = byEmail(email);
            if (a == null) throw new Fail(404, "No account for this email");
            JsonObject o = new JsonObject();
            o.addProperty("email", str(a.user, "email"));
            o.addProperty("id", str(a.user, "id"));
            o.add("personal", get(a.user, "personal").deepCopy());
            return o;
        }
        if (phone == null && llid == null) throw new Fail(400, "email, phone or llid is required");
        for (JsonElement e : arr(cat, "liteMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (phone != null ? digits(phone).equals(digits(str(m, "phone"))) : llid.equalsIgnoreCase(str(m, "loyaltyId")))
                return m.deepCopy();
        }
        throw new Fail(404, "No member found");
    }

    JsonObject updateUser(Account a, JsonObject body) {
        String email = str(body, "email");
        if (!blank(email) && !email.equalsIgnoreCase(str(a.user, "email"))) {
            if (!email.contains("@")) throw new Fail(400, "A valid email is required");
            if (byEmail(email) != null) throw new Fail(409, "An account with this email already exists");
            renameInLists(str(a.user, "email"), email);
        }
        checkStore(str(body, "storeId"));
        Set<String> fixed = Set.of("id", "salesforceId", "isLidlEmployee", "captchaToken", "credentials", "profilePicture");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!fixed.contains(e.getKey()) && !e.getValue().isJsonNull()) a.user.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonObject creds = obj(a.user, "credentials");
        for (Map.Entry<String, JsonElement> e : obj(body, "credentials").entrySet()) {
            if (!e.getKey().equals("password") && !e.getValue().isJsonNull()) creds.add(e.getKey(), e.getValue());
        }
        return userOut(a);
    }

    /** PATCH v1/users/me: a password change {password, new_password} or social tokens {googleToken, facebookToken}. */
    void patchUser(Account a, JsonObject body) {
        if (body.has("new_password")) {
            if (a.password != null && !a.password.equals(str(body, "password")))
                throw new Fail(401, "The current password is not correct");
            if (blank(str(body, "new_password"))) throw new Fail(400, "The new password is empty");
            a.password = str(body, "new_password");
            return;
        }
        boolean any = false;
        for (String kind : new String[]{"googleToken", "facebookToken"}) {
            if (!blank(str(body, kind))) {
                obj(a.user, "credentials").addProperty(kind, str(body, kind));
                any = true;
            }
        }
        if (!any) throw new Fail(400, "Nothing to update");
    }

    void deleteUser(Account a) {
        String id = str(a.user, "id");
        String email = str(a.user, "email");
        accounts.remove(id);
        tokens.values().removeIf(id::equals);
        lists.values().removeIf(l -> lower(email).equals(lower(str(l, "createdBy"))));
        for (JsonObject l : lists.values()) arr(l, "members").asList().removeIf(m -> m.getAsString().equalsIgnoreCase(email));
    }

    private void renameInLists(String from, String to) {
        for (JsonObject l : lists.values()) {
            if (from.equalsIgnoreCase(str(l, "createdBy"))) l.addProperty("createdBy", to);
            List<JsonElement> members = arr(l, "members").asList();
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getAsString().equalsIgnoreCase(from)) members.set(i, new JsonPrimitive(to));
            }
        }
    }

    void setPicture(Account a, byte[] bytes, String type) {
        if (bytes.length == 0) throw new Fail(400, "The picture is empty");
        a.picture = bytes;
        a.pictureType = type == null ? "image/jpeg" : type;
        obj(a.user, "profilePicture").addProperty("url", base + "v1/users/" + str(a.user, "id") + "/profilePicture?v=" + (++seq));
    }

    byte[] picture(String userId) {
        Account a = accounts.get(userId);
        if (a == null || a.picture == null) throw new Fail(404, "No profile picture");
        return a.picture;
    }

    String pictureType(String userId) {
        Account a = accounts.get(userId);
        return a == null ? "image/jpeg" : a.pictureType;
    }

    JsonObject prefLink(Account a) {
        return message("link", base + "email-preferences?user=" + str(a.user, "id"));
    }

    void employee(Account a, JsonObject body) {
        for (JsonElement e : arr(cat, "employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (str(emp, "employeeID").equalsIgnoreCase(String.valueOf(str(body, "employeeID")))
                    && str(emp, "lastName").equalsIgnoreCase(String.valueOf(str(body, "lastName")))) {
                a.user.addProperty("isLidlEmployee", true);
                return;
            }
        }
        String reason = "Employee ID and last name do not match our records";
        throw new Fail(400, reason, reason);
    }

    void requestReset(JsonObject body) {
        Account a = byEmail(str(body, "email"));
        if (a == null) throw new Fail(404, "No account for this email");
        String secret = UUID.randomUUID().toString();
        resetSecrets.put(secret, str(a.user, "id"));
        System.out.println("stand-in: password reset link " + str(body, "redirectUrl") + "?secret=" + secret);
    }

    void resetPassword(JsonObject body) {
        String id = resetSecrets.remove(String.valueOf(str(body, "secret")));
        if (id == null || !accounts.containsKey(id)) throw new Fail(400, "The reset link is invalid or was used");
        if (blank(str(body, "password"))) throw new Fail(400, "The new password is empty");
        accounts.get(id).password = str(body, "password");
    }

    // ---------------------------------------------------------------- coupons, wallet, games

    private JsonObject couponOut(JsonObject c, Account a) {
        JsonObject o = without(c, "promo", "value", "game", "products");
        JsonArray ps = new JsonArray();
        for (JsonElement id : arr(c, "products")) if (products.containsKey(id.getAsString())) ps.add(productOut(products.get(id.getAsString()), null));
        o.add("products", ps);
        o.addProperty("isClipped", a != null && a.clipped.contains(str(c, "id")));
        return o;
    }

    /** Promo coupons once their code was applied; a game's reward coupon once the game is won; a member's special coupons signed in. */
    private boolean couponVisible(JsonObject c, Account a) {
        if ("SPECIAL".equals(str(c, "type"))) return a != null;
        if (flag(c, "promo")) return a != null && a.allocated.contains(str(c, "id"));
        if (c.has("game")) return a != null && gameProgress(a) >= gameGoal(str(c, "game"));
        return true;
    }

    /** Game progress: the clipped coupons that are not game rewards. */
    private int gameProgress(Account a) {
        return (int) a.clipped.stream().filter(id -> coupons.containsKey(id) && !coupons.get(id).has("game")).count();
    }

    private int gameGoal(String gameId) {
        for (JsonElement e : arr(cat, "games")) {
            JsonObject d = get(e.getAsJsonObject(), "gameData");
            if (String.valueOf(gameId).equals(str(d, "id"))) return (int) num(d, "maxProgress");
        }
        return Integer.MAX_VALUE;
    }

    JsonObject coupons(Account a, String storeId) {
        checkStore(storeId);
        JsonArray out = new JsonArray();
        for (JsonObject c : coupons.values()) if (couponVisible(c, a)) out.add(couponOut(c, a));
        JsonObject o = new JsonObject();
        o.add("coupons", out);
        return o;
    }

    void clip(Account a, JsonArray changes) {
        for (JsonElement e : changes) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject c = coupons.get(String.valueOf(str(ch, "id")));
            if (c == null || !couponVisible(c, a)) throw new Fail(404, "Unknown coupon " + str(ch, "id"));
            boolean clipped = a.clipped.contains(str(c, "id"));
            if (flag(ch, "isClipped") && !clipped && !flag(c, "canClip")) throw new Fail(409, "This coupon cannot be clipped");
            if (!flag(ch, "isClipped") && clipped && !flag(c, "isUnclippable")) throw new Fail(409, "This coupon cannot be unclipped");
        }
        for (JsonElement e : changes) {
            String id = str(e.getAsJsonObject(), "id");
            if (flag(e.getAsJsonObject(), "isClipped")) a.clipped.add(id); else a.clipped.remove(id);
        }
    }

    JsonObject applyPromo(Account a, String code) {
        JsonObject r = new JsonObject();
        for (JsonElement e : arr(cat, "promoCodes")) {
            JsonObject p = e.getAsJsonObject();
            if (code != null && code.trim().equalsIgnoreCase(str(p, "code"))) {
                boolean fresh = a.allocated.add(str(p, "coupon"));
                r.addProperty("status", fresh ? "success" : "error");
                r.addProperty("message", fresh ? "The coupon was added to your account." : "This code was already applied.");
                r.addProperty("code", fresh ? "200" : "409");
                return r;
            }
        }
        r.addProperty("status", "error");
        r.addProperty("message", "Oops, this appears to be an invalid code.");
        r.addProperty("code", "404");
        return r;
    }

    /** Savings of the clipped coupons, by purpose: member price, rewards (birthday, reward), other coupons. */
    JsonObject wallet(Account a) {
        double member = 0, reward = 0, coupon = 0;
        JsonArray details = new JsonArray();
        for (String id : a.clipped) {
            JsonObject c = coupons.get(id);
            if (c == null) continue;
            String purpose = lower(str(c, "purpose"));
            double v = num(c, "value");
            JsonObject detail = message("description", str(c, "headline"));
            detail.addProperty("amount", v);
            details.add(detail);
            if (purpose.equals("member price")) member += v;
            else if (purpose.equals("birthday") || purpose.equals("reward")) reward += v;
            else coupon += v;
        }
        JsonObject w = new JsonObject();
        w.addProperty("totalSavings", money(member + reward + coupon));
        w.addProperty("memberSavings", money(member));
        w.addProperty("couponSavings", money(coupon));
        w.addProperty("rewardSavings", money(reward));
        w.add("savingsDetails", details);
        return w;
    }

    /** Running games; progress is the number of (non-reward) coupons the user has clipped. */
    JsonObject games(Account a) {
        JsonArray active = new JsonArray();
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
        for (JsonElement e : arr(cat, "games")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            JsonObject d = obj(g, "gameData");
            OffsetDateTime start = OffsetDateTime.parse(str(d, "startDate")), end = OffsetDateTime.parse(str(d, "endDate"));
            if (now.isBefore(start) || !now.isBefore(end)) continue;
            int max = (int) num(d, "maxProgress");
            int progress = Math.min(gameProgress(a), max);
            d.addProperty("startDate", MOMENT.format(start));
            d.addProperty("endDate", MOMENT.format(end));
            d.addProperty("currentProgress", progress);
            d.addProperty("milestoneCurrentProgress", (double) progress);
            d.addProperty("gameCompleted", progress >= max);
            long days = Math.max(0, ChronoUnit.DAYS.between(now.toLocalDate(), end.toLocalDate()));
            d.addProperty("timeRemainingLabel", days == 1 ? "1 day left" : days + " days left");
            active.add(g);
        }
        JsonObject o = new JsonObject();
        o.add("activeGames", active);
        return o;
    }

    // ---------------------------------------------------------------- products and categories

    /** A product or special without a store list is at every store. */
    private static boolean soldAt(JsonObject p, String storeId) {
        if (storeId == null || !p.has("stores")) return true;
        for (JsonElement s : arr(p, "stores")) if (s.getAsString().equals(storeId)) return true;
        return false;
    }

    /** Product JSON: catalogue fields plus priceInformation built from price / regular / myLidl. */
    private JsonObject productOut(JsonObject p, String storeId) {
        JsonObject o = without(p, "gtin", "price", "regular", "myLidl", "unit", "stores");
        double price = num(p, "price");
        Double regular = p.has("regular") ? num(p, "regular") : null;
        JsonObject info = new JsonObject();
        JsonObject current = priceBody("STANDARD", price, regular, str(p, "unit"));
        if (p.has("bogoInfo")) {
            current.addProperty("priceType", "BUY_M_FOR_XX");
            current.addProperty("infoText", str(get(arr(p, "bogoInfo").get(0).getAsJsonObject(), "displayText"), "en"));
        }
        info.add("currentPrice", current);
        info.add("regularPrice", priceBody("STANDARD", regular != null ? regular : price, null, str(p, "unit")));
        if (regular != null && regular > price) {
            JsonObject promo = priceBody("PROMOTION", price, regular, str(p, "unit"));
            promo.addProperty("startDate", today().minusDays(2) + "T00:00:00Z");
            promo.addProperty("endDate", today().plusDays(5) + "T00:00:00Z");
            info.add("promotionPrice", promo);
        }
        if (p.has("myLidl")) {
            JsonObject my = priceBody("MYLIDL", num(p, "myLidl"), price, str(p, "unit"));
            my.addProperty("endDate", today().plusDays(7) + "T00:00:00Z");
            info.add("myLidlPrice", my);
        }
        o.add("priceInformation", info);
        if (!soldAt(p, storeId)) o.addProperty("stockStatusCode", "OUTOFSTOCK");
        else if (!o.has("stockStatusCode")) o.addProperty("stockStatusCode", "INSTOCK");
        return o;
    }

    private static JsonObject priceBody(String type, double value, Double old, String unit) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        JsonObject cur = message("currency", "USD");
        cur.addProperty("value", value);
        if (unit != null) cur.addProperty("basePriceText", unit);
        b.add("currentPrice", cur);
        if (old != null && old > value) {
            JsonObject oldPrice = message("currency", "USD");
            oldPrice.addProperty("value", old);
            b.add("oldPrice", oldPrice);
            JsonObject savings = message("currency", "USD");
            savings.addProperty("value", money(old - value));
            savings.addProperty("savingsText", String.format(Locale.US, "Save $%.2f", old - value));
            b.add("savings", savings);
        }
        return b;
    }

    private static double effectivePrice(JsonObject p) { return num(p, "price"); }

    private static Comparator<JsonObject> sorter(String sort) {
        if (sort == null) return (a, b) -> 0;
        return switch (sort) {
            case "PRODUCT_A_TO_Z", "productAtoZ" -> Comparator.comparing(p -> lower(str(p, "name")));
            case "PRICE_LOW_TO_HIGH", "priceLowToHigh" -> Comparator.comparingDouble(Backend::effectivePrice);
            case "PRICE_HIGH_TO_LOW", "priceHighToLow" -> Comparator.comparingDouble(Backend::effectivePrice).reversed();
            default -> throw new Fail(400, "Unknown sort " + sort);
        };
    }

    /** True when category code is the category itself or one of its ancestors. */
    private boolean within(String category, String code, int depth) {
        if (category.equals(code)) return true;
        JsonObject c = categories.get(category);
        if (c == null || depth > 10) return false;
        for (JsonElement parent : arr(c, "parents")) if (within(parent.getAsString(), code, depth + 1)) return true;
        return false;
    }

    private List<JsonObject> selectProducts(String storeId, String sort, boolean deals, Predicate<JsonObject> filter) {
        checkStore(storeId);
        return products.values().stream()
                .filter(p -> soldAt(p, storeId) && (!deals || p.has("myLidl")) && filter.test(p))
                .sorted(sorter(sort)).toList();
    }

    private Predicate<JsonObject> inCategory(String code) {
        return p -> code.equals("__all") || arr(p, "categories").asList().stream().anyMatch(c -> within(c.getAsString(), code, 0));
    }

    private List<JsonObject> out(List<JsonObject> ps, String storeId) {
        return ps.stream().map(p -> productOut(p, storeId)).toList();
    }

    JsonArray categories(boolean includeProducts, String storeId, String sort, boolean deals) {
        JsonArray out = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("code", "__all");
        all.add("name", message("en", "All products"));
        List<JsonObject> cats = new ArrayList<>();
        cats.add(all);
        cats.addAll(categories.values());
        for (JsonObject c : cats) {
            List<JsonObject> ps = selectProducts(storeId, sort, deals, inCategory(str(c, "code")));
            if (deals && ps.isEmpty()) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("productCount", ps.size());
            if (!o.has("parents")) o.add("parents", new JsonArray());
            if (includeProducts) o.add("products", toArray(out(ps.subList(0, Math.min(PAGE, ps.size())), storeId)));
            out.add(o);
        }
        return out;
    }

    List<JsonObject> categoryProducts(String code, String storeId, String sort, boolean deals) {
        if (!code.equals("__all") && !categories.containsKey(code)) throw new Fail(404, "Unknown category " + code);
        return out(selectProducts(storeId, sort, deals, inCategory(code)), storeId);
    }

    JsonObject product(String id, String storeId) {
        checkStore(storeId);
        JsonObject p = products.get(id);
        if (p == null) throw new Fail(404, "Unknown product " + id);
        return productOut(p, storeId);
    }

    List<JsonObject> productsByIds(String ids, String storeId) {
        checkStore(storeId);
        return StandInServer.csv(ids).stream().filter(products::containsKey).map(id -> productOut(products.get(id), storeId)).toList();
    }

    List<JsonObject> productsByGtin(String gtin, String storeId) {
        String key = gtin.replaceFirst("^0+", "");
        return out(selectProducts(storeId, null, false, p -> key.equals(String.valueOf(str(p, "gtin")).replaceFirst("^0+", ""))), storeId);
    }

    List<JsonObject> variants(String itemId, String storeId) {
        if (products.values().stream().noneMatch(p -> itemId.equals(str(p, "itemId")))) throw new Fail(404, "Unknown item " + itemId);
        return out(selectProducts(storeId, null, false, p -> itemId.equals(str(p, "itemId"))), storeId);
    }

    List<JsonObject> searchProducts(String q, String storeId) {
        return out(selectProducts(storeId, null, false, p -> {
            StringBuilder text = new StringBuilder(str(p, "name") + " " + str(p, "description") + " " + str(p, "longDescription"));
            for (JsonElement t : arr(p, "tags")) text.append(' ').append(str(get(t.getAsJsonObject(), "name"), "en"));
            for (JsonElement c : arr(p, "categories")) text.append(' ').append(str(get(categories.get(c.getAsString()), "name"), "en"));
            return matchesWords(q, text.toString());
        }), storeId);
    }

    // ---------------------------------------------------------------- recipes

    private JsonObject recipeOut(JsonObject r) { return without(r, "categoryIds"); }

    private List<JsonObject> selectRecipes(Predicate<JsonObject> filter) {
        return recipes.values().stream().filter(filter).map(this::recipeOut).toList();
    }

    List<JsonObject> recipeCategories(boolean includeRecipes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(cat, "recipeCategories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (includeRecipes) c.add("recipes", toArray(recipes(str(c, "id"))));
            out.add(c);
        }
        return out;
    }

    List<JsonObject> recipes(String categoryIds) {
        List<String> ids = StandInServer.csv(categoryIds);
        return selectRecipes(r -> ids.isEmpty() || arr(r, "categoryIds").asList().stream().anyMatch(c -> ids.contains(c.getAsString())));
    }

    JsonObject recipe(String slug) {
        for (JsonObject r : recipes.values()) if (slug.equals(str(r, "slug")) || slug.equals(str(r, "id"))) return recipeOut(r);
        throw new Fail(404, "Unknown recipe " + slug);
    }

    List<JsonObject> productRecipes(String productId) {
        if (!products.containsKey(productId)) throw new Fail(404, "Unknown product " + productId);
        return selectRecipes(r -> arr(r, "ingredients").asList().stream()
                .anyMatch(i -> productId.equals(str(get(i.getAsJsonObject(), "ingredientData"), "productId"))));
    }

    List<JsonObject> searchRecipes(String q) {
        return selectRecipes(r -> {
            StringBuilder text = new StringBuilder(str(r, "title") + " " + str(r, "description"));
            for (JsonElement i : arr(r, "ingredients")) text.append(' ').append(str(i.getAsJsonObject(), "suggestedTitle"));
            return matchesWords(q, text.toString());
        });
    }

    // ---------------------------------------------------------------- specials and CMS

    private JsonObject specialOut(JsonObject s, String storeId) {
        LocalDate start = LocalDate.parse(str(s, "startDate"));
        JsonObject o = without(s, "startDate", "endDate", "products", "stores");
        JsonArray ps = new JsonArray();
        for (JsonElement id : arr(s, "products")) {
            JsonObject p = products.get(id.getAsString());
            if (p == null || !soldAt(p, storeId)) continue;
            JsonObject po = productOut(p, storeId);
            if (start.isAfter(today())) {
                JsonObject info = po.getAsJsonObject("priceInformation");
                JsonObject upcoming = info.getAsJsonObject("currentPrice").deepCopy();
                upcoming.addProperty("startDate", start + "T00:00:00Z");
                info.add("upcomingPrice", upcoming);
            }
            ps.add(po);
        }
        o.add("products", ps);
        return o;
    }

    JsonObject specials(String storeId) {
        checkStore(storeId);
        JsonArray current = new JsonArray(), upcoming = new JsonArray();
        for (JsonObject s : specials.values()) {
            if (!soldAt(s, storeId)) continue;
            LocalDate start = LocalDate.parse(str(s, "startDate")), end = LocalDate.parse(str(s, "endDate"));
            if (start.isAfter(today())) upcoming.add(specialOut(s, storeId));
            else if (!end.isBefore(today())) current.add(specialOut(s, storeId));
        }
        JsonObject o = new JsonObject();
        o.add("current", current);
        o.add("upcoming", upcoming);
        return o;
    }

    JsonObject special(String id, String storeId) {
        checkStore(storeId);
        JsonObject s = specials.get(id);
        if (s == null || !soldAt(s, storeId) || LocalDate.parse(str(s, "endDate")).isBefore(today())) throw new Fail(404, "Unknown special " + id);
        return specialOut(s, storeId);
    }

    JsonObject featuredContent() { return cat.getAsJsonObject("featuredContent").deepCopy(); }

    // ---------------------------------------------------------------- stores

    JsonObject store(String id) {
        JsonObject s = stores.get(id);
        if (s == null) throw new Fail(404, "Unknown store " + id);
        return s.deepCopy();
    }

    JsonObject defaultStore() { return store(str(cat, "defaultStore")); }

    JsonArray storeOpenings() { return arr(cat, "storeOpenings").deepCopy(); }

    /** By text (name, street, city, state, zip), by zip, or by lat/lon within distance miles (nearest first). */
    List<JsonObject> searchStores(String q, String zip, String distance, String lat, String lon) {
        if (q == null && zip == null && (lat == null || lon == null)) throw new Fail(400, "A search text, zip or location is required");
        List<JsonObject> out = new ArrayList<>();
        Map<JsonObject, Double> miles = new HashMap<>();
        for (JsonObject s : stores.values()) {
            JsonObject a = get(s, "address");
            if (q != null && !matchesWords(q, str(s, "name") + " " + str(a, "street") + " " + str(a, "city") + " " + str(a, "state") + " " + str(a, "zip"))) continue;
            if (zip != null && !zip.trim().equals(str(a, "zip"))) continue;
            if (lat != null && lon != null) {
                JsonObject c = get(s, "coordinates");
                double m = miles(Double.parseDouble(lat), Double.parseDouble(lon), num(c, "lat"), num(c, "lon"));
                if (distance != null && m > Double.parseDouble(distance)) continue;
                miles.put(s, m);
            }
            out.add(s);
        }
        out.sort(Comparator.comparingDouble(s -> miles.getOrDefault(s, 0.0)));
        return out.stream().map(JsonObject::deepCopy).toList();
    }

    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- shopping lists

    private static boolean canSee(JsonObject list, Account a) {
        String email = str(a.user, "email");
        if (email == null) return false;
        return email.equalsIgnoreCase(str(list, "createdBy"))
                || arr(list, "members").asList().stream().anyMatch(m -> m.getAsString().equalsIgnoreCase(email));
    }

    private JsonObject visibleList(Account a, String id) {
        JsonObject l = lists.get(id);
        if (l == null || !canSee(l, a)) throw new Fail(404, "Unknown list " + id);
        return l;
    }

    List<JsonObject> lists(Account a) {
        return lists.values().stream().filter(l -> canSee(l, a)).map(JsonObject::deepCopy).toList();
    }

    JsonObject list(Account a, String id) { return visibleList(a, id).deepCopy(); }

    JsonObject createList(Account a, JsonObject body) {
        if (blank(str(body, "name"))) throw new Fail(400, "A list name is required");
        JsonObject l = without(body, "entries");
        String email = str(a.user, "email");
        l.addProperty("id", nextId("L"));
        l.addProperty("createdBy", email);
        JsonArray members = arr(body, "members").deepCopy();
        if (members.asList().stream().noneMatch(m -> m.getAsString().equalsIgnoreCase(email))) members.add(email);
        l.add("members", members);
        l.add("entries", new JsonArray());
        lists.put(str(l, "id"), l);
        addEntries(a, str(l, "id"), arr(body, "entries"));
        return l.deepCopy();
    }

    /** Rename and member changes; entries change only through the entries calls. */
    JsonObject updateList(Account a, String id, JsonObject body) {
        JsonObject l = visibleList(a, id);
        if (body.has("name")) {
            if (blank(str(body, "name"))) throw new Fail(400, "A list name is required");
            l.addProperty("name", str(body, "name"));
        }
        if (body.has("members") && body.get("members").isJsonArray()) {
            JsonArray members = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonElement m : body.getAsJsonArray("members")) if (seen.add(lower(m.getAsString()))) members.add(m.getAsString());
            l.add("members", members);
        }
        return l.deepCopy();
    }

    void deleteList(Account a, String id) {
        JsonObject l = visibleList(a, id);
        if (!String.valueOf(str(a.user, "email")).equalsIgnoreCase(str(l, "createdBy"))) throw new Fail(403, "Only the list owner can delete it");
        lists.remove(id);
    }

    JsonArray addEntries(Account a, String listId, JsonArray entries) {
        JsonObject l = visibleList(a, listId);
        JsonArray added = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            if (blank(str(entry, "text")) && blank(str(entry, "productId"))) throw new Fail(400, "An entry needs a text or a product");
            entry.addProperty("id", nextId("E"));
            if (blank(str(entry, "createdBy"))) entry.addProperty("createdBy", str(a.user, "email"));
            if (num(entry, "quantity") <= 0) entry.addProperty("quantity", 1);
            if (!entry.has("isComplete")) entry.addProperty("isComplete", false);
            entry.addProperty("updatedAt", MOMENT.format(OffsetDateTime.now(ZoneOffset.UTC)));
            added.add(entry);
        }
        if (!l.has("entries") || !l.get("entries").isJsonArray()) l.add("entries", new JsonArray());
        l.getAsJsonArray("entries").addAll(added);
        return added.deepCopy();
    }

    private JsonObject findEntry(JsonObject l, String id) {
        for (JsonElement e : arr(l, "entries")) {
            JsonObject entry = e.getAsJsonObject();
            if (id != null && (id.equals(str(entry, "id")) || id.equals(str(entry, "clientId")))) return entry;
        }
        return null;
    }

    void updateEntries(Account a, String listId, JsonArray entries) {
        JsonObject l = visibleList(a, listId);
        for (JsonElement e : entries) {
            JsonObject change = e.getAsJsonObject();
            JsonObject entry = findEntry(l, str(change, "id") != null ? str(change, "id") : str(change, "clientId"));
            if (entry == null) throw new Fail(404, "Unknown entry in list " + listId);
            for (Map.Entry<String, JsonElement> f : change.entrySet()) {
                if (!f.getKey().equals("id") && !f.getKey().equals("createdBy")) entry.add(f.getKey(), f.getValue().deepCopy());
            }
            if (!change.has("updatedAt")) entry.addProperty("updatedAt", MOMENT.format(OffsetDateTime.now(ZoneOffset.UTC)));
        }
    }

    void deleteEntries(Account a, String listId, String entryIds) {
        JsonObject l = visibleList(a, listId);
        List<String> ids = StandInServer.csv(entryIds);
        boolean removed = arr(l, "entries").asList().removeIf(e ->
                ids.contains(str(e.getAsJsonObject(), "id")) || ids.contains(str(e.getAsJsonObject(), "clientId")));
        if (!removed) throw new Fail(404, "No such entries in list " + listId);
    }
}
