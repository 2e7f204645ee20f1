package unnamed;

/**
 * A draw scope under the name the scan overlay's loading dim (IndexedAction kind 10) and the
 * scale labels cast it to; DrawScope is one.
 */
public interface PaintScope {
}
