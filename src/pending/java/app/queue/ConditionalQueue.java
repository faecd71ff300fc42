/*
 * Joins the fusion-capable queue contract with QueueToken and adds no members.
 */
package app.queue;

import tokens.QueueToken;

public interface ConditionalQueue extends IntSimpleQueue, QueueToken {
}
