/* Stand-in for the Qiniu Android upload SDK 8.x (com.qiniu.android; the matching version is not served on Maven Central): only the members the app calls. */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.FileInputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Form upload (multipart POST with the fields token, key and file) to the upload host that a setting gives:
 * the system property "app.upload.url" (a full URL), else "qiniu.upload.host" (host[:port] or URL), else the app's
 * HttpConfig base URL + "/upload". The server answers {"key":..,"hash":..}. Progress and completion come on the main
 * thread; the cancellation signal is checked while the file is sent.
 */
public final class UploadManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Configuration configuration;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * configuration is kept but never read, so its zone, timeouts and recorder settings change
     * nothing here; the SDK takes its upload hosts and limits from it, while this client always
     * uses its own fixed timeouts.
     */
    public UploadManager(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Where the SDK finds Qiniu upload hosts from the configured zone, this looks only at the two
     * system properties and then reflects into the app's HttpConfig. If all three fail it throws,
     * and put reports that as a NetworkError completion.
     */
    static String uploadUrl() {
        String url = System.getProperty("app.upload.url");
        if (url != null && !url.isEmpty()) {
            return url;
        }
        String host = System.getProperty("qiniu.upload.host");
        if (host != null && !host.isEmpty()) {
            return host.contains("://") ? host : "http://" + host;
        }
        try {
            Class<?> config = Class.forName("com.quatato.base.http.common.HttpConfig");
            Object instance = config.getField("INSTANCE").get(null);
            Object base = config.getMethod("getBaseUrl").invoke(instance);
            return base + "/upload";
        } catch (Exception e) {
            throw new IllegalStateException("no upload host set (app.upload.url)", e);
        }
    }

    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler completionHandler, UploadOptions uploadOptions) {
        final UploadOptions options = uploadOptions != null ? uploadOptions
                : new UploadOptions(null, null, false, null, null);
        if (filePath == null || !new File(filePath).isFile()) {
            complete(completionHandler, key, new ResponseInfo(-3, "file not found: " + filePath), null);
            return;
        }
        if (token == null || token.isEmpty()) {
            complete(completionHandler, key, new ResponseInfo(-5, "invalid token"), null);
            return;
        }
        final File file = new File(filePath);
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        form.addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        for (Map.Entry<String, String> e : options.params.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                form.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        // Every file goes as one multipart part whatever its size, where the SDK switches to
        // resumable block upload above its put threshold.
        form.addFormDataPart("file", file.getName(), new ProgressFileBody(file, options, key));
        final Request request;
        try {
            request = new Request.Builder().url(uploadUrl()).post(form.build()).build();
        } catch (RuntimeException e) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.NetworkError, e.getMessage()), null);
            return;
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                boolean cancelled = isCancelled(options);
                complete(completionHandler, key, new ResponseInfo(
                        cancelled ? ResponseInfo.Cancelled : ResponseInfo.NetworkError,
                        cancelled ? "cancelled by user" : String.valueOf(e.getMessage())), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject json = null;
                String error = null;
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    if (!text.isEmpty()) {
                        json = new JSONObject(text);
                    }
                } catch (Exception e) {
                    error = "bad response: " + e.getMessage();
                } finally {
                    response.close();
                }
                if (response.code() != 200 && error == null) {
                    error = json != null && json.has("error") ? json.optString("error") : "HTTP " + response.code();
                }
                if (error == null && options.progressHandler != null) {
                    MAIN.post(() -> options.progressHandler.progress(key, 1.0));
                }
                complete(completionHandler, key, new ResponseInfo(response.code(), error), json);
            }
        });
    }

    private static boolean isCancelled(UploadOptions options) {
        return options.cancellationSignal != null && options.cancellationSignal.isCancelled();
    }

    private static void complete(final UpCompletionHandler handler, final String key,
                                 final ResponseInfo info, final JSONObject response) {
        if (handler != null) {
            MAIN.post(() -> handler.complete(key, info, response));
        }
    }

    /** File part that reports progress and stops when the upload is cancelled. */
    private static final class ProgressFileBody extends RequestBody {
        private final File file;
        private final UploadOptions options;
        private final String key;

        ProgressFileBody(File file, UploadOptions options, String key) {
            this.file = file;
            this.options = options;
            this.key = key;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(options.mimeType);
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = file.length();
            long sent = 0;
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = new FileInputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    if (isCancelled(options)) {
                        throw new IOException("cancelled by user");
                    }
                    sink.write(buffer, 0, len);
                    sent += len;
                    if (options.progressHandler != null && total > 0) {
                        final double percent = sent == total ? 0.95 : 0.95 * sent / total;
                        MAIN.post(() -> options.progressHandler.progress(key, percent));
                    }
                }
            }
        }
    }
}
