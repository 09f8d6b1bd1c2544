package com.galrizo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Year;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.galrizo.stub.server.StandInServer.Fail;
import static com.galrizo.stub.server.StandInServer.NO_PERMISSION;
import static com.galrizo.stub.server.StandInServer.Req;
import static com.galrizo.stub.server.StandInServer.Session;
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
 * Stands in for the app's backend: the asset, category, location and organization calls of
 * StandInServer. Assets are addressed by their visible asset_id; the create form (seed "asset_form")
 * defines their fields, checks what is sent and builds the edit form and the inspection's asset section.
 */
final class Assets {

    private final StandInServer server;

    Assets(StandInServer server) {
        this.server = server;
        server.route("GET", "assets", this::list);
        server.route("GET", "assets/form", r -> {
            server.require(server.user(r), "ASSETS", "is_add");
            return ok(server.db.get("asset_form"));
        });
        server.route("POST", "assets", this::create);
        server.route("GET", "assets/{}", r -> {
            JsonObject a = asset(server.user(r), r.p(0));
            JsonObject res = new JsonObject();
            res.add("disabled_fields", new JsonArray());
            res.add("form", form(a));
            res.addProperty("is_active", b(a, "is_active"));
            res.add("links", a.has("links") ? a.get("links") : new JsonArray());
            return ok(res);
        });
        server.route("PATCH", "assets/{}", this::update);
        server.route("PATCH", "assets/{}/category", this::updateCategory);
        server.route("GET", "assets/{}/logs", r -> ok(logs(r, asset(server.user(r), r.p(0)))));
        server.route("GET", "categories", this::categories);
        server.route("GET", "categories/{}/children", r -> {
            server.user(r);
            return ok(categoryPage(r, need(category(r.p(0)), "Category"), false));
        });
        server.route("GET", "categories/{}/leaf", r -> {
            server.user(r);
            JsonObject c = need(category(r.p(0)), "Category");
            JsonArray res = new JsonArray();
            res.add(object("category_id", s(c, "id"), "name", s(c, "name")));
            return ok(res);
        });
        server.route("GET", "classifications/{}/categories", r -> {
            server.user(r);
            return ok(categoryPage(r, need(category(r.p(0)), "Classification"), false));
        });
        server.route("GET", "locations", this::locations);
        server.route("GET", "organizations", r -> {
            server.user(r);
            JsonArray res = new JsonArray();
            for (JsonObject o : server.list("organizations"))
                if (matches(r.q("search"), s(o, "name"))) res.add(object("id", s(o, "id"), "name", s(o, "name")));
            return ok(res);
        });
    }

    // ---- assets ----

    JsonObject find(String assetId) {
        return server.first("assets", a -> s(a, "asset_id").equalsIgnoreCase(assetId) || s(a, "id").equals(assetId));
    }

    /** An asset of the user's organization. */
    private JsonObject asset(JsonObject user, String assetId) {
        JsonObject a = find(assetId);
        if (a == null || !s(a, "org_id").equals(s(user, "org_id"))) throw new Fail(404, "Asset not found");
        return a;
    }

    private Object list(Req r) {
        JsonObject u = server.user(r);
        server.require(u, "ASSETS", "is_view");
        String active = r.q("is_active"), search = r.q("search");
        List<JsonObject> rows = server.list("assets").stream()
                .filter(a -> s(a, "org_id").equals(s(u, "org_id")))
                .filter(a -> active.isEmpty() || String.valueOf(b(a, "is_active")).equals(active))
                .filter(a -> matches(search, s(a, "asset_id"), s(a, "description"), s(a, "make"), s(a, "model"), s(a, "serial_no")))
                .sorted(newestFirst("updated_at")).map(this::row).toList();
        return ok(page(r, rows));
    }

