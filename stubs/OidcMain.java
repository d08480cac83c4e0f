/*
 * Stands in for an OpenID Connect provider (a Keycloak realm, say) for the service's secured mode. It signs real RS256
 * tokens with an RSA key made at start, for the users and clients of a properties file (user.<name>=<password>,
 * client.<id>=<secret>), and serves what Quarkus's OIDC needs: the discovery document, the key set, a token endpoint
 * (password and authorization_code grants) and an authorization endpoint with a sign-in form (code flow).
 * JDK only: java stubs/OidcMain.java <port> <properties file>; it listens on 127.0.0.1.
 */

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class OidcMain {

    static final long LIFESPAN = 1800;
    static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    static final SecureRandom RANDOM = new SecureRandom();

    static String issuer;
    static KeyPair keys;
    static String kid = UUID.randomUUID().toString();
    static Properties settings = new Properties();
    static Map<String, String[]> codes = new ConcurrentHashMap<>(); // code -> user, client, redirect uri

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        try (FileReader reader = new FileReader(args[1])) {
            settings.load(reader);
        }
        issuer = "http://127.0.0.1:" + port;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/.well-known/openid-configuration", ex -> send(ex, 200, "application/json", "{\"issuer\":\"" + issuer
                + "\",\"authorization_endpoint\":\"" + issuer + "/auth\",\"token_endpoint\":\"" + issuer + "/token\",\"jwks_uri\":\""
                + issuer + "/jwks\",\"response_types_supported\":[\"code\"],\"subject_types_supported\":[\"public\"],"
                + "\"id_token_signing_alg_values_supported\":[\"RS256\"],\"grant_types_supported\":[\"authorization_code\",\"password\"]}"));
        server.createContext("/jwks", ex -> {
            RSAPublicKey key = (RSAPublicKey) keys.getPublic();
            send(ex, 200, "application/json", "{\"keys\":[{\"kty\":\"RSA\",\"use\":\"sig\",\"alg\":\"RS256\",\"kid\":\"" + kid
                    + "\",\"n\":\"" + b64(key.getModulus()) + "\",\"e\":\"" + b64(key.getPublicExponent()) + "\"}]}");
        });
        server.createContext("/auth", OidcMain::authorize);
        server.createContext("/token", OidcMain::token);
        server.start();
        System.out.println("OIDC provider stand-in at " + issuer);
    }

    // Authorization endpoint: GET shows the sign-in form, POST checks it and sends the browser back with a code.
    static void authorize(HttpExchange ex) throws IOException {
        // The nonce and any code_challenge parameters are parsed but never used here. An OpenID
        // Connect provider echoes the nonce, and one that supports PKCE checks the verifier at the
        // token endpoint.
        Map<String, String> p = "POST".equals(ex.getRequestMethod()) ? form(ex) : parse(ex.getRequestURI().getRawQuery());
        String client = p.getOrDefault("client_id", "");
        String redirect = p.get("redirect_uri");
        if (!settings.containsKey("client." + client) || redirect == null || !"code".equals(p.getOrDefault("response_type", "code"))) {
            send(ex, 400, "text/plain", "unknown client, no redirect_uri or response_type other than code");
            return;
        }
        String user = p.get("username");
        if (user != null && p.getOrDefault("password", "").equals(settings.getProperty("user." + user))) {
            String code = random();
            // Codes stay valid here until redeemed, with no expiry. Real providers reject codes
            // left unused beyond a short lifetime.
            codes.put(code, new String[] { user, client, redirect });
            String state = p.containsKey("state") ? "&state=" + enc(p.get("state")) : "";
            ex.getResponseHeaders().add("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + state);
            send(ex, 302, "text/plain", "");
            return;
        }
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><body><h1>Sign in</h1>");
        if (user != null) {
            page.append("<p>Invalid username or password</p>");
        }
        page.append("<form method=\"post\" action=\"/auth\">");
        for (String name : new String[] { "client_id", "redirect_uri", "state", "response_type" }) {
            if (p.containsKey(name)) {
                page.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"").append(html(p.get(name))).append("\">");
            }
        }
        page.append("<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>");
        send(ex, user == null ? 200 : 401, "text/html;charset=utf-8", page.toString());
    }

    // Token endpoint: the client authenticates (basic auth or form), then a user's password or a code gets tokens.
    static void token(HttpExchange ex) throws IOException {
        Map<String, String> p = form(ex);
        String client = p.get("client_id");
        String secret = p.get("client_secret");
        String basic = ex.getRequestHeaders().getFirst("Authorization");
        if (basic != null && basic.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(basic.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            client = URLDecoder.decode(pair[0], StandardCharsets.UTF_8);
            secret = pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : null;
        }
        if (client == null || secret == null || !secret.equals(settings.getProperty("client." + client))) {
            send(ex, 401, "application/json", "{\"error\":\"invalid_client\"}");
            return;
        }
        String user = null;
        String grant = p.getOrDefault("grant_type", "");
        if (grant.equals("password")) {
            String password = settings.getProperty("user." + p.get("username"));
            user = password != null && password.equals(p.get("password")) ? p.get("username") : null;
        } else if (grant.equals("authorization_code")) {
            String[] entry = codes.remove(p.getOrDefault("code", ""));
            if (entry != null && entry[1].equals(client) && entry[2].equals(p.get("redirect_uri"))) {
                user = entry[0];
            }
        } else {
            send(ex, 400, "application/json", "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        if (user == null) {
            send(ex, 400, "application/json", "{\"error\":\"invalid_grant\"}");
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        String claims = "\"iss\":\"" + issuer + "\",\"sub\":\"" + user + "\",\"preferred_username\":\"" + user + "\",\"aud\":\""
                + client + "\",\"azp\":\"" + client + "\",\"iat\":" + now + ",\"exp\":" + (now + LIFESPAN) + ",\"jti\":\"" + random() + "\"";
        // The ID token never carries a nonce, even when the sign-in request sent one. OpenID
        // Connect requires the provider to echo it.
        String idToken = sign("{" + claims + ",\"typ\":\"ID\",\"auth_time\":" + now + "}");
        String accessToken = sign("{" + claims + ",\"typ\":\"Bearer\",\"scope\":\"openid\"}");
        send(ex, 200, "application/json", "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"Bearer\",\"expires_in\":"
                + LIFESPAN + ",\"id_token\":\"" + idToken + "\",\"scope\":\"openid\"}");
    }

    static String sign(String payload) {
        try {
            String header = "{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"" + kid + "\"}";
            String input = B64.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "."
                    + B64.encodeToString(payload.getBytes(StandardCharsets.UTF_8));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(input.getBytes(StandardCharsets.US_ASCII));
            return input + "." + B64.encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String b64(BigInteger value) {
        byte[] bytes = value.toByteArray();
        int skip = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
        return B64.encodeToString(Arrays.copyOfRange(bytes, skip, bytes.length));
    }

    static String random() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return B64.encodeToString(bytes);
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        return parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    static String html(String value) {
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.getResponseHeaders().add("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
