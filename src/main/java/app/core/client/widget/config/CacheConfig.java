package app.core.client.widget.config;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.common.AppLogger;

/**
 * Downloads one book file (the URL given to execute) into the external storage root under the
 * URL's file name, where ReadOrDownloadBookClick looks for it, and reports the result to its
 * BaseStrategy: the file path, or null when the download failed.
 */
public class CacheConfig extends AsyncTask<String, Void, String> {

    private final BaseStrategy strategy;

    public CacheConfig(BaseStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    protected String doInBackground(String... urls) {
        String url = urls[0];
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + url.substring(url.lastIndexOf("/")));
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
            file.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String filePath) {
        strategy.onDownloaded(filePath);
    }
}
