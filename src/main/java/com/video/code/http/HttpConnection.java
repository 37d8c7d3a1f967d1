/*
 * Serves HLS playlists and segments to local clients by writing raw HTTP/1.1 responses onto a
 * client output stream. It fetches from the source through OkHttpUtil and stores files through
 * HttpCach. getM3U8 downloads a playlist once, validates it in textFlow, and records under the xy
 * key whether the playlist is live. responseTs answers from the cache, or streams from the network
 * while copying the same bytes into the cache. The static startup flag gates every request and
 * every copy loop: startTheAgent must run before any fetch, and destroyTheAgent aborts transfers
 * already in progress.
 */
package com.video.code.http;

import com.calnero.util.Log_e4a;
import com.video.code.entity.VideoHlsConfigure;
import com.video.code.exception.IOException403;
import com.video.code.exception.IOException404;
import com.video.code.http.cach.HttpCach;
import com.video.code.util.Md5Util;
import com.video.code.util.OkHttpUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;

public class HttpConnection {

    /**
     * 此类用于将http协议的数据返回回去数据
     */
    private static volatile boolean startup;
    /**
     * Eight header names are added once in the static block below. Lookups are exact,
     * case-sensitive string matches, so 'range' would not match 'Range'.
     */
    public static final Set<String> UNFORWARDED_HEADERS = new HashSet<>();

    static {
        UNFORWARDED_HEADERS.add("Accept-Encoding");
        UNFORWARDED_HEADERS.add("Range");
        UNFORWARDED_HEADERS.add("Accept");
        UNFORWARDED_HEADERS.add("Icy-MetaData");
        UNFORWARDED_HEADERS.add("Upgrade-Insecure-Requests");
        UNFORWARDED_HEADERS.add("Cache-Control");
        UNFORWARDED_HEADERS.add("Connection");
        UNFORWARDED_HEADERS.add("Accept-Language");
    }
    //直播流的xy地址
    private static final Map<String, Integer> livestreamingMap = new HashMap<>();

    /**
     * Casts the request's configure to VideoHlsConfigure, so an MP4 request fails here with
     * ClassCastException. The cache name comes from getFileName.
     */
    public static File getM3U8(HttpRequest httpRequest) throws IOException {
        VideoHlsConfigure configure = (VideoHlsConfigure) httpRequest.getVideoConfigure();
        return getM3U8(configure.getXyMd5(), configure.getSource(), configure.getFileName());
    }

    /**
     * 获取m3u8文件,本地缓存不存在时从网络下载
     *
     * @param xy   请求头的key
     * @param url  文件的源地址
     * @param name 缓存文件名
     * @return m3u8文件,直播流时返回下载中的文件
     * @throws IOException 请求失败或者不是m3u8时抛出
     */
    private static File getM3U8(String xy, String url, String name) throws IOException {
        // A cached file skips the fetch entirely, so livestreamingMap is updated only when a
        // download actually happens.
        File file = HttpCach.getFile(name);
        if (!file.exists()){
            //获取文件
            Response connection = null;
            FileOutputStream outputStream=null;
            try {
                connection = createConnection(url, HttpRequest.getHeaders(xy));
                int code=connection.code();
                Log_e4a.d("状态码:",code+"");
                // 301 and 302 are accepted as well as 200. Any other status becomes an
                // IOException404 carrying that code.
                if (code==HttpURLConnection.HTTP_OK||code==HttpURLConnection.HTTP_MOVED_TEMP||code==HttpURLConnection.HTTP_MOVED_PERM){
                    InputStream inputStream = connection.body().byteStream();
                    File downloadingFile = HttpCach.getDownloadingFile(name);
                    outputStream = HttpCach.getFileOutputStream(downloadingFile);
                    // textFlow closes both streams itself. It throws when the body lacks #EXTM3U,
                    // and that exception lands in the catch below.
                    boolean live = textFlow(inputStream, outputStream, url);
                    // 1 marks a live playlist and 0 a finished one. A key that was never fetched
                    // has no entry, which the isLivestreaming methods report as false.
                    livestreamingMap.put(xy,live?1:0);
                    // Only a finished playlist is handed to HttpCach.upCach under the cache name.
                    // A live one is returned as the downloading file and is not promoted.
                    if (!live)   { //成功保存文件
                        downloadingFile = HttpCach.upCach(downloadingFile,name);
                    }
                    return downloadingFile;
                }else {
                    throw new IOException404(code, url);
                }
            }catch (Exception e){
                    // Any failure, including the rejected status thrown above, removes the cache
                    // entry before the exception is rethrown to the caller.
                    HttpCach.deleteCach(name);
                throw e;
            } finally {
                if (outputStream!=null){
                    outputStream.close();
                }
                if (connection != null) {
                    connection.close();
                }
            }
        }
        return file;
    }

