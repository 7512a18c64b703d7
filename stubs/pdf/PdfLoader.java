// Stand-in for the PDF viewer library's loader (see PDFView). load() opens the document and shows
// it at defaultPage, with the scroll handle attached; a document that can't be read is logged.
package pdf;

import android.graphics.Color;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.AssetSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import scroll.ScrollHandle;

public final class PdfLoader {
    public final PDFView view;
    public final AssetSource source;
    public int defaultPage;
    public boolean swipeEnabled;
    public ScrollHandle scrollHandle;
    public boolean nightMode;

    public PdfLoader(PDFView view, AssetSource source) {
        this.view = view;
        this.source = source;
    }

    public void load() {
        // Only the five-byte header is checked and nothing is rendered, unlike PDFView, which
        // decodes the document on a background task.
        try (InputStream in = source.open(view.getContext())) {
            byte[] header = new byte[5];
            if (in.read(header) != 5 || !"%PDF-".equals(new String(header, StandardCharsets.US_ASCII))) {
                throw new IOException("not a PDF");
            }
        } catch (IOException e) {
            Log.e("PdfLoader", "Cannot load " + source.assetName, e);
            return;
        }
        view.setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);
        view.currentPage = defaultPage;
        if (scrollHandle != null) {
            scrollHandle.setupLayout(view);
        }
    }
}
