/*
 * Attaches CoroutineDriver entries, looked up in map by name, as children of a base driver,
 * creating a new parent when no base is given and several names are supplied.
 */
package app.descriptors;

import driver.CoroutineDriver;

import java.util.Map;

/**
 * Utility to merge descriptors, handling 0, 1, or multiple names.
 */
public abstract class DescriptorMerger {

    public static CoroutineDriver mergeDescriptors(CoroutineDriver descriptor, String[] cacheNames, Map map) {
        if (descriptor == null) {
            if (cacheNames == null) {
                return null;
            }
            // With no base and one name, the looked-up entry itself is returned, which is null if
            // the name has no mapping.
            if (cacheNames.length == 1) {
                return (CoroutineDriver) map.get(cacheNames[0]);
            }
            // An empty array reaches here and returns null, since descriptor is null on this path.
            if (cacheNames.length <= 1) {
                return descriptor;
            }

            CoroutineDriver serialDescriptor = new CoroutineDriver();
            for (String name : cacheNames) {
                CoroutineDriver cachedDescriptor = (CoroutineDriver) map.get(name);
                serialDescriptor.addChild(cachedDescriptor);
            }
            return serialDescriptor;
        } else {
            // With a base, each looked-up entry is added as a child, and null or empty names leave
            // it unchanged.
            if (cacheNames != null && cacheNames.length == 1) {
                descriptor.addChild((CoroutineDriver) map.get(cacheNames[0]));
                return descriptor;
            }
            if (cacheNames != null && cacheNames.length > 1) {
                for (String name : cacheNames) {
                    descriptor.addChild((CoroutineDriver) map.get(name));
                }
                return descriptor;
            }
            return descriptor;
        }
    }

}