    /**
     * 响应ts内容到端口上,本地没有缓存时从网络获取ts并且缓存到本地
     *
     * @param xy           请求头的key
     * @param url          ts的源地址
     * @param name         缓存文件名
     * @param outputStream 输出流,可以为null
     * @return true 代表正常响应， false 代表无法响应
     */
    public static boolean responseTs(String xy, String url, String name, BufferedOutputStream outputStream) throws IOException {
        //若文件存在就直接返回文件
        File file = HttpCach.getFile(name);
        FileOutputStream fileOutputStream = null;
        Response connection = null;
        // On a cache miss the method fetches, sends headers, then copies the body to both the
        // client and the downloading file.
        if (!file.exists()) {
            //获取文件
            try {
                connection = createConnection(url, HttpRequest.getHeaders(xy));
                int code = connection.code();
                // Only 200 is accepted here, unlike getM3U8, which also takes 301 and 302.
                if (code != HttpURLConnection.HTTP_OK) {
                    if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                        // The 403 page goes to the client before the throw. The catch below
                        // swallows that throw, so the caller simply sees false.
                        response403(outputStream);
                        throw new IOException403(code, url);
                    }
                    throw new IOException404(code, url);
                }
                long length = connection.body().contentLength();
                // OkHttp reports -1 for an unknown length, and responseTs then omits
                // Content-Length. The int cast also changes large values: 3,000,000,000 becomes
                // -1,294,967,296, which drops the header too.
                int contentLength = (int) length;
                File downloadingFile = HttpCach.getDownloadingFile(name);
                fileOutputStream = HttpCach.getFileOutputStream(downloadingFile);
                InputStream inputStream = connection.body().byteStream();
                // Headers go out before any body bytes, so the client starts receiving while the
                // download continues. With a null client stream, this call and the body writes do
                // nothing and the segment is only cached.
                responseTs(outputStream, contentLength);
                // Copying zero bytes counts as a failed download.
                if (writeOut(fileOutputStream, inputStream, outputStream) <= 0) {
                    throw new IOException404("缓存失败_" + code + ":" + url);
                }
                // The file stream is closed before HttpCach.upCach takes the file, so every
                // written byte is on disk by then.
                fileOutputStream.close();
                HttpCach.upCach(downloadingFile,name);
                if (outputStream != null) {
                    Log_e4a.d("代理服务器", "在线响应:" + url);
                }
            } catch (Exception e) {
                // Every failure in the download branch, including the 403 and 404 thrown above,
                // becomes false. Only an IOException from the closes in finally escapes this
                // method.
                e.printStackTrace();
                //保存文件失败
                return false;
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (connection != null) {
                    connection.close();
                }
                // The client stream is closed in both branches, so each call answers one request
                // and ends it.
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            return true;
        }
        // On a cache hit with no client there is nothing to send; the segment is already stored.
        if (outputStream == null) {
            return true;
        }
        //否则就直接返回本地缓存的ts
        try {
            Log_e4a.d("代理服务器", "本地响应:" + url);
            // Content-Length comes from the cached file size; for example, a 1,048,576-byte file
            // sends 'Content-Length: 1048576'.
            responseTs(outputStream, file.length());
            boolean writeOutCach;
            try (FileInputStream inputStream = new FileInputStream(file)) {
                // writeOutCach gives false when the cached file is empty.
                writeOutCach = writeOutCach(inputStream, outputStream);
            }
            return writeOutCach;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            outputStream.close();
        }
    }

