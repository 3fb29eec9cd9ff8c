package app.generated.callback;

import android.view.View;

/**
 * A view's long-click listener that tells a binding which of its views was long-pressed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    private final LongClickEventSource source;
    private final int sourceId;

    public ItemLongClickListener(LongClickEventSource source, int sourceId) {
        this.source = source;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return source.onLongClick(sourceId, view);
    }

    public interface LongClickEventSource {
        boolean onLongClick(int sourceId, View view);
    }
}
