/*
 * Downloads one audio item per intent on the service's worker thread, then stores it encrypted and
 * records it in the local database. onHandleIntent checks the login and copies the parcelled input
 * and source into fields. initDownload then runs a signed request synchronously.
 * handleDownloadFile streams a present body through downloadFile; otherwise it retries once on a
 * 400 and then reports failure. After the byte loop the file is encrypted, and onDownloadComplete
 * notifies the server, saves author and audio rows, then fetches the audio's playlist to store it
 * and sum its size. Start, stop and completion go out as bus events; progress goes out as
 * notifications.
 */
package com.dralalio.musicsounds.ui.audio.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.config.ApiClient;
import com.dralalio.musicsounds.api.graphql.input.DownloadAudioApiInput;
import com.dralalio.musicsounds.api.graphql.query.AudioQuery;
import com.dralalio.musicsounds.databases.AppDatabase;
import com.dralalio.musicsounds.model.custom.AudioDownload;
import com.dralalio.musicsounds.model.custom.AuthorDownload;
import com.dralalio.musicsounds.model.custom.DownloadAudioInput;
import com.dralalio.musicsounds.model.custom.DownloadInformation;
import com.dralalio.musicsounds.model.custom.PlaylistDownload;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.Author;
import com.dralalio.musicsounds.model.remote.User;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.ui.audio.download.network.DownloadApiClient;
import com.dralalio.musicsounds.util.AppUtil;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.DateHelper;
import com.dralalio.musicsounds.util.FileUtil;
import com.dralalio.musicsounds.util.analytics.AnalyticsBundleBuilder;
import com.dralalio.musicsounds.util.analytics.AnalyticsTrackers;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fields below carry the state of the current intent between the private steps. IntentService
 * handles intents one at a time on a single worker thread, so only one download fills them at a
 * time.
 */
public class DownloadService extends IntentService {

    private static final String TAG = "DownloadService";

    /**
     * Replaced at the start of each intent; every later step reads the id, name, author and
     * purchase flags from here.
     */
    private DownloadAudioInput mAudioDownloading;
    /**
     * Set just before streaming starts and read in onDownloadComplete to measure the elapsed
     * download time for analytics.
     */
    private Date mStartDownloadTime;
    /**
     * Kept from an earlier intent when a new one carries no source; read only when building the
     * 400 permission event.
     */
    private String mDownloadFrom;
    /**
     * Holds the database subscriptions so onDestroy can dispose them; the two API query
     * subscriptions are not added, so clear does not cancel them.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Reset to false for each intent and set true by the first 400 retry, so a second 400 does not
     * start another request.
     */
    private boolean mReDownload;

