/*
 * Declares one streaming GET download that takes its full file address and request headers per
 * call and returns the raw response body without buffering it in memory.
 */
package com.dralalio.musicsounds.ui.audio.download.network;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApiInterface {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@HeaderMap Map<String, String> headers, @Url String fileUrl);
}
