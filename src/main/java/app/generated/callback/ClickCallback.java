package app.generated.callback;

/**
 * A row's click listener that tells a binding which of its clickable views was clicked; the same
 * work as ClickHandler, under the name the row bindings use.
 */
public final class ClickCallback extends ClickHandler {

    public ClickCallback(Listener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface Listener extends ClickHandler.Listener {
    }
}
