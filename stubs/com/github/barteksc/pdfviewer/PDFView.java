// Stand-in for the PDF viewer library's PDFView: the real one renders pages with native code that
// can't load here. This one draws no page; PdfLoader opens the document and sets the page shown.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    /** The page shown, from 0. */
    public int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
