// Stand-in for the PDF viewer library's document source (see PDFView): a PDF among the app's assets.
package androidx.emoji2.text;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class q_2 {
    public final String assetName;

    public q_2(String assetName) {
        this.assetName = assetName;
    }

    public InputStream open(Context context) throws IOException {
        return context.getAssets().open(assetName);
    }
}
