/*
 * Serves the inspection, template, sharing and report routes from StandInServer's in-memory JSON
 * store. The constructor first replays the seeded inspections: it registers their share tokens as
 * sessions, gives started ones their copy of the template, and applies any seeded update without
 * logging it. Only then does it register the route handlers. Each handler finds the inspection by
 * id and checks access through role, which gives edit to the assignee and assigner and otherwise
 * falls back to the person's share entry or the group-wide role. Starting copies the template with
 * blank ratings, comments and media, and updates write into that copy and the asset log.
 * Completing checks the required ratings and media first, and a one-time code replaces an
 * unverified e-mail session with a verified one.
 */
package com.galrizo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static com.galrizo.stub.server.StandInServer.Fail;
import static com.galrizo.stub.server.StandInServer.NO_PERMISSION;
import static com.galrizo.stub.server.StandInServer.Req;
import static com.galrizo.stub.server.StandInServer.Session;
import static com.galrizo.stub.server.StandInServer.arr;
import static com.galrizo.stub.server.StandInServer.b;
import static com.galrizo.stub.server.StandInServer.matches;
import static com.galrizo.stub.server.StandInServer.need;
import static com.galrizo.stub.server.StandInServer.newestFirst;
import static com.galrizo.stub.server.StandInServer.now;
import static com.galrizo.stub.server.StandInServer.object;
import static com.galrizo.stub.server.StandInServer.objects;
import static com.galrizo.stub.server.StandInServer.ok;
import static com.galrizo.stub.server.StandInServer.page;
import static com.galrizo.stub.server.StandInServer.s;

/**
 * Stands in for the app's backend: the inspection, template, sharing and report calls of
 * StandInServer. Status "1" assigned, "2" on-going, "3" completed, "4" cancelled; a started
 * inspection holds its own copy of the template, where ratings, comments and media are stored.
 * Access is a role: "2" edit (assignee, assigner, editor share), "1" view, none.
 */
final class Inspections {

    private static final Map<String, String> STATUS = Map.of("1", "Assigned", "2", "On-Going", "3", "Completed", "4", "Cancelled");
    private static final Map<String, String> SCOPES = Map.of("1", "BID", "2", "SYS", "3", "ORG");
    /** The asset entries of an inspection, in the order the inspect screen reads them. */
    private static final String[] ASSET_SECTION = {"make", "model", "year", "hours", "serial_no", "actual_dimensions", "transport_dimensions"};

    private final StandInServer server;

    Inspections(StandInServer server) {
        this.server = server;
        for (JsonObject ins : server.list("inspections")) {
            for (JsonObject e : tokens(ins)) server.sessions.put(s(e, "token"), new Session(null, id(ins), e.has("email") ? s(e, "email") : null, false));
            if (s(ins, "is_start").equals("1")) begin(ins, s(ins, "template_id"));
            if (ins.has("update")) update(ins, ins.remove("update").getAsJsonObject(), null);
        }
        server.route("GET", "inspections/count", this::count);
        server.route("GET", "inspections", this::list);
        server.route("GET", "inspections/offline", this::offline);
        server.route("POST", "inspections/sessions", r -> {
            server.user(r);
            for (JsonObject e : objects(arr(r.json(), "inspections"))) need(find(s(e, "inspection_id")), "Inspection").addProperty("activity_at", s(e, "activity_at"));
            return ok("Sessions saved.", true);
        });
        server.route("GET", "inspections/actions", this::actions);
        server.route("POST", "inspections", this::create);
        server.route("GET", "inspections/{}", r -> ok(details(viewable(r))));
        server.route("PUT", "inspections/{}", r -> {
            JsonObject ins = editable(r);
            if (s(ins, "is_start").equals("0")) throw new Fail(400, "Start the inspection first.");
            update(ins, r.json(), by(server.session(r)));
            return ok("Inspection updated successfully.", true);
        });
        server.route("POST", "inspections/{}/start", this::start);
        server.route("PUT", "inspections/{}/complete", this::complete);
        server.route("PUT", "inspections/{}/cancel", this::cancel);
        server.route("GET", "inspections/{}/report", r -> ok(report(viewable(r))));
        server.route("GET", "inspections/{}/report/pdf", this::reportPdf);
        server.route("GET", "inspections/{}/logs", r -> {
            JsonObject ins = viewable(r);
            // An inspection with no entries is answered as the app's log screen expects (its not-found panel).
            if (ins.getAsJsonArray("logs").size() == 0) throw new Fail(404, "Asset not found");
            return ok(server.assets.logs(r, ins));
        });
        server.route("GET", "inspections/{}/sell-with-galrizo", r -> {
            JsonObject ins = viewable(r);
            return ok(ins.has("sell_with_galrizo") ? ins.get("sell_with_galrizo") : new JsonObject());
        });
        server.route("PUT", "inspections/{}/sell-with-galrizo", this::updateSell);
        server.route("GET", "inspections/{}/share", r -> ok(shareView(viewable(r))));
        server.route("PUT", "inspections/{}/share", this::updateShare);
        server.route("GET", "inspections/{}/shared", r -> ok(shared(need(find(r.p(0)), "Inspection"), server.session(r), r.token())));
        server.route("POST", "shared/otp/send", r -> {
            String token = s(r.json(), "token");
            server.sendCode(token, personal(token).email());
            return ok("We sent a code to " + personal(token).email() + ".", true);
        });
        server.route("POST", "shared/otp/verify", this::verifySharedOtp);
        server.route("GET", "templates", this::templates);
        server.route("GET", "template-groups", this::templateGroups);
        server.route("POST", "blobs/inspection", r -> {
            JsonObject body = r.json();
            JsonObject ins = need(find(s(body, "inspection_id")), "Inspection");
            if (!"2".equals(role(server.session(r), ins))) throw new Fail(403, NO_PERMISSION);
            return ok(server.uploadUrls(body, id(ins)));
        });
        server.route("GET", "notifications/{}/redirection", r -> {
            JsonObject ins = need(find(r.p(0)), "Inspection"), a = asset(ins);
            String role = role(server.session(r), ins);
            String mode = role == null ? "5" : role.equals("2") && open(ins) ? "2" : "1";
            return ok(object("inspection_id", id(ins), "asset_id", s(ins, "asset_id"), "is_start", s(ins, "is_start"), "mode", mode,
                    "category_id", s(a, "category_id"), "classification_id", s(a, "classification_id")));
        });
    }