    /**
     * Writes only the status line and headers. A length of 0 or below drops Content-Length, so -1
     * from an unknown upstream size sends none. Connection: close lets the client treat the end of
     * the stream as the end of the body.
     */
    private static void responseTs(BufferedOutputStream outputStream, long length) throws IOException {
        if (outputStream == null) {
            return;
        }
        outputStream.write(new StringBuilder().append("HTTP/1.1 200 OK\r\n" +
                "Accept-Ranges: bytes\r\n")
                .append(length > 0 ? "Content-Length: " + length + "\r\n" : "")
                .append("Content-Type: application/octet-stream\r\n" +
                        "HTTP-Type: http\r\n" +
                        "Connection: close\r\n" +
                        "\r\n").toString().getBytes(StandardCharsets.UTF_8));

        // The flush pushes the headers out before the body copy starts.
        outputStream.flush();
    }


    /**
     * Sends a fixed 403 page. Content-Length 13 equals the byte length of the body '403
     * Forbidden'. A null stream is ignored.
     */
    public static void response403(BufferedOutputStream outputStream) throws IOException {
        if (outputStream == null) {
            return;
        }
        outputStream.write(("HTTP/1.1 403 Forbidden\r\n" +
                "Server: Tengine\r\n" +
                "Content-Type: text/html\r\n" +
                "Content-Length: 13\r\n" +
                "Connection: keep-alive\r\n" +
                "\r\n" +
                "403 Forbidden").getBytes(StandardCharsets.UTF_8));
        outputStream.flush();
    }

    /**
     * 创建一个连接通道
     *
     * @param url     请求url
     * @param headers 请求配置
     * @return response对象, 代理被停止时返回null
     * @throws IOException 请求错误会返回此异常
     */
    private static Response createConnection(String url, HashMap<String, String> headers) throws IOException {
        // Every upstream request passes this check of startup. While the agent is stopped, the
        // method logs and returns null without contacting the source.
        if (!startup) {
            Log_e4a.d("代理请求:", " 代理网络请求被禁用,等待恢复 ");
            return null;
        }
        return OkHttpUtil.createResponse(url, headers);
    }

    /**
     * @param inputStream  输入流
     * @param outputStream 输出流
     * @return 写入是否成功true表示成功，false表示失败
     * @throws IOException 写入失败异常
     */

    private static boolean writeOutCach(InputStream inputStream, BufferedOutputStream outputStream) throws IOException {
        // A null client means there is nothing to send, and that counts as success.
        if (outputStream == null) {
            return true;
        }
        // The buffer is 180 KiB (184,320 bytes), the same size writeOut uses.
        byte[] bytes = new byte[1024 * 180];
        int len;
        int count = 0;
        while ((len = inputStream.read(bytes)) != -1) {
            count += len;
            // The check runs after each read, so destroyTheAgent stops the copy within one chunk
            // by closing the input and throwing.
            HttpConnection.assertionState(inputStream);
            outputStream.write(bytes, 0, len);
            outputStream.flush();
        }
        // An empty input returns false, so a zero-length cached file is reported as unusable.
        if (count <= 0) {
            return false;
        }
        return true;
    }

    /**
     * @param fileOutputStream 缓存文件输出流
     * @param inputStream      输入流
     * @param outputStream     输出流
     * @return 写入的字节总数
     * @throws IOException 写入失败异常
     */
    private static int writeOut(FileOutputStream fileOutputStream, InputStream inputStream, BufferedOutputStream outputStream) throws IOException {
        // Either output may be null. With both null, the body is still drained and counted.
        if (inputStream == null) {
            throw new IOException("读取流时,发现流不是有效的");
        }
        byte[] bytes = new byte[1024 * 180];
        int len;
        int count = 0;
        while ((len = inputStream.read(bytes)) != -1) {
            count += len;
            // The state check comes before the writes, so a stop discards the chunk just read
            // instead of writing it.
            HttpConnection.assertionState(inputStream);
            if (outputStream != null) {
                outputStream.write(bytes, 0, len);
                outputStream.flush();
            }
            if (fileOutputStream != null) {
                fileOutputStream.write(bytes, 0, len);
                fileOutputStream.flush();
            }
        }
        // Returns the total bytes read; for example, one full chunk plus a 1,000-byte tail gives
        // 184,320 + 1,000 = 185,320.
        return count;
    }