    public DownloadService() {
        // The name passed to super becomes the worker thread's name.
        super("Download Service");
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!PrefsHelper.isLoggedIn()) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String from = extras.getString("KEY_BUNDLE_DOWNLOAD_FROM");
            if (from != null) {
                mDownloadFrom = from;
            }
            DownloadAudioInput downloadInput = extras.getParcelable("KEY_AUDIO_DOWNLOAD");
            if (downloadInput != null) {
                mAudioDownloading = downloadInput;
                mReDownload = false;
                try {
                    // Any exception in the chain is turned into a stop event plus a cleared
                    // downloading id. This includes a network IOException or the wrapped
                    // encryption failure.
                    initDownload();
                } catch (Exception e) {
                    handleDownloadError();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the database subscriptions that are still held; a playlist save that has not
        // yet run on the io scheduler is cancelled.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    private void initDownload() throws IOException {
        User user = PrefsHelper.currentUser();
        // The user is read without a null check, so this relies on the login check in
        // onHandleIntent; a missing token ends the intent with no event.
        if (user.getAccessToken() == null) return;
        String urlAudioStream = AppUtil.getAudioStreamUrl(user.getId(), mAudioDownloading.getId());
        String urlQueryString = CommonUtil.getUrlQueryString(mAudioDownloading.getId(), user.getAccessToken());
        // The signature covers a query string built from the audio id and access token and is sent
        // as a header with the token.
        String signature = CommonUtil.getSignature(urlQueryString, "YOUR_SIGNATURE_SECRET");

        String downloadLink = urlAudioStream + "&download=t";

        Map<String, String> headers = new HashMap<>();
        headers.put("signature", signature);
        headers.put("voiz", user.getAccessToken());

        Call<ResponseBody> call = DownloadApiClient.getApiClient().downloadFile(headers, downloadLink);
        // execute blocks until the response arrives, which is allowed here because onHandleIntent
        // runs off the main thread.
        Response<ResponseBody> response = call.execute();
        handleDownloadFile(response);
    }

    /**
     * Copies the body in 4096-byte reads into a private "_temp" file and posts progress about once
     * a second. It then writes an encrypted copy under the final name.
     */
    private void downloadFile(ResponseBody body) throws IOException {
        mStartDownloadTime = DateHelper.getToday();
        NotificationUtils.generateNotification(this, mAudioDownloading.getName());
        int count;
        byte[] data = new byte[4096];
        long fileSize = body.contentLength();
        InputStream input = new BufferedInputStream(body.byteStream(), 8192);
        String tempName = "Audio" + mAudioDownloading.getId() + "_temp";
        // This is the absolute path of the final encrypted file, not the "_temp" one; it becomes
        // the stored audioFilePath.
        String temp = getFilesDir() + "/Audio" + mAudioDownloading.getId();
        FileOutputStream output = null;
        DownloadInformation information;
        try {
            output = openFileOutput(tempName, Context.MODE_PRIVATE);

            long total = 0;
            int timeCount = 1;
            long startTime = System.currentTimeMillis();

            while ((count = input.read(data)) != -1) {
                total += count;
                // Sizes are in MB. For example, 5,767,168 bytes gives 5.5, and the cast truncates
                // it to 5; the current size uses round, so 2.6 MB shows as 3.
                int totalFileSize = (int) (fileSize / (Math.pow(1024, 2)));

                int currentFileSize = (int) Math.round(total / (Math.pow(1024, 2)));
                // The multiplication is done in long so large files do not overflow int; 2,883,584
                // of 5,767,168 bytes gives 50.
                int progress = (int) ((total * 100) / fileSize);

                long currentTime = System.currentTimeMillis() - startTime;

                information = new DownloadInformation();
                information.setTotalFileSize(totalFileSize);

                // Throttles updates against one-second marks. At 2,500 ms with timeCount 1 an
                // update posts and timeCount becomes 2; a read at 2,600 ms also passes 2,000 and
                // posts again. Reads inside the same second post nothing.
                if (currentTime > 1000 * timeCount) {
                    information.setCurrentFileSize(currentFileSize);
                    information.setProgress(progress);
                    updateDownloadStatus(information);
                    timeCount++;
                }

                output.write(data, 0, count);
            }

            try {
                // The encrypted copy is written under the final name "Audio<id>" from the "_temp"
                // file. If encryption fails, the error is rethrown as an IOException and the
                // download is not recorded as complete.
                FileUtil.encryptFile(getFilesDir().toString(), tempName, "Audio" + mAudioDownloading.getId());
            } catch (OutOfMemoryError | IOException e) {
                throw new IOException(e);
            }
            // Size is stored in KB, so 5,767,168 bytes becomes 5,632. This runs before the streams
            // are closed in this block.
            onDownloadComplete(temp, fileSize / 1024);
            output.flush();
            output.close();
            input.close();
        } finally {
            if (output != null) {
                output.flush();
                output.close();
            }
            input.close();
        }
    }

    /**
     * Retrofit gives a null body for non-2xx responses, so the else branch handles HTTP errors by
     * status code.
     */
    private void handleDownloadFile(Response<ResponseBody> response) throws IOException {
        if ( response.body() != null) {
            // The start event goes out before any bytes are read, so listeners see it even if
            // streaming later fails.
            App.getInstance().bus().send(new Events.StartDownloadAudioEvent(mAudioDownloading.getId()));
            downloadFile(response.body());
        } else {
            // On the first 400, initDownload runs once more (mReDownload blocks a third try) and
            // the retry handles its own outcome. A second 400 falls through to
            // handleDownloadError after the permission event.
            switch (response.raw().code()) {
                // With no current user, or no source on the second 400, control goes straight to
                // handleDownloadError.
                case 400: {
                    if (PrefsHelper.currentUser() != null) {
                        if (!mReDownload) {
                            mReDownload = true;
                            initDownload();
                            break;
                        } else if (mDownloadFrom != null) {
                            App.getInstance().bus().send(new Events.AudioDownloadPermissionErrorEvent(getString(R.string.message_no_download_permission), mDownloadFrom, mAudioDownloading.getId(), mAudioDownloading.isCanPurchase(), mAudioDownloading.isCoinAudio()));
                        }
                    }
                }
                // Every other status code, such as 401 or 500, reports failure without a retry.
                default: {
                    handleDownloadError();
                }
            }
        }
    }

    /**
     * Clears the same downloading id that onDownloadComplete clears on success, so either outcome
     * ends the downloading state for this id.
     */
    private void handleDownloadError() {
        // Download failed.
        App.getInstance().bus().send(new Events.StopDownloadAudioEvent(mAudioDownloading.getId()));
        AppUtil.deleteAudioDownloadingId(mAudioDownloading.getId());
    }

    /**
     * Runs on the worker thread: it clears the id, notifies the server, saves rows (which starts
     * the playlist step), and sends analytics. For example, a start at 10:00:00.000 and an end at
     * 10:00:12.500 reports 12,500 ms.
     */
    private void onDownloadComplete(String audioFilePath, long fileSize) {
        AppUtil.deleteAudioDownloadingId(mAudioDownloading.getId());
        AudioDownload audioDownload = new AudioDownload(mAudioDownloading, audioFilePath);
        audioDownload.setSize(fileSize);
        callDownloadAudioApi(new DownloadAudioApiInput(audioDownload.getId()));
        saveDownloadAuthorInfo(mAudioDownloading.getAuthorObject(), audioDownload);
        AnalyticsTrackers.getInstance().sendEvent(R.string.Audio_Download_Time,
                AnalyticsBundleBuilder.buildAudioDownloadTimeBundle(mAudioDownloading.getId(),
                        DateHelper.dateToString(mStartDownloadTime, "dd/MM/yyyy hh:mm aa"),
                        DateHelper.getToday().getTime() - mStartDownloadTime.getTime()));
    }

    /**
     * Only logs the result; a response with no data is filtered out and emits nothing.
     */
    private void callDownloadAudioApi(DownloadAudioApiInput audio) {
        ApiClient.Companion.call().query(AudioQuery.INSTANCE.downloadAudio(audio))
                .filter(response -> response != null && response.getData() != null)
                .map(response -> response.getData().isDownloadAudio())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isDownloaded -> {
                    Log.d(TAG, isDownloaded.toString());
                }, throwable -> Log.e(TAG, "downloadAudio failed", throwable));
    }

