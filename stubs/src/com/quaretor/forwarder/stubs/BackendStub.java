/*
 * Stand-in for the shop's backend server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that answers every call the app makes. Its state lives in memory and is
 * loaded at start from a JSON seed file (tenants with their settings, leads, spam items, VIP
 * contacts and messages); every answer is computed from that state. Sign-in takes the ID tokens
 * that the Google sign-in stand-in (StubGoogleTokens) signs; sessions expire after the lifetime
 * that --session-seconds (or the seed's session_lifetime_seconds) gives.
 *
 * Run: BackendStub SEED.json [--port N] [--session-seconds N]
 */
package com.quaretor.forwarder.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, Tenant> tenants = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    private volatile long sessionLifetimeSeconds;
    private int nextId = 1000;

    private static final class Tenant {
        String id;
        JsonObject settings;
        List<JsonObject> leads = new ArrayList<>();
        List<JsonObject> spam = new ArrayList<>();
        List<JsonObject> vip = new ArrayList<>();
        Map<String, List<JsonObject>> messages = new HashMap<>();
        Set<String> friendFamily = new HashSet<>();
    }

    private record Session(String tenantId, String email, String name, long expiresAt) {}

    /** An answer: status and body (JSON, or bytes of another type). */
    private record Reply(int status, String type, byte[] body) {
        static Reply json(int status, Object body) {
            return new Reply(status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String detail) {
            super(detail);
            this.status = status;
        }
    }

    private BackendStub(JsonObject seed, int port, Long sessionSeconds) throws IOException {
        sessionLifetimeSeconds = sessionSeconds != null ? sessionSeconds
                : seed.has("session_lifetime_seconds") ? seed.get("session_lifetime_seconds").getAsLong() : 3600;
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            accounts.put(a.getAsJsonObject().get("email").getAsString().toLowerCase(Locale.ROOT), a.getAsJsonObject());
        }
        for (JsonElement t : seed.getAsJsonArray("tenants")) {
            JsonObject o = t.getAsJsonObject();
            Tenant tenant = new Tenant();
            tenant.id = o.get("id").getAsString();
            tenant.settings = o.getAsJsonObject("settings");
            tenant.settings.addProperty("id", tenant.id);
            o.getAsJsonArray("leads").forEach(e -> tenant.leads.add(withDefaults(e.getAsJsonObject(), LEAD_DEFAULTS)));
            o.getAsJsonArray("spam").forEach(e -> tenant.spam.add(withDefaults(e.getAsJsonObject(), SPAM_DEFAULTS)));
            o.getAsJsonArray("vip_contacts").forEach(e -> tenant.vip.add(e.getAsJsonObject()));
            o.getAsJsonObject("messages").entrySet().forEach(e -> {
                List<JsonObject> thread = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(m -> thread.add(m.getAsJsonObject()));
                tenant.messages.put(e.getKey(), thread);
            });
            o.getAsJsonArray("friend_family").forEach(e -> tenant.friendFamily.add(e.getAsString()));
            tenants.put(tenant.id, tenant);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the loopback address; port 0 takes a free port. */
    public static BackendStub start(Path seed, int port, Long sessionSeconds) throws IOException {
        return new BackendStub(JsonParser.parseString(Files.readString(seed)).getAsJsonObject(), port, sessionSeconds);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public void setSessionLifetimeSeconds(long seconds) {
        sessionLifetimeSeconds = seconds;
    }

    public static void main(String[] args) throws IOException {
        int port = 8000;
        Long sessionSeconds = null;
        for (int i = 1; i < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--session-seconds")) sessionSeconds = Long.parseLong(args[i + 1]);
        }
        BackendStub stub = start(Path.of(args[0]), port, sessionSeconds);
        System.out.println("Backend stand-in listening on " + stub.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = route(ex);
            }
        } catch (Fail f) {
            JsonObject detail = new JsonObject();
            detail.addProperty("detail", f.getMessage());
            reply = Reply.json(f.status, detail);
        } catch (RuntimeException e) {
            JsonObject detail = new JsonObject();
            detail.addProperty("detail", "Bad request: " + e.getMessage());
            reply = Reply.json(400, detail);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        String[] p = path.replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i], StandardCharsets.UTF_8);

        if (path.equals("/api/auth/google") && method.equals("POST")) return signIn(body);
        if (path.equals("/api/auth/refresh") && method.equals("POST")) return refresh(body);
        if (path.equals("/api/tenant/google-calendar/connect") && method.equals("GET")) {
            Tenant t = tenants.get(query.getOrDefault("tenant_id", ""));
            if (t == null) throw new Fail(404, "Unknown shop");
            String html = "<html><body><h1>Connect Google Calendar</h1><p>" + str(t.settings, "business_name")
                    + " wants to book estimates in your Google Calendar.</p></body></html>";
            return new Reply(200, "text/html", html.getBytes(StandardCharsets.UTF_8));
        }
        if (p.length == 2 && p[0].equals("legal") && method.equals("GET")) {
            String html = "<html><body><h1>" + p[1] + "</h1><p>The shop's " + p[1].replace('-', ' ')
                    + " document, as its server publishes it.</p></body></html>";
            return new Reply(200, "text/html", html.getBytes(StandardCharsets.UTF_8));
        }
        Tenant t = authorize(ex);

        if (p.length >= 2 && p[1].equals("leads")) return leads(t, method, p, query, body);
        if (p.length >= 2 && p[1].equals("spam")) return spam(t, method, p, query);
        if (p.length >= 2 && p[1].equals("vip")) return vip(t, method, p, query, body);
        if (p.length >= 2 && p[1].equals("friend-family")) {
            if (method.equals("POST")) t.friendFamily.add(body.get("phone").getAsString());
            else if (method.equals("DELETE") && p.length == 3) {
                if (!t.friendFamily.remove(p[2])) throw new Fail(404, "Not a personal number: " + p[2]);
            } else throw new Fail(405, "Method not allowed");
            return ok();
        }
        if (path.equals("/api/dashboard/stats") && method.equals("GET")) return Reply.json(200, stats(t));
        if (path.equals("/api/onboarding/ai-wizard") && method.equals("POST")) return wizard(t, body);
        if (p.length >= 3 && p[1].equals("tenant")) return tenantSettings(t, method, path, body);
        throw new Fail(404, "No route for " + method + " " + path);
    }

    // ---- auth

    private Reply signIn(JsonObject body) {
        JsonObject claims;
        try {
            claims = StubGoogleTokens.verify(body.get("id_token").getAsString());
        } catch (IllegalArgumentException e) {
            throw new Fail(401, "Invalid Google ID token: " + e.getMessage());
        }
        String email = claims.get("email").getAsString().toLowerCase(Locale.ROOT);
        JsonObject account = accounts.get(email);
        if (account == null) throw new Fail(403, "No shop is registered for " + email);
        Session session = newSession(account.get("tenant_id").getAsString(), email, str(account, "name"));
        JsonObject out = tokens(session);
        out.addProperty("tenant_id", session.tenantId());
        out.addProperty("email", email);
        out.addProperty("name", session.name());
        return Reply.json(200, out);
    }

    private Reply refresh(JsonObject body) {
        Session old = refreshTokens.remove(str(body, "refresh_token"));
        if (old == null) throw new Fail(401, "Invalid refresh token");
        JsonObject out = tokens(newSession(old.tenantId(), old.email(), old.name()));
        out.add("access_token", out.get("session_token"));
        return Reply.json(200, out);
    }

    private Session newSession(String tenantId, String email, String name) {
        return new Session(tenantId, email, name, Instant.now().getEpochSecond() + sessionLifetimeSeconds);
    }

    private JsonObject tokens(Session session) {
        String access = "sess-" + UUID.randomUUID();
        String refresh = "refr-" + UUID.randomUUID();
        sessions.put(access, session);
        refreshTokens.put(refresh, session);
        JsonObject out = new JsonObject();
        out.addProperty("session_token", access);
        out.addProperty("refresh_token", refresh);
        return out;
    }

    /** The tenant of a valid bearer session; another tenant's X-Tenant-ID is refused. */
    private Tenant authorize(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Session s = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", "").trim());
        if (s == null || s.expiresAt() <= Instant.now().getEpochSecond()) throw new Fail(401, "Not signed in or session expired");
        String tenantHeader = ex.getRequestHeaders().getFirst("X-Tenant-ID");
        if (tenantHeader != null && !tenantHeader.isBlank() && !tenantHeader.equals(s.tenantId())) {
            throw new Fail(401, "Session does not belong to shop " + tenantHeader);
        }
        return tenants.get(s.tenantId());
    }

    // ---- leads

    private Reply leads(Tenant t, String method, String[] p, Map<String, String> query, JsonObject body) {
        if (p.length == 2 && method.equals("GET")) {
            boolean archived = Boolean.parseBoolean(query.getOrDefault("archived", "false"));
            JsonArray out = new JsonArray();
            for (JsonObject lead : t.leads) {
                if (bool(lead, "isArchived") == archived) out.add(decorate(t, lead));
            }
            return Reply.json(200, out);
        }
        JsonObject lead = t.leads.stream().filter(l -> str(l, "id").equals(p[2])).findFirst()
                .orElseThrow(() -> new Fail(404, "Lead not found: " + p[2]));
        String action = p.length > 3 ? p[3] : "";
        switch (method + " " + action) {
            case "DELETE ":
                t.leads.remove(lead);
                t.messages.remove(p[2]);
                return ok();
            case "POST archive":
            case "POST unarchive":
                lead.addProperty("isArchived", action.equals("archive"));
                return ok();
            case "POST spam":
                t.leads.remove(lead);
                JsonObject item = new JsonObject();
                item.addProperty("id", nextId++);
                item.addProperty("callerPhone", str(lead, "callerPhone"));
                item.addProperty("carrierName", "Unknown carrier");
                item.addProperty("status", "TRAPPED");
                item.addProperty("companyName", "Unidentified solicitor");
                item.addProperty("statutoryClaimReady", false);
                item.addProperty("channel", "VOICE");
                item.addProperty("callCount", lead.has("callCount") ? lead.get("callCount").getAsInt() : 1);
                item.addProperty("transcript", str(lead, "callTranscript"));
                item.addProperty("notes", "Marked as spam from lead " + p[2]);
                t.spam.add(withDefaults(item, SPAM_DEFAULTS));
                return ok();
            case "GET messages": {
                List<JsonObject> thread = t.messages.getOrDefault(p[2], List.of());
                JsonObject out = new JsonObject();
                out.addProperty("lead_id", p[2]);
                out.addProperty("count", thread.size());
                out.add("messages", GSON.toJsonTree(thread));
                return Reply.json(200, out);
            }
            case "POST messages": {
                String text = str(body, "body");
                if (text.isBlank()) throw new Fail(400, "Message body is empty");
                JsonObject msg = outbound(t, lead, text);
                JsonObject out = new JsonObject();
                out.addProperty("status", "queued");
                out.addProperty("message_sid", "SM" + msg.get("id").getAsInt());
                out.addProperty("recipient", str(msg, "recipient_phone"));
                out.addProperty("body", text);
                out.addProperty("created_at", str(msg, "created_at"));
                return Reply.json(200, out);
            }
            case "POST review-request": {
                String url = str(t.settings, "google_review_url");
                if (url.isBlank()) throw new Fail(400, "Google Review URL is not configured for this shop");
                outbound(t, lead, "Thanks for choosing " + str(t.settings, "business_name") + "! Would you leave us a review? " + url);
                return ok();
            }
            default:
                throw new Fail(404, "No lead action " + method + " " + action);
        }
    }

    /** The lead as the app sees it: VIP and friend/family from the shop's lists. */
    private JsonObject decorate(Tenant t, JsonObject lead) {
        JsonObject out = lead.deepCopy();
        String phone = digits(str(lead, "callerPhone"));
        JsonObject contact = t.vip.stream().filter(c -> phonesOf(c).stream().anyMatch(x -> digits(x).equals(phone)))
                .findFirst().orElse(null);
        out.addProperty("isVip", contact != null);
        out.add("vipName", contact == null ? JsonNull.INSTANCE : contact.get("name"));
        out.addProperty("isFriendFamily", t.friendFamily.stream().anyMatch(x -> digits(x).equals(phone)));
        return out;
    }

    private JsonObject outbound(Tenant t, JsonObject lead, String text) {
        JsonObject msg = new JsonObject();
        msg.addProperty("id", nextId++);
        msg.addProperty("lead_id", str(lead, "id"));
        msg.addProperty("direction", "OUTBOUND");
        msg.addProperty("body", text);
        msg.addProperty("sender_phone", str(t.settings, "phone_number"));
        msg.addProperty("recipient_phone", str(lead, "callerPhone"));
        msg.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        t.messages.computeIfAbsent(str(lead, "id"), k -> new ArrayList<>()).add(msg);
        return msg;
    }

    // ---- spam

    private Reply spam(Tenant t, String method, String[] p, Map<String, String> query) throws IOException {
        if (p.length == 2 && method.equals("GET")) {
            boolean dismissed = Boolean.parseBoolean(query.getOrDefault("dismissed", "false"));
            JsonArray out = new JsonArray();
            t.spam.stream().filter(s -> bool(s, "isArchived") == dismissed).forEach(out::add);
            return Reply.json(200, out);
        }
        JsonObject item = t.spam.stream().filter(s -> str(s, "id").equals(p[2])).findFirst()
                .orElseThrow(() -> new Fail(404, "Spam item not found: " + p[2]));
        String action = p.length > 3 ? p[3] : "";
        switch (method + " " + action) {
            case "POST dismiss":
                item.addProperty("isArchived", true);
                return ok();
            case "POST restore":
                if (bool(item, "isArchived")) {
                    item.addProperty("isArchived", false);
                } else {
                    t.spam.remove(item);
                    JsonObject lead = new JsonObject();
                    lead.addProperty("id", "lead-" + nextId++);
                    lead.addProperty("type", "QUOTE");
                    lead.addProperty("callerPhone", str(item, "callerPhone"));
                    lead.addProperty("status", "QUALIFIED");
                    lead.addProperty("amountDollars", 0.0);
                    lead.addProperty("location", "Unknown");
                    lead.addProperty("notes", "Restored from the spam vault");
                    lead.addProperty("callTranscript", str(item, "transcript"));
                    lead.addProperty("hasGpsPin", false);
                    lead.addProperty("createdAt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                    t.leads.add(withDefaults(lead, LEAD_DEFAULTS));
                }
                return ok();
            case "POST keep-building":
                item.addProperty("caseStatus", "MONITORING");
                item.addProperty("userReviewStatus", "KEEP_BUILDING");
                return ok();
            case "GET demand.pdf":
                if (!bool(item, "statutoryClaimReady")) throw new Fail(409, "The claim for this caller is not ready yet");
                return new Reply(200, "application/pdf", demandPdf(t, item));
            default:
                throw new Fail(404, "No spam action " + method + " " + action);
        }
    }

    private byte[] demandPdf(Tenant t, JsonObject item) throws IOException {
        List<String> lines = new ArrayList<>();
        lines.add("TCPA DEMAND LETTER");
        lines.add("From: " + str(t.settings, "business_name"));
        lines.add("To: " + (str(item, "sunbizLegalName").isBlank() ? str(item, "companyName") : str(item, "sunbizLegalName")));
        if (!str(item, "registeredAgent").isBlank()) lines.add("Registered agent: " + str(item, "registeredAgent"));
        if (!str(item, "registeredAgentAddress").isBlank()) lines.add("Address: " + str(item, "registeredAgentAddress"));
        lines.add("Calling number: " + str(item, "callerPhone") + " (" + str(item, "carrierName") + ")");
        lines.add("Calls received: " + (item.has("callCount") ? item.get("callCount").getAsInt() : 1));
        if (!str(item, "stopDeliveredAt").isBlank()) lines.add("STOP request delivered: " + str(item, "stopDeliveredAt"));
        if (!str(item, "statutoryBasis").isBlank()) lines.add("Basis: " + str(item, "statutoryBasis"));
        double bounty = item.has("statutoryBounty") ? item.get("statutoryBounty").getAsDouble() : 0;
        lines.add(String.format(Locale.US, "Amount demanded: $%,.2f", bounty));
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                content.beginText();
                content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                content.setLeading(18);
                content.newLineAtOffset(60, 720);
                for (String line : lines) {
                    content.showText(line.replaceAll("[^\\x20-\\x7E\\xA0-\\xFF]", "?"));
                    content.newLine();
                }
                content.endText();
            }
            doc.save(out);
            return out.toByteArray();
        }
    }

    // ---- VIP contacts

    private Reply vip(Tenant t, String method, String[] p, Map<String, String> query, JsonObject body) {
        String sub = p.length > 3 ? p[3] : "";
        if (method.equals("GET") && sub.equals("count")) {
            JsonObject out = new JsonObject();
            out.addProperty("total", t.vip.size());
            return Reply.json(200, out);
        }
        if (method.equals("GET") && p.length == 3) {
            String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            for (JsonObject c : t.vip) {
                List<String> phones = phonesOf(c);
                boolean match = q.isBlank() || str(c, "name").toLowerCase(Locale.ROOT).contains(q)
                        || (!digits(q).isEmpty() && phones.stream().anyMatch(x -> digits(x).contains(digits(q))));
                if (!match) continue;
                JsonObject row = new JsonObject();
                row.addProperty("phone", phones.isEmpty() ? "" : phones.get(0));
                row.addProperty("name", str(c, "name"));
                row.addProperty("phoneCount", phones.size());
                row.add("allPhones", GSON.toJsonTree(phones));
                out.add(row);
            }
            return Reply.json(200, out);
        }
        if (method.equals("POST") && p.length == 3) {
            String name = str(body, "name").trim();
            String phone = str(body, "phone").trim();
            if (name.isEmpty() || digits(phone).length() < 7) throw new Fail(400, "A VIP needs a name and a valid phone number");
            if (findVip(t, phone) != null) throw new Fail(409, phone + " is already on the VIP allowlist");
            JsonObject c = new JsonObject();
            c.addProperty("name", name);
            c.add("phones", GSON.toJsonTree(List.of(phone)));
            t.vip.add(c);
            return Reply.json(201, c);
        }
        if (method.equals("POST") && sub.equals("batch")) {
            int synced = 0;
            for (JsonElement e : body.getAsJsonArray("contacts")) {
                JsonObject in = e.getAsJsonObject();
                List<String> phones = new ArrayList<>();
                in.getAsJsonArray("phones").forEach(x -> phones.add(x.getAsString()));
                JsonObject existing = phones.stream().map(x -> findVip(t, x)).filter(x -> x != null).findFirst().orElse(null);
                if (existing == null) {
                    existing = new JsonObject();
                    existing.add("phones", new JsonArray());
                    t.vip.add(existing);
                }
                existing.addProperty("name", str(in, "name"));
                for (String x : phones) {
                    if (phonesOf(existing).stream().noneMatch(y -> digits(y).equals(digits(x)))) existing.getAsJsonArray("phones").add(x);
                }
                synced++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("synced_count", synced);
            return Reply.json(200, out);
        }
        if (method.equals("DELETE") && p.length == 4) {
            int before = t.vip.size();
            for (String phone : p[3].split(",")) {
                JsonObject c = findVip(t, phone);
                if (c != null) t.vip.remove(c);
            }
            if (t.vip.size() == before) throw new Fail(404, "No VIP contact has " + p[3]);
            return ok();
        }
        throw new Fail(404, "No VIP route " + method);
    }

    private JsonObject findVip(Tenant t, String phone) {
        String d = digits(phone);
        return t.vip.stream().filter(c -> phonesOf(c).stream().anyMatch(x -> digits(x).equals(d))).findFirst().orElse(null);
    }

    // ---- tenant settings, dashboard, wizard

    private Reply tenantSettings(Tenant t, String method, String path, JsonObject body) {
        JsonObject s = t.settings;
        switch (method + " " + path) {
            case "GET /api/tenant/settings":
                return Reply.json(200, s);
            case "PATCH /api/tenant/settings":
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (!e.getValue().isJsonNull() && !e.getKey().equals("id")) s.add(e.getKey(), e.getValue());
                }
                return Reply.json(200, s);
            case "POST /api/tenant/custom-agent/reset":
                s.addProperty("has_custom_harness", false);
                s.remove("custom_agent");
                return ok();
            case "POST /api/tenant/honeypot":
                s.addProperty("honeypot_dtmf_enabled", body.get("enabled").getAsBoolean());
                return ok();
            case "POST /api/tenant/sleep-guard":
                s.addProperty("sleep_guard_enabled", body.get("enabled").getAsBoolean());
                if (body.has("start")) s.addProperty("sleep_guard_start", str(body, "start"));
                if (body.has("end")) s.addProperty("sleep_guard_end", str(body, "end"));
                return ok();
            case "POST /api/tenant/google-calendar/disconnect":
                if (!bool(s, "google_calendar_connected")) throw new Fail(409, "Google Calendar is not connected");
                s.addProperty("google_calendar_connected", false);
                s.add("google_calendar_email", JsonNull.INSTANCE);
                return ok();
            default:
                throw new Fail(404, "No tenant route " + method + " " + path);
        }
    }

    private JsonObject stats(Tenant t) {
        int open = 0, quotes = 0, emergencies = 0, archived = 0, vaulted = 0, dismissed = 0, sunbiz = 0;
        double bounty = 0;
        for (JsonObject l : t.leads) {
            if (bool(l, "isArchived")) { archived++; continue; }
            open++;
            if (str(l, "type").equalsIgnoreCase("EMERGENCY") || str(l, "status").equals("PAID")) emergencies++;
            else quotes++;
        }
        for (JsonObject s : t.spam) {
            if (bool(s, "isArchived")) { dismissed++; continue; }
            vaulted++;
            if (!str(s, "sunbizLegalName").isBlank()) sunbiz++;
            if (s.has("statutoryBounty")) bounty += s.get("statutoryBounty").getAsDouble();
        }
        JsonObject out = new JsonObject();
        out.addProperty("business_name", str(t.settings, "business_name"));
        out.addProperty("open_leads", open);
        out.addProperty("quotes", quotes);
        out.addProperty("emergencies", emergencies);
        out.addProperty("archived_leads", archived);
        out.addProperty("spam_vaulted", vaulted);
        out.addProperty("dismissed_spam", dismissed);
        out.addProperty("sunbiz_ready", sunbiz);
        out.addProperty("tcpa_bounty", bounty);
        return out;
    }

    /** Keeps the answers as the shop's custom agent, and issues a number for a dedicated line. */
    private Reply wizard(Tenant t, JsonObject answers) {
        for (String key : new String[] {"business_name", "owner_name", "owner_cell", "trade_name", "service_area"}) {
            if (str(answers, key).isBlank()) throw new Fail(400, key + " is required");
        }
        JsonObject s = t.settings;
        s.add("custom_agent", answers);
        s.addProperty("has_custom_harness", true);
        s.addProperty("business_name", str(answers, "business_name"));
        s.addProperty("owner_name", str(answers, "owner_name"));
        s.addProperty("contractor_phone", str(answers, "owner_cell"));
        String mode = str(answers, "telephony_mode").isBlank() ? "DEDICATED_LINE" : str(answers, "telephony_mode");
        s.addProperty("telephony_mode", mode);
        JsonObject out = new JsonObject();
        String areaCode = str(answers, "area_code");
        if (!areaCode.isBlank() && !areaCode.matches("[2-9][0-9]{2}")) {
            out.addProperty("assigned_number", "");
            out.addProperty("forwarding_live", false);
            out.addProperty("provision_error", "No numbers are available in area code " + areaCode);
            return Reply.json(200, out);
        }
        String number = str(s, "phone_number");
        if (mode.equals("DEDICATED_LINE") && number.isBlank()) {
            number = String.format("+1%s555%04d", areaCode.isBlank() ? "305" : areaCode, nextId++ % 10000);
            s.addProperty("phone_number", number);
        }
        out.addProperty("assigned_number", number);
        out.addProperty("activation_code", "*72" + digits(number));
        out.addProperty("forwarding_live", !number.isBlank());
        out.addProperty("provision_error", "");
        return Reply.json(200, out);
    }

    // ---- helpers

    private static final String LEAD_DEFAULTS = "{\"isVip\":false,\"isArchived\":false,\"isFriendFamily\":false,\"callCount\":1}";
    private static final String SPAM_DEFAULTS = "{\"isArchived\":false,\"channel\":\"SMS\",\"callCount\":1,\"caseStatus\":\"MONITORING\","
            + "\"daysInCure\":0,\"userReviewStatus\":\"PENDING_REVIEW\",\"statutoryBounty\":0.0,\"spoofedCount\":0}";

    /** The record with every field that a record of its kind has, as the app's classes read them. */
    private static JsonObject withDefaults(JsonObject record, String defaults) {
        JsonObject out = JsonParser.parseString(defaults).getAsJsonObject();
        record.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    private static Reply ok() {
        JsonObject out = new JsonObject();
        out.addProperty("status", "ok");
        return Reply.json(200, out);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String digits(String s) {
        String d = s.replaceAll("[^0-9]", "");
        return d.length() == 11 && d.startsWith("1") ? d.substring(1) : d;
    }

    private static List<String> phonesOf(JsonObject contact) {
        List<String> phones = new ArrayList<>();
        contact.getAsJsonArray("phones").forEach(x -> phones.add(x.getAsString()));
        return phones;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }
}
