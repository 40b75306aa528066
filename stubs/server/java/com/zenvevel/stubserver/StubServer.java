// Stand-in for the app's backend (the one server behind every @POST("GUANDI?op=...") call): a local HTTP server that answers from files and keeps what the app sent.
package com.zenvevel.stubserver;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers each call by its operation: the {@code op} query value, or else the last path segment.
 * The answer is the whole content of {@code <op>.json} in the data folder, read at the time of
 * the call (so a test may write it just before); a file's address is answered with the file of
 * its own name (the last path segment, e.g. {@code plan.pdf}) where the data folder holds one;
 * where there is no such file the answer is {@link #EMPTY_SUCCESS}. Every call is kept, with its
 * body, in the order it came.
 *
 * <pre>
 *   StubServer server = new StubServer(new File("data"));
 *   server.start();                                   // a free port
 *   System.setProperty("gzgd.baseurl", server.url()); // before the app starts
 *   ...
 *   server.lastCall("Login").body                     // what the app sent
 * </pre>
 */
public final class StubServer implements Closeable {

    /**
     * The app's envelope with state 0 (success, see common.base.NetResponse / NetResponseFunc) and
     * an empty list page as ext (NetListExt), which is what list calls unwrap; calls typed
     * NetResponse&lt;Any&gt; take it as an empty object.
     */
    public static final String EMPTY_SUCCESS =
            "{\"state\":0,\"message\":\"\",\"ext\":{\"result\":[],\"total_count\":0,\"total_pages\":0}}";

    /** One call the app made. */
    public static final class Call {
        public final String op;
        public final String method;
        /** The path with its query, e.g. {@code /GUANDI?op=Login}. */
        public final String path;
        public final String contentType;
        /** The request body as UTF-8 text (JSON for @Body calls, the form or multipart text otherwise). */
        public final String body;
        /** True when a {@code <op>.json} file gave the answer, false for the empty success. */
        public final boolean answeredFromFile;

        Call(String op, String method, String path, String contentType, String body, boolean answeredFromFile) {
            this.op = op;
            this.method = method;
            this.path = path;
            this.contentType = contentType;
            this.body = body;
            this.answeredFromFile = answeredFromFile;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final File dataDir;
    private final List<Call> calls = new ArrayList<>();

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on a free port. */
    public void start() throws IOException {
        server.start();
    }

    public void start(int port) throws IOException {
        server.start(port);
    }

    /** The base URL to give the app, ending in "/". */
    public String url() {
        return server.url("/").toString();
    }

    /** A copy of the calls so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The calls of one operation, oldest first. */
    public List<Call> calls(String op) {
        List<Call> found = new ArrayList<>();
        for (Call call : calls()) {
            if (op.equals(call.op)) found.add(call);
        }
        return found;
    }

    /** The latest call of one operation, or null when the app made none. */
    public Call lastCall(String op) {
        List<Call> found = calls(op);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    public void clearCalls() {
        synchronized (calls) {
            calls.clear();
        }
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        String op = operationOf(request.getRequestUrl());
        File named = new File(dataDir, op);
        File file = op.isEmpty() ? null : named.isFile() ? named : new File(dataDir, op + ".json");
        byte[] answer = EMPTY_SUCCESS.getBytes(StandardCharsets.UTF_8);
        boolean fromFile = false;
        if (file != null && file.isFile()) {
            try {
                answer = Files.readAllBytes(file.toPath());
                fromFile = true;
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500).setBody("cannot read " + file + ": " + e);
            }
        }
        Call call = new Call(op, request.getMethod(), request.getPath(), request.getHeader("Content-Type"),
                request.getBody().clone().readUtf8(), fromFile);
        synchronized (calls) {
            calls.add(call);
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Buffer().write(answer));
    }

    private static String operationOf(HttpUrl url) {
        String op = url.queryParameter("op");
        if (op != null && !op.isEmpty()) return op;
        List<String> segments = url.pathSegments();
        for (int i = segments.size() - 1; i >= 0; i--) {
            if (!segments.get(i).isEmpty()) return segments.get(i);
        }
        return "";
    }
}
