/*
 * Creates the media3 previewing video graph factory by reflection, passing the stored GraphFactory
 * to its constructor. The class is looked up only when instantiate runs. Any failure is wrapped in
 * a PageContainer, then rethrown unchecked.
 */
package app.video;

import app.media.GraphFactory;
import app.media.PageContainer;

public final class GraphFactoryLoader {
    public final GraphFactory factory;

    public GraphFactoryLoader(GraphFactory graphFactory) {
        this.factory = graphFactory;
    }

    public final Object instantiate() {
        String str = "androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory";
        try {
            try {
                return Class.forName(str)
                        .getConstructor(GraphFactory.class).newInstance(this.factory);
            } catch (Exception e) {
                PageContainer pageContainer;
                // An exception that is already a PageContainer is thrown as is, so it is never
                // wrapped twice.
                if (e instanceof PageContainer) {
                    int companion = PageContainer.Companion;
                    pageContainer = (PageContainer) e;
                } else {
                    pageContainer = new PageContainer(e);
                }
                throw pageContainer;
            }
        } catch (Throwable th) {
            // The PageContainer thrown above lands here too and leaves unchanged, because rethrow
            // throws the same object it receives.
            throw rethrow(th);
        }
    }

    // Throws the given throwable without declaring its checked type.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
