// Stand-in for pdfviewpager (es.voghdev.pdfviewpager.library.remote): a plain stand-in; something
// that downloads a file to a path and reports to its listener.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    void download(String url, String destinationPath);

    interface Listener {

        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
