package app.queue;

import stream.AdOverlayController;

/**
 * Tests an item and returns a boolean.
 */
public interface ObjectPredicate extends AdOverlayController {

    /**
     * Test the item and return true or false.
     * @param item the item
     * @return true or false
     */
    boolean test(Object item);
}
