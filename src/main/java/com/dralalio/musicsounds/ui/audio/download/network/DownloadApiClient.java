/*
 * Lazily builds a single shared Retrofit instance over one static OkHttpClient with a Gson
 * converter and returns DownloadApiInterface proxies from it. The base address is passed through
 * Hosts.url before use.
 */
package com.dralalio.musicsounds.ui.audio.download.network;

import com.dralalio.musicsounds.api.config.Hosts;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadApiClient {

    private static OkHttpClient okHttpClient = new OkHttpClient();

    private static Retrofit retrofit = null;

    public static DownloadApiInterface getApiClient() {
        // The Retrofit instance is built on the first call and reused afterwards. Each call still
        // returns a fresh proxy from create.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Hosts.url("https://audio-storage.example/audios/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(DownloadApiInterface.class);
    }
}
