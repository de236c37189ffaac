/*
 * Runs the update check off the main thread. doInBackground fetches and parses the version JSON,
 * and onPostExecute passes versionCode and url to AppPromptDialog.show. A failure posts a toast
 * through runOnUiThread and yields null, so no dialog appears.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

/**
 * Fetches {"versionCode":"N","url":"…"} from AppConfig.versionUrl; any failure shows a toast.
 */
class AppPromptTask extends AsyncTask<Void, Void, JSONObject> {
  final AppPromptDialog owner;

  AppPromptTask(AppPromptDialog owner) {
    this.owner = owner;
  }

  @Override
  protected JSONObject doInBackground(Void... params) {
    try {
      URLConnection connection = new URL(AppConfig.versionUrl).openConnection();
      // Seconds become milliseconds, so "10" gives 10000 ms, applied to both connect and read.
      int timeout = Integer.parseInt(AppConfig.timeoutSeconds) * 1000;
      connection.setConnectTimeout(timeout);
      connection.setReadTimeout(timeout);
      try (InputStream in = connection.getInputStream()) {
        // The \\A delimiter makes Scanner return the whole body as one token. An empty body makes
        // next() throw, which falls into the catch.
        return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
      }
    } catch (Exception e) {
      this.owner.activity.runOnUiThread(new ShowToastRunnable(this));
      return null;
    }
  }

  @Override
  protected void onPostExecute(JSONObject json) {
    if (json != null) {
      // optInt turns the served string "5" into 5. It gives 0 when the field is missing or not
      // numeric.
      this.owner.show(json.optInt("versionCode"), json.optString("url"));
    }
  }
}
