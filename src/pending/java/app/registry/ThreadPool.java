/*
 * Holds one shared ContextHost, created from an ActionDispatcher when the class first initializes.
 */
package app.registry;

import app.json.ContextHost;

import app.support.ContextHostFactory;

import app.filemanager.actions.ActionDispatcher;

public abstract class ThreadPool {
    public static final ContextHost SHARED = ContextHostFactory.create(new ActionDispatcher(4));
}
