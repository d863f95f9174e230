package com.dralalio.musicsounds.api.config;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The one place that decides which host the app's clients talk to. With the system property
 * "musicsounds.host" set (for example "http://127.0.0.1:18080"), a URL's scheme://host[:port] is
 * replaced by that value and its path is kept; without it every URL stays as the code names it.
 * url() applies the setting where a client is built; interceptor() applies it again to each
 * request, so a client built before the setting changed (as a test starting its own server on a
 * new port does) still reaches the current host.
 */
public final class Hosts {
  public static final String PROPERTY = "musicsounds.host";

  private Hosts() {
  }

  /**
   * For example, with the property "http://127.0.0.1:18080", "https://api.ipify.org/" gives
   * "http://127.0.0.1:18080/".
   */
  public static String url(String defaultUrl) {
    String host = System.getProperty(PROPERTY);
    // An unset or blank property, or a null URL, leaves the URL unchanged.
    if (host == null || host.trim().isEmpty() || defaultUrl == null) {
      return defaultUrl;
    }
    host = host.trim();
    while (host.endsWith("/")) {
      host = host.substring(0, host.length() - 1);
    }
    int scheme = defaultUrl.indexOf("://");
    if (scheme < 0) {
      return defaultUrl;
    }
    // The search starts after "://", so the scheme's own slashes are skipped; a URL with no path
    // gets "/".
    int path = defaultUrl.indexOf('/', scheme + 3);
    return host + (path < 0 ? "/" : defaultUrl.substring(path));
  }

  /**
   * An OkHttp interceptor that sends each request to url(request url); with the setting unset it
   * passes requests on unchanged.
   */
  public static Interceptor interceptor() {
    return chain -> {
      String target = url(chain.request().url().toString());
      HttpUrl url = target == null ? null : HttpUrl.parse(target);
      // If the target does not parse or already equals the request URL, the request goes on as it
      // was.
      if (url == null || url.equals(chain.request().url())) {
        return chain.proceed(chain.request());
      }
      return chain.proceed(chain.request().newBuilder().url(url).build());
    };
  }
}
