// Stand-in for the PDF viewer library's task that hides the scroll handle (see PDFView).
package tasks;

import android.view.View;

import scroll.ScrollHandle;

public final class ScrollHideTask implements Runnable {
    public final ScrollHandle handle;

    /** The library numbers its tasks; the number changes nothing here. */
    public ScrollHideTask(ScrollHandle handle, int task) {
        this.handle = handle;
    }

    @Override
    public void run() {
        handle.setVisibility(View.INVISIBLE);
    }
}
