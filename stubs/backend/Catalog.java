// Stands in for the app's backend: the reference data (sections, categories, zip codes) the
// stand-in server ships in sections.json, plus small text and geo helpers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Sections, categories and zip codes read from the resource /backend/sections.json. */
public final class Catalog {

    public static final class Section {
        public final String id, title, url;
        final int color;
        public final List<Category> categories = new ArrayList<>();
        Section(String id, String title, String url, int color) { this.id = id; this.title = title; this.url = url; this.color = color; }
    }

    public static final class Category {
        public final String id, title, url;
        public final Section section;
        Category(String id, String title, String url, Section section) { this.id = id; this.title = title; this.url = url; this.section = section; }
    }

    public static final class Zip {
        public final String zip, city;
        public final double lat, lng;
        Zip(String zip, String city, double lat, double lng) { this.zip = zip; this.city = city; this.lat = lat; this.lng = lng; }
    }

    public final List<Section> sections = new ArrayList<>();
    public final Map<String, Section> sectionById = new LinkedHashMap<>();
    public final Map<String, Category> categoryById = new LinkedHashMap<>();
    public final List<Zip> zips = new ArrayList<>();

    Catalog() {
        JsonObject root;
        try (var in = Catalog.class.getResourceAsStream("/backend/sections.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/sections.json is missing");
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : root.getAsJsonArray("sections")) {
            JsonObject o = e.getAsJsonObject();
            Section s = new Section(o.get("id").getAsString(), o.get("title").getAsString(), o.get("url").getAsString(),
                    Integer.parseInt(o.get("color").getAsString().substring(1), 16));
            for (JsonElement c : o.getAsJsonArray("categories")) {
                JsonArray a = c.getAsJsonArray();
                String title = a.get(1).getAsString();
                Category cat = new Category(a.get(0).getAsString(), title, slug(title), s);
                s.categories.add(cat);
                categoryById.put(cat.id, cat);
            }
            sections.add(s);
            sectionById.put(s.id, s);
        }
        for (JsonElement e : root.getAsJsonArray("zips")) {
            JsonArray a = e.getAsJsonArray();
            zips.add(new Zip(a.get(0).getAsString(), a.get(1).getAsString(), a.get(2).getAsDouble(), a.get(3).getAsDouble()));
        }
    }

    public Zip zip(String code) {
        String z = digits(code);
        for (Zip zip : zips) if (zip.zip.equals(z)) return zip;
        return null;
    }

    /** Zip codes whose code or post office starts with the query (diacritics and case ignored). */
    public List<Zip> searchZips(String query) {
        String q = norm(query).trim(), qz = q.replace(" ", "");
        List<Zip> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        for (Zip z : zips) {
            if (z.zip.startsWith(qz) || norm(z.city).startsWith(q) || norm(z.city).contains(" " + q)) out.add(z);
        }
        return out;
    }

    public List<Zip> nearest(double lat, double lng, int n) {
        List<Zip> out = new ArrayList<>(zips);
        out.sort(Comparator.comparingDouble(z -> km(lat, lng, z.lat, z.lng)));
        return out.subList(0, Math.min(n, out.size()));
    }

    /** Great-circle distance in kilometres. */
    public static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Lower case without diacritics, for matching. */
    public static String norm(String s) {
        if (s == null) return "";
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    static String slug(String s) {
        return norm(s).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    /** A 48x48 PNG square of one colour, used as a section icon. */
    static byte[] icon(int rgb) {
        int size = 48;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", new byte[] {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24); out.write(v >>> 16); out.write(v >>> 8); out.write(v);
    }
}
