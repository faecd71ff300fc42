/*
 * ResultSupplier bound to a MessageDescriptorBuilder whose invoke picks a result by kind. Kind 0
 * returns the builder's child nodes. Any other kind runs ActionRunner.invokeWith on the builder.
 */
package app.tasks2;

import app.arguments.Argument;
import app.functions.ResultSupplier;
import app.lazy.LazyValue;

public final class LifecycleScopes implements ResultSupplier {
    public final int kind;
    public final MessageDescriptorBuilder owner;

    public LifecycleScopes(MessageDescriptorBuilder messageDescriptorBuilder, int i) {
        this.kind = i;
        this.owner = messageDescriptorBuilder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.children.getChildren();
            default:
                MessageDescriptorBuilder messageDescriptorBuilder = this.owner;
                // The builder's values must be a LazyValue holding an Argument[], or these casts
                // throw ClassCastException.
                return ActionRunner.invokeWith(messageDescriptorBuilder, (Argument[]) ((LazyValue) messageDescriptorBuilder.values).getValue());
        }
    }
}
