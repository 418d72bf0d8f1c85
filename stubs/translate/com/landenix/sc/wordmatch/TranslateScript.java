/*
 * Stand-in for the web script behind playground's translate(), a server that can't be had here.
 * A small HTTP server on the loopback address: GET ...?q=WORD&target=LANG&source=LANG answers the
 * translation of q as UTF-8 text, looked up in the glossary beside this file for that source and
 * target (en-bn.txt: an English word, a tab and its Bengali word a line). A word it lacks, or a
 * pair of languages with no glossary, gets an empty answer.
 */
package com.landenix.sc.wordmatch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslateScript {
    private final HttpServer server;

    /** Starts the server on a free loopback port. */
    public TranslateScript() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The address to hand to translate() as the setting translate.url. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/exec";
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String word = query.getOrDefault("q", "").toLowerCase();
        String meaning = glossary(query.get("source") + "-" + query.get("target")).getOrDefault(word, "");
        byte[] body = meaning.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> glossary(String pair) throws IOException {
        Map<String, String> words = new HashMap<>();
        InputStream in = TranslateScript.class.getResourceAsStream(pair + ".txt");
        if (in == null) {
            return words;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\t", 2);
                if (parts.length == 2) {
                    words.put(parts[0], parts[1]);
                }
            }
        }
        return words;
    }
}
