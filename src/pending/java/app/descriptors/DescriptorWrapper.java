package app.descriptors;

/**
 * Wrapper class holding a ClearCacheContinuation instance.
 */
public final class DescriptorWrapper {

    public final cache.ClearCacheContinuation descriptor;
    public DescriptorWrapper(cache.ClearCacheContinuation descriptor) {
        this.descriptor = descriptor;
    }

}