    private JsonObject row(JsonObject a) {
        JsonObject row = object("id", s(a, "id"), "asset_id", s(a, "asset_id"), "description", s(a, "description"),
                "status", s(a, "status"), "age", s(a, "year").isEmpty() ? "N/A" : (Year.now().getValue() - Integer.parseInt(s(a, "year"))) + " years",
                "created_at", s(a, "created_at"), "updated_at", s(a, "updated_at"), "classification_id", s(a, "classification_id"));
        row.addProperty("is_active", b(a, "is_active"));
        row.addProperty("inspection_count", server.list("inspections").stream().filter(i -> s(i, "asset_id").equals(s(a, "asset_id"))).count());
        JsonObject c = category(s(a, "category_id"));
        if (c != null) {
            JsonObject category = object("id", s(c, "id"), "name", s(c, "name"));
            category.addProperty("is_root", s(c, "parent_id").isEmpty());
            row.add("category", category);
        }
        JsonObject l = server.first("locations", x -> s(x, "id").equals(s(a, "location_id")));
        row.add("location", object("name", s(l, "name"), "address", s(l, "address")));
        return row;
    }

    private Object create(Req r) {
        JsonObject u = server.user(r);
        server.require(u, "ASSETS", "is_add");
        Map<String, String> values = validate(r.json(), false);
        if (find(values.get("asset_id")) != null) throw new Fail(422, "Asset ID " + values.get("asset_id") + " already exists.");
        JsonObject a = object("id", server.next("a-"), "created_at", now());
        a.addProperty("is_active", true);
        a.add("logs", new JsonArray());
        values.forEach(a::addProperty);
        a.addProperty("classification_id", root(s(a, "category_id")));
        a.addProperty("updated_at", now());
        log(a, "created", "asset_id", "", s(a, "asset_id"), s(u, "emp_id"));
        server.db.getAsJsonArray("assets").add(a);
        return ok("Asset created successfully.", true);
    }

    private Object update(Req r) {
        JsonObject u = server.user(r), a = asset(u, r.p(0));
        server.require(u, "ASSETS", "is_edit");
        apply(a, validate(r.json(), true), s(u, "emp_id"));
        return ok("Asset updated successfully.", true);
    }

    /** Sets the category of an inspection's asset; a share link may do it when it allows editing. */
    private Object updateCategory(Req r) {
        Session session = server.session(r);
        JsonObject ins = need(server.inspections.find(r.q("inspection_id")), "Inspection");
        if (!"2".equals(server.inspections.role(session, ins))) throw new Fail(403, NO_PERMISSION);
        JsonObject a = need(find(r.p(0)), "Asset");
        if (!s(ins, "asset_id").equals(s(a, "asset_id"))) throw new Fail(400, "The asset is not the one of this inspection.");
        Map<String, String> values = new LinkedHashMap<>();
        values.put("category_id", s(r.json(), "category_id"));
        if (values.get("category_id").isEmpty()) throw new Fail(422, "Category is required.");
        check(field("category_id"), values.get("category_id"));
        apply(a, values, session.user() == null ? session.email() : s(session.user(), "emp_id"));
        return ok("Category updated successfully.", true);
    }

    /** Stores the values, logging each change; inspections follow a changed asset_id. */
    void apply(JsonObject a, Map<String, String> values, String by) {
        values.forEach((k, v) -> {
            String old = s(a, k);
            if (old.equals(v)) return;
            if (k.equals("asset_id")) {
                if (find(v) != null) throw new Fail(422, "Asset ID " + v + " already exists.");
                server.list("inspections").stream().filter(i -> s(i, "asset_id").equals(old)).forEach(i -> i.addProperty("asset_id", v));
            }
            a.addProperty(k, v);
            log(a, "updated", s(field(k), "label"), display(k, old), display(k, v), by);
        });
        a.addProperty("classification_id", s(a, "category_id").isEmpty() ? s(a, "classification_id") : root(s(a, "category_id")));
        a.addProperty("updated_at", now());
    }

