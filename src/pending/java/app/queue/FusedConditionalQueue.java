/*
 * Joins the fusion-capable queue contract with QueueHandle and adds no members.
 */
package app.queue;

import handles.QueueHandle;

public interface FusedConditionalQueue extends IntSimpleQueue, QueueHandle {
}