    // ---- access ----

    JsonObject find(String id) {
        return server.first("inspections", i -> s(i, "inspection_id").equalsIgnoreCase(id));
    }

    private static String id(JsonObject ins) {
        return s(ins, "inspection_id");
    }

    private JsonObject asset(JsonObject ins) {
        return server.assets.find(s(ins, "asset_id"));
    }

    private static boolean open(JsonObject ins) {
        return s(ins, "status").equals("1") || s(ins, "status").equals("2");
    }

    private static JsonObject share(JsonObject ins) {
        if (!ins.has("share")) {
            JsonObject sh = object("group", "1", "role", "1");
            sh.add("users", new JsonArray());
            ins.add("share", sh);
        }
        return ins.getAsJsonObject("share");
    }

    /** The share entries that carry a token, the link itself first. */
    private static List<JsonObject> tokens(JsonObject ins) {
        JsonObject sh = share(ins);
        List<JsonObject> out = new ArrayList<>();
        if (sh.has("link_token")) out.add(object("token", s(sh, "link_token")));
        objects(sh.getAsJsonArray("users")).stream().filter(e -> !s(e, "token").isEmpty()).forEach(out::add);
        return out;
    }

    private static JsonObject entry(JsonObject ins, String email) {
        return objects(share(ins).getAsJsonArray("users")).stream().filter(e -> s(e, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** "2" edit, "1" view, or null. */
    String role(Session session, JsonObject ins) {
        JsonObject sh = share(ins), u = session.user();
        String group = s(sh, "group");
        if (u != null) {
            if (s(u, "emp_id").equals(s(ins, "assigned_to")) || s(u, "emp_id").equals(s(ins, "assigned_by"))) return "2";
            JsonObject e = entry(ins, s(u, "email"));
            if (e != null) return s(e, "shared_role");
            boolean sameOrg = s(asset(ins), "org_id").equals(s(u, "org_id"));
            return group.equals("3") || group.equals("2") && sameOrg ? s(sh, "role") : null;
        }
        if (!session.inspectionId().equals(id(ins))) return null;
        if (session.email() == null) return group.equals("3") ? s(sh, "role") : null;
        JsonObject e = entry(ins, session.email());
        return session.verified() && e != null ? s(e, "shared_role") : null;
    }

    private JsonObject viewable(Req r) {
        JsonObject ins = need(find(r.p(0)), "Inspection");
        if (role(server.session(r), ins) == null) throw new Fail(403, NO_PERMISSION);
        return ins;
    }

    /** 417 tells the app the inspection is gone from its work (it drops its offline copy). */
    private JsonObject editable(Req r) {
        JsonObject ins = need(find(r.p(0)), "Inspection");
        if (!"2".equals(role(server.session(r), ins))) throw new Fail(403, NO_PERMISSION);
        if (s(ins, "status").equals("4")) throw new Fail(417, "This inspection has been cancelled.");
        return ins;
    }

    private static String by(Session session) {
        return session.user() != null ? s(session.user(), "emp_id") : session.email() != null ? session.email() : "Shared link";
    }

    // ---- lists ----

    /** The list tabs the inspection shows in for the user. */
    private List<String> tabs(JsonObject u, JsonObject ins) {
        String me = s(u, "emp_id"), status = s(ins, "status");
        boolean to = me.equals(s(ins, "assigned_to")), byMe = me.equals(s(ins, "assigned_by"));
        boolean sharedTo = entry(ins, s(u, "email")) != null;
        boolean sharedBy = objects(share(ins).getAsJsonArray("users")).stream().anyMatch(e -> me.equals(s(e, "shared_by")));
        List<String> tabs = new ArrayList<>();
        if (to || byMe || sharedTo || sharedBy) tabs.add("1");
        if (to && open(ins)) tabs.addAll(List.of("2", "10"));
        if (byMe && !to && open(ins)) tabs.add("3");
        if ((to || byMe) && status.equals("3")) tabs.add("4");
        if (to && status.equals("3")) tabs.add("9");
        if (sharedTo && !status.equals("4")) tabs.add("6");
        if (sharedBy) tabs.add("7");
        if ((to || byMe) && status.equals("4")) tabs.add("11");
        return tabs;
    }

    private JsonObject row(JsonObject u, JsonObject ins) {
        JsonObject a = asset(ins), r = object("inspection_id", id(ins), "status", s(ins, "status"), "is_start", s(ins, "is_start"),
                "type", s(ins, "type"), "updated_at", s(ins, "updated_at"), "classification_id", s(a, "classification_id"), "category_id", s(a, "category_id"));
        r.add("asset", object("asset_id", s(ins, "asset_id"), "description", s(a, "description")));
        r.add("assigned_by", person(s(ins, "assigned_by")));
        r.add("assigned_to", person(s(ins, "assigned_to")));
        JsonObject mine = entry(ins, s(u, "email"));
        if (mine != null) r.add("shared_by", person(s(mine, "shared_by")));
        objects(share(ins).getAsJsonArray("users")).stream().findFirst().ifPresent(e -> r.add("shared_to",
                object("emp_id", s(server.userByEmail(s(e, "email")), "emp_id"), "name", s(e, "name").isEmpty() ? s(e, "email") : s(e, "name"))));
        r.addProperty("is_completed", s(ins, "status").equals("3"));
        r.addProperty("is_editable", "2".equals(role(new Session(u, null, null, false), ins)) && server.can(u, "INSPECTIONS", "is_edit"));
        r.addProperty("sell_with_galrizo", ins.has("sell_with_galrizo"));
        JsonArray tabs = new JsonArray();
        tabs(u, ins).forEach(tabs::add);
        r.add("tabs", tabs);
        return r;
    }

    private JsonObject person(String empId) {
        JsonObject b = server.brief(empId);
        return object("emp_id", s(b, "emp_id"), "name", s(b, "name"));
    }

    private Stream<JsonObject> mine(JsonObject u, String tab) {
        return server.list("inspections").stream().filter(i -> tabs(u, i).contains(tab)).sorted(newestFirst("updated_at"));
    }

    private Object list(Req r) {
        JsonObject u = server.user(r);
        String tab = r.q("tab");
        List<JsonObject> rows = mine(u, tab)
                .filter(i -> matches(r.q("search"), id(i), s(i, "asset_id"), s(asset(i), "description")))
                .map(i -> row(u, i)).toList();
        JsonObject res = page(r, rows);
        res.addProperty("tab", tab);
        return ok(res);
    }

    private Object count(Req r) {
        JsonObject u = server.user(r);
        JsonObject res = new JsonObject();
        for (String[] k : new String[][]{{"assigned", "1"}, {"inprogress", "2"}, {"completed", "3"}})
            res.addProperty(k[0], server.list("inspections").stream().filter(i -> s(u, "emp_id").equals(s(i, "assigned_to")) && s(i, "status").equals(k[1])).count());
        res.addProperty("notifications", server.list("notifications").stream().filter(n -> s(n, "emp_id").equals(s(u, "emp_id")) && !b(n, "is_read")).count());
        return ok(res);
    }

    /** The open inspections assigned to the user, with their details, for the offline copy. */
    private Object offline(Req r) {
        JsonObject u = server.user(r);
        JsonObject p = page(r, mine(u, "2").toList());
        JsonArray details = new JsonArray(), rows = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("data")) {
            details.add(details(e.getAsJsonObject()));
            rows.add(row(u, e.getAsJsonObject()));
        }
        JsonObject both = new JsonObject();
        both.add("details", details);
        both.add("list", rows);
        p.remove("data");
        p.add("rows", both);
        return ok(p);
    }

    // ---- creating and starting ----

    private Object actions(Req r) {
        JsonObject u = server.user(r);
        if (server.assets.find(r.q("asset_id")) == null) throw new Fail(404, "Asset not found");
        JsonObject res = page(r, objects(server.org(u).getAsJsonArray("actions")));
        JsonObject granted = server.permissions(u).getAsJsonObject("INSPECTIONS");
        granted.remove("is_email");
        res.add("permissions", granted);
        return ok(res);
    }

    private Object create(Req r) {
        JsonObject u = server.user(r), body = r.json();
        server.require(u, "INSPECTIONS", "is_add");
        JsonObject a = server.assets.find(s(body, "asset_id"));
        if (a == null || !s(a, "org_id").equals(s(u, "org_id"))) throw new Fail(404, "Asset not found");
        JsonObject assignee = server.userById(s(body, "assigned_to"));
        if (assignee == null || !s(assignee, "org_id").equals(s(u, "org_id"))) throw new Fail(422, "Choose who does the inspection.");
        if (assignee != u) server.require(u, "INSPECTIONS", "is_assign");
        if (!SCOPES.containsKey(s(body, "type"))) throw new Fail(422, "Unknown inspection type " + s(body, "type") + ".");
        String templateId = s(body, "template_id").equals("NA") ? "" : s(body, "template_id");
        if (!templateId.isEmpty()) need(template(templateId), "Template");
        if (!s(body, "group_id").isEmpty()) need(server.first("template_groups", g -> s(g, "template_group_id").equals(s(body, "group_id"))), "Template group");
        JsonObject ins = object("inspection_id", server.next("INS-"), "asset_id", s(a, "asset_id"), "type", s(body, "type"),
                "group_id", s(body, "group_id"), "template_id", templateId, "status", "1", "is_start", "0",
                "assigned_by", s(u, "emp_id"), "assigned_to", s(assignee, "emp_id"), "created_at", now(), "updated_at", now());
        ins.add("logs", new JsonArray());
        if (body.get("sell_with_galrizo") instanceof JsonObject sell) ins.add("sell_with_galrizo", sell);
        server.db.getAsJsonArray("inspections").add(ins);
        server.assets.log(ins, "created", "inspection_id", "", id(ins), s(u, "emp_id"));
        if (assignee != u) server.notify(s(assignee, "emp_id"), "New inspection",
                s(u, "name") + " assigned " + id(ins) + " (" + s(a, "asset_id") + ") to you", ins);
        JsonObject res = object("inspection_id", id(ins), "is_start", "0");
        return ok("Inspection created successfully.", res);
    }

    private JsonObject template(String id) {
        return server.first("templates", t -> s(t, "template_id").equals(id));
    }

    /** The templates the inspection may start with: its own, its group's, or those of its type's scope. */
    private List<JsonObject> candidates(JsonObject ins) {
        return server.list("templates").stream().filter(t -> !s(ins, "template_id").isEmpty() ? s(t, "template_id").equals(s(ins, "template_id"))
                : !s(ins, "group_id").isEmpty() ? s(t, "group_id").equals(s(ins, "group_id"))
                : s(t, "scope").equals(SCOPES.get(s(ins, "type")))).toList();
    }

    private Object templates(Req r) {
        Session session = server.session(r);
        JsonObject ins = r.q("inspection_id").isEmpty() ? null : need(find(r.q("inspection_id")), "Inspection");
        if (ins == null ? session.user() == null : role(session, ins) == null) throw new Fail(403, NO_PERMISSION);
        List<JsonObject> rows = (ins == null ? server.list("templates") : candidates(ins)).stream()
                .filter(t -> r.q("scope").isEmpty() || s(t, "scope").equals(r.q("scope")))
                .filter(t -> r.q("group_id").isEmpty() || s(t, "group_id").equals(r.q("group_id")))
                .filter(t -> matches(r.q("search"), s(t, "name")))
                .map(t -> object("name", s(t, "name"), "template_id", s(t, "template_id"))).toList();
        return ok(page(r, rows));
    }

    private Object templateGroups(Req r) {
        server.user(r);
        List<JsonObject> rows = server.list("template_groups").stream()
                .filter(g -> r.q("scope").isEmpty() || s(g, "scope").equals(r.q("scope")))
                .filter(g -> matches(r.q("search"), s(g, "name"))).toList();
        return ok(page(r, rows));
    }

    /** Gives the inspection its copy of the template (none: the default photos, videos and note). */
    private void begin(JsonObject ins, String templateId) {
        if (!templateId.isEmpty()) {
            JsonObject t = need(template(templateId), "Template").deepCopy();
            for (JsonObject c : objects(t.getAsJsonArray("components"))) {
                c.addProperty("comment", "");
                for (JsonObject p : objects(c.getAsJsonArray("parts"))) {
                    p.addProperty("rating", "");
                    p.addProperty("comment", "");
                }
            }
            for (String kind : new String[]{"images", "videos"}) for (JsonObject m : objects(t.getAsJsonArray(kind))) m.addProperty("media_url", "");
            t.add("additional_images", new JsonArray());
            t.add("additional_videos", new JsonArray());
            ins.add("template", t);
        }
        JsonObject d = object("comment", "");
        d.add("images", new JsonArray());
        d.add("videos", new JsonArray());
        ins.add("default", d);
        ins.add("specs", new JsonObject());
        ins.addProperty("template_id", templateId);
        ins.addProperty("is_start", "1");
    }

    private Object start(Req r) {
        JsonObject ins = editable(r), a = asset(ins);
        if (s(ins, "is_start").equals("1")) throw new Fail(400, "This inspection has already started.");
        if (s(a, "category_id").isEmpty()) throw new Fail(422, "Choose a category for the asset first.");
        String templateId = s(r.json(), "template_id");
        begin(ins, templateId.isEmpty() || templateId.equals("NA") ? s(ins, "template_id") : templateId);
        ins.addProperty("status", "2");
        ins.addProperty("updated_at", now());
        server.assets.log(ins, "updated", "status", STATUS.get("1"), STATUS.get("2"), by(server.session(r)));
        return ok("Inspection started.", true);
    }

    // ---- working on an inspection ----

    /** The inspection as the inspect screens read it. */
    private JsonObject details(JsonObject ins) {
        JsonObject r = object("inspection_id", id(ins), "asset_id", s(ins, "asset_id"), "status", s(ins, "status"), "updated_at", s(ins, "updated_at"));
        JsonArray form = server.assets.form(asset(ins)), section = new JsonArray(), specs = new JsonArray();
        for (String name : ASSET_SECTION) objects(form).stream().filter(f -> s(f, "name").equals(name)).forEach(section::add);
        r.add("asset", section);
        if (ins.has("template")) {
            JsonObject t = ins.getAsJsonObject("template").deepCopy();
            for (JsonObject c : objects(t.getAsJsonArray("components")))
                for (JsonObject p : objects(c.getAsJsonArray("parts"))) {
                    JsonObject guide = guide(t, s(p, "rating_id"));
                    if (guide != null) p.add("rating_guides", guide);
                }
            for (String kind : new String[]{"images", "videos"}) {
                JsonArray ids = new JsonArray();
                objects(t.getAsJsonArray(kind)).forEach(m -> ids.add(s(m, "id")));
                t.add("wizard_" + kind, ids);
            }
            for (JsonObject spec : objects((JsonArray) t.remove("specifications"))) {
                String v = s(ins.getAsJsonObject("specs"), s(spec, "name"));
                spec.addProperty("value", v);
                spec.addProperty("value_label", objects(spec.getAsJsonArray("options")).stream().filter(o -> s(o, "value").equals(v))
                        .map(o -> s(o, "label")).findFirst().orElse(v));
                specs.add(spec);
            }
            r.add("template", t);
        }
        r.add("specifications", specs);
        if (ins.has("default")) r.add("default", ins.get("default"));
        return r;
    }

    private static JsonObject guide(JsonObject t, String ratingId) {
        return objects(t.getAsJsonArray("rating_guides")).stream().filter(g -> s(g, "rating_id").equals(ratingId)).findFirst().orElse(null);
    }

    private static JsonObject byId(JsonArray items, String key, String id, String what) {
        return objects(items).stream().filter(x -> s(x, key).equals(id)).findFirst().orElseThrow(() -> new Fail(422, "Unknown " + what + " " + id + "."));
    }

    private void log(JsonObject ins, String by, String action, String field, String old, String value, String component, String part, String label) {
        if (by == null) return;
        JsonObject e = server.assets.log(ins, action, field, old, value, by);
        e.addProperty("component", component);
        e.addProperty("part", part);
        e.addProperty("media_label", label);
    }

    /** Stores the sections the request holds; by is null while the seed is read (nothing is logged). */
    private void update(JsonObject ins, JsonObject body, String by) {
        JsonObject t = ins.getAsJsonObject("template");
        if (body.get("asset") instanceof JsonObject a) server.assets.apply(asset(ins), server.assets.validate(a, true), by == null ? "" : by);
        for (JsonObject spec : objects(arr(body, "specification"))) {
            JsonObject def = byId(t == null ? null : t.getAsJsonArray("specifications"), "name", s(spec, "name"), "specification");
            String old = s(ins.getAsJsonObject("specs"), s(spec, "name"));
            ins.getAsJsonObject("specs").addProperty(s(spec, "name"), s(spec, "value"));
            log(ins, by, "updated", s(def, "label"), old, s(spec, "value"), "", "", "");
        }
        for (JsonObject req : objects(arr(body, "inspection"))) {
            if (t == null) throw new Fail(400, "This inspection has no template.");
            // A template photo or video may belong to no component (the walk-around shots).
            JsonObject c = s(req, "component_id").isEmpty() ? null : byId(t.getAsJsonArray("components"), "component_id", s(req, "component_id"), "component");
            JsonObject p = s(req, "part_id").isEmpty() ? null : byId(c.getAsJsonArray("parts"), "part_id", s(req, "part_id"), "part");
            if (p != null && req.has("rating") && !req.get("rating").isJsonNull()) {
                String rating = s(req, "rating");
                JsonObject guide = guide(t, s(p, "rating_id"));
                if (!rating.isEmpty() && (guide == null || objects(guide.getAsJsonArray("options")).stream().noneMatch(o -> s(o, "value").equals(rating))))
                    throw new Fail(422, "Rating " + rating + " is not on the scale of " + s(p, "name") + ".");
                log(ins, by, "updated", "rating", s(p, "rating"), rating, s(c, "name"), s(p, "name"), "");
                p.addProperty("rating", rating);
            }
            if (req.has("comment") && !req.get("comment").isJsonNull()) {
                JsonObject target = p == null ? c : p;
                log(ins, by, "updated", "comment", s(target, "comment"), s(req, "comment"), s(c, "name"), s(p, "name"), "");
                target.addProperty("comment", s(req, "comment"));
            }
            for (String kind : new String[]{"images", "videos"})
                for (JsonObject m : objects(arr(req, kind))) {
                    JsonObject slot = byId(t.getAsJsonArray(kind), "id", s(m, "id"), "media slot");
                    slot.addProperty("media_url", s(m, "media_url"));
                    log(ins, by, s(m, "media_url").isEmpty() ? "removed" : "added", kind.equals("images") ? "image" : "video", "", "",
                            s(c, "name"), s(p, "name"), s(slot, "label"));
                }
        }
        if (t != null) {
            merge(ins, t.getAsJsonArray("additional_images"), arr(body, "additional_images"), "1", by);
            merge(ins, t.getAsJsonArray("additional_videos"), arr(body, "additional_videos"), "2", by);
        }
        if (body.get("default") instanceof JsonObject d) {
            JsonObject def = ins.getAsJsonObject("default");
            if (d.has("comment") && !d.get("comment").isJsonNull()) def.addProperty("comment", s(d, "comment"));
            merge(ins, def.getAsJsonArray("images"), arr(d, "images"), "1", by);
            merge(ins, def.getAsJsonArray("videos"), arr(d, "videos"), "2", by);
        }
        if (by != null) ins.addProperty("updated_at", now());
    }

    /** Adds each {id, path} to the media list, replacing the same id; an empty path removes it. */
    private void merge(JsonObject ins, JsonArray media, JsonArray items, String mediaType, String by) {
        for (JsonObject item : objects(items)) {
            String mediaId = s(item, "id"), url = s(item, "path");
            if (mediaId.isEmpty()) throw new Fail(400, "Every photo or video needs its id.");
            for (Iterator<JsonElement> it = media.iterator(); it.hasNext(); ) if (s(it.next().getAsJsonObject(), "id").equals(mediaId)) it.remove();
            if (!url.isEmpty()) media.add(object("id", mediaId, "media_url", url, "mediaType", mediaType));
            log(ins, by, url.isEmpty() ? "removed" : "added", mediaType.equals("1") ? "image" : "video", "", "", "", "", "");
        }
    }

    private Object complete(Req r) {
        JsonObject ins = editable(r), t = ins.getAsJsonObject("template");
        if (s(ins, "is_start").equals("0")) throw new Fail(400, "Start the inspection first.");
        if (s(ins, "status").equals("3")) return ok("Inspection completed successfully.", true);
        if (t != null) {
            for (JsonObject c : objects(t.getAsJsonArray("components")))
                for (JsonObject p : objects(c.getAsJsonArray("parts")))
                    if (b(p, "is_rating_required") && s(p, "rating").isEmpty())
                        throw new Fail(422, "Rate " + s(p, "name") + " (" + s(c, "name") + ") before you complete the inspection.");
            for (String kind : new String[]{"images", "videos"})
                for (JsonObject m : objects(t.getAsJsonArray(kind)))
                    if (b(m, "is_required") && s(m, "media_url").isEmpty())
                        throw new Fail(422, "Add the " + s(m, "label") + (kind.equals("images") ? " photo" : " video") + " before you complete the inspection.");
        }
        ins.addProperty("status", "3");
        ins.addProperty("updated_at", now());
        String by = by(server.session(r));
        server.assets.log(ins, "completed", "inspection_id", STATUS.get("2"), STATUS.get("3"), by);
        if (!s(ins, "assigned_by").equals(by))
            server.notify(s(ins, "assigned_by"), "Inspection completed", id(ins) + " (" + s(ins, "asset_id") + ") was completed", ins);
        return ok("Inspection completed successfully.", true);
    }

    private Object cancel(Req r) {
        JsonObject u = server.user(r), ins = need(find(r.p(0)), "Inspection");
        String me = s(u, "emp_id");
        if (!me.equals(s(ins, "assigned_by")) && !me.equals(s(ins, "assigned_to"))) throw new Fail(403, NO_PERMISSION);
        if (!open(ins)) throw new Fail(400, "A " + STATUS.get(s(ins, "status")).toLowerCase() + " inspection cannot be cancelled.");
        server.assets.log(ins, "cancelled", "inspection_id", STATUS.get(s(ins, "status")), STATUS.get("4"), me);
        ins.addProperty("status", "4");
        ins.addProperty("updated_at", now());
        String other = me.equals(s(ins, "assigned_to")) ? s(ins, "assigned_by") : s(ins, "assigned_to");
        if (!other.equals(me)) server.notify(other, "Inspection cancelled", s(u, "name") + " cancelled " + id(ins), ins);
        return ok("Inspection cancelled successfully.", true);
    }

    private Object updateSell(Req r) {
        JsonObject ins = editable(r), body = r.json();
        if (body.has("requested_price") && !s(body, "requested_price").matches("[0-9]+(\\.[0-9]+)?"))
            throw new Fail(422, "The requested price must be a number.");
        JsonObject sell = ins.has("sell_with_galrizo") ? ins.getAsJsonObject("sell_with_galrizo") : new JsonObject();
        body.entrySet().forEach(e -> sell.add(e.getKey(), e.getValue()));
        ins.add("sell_with_galrizo", sell);
        return ok("Sell with Galrizo request saved.", true);
    }

    // ---- reports ----

    private String title(JsonObject ins) {
        String name = ins.has("template") ? s(ins.getAsJsonObject("template"), "name") : "Inspection";
        return name + " - " + s(asset(ins), "description");
    }

    private JsonObject report(JsonObject ins) {
        JsonObject a = asset(ins), t = ins.getAsJsonObject("template"), res = new JsonObject();
        JsonArray basics = new JsonArray();
        String[][] rows = {{"Asset ID", s(a, "asset_id")}, {"Description", s(a, "description")},
                {"Category", s(server.assets.category(s(a, "category_id")), "name")},
                {"Location", s(server.first("locations", l -> s(l, "id").equals(s(a, "location_id"))), "name")},
                {"Make", s(a, "make")}, {"Model", s(a, "model")}, {"Year", s(a, "year")}, {"Hours or Miles", s(a, "hours")},
                {"Serial No", s(a, "serial_no")}, {"Inspection By", s(server.brief(s(ins, "assigned_to")), "name")},
                {"Status", STATUS.get(s(ins, "status"))}, {"Updated", s(ins, "updated_at")}};
        for (String[] row : rows) basics.add(object("label", row[0], "value", row[1]));
        res.add("asset", basics);
        res.addProperty("name", title(ins));
        JsonObject def = ins.getAsJsonObject("default"), d = object("comment", s(def, "comment"));
        d.add("media", media(def == null ? null : def.getAsJsonArray("images"), def == null ? null : def.getAsJsonArray("videos")));
        res.add("default", d);
        if (t == null) return res;
        JsonObject rt = new JsonObject();
        JsonArray components = new JsonArray(), guides = new JsonArray(), specs = new JsonArray();
        for (JsonObject c : objects(t.getAsJsonArray("components"))) {
            JsonArray parts = new JsonArray();
            for (JsonObject p : objects(c.getAsJsonArray("parts"))) {
                JsonObject part = object("part_id", s(p, "part_id"), "name", s(p, "name"), "comment", s(p, "comment"));
                part.addProperty("rating", s(p, "rating").isEmpty() ? 0 : Integer.parseInt(s(p, "rating")));
                JsonObject guide = guide(t, s(p, "rating_id"));
                part.addProperty("rating_max", guide == null ? 0 : objects(guide.getAsJsonArray("options")).stream().mapToInt(o -> Integer.parseInt(s(o, "value"))).max().orElse(0));
                parts.add(part);
            }
            JsonObject comp = object("component_id", s(c, "component_id"), "name", s(c, "name"), "comment", s(c, "comment"));
            comp.add("parts", parts);
            components.add(comp);
        }
        for (JsonObject g : objects(t.getAsJsonArray("rating_guides"))) {
            JsonObject guide = object("rating_id", s(g, "rating_id"));
            guide.add("options", g.get("options"));
            guides.add(guide);
        }
        for (JsonObject spec : objects(arr(details(ins), "specifications"))) specs.add(object("label", s(spec, "label"), "value", s(spec, "value_label")));
        rt.add("components", components);
        rt.add("media", media(t.getAsJsonArray("images"), t.getAsJsonArray("videos"), t.getAsJsonArray("additional_images"), t.getAsJsonArray("additional_videos")));
        rt.add("rating_guides", guides);
        rt.add("specifications", specs);
        res.add("template", rt);
        return res;
    }

    /** The uploaded photos and videos of the lists, as {media_type, media_url}. */
    private static JsonArray media(JsonArray... lists) {
        JsonArray out = new JsonArray();
        for (JsonArray list : lists)
            for (JsonObject m : objects(list))
                if (!s(m, "media_url").isEmpty())
                    out.add(object("media_type", s(m, "media_type").isEmpty() ? s(m, "mediaType") : s(m, "media_type"), "media_url", s(m, "media_url")));
        return out;
    }

    /** Writes the report as a PDF file on this server and answers its URL. */
    private Object reportPdf(Req r) {
        JsonObject ins = viewable(r);
        if (!s(ins, "status").equals("3")) throw new Fail(400, "The report is ready once the inspection is completed.");
        JsonObject rep = report(ins);
        List<String> lines = new ArrayList<>(List.of(s(rep, "name"), "Inspection " + id(ins) + " - " + STATUS.get(s(ins, "status")), ""));
        for (JsonObject row : objects(rep.getAsJsonArray("asset"))) lines.add(s(row, "label") + ": " + s(row, "value"));
        JsonObject t = rep.getAsJsonObject("template");
        if (t != null) {
            lines.add("");
            for (JsonObject spec : objects(t.getAsJsonArray("specifications"))) lines.add(s(spec, "label") + ": " + s(spec, "value"));
            for (JsonObject c : objects(t.getAsJsonArray("components"))) {
                lines.add("");
                lines.add(s(c, "name") + (s(c, "comment").isEmpty() ? "" : " - " + s(c, "comment")));
                for (JsonObject p : objects(c.getAsJsonArray("parts")))
                    lines.add("    " + s(p, "name") + ": " + (s(p, "rating").equals("0") ? "not rated" : s(p, "rating") + "/" + s(p, "rating_max"))
                            + (s(p, "comment").isEmpty() ? "" : " - " + s(p, "comment")));
            }
        }
        JsonObject d = rep.getAsJsonObject("default");
        if (!s(d, "comment").isEmpty()) lines.addAll(List.of("", "Note: " + s(d, "comment")));
        int mediaCount = (t == null ? d : t).getAsJsonArray("media").size();
        lines.addAll(List.of("", "Photos and videos: " + mediaCount));
        String path = "files/reports/" + id(ins) + ".pdf", url = server.store(path, pdf(lines), "application/pdf");
        return ok("Report ready.", object("path", path, "url", url));
    }

    /** A plain PDF 1.4 file: Helvetica text, 50 lines an A4 page. */
    static byte[] pdf(List<String> text) {
        List<String> lines = new ArrayList<>();
        for (String line : text) {
            String clean = line.replaceAll("[^\\x20-\\x7e]", "?");
            do {
                lines.add(clean.substring(0, Math.min(95, clean.length())));
                clean = clean.substring(Math.min(95, clean.length()));
            } while (!clean.isEmpty());
        }
        List<String> objs = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", "", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        StringBuilder kids = new StringBuilder();
        int pages = (lines.size() + 49) / 50;
        for (int i = 0; i < pages; i++) {
            StringBuilder content = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
            for (String line : lines.subList(i * 50, Math.min(lines.size(), i * 50 + 50)))
                content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            content.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (objs.size() + 2) + " 0 R >>");
            kids.append(objs.size()).append(" 0 R ");
            objs.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        objs.set(1, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- sharing ----

    private String link(JsonObject ins, String token, String mode, String email) {
        return server.base + "shared?type=shared_inspection&inspection_id=" + id(ins) + "&token=" + token + "&mode=" + mode
                + (email.isEmpty() ? "" : "&email=" + URLEncoder.encode(email, StandardCharsets.UTF_8));
    }

    private JsonObject shareView(JsonObject ins) {
        JsonObject sh = share(ins);
        if (!sh.has("link_token")) {
            sh.addProperty("link_token", server.token());
            server.sessions.put(s(sh, "link_token"), new Session(null, id(ins), null, false));
        }
        JsonObject res = object("shared_group", s(sh, "group"), "shared_role", s(sh, "role"), "shared_url", link(ins, s(sh, "link_token"), "0", ""));
        JsonArray users = new JsonArray();
        for (JsonObject e : objects(sh.getAsJsonArray("users")))
            users.add(object("id", s(e, "id"), "name", s(e, "name"), "email", s(e, "email"),
                    "picture_url", s(server.userByEmail(s(e, "email")), "picture_url"), "shared_role", s(e, "shared_role")));
        res.add("shared_users", users);
        return res;
    }

    private Object updateShare(Req r) {
        JsonObject u = server.user(r), ins = editable(r), body = r.json(), sh = share(ins);
        server.require(u, "INSPECTIONS", "is_share");
        String group = s(body, "shared_group").isEmpty() ? s(sh, "group") : s(body, "shared_group");
        String role = s(body, "shared_role").isEmpty() ? s(sh, "role") : s(body, "shared_role");
        if (!group.matches("[123]") || !role.matches("[12]")) throw new Fail(422, "Unknown access setting.");
        sh.addProperty("group", group);
        sh.addProperty("role", role);
        JsonArray users = sh.getAsJsonArray("users");
        for (JsonElement removed : arr(body, "removed_users") == null ? new JsonArray() : arr(body, "removed_users"))
            for (Iterator<JsonElement> it = users.iterator(); it.hasNext(); ) {
                JsonObject e = it.next().getAsJsonObject();
                if (s(e, "id").equals(removed.getAsString())) {
                    server.sessions.remove(s(e, "token"));
                    it.remove();
                }
            }
        for (JsonObject su : objects(arr(body, "shared_users"))) {
            String userRole = s(su, "shared_role").isEmpty() ? role : s(su, "shared_role"), email = s(su, "email").trim();
            if (!userRole.matches("[12]")) throw new Fail(422, "Unknown access setting.");
            JsonObject e = !s(su, "id").isEmpty() ? byId(users, "id", s(su, "id"), "shared user") : entry(ins, email);
            if (e != null) {
                e.addProperty("shared_role", userRole);
                continue;
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "The e-mail address is not valid.");
            JsonObject known = server.userByEmail(email);
            e = object("id", server.next("sh-"), "email", email, "name", s(known, "name"), "shared_role", userRole,
                    "shared_by", s(u, "emp_id"), "token", server.token());
            users.add(e);
            server.sessions.put(s(e, "token"), new Session(null, id(ins), email, false));
            if (b(body, "notify_users")) {
                server.mail(email, link(ins, s(e, "token"), known == null ? "4" : "3", email));
                if (known != null) server.notify(s(known, "emp_id"), "Inspection shared", s(u, "name") + " shared " + id(ins) + " with you", ins);
            }
        }
        return ok("Sharing updated successfully.", true);
    }

    /** What a token may do on the inspection: mode "1" view, "2" edit, "3" sign in, "4" verify the e-mail, "5" nothing. */
    private JsonObject shared(JsonObject ins, Session session, String token) {
        String role = role(session, ins), mode;
        if (role != null) mode = role;
        else if (session.user() == null && session.email() == null && s(share(ins), "group").equals("2")) mode = "3";
        else if (session.user() == null && session.email() != null && !session.verified()) mode = server.userByEmail(session.email()) != null ? "3" : "4";
        else mode = "5";
        JsonObject a = asset(ins);
        String screen = s(ins, "is_start").equals("1") ? "0" : s(a, "category_id").isEmpty() ? "2" : candidates(ins).isEmpty() ? "3" : "1";
        return object("mode", mode, "token", token, "set_inspection_screen", screen,
                "classification_id", s(a, "classification_id"), "asset_id", s(ins, "asset_id"));
    }

    /** The session of a link sent to one person. */
    private Session personal(String token) {
        Session session = server.sessions.get(token);
        if (session == null || session.email() == null || session.user() != null) throw new Fail(401, "This link is not valid.");
        return session;
    }

    private Object verifySharedOtp(Req r) {
        JsonObject body = r.json();
        String token = s(body, "token");
        Session session = personal(token);
        if (!s(body, "otp_code").equals(server.codes.get(token))) throw new Fail(400, "The code is incorrect.");
        server.codes.remove(token);
        String verified = server.token();
        Session next = new Session(null, session.inspectionId(), session.email(), true);
        server.sessions.put(verified, next);
        return ok("E-mail verified.", shared(find(session.inspectionId()), next, verified));
    }
}