    private void saveDownloadAuthorInfo(Author author, AudioDownload audioDownload) {
        // With no subscribeOn, Observable.just runs these inserts on the calling worker thread. An
        // insert result above -1 counts as saved; only then are the completion event and playlist
        // step sent.
        mCompositeDisposable.add(Observable.just(AppDatabase.Companion.getDatabase(App.getInstance()))
                .subscribe(db -> {
                    db.authorDownloadDao().insert(new AuthorDownload(author));
                    if (AppDatabase.Companion.getDatabase(App.getInstance()).audioDownloadDao().insert(audioDownload) > -1) {
                        App.getInstance().bus().send(new Events.AudioDownloadCompleteEvent(audioDownload.getId(), audioDownload.getAudioFilePath()));
                        saveDownloadPlaylistInfo(audioDownload);
                    }
                }, throwable -> Log.e(TAG, "save download failed", throwable)));
    }

    private void saveDownloadPlaylistInfo(AudioDownload audioDownload) {
        // The query runs on io and its result arrives on the main thread, so the database writes
        // are moved back to io in a Completable.
        ApiClient.Companion.call().query(AudioQuery.INSTANCE.audioDetailInfoQuery(audioDownload.getId()))
                .filter(response -> response != null
                        && response.getData() != null && response.getData().getAudioDetail() != null)
                .map(response -> response.getData().getAudioDetail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(audioDetail -> {
                    mCompositeDisposable.add(Completable.fromRunnable(() -> {
                        PlaylistDownload playlistDownload = new PlaylistDownload(audioDetail.getPlayList());
                        AppDatabase.Companion.getDatabase(App.getInstance()).playlistDownloadDao().insert(playlistDownload);
                        // The same parsed playlist id links the audio row and is used for the size
                        // lookup below.
                        audioDownload.setPlaylistId(CommonUtil.parseInt(audioDetail.getPlayList().getId()));
                        AppDatabase.Companion.getDatabase(App.getInstance()).audioDownloadDao().update(audioDownload);
                        // The loaded list includes the audio just updated, and its sizes are in
                        // KB; two audios of 5,632 and 3,000 give a total of 8,632.
                        AppDatabase.Companion.getDatabase(App.getInstance()).audioDownloadDao().loadAllAudioDownloadByPlaylistId(CommonUtil.parseInt(audioDetail.getPlayList().getId()))
                                .subscribeOn(Schedulers.io()).subscribe(audioDownloads -> {
                            // When the list is empty, neither the playlist total nor the
                            // completion notification is updated.
                            if (audioDownloads.size() > 0) {
                                long totalSize = 0;
                                for (AudioDownload audio: audioDownloads) {
                                    totalSize += audio.getSize();
                                }
                                playlistDownload.setTotalSize(totalSize);
                                AppDatabase.Companion.getDatabase(App.getInstance()).playlistDownloadDao().update(playlistDownload);
                                downloadComplete();
                            }
                        });
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> { }, throwable -> Log.e(TAG, "save playlist failed", throwable)));
                }, throwable -> Log.e(TAG, "audioDetailInfo failed", throwable));
    }

    private void updateDownloadStatus(DownloadInformation downloadInformation) {
        // The total size is passed separately next to the information object that already carries
        // it.
        NotificationUtils.sendNotification(downloadInformation, downloadInformation.getTotalFileSize());
    }

    private void downloadComplete() {
        DownloadInformation downloadInformation = new DownloadInformation();
        // Only the progress is set, so the total size keeps the default of a new
        // DownloadInformation.
        downloadInformation.setProgress(100);
        updateDownloadStatus(downloadInformation);
        NotificationUtils.onDownloadComplete(getString(R.string.downloaded));
    }
}
