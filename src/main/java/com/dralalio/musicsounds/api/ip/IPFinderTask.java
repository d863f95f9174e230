/*
 * Fetches the device's public IP address on a background thread by issuing a GET and reading the
 * first line of the response. The address is stored through PrefsHelper and returned as the task
 * result, or null when any step throws.
 */
package com.dralalio.musicsounds.api.ip;

import android.os.AsyncTask;

import com.dralalio.musicsounds.api.config.Hosts;
import com.dralalio.musicsounds.shared.PrefsHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class IPFinderTask extends AsyncTask<Void, Void, String> {
  private static final String TAG = "IPFinderTask";

  public static IPFinderTask newInstance() {
    return new IPFinderTask();
  }

  @Override protected String doInBackground(Void... aVoid) {
    try {
      URL url = new URL(Hosts.url("https://api.ipify.org/"));
      HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
      httpURLConnection.setRequestMethod("GET");
      InputStream inputStream = httpURLConnection.getInputStream();
      InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
      BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

      // Only the first line is read; on an empty body readLine returns null, and that null is
      // still passed to PrefsHelper and returned.
      String line = bufferedReader.readLine();
      httpURLConnection.disconnect();
      PrefsHelper.savePublicIpAddress(line);
      return line;
    } catch (Exception e) {
      e.printStackTrace();

      return null;
    }
  }
}
