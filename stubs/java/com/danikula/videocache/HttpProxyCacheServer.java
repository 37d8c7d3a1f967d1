// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache), a caching media proxy on 127.0.0.1.
package com.danikula.videocache;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves http://127.0.0.1:port/<encoded url>: the url's bytes, fetched once and kept in the cache
 * folder as md5(url), then served from that file.
 */
public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final ServerSocket serverSocket;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private HttpProxyCacheServer(File cacheRoot) throws IOException {
        this.cacheRoot = cacheRoot;
        serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        final Socket socket = serverSocket.accept();
                        pool.submit(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        });
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "HttpProxyCacheServer");
        thread.setDaemon(true);
        thread.start();
    }

    public String getProxyUrl(String url) {
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            String line;
            // Headers, Range among them, are read and dropped, so every answer is the whole body
            // with 200, whereas the library answers a Range request with 206 Partial Content.
            while ((line = reader.readLine()) != null && line.length() > 0) {
                // headers are not used
            }
            if (requestLine == null || requestLine.split(" ").length < 2) {
                return;
            }
            String url = URLDecoder.decode(requestLine.split(" ")[1].substring(1), "UTF-8");
            OutputStream out = s.getOutputStream();
            // The name is md5(url) without an extension and the folder has no size limit, whereas
            // the library's default name keeps the url's extension and its default disk usage
            // trims to a total size.
            File file = new File(cacheRoot, md5(url));
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    writeHead(out, 200, "OK", file.length());
                    copy(in, out, null);
                }
                return;
            }
            fetch(url, file, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void fetch(String url, File file, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != 200) {
                writeHead(out, code, "Error", 0);
                return;
            }
            cacheRoot.mkdirs();
            File part = File.createTempFile(file.getName(), ".download", cacheRoot);
            boolean done = false;
            try (InputStream in = connection.getInputStream(); OutputStream cache = new FileOutputStream(part)) {
                writeHead(out, 200, "OK", connection.getContentLengthLong());
                copy(in, out, cache);
                done = true;
            } finally {
                if (!done || !part.renameTo(file)) {
                    part.delete();
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void writeHead(OutputStream out, int code, String reason, long length) throws IOException {
        String head = "HTTP/1.1 " + code + " " + reason + "\r\n"
                + (length >= 0 ? "Content-Length: " + length + "\r\n" : "")
                + "Content-Type: application/octet-stream\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void copy(InputStream in, OutputStream out, OutputStream cache) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            if (cache != null) {
                cache.write(buffer, 0, len);
            }
            out.write(buffer, 0, len);
        }
        out.flush();
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private File cacheRoot;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public HttpProxyCacheServer build() {
            try {
                return new HttpProxyCacheServer(cacheRoot);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
