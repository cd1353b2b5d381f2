/*
 * Part of the stand-in for the app's own backend: the in-memory collections, the route table and the
 * generic operations the routes name. Every answer is computed from the seed data and from what earlier
 * requests stored.
 *
 * A data file holds {"routes": [row, ...], "seed": {"collection": [record, ...], ...}}; files are read in
 * name order and the first matching row wins. A route row:
 *   page, action   the request it answers (no action: any action); a page with "{name}" parts
 *                  (e.g. "files/{facilitycode}/{personcode}_photo.{ext}") matches the whole request
 *                  path (repeated slashes as one) and puts each part's text into param name
 *   when           {param: value} further conditions ("" = param blank, a list = one of them)
 *   op             list | get | count | create | update | upsert | delete | login | file | reply
 *                  (get answers one object, "{}" or with notfound an error object; update and delete
 *                  answer notfound when nothing matched; file answers a stored file's bytes; reply
 *                  only answers)
 *   coll           the collection
 *   where          {param: "field[op]"} filters, used when the param is not blank (for update,
 *                  upsert, delete, file and lookups, all params blank match nothing); op: none (equal;
 *                  a list on either side matches any element), "[]" (param is a comma list, quotes
 *                  dropped), "@" (same day, any date form), "~" (contains, any case), "!" (not one of),
 *                  ">=", "<=", ">", "<" (numbers, dates, text); a list of specs matches any of them
 *   fixed          {field: value} filters that always apply ("" = blank or missing, "*" = not blank,
 *                  a list = one of them)
 *   require        params that must not be blank, else an error answer ({param: message} or a list)
 *   exists         [{coll, where, fixed, msg}] each must match a record, else an error answer msg
 *   lookup         [{as, coll, where, fixed, field, first}] puts the field values of the matching
 *                  records into param "as" (a list, or the first value when first is true)
 *   copy           create (default true) / update (default false): store all params as fields
 *   set, inc       {field: template} to store / {field: template} to add as a number
 *   prefixcopy     update: a param "<prefix>field" sets field (e.g. "new_" for new_alias)
 *   log            update: {coll, key} adds {key, changecol, oldvalue, newvalue, changedate,
 *                  changedby} to coll for each changed field
 *   key, prefix    field to fill with a new code (prefix + next number) when blank; the code is then
 *                  also the params "code" and <key> (for "also" rows)
 *   unique         fields whose values must not exist yet (create)
 *   each           a list param (or an object, a comma text, or "a.b"): the row runs once per element,
 *                  maps merged into the params, other elements as param "item"
 *   join           [{coll, on: "field" or "local=foreign", fields}] merges the first matching record
 *                  without overwriting (fields: a list, or {out: foreign field})
 *   nest           {out: {coll, on, ...}} attaches the matching records as a list ({out: {of: field,
 *                  ...}}: the record's own list of objects in field, each shaped the same way)
 *   concat         {out: {coll, on, field, sep, ...}} joins their field values into one text (",")
 *   add            {field: template} computed per answered record
 *   having         like where, applied to the answered records (after join, concat and add)
 *   pivot          {by: [fields], key: field, values: [fields]}: one row per "by" combination, with
 *                  each record's values as "<value>_<key value>" fields
 *   sort, distinct "field" or "-field" / [fields]: the first record of each combination is kept
 *   limit          a number or "$param"
 *   fields, omit   keep only / drop these fields of the answered records
 *   group, groupas, groups, countas   count: counts per value of a field
 *   also           further rows (without page/action) run after this one, each with a copy of the params
 *   msg, reply     success text / answer template (with an object template, errors are answered as one
 *                  object too)
 * Seed texts may hold "@{d-1:yyyyMMdd}" (a day), "@{m-2:yyyyMM}" (first day of a month) or
 * "@{e-2:dd/MM/yyyy}" (last day of a month) relative to today; the format defaults to yyyy-MM-dd.
 * Templates: "$name" is a param, or records, record, record.field, count, code, now, now:pattern,
 * today, random:n (n random letters and digits, new at each use), basic:param (the text of a
 * "Basic <base64>" value; the headers smartuser and authstr arrive as
 * params _auth and _authstr); "${name}" inside a longer text is replaced by its text; "$@text" looks up
 * the param that text names (e.g. "$@registervalue_${instance}"); "$|a|b" is the first of a, b that is
 * not blank; in "set", "$?name" leaves the field as it is when name is blank. A template that gives text
 * is answered as plain text.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();
    private static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();
    private static final Pattern VAR = Pattern.compile("\\$\\{([^}]+)}");
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm", "dd-MM-yyyy",
            "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy", "dd-MMM-yyyy HH:mm:ss", "dd-MMM-yyyy", "dd MMM yyyy", "MMM yyyy"};

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final List<Map<String, Object>> routes = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    static Store load(Path dir) throws IOException {
        Store store = new Store();
        TreeSet<Path> files = new TreeSet<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir, "*.json")) {
            stream.forEach(files::add);
        }
        for (Path file : files) {
            Map<String, Object> area = (Map<String, Object>) parseJson(Files.readString(file, StandardCharsets.UTF_8));
            for (Object row : list(area.get("routes"))) {
                store.routes.add((Map<String, Object>) row);
            }
            Map<String, Object> seed = map(area.get("seed"));
            for (Map.Entry<String, Object> e : seed.entrySet()) {
                for (Object rec : list(e.getValue())) {
                    store.coll(e.getKey()).add((Map<String, Object>) relativeDates(copy(rec)));
                }
            }
        }
        return store;
    }

    static Object parseJson(String text) {
        return GSON.fromJson(text.replaceAll(",\\s*(?=[,}\\]])", "").replaceAll("([{\\[])\\s*,", "$1"), Object.class);
    }

    /** Replaces the "@{...}" date marks of seed texts (see the class comment). */
    private static Object relativeDates(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = map(v);
            m.replaceAll((k, x) -> relativeDates(x));
            return m;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) {
                out.add(relativeDates(o));
            }
            return out;
        }
        if (!(v instanceof String) || !((String) v).contains("@{")) {
            return v;
        }
        Matcher m = Pattern.compile("@\\{([dme])([+-]\\d+)?(?::([^}]+))?}").matcher((String) v);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            java.util.Calendar cal = java.util.Calendar.getInstance();
            int offset = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
            if (m.group(1).equals("d")) {
                cal.add(java.util.Calendar.DATE, offset);
            } else {
                cal.set(java.util.Calendar.DATE, 1);
                cal.add(java.util.Calendar.MONTH, offset);
                if (m.group(1).equals("e")) {
                    cal.set(java.util.Calendar.DATE, cal.getActualMaximum(java.util.Calendar.DATE));
                }
            }
            String format = m.group(3) != null ? m.group(3) : "yyyy-MM-dd";
            m.appendReplacement(sb, Matcher.quoteReplacement(new SimpleDateFormat(format, Locale.ENGLISH).format(cal.getTime())));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    synchronized List<Map<String, Object>> records(String collection) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : coll(collection)) {
            out.add(copyMap(rec));
        }
        return out;
    }

    synchronized Reply dispatch(String page, Map<String, Object> params) {
        String action = str(params.get("action"));
        for (Map<String, Object> route : routes) {
            String routePage = str(route.get("page"));
            Map<String, Object> parts = new LinkedHashMap<>();
            if (routePage.contains("{") ? !pathParts(routePage, str(params.get("_path")), parts)
                    : !routePage.substring(routePage.lastIndexOf('/') + 1).equalsIgnoreCase(page)) {
                continue;
            }
            if (route.containsKey("action") && !str(route.get("action")).equalsIgnoreCase(action)) {
                continue;
            }
            if (!conditionsHold(map(route.get("when")), params)) {
                continue;
            }
            Map<String, Object> ctx = new LinkedHashMap<>(params);
            ctx.putAll(parts);
            Object answer = run(route, ctx);
            if (answer instanceof byte[]) {
                return new Reply(200, "application/octet-stream", (byte[]) answer);
            }
            if (answer instanceof String) {
                return new Reply(200, "text/plain", ((String) answer).getBytes(StandardCharsets.UTF_8));
            }
            return new Reply(200, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(404, "text/plain", ("no route for " + page + " action " + action).getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the request path fits a page with "{name}" parts; their texts go into parts. */
    private static boolean pathParts(String page, String path, Map<String, Object> parts) {
        Matcher name = Pattern.compile("\\{(\\w+)}").matcher(page);
        StringBuilder regex = new StringBuilder();
        List<String> names = new ArrayList<>();
        int last = 0;
        while (name.find()) {
            regex.append(Pattern.quote(page.substring(last, name.start()))).append("([^/]+?)");
            names.add(name.group(1));
            last = name.end();
        }
        regex.append(Pattern.quote(page.substring(last)));
        Matcher m = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE).matcher(path.replaceAll("/+", "/").replaceFirst("^/", ""));
        if (!m.matches()) {
            return false;
        }
        for (int i = 0; i < names.size(); i++) {
            parts.put(names.get(i), m.group(i + 1));
        }
        return true;
    }

    private boolean conditionsHold(Map<String, Object> when, Map<String, Object> params) {
        for (Map.Entry<String, Object> c : when.entrySet()) {
            Object value = params.get(c.getKey());
            boolean ok = false;
            for (Object wanted : c.getValue() instanceof List ? list(c.getValue()) : List.of(c.getValue())) {
                ok |= str(wanted).isEmpty() ? blank(value) : str(wanted).equalsIgnoreCase(str(value));
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** Runs a row (and its "also" rows) and gives its answer. */
    private Object run(Map<String, Object> route, Map<String, Object> ctx) {
        Map<String, Object> require = new LinkedHashMap<>(map(route.get("require")));
        for (Object p : list(route.get("require"))) {
            require.put(str(p), "Please specify " + p);
        }
        Object answer = null;
        for (Map.Entry<String, Object> r : require.entrySet()) {
            if (answer == null && blank(ctx.get(r.getKey()))) {
                answer = error(str(r.getValue()));
            }
        }
        if (answer != null) {
            // a missing param: answered below like any other error
        } else if (route.containsKey("each")) {
            int n = 0;
            Object items = lookup(str(route.get("each")), ctx);
            if (items instanceof String) {
                items = new ArrayList<>(java.util.Arrays.asList(((String) items).split("\\s*,\\s*")));
                ((List<?>) items).removeIf(Store::blank);
            }
            for (Object item : items instanceof Map ? List.of(items) : list(items)) {
                Map<String, Object> itemCtx = new LinkedHashMap<>(ctx);
                if (item instanceof Map) {
                    itemCtx.putAll(map(item));
                } else {
                    itemCtx.put("item", item);
                }
                answer = runOnce(route, itemCtx);
                n++;
                for (String carried : List.of("code", "record")) {
                    if (itemCtx.containsKey(carried)) {
                        ctx.put(carried, itemCtx.get(carried));
                    }
                }
            }
            ctx.put("count", n);
            if (answer == null) {
                answer = success(route.containsKey("msg") ? str(eval(route.get("msg"), ctx)) : "Nothing to save");
            }
        } else {
            answer = runOnce(route, ctx);
        }
        if (route.containsKey("reply") && !isError(answer)) {
            return eval(route.get("reply"), ctx);
        }
        if (isError(answer) && route.get("reply") instanceof Map && answer instanceof List) {
            return ((List<?>) answer).get(0);
        }
        return answer;
    }

    private Object runOnce(Map<String, Object> route, Map<String, Object> ctx) {
        for (Object l : list(route.get("lookup"))) {
            Map<String, Object> lookup = map(l);
            if (!map(lookup.get("where")).isEmpty()
                    && map(lookup.get("where")).keySet().stream().allMatch(k -> blank(ctx.get(k)))) {
                continue;
            }
            List<Object> values = new ArrayList<>();
            for (Map<String, Object> rec : select(lookup, ctx, true)) {
                values.add(rec.get(str(lookup.get("field"))));
            }
            if (Boolean.TRUE.equals(lookup.get("first"))) {
                ctx.put(str(lookup.get("as")), values.isEmpty() ? "" : values.get(0));
            } else {
                ctx.put(str(lookup.get("as")), values.isEmpty() ? List.of("\u0000none") : values);
            }
        }
        for (Object e : list(route.get("exists"))) {
            if (select(map(e), ctx, true).isEmpty()) {
                return error(str(map(e).get("msg")));
            }
        }
        Object answer = operate(route, ctx);
        if (!isError(answer)) {
            for (Object also : list(route.get("also"))) {
                run(map(also), new LinkedHashMap<>(ctx));
            }
        }
        return answer;
    }

    private Object operate(Map<String, Object> route, Map<String, Object> ctx) {
        ctx.put("now", stamp("yyyy-MM-dd HH:mm:ss"));
        ctx.put("today", stamp("yyyy-MM-dd"));
        String op = str(route.get("op"));
        switch (op) {
            case "list": {
                List<Map<String, Object>> out = shape(select(route, ctx, false), route, ctx);
                ctx.put("records", out);
                ctx.put("count", out.size());
                return out;
            }
            case "get": {
                List<Map<String, Object>> out = shape(select(route, ctx, false), route, ctx);
                ctx.put("record", out.isEmpty() ? new LinkedHashMap<>() : out.get(0));
                if (out.isEmpty() && route.containsKey("notfound")) {
                    return error(str(route.get("notfound"))).get(0);
                }
                return out.isEmpty() ? "{}" : out.get(0);
            }
            case "count":
                return count(route, ctx);
            case "create":
                return create(route, ctx);
            case "update":
            case "upsert":
            case "delete": {
                List<Map<String, Object>> hits = select(route, ctx, true);
                if (hits.isEmpty()) {
                    return op.equals("upsert") ? create(route, ctx)
                            : error(route.containsKey("notfound") ? str(route.get("notfound")) : "No matching record found");
                }
                for (Map<String, Object> rec : hits) {
                    if (op.equals("delete")) {
                        coll(str(route.get("coll"))).remove(rec);
                    } else {
                        apply(route, rec, ctx);
                    }
                }
                ctx.put("record", copyMap(hits.get(0)));
                ctx.put("count", hits.size());
                return success(msg(route, ctx, op.equals("delete") ? "Deleted successfully" : "Updated successfully"));
            }
            case "login":
                return login(route, ctx);
            case "file": {
                List<Map<String, Object>> hits = select(route, ctx, true);
                if (hits.isEmpty()) {
                    return "File not found";
                }
                Map<String, Object> file = hits.get(hits.size() - 1);
                return file.containsKey("_filedata") ? Base64.getDecoder().decode(str(file.get("_filedata")))
                        : str(file.get("content")).getBytes(StandardCharsets.UTF_8);
            }
            case "reply":
                return success(msg(route, ctx, "Success"));
            default:
                throw new IllegalArgumentException("unknown op " + op + " in route " + route);
        }
    }

    private static String msg(Map<String, Object> route, Map<String, Object> ctx, String otherwise) {
        return route.containsKey("msg") ? str(eval(route.get("msg"), ctx)) : otherwise;
    }

    private Object create(Map<String, Object> route, Map<String, Object> ctx) {
        Map<String, Object> rec = new LinkedHashMap<>();
        if (!Boolean.FALSE.equals(route.get("copy"))) {
            for (Map.Entry<String, Object> e : ctx.entrySet()) {
                if (copied(e.getKey()) || e.getKey().equals("_filename") || e.getKey().equals("_filedata")) {
                    rec.put(e.getKey(), copy(e.getValue()));
                }
            }
        }
        String coll = str(route.get("coll"));
        String key = str(route.get("key"));
        if (!key.isEmpty() && blank(rec.get(key))) {
            rec.put(key, nextCode(coll, key, str(route.get("prefix"))));
        }
        if (!key.isEmpty()) {
            ctx.put("code", rec.get(key));
            ctx.put(key, rec.get(key));
        }
        setFields(route, rec, ctx);
        for (Object field : list(route.get("unique"))) {
            for (Map<String, Object> other : coll(coll)) {
                if (!blank(rec.get(str(field))) && same(other.get(str(field)), rec.get(str(field)))) {
                    return error(route.containsKey("dupmsg") ? str(route.get("dupmsg")) : "Record already exists");
                }
            }
        }
        coll(coll).add(rec);
        ctx.put("record", copyMap(rec));
        return success(msg(route, ctx, "Saved successfully"));
    }

    private void apply(Map<String, Object> route, Map<String, Object> rec, Map<String, Object> ctx) {
        if (Boolean.TRUE.equals(route.get("copy"))) {
            for (Map.Entry<String, Object> e : ctx.entrySet()) {
                if (copied(e.getKey())) {
                    rec.put(e.getKey(), copy(e.getValue()));
                }
            }
        }
        Map<String, Object> before = copyMap(rec);
        String prefix = str(route.get("prefixcopy"));
        for (Map.Entry<String, Object> e : ctx.entrySet()) {
            if (!prefix.isEmpty() && e.getKey().startsWith(prefix) && e.getKey().length() > prefix.length()) {
                rec.put(e.getKey().substring(prefix.length()), copy(e.getValue()));
            }
        }
        Map<String, Object> local = new LinkedHashMap<>(ctx);
        local.put("record", rec);
        setFields(route, rec, local);
        for (Map.Entry<String, Object> e : map(route.get("inc")).entrySet()) {
            rec.put(e.getKey(), num(num(rec.get(e.getKey())) + num(eval(e.getValue(), local))));
        }
        Map<String, Object> log = map(route.get("log"));
        if (!log.isEmpty()) {
            for (Map.Entry<String, Object> e : rec.entrySet()) {
                if (!str(before.get(e.getKey())).equals(str(e.getValue()))) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put(str(log.get("key")), rec.get(str(log.get("key"))));
                    entry.put("changecol", e.getKey());
                    entry.put("oldvalue", before.get(e.getKey()));
                    entry.put("newvalue", e.getValue());
                    entry.put("changedate", stamp("dd/MM/yyyy HH:mm:ss"));
                    entry.put("changedby", ctx.get("loginpersoncode"));
                    coll(str(log.get("coll"))).add(entry);
                }
            }
        }
    }

    /** Whether "copy" stores a param: not the action, the computed values or the "_" params. */
    private static boolean copied(String param) {
        return !param.startsWith("_") && !List.of("action", "now", "today", "record", "records", "count", "code").contains(param);
    }

    /** The row's "set" fields; a "$?name" template leaves the field as it is when name is blank. */
    private static void setFields(Map<String, Object> route, Map<String, Object> rec, Map<String, Object> ctx) {
        for (Map.Entry<String, Object> e : map(route.get("set")).entrySet()) {
            Object template = e.getValue();
            if (template instanceof String && ((String) template).startsWith("$?")) {
                Object value = eval("$" + ((String) template).substring(2), ctx);
                if (!blank(value)) {
                    rec.put(e.getKey(), value);
                }
            } else {
                rec.put(e.getKey(), eval(template, ctx));
            }
        }
    }

    private Object count(Map<String, Object> route, Map<String, Object> ctx) {
        List<Map<String, Object>> hits = shape(select(route, ctx, false), route, ctx);
        ctx.put("count", hits.size());
        String countAs = route.containsKey("countas") ? str(route.get("countas")) : "count";
        if (!route.containsKey("group")) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put(countAs, hits.size());
            return out;
        }
        String group = str(route.get("group"));
        String groupAs = route.containsKey("groupas") ? str(route.get("groupas")) : group;
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Object value : list(route.get("groups"))) {
            groups.computeIfAbsent(str(value), v -> row(groupAs, v, countAs));
        }
        for (Map<String, Object> rec : hits) {
            Map<String, Object> g = groups.computeIfAbsent(str(rec.get(group)), v -> row(groupAs, v, countAs));
            g.put(countAs, ((Integer) g.get(countAs)) + 1);
        }
        List<Map<String, Object>> out = new ArrayList<>(groups.values());
        ctx.put("records", out);
        return out;
    }

    private static Map<String, Object> row(String group, String value, String countAs) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put(group, value);
        g.put(countAs, 0);
        return g;
    }

    private Object login(Map<String, Object> route, Map<String, Object> ctx) {
        String decoded = basic(str(ctx.get("_auth")));
        int colon = decoded.indexOf(':');
        String email = colon < 0 ? decoded : decoded.substring(0, colon);
        String password = colon < 0 ? "" : decoded.substring(colon + 1);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> user : coll(str(route.get("coll")))) {
            if (str(user.get("email")).equalsIgnoreCase(email.trim()) && str(user.get("password")).equals(password)
                    && !password.isEmpty()) {
                out.put("accesslevel", "VALID");
                out.put("facilitycode", user.get("facilitycode"));
                out.put("loginpersoncode", user.get("personcode"));
                out.put("subscribercode", user.containsKey("subscribercode") ? user.get("subscribercode") : "");
                return out;
            }
        }
        out.put("accesslevel", "INVALID");
        return out;
    }

    /** The text of a "Basic <base64>" header value (Base64.DEFAULT adds a newline: trimmed). */
    private static String basic(String header) {
        String auth = header.trim();
        if (auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            auth = auth.substring(6).trim();
        }
        try {
            return new String(Base64.getMimeDecoder().decode(auth), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** Records of the row's collection matching its fixed and where filters (the stored objects). */
    private List<Map<String, Object>> select(Map<String, Object> route, Map<String, Object> ctx, boolean strict) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> where = map(route.get("where"));
        if (strict && !where.isEmpty() && where.keySet().stream().allMatch(k -> blank(ctx.get(k)))) {
            return out;
        }
        for (Map<String, Object> rec : coll(str(route.get("coll")))) {
            if (matches(rec, route, ctx)) {
                out.add(rec);
            }
        }
        return out;
    }

    private boolean matches(Map<String, Object> rec, Map<String, Object> spec, Map<String, Object> ctx) {
        for (Map.Entry<String, Object> f : map(spec.get("fixed")).entrySet()) {
            Object wanted = eval(f.getValue(), ctx);
            if ("*".equals(wanted) ? blank(rec.get(f.getKey())) : !test(rec.get(f.getKey()), "", wanted)) {
                return false;
            }
        }
        for (Map.Entry<String, Object> w : map(spec.get("where")).entrySet()) {
            Object param = ctx.get(w.getKey());
            if (blank(param)) {
                continue;
            }
            boolean any = false;
            for (Object fieldSpec : w.getValue() instanceof List ? list(w.getValue()) : List.of(w.getValue())) {
                Matcher m = Pattern.compile("^(.*?)(>=|<=|>|<|~|!|@|\\[])?$").matcher(str(fieldSpec));
                m.matches();
                any |= test(rec.get(m.group(1)), m.group(2) == null ? "" : m.group(2), values(param, m.group(1)));
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** A list of objects as a param (e.g. unitcodelist: [{"unitcode": "U1"}]) gives their values of field. */
    private static Object values(Object param, String field) {
        if (!(param instanceof List)) {
            return param;
        }
        List<Object> out = new ArrayList<>();
        for (Object p : (List<?>) param) {
            Map<String, Object> m = map(p);
            out.add(!(p instanceof Map) ? p : m.containsKey(field) ? m.get(field) : m.size() == 1 ? m.values().iterator().next() : p);
        }
        return out;
    }

    private static boolean test(Object field, String op, Object param) {
        switch (op) {
            case "":
                if (param instanceof List) {
                    for (Object p : (List<?>) param) {
                        if (test(field, "", p)) {
                            return true;
                        }
                    }
                    return false;
                }
                if (field instanceof List) {
                    for (Object f : (List<?>) field) {
                        if (same(f, param)) {
                            return true;
                        }
                    }
                    return false;
                }
                return same(field, param);
            case "[]":
                List<Object> items = new ArrayList<>();
                for (Object item : param instanceof List ? (List<?>) param : List.of(str(param).split(","))) {
                    items.add(str(item).replace("'", "").trim());
                }
                return test(field, "", items);
            case "@":
                String day = normDate(str(field));
                return day != null && normDate(str(param)) != null && day.substring(0, 10).equals(normDate(str(param)).substring(0, 10));
            case "~":
                return str(field).toLowerCase(Locale.ROOT).contains(str(param).toLowerCase(Locale.ROOT).trim());
            case "!":
                return !test(field, "", param);
            default:
                if (blank(field)) {
                    return false;
                }
                String bound = str(param);
                if (op.startsWith("<") && normDate(bound) != null && bound.trim().length() <= 11) {
                    bound = normDate(bound).substring(0, 10) + " 23:59:59";
                }
                int c = compare(field, bound);
                return op.equals(">=") ? c >= 0 : op.equals("<=") ? c <= 0 : op.equals(">") ? c > 0 : c < 0;
        }
    }

    /** Copies of the hits with joins, nested lists, computed fields, order and limit applied. */
    private List<Map<String, Object>> shape(List<Map<String, Object>> hits, Map<String, Object> spec, Map<String, Object> ctx) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> hit : hits) {
            Map<String, Object> rec = copyMap(hit);
            for (Object j : list(spec.get("join"))) {
                Map<String, Object> join = map(j);
                for (Map<String, Object> other : related(join, rec, ctx)) {
                    if (join.get("fields") instanceof Map) {
                        for (Map.Entry<String, Object> f : map(join.get("fields")).entrySet()) {
                            rec.putIfAbsent(f.getKey(), copy(other.get(str(f.getValue()))));
                        }
                    } else {
                        for (Map.Entry<String, Object> e : other.entrySet()) {
                            if (!join.containsKey("fields") || list(join.get("fields")).contains(e.getKey())) {
                                rec.putIfAbsent(e.getKey(), copy(e.getValue()));
                            }
                        }
                    }
                    break;
                }
            }
            for (Map.Entry<String, Object> n : map(spec.get("nest")).entrySet()) {
                Map<String, Object> nest = map(n.getValue());
                List<Map<String, Object>> nested = nest.containsKey("of") ? new ArrayList<>() : related(nest, rec, ctx);
                if (nest.containsKey("of")) {
                    for (Object o : list(rec.get(str(nest.get("of"))))) {
                        nested.add(map(o));
                    }
                }
                rec.put(n.getKey(), shape(nested, nest, ctx));
            }
            for (Map.Entry<String, Object> c : map(spec.get("concat")).entrySet()) {
                Map<String, Object> concat = map(c.getValue());
                java.util.LinkedHashSet<String> parts = new java.util.LinkedHashSet<>();
                for (Map<String, Object> part : shape(related(concat, rec, ctx), concat, ctx)) {
                    if (!blank(part.get(str(concat.get("field"))))) {
                        parts.add(str(part.get(str(concat.get("field")))));
                    }
                }
                rec.put(c.getKey(), String.join(concat.containsKey("sep") ? str(concat.get("sep")) : ",", parts));
            }
            Map<String, Object> local = new LinkedHashMap<>(ctx);
            local.putAll(rec);
            for (Map.Entry<String, Object> a : map(spec.get("add")).entrySet()) {
                rec.put(a.getKey(), eval(a.getValue(), local));
            }
            if (matches(rec, Map.of("where", map(spec.get("having"))), ctx)) {
                out.add(rec);
            }
        }
        if (spec.containsKey("pivot")) {
            out = pivot(out, map(spec.get("pivot")));
        }
        if (spec.containsKey("sort")) {
            String sort = str(spec.get("sort"));
            boolean desc = sort.startsWith("-");
            String field = desc ? sort.substring(1) : sort;
            out.sort((a, b) -> desc ? compare(b.get(field), a.get(field)) : compare(a.get(field), b.get(field)));
        }
        if (spec.containsKey("distinct")) {
            Map<String, Map<String, Object>> seen = new LinkedHashMap<>();
            for (Map<String, Object> rec : out) {
                StringBuilder key = new StringBuilder();
                for (Object f : list(spec.get("distinct"))) {
                    key.append(str(rec.get(str(f)))).append('\u0000');
                }
                seen.putIfAbsent(key.toString(), rec);
            }
            out = new ArrayList<>(seen.values());
        }
        if (spec.containsKey("limit")) {
            Object limit = eval(spec.get("limit"), ctx);
            if (!blank(limit) && num(limit) >= 0 && num(limit) < out.size()) {
                out = new ArrayList<>(out.subList(0, (int) num(limit)));
            }
        }
        if (spec.containsKey("fields") || spec.containsKey("omit")) {
            for (Map<String, Object> rec : out) {
                if (spec.containsKey("fields")) {
                    rec.keySet().retainAll(list(spec.get("fields")));
                }
                rec.keySet().removeAll(list(spec.get("omit")));
            }
        }
        return out;
    }

    private static List<Map<String, Object>> pivot(List<Map<String, Object>> recs, Map<String, Object> spec) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        String keyField = str(spec.get("key"));
        List<Object> valueFields = list(spec.get("values"));
        for (Map<String, Object> rec : recs) {
            StringBuilder by = new StringBuilder();
            for (Object f : list(spec.get("by"))) {
                by.append(str(rec.get(str(f)))).append('\u0000');
            }
            Map<String, Object> row = rows.computeIfAbsent(by.toString(), k -> {
                Map<String, Object> r = copyMap(rec);
                r.keySet().removeAll(valueFields);
                return r;
            });
            for (Object f : valueFields) {
                row.put(f + "_" + str(rec.get(keyField)), rec.get(str(f)));
            }
        }
        return new ArrayList<>(rows.values());
    }

    /** Records of spec.coll whose foreign field equals the record's local field (spec.on "local=foreign"). */
    private List<Map<String, Object>> related(Map<String, Object> spec, Map<String, Object> rec, Map<String, Object> ctx) {
        String on = str(spec.get("on"));
        String local = on.contains("=") ? on.substring(0, on.indexOf('=')) : on;
        String foreign = on.contains("=") ? on.substring(on.indexOf('=') + 1) : on;
        List<Map<String, Object>> out = new ArrayList<>();
        Object value = rec.get(local);
        if (blank(value)) {
            return out;
        }
        for (Map<String, Object> other : coll(str(spec.get("coll")))) {
            if (test(other.get(foreign), "", value) && matches(other, spec, ctx)) {
                out.add(other);
            }
        }
        return out;
    }

    private String nextCode(String coll, String key, String prefix) {
        long max = 0;
        for (Map<String, Object> rec : coll(coll)) {
            String code = str(rec.get(key));
            if (code.startsWith(prefix) && code.substring(prefix.length()).matches("\\d{1,15}")) {
                max = Math.max(max, Long.parseLong(code.substring(prefix.length())));
            }
        }
        return prefix + (max + 1);
    }

    private List<Map<String, Object>> coll(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Evaluates a template against the params and computed values. */
    static Object eval(Object template, Map<String, Object> ctx) {
        if (template instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) template).entrySet()) {
                out.put(String.valueOf(e.getKey()), eval(e.getValue(), ctx));
            }
            return out;
        }
        if (template instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) template) {
                out.add(eval(o, ctx));
            }
            return out;
        }
        if (!(template instanceof String)) {
            return template;
        }
        String s = (String) template;
        if (s.startsWith("$|")) {
            for (String name : s.substring(2).split("\\|")) {
                if (!blank(lookup(name, ctx))) {
                    return copy(lookup(name, ctx));
                }
            }
            return "";
        }
        if (s.startsWith("$@")) {
            return copy(lookup(str(eval(s.substring(2), ctx)), ctx));
        }
        if (s.matches("\\$[A-Za-z_][\\w.]*(:.+)?")) {
            return copy(lookup(s.substring(1), ctx));
        }
        Matcher m = VAR.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(str(lookup(m.group(1), ctx))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static Object lookup(String name, Map<String, Object> ctx) {
        if (name.startsWith("now:")) {
            return stamp(name.substring(4));
        }
        if (name.startsWith("random:")) {
            StringBuilder text = new StringBuilder();
            for (int i = Integer.parseInt(name.substring(7)); i > 0; i--) {
                text.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
            }
            return text.toString();
        }
        if (name.startsWith("basic:")) {
            return basic(str(ctx.get(name.substring(6))));
        }
        if (ctx.containsKey(name)) {
            return ctx.get(name);
        }
        int dot = name.indexOf('.');
        if (dot > 0 && ctx.get(name.substring(0, dot)) instanceof Map) {
            return lookup(name.substring(dot + 1), map(ctx.get(name.substring(0, dot))));
        }
        return "";
    }

    static List<Map<String, Object>> success(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errflag", "s");
        m.put("errmsg", msg);
        return List.of(m);
    }

    static List<Map<String, Object>> error(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errflag", "e");
        m.put("errmsg", msg);
        return List.of(m);
    }

    private static boolean isError(Object answer) {
        if (answer instanceof List && !((List<?>) answer).isEmpty()) {
            answer = ((List<?>) answer).get(0);
        }
        return answer instanceof Map && "e".equals(((Map<?, ?>) answer).get("errflag"));
    }

    private static String stamp(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    static boolean blank(Object v) {
        if (v instanceof Collection) {
            return ((Collection<?>) v).isEmpty();
        }
        String s = str(v).trim();
        return s.isEmpty() || s.equalsIgnoreCase("null") || s.equalsIgnoreCase("all") || s.equals("[]") || s.equals("''");
    }

    static String str(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
        }
        return v instanceof String ? (String) v : v instanceof Map || v instanceof List ? GSON.toJson(v) : v.toString();
    }

    private static boolean same(Object a, Object b) {
        String x = str(a).trim();
        String y = str(b).trim();
        if (x.equalsIgnoreCase(y)) {
            return true;
        }
        try {
            return Double.parseDouble(x) == Double.parseDouble(y);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static double num(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(str(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object num(double d) {
        return d == Math.rint(d) ? (Object) (long) d : (Object) d;
    }

    private static int compare(Object a, Object b) {
        String x = str(a).trim();
        String y = str(b).trim();
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        } catch (NumberFormatException e) {
            String dx = normDate(x);
            String dy = normDate(y);
            return dx != null && dy != null ? dx.compareTo(dy) : x.compareToIgnoreCase(y);
        }
    }

    /** A date text in one of the known forms as "yyyy-MM-dd HH:mm:ss", or null. */
    private static String normDate(String s) {
        for (String f : DATE_FORMATS) {
            SimpleDateFormat in = new SimpleDateFormat(f, Locale.ENGLISH);
            in.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = in.parse(s.trim(), pos);
            if (d != null && pos.getIndex() == s.trim().length()) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(d);
            }
        }
        return null;
    }

    static Object copy(Object v) {
        if (v instanceof Map) {
            return copyMap(map(v));
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) {
                out.add(copy(o));
            }
            return out;
        }
        return v;
    }

    private static Map<String, Object> copyMap(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object v) {
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    static List<Object> list(Object v) {
        return v instanceof List ? new ArrayList<>((List<?>) v) : new ArrayList<>();
    }
}
