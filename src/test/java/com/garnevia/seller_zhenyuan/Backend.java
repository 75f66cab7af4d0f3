package com.garnevia.seller_zhenyuan;

import android.os.Looper;

import com.garnevia.seller_zhenyuan.utils.Constant;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend once on a free port and points the app at it. */
public class Backend {
    private static StandInServer server;

    public static synchronized String start() throws Exception {
        if (server == null) server = StandInServer.start(0, "stubs/backend/data.json");
        Constant.BaseUrl = server.baseUrl();
        Constant.updataUrl = server.baseUrl() + "admin";
        return server.baseUrl();
    }

    /** Points the app at a server that answers every path with this status and body. */
    public static HttpServer answering(int status, String body) throws Exception {
        HttpServer fixed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixed.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        fixed.start();
        Constant.BaseUrl = "http://127.0.0.1:" + fixed.getAddress().getPort() + "/";
        return fixed;
    }

    /**
     * Runs the main looper until the condition holds (network replies arrive there), for at most
     * 10 s, moving the clock with real time so that delayed work (Picasso's batches) comes due.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (!condition.getAsBoolean()) Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
