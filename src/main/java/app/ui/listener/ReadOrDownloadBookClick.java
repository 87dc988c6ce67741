/*
 * Click handler that reads a book when a local copy exists and requests a download otherwise,
 * sending read_book with the file path or download_book with the URL on RxBus.
 */
package app.ui.listener;

import app.net.RxBus;

import android.os.Environment;
import android.view.View;

import com.torletia.student.bean.BookListBean;

import java.io.File;

public final class ReadOrDownloadBookClick implements View.OnClickListener {
    public final BookListBean.Book book;

    public ReadOrDownloadBookClick(BookListBean.Book book) {
        this.book = book;
    }

    @Override
    public final void onClick(View view) {
        String eTextUrl = book.eTextUrl;
        // The leading slash is kept, so a URL ending in /books/a.epub yields /a.epub, appended
        // directly to the storage root; a URL without a slash throws here.
        String fileName = eTextUrl.substring(eTextUrl.lastIndexOf("/"));
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + fileName;
        // Read the local copy if present, otherwise request a download
        if (new File(filePath).exists()) {
            RxBus.getDefault().post("read_book", filePath);
        } else {
            RxBus.getDefault().post("download_book", book.eTextUrl);
        }
    }
}
