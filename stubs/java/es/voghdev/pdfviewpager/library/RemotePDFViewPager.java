// Stand-in for pdfviewpager (es.voghdev.pdfviewpager.library): a plain stand-in; a ViewPager for a
// PDF at a URL. Created with a URL, it downloads the file into the app's cache folder (or lets the
// given DownloadFile do it) and tells the listener the local path, the progress or the failure,
// on the main thread. Showing the pages is left to the adapter the listener sets.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class RemotePDFViewPager extends ViewPager implements DownloadFile.Listener {

    protected DownloadFile.Listener listener;

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        this(context, new UrlConnectionDownload(), pdfUrl, listener);
    }

    public RemotePDFViewPager(Context context, DownloadFile downloadFile, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        this.listener = listener;
        if (downloadFile instanceof UrlConnectionDownload) {
            ((UrlConnectionDownload) downloadFile).listener = this;
        }
        String name = pdfUrl == null ? "" : pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.isEmpty()) {
            name = "download.pdf";
        }
        downloadFile.download(pdfUrl, new File(context.getCacheDir(), name).getAbsolutePath());
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        if (listener != null) {
            listener.onSuccess(url, destinationPath);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (listener != null) {
            listener.onFailure(e);
        }
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        if (listener != null) {
            listener.onProgressUpdate(progress, total);
        }
    }

    /** Downloads over HttpURLConnection on a background thread. */
    private static class UrlConnectionDownload implements DownloadFile {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        DownloadFile.Listener listener;

        @Override
        public void download(final String url, final String destinationPath) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        try {
                            connection.connect();
                            final int total = connection.getContentLength();
                            InputStream in = connection.getInputStream();
                            OutputStream out = new FileOutputStream(destinationPath);
                            try {
                                byte[] data = new byte[8192];
                                int read;
                                int done = 0;
                                while ((read = in.read(data)) != -1) {
                                    out.write(data, 0, read);
                                    done += read;
                                    final int progress = done;
                                    post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onProgressUpdate(progress, total);
                                        }
                                    });
                                }
                            } finally {
                                out.close();
                                in.close();
                            }
                        } finally {
                            connection.disconnect();
                        }
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(url, destinationPath);
                            }
                        });
                    } catch (final IOException | RuntimeException e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFailure(e);
                            }
                        });
                    }
                }
            }).start();
        }

        private void post(Runnable r) {
            if (listener != null) {
                mainHandler.post(r);
            }
        }
    }
}
