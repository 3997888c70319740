// Backend stand-in for the app's LidlApi and LidlCmsService: an HTTP server on 127.0.0.1 (JDK HttpServer + Gson) over the in-memory Backend.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Runs an HTTP server on the loopback address (port 0 picks a free port) that answers the app's
 * REST calls from an in-memory Backend built from a catalogue JSON read at startup. Every request
 * goes to one handler, which parses it into a Req and picks the first registered route whose
 * slash-separated pattern matches the path and whose method matches. A "*" segment matches any
 * single segment and becomes a decoded path variable. A path that matches with the wrong method
 * gets 405, and an unknown path gets 404. Handlers run while holding the Backend's monitor, so
 * calls into it are serialized across the pooled daemon threads. A null result becomes 204 with no
 * body, a byte array is sent as an image, and any other result is written as JSON. A Backend.Fail
 * carries its own status, JSON parse, type and number errors become 400, and anything else becomes
 * 500. List endpoints are paged through Req.page, whose next link repeats the query with the
 * offset advanced by the page size.
 */
public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final boolean VERBOSE = Boolean.getBoolean("stub.verbose");

    private final HttpServer http;
    private final String baseUrl;
    private final Backend data;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = new Backend(baseUrl, readCatalogue());
        registerRoutes();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on the port, or on a free one when port is 0. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/", the Retrofit base URL for the app. */
    public String baseUrl() { return baseUrl; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    /** System property stub.catalogue, else stubs/server/catalogue.json, else catalogue.json next to this class. */
    private static String readCatalogue() throws IOException {
        Path p = Path.of(System.getProperty("stub.catalogue", "stubs/server/catalogue.json"));
        if (Files.exists(p)) return Files.readString(p);
        try (InputStream in = StandInServer.class.getResourceAsStream("catalogue.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            Path next = Path.of(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                    .resolve("server/catalogue.json");
            if (Files.exists(next)) return Files.readString(next);
        } catch (Exception ignored) {
            // no code source path: fall through
        }
        throw new IOException("catalogue not found: " + p.toAbsolutePath());
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        Backend d = data;
        // users and session
        on("POST", "v1/users", r -> d.register(r.obj()));
        on("POST", "v1/users/login", r -> d.login(r.obj()));
        on("POST", "v1/users/logout", r -> { d.logout(r.token()); return null; });
        on("GET", "v1/users", r -> d.lookupUser(r.q("email"), r.q("phone"), r.q("llid")));
        on("GET", "v1/users/me", r -> d.userOut(d.me(r.token())));
        on("PUT", "v1/users/me", r -> d.updateUser(d.me(r.token()), r.obj()));
        on("PATCH", "v1/users/me", r -> { d.patchUser(d.me(r.token()), r.obj()); return null; });
        on("DELETE", "v1/users/me", r -> { d.deleteUser(d.me(r.token())); return null; });
        on("PUT", "v1/users/me/profilePicture", r -> { d.setPicture(d.me(r.token()), r.body, r.header("Content-Type")); return null; });
        on("GET", "v1/users/*/profilePicture", r -> d.picture(r.var(0)));
        on("GET", "v1/users/me/prefLink", r -> d.prefLink(d.me(r.token())));
        on("POST", "v1/employee", r -> { d.employee(d.me(r.token()), r.obj()); return null; });
        on("POST", "v1/resetPasswordNotification", r -> { d.requestReset(r.obj()); return null; });
        on("POST", "v1/resetPassword", r -> { d.resetPassword(r.obj()); return null; });
        // coupons, wallet, games
        on("GET", "v1/coupons", r -> d.coupons(null, r.q("storeId")));
        on("GET", "v1/users/me/coupons", r -> d.coupons(d.me(r.token()), null));
        on("PATCH", "v1/users/me/coupons", r -> { d.clip(d.me(r.token()), r.json().getAsJsonArray()); return null; });
        on("POST", "v1/users/me/applyCouponCode", r -> d.applyPromo(d.me(r.token()), r.q("couponCode")));
        on("GET", "v1/users/me/wallet", r -> d.wallet(d.me(r.token())));
        on("GET", "v2/users/me/games", r -> d.games(d.me(r.token())));
        // catalogue
        on("GET", "v1/categories", r -> d.categories(r.bool("includeProducts"), r.q("storeId"), r.q("sort"), r.bool("onlyMyLidlDeals")));
        on("GET", "v1/categories/*/products", r -> r.page(d.categoryProducts(r.var(0), r.q("storeId"), r.q("sort"), r.bool("onlyMyLidlDeals")), Backend.PAGE));
        on("GET", "v1/products", r -> r.page(d.productsByIds(r.q("productIds"), r.q("storeId")), r.num("numResults", Backend.PAGE)));
        on("GET", "v1/products/*", r -> d.product(r.var(0), r.q("storeId")));
        on("GET", "v1/products/*/recipes", r -> r.page(d.productRecipes(r.var(0)), Backend.PAGE));
        on("GET", "v1/itemsbygtin/*/productsbygtin", r -> r.page(d.productsByGtin(r.var(0), r.q("storeId")), Backend.PAGE));
        on("GET", "v1/items/*/products", r -> r.page(d.variants(r.var(0), r.q("storeId")), Backend.PAGE));
        on("GET", "v1/search/products", r -> {
            d.optionalUser(r.token());
            return r.page(d.searchProducts(r.q("q"), r.q("storeId")), r.num("numResults", Backend.PAGE));
        });
        on("GET", "v1/search/recipes", r -> r.page(d.searchRecipes(r.q("q")), Backend.PAGE));
        on("GET", "v1/recipeCategories", r -> r.page(d.recipeCategories(r.bool("includeRecipes")), r.num("numResults", Backend.PAGE)));
        on("GET", "v1/recipes", r -> r.page(d.recipes(r.q("categoryIds")), Backend.PAGE));
        on("GET", "v1/recipes/*", r -> d.recipe(r.var(0)));
        on("GET", "v1/specials", r -> d.specials(r.q("storeId")));
        on("GET", "v1/specials/*", r -> d.special(r.var(0), r.q("storeId")));
        on("GET", "cms/v1/featuredContent", r -> d.featuredContent());
        on("GET", "img/*", r -> Backend.PNG);
        // stores
        on("GET", "v1/stores", r -> r.page(d.searchStores(r.q("q"), r.q("zip"), r.q("distance"), r.q("lat"), r.q("lon")), 100));
        on("GET", "v1/stores/default", r -> d.defaultStore());
        on("GET", "v1/stores/*", r -> d.store(r.var(0)));
        on("GET", "v1/pages/storeOpenings", r -> d.storeOpenings());
        // shopping lists
        on("GET", "v1/users/me/lists", r -> r.page(d.lists(d.me(r.token())), r.num("numResults", 100)));
        on("POST", "v1/lists", r -> d.createList(d.me(r.token()), r.obj()));
        on("GET", "v1/lists/*", r -> d.list(d.me(r.token()), r.var(0)));
        on("PATCH", "v1/lists/*", r -> d.updateList(d.me(r.token()), r.var(0), r.obj()));
        on("DELETE", "v1/lists/*", r -> { d.deleteList(d.me(r.token()), r.var(0)); return null; });
        on("POST", "v1/lists/*/entries", r -> d.addEntries(d.me(r.token()), r.var(0), r.json().getAsJsonArray()));
        on("PUT", "v1/lists/*/entries", r -> { d.updateEntries(d.me(r.token()), r.var(0), r.json().getAsJsonArray()); return null; });
        on("DELETE", "v1/lists/*/entries", r -> { d.deleteEntries(d.me(r.token()), r.var(0), r.q("entryIds")); return null; });
    }

    private interface Handler { Object run(Req r) throws Exception; }

    private record Route(String method, String[] pattern, Handler handler) { }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path.split("/"), h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        byte[] out = null;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            Route route = null;
            boolean pathKnown = false;
            for (Route candidate : routes) {
                if (r.matches(candidate.pattern)) {
                    pathKnown = true;
                    if (candidate.method.equals(r.method)) { route = candidate; break; }
                }
            }
            if (route == null) throw new Backend.Fail(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "No such endpoint");
            r.vars = r.varsFor(route.pattern);
            Object result;
            synchronized (data) {
                result = route.handler.run(r);
            }
            if (result == null) {
                status = 204;
            } else if (result instanceof byte[] bytes) {
                status = 200;
                out = bytes;
                type = route.pattern[0].equals("img") ? "image/png" : data.pictureType(r.var(0));
            } else {
                status = 200;
                out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Backend.Fail f) {
            status = f.status;
            out = GSON.toJson(f.body()).getBytes(StandardCharsets.UTF_8);
        } catch (JsonParseException | IllegalStateException | NumberFormatException | ClassCastException e) {
            // malformed or mistyped JSON bodies and bad numbers
            status = 400;
            out = GSON.toJson(new Backend.Fail(400, "Bad request: " + e).body()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(new Backend.Fail(500, "Stand-in server error: " + e).body()).getBytes(StandardCharsets.UTF_8);
        }
        if (VERBOSE) System.out.println("stand-in " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (out != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    /** One request: method, path segments, query, headers and body. */
    private final class Req {
        final String method;
        final String path;
        final String[] seg;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        final HttpExchange ex;
        List<String> vars;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            path = uri.getRawPath().replaceAll("^/+|/+$", "");
            seg = path.split("/");
            String raw = uri.getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            body = ex.getRequestBody().readAllBytes();
        }

        boolean matches(String[] pattern) {
            if (pattern.length != seg.length) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].equals("*") && !pattern[i].equals(seg[i])) return false;
            }
            return true;
        }

        List<String> varsFor(String[] pattern) {
            List<String> v = new ArrayList<>();
            for (int i = 0; i < pattern.length; i++) if (pattern[i].equals("*")) v.add(decode(seg[i]));
            return v;
        }

        String var(int i) { return vars.get(i); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The Authorization header as the app sends it: the raw token (a "Bearer " prefix is tolerated). */
        String token() {
            String t = header("Authorization");
            return t != null && t.startsWith("Bearer ") ? t.substring(7) : t;
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        boolean bool(String key) { return Boolean.parseBoolean(q(key)); }

        int num(String key, int fallback) {
            try {
                return q(key) == null ? fallback : Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                throw new Backend.Fail(400, "Bad number for " + key);
            }
        }

        JsonElement json() {
            if (body.length == 0) throw new Backend.Fail(400, "A JSON body is required");
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Backend.Fail(400, "A JSON object is required");
            return e.getAsJsonObject();
        }

        /** Page<T> {next, results} over offset/size, with next pointing at the same URL one page on. */
        JsonObject page(List<? extends JsonElement> all, int size) {
            int offset = Math.max(0, num("offset", 0));
            size = Math.max(1, size);
            JsonObject page = new JsonObject();
            JsonArray results = new JsonArray();
            for (int i = offset; i < Math.min(all.size(), offset + size); i++) results.add(all.get(i));
            if (offset + size < all.size()) {
                StringBuilder next = new StringBuilder(baseUrl).append(path).append('?');
                Map<String, String> q = new LinkedHashMap<>(query);
                q.put("offset", String.valueOf(offset + size));
                q.forEach((k, v) -> next.append(encode(k)).append('=').append(encode(v)).append('&'));
                page.addProperty("next", next.substring(0, next.length() - 1));
            }
            page.add("results", results);
            return page;
        }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static String encode(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static List<String> csv(String s) {
        return s == null ? List.of() : Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
    }
}
