// Stand-in for the PDF viewer library's scroll handle (see PDFView): it shows the page number on
// the view for a second, then its hideTask hides it.
package scroll;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import tasks.ScrollHideTask;

public class ScrollHandle extends RelativeLayout {
    public float relativeOffset;
    public Handler handler;
    public ScrollHideTask hideTask;
    public Context context;
    public TextView textView;

    public ScrollHandle(Context context) {
        super(context);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setupLayout(PDFView view) {
        addView(textView);
        view.addView(this);
        textView.setText(String.valueOf(view.getCurrentPage() + 1));
        setVisibility(VISIBLE);
        handler.postDelayed(hideTask, 1000);
    }
}
