package com.garnelix.driver.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the freight platform's driver backend (the server behind {@code http/HttpApi}), which
 * the app cannot reach; also for the SMS gateway (codes go to System.out as "[SMS] phone code 123456")
 * and for file storage (uploads kept in memory, served under /files/). Serves the endpoints the app
 * calls on 127.0.0.1 from in-memory state seeded from seed.json beside it, in the envelope
 * {code, msg, data}: 200 "success"; 401 {@link #NOT_LOGGED_IN} without a valid Authorization token;
 * 500 and a Chinese message for any other refusal. Test code only.
 *
 * <p>Test API: start, stop, baseUrl, smsCode, issueToken, publishVersion, and copies of the state
 * (driver(phone), deliveries, orders, waybills, vehicles, carriers, comments, messages, settlements,
 * feedback, locations, uploads). Stored file references read "/files/name"; answers make them
 * "http://&lt;Host&gt;/files/name".
 *
 * <p>Codes. Driver verifyStatus 1 none, 2 under review, 3 approved, 4 rejected; type 1 driver only,
 * 0 with a vehicle. Vehicle verifyStatus 1 under review, 2 approved, 3 refused. Carrier addStatus
 * 1 invited, 2 joined (belongCarrier "1"), 3 refused. Order (booking) status 1 booked or quoted,
 * 2 cancelled, 3 ordered by the shipper, to accept, 4 accepted, 5 refused; orderStatus (computed) 0 no
 * order, 1 waiting, 2 accepted, 3 refused. Waybill driverStatus 0 to load, 1 in transit, 2 to comment,
 * 3 done, 4 cancelled by the shipper, 5 stopped by the shipper, 6 cancelled by the driver;
 * driverOperateStatus 0 loading to confirm, 2 unloading to confirm, 3 unloaded, 4 closed; status 0
 * abnormal (driverStatusDecr). Message type 1 personal, 2 vehicles, 3 cargo, 4 orders; myRead =
 * carrierRead (unseen invitations) + vehicleRead (unseen vehicle reviews); read/menu/1 carriers,
 * 2 vehicles, 3 messages. Statistics type 1: 7 days, 2: 30 days, 3: 12 months. Settlement type
 * 0 order, 1 waybill; status 0 unsettled, 1 settled. Cargo list: feeType 1 reference price, 2 fixed;
 * startTime "yyyy年MM月" is the loading month; endTime (today) hides offers loading earlier.
 */
public class BackendStandIn {

    public static final int DEFAULT_PORT = 18080;
    public static final String NOT_LOGGED_IN = "登录已失效，请重新登录";

    /** PKCS#8 private key matching the app's RsaUtils.publicKey. */
    private static final String PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBANCx9Cyi2X0rRrsU765s8Sgxb3sUcZU8Z0RMQvY5mRxLqddi9Iam"
            + "cJJuSqISmgYXcXytiE0/2ay0bSpX7SHsseBm9hpKDloRk7dadDO1w2gLtLiO+tk3K9bOTcLaJ7WZ44z9lCtCePd2+u2j7nIbl0aOto4pibXyL/ETSKq4hZh9AgMBAAEC"
            + "gYAaJ0L3WQ0yb3r0tQH4dPSf2dojrYMydZhnabs2ii9S6XSGZoNIYJFY+HNn7jbZLpTtT/312FuaFh5cIRq5lqUPxP0eGdjn0Lf1sKKjt/Xsh4ZWD4fclGk/jsgqZ+vc"
            + "2QR/J5rEKkFyd/DHgZ/nuBHjabJ2S/YhciYy9k68s032AQJBAP+nSvkI9wrtXgs5xcpTz4Y3qKc570rZUJEFe8DO/wz0tIbDAE4dAK/Md9PDXdI+TKLNA4RcdtyTktM3"
            + "JTbRYf0CQQDQ+l4DqBrw9mGFFHQCozq3dVhJUYImPeQHfcp6btnetmwdHKs//W8FK8v8YsT9ldYeuTJrr45PYUwf6QgDuZiBAkBuP1CfkHQorDBQGvvmwrnNoZcDdoJw"
            + "/sI1p+20Og/XIHfxXYp2JR+0sDJEig2dquwVkN+hZtaDTMiWeUN9HlJpAkEAvjPyV7+sbb7B+b8o67GnYo0iQvE11Rqlrg/Wt2KnV+aPNlv+nepMHtfC/L7k7q1uyl3j"
            + "P1H049j50V1m1wUYgQJBAMH7xxlItrRxxI451rtsRaoSI6o9aUfbLHp086tD7ICVIcwUYmOrPqin1/1P/jpSO1LCczePWIt3i+3wlzzFg84=";
    /** 1x1 PNG served as /files/sample.png for the seeded pictures. */
    private static final String SAMPLE_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * Manifest-only APK of package com.garnelix.driver (built by aapt), served for each published
     * version: the app checks a download with PackageManager.getPackageArchiveInfo before installing.
     */
    private static final String SAMPLE_APK = "UEsDBBQAAgAIAAAAIQD69DlIWwEAACgDAAATAAAAQW5kcm9pZE1hbmlmZXN0LnhtbJWSP0vDUBTFT5r+SatCRAcF3UTEoVE3HdVZBEEcXEra2mKbhqSKozg5"
            + "O/qBHPwMfhf9veeLloig73FyX849975z2/gKtOVLntZUrUgL+l6nM+dNcAkS8AJewRsIPekYXIAH8ASewaJiTTRWqqFG6ulMXV3rnFOmHG5iO63+QXXEswuT"
            + "qIOyR1WDUwKXkRkSpW0NNGWnOlDEzuk7QDtGmatd0rfdrRF8yn0RmR666Edf2dtS+BhdR1f2/hWYEW9T9VFmdDrUjZ2g+4v3/9ScfM0ZWP8JfN/6m8ItOe9t"
            + "vHSoSsiMUNzBGOdD3dpuUl272oH9hFTRnvaJc3bq1FbF1lHxb9x7gUJiVvO8HMgL8W0qpXeWib55h3+c4c0KOC+za+5X8110uXDdcXwaatnZ5Ldc3tQ0Hdd0"
            + "XN06tZytNVyjVGt8bLi+hY9556NYvpuhrCn4amkGr8QXM38AUEsBAhcDFAACAAgAAAAhAPr0OUhbAQAAKAMAABMAAAAAAAAAAAAgALaBAAAAAEFuZHJvaWRN"
            + "YW5pZmVzdC54bWxQSwUGAAAAAAEAAQBBAAAAjAEAAAAA";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("@(-?\\d+)( \\d\\d:\\d\\d)?");
    private static final List<String> AUTH_FIELDS = Arrays.asList("driverName", "idCard", "idCardFront", "idCardReverse", "address",
            "faceUrl", "drivingLicense", "drivingLicenseFront", "drivingLicenseReverse", "drivingLicenseTime", "companyName",
            "businessLicense", "companyAddress", "companyMobile", "authType", "pronviceCode", "cityCode", "countyCode", "bakMobile");
    private static final List<String> VEHICLE_FIELDS = Arrays.asList("vehicleLicense", "vechicleDrivingLicense", "brand", "brandId",
            "vehicleTypeId", "vehicleTypeName", "vehicleLength", "width", "height", "capacity", "volume", "insurance", "insuranceTime",
            "compulsoryInsurance", "compulsoryInsuranceTime", "headUrl", "bodyUrl", "tailUrl", "vehicleBuyTime", "drivingLicense",
            "drivingLicenseFront", "drivingLicenseReverse", "driverName", "driverMobile");

    private final int port;
    private final JsonObject seed;
    private final List<JsonObject> drivers, deliveries, orders, waybills, vehicles, carriers, comments, messages, settlements;
    private final List<JsonObject> feedback = new ArrayList<>(), locations = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Random random = new Random();
    private JsonObject version;
    private int seq = 5000;
    private HttpServer server;

    // ---- test API

    /** Starts a fresh stand-in (seed reloaded) on 127.0.0.1:port. */
    public static BackendStandIn start(int port) {
        BackendStandIn s = new BackendStandIn(port);
        try {
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    /** Runs it alone on args[0] or 18080 until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The last SMS code sent to this phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A valid token for the driver with this phone (the app sends "Bearer " + token). */
    public synchronized String issueToken(String phone) {
        JsonObject d = byPhone(phone);
        check(d != null, "账号不存在");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(d, "id"));
        return token;
    }

    /** Publishes a newer version (updateType "0" forced, "1" optional) with an APK under /files/. */
    public synchronized void publishVersion(int code, String updateType) {
        version = obj("id", "" + code, "appName", "司机端", "versionCode", "" + code, "versionName", code + ".0.0",
                "updateType", updateType, "versionDescription", "1. 优化货源列表加载速度\n2. 修复已知问题");
        publishApk();
    }

    public synchronized JsonObject driver(String phone) {
        JsonObject d = byPhone(phone);
        return d == null ? null : d.deepCopy();
    }

    public synchronized List<JsonObject> deliveries() { return copy(deliveries); }
    public synchronized List<JsonObject> orders() { return copy(orders); }
    public synchronized List<JsonObject> waybills() { return copy(waybills); }
    public synchronized List<JsonObject> vehicles() { return copy(vehicles); }
    public synchronized List<JsonObject> carriers() { return copy(carriers); }
    public synchronized List<JsonObject> comments() { return copy(comments); }
    public synchronized List<JsonObject> messages() { return copy(messages); }
    public synchronized List<JsonObject> settlements() { return copy(settlements); }
    public synchronized List<JsonObject> feedback() { return copy(feedback); }
    public synchronized List<JsonObject> locations() { return copy(locations); }

    /** Adds a record the platform side makes (a message or a comment) to "messages" or "comments". */
    public synchronized void insert(String table, JsonObject row) {
        Map.of("messages", messages, "comments", comments).get(table).add(row.deepCopy());
    }

    /** Stored files by name (served as /files/name). */
    public synchronized Map<String, byte[]> uploads() {
        return new LinkedHashMap<>(files);
    }

    // ---- seed

    private BackendStandIn(int port) {
        this.port = port;
        try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
            seed = map(JsonParser.parseString(new String(in.readAllBytes(), UTF_8)), BackendStandIn::relativeDate).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        drivers = table("drivers");
        deliveries = new ArrayList<>();
        JsonArray columns = seed.getAsJsonArray("deliveryColumns");
        for (JsonElement e : seed.getAsJsonArray("deliveries")) {
            JsonArray row = e.getAsJsonArray();
            JsonObject d = row.size() > columns.size() ? row.get(columns.size()).getAsJsonObject() : new JsonObject();
            for (int i = 0; i < columns.size(); i++) {
                d.add(columns.get(i).getAsString(), row.get(i));
            }
            seed.getAsJsonObject("deliveryDefaults").entrySet().forEach(x -> {
                if (!d.has(x.getKey())) {
                    d.add(x.getKey(), x.getValue().deepCopy());
                }
            });
            deliveries.add(put(d, "code", "HY" + s(d, "id").substring(1)));
        }
        orders = table("orders");
        waybills = table("waybills");
        vehicles = table("vehicles");
        carriers = table("carriers");
        comments = table("comments");
        messages = table("messages");
        settlements = table("settlements");
        waybills.forEach(this::prepareSeedWaybill);
        files.put("sample.png", Base64.getDecoder().decode(SAMPLE_PNG));
        version = seed.getAsJsonObject("version");
        publishApk();
    }

    /** "@N HH:mm" is the time N days from today, "@N" the date. */
    private static String relativeDate(String v) {
        Matcher m = RELATIVE.matcher(v);
        if (!m.matches()) {
            return v;
        }
        String day = LocalDate.now().plusDays(Integer.parseInt(m.group(1))).toString();
        return m.group(2) == null ? day : day + m.group(2) + ":00";
    }

    private List<JsonObject> table(String name) {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** Seeded waybills name their booking and vehicle; the rest is derived. */
    private void prepareSeedWaybill(JsonObject w) {
        JsonObject b = find(orders, s(w, "bookingId")), v = find(vehicles, s(w, "vehicleId"));
        put(w, "deliveryId", s(b, "deliveryId"), "orderId", s(b, "orderId"), "driverId", s(b, "driverId"), "status", "1",
                "vehicleLicense", s(v, "vehicleLicense"), "carrierName", s(v, "driverName"), "carrierMobile", s(v, "driverMobile"));
        int st = num(s(w, "driverStatus")).intValue();
        initAddresses(w, st == 2 || st == 3);
        String created = s(w, "createTime"), signed = s(w, "signTime");
        JsonArray j = new JsonArray();
        String[] steps = {"已接单", "接单成功，等待装货", "已装货", "装货完成，运输中", "卸货完成", "全部卸货地址已签收", "已评价",
                "评分" + s(w, "waybillScore") + "星"};
        for (int i = 0; i <= (st <= 3 ? st : 0); i++) {
            journal(j, steps[2 * i], steps[2 * i + 1], i < 2 ? created : signed);
        }
        if (st == 4 || st == 5) {
            journal(j, st == 4 ? "被取消" : "被中止", s(w, st == 4 ? "cancelReason" : "stopReason"), created);
        }
        w.add("journals", j);
    }

    /** The waybill's own copy of the offer's unloading addresses: id waybillId-n, status 1 signed (seeded with a receipt). */
    private void initAddresses(JsonObject w, boolean signed) {
        JsonArray list = new JsonArray();
        for (JsonElement p : find(deliveries, s(w, "deliveryId")).getAsJsonArray("to")) {
            JsonArray receipts = new JsonArray();
            if (signed) {
                receipts.add("/files/sample.png");
            }
            list.add(obj("id", s(w, "id") + "-" + (list.size() + 1), "placeId", p.getAsString(), "status", signed ? "1" : "0",
                    "receipts", receipts));
        }
        w.add("addresses", list);
    }

    private void publishApk() {
        String name = "app-" + s(version, "versionCode") + ".apk";
        files.put(name, Base64.getDecoder().decode(SAMPLE_APK));
        put(version, "andriodUrl", "/files/" + name);
    }

    // ---- HTTP

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw fail(msg);
        }
    }

    private static final class Req {
        final String method, path, host, auth, contentType;
        final Map<String, String> query = new HashMap<>();
        final List<String> args = new ArrayList<>();
        final byte[] raw;
        JsonObject body = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            host = ex.getRequestHeaders().getFirst("Host");
            auth = ex.getRequestHeaders().getFirst("Authorization");
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String q = ex.getRequestURI().getRawQuery();
            for (String pair : q == null ? new String[0] : q.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            try {
                body = JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject();
            } catch (RuntimeException notJson) {
                // multipart or empty body
            }
        }

        /** Matches method and path; "*" matches one segment, collected in args. */
        boolean is(String m, String pattern) {
            String[] want = pattern.split("/"), got = path.split("/", -1);
            if (!method.equals(m) || want.length != got.length) {
                return false;
            }
            args.clear();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("*")) {
                    args.add(got[i]);
                } else if (!want[i].equals(got[i])) {
                    return false;
                }
            }
            return true;
        }

        String arg(int i) {
            return args.get(i);
        }

        /** Query value; empty counts as absent. */
        String q(String key) {
            return empty(query.get(key)) ? null : query.get(key);
        }

        String b(String key) {
            return s(body, key);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex);
            if (r.is("GET", "files/*")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(r.arg(0));
                }
                String type = r.arg(0).endsWith(".apk") ? "application/vnd.android.package-archive" : URLConnection.guessContentTypeFromName(r.arg(0));
                send(ex, data == null ? 404 : 200, first(type, "application/octet-stream"), data == null ? new byte[0] : data);
                return;
            }
            JsonObject env = obj("code", 200, "msg", "success");
            try {
                JsonElement data;
                synchronized (this) {
                    data = route(r);
                }
                String base = Matcher.quoteReplacement("http://" + (r.host == null ? "127.0.0.1:" + port : r.host));
                env.add("data", data == null ? null : map(data, v -> v.replaceAll("(^|,)/files/", "$1" + base + "/files/")));
            } catch (Fail f) {
                put(env, "code", f.code, "msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                put(env, "code", 500, "msg", "服务器错误：" + e);
            }
            send(ex, 200, "application/json; charset=utf-8",
                    new GsonBuilder().disableHtmlEscaping().create().toJson(env).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private JsonElement route(Req r) {
        // accounts and public pages: no token
        if (r.is("GET", "auth/DriverToken/send-code/*") || r.is("POST", "auth/DriverToken/send-message/*")) return sendCode(r.arg(0));
        if (r.is("POST", "auth/DriverToken/pwd-login")) return pwdLogin(r);
        if (r.is("POST", "auth/DriverToken/code-login")) return codeLogin(r);
        if (r.is("POST", "auth/DriverToken/wx-login")) return wxLogin(r.b("code"));
        if (r.is("POST", "auth/DriverToken/login-bind")) return bindLogin(r);
        if (r.is("POST", "driver/DriverAccount/register")) return register(r);
        if (r.is("PUT", "driver/DriverAccount/pwd-forget")) return pwdForget(r);
        if (r.is("GET", "driver/common/article/*")) return article(r.arg(0));
        if (r.is("GET", "driver/common/version/check/*")) return version;

        JsonObject me = signedIn(r);
        if (r.is("POST", "auth/DriverToken/refresh")) return obj("accessToken", issueToken(s(me, "mobilePhone")), "expiresIn", "7200");
        // profile
        if (r.is("GET", "driver/DriverInfo/info") || r.is("GET", "driver/DriverInfo/auth-detail")) return profile(me);
        if (r.is("PUT", "driver/DriverInfo/update-info")) return updateInfo(me, r);
        if (r.is("POST", "driver/DriverInfo/auth")) return auth(me, r);
        if (r.is("PUT", "driver/DriverInfo/change-mobile")) return changeMobile(me, r);
        if (r.is("PUT", "driver/DriverToken/pwd-reset")) return pwdReset(me, r);
        if (r.is("POST", "driver/common/upload")) return upload(r);
        if (r.is("GET", "driver/dict/delivery-dic")) return seed.get("deliveryDic");
        if (r.is("GET", "driver/WaybillInfo/waybill-dic")) return seed.get("waybillDic");
        if (r.is("POST", "driver/DriverOpinion/add")) return addFeedback(me, r.b("content"));
        if (r.is("POST", "driver/DriverLocation/location-push")) return add(locations, obj("driverId", s(me, "id"),
                "latitude", r.b("latitude"), "longitude", r.b("longitude"), "locationName", r.b("locationName"), "createTime", now()));
        // cargo
        if (r.is("GET", "driver/DeliveryInfo/delivery-list")) return deliveryList(r);
        if (r.is("GET", "driver/DeliveryInfo/detail/*")) return deliveryDetail(me, r.arg(0));
        if (r.is("PUT", "driver/DeliveryInfo/book")) return book(me, r.body);
        // orders
        if (r.is("GET", "driver/DeliveryOrder/list")) return page(r, newestFirst(mine(orders, me)), this::orderRow);
        if (r.is("GET", "driver/DeliveryOrder/book-detail/*")) return bookDetail(myBooking(me, r.arg(0)));
        if (r.is("PUT", "driver/DeliveryOrder/book-update")) return bookUpdate(me, r.body);
        if (r.is("PUT", "driver/DeliveryOrder/book-cancel/*")) return bookCancel(myBooking(me, r.arg(0)));
        if (r.is("GET", "driver/DeliveryOrder/delete-book/*")) return deleteBook(myBooking(me, r.arg(0)));
        if (r.is("GET", "driver/DeliveryOrder/order-detail/*")) return orderDetail(myOrder(me, r.arg(0)));
        if (r.is("PUT", "driver/DeliveryOrder/book-confirm")) return confirmOrder(me, r.body);
        if (r.is("PUT", "driver/DeliveryOrder/order-refuse/*")) return refuseOrder(myOrder(me, r.arg(0)));
        // waybills
        if (r.is("GET", "driver/WaybillInfo/list")) return page(r, newestFirst(mine(waybills, me)), this::waybillView);
        if (r.is("GET", "driver/WaybillInfo/detail/*")) return waybillView(myWaybill(me, r.arg(0)));
        if (r.is("GET", "driver/WaybillInfo/waybillAddress/*")) return addressViews(myWaybill(me, r.arg(0)));
        if (r.is("PUT", "driver/WaybillInfo/confirm")) return confirmWaybill(myWaybill(me, r.b("waybillId")), r.body);
        if (r.is("PUT", "driver/WaybillInfo/cancel")) return cancelWaybill(myWaybill(me, r.b("waybillId")), r.b("reason"));
        if (r.is("PUT", "driver/WaybillInfo/comment")) return commentWaybill(myWaybill(me, r.b("waybillId")), r.body);
        if (r.is("PUT", "driver/WaybillInfo/change-carrier")) return changeCarrier(myWaybill(me, r.b("waybillId")), r.body);
        if (r.is("POST", "driver/WaybillInfo/report")) return report(myWaybill(me, r.b("waybillId")), r.b("description"));
        // vehicles, carriers
        if (r.is("GET", "driver/DriverVehicle/list")) return page(null, mine(vehicles, me), this::vehicleView);
        if (r.is("GET", "driver/DriverVehicle/detail/*")) return vehicleView(myVehicle(me, r.arg(0)));
        if (r.is("POST", "driver/DriverVehicle/add")) return addVehicle(me, r.body);
        if (r.is("DELETE", "driver/DriverVehicle/delete/*")) return deleteVehicles(me, r.arg(0));
        if (r.is("GET", "driver/CarrierDriver/list")) return page(null, newestFirst(mine(carriers, me)), JsonObject::deepCopy);
        if (r.is("PUT", "driver/CarrierDriver")) return answerCarrier(me, r.b("id"), r.b("addStatus"));
        // comments, messages
        if (r.is("GET", "driver/DriverComment/send-list")) return page(r, commentsOf(me, "send"), this::commentView);
        if (r.is("GET", "driver/DriverComment/receive-list")) return page(r, commentsOf(me, "receive"), this::commentView);
        if (r.is("GET", "driver/DriverMessage/list")) return page(r, newestFirst(filter(mine(messages, me),
                m -> r.q("type") == null || r.q("type").equals(s(m, "type")))), JsonObject::deepCopy);
        if (r.is("GET", "driver/DriverMessage/read")) return unreadCounts(me);
        if (r.is("PUT", "driver/ShipperMessage/read/*")) return readMessages(me, Arrays.asList(r.arg(0).split(",")));
        if (r.is("PUT", "driver/DriverMessage/read/menu/*")) return readMenu(me, r.arg(0));
        // statistics, settlements
        if (r.is("GET", "driver/Statistical/operation/*") || r.is("GET", "driver/Statistical/financial/*")) {
            return statistics(me, r.arg(0), r.q("type"));
        }
        if (r.is("GET", "driver/Settlement/list")) return settlementList(me, r);
        if (r.is("GET", "driver/Settlement/detail/*/*")) return settlementView(mine(settlements, me).stream()
                .filter(x -> r.arg(1).equals(s(x, "id"))).findFirst().orElseThrow(() -> fail("结算单不存在")));
        throw new Fail(404, "接口不存在：" + r.method + " /" + r.path);
    }

    // ---- accounts

    private JsonObject signedIn(Req r) {
        JsonObject d = find(drivers, tokens.get(r.auth == null ? "" : r.auth.replaceFirst("^Bearer\\s+", "").trim()));
        if (d == null) {
            throw new Fail(401, NOT_LOGGED_IN);
        }
        return d;
    }

    private JsonElement sendCode(String phone) {
        checkPhone(phone);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[SMS] " + phone + " code " + code);
        return null;
    }

    private static void checkPhone(String phone) {
        check(!empty(phone), "请输入手机号");
        check(phone.matches("1\\d{10}"), "手机号格式不正确");
    }

    private void useCode(String phone, String code) {
        check(!empty(code), "请输入验证码");
        check(code.equals(smsCodes.get(phone)), "验证码错误");
        smsCodes.remove(phone);
    }

    /** Decrypts an RSA/ECB/PKCS1Padding, Base64 password. */
    private static String password(String encrypted) {
        check(!empty(encrypted), "请输入密码");
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
            plain = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), UTF_8);
        } catch (Exception e) {
            throw fail("密码格式错误");
        }
        check(plain.length() >= 6, "密码长度不能少于6位");
        return plain;
    }

    private JsonObject byPhone(String phone) {
        return filter(drivers, d -> s(d, "mobilePhone").equals(phone)).stream().findFirst().orElse(null);
    }

    private JsonObject byOpenid(String openid) {
        return filter(drivers, d -> openid.equals(s(d, "openid"))).stream().findFirst().orElse(null);
    }

    private JsonObject account(String phone) {
        checkPhone(phone);
        JsonObject d = byPhone(phone);
        check(d != null, "账号不存在");
        return d;
    }

    private JsonObject loginAnswer(JsonObject d) {
        return put(profile(d), "accessToken", issueToken(s(d, "mobilePhone")), "expiresIn", "7200");
    }

    private void revokeTokens(JsonObject d) {
        tokens.values().removeIf(id -> id.equals(s(d, "id")));
    }

    private JsonObject newDriver(String phone) {
        return add(drivers, obj("id", next("DR"), "mobilePhone", phone, "driverName", "司机" + phone.substring(7), "verifyStatus", "1",
                "type", "1", "authType", "0", "belongCarrier", "0", "createTime", now()));
    }

    private JsonElement register(Req r) {
        String phone = r.b("mobilePhone");
        checkPhone(phone);
        check(byPhone(phone) == null, "该手机号已注册");
        String pwd = password(r.b("password"));
        useCode(phone, r.b("code"));
        return loginAnswer(put(newDriver(phone), "password", pwd));
    }

    private JsonElement pwdLogin(Req r) {
        JsonObject d = account(first(r.b("mobilePhone"), r.b("phone")));
        check(password(r.b("password")).equals(s(d, "password")), "密码错误");
        return loginAnswer(d);
    }

    private JsonElement codeLogin(Req r) {
        JsonObject d = account(first(r.b("mobilePhone"), r.b("phone")));
        useCode(s(d, "mobilePhone"), r.b("code"));
        return loginAnswer(d);
    }

    /** The WeChat sign-in stand-in gives the app the auth code "wxcode-" + openid. */
    private JsonElement wxLogin(String code) {
        check(code != null && code.matches("wxcode-.+"), "微信授权失败");
        String openid = code.substring(7);
        JsonObject d = byOpenid(openid);
        return d != null ? loginAnswer(d) : obj("openid", openid, "bindState", "0");
    }

    private JsonElement bindLogin(Req r) {
        String phone = first(r.b("phone"), r.b("mobilePhone")), openid = r.b("openid");
        checkPhone(phone);
        check(!empty(openid), "微信授权失败");
        JsonObject other = byOpenid(openid);
        check(other == null || phone.equals(s(other, "mobilePhone")), "该微信已绑定其他账号");
        useCode(phone, r.b("code"));
        JsonObject d = byPhone(phone);
        return loginAnswer(put(d == null ? newDriver(phone) : d, "openid", openid));
    }

    private JsonElement pwdForget(Req r) {
        JsonObject d = account(r.b("mobilePhone"));
        String pwd = password(r.b("password"));
        useCode(s(d, "mobilePhone"), r.b("code"));
        put(d, "password", pwd);
        revokeTokens(d);
        return null;
    }

    private JsonElement pwdReset(JsonObject me, Req r) {
        String phone = first(r.b("mobilePhone"), s(me, "mobilePhone"));
        check(phone.equals(s(me, "mobilePhone")), "手机号与当前账号不一致");
        String pwd = password(r.b("password"));
        useCode(phone, r.b("code"));
        put(me, "password", pwd);
        revokeTokens(me);
        return null;
    }

    private JsonElement changeMobile(JsonObject me, Req r) {
        String phone = first(r.b("newMobilePhone"), r.b("mobilePhone"));
        checkPhone(phone);
        check(byPhone(phone) == null, "该手机号已注册");
        useCode(phone, r.b("code"));
        put(me, "mobilePhone", phone);
        revokeTokens(me);
        return null;
    }

    // ---- profile

    /** LoginEntity: the stored driver, its auth vehicle, region names and computed figures. */
    private JsonObject profile(JsonObject d) {
        JsonObject o = d.deepCopy();
        o.remove("password");
        put(o, "pronviceName", region(s(d, "pronviceCode")), "cityName", region(s(d, "cityCode")),
                "countyName", region(s(d, "countyCode")), "bindState", s(d, "openid") == null ? "0" : "1", "status", "1");
        JsonObject v = find(vehicles, s(d, "vehicleId"));
        if (v != null) {
            vehicleView(v).entrySet().stream().filter(e -> !Arrays.asList("id", "driverId", "driverName", "driverMobile",
                    "verifyStatus", "readFlag", "remark", "createTime").contains(e.getKey())).forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        BigDecimal today = BigDecimal.ZERO, month = BigDecimal.ZERO, open = BigDecimal.ZERO;
        String day = LocalDate.now().toString();
        for (JsonObject st : mine(settlements, d)) {
            JsonObject sv = settlementView(st);
            String paidAt = first(s(sv, "payTime"), "");
            if ("1".equals(s(st, "status"))) {
                today = paidAt.startsWith(day) ? today.add(num(s(sv, "paid"))) : today;
                month = paidAt.startsWith(day.substring(0, 7)) ? month.add(num(s(sv, "paid"))) : month;
            } else {
                open = open.add(num(s(sv, "payable")));
            }
        }
        return put(o, "grade", average(filter(mine(comments, d), c -> "receive".equals(s(c, "direction")))),
                "orderQuantity", "" + mine(waybills, d).size(),
                "settlementOfToday", money(today), "settlementOfMonth", money(month), "unSettlement", money(open));
    }

    /** Average comment score, one decimal; "0" when none. */
    private static String average(List<JsonObject> list) {
        return list.isEmpty() ? "0" : String.format(Locale.ROOT, "%.1f",
                list.stream().mapToInt(c -> c.get("score").getAsInt()).average().orElse(0));
    }

    private JsonElement updateInfo(JsonObject me, Req r) {
        for (String k : Arrays.asList("faceUrl", "pronviceCode", "cityCode", "countyCode", "address", "bakMobile")) {
            if (r.b(k) != null) {
                put(me, k, r.b(k));
            }
        }
        return null;
    }

    /** Driver verification, alone (type 1) or with a vehicle (type 0): both go under review. */
    private JsonElement auth(JsonObject me, Req r) {
        check(!"2".equals(s(me, "verifyStatus")), "认证信息审核中，请勿重复提交");
        check(!"3".equals(s(me, "verifyStatus")), "认证已通过，无需重复提交");
        check(!empty(r.b("driverName")), "请输入真实姓名");
        check(!empty(r.b("idCard")), "请输入身份证号");
        AUTH_FIELDS.stream().filter(k -> !empty(r.b(k))).forEach(k -> put(me, k, r.b(k)));
        String type = first(r.b("type"), "1");
        if ("0".equals(type)) {
            check(!empty(r.b("vehicleLicense")), "请输入车牌号");
            JsonObject v = find(vehicles, r.b("vehicleId"));
            v = v != null && s(me, "id").equals(s(v, "driverId")) ? v : newVehicle(me);
            for (String k : VEHICLE_FIELDS) {
                if (!empty(r.b(k))) {
                    put(v, k, r.b(k));
                }
            }
            put(v, "driverName", s(me, "driverName"), "driverMobile", s(me, "mobilePhone"), "verifyStatus", "1");
            put(me, "vehicleId", s(v, "id"));
        }
        put(me, "type", type, "verifyStatus", "2");
        me.remove("verifyRemark");
        return null;
    }

    /** Stores the multipart part "file"; answers LoginEntity.url. */
    private JsonElement upload(Req r) {
        String ct = first(r.contentType, ""), body = new String(r.raw, ISO_8859_1);
        String delim = "--" + ct.replaceFirst("^.*boundary=\"?([^\";]+).*$", "$1");
        for (String part : body.split(Pattern.quote(delim))) {
            int headEnd = part.indexOf("\r\n\r\n");
            String head = headEnd < 0 ? "" : new String(part.substring(0, headEnd).getBytes(ISO_8859_1), UTF_8);
            if (ct.contains("boundary=") && head.contains("name=\"file\"") && part.endsWith("\r\n")) {
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String name = (++seq) + "-" + (m.find() ? m.group(1) : "file").replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, part.substring(headEnd + 4, part.length() - 2).getBytes(ISO_8859_1));
                return obj("url", "/files/" + name);
            }
        }
        throw fail("请选择要上传的文件");
    }

    private JsonElement article(String type) {
        JsonElement html = seed.getAsJsonObject("articles").get(type);
        check(html != null, "文章不存在");
        return html;
    }

    private JsonElement addFeedback(JsonObject me, String content) {
        check(!empty(content), "请输入反馈内容");
        return add(feedback, obj("id", next("FB"), "driverId", s(me, "id"), "content", content, "createTime", now()));
    }

    // ---- cargo

    private String dict(String dic, String id) {
        for (JsonElement e : seed.getAsJsonObject("deliveryDic").getAsJsonArray(dic)) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return s(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private String vehicleTypeName(String id) {
        return "T0".equals(id) ? "不限" : dict("vehicleTypeDic", id);
    }

    private String region(String code) {
        return code == null ? "" : first(s(seed.getAsJsonObject("regions"), code), "");
    }

    private JsonObject shipper(String id) {
        return find(table("shippers"), id);
    }

    /** AddressListEntity of a seeded place. */
    private JsonObject place(String id, String flag) {
        JsonObject p = seed.getAsJsonObject("places").getAsJsonObject(id).deepCopy();
        return put(p, "id", id, "addressFlag", flag, "status", "0", "inputAddress", "", "provinceName", region(s(p, "provinceCode")),
                "cityName", region(s(p, "cityCode")), "countyName", region(s(p, "countyCode")));
    }

    private static boolean active(JsonObject booking) {
        return Arrays.asList("1", "3", "4").contains(s(booking, "status"));
    }

    /** DeliveryListEntity / DeliveryDetailsEntity; names from the dictionaries, counts from the bookings. */
    private JsonObject deliveryView(JsonObject d) {
        JsonObject v = d.deepCopy(), sh = shipper(s(d, "shipperId"));
        JsonArray from = new JsonArray(), to = new JsonArray();
        v.remove("from").getAsJsonArray().forEach(p -> from.add(place(p.getAsString(), "1")));
        v.remove("to").getAsJsonArray().forEach(p -> to.add(place(p.getAsString(), "2")));
        List<JsonObject> booked = filter(orders, b -> s(d, "id").equals(s(b, "deliveryId")) && active(b));
        put(v, "goodsTypeName", dict("goodsTypeDic", s(d, "goodsTypeId")), "vehicleTypeName", vehicleTypeName(s(d, "vehicleTypeId")),
                "goodsPackingName", dict("packingModeDic", s(d, "goodsPackingId")), "feeUnitName", dict("feeUnitDic", s(d, "feeUnitId")),
                "feeTotalPrice", money(num(s(d, "feePrice")).multiply(num(s(d, "vehicleQuantity")))),
                "shipperName", s(sh, "company"), "shipperMobile", s(sh, "mobilePhone"), "deliveryAddressList", from,
                "receivingAddressList", to, "bookingQuantity", "" + booked.size());
        if ("1".equals(s(d, "feeType")) && !booked.isEmpty()) {
            put(v, "newPrice", money(booked.stream().map(b -> num(s(b, "bookingPrice"))).min(BigDecimal::compareTo).get()));
        }
        return v;
    }

    /** Waybills of the offer still running or done. */
    private List<JsonObject> carried(JsonObject d) {
        return filter(waybills, w -> s(d, "id").equals(s(w, "deliveryId")) && num(s(w, "driverStatus")).intValue() <= 3);
    }

    private JsonElement deliveryList(Req r) {
        String month = day(r.q("startTime")), from = day(r.q("endTime"));
        return page(r, newestFirst(filter(deliveries, d -> (r.q("areaId") == null || r.q("areaId").equals(s(d, "areaCode")))
                && (month == null || s(d, "loadTime").startsWith(month))
                && (from == null || s(d, "loadTime").substring(0, 10).compareTo(from) >= 0)
                && (r.q("feeType") == null || r.q("feeType").equals(s(d, "feeType")))
                && (r.q("goodsTypeId") == null || r.q("goodsTypeId").equals(s(d, "goodsTypeId")))
                && (r.q("vehicleTypeId") == null || r.q("vehicleTypeId").equals(s(d, "vehicleTypeId")))
                && carried(d).size() < num(s(d, "vehicleQuantity")).intValue())), this::deliveryView);
    }

    /** Each look counts a visit; driverVehicleType* is the driver's own vehicle, carrierList the offer's carriers. */
    private JsonElement deliveryDetail(JsonObject me, String id) {
        JsonObject d = find(deliveries, id);
        check(d != null, "货源不存在");
        put(d, "visitQuantity", "" + (num(s(d, "visitQuantity")).intValue() + 1));
        JsonObject v = deliveryView(d), car = find(vehicles, s(me, "vehicleId"));
        car = car != null ? car : filter(mine(vehicles, me), x -> "2".equals(s(x, "verifyStatus"))).stream().findFirst().orElse(null);
        if (car != null) {
            put(v, "driverVehicleTypeId", s(car, "vehicleTypeId"), "driverVehicleTypeName", vehicleTypeName(s(car, "vehicleTypeId")));
        }
        return put(v, "carrierList", carrierList(carried(d)));
    }

    private static JsonArray carrierList(List<JsonObject> ws) {
        JsonArray a = new JsonArray();
        ws.forEach(w -> a.add(obj("driverName", s(w, "carrierName"), "driverMobile", s(w, "carrierMobile"),
                "vehicleLicense", s(w, "vehicleLicense"), "price", s(w, "price"), "type", "1")));
        return a;
    }

    /** A quote (reference price) or a booking (fixed price); it then shows in the order list. */
    private JsonElement book(JsonObject me, JsonObject in) {
        JsonObject d = find(deliveries, s(in, "deliveryId"));
        check(d != null, "货源不存在");
        check("3".equals(s(me, "verifyStatus")), "实名认证通过后才能报价和预订");
        check(filter(mine(orders, me), b -> s(d, "id").equals(s(b, "deliveryId"))
                && Arrays.asList("1", "3").contains(s(b, "status"))).isEmpty(), "您已预订该货源，请勿重复提交");
        JsonObject b = obj("id", next("B"), "deliveryId", s(d, "id"), "driverId", s(me, "id"), "status", "1", "createTime", now());
        fillBooking(b, d, in);
        return add(orders, b);
    }

    private void fillBooking(JsonObject b, JsonObject d, JsonObject in) {
        String price = "2".equals(s(d, "feeType")) ? s(d, "feePrice") : s(in, "bookingPrice");
        check(num(price).signum() > 0, "请填写报价");
        check(!empty(s(in, "vehicleTypeId")), "请选择车辆类型");
        int quantity = num(first(s(in, "bookingQuantity"), "1")).intValue();
        check(quantity >= 1 && quantity <= num(s(d, "vehicleQuantity")).intValue(), "预订车辆数需在1到" + s(d, "vehicleQuantity") + "之间");
        put(b, "bookingPrice", money(num(price)), "bookingQuantity", "" + quantity, "vehicleTypeId", s(in, "vehicleTypeId"),
                "arriveTime", first(s(in, "arriveTime"), s(d, "loadTime")), "remark", first(s(in, "remark"), ""));
    }

    // ---- orders


    private JsonObject myOrder(JsonObject me, String orderId) {
        return filter(mine(orders, me), b -> s(b, "orderId") != null && s(b, "orderId").equals(orderId)).stream()
                .findFirst().orElseThrow(() -> fail("订单不存在"));
    }

    private JsonObject bookingView(JsonObject b) {
        JsonObject v = deliveryView(find(deliveries, s(b, "deliveryId")));
        for (String k : Arrays.asList("deliveryId", "bookingPrice", "bookingQuantity", "arriveTime", "remark", "status", "orderId")) {
            copy(b, v, k);
        }
        String orderStatus = "" + "00123".charAt(num(s(b, "status")).intValue() - 1);
        return put(v, "deliveryBookingId", s(b, "id"), "orderStatus", orderStatus, "reserve_remark", s(b, "remark"));
    }

    /** OrderListEntity: the offer with the driver's booking (vehicle type, count, price) and its state. */
    private JsonObject orderRow(JsonObject b) {
        return put(bookingView(b), "vehicleTypeId", s(b, "vehicleTypeId"), "vehicleTypeName", vehicleTypeName(s(b, "vehicleTypeId")),
                "offerPrice", s(b, "bookingPrice"), "offerQuantity", s(b, "bookingQuantity"), "bookingCount", s(b, "bookingQuantity"));
    }

    /** BookDetailEntity: vehicleTypeName is the offer's; vehicleTypeId and bookingVehicleType* the booking's. */
    private JsonElement bookDetail(JsonObject b) {
        return put(bookingView(b), "vehicleTypeId", s(b, "vehicleTypeId"), "bookingVehicleTypeId", s(b, "vehicleTypeId"),
                "bookingVehicleTypeName", vehicleTypeName(s(b, "vehicleTypeId")));
    }

    private JsonElement bookUpdate(JsonObject me, JsonObject in) {
        JsonObject b = myBooking(me, s(in, "deliveryBookingId"));
        check("1".equals(s(b, "status")), "当前状态不能修改");
        fillBooking(b, find(deliveries, s(b, "deliveryId")), in);
        return put(b, "updateTime", now());
    }

    private JsonElement bookCancel(JsonObject b) {
        check("1".equals(s(b, "status")), "当前状态不能取消");
        return put(b, "status", "2", "cancelTime", now());
    }

    private JsonElement deleteBook(JsonObject b) {
        check(Arrays.asList("2", "5").contains(s(b, "status")), "当前状态不能删除");
        orders.remove(b);
        return null;
    }

    /** OrderDetailEntity: the shipper's order on the booking (driver name, booked arrival), its carriers and journal. */
    private JsonElement orderDetail(JsonObject b) {
        List<JsonObject> ws = filter(waybills, w -> s(b, "id").equals(s(w, "bookingId")));
        JsonArray j = new JsonArray();
        journal(j, "1".equals(s(find(deliveries, s(b, "deliveryId")), "feeType")) ? "已报价" : "已预订", "等待货主确认", s(b, "createTime"));
        journal(j, "已下单", "货主已下单，等待司机确认接单", s(b, "orderTime"));
        if ("4".equals(s(b, "status"))) {
            journal(j, "已接单", "司机已接单，生成运单" + ws.size() + "张", first(s(b, "acceptTime"), ws.isEmpty() ? null : s(ws.get(0), "createTime")));
        } else if ("5".equals(s(b, "status"))) {
            journal(j, "已拒单", "司机拒绝了该订单", first(s(b, "refuseTime"), s(b, "orderTime")));
        }
        return put(bookingView(b), "id", s(b, "orderId"), "code", s(b, "orderCode"), "createTime", s(b, "orderTime"),
                "driverName", s(find(drivers, s(b, "driverId")), "driverName"), "bookingArriveTime", s(b, "arriveTime"),
                "orderVehicleQuantity", s(b, "orderVehicleQuantity"), "orderVehicleTypeName", vehicleTypeName(s(b, "vehicleTypeId")),
                "orderFeePrice", s(b, "orderFeePrice"), "carrierList", carrierList(ws), "orderJournals", j);
    }

    /** Accepting the shipper's order with approved vehicles and prices makes one waybill per vehicle. */
    private JsonElement confirmOrder(JsonObject me, JsonObject in) {
        JsonObject b = myOrder(me, s(in, "orderId"));
        check("3".equals(s(b, "status")), "订单状态已变更，无法接单");
        JsonArray picks = in.get("carrierList") != null && in.get("carrierList").isJsonArray() ? in.getAsJsonArray("carrierList") : new JsonArray();
        check(picks.size() > 0, "请选择承运人");
        check(picks.size() == num(s(b, "orderVehicleQuantity")).intValue(), "承运人数量与需车数量需一致");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : picks) {
            JsonObject v = myVehicle(me, s(e.getAsJsonObject(), "vechicleId"));
            check("2".equals(s(v, "verifyStatus")), "车辆" + s(v, "vehicleLicense") + "未通过审核");
            chosen.add(v);
        }
        for (int i = 0; i < chosen.size(); i++) {
            JsonObject v = chosen.get(i);
            String price = first(s(picks.get(i).getAsJsonObject(), "price"), s(b, "orderFeePrice"));
            JsonObject w = obj("id", "W" + (++seq), "code", "YD" + seq, "bookingId", s(b, "id"), "orderId", s(b, "orderId"),
                    "deliveryId", s(b, "deliveryId"), "driverId", s(me, "id"), "vehicleId", s(v, "id"),
                    "vehicleLicense", s(v, "vehicleLicense"), "carrierName", s(v, "driverName"), "carrierMobile", s(v, "driverMobile"),
                    "price", money(num(price)), "driverStatus", "0", "driverOperateStatus", "0", "status", "1", "createTime", now(),
                    "journals", new JsonArray());
            initAddresses(w, false);
            journal(w, "已接单", "接单成功，等待装货");
            waybills.add(w);
        }
        return put(b, "status", "4", "acceptTime", now());
    }

    private JsonElement refuseOrder(JsonObject b) {
        check("3".equals(s(b, "status")), "订单状态已变更，无法拒单");
        return put(b, "status", "5", "refuseTime", now());
    }

    // ---- waybills


    /** The waybill's unloading addresses (AddressListEntity) with status and receipts. */
    private JsonArray addressViews(JsonObject w) {
        JsonArray list = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("addresses")) {
            JsonObject p = place(s(e.getAsJsonObject(), "placeId"), "2");
            e.getAsJsonObject().entrySet().forEach(x -> p.add(x.getKey(), x.getValue().deepCopy()));
            list.add(p);
        }
        return list;
    }

    /** Waybills with this shipper's goods, of one driver or (driverId null) of all. */
    private int shipperWaybills(String shipperId, String driverId) {
        return filter(waybills, w -> shipperId.equals(s(find(deliveries, s(w, "deliveryId")), "shipperId"))
                && (driverId == null || driverId.equals(s(w, "driverId")))).size();
    }

    /**
     * WaybillListEntity / WaybillDetailEntity: the offer, the waybill's state, carrier, addresses and journal; the
     * shipper's waybills with this driver and on the platform, and the driver's latest location report.
     */
    private JsonObject waybillView(JsonObject w) {
        JsonObject d = find(deliveries, s(w, "deliveryId")), b = find(orders, s(w, "bookingId")), dr = find(drivers, s(w, "driverId"));
        String shipperId = s(d, "shipperId");
        JsonObject sh = shipper(shipperId), v = deliveryView(d);
        for (String k : Arrays.asList("id", "code", "price", "status", "driverStatus", "driverOperateStatus", "driverStatusDecr",
                "cancelReason", "stopReason", "changeCarrier", "changeCarrierReason", "carrierName", "carrierMobile", "vehicleLicense",
                "createTime", "signTime", "waybillScore", "orderId", "driverId")) {
            copy(w, v, k);
        }
        JsonArray addresses = addressViews(w), receipts = new JsonArray();
        addresses.forEach(a -> receipts.addAll(a.getAsJsonObject().getAsJsonArray("receipts")));
        List<JsonObject> at = filter(locations, l -> s(w, "driverId").equals(s(l, "driverId")));
        return put(v, "orderCount", "" + shipperWaybills(shipperId, s(w, "driverId")), "platformOrderCount", "" + shipperWaybills(shipperId, null),
                "lastLocation", at.isEmpty() ? "" : s(at.get(at.size() - 1), "locationName"), "orderCode", s(b, "orderCode"), "bookingArriveTime", s(b, "arriveTime"), "driverName", s(dr, "driverName"),
                "driverMobile", s(dr, "mobilePhone"), "shipperName", s(sh, "company"), "mobilePhone", s(sh, "mobilePhone"),
                "score", average(filter(comments, c -> "send".equals(s(c, "direction")) && shipperId.equals(s(c, "shipperId")))),
                "receivingAddressList", addresses, "receipts", receipts, "waybillJournals", w.get("journals").deepCopy());
    }

    private static void journal(JsonArray j, String state, String text, String time) {
        j.add(obj("transportStatus", state, "describes", text, "createTime", time));
    }

    private static void journal(JsonObject w, String state, String text) {
        journal(w.getAsJsonArray("journals"), state, text, now());
    }

    /** operate 1: loading done; operate 2: one unloading address signed (type 0 normal, 1 abnormal with describes). */
    private JsonElement confirmWaybill(JsonObject w, JsonObject in) {
        String op = s(in, "operate");
        check("1".equals(op) || "2".equals(op), "操作类型错误");
        if ("1".equals(op)) {
            check("0".equals(s(w, "driverOperateStatus")), "当前运单状态不能确认装货");
            put(w, "driverStatus", "1", "driverOperateStatus", "2", "loadedTime", now());
            journal(w, "已装货", "装货完成，运输中");
            return null;
        }
        check("2".equals(s(w, "driverOperateStatus")), "当前运单状态不能确认卸货");
        JsonObject address = filter(table(w.getAsJsonArray("addresses")), a -> s(a, "id").equals(s(in, "waybillAddressId")))
                .stream().findFirst().orElseThrow(() -> fail("卸货地址不存在"));
        check(!"1".equals(s(address, "status")), "该卸货地址已签收");
        JsonArray receipts = new JsonArray();
        Arrays.stream(first(s(in, "receipt"), "").split(",")).map(String::trim).filter(x -> !x.isEmpty()).forEach(receipts::add);
        check(receipts.size() > 0, "请上传回执单照片");
        boolean abnormal = "1".equals(s(in, "type"));
        String describes = s(in, "describes");
        check(!abnormal || !empty(describes), "请填写异常原因");
        put(address, "status", "1", "signType", abnormal ? "1" : "0", "describes", describes, "signTime", now(), "receipts", receipts);
        String where = s(place(s(address, "placeId"), "2"), "address");
        journal(w, abnormal ? "异常签收" : "已签收", where + (abnormal ? "：" + describes : ""));
        if (abnormal) {
            put(w, "status", "0", "driverStatusDecr", "异常签收：" + describes);
        }
        if (filter(table(w.getAsJsonArray("addresses")), a -> !"1".equals(s(a, "status"))).isEmpty()) {
            put(w, "driverStatus", "2", "driverOperateStatus", "3", "signTime", now());
            journal(w, "卸货完成", "全部卸货地址已签收，待评价");
            if (filter(settlements, st -> "1".equals(s(st, "type")) && s(w, "id").equals(s(st, "skipId"))).isEmpty()) {
                settlements.add(obj("id", next("ST"), "driverId", s(w, "driverId"), "type", "1", "skipId", s(w, "id"), "status", "0",
                        "abnormalCost", "0", "remark", "", "createTime", now()));
            }
        }
        return null;
    }

    private JsonElement cancelWaybill(JsonObject w, String reason) {
        check("0".equals(s(w, "driverStatus")), "当前运单状态不能取消");
        check(!empty(reason), "请选择取消原因");
        put(w, "driverStatus", "6", "driverOperateStatus", "4", "cancelReason", reason);
        journal(w, "我取消", reason);
        return null;
    }

    private JsonElement commentWaybill(JsonObject w, JsonObject in) {
        check("2".equals(s(w, "driverStatus")), "当前运单不能评价");
        int score = Math.round(num(s(in, "score")).floatValue());
        check(score >= 1 && score <= 5, "请选择评分");
        List<String> labels = new ArrayList<>();
        if (in.get("labelList") != null && in.get("labelList").isJsonArray()) {
            in.getAsJsonArray("labelList").forEach(e -> labels.add(e.getAsString()));
        }
        comments.add(obj("id", next("CM"), "driverId", s(w, "driverId"), "direction", "send", "waybillId", s(w, "id"),
                "shipperId", s(find(deliveries, s(w, "deliveryId")), "shipperId"), "score", score, "label", String.join(",", labels),
                "content", first(s(in, "content"), ""), "createTime", now()));
        put(w, "driverStatus", "3", "waybillScore", "" + score);
        journal(w, "已评价", "评分" + score + "星");
        return null;
    }

    private JsonElement changeCarrier(JsonObject w, JsonObject in) {
        check("0".equals(s(w, "driverStatus")), "当前运单状态不能更换承运人");
        check(!empty(s(in, "carrierName")) && !empty(s(in, "carrierMobile")) && !empty(s(in, "vehicleLicense")), "请填写完整的承运人信息");
        put(w, "carrierName", s(in, "carrierName"), "carrierMobile", s(in, "carrierMobile"), "vehicleLicense", s(in, "vehicleLicense"),
                "changeCarrier", "1", "changeCarrierReason", s(in, "reason"));
        journal(w, "更换承运人", s(in, "carrierName") + " " + s(in, "vehicleLicense"));
        return null;
    }

    private JsonElement report(JsonObject w, String description) {
        check(!empty(description), "请选择异常原因");
        put(w, "status", "0", "driverStatusDecr", "异常上报：" + description);
        journal(w, "异常上报", description);
        return null;
    }

    // ---- vehicles, carriers

    private JsonObject myBooking(JsonObject me, String id) {
        return own(orders, me, id, "订单不存在");
    }

    private JsonObject myWaybill(JsonObject me, String id) {
        return own(waybills, me, id, "运单不存在");
    }

    private JsonObject myVehicle(JsonObject me, String id) {
        return own(vehicles, me, id, "车辆不存在");
    }

    /** The driver's own record with this id, else the failure message. */
    private static JsonObject own(List<JsonObject> list, JsonObject me, String id, String missing) {
        JsonObject o = find(list, id);
        check(o != null && s(me, "id").equals(s(o, "driverId")), missing);
        return o;
    }

    private JsonObject vehicleView(JsonObject v) {
        String name = dict("vehicleTypeDic", s(v, "vehicleTypeId"));
        return put(v.deepCopy(), "vehicleTypeName", name.isEmpty() ? s(v, "vehicleTypeName") : name);
    }

    private JsonObject newVehicle(JsonObject me) {
        return add(vehicles, obj("id", next("V"), "driverId", s(me, "id"), "readFlag", 1, "createTime", now()));
    }

    private JsonElement addVehicle(JsonObject me, JsonObject in) {
        String license = s(in, "vehicleLicense");
        check(!empty(license), "请输入车牌号");
        check(filter(mine(vehicles, me), v -> license.equals(s(v, "vehicleLicense"))).isEmpty(), "该车辆已添加");
        JsonObject v = newVehicle(me);
        VEHICLE_FIELDS.stream().filter(k -> !empty(s(in, k))).forEach(k -> put(v, k, s(in, k)));
        put(v, "remark", first(s(in, "remarks"), ""), "driverName", first(s(in, "driverName"), s(me, "driverName")),
                "driverMobile", first(s(in, "driverMobile"), s(me, "mobilePhone")), "verifyStatus", "1");
        return null;
    }

    private JsonElement deleteVehicles(JsonObject me, String ids) {
        List<JsonObject> gone = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject v = myVehicle(me, id.trim());
            check(filter(waybills, w -> s(v, "id").equals(s(w, "vehicleId")) && num(s(w, "driverStatus")).intValue() <= 1).isEmpty(),
                    "车辆" + s(v, "vehicleLicense") + "有未完成的运单，不能删除");
            gone.add(v);
        }
        vehicles.removeAll(gone);
        return null;
    }

    /** addStatus 2 joins the carrier (the driver then works in carrier mode), 3 refuses. */
    private JsonElement answerCarrier(JsonObject me, String id, String addStatus) {
        JsonObject c = own(carriers, me, id, "邀请不存在");
        check("1".equals(s(c, "addStatus")), "该邀请已处理");
        check("2".equals(addStatus) || "3".equals(addStatus), "操作类型错误");
        put(c, "addStatus", addStatus, "readFlag", 1);
        if ("2".equals(addStatus)) {
            put(me, "belongCarrier", "1", "carrierName", s(c, "carrierName"));
        }
        return null;
    }

    // ---- comments, messages

    private List<JsonObject> commentsOf(JsonObject me, String direction) {
        return newestFirst(filter(mine(comments, me), c -> direction.equals(s(c, "direction"))));
    }

    /** CommentListEntity; driverName is the other side, the shipper. */
    private JsonObject commentView(JsonObject c) {
        String shipperId = s(c, "shipperId");
        return put(c.deepCopy(), "driverName", s(shipper(shipperId), "company"),
                "orderCount", "" + shipperWaybills(shipperId, s(c, "driverId")), "platformOrderCount", "" + shipperWaybills(shipperId, null));
    }

    private JsonElement unreadCounts(JsonObject me) {
        int carrier = filter(mine(carriers, me), c -> "1".equals(s(c, "addStatus")) && "0".equals(s(c, "readFlag"))).size();
        int vehicle = filter(mine(vehicles, me), v -> "0".equals(s(v, "readFlag"))).size();
        return obj("carrierRead", "" + carrier, "vehicleRead", "" + vehicle, "myRead", "" + (carrier + vehicle));
    }

    private JsonElement readMessages(JsonObject me, List<String> ids) {
        List<JsonObject> list = filter(mine(messages, me), m -> ids.contains(s(m, "id")));
        check(!list.isEmpty(), "消息不存在");
        filter(list, m -> "0".equals(s(m, "readFlag"))).forEach(m -> put(m, "readFlag", 1, "readTime", now()));
        return null;
    }

    private JsonElement readMenu(JsonObject me, String type) {
        check(Arrays.asList("1", "2", "3").contains(type), "菜单类型错误");
        mine("1".equals(type) ? carriers : "2".equals(type) ? vehicles : messages, me).forEach(x -> put(x, "readFlag", 1));
        return null;
    }

    // ---- statistics, settlements

    /** One row per day (type 1: 7 days, 2: 30 days) or month (3: 12 months), up to today. */
    private JsonElement statistics(JsonObject me, String kind, String type) {
        boolean monthly = "3".equals(type);
        int n = "1".equals(type) ? 7 : monthly ? 12 : 30;
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (int i = n - 1; i >= 0; i--) {
            sums.put(monthly ? LocalDate.now().minusMonths(i).toString().substring(0, 7) : LocalDate.now().minusDays(i).toString(), BigDecimal.ZERO);
        }
        List<String[]> points = new ArrayList<>();
        String field = Map.of("order", "orderTotal", "delivery", "deliveryTotal", "wayBill", "wayBillTotal", "income", "inTotal",
                "expenses", "outTotal").get(kind);
        if (field == null) {
            throw new Fail(404, "接口不存在：" + kind);
        }
        if (kind.equals("order") || kind.equals("delivery")) {
            mine(orders, me).forEach(b -> points.add(new String[]{s(b, kind.equals("order") ? "orderTime" : "createTime"), "1"}));
        } else if (kind.equals("wayBill")) {
            mine(waybills, me).forEach(w -> points.add(new String[]{s(w, "createTime"), "1"}));
        } else {
            mine(settlements, me).stream().map(this::settlementView).forEach(v -> points.add(kind.equals("income")
                    ? new String[]{s(v, "payTime"), s(v, "paid")} : new String[]{s(v, "createTime"), s(v, "abnormalCost")}));
        }
        points.stream().filter(p -> p[0] != null).forEach(p -> sums.computeIfPresent(p[0].substring(0, monthly ? 7 : 10), (k, x) -> x.add(num(p[1]))));
        JsonArray out = new JsonArray();
        sums.forEach((k, x) -> out.add(obj("date", monthly ? k : k.substring(5), field, money(x))));
        return out;
    }

    /** Settlement figures from its waybill (type 1) or from the order's waybills (type 0). */
    private JsonObject settlementView(JsonObject st) {
        boolean ofOrder = "0".equals(s(st, "type"));
        JsonObject b = ofOrder ? filter(orders, x -> s(st, "skipId").equals(s(x, "orderId"))).get(0)
                : find(orders, s(find(waybills, s(st, "skipId")), "bookingId"));
        List<JsonObject> ws = ofOrder ? filter(waybills, w -> s(b, "id").equals(s(w, "bookingId")) && num(s(w, "driverStatus")).intValue() <= 3)
                : Arrays.asList(find(waybills, s(st, "skipId")));
        JsonObject d = find(deliveries, s(b, "deliveryId")), sh = shipper(s(d, "shipperId"));
        BigDecimal amount = ws.stream().map(w -> num(s(w, "price"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal payable = amount.subtract(num(s(st, "abnormalCost")));
        List<String> receipts = new ArrayList<>();
        ws.forEach(w -> addressViews(w).forEach(a -> a.getAsJsonObject().getAsJsonArray("receipts").forEach(x -> receipts.add(x.getAsString()))));
        return put(st.deepCopy(), "code", ofOrder ? s(b, "orderCode") : s(ws.get(0), "code"), 
                "goodsName", s(d, "goodsName"), "senderName", s(sh, "name"), "shipperName", s(sh, "company"),
                "driverName", s(find(drivers, s(st, "driverId")), "driverName"),
                "price", ofOrder ? s(b, "orderFeePrice") : s(ws.get(0), "price"), "num", "" + ws.size(), "orderNum", "" + ws.size(),
                "amount", money(amount), "payable", money(payable), "paid", "1".equals(s(st, "status")) ? money(payable) : "0",
                "abnormalCost", money(num(s(st, "abnormalCost"))), "orderCreateTime", s(b, "orderTime"),
                "signTime", ws.stream().map(w -> s(w, "signTime")).filter(t -> t != null).max(String::compareTo).orElse(null),
                "vehicleTypeName", vehicleTypeName(s(b, "vehicleTypeId")),
                "vehicleLicense", ws.stream().map(w -> s(w, "vehicleLicense")).collect(Collectors.joining(",")),
                "receipt", String.join(",", receipts));
    }

    /** Filters: status, type, code (part), sendName/shipperName (part of either), pay or sign date range. */
    private JsonElement settlementList(JsonObject me, Req r) {
        String payFrom = r.q("payStartTime"), payTo = r.q("payEndTime"), signFrom = r.q("signStartTime"), signTo = r.q("signEndTime");
        boolean byPay = payFrom != null || payTo != null, bySign = signFrom != null || signTo != null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : newestFirst(mine(settlements, me))) {
            if ((r.q("status") == null || r.q("status").equals(s(st, "status"))) && (r.q("type") == null || r.q("type").equals(s(st, "type")))) {
                JsonObject v = settlementView(st);
                boolean named = r.q("sendName") == null && r.q("shipperName") == null
                        || contains(s(v, "senderName"), r.q("sendName")) || contains(s(v, "shipperName"), r.q("shipperName"));
                boolean dated = !byPay && !bySign || byPay && within(s(v, "payTime"), payFrom, payTo)
                        || bySign && within(s(v, "signTime"), signFrom, signTo);
                if (named && dated && (r.q("code") == null || contains(s(v, "code"), r.q("code")))) {
                    list.add(v);
                }
            }
        }
        return page(r, list, x -> x);
    }

    private static boolean contains(String value, String part) {
        return part != null && value != null && value.contains(part);
    }

    private static boolean within(String time, String from, String to) {
        return time != null && (from == null || time.substring(0, 10).compareTo(from) >= 0) && (to == null || time.substring(0, 10).compareTo(to) <= 0);
    }

    // ---- helpers

    /** Page of the list by the pageNum/pageSize query (1 and 20 by default); r null: all. */
    private static JsonArray page(Req r, List<JsonObject> list, Function<JsonObject, JsonObject> view) {
        int num = r == null || r.q("pageNum") == null ? 1 : Integer.parseInt(r.q("pageNum"));
        int size = r == null ? list.size() : r.q("pageSize") == null ? 20 : Integer.parseInt(r.q("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = Math.max(num - 1, 0) * size; i < list.size() && i < num * size; i++) {
            out.add(view.apply(list.get(i)));
        }
        return out;
    }

    /** Sets key/value pairs (String, Number, JsonElement or null). */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject add(List<JsonObject> list, JsonObject o) {
        list.add(o);
        return o;
    }

    private static List<JsonObject> table(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static List<JsonObject> mine(List<JsonObject> list, JsonObject me) {
        return filter(list, o -> s(me, "id").equals(s(o, "driverId")));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> first(s(o, "createTime"), "")).reversed());
        return list;
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        return id == null ? null : filter(list, o -> id.equals(s(o, "id"))).stream().findFirst().orElse(null);
    }

    private static List<JsonObject> copy(List<JsonObject> list) {
        return list.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Copies key from one object to another, or removes it there when absent. */
    private static void copy(JsonObject from, JsonObject to, String key) {
        JsonElement e = from.get(key);
        to.remove(key);
        if (e != null && !e.isJsonNull()) {
            to.add(key, e.deepCopy());
        }
    }

    /** A rebuilt tree with every string passed through f. */
    private static JsonElement map(JsonElement e, Function<String, String> f) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(f.apply(e.getAsString()));
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(map(x, f)));
            return a;
        } else if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), map(x.getValue(), f)));
            return o;
        }
        return e;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String first(String a, String b) {
        return empty(a) ? b : a;
    }

    private static BigDecimal num(String s) {
        try {
            return empty(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw fail("数字格式错误：" + s);
        }
    }

    private static String money(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    /** "2024年05月" to "2024-05", "2024年05月20日" to "2024-05-20". */
    private static String day(String s) {
        return s == null ? null : s.replace("年", "-").replace("月", "-").replace("日", "").replaceAll("-+$", "");
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String next(String prefix) {
        return prefix + (++seq);
    }
}
