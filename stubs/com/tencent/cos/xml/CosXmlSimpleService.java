/*
 * Stand-in for the Tencent COS SDK (not served by the registries). Tencent's object storage
 * can't be reached here; the stand-in backend server plays it. putObject sends the bytes of the
 * file (or content URI) with an HTTP PUT to <endpoint>/<bucket>/<cosPath>, where <endpoint> is
 * the JVM system property standin.cos.endpoint (set by the stand-in backend when it starts; it
 * stores the object and serves it back by GET at the same URL), with the session token of the
 * provider's credentials in x-cos-security-token. The result's accessUrl is that URL. Without
 * the property, or without valid credentials, the upload fails with a CosXmlClientException.
 */
package com.tencent.cos.xml;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Runs each upload as one blocking PUT. It checks the endpoint, bucket and path, gets the session
 * token and opens the file or URI, then streams the bytes in 64 KiB chunks and reports progress
 * after each chunk. A status outside 2xx becomes a service exception, and an I/O failure becomes a
 * client exception.
 */
public class CosXmlSimpleService {

    public static final String ENDPOINT_PROPERTY = "standin.cos.endpoint";

    private static final int INVALID_ARGUMENT = 10000;
    private static final int INVALID_CREDENTIALS = 10001;
    private static final int IO_ERROR = 10003;

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The config is stored but never read, so region and scheme have no effect here, unlike
        // the SDK, which builds the request host from them.
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (endpoint == null || endpoint.trim().isEmpty()) {
            throw new CosXmlClientException(INVALID_ARGUMENT, "COS stand-in: no storage endpoint, the system property "
                    + ENDPOINT_PROPERTY + " is not set (the stand-in backend sets it when it starts)", null);
        }
        if (request.getBucket() == null || request.getBucket().isEmpty()) {
            throw new CosXmlClientException(INVALID_ARGUMENT, "bucket must not be empty", null);
        }
        if (request.getCosPath() == null || request.getCosPath().isEmpty()) {
            throw new CosXmlClientException(INVALID_ARGUMENT, "cosPath must not be empty", null);
        }
        String token = sessionToken();
        String url = endpoint.trim().replaceAll("/+$", "") + "/" + encode(request.getBucket()) + "/"
                + encodePath(request.getCosPath());

        HttpURLConnection connection = null;
        try (Source source = open(request)) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            String type = URLConnection.guessContentTypeFromName(request.getCosPath());
            connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
            // Only the session token is sent, while the SDK also signs each request with the
            // credentials' secret key in an Authorization header, which this stub never does.
            if (token != null) {
                connection.setRequestProperty("x-cos-security-token", token);
            }
            if (source.length >= 0) {
                connection.setFixedLengthStreamingMode(source.length);
            } else {
                connection.setChunkedStreamingMode(64 * 1024);
            }
            CosXmlProgressListener progress = request.getProgressListener();
            long complete = 0;
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = source.in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    complete += n;
                    if (progress != null) {
                        progress.onProgress(complete, source.length);
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                String body = readAll(connection.getErrorStream());
                throw new CosXmlServiceException(code, "COS stand-in: PUT " + url + " answered " + code
                        + (body.isEmpty() ? "" : ": " + body));
            }
            readAll(connection.getInputStream());
            PutObjectResult result = new PutObjectResult();
            result.httpCode = code;
            result.httpMessage = connection.getResponseMessage();
            result.eTag = connection.getHeaderField("ETag");
            // The URL is path-style, while the SDK's accessUrl names the bucket in the host
            // instead.
            result.accessUrl = url;
            return result;
        } catch (IOException e) {
            throw new CosXmlClientException(IO_ERROR, "COS stand-in: PUT " + url + " failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private String sessionToken() throws CosXmlClientException {
        if (credentialProvider == null) {
            throw new CosXmlClientException(INVALID_CREDENTIALS, "no credential provider", null);
        }
        QCloudLifecycleCredentials credentials;
        try {
            credentials = credentialProvider.getCredentials();
        } catch (QCloudClientException e) {
            throw new CosXmlClientException(INVALID_CREDENTIALS, "cannot get credentials: " + e.getMessage(), e);
        }
        if (credentials == null || !credentials.isValid()) {
            throw new CosXmlClientException(INVALID_CREDENTIALS, "the credentials are missing or expired", null);
        }
        return credentials instanceof SessionQCloudCredentials ? ((SessionQCloudCredentials) credentials).getToken() : null;
    }

    private Source open(PutObjectRequest request) throws CosXmlClientException {
        try {
            if (request.getSrcPath() != null) {
                File file = new File(request.getSrcPath());
                if (!file.isFile()) {
                    throw new CosXmlClientException(INVALID_ARGUMENT, "upload file does not exist: " + file, null);
                }
                return new Source(new FileInputStream(file), file.length());
            }
            Uri uri = request.getUri();
            if (uri == null) {
                throw new CosXmlClientException(INVALID_ARGUMENT, "nothing to upload", null);
            }
            ContentResolver resolver = context.getContentResolver();
            long length = -1;
            try (AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r")) {
                if (descriptor != null) {
                    length = descriptor.getLength();
                }
            } catch (IOException | RuntimeException e) {
                length = -1;
            }
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                throw new CosXmlClientException(INVALID_ARGUMENT, "cannot read " + uri, null);
            }
            return new Source(in, length);
        } catch (IOException | SecurityException e) {
            throw new CosXmlClientException(IO_ERROR, "cannot read the upload source: " + e.getMessage(), e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String encodePath(String cosPath) {
        StringBuilder path = new StringBuilder();
        for (String segment : cosPath.replaceAll("^/+", "").split("/", -1)) {
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(encode(segment));
        }
        return path.toString();
    }

    private static String encode(String segment) {
        try {
            return URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Source implements AutoCloseable {

        final InputStream in;
        final long length;

        Source(InputStream in, long length) {
            this.in = in;
            this.length = length;
        }

        @Override
        public void close() throws IOException {
            in.close();
        }
    }
}
