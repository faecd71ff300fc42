package app.descriptors;

import java.util.HashMap;
import java.util.Set;

/**
 * Stores the descriptors of DescriptorWrapper entries in a HashMap keyed by class.
 */
public final class DescriptorRegistry {

    public final HashMap descriptorsByClass = new HashMap();

    public DescriptorRegistry(Set descriptors) {
        for (Object obj : descriptors) {
            DescriptorWrapper wrapper = (DescriptorWrapper) obj;
            Class clazz = wrapper.descriptor.getClass();
            descriptorsByClass.put(clazz, wrapper.descriptor);
        }
    }

    public DescriptorRegistry() {
        new HashMap<>();
    }

}