    /**
     * @param inputStream  输入流
     * @param outputStream 输出流
     * @param url          源地址
     * @return 是否为直播流(没有#EXT-X-ENDLIST)
     * @throws IOException 写入失败或者不是m3u8时抛出
     */

    private static boolean textFlow(InputStream inputStream, FileOutputStream outputStream, String url) throws IOException {
        // The whole playlist is read into memory. readLine strips '\r\n' or '\n' and the rebuild
        // appends '\n', so CRLF input is stored with LF endings.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String lineTxt;
        // 一行一行读，直到读取结束
        StringBuilder stringBuilder = new StringBuilder();
        while ((lineTxt = reader.readLine()) != null) {
            stringBuilder.append(lineTxt).append("\n");
        }
        // The #EXTM3U tag may sit anywhere in the text, not only on the first line. Without it,
        // the method aborts and puts the URL and body in the message.
        if (!stringBuilder.toString().contains("#EXTM3U")) {
            throw new IOException("不是一个有效的m3u8:\n" + url + "\n" + stringBuilder.toString());
        }
        // The body is written in one piece and only after validation, so invalid input never
        // reaches the downloading file.
        outputStream.write(stringBuilder.toString().getBytes());
        // Both streams are closed here, so callers must not read or write them afterwards.
        outputStream.close();
        inputStream.close();
        // Without #EXT-X-ENDLIST the list can still grow, so it is reported as live.
        return !stringBuilder.toString().contains("#EXT-X-ENDLIST");
    }

    /**
     * 将值写入输出流
     *
     * @param builder      值
     * @param outputStream 输出流
     * @throws IOException 写入错误
     */
    public static void responseM3U8(StringBuilder builder, BufferedOutputStream outputStream) throws IOException {
        // Content-Length is the byte count of the body that is written.
        byte[] body = builder.toString().getBytes();
        // Headers and body go out as one response, and the stream is then closed, which matches
        // the Connection: close header.
        outputStream.write(("HTTP/1.1 200 OK\r\n" +
                "Content-Length: " + body.length + "\r\n" +
                "Accept-Ranges: bytes\r\n" +
                "Server: Apache\r\n" +
                "Connection: close\r\n" +
                "Content-Type: audio/x-mpegurl\r\n" +
                "HTTP-Type: http\r\n" +
                "aaaa: cccc\r\n" +
                "\r\n").getBytes(StandardCharsets.UTF_8));
        outputStream.write(body);
        outputStream.close();
    }

    /**
     * @param inputStream 输入流
     * @throws IOException 代理被强制停止了
     */
    public static void assertionState(InputStream inputStream) throws IOException {
        // startup is volatile, so a destroyTheAgent call from another thread is seen at the next
        // check inside a copy loop.
        if (!startup) {
            inputStream.close();
            throw new IOException("强制停止");
        }
    }

    /**
     * Must run before any fetch; until it does, createConnection refuses every request.
     */
    public static void startTheAgent() {
        startup = true;
    }

    public static synchronized boolean isStartup() {
        return startup;
    }

    /**
     * Blocks new requests and makes running copy loops abort at their next chunk. startTheAgent
     * reverses it.
     */
    public static void destroyTheAgent() {
        startup = false;
    }

    /**
     * 指定 key的m3u8是不是直播
     *
     * @param key 未经md5的key
     * @return 是不是直播 false的时候为未知
     */
    public static boolean isLivestreaming(String key) {
        try {
            // The raw key is MD5-hashed with Md5Util before lookup, while isLivestreamingXy uses
            // its key as given. getM3U8 stores entries under the xy value taken from the request.
            key = Md5Util.strToMD5(key);
            // An absent key unboxes null and throws, and the catch turns that into false, so
            // unknown and not-live look the same.
            if (livestreamingMap.get(key) == 1) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Stores the key exactly as given, with no hashing. Read it back with isLivestreamingXy, or
     * pass an already hashed key.
     */
    public static void setLivestreaming(String key, boolean livestreaming) {
        livestreamingMap.put(key, livestreaming ? 1 : 0);
    }

    public static boolean isLivestreamingXy(String key) {
        try {
            // Same 1/0/absent reading as isLivestreaming, without hashing the key first.
            if (livestreamingMap.get(key) == 1) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