    private String display(String key, String value) {
        return switch (key) {
            case "category_id" -> s(category(value), "name");
            case "location_id" -> s(server.first("locations", l -> s(l, "id").equals(value)), "name");
            case "org_id" -> s(server.first("organizations", o -> s(o, "id").equals(value)), "name");
            default -> value;
        };
    }

    JsonObject log(JsonObject target, String action, String field, String old, String value, String by) {
        JsonObject entry = object("action", action, "field", field, "old_value", old, "new_value", value, "by", by, "created_at", now());
        target.getAsJsonArray("logs").add(entry);
        return entry;
    }

    /** Log entries newest first, each with its author. */
    JsonObject logs(Req r, JsonObject target) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : objects(target.getAsJsonArray("logs"))) {
            JsonObject row = e.deepCopy();
            row.add("user", server.brief(s(e, "by")));
            rows.add(0, row);
        }
        return page(r, rows);
    }

    // ---- the form ----

    /** The form's fields with a value: the top-level ones and the fields of groups. */
    private List<JsonObject> fields() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : objects(server.db.getAsJsonArray("asset_form")))
            if (s(f, "type").equals("group")) out.addAll(objects(f.getAsJsonArray("fields")));
            else out.add(f);
        return out;
    }

    private JsonObject field(String name) {
        return fields().stream().filter(f -> s(f, "name").equals(name)).findFirst().orElseThrow(() -> new Fail(422, "Unknown field " + name + "."));
    }

    /** Checks the sent values against the form; partial checks only the fields sent. */
    Map<String, String> validate(JsonObject body, boolean partial) {
        for (String key : body.keySet()) field(key);
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonObject f : fields()) {
            String name = s(f, "name");
            if (partial && !body.has(name)) continue;
            String v = s(body, name).trim();
            check(f, v);
            out.put(name, v);
        }
        return out;
    }

    private void check(JsonObject f, String v) {
        JsonObject rules = f.get("validations") instanceof JsonObject o ? o : new JsonObject();
        String label = s(f, "label"), message = s(rules, "message").isEmpty() ? label + " is not valid." : s(rules, "message");
        if (v.isEmpty()) {
            if (b(f, "required") || b(rules, "required")) throw new Fail(422, label + " is required.");
            return;
        }
        JsonObject length = rules.getAsJsonObject("length"), min = rules.getAsJsonObject("value");
        if (length != null && (v.length() < length.get("min").getAsInt() || v.length() > length.get("max").getAsInt())
                || !s(rules, "pattern").isEmpty() && !v.matches(s(rules, "pattern"))
                || min != null && (!v.matches("[0-9]+") || Long.parseLong(v) < min.get("min").getAsLong()))
            throw new Fail(422, message);
        boolean known = switch (s(f, "type")) {
            case "select" -> objects(f.getAsJsonArray("options")).stream().anyMatch(o -> s(o, "value").equals(v));
            case "search" -> switch (s(f, "name")) {
                case "category_id" -> category(v) != null && children(v).isEmpty();
                case "location_id" -> server.first("locations", l -> s(l, "id").equals(v)) != null;
                default -> server.first("organizations", o -> s(o, "id").equals(v)) != null;
            };
            default -> true;
        };
        if (!known) throw new Fail(422, label + ": choose one of the offered values" + (s(f, "name").equals("category_id") ? " (a category at the last level)." : "."));
    }

    /** The form filled with the asset's values (value_label: option label or picked name). */
    JsonArray form(JsonObject a) {
        JsonArray form = server.db.getAsJsonArray("asset_form").deepCopy();
        for (JsonElement e : form) {
            JsonObject f = e.getAsJsonObject();
            String name = s(f, "name"), v = s(a, name);
            f.addProperty("is_broken", false);
            f.addProperty("value", v);
            String label = switch (name) {
                case "location_id" -> s(server.first("locations", l -> s(l, "id").equals(v)), "address");
                case "status" -> objects(f.getAsJsonArray("options")).stream().filter(o -> s(o, "value").equals(v)).map(o -> s(o, "label")).findFirst().orElse("");
                default -> display(name, v);
            };
            f.addProperty("value_label", label);
            for (JsonObject child : objects(f.getAsJsonArray("fields"))) child.addProperty("value", s(a, s(child, "name")));
        }
        return form;
    }

    // ---- categories and locations ----

    JsonObject category(String id) {
        return id.isEmpty() ? null : server.first("categories", c -> s(c, "id").equals(id));
    }

    private List<JsonObject> children(String parentId) {
        return server.list("categories").stream().filter(c -> s(c, "parent_id").equals(parentId)).toList();
    }

    /** Root first, up to the category's parent. */
    private List<JsonObject> ancestors(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p = category(s(c, "parent_id")); p != null; p = category(s(p, "parent_id"))) out.add(0, p);
        return out;
    }

    private String root(String categoryId) {
        JsonObject c = category(categoryId);
        if (c == null) return "";
        List<JsonObject> up = ancestors(c);
        return up.isEmpty() ? s(c, "id") : s(up.get(0), "id");
    }

    private String path(JsonObject c) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject p : ancestors(c)) sb.append(s(p, "name")).append(" > ");
        return sb.append(s(c, "name")).toString();
    }

    private JsonObject categoryRow(JsonObject c, boolean withPath) {
        List<JsonObject> up = ancestors(c);
        JsonObject row = object("id", s(c, "id"), "category_id", s(c, "id"), "name", s(c, "name"), "image", s(c, "image"),
                "parent_id", s(c, "parent_id"), "grand_parent_id", up.size() > 1 ? s(up.get(up.size() - 2), "id") : "",
                "root_id", up.isEmpty() ? s(c, "id") : s(up.get(0), "id"), "created_at", s(c, "created_at"),
                "hierarchy", withPath ? path(c) : "");
        row.addProperty("is_active", true);
        row.addProperty("is_leaf_category", children(s(c, "id")).isEmpty());
        JsonArray ancestors = new JsonArray();
        for (int i = 0; i < up.size(); i++) {
            JsonObject x = object("id", s(up.get(i), "id"), "name", s(up.get(i), "name"), "parent_id", s(up.get(i), "parent_id"));
            x.addProperty("category_level", i + 1);
            x.addProperty("is_leaf_category", false);
            ancestors.add(x);
        }
        row.add("ancestors", ancestors);
        return row;
    }

    /** The children of parent (the top level when null) with a breadcrumb. */
    private JsonObject categoryPage(Req r, JsonObject parent, boolean withPath) {
        List<JsonObject> rows = children(parent == null ? "" : s(parent, "id")).stream().map(c -> categoryRow(c, withPath)).toList();
        JsonObject res = page(r, rows);
        res.add("breadcrumb", parent == null ? new JsonObject() : object("path", path(parent), "image", s(parent, "image")));
        return res;
    }

    /** The top level, the children of parent_id, or with search every category under parent_id whose name matches. */
    private Object categories(Req r) {
        server.user(r);
        JsonObject parent = r.q("parent_id").isEmpty() ? null : need(category(r.q("parent_id")), "Category");
        if (r.q("search").isBlank()) return ok(categoryPage(r, parent, false));
        List<JsonObject> rows = server.list("categories").stream()
                .filter(c -> parent == null || ancestors(c).contains(parent))
                .filter(c -> matches(r.q("search"), s(c, "name"))).map(c -> categoryRow(c, true)).toList();
        JsonObject res = page(r, rows);
        res.add("breadcrumb", new JsonObject());
        return ok(res);
    }

    private Object locations(Req r) {
        server.user(r);
        List<JsonObject> rows = server.list("locations").stream().filter(l -> matches(r.q("search"), s(l, "name"), s(l, "address"))).toList();
        JsonArray res = new JsonArray();
        page(r, rows).getAsJsonArray("data").forEach(res::add);
        return ok(res);
    }
}
