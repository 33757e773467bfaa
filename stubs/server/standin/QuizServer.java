// Stand-in for the quiz server, which cannot be had here: an HTTP server that answers
// /{es|fr|it|en}/{bank}/{id} for banks ask, ask1 (the same bank as ask), ask2 ... ask6 and ids 1 to
// 900 with one question, and 404 for anything else. It holds no list of questions: each one is built
// from the stand-in's mineral data (stubs/server/minerals.json), about a mineral of the category
// that the id's range stands for in the app's counters. Settings, not code, point the name
// quizserver.example at it.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.Predicate;

public final class QuizServer {

    /** Classes in the order of the app's id ranges: 1-60 native elements ... 811-900 tectosilicates. */
    private static final String[] CLASSES = {"Native elements.", "Sulfides and sulfosalts.", "Oxides and hydroxides.",
            "Halides.", "Carbonates, nitrates and borates.", "Sulfates, chromates and selenates.",
            "Phosphates, arsenates and vanadates.", "Nesosilicates.", "Sorosilicates.", "Cyclosilicates.",
            "Inosilicates.", "Phyllosilicates.", "Tectosilicates."};
    private static final int[] CLASS_ENDS = {60, 230, 350, 375, 435, 485, 490, 575, 610, 625, 715, 810, 900};
    private static final String[] ENVIRONMENTS = {"Sedimentary", "Exogenous", "Hydrothermal", "Metamorphic",
            "Late-magmatic", "Magmatic"};
    private static final int[] ENVIRONMENT_ENDS = {147, 239, 349, 521, 646, 900};
    /** ask3: hardness, density, crystal system, formula; ask6: diaphaneity, formula. */
    private static final String[] ASK3 = {"Hardness", "Density", "System", "Formula"};
    private static final int[] ASK3_ENDS = {246, 422, 720, 900};
    private static final String[] ASK6 = {"Diaphaneity", "Formula"};
    private static final int[] ASK6_ENDS = {453, 900};
    private static final List<String> LANGUAGES = Arrays.asList("es", "fr", "it", "en");

    private final List<JsonObject> minerals = new ArrayList<>();

    QuizServer(Path data) throws Exception {
        try (Reader in = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            for (JsonElement mineral : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("minerales")) {
                minerals.add(mineral.getAsJsonObject());
            }
        }
    }

    public static HttpServer start(int port, Path data) throws Exception {
        QuizServer quiz = new QuizServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            JsonObject question = null;
            if (parts.length == 4 && LANGUAGES.contains(parts[1])) {
                question = quiz.question(parts[2], parts[3]);
            }
            if (question == null) {
                SheetsServer.send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                SheetsServer.send(exchange, 200, question.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    /** The question of {@code bank} for {@code idText}, or null when the bank or the id is none of the server's. */
    JsonObject question(String bank, String idText) {
        int id;
        try {
            id = Integer.parseInt(idText);
        } catch (NumberFormatException e) {
            return null;
        }
        if (id < 1 || id > 900) {
            return null;
        }
        switch (bank) {
            case "ask":
            case "ask1": {
                String clase = CLASSES[range(CLASS_ENDS, id)];
                JsonObject mineral = pick(id, m -> text(m, "Type").equals(clase));
                return ask(idText, id, "Which class does " + text(mineral, "Name1") + " belong to?",
                        clase, Arrays.asList(clase), m -> Arrays.asList(text(m, "Type")));
            }
            case "ask4": {
                String clase = CLASSES[range(CLASS_ENDS, id)];
                JsonObject mineral = pick(id, m -> text(m, "Type").equals(clase));
                String label = clase.substring(0, clase.length() - 1).toLowerCase(Locale.ROOT);
                return ask(idText, id, "Which of these minerals belongs to the " + label + "?",
                        text(mineral, "Name1"), Arrays.asList(text(mineral, "Name1")), m -> text(m, "Type").equals(clase)
                                ? Collections.<String>emptyList() : Arrays.asList(text(m, "Name1")));
            }
            case "ask2": {
                String ambiente = ENVIRONMENTS[range(ENVIRONMENT_ENDS, id)];
                JsonObject mineral = pick(id, m -> environments(m).contains(ambiente));
                return ask(idText, id, "In which environment does " + text(mineral, "Name1") + " form?",
                        ambiente, environments(mineral), QuizServer::environments);
            }
            case "ask5": {
                String ambiente = ENVIRONMENTS[range(ENVIRONMENT_ENDS, id)];
                JsonObject mineral = pick(id, m -> environments(m).contains(ambiente));
                return ask(idText, id, "Which of these minerals forms in " + ambiente.toLowerCase(Locale.ROOT) + " environments?",
                        text(mineral, "Name1"), Arrays.asList(text(mineral, "Name1")), m -> environments(m).contains(ambiente)
                                ? Collections.<String>emptyList() : Arrays.asList(text(m, "Name1")));
            }
            case "ask3":
                return property(idText, id, ASK3[range(ASK3_ENDS, id)]);
            case "ask6":
                return property(idText, id, ASK6[range(ASK6_ENDS, id)]);
            default:
                return null;
        }
    }

    private JsonObject property(String idText, int id, String key) {
        JsonObject mineral = pick(id, m -> true);
        String name = key.equals("System") ? "crystal system" : key.toLowerCase(Locale.ROOT);
        return ask(idText, id, "What is the " + name + " of " + text(mineral, "Name1") + "?",
                text(mineral, key), Arrays.asList(text(mineral, key)), m -> Arrays.asList(text(m, key)));
    }

    /**
     * Builds the question whose right answer is {@code right}; the three wrong answers are the
     * first distinct values that {@code values} gives for the minerals, from a place set by the id,
     * leaving out the values in {@code known}, those that are true of the asked mineral.
     */
    private JsonObject ask(String idText, int id, String preg, String right, List<String> known,
                           Function<JsonObject, List<String>> values) {
        List<String> wrong = new ArrayList<>();
        for (int i = 0; i < minerals.size() && wrong.size() < 3; i++) {
            for (String v : values.apply(minerals.get((id * 7 + i) % minerals.size()))) {
                if (wrong.size() < 3 && !containsIgnoreCase(known, v) && !containsIgnoreCase(wrong, v)) {
                    wrong.add(v);
                }
            }
        }
        if (wrong.size() < 3) {
            return null;
        }
        wrong.add(id % 4, right);
        JsonObject question = new JsonObject();
        question.addProperty("id", idText);
        question.addProperty("preg", preg);
        for (int i = 0; i < 4; i++) {
            question.addProperty("r" + (i + 1), wrong.get(i));
        }
        question.addProperty("rb", right);
        return question;
    }

    private static boolean containsIgnoreCase(List<String> values, String value) {
        for (String v : values) {
            if (v.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject pick(int id, Predicate<JsonObject> category) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject mineral : minerals) {
            if (category.test(mineral)) {
                found.add(mineral);
            }
        }
        return found.get(id % found.size());
    }

    private static int range(int[] ends, int id) {
        int i = 0;
        while (id > ends[i]) {
            i++;
        }
        return i;
    }

    /** The titles of a mineral's environment pairs, Env1, Env3 ... Env9; "no" marks an empty pair. */
    private static List<String> environments(JsonObject mineral) {
        List<String> titles = new ArrayList<>();
        for (int i = 1; i <= 9; i += 2) {
            String title = text(mineral, "Env" + i);
            if (!title.equals("no")) {
                titles.add(title);
            }
        }
        return titles;
    }

    private static String text(JsonObject mineral, String key) {
        return mineral.get(key).getAsString();
    }

    /** Arguments: port, data file. */
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
    }
}
