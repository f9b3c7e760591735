// Stand-in for the company's API server (can't be reached): HTTPS server on 127.0.0.1, TLS trust set-up, routing and the test API.
package crdstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The stub API server. Tests: {@code StubServer.start()}, then point the app at {@link #url()}. */
public final class StubServer {
    /** One request that reached the stub (path decoded, query decoded, body as text). */
    public record Request(String method, String path, Map<String, String> query, String body) {}

    /** A business failure: answered as HTTP 200 with meta_data.status "FAILURE". */
    static final class Fail extends RuntimeException {
        Fail(String message) { super(message, null, false, false); }
    }

    /** A response to write: JSON/HTML body or a redirect. */
    record Resp(int status, String type, String body, String location) {
        static Resp json(JsonElement e) { return new Resp(200, "application/json; charset=utf-8", e.toString(), null); }
        static Resp html(String s) { return new Resp(200, "text/html; charset=utf-8", s, null); }
        static Resp redirect(String to) { return new Resp(302, null, null, to); }
    }

    /** One call: method, path, query and body, plus helpers for tokens and JSON bodies. */
    static final class Ctx {
        final StubServer srv; final Store store; final String method, path, body; final Map<String, String> q;
        final List<String> params = new ArrayList<>();
        Ctx(StubServer srv, String method, String path, Map<String, String> q, String body) {
            this.srv = srv; this.store = srv.store; this.method = method; this.path = path; this.q = q; this.body = body;
        }
        String q(String name) { String v = q.get(name); return v == null ? "" : v.trim(); }
        boolean qTrue(String name) { return "true".equalsIgnoreCase(q(name)); }
        String param(int i) { return params.get(i); }
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body == null || body.isBlank() ? "{}" : body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
            throw new Fail("Invalid request body");
        }
        /** The user owning ?userAuthToken=, or a Fail. */
        Store.User user() {
            Store.User u = store.userByToken(q("userAuthToken"));
            if (u == null) throw new Fail("Invalid or expired user auth token");
            return u;
        }
        /** Placeholder app keys: any non-empty value is accepted. */
        void appKey(String name) { if (q(name).isEmpty()) throw new Fail("Missing " + name); }
    }

    private static StubServer instance;

    final Store store;
    private final HttpsServer server;
    private final ExecutorService pool;
    private final String url;
    private final List<Request> requests = new ArrayList<>();

    private StubServer() throws Exception {
        SSLContext serverTls = installTls();
        store = new Store();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverTls));
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "crdstub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        Thread starter = new Thread(server::start);   // the dispatcher inherits daemon status: it must not keep the JVM alive
        starter.setDaemon(true);
        starter.start();
        starter.join();
        url = "https://127.0.0.1:" + server.getAddress().getPort();
        store.baseUrl = url;
    }

    /** Starts the server once (later calls return the same instance) and sets "crdapp.server.url". */
    public static synchronized StubServer start() {
        if (instance == null) {
            try { instance = new StubServer(); } catch (Exception e) { throw new IllegalStateException("stub server failed to start", e); }
        }
        System.setProperty("crdapp.server.url", instance.url);
        return instance;
    }

    public String url() { return url; }

    public void stop() {
        synchronized (StubServer.class) { if (instance == this) instance = null; }
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP issued for a phone number or e-mail (null if none). */
    public String lastOtp(String identifier) { synchronized (store) { return store.lastOtp.get(Store.key(identifier)); } }

    public List<Request> requests() { synchronized (requests) { return List.copyOf(requests); } }

    /** The most recent request whose path ends with pathSuffix (null if none). */
    public Request last(String pathSuffix) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) if (requests.get(i).path().endsWith(pathSuffix)) return requests.get(i);
        }
        return null;
    }

    /** Moves the stub's clock (OTP expiry, driver simulation) forward. */
    public void advanceClock(long seconds) { synchronized (store) { store.clockOffset += seconds; } }

    /** The stub's clock in epoch seconds. */
    public long now() { synchronized (store) { return store.now(); } }

    public static void main(String[] args) throws Exception {
        System.out.println("Stub API server at " + start().url());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        try (ex) {
            URI uri = ex.getRequestURI();
            Map<String, String> q = parseQuery(uri.getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Ctx c = new Ctx(this, ex.getRequestMethod(), uri.getPath(), q, body);
            synchronized (requests) { requests.add(new Request(c.method, c.path, q, body)); }
            Resp r;
            synchronized (store) {
                try { r = route(c); }
                catch (Fail f) { r = Resp.json(Views.fail(f.getMessage())); }
                catch (RuntimeException e) {
                    e.printStackTrace();
                    r = new Resp(500, "application/json; charset=utf-8", Views.fail("Internal error: " + e).toString(), null);
                }
            }
            if (r.location() != null) {
                ex.getResponseHeaders().set("Location", r.location());
                ex.sendResponseHeaders(r.status(), -1);
                return;
            }
            byte[] out = r.body().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.status(), out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static final String API = "/crd-booking-live";
    private static final Pattern BOOKING = Pattern.compile(API + "/booking/([^/]+)(?:/(proceed_payment(?:/submit)?|cancel|update_special_request|track_driver|send_sos))?");
    private static final Pattern ADDCARD = Pattern.compile(API + "/corp/addcard/(session|submit|done|failed)/([^/]+)");
    private static final Pattern PAYMENT = Pattern.compile(API + "/payment/(success|failure)/([^/]+)");
    private static final Pattern LOCATION = Pattern.compile("/locationdata/crd/([^/]+)");

    private Resp route(Ctx c) {
        switch (c.path) {
            case API + "/auth/verify": return Resp.json(Auth.sendOtp(c));
            case API + "/auth/verify-otp": return Resp.json("POST".equals(c.method) ? Auth.verifyCorporate(c) : Auth.verifyOtp(c));
            case API + "/auth/corp-login": return Resp.json(Auth.corpLogin(c));
            case API + "/user/register": return Resp.json(Auth.register(c));
            case API + "/user/profile": return Resp.json(Auth.userProfile(c));
            case API + "/corp/guest": return Resp.json(Auth.addGuest(c));
            case API + "/corp/guest/search": return Resp.json(Auth.searchGuests(c));
            case API + "/booking/prebooking_details_newApp": return Resp.json(Rides.availability(c));
            case API + "/booking/prebooking_details": return Resp.json(Rides.details(c));
            case API + "/booking/prebooking_estimates": return Resp.json(Rides.estimates(c));
            case API + "/booking/create": return Resp.json(Rides.create(c));
            case API + "/booking/list": return Resp.json(Rides.list(c));
            case API + "/booking/lastBookingDetails": return Resp.json(Rides.lastBooking(c));
            case API + "/booking/lastFiveBookingDetails": return Resp.json(Rides.recentDrops(c));
            case API + "/service/airports": return Resp.json(Rides.airports(c));
            case API + "/corp/addcard": return Resp.json(Pages.addCard(c));
            case "/booking/paytm/wallet/addmoney": return Pages.walletPage(c);
            case "/booking/paytm/wallet/addmoney/confirm": return Pages.walletConfirm(c);
            case "/paytm-txn-success": return Resp.html(Pages.page("Wallet top-up successful", ""));
            case "/paytm-txn-failed": return Resp.html(Pages.page("Wallet top-up failed", ""));
            case "/service.asmx/GSTinVerification": return Resp.json(Pages.gst(c));
            default: break;
        }
        Matcher m;
        if ((m = match(BOOKING, c)) != null) {
            String action = m.group(2) == null ? "" : m.group(2);
            return switch (action) {
                case "" -> Resp.json(Rides.booking(c));
                case "proceed_payment" -> Pages.paymentPage(c);
                case "proceed_payment/submit" -> Pages.paymentSubmit(c);
                case "cancel" -> Resp.json(Rides.cancel(c));
                case "update_special_request" -> Resp.json(Rides.specialRequest(c));
                case "track_driver" -> Resp.json(Rides.track(c));
                default -> Resp.json(Rides.sos(c));
            };
        }
        if ((m = match(ADDCARD, c)) != null) return Pages.cardPage(c, m.group(1));
        if (match(PAYMENT, c) != null) return Resp.html(Pages.page("Payment " + c.param(0), ""));
        if (match(LOCATION, c) != null) return Resp.json(Rides.location(c));
        return new Resp(404, "application/json; charset=utf-8", Views.fail("Unknown path " + c.path).toString(), null);
    }

    private static Matcher match(Pattern p, Ctx c) {
        Matcher m = p.matcher(c.path);
        if (!m.matches()) return null;
        for (int i = 1; i <= m.groupCount(); i++) c.params.add(m.group(i));
        return m;
    }

    // ---- TLS ----

    /** Makes a self-signed certificate for 127.0.0.1/localhost, makes the JVM trust it and returns the server context. */
    private static SSLContext installTls() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair kp = gen.generateKeyPair();
        long now = System.currentTimeMillis();
        X500Name dn = new X500Name("CN=localhost");
        JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(dn, BigInteger.valueOf(now), new Date(now - 86_400_000L),
                new Date(now + 3650L * 86_400_000L), dn, kp.getPublic());
        b.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                new GeneralName(GeneralName.iPAddress, "127.0.0.1"), new GeneralName(GeneralName.dNSName, "localhost")}));
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        X509Certificate cert = new JcaX509CertificateConverter()
                .getCertificate(b.build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));

        char[] pw = "crdstub".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("stub", kp.getPrivate(), pw, new Certificate[] {cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pw);
        SSLContext serverCtx = SSLContext.getInstance("TLS");
        serverCtx.init(kmf.getKeyManagers(), null, null);

        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("crdstub", cert);
        Path file = Files.createTempFile("crdstub-trust", ".p12");
        file.toFile().deleteOnExit();
        try (OutputStream os = Files.newOutputStream(file)) { trust.store(os, pw); }
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(pw));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext clientCtx = SSLContext.getInstance("TLS");
        clientCtx.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(clientCtx);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientCtx.getSocketFactory());
        return serverCtx;
    }
}
