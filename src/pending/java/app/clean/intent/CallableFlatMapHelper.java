package app.clean.intent;

import functions.Mapper;
import java.util.concurrent.Callable;
import preconditions.Preconditions;
import signalutils.ScalarSubscription;
import signalutils.Terminal;
import streams.Publisher;
import subscribers.Subscriber;

/**
 * Scalar shortcut for flat-mapping a source that is a {@link Callable}.
 */
public abstract class CallableFlatMapHelper {

    /**
     * Try scalar mapping to reduce subscribe overhead.
     *
     * @param upstream    input source.
     * @param t        down stream target.
     * @param mapper   mapper target.
     * @return          true, if the source was a Callable and has been handled.
     */
    public static boolean tryCall(
            final Publisher upstream,
            final Subscriber t,
            final Mapper mapper) {

        // real check
        if (upstream instanceof Callable) {

            final Callable callable = (Callable) upstream;

            // fetch
            final Object r;

            // fetch data if possible
            try {

                r = callable.call();

            } catch (final Throwable ex) {

                Exceptions.throwIfFatal(ex);
                Terminal.error(ex, t);

                return true;
            }

            // inspect
            if (r == null) {

                // complete, callable has been empty
                Terminal.complete(t);

                return true;
            }

            // mapped result
            Publisher mappedResult;

            // use the mapper
            try {

                final Object mapped = mapper.apply(r);
                Preconditions.requireNonNull(mapped, "The mapper returned a null Publisher");
                mappedResult = (Publisher) mapped;

            } catch (final Throwable ex) {

                Exceptions.throwIfFatal(ex);
                Terminal.error(ex, t);

                return true;
            }

            // spec extension
            if (mappedResult instanceof Callable) {

                // fetch
                final Object s;

                // fetch data if possible
                try {

                    final Callable innerCallable = (Callable) mappedResult;

                    s = innerCallable.call();

                } catch (final Throwable ex) {

                    Exceptions.throwIfFatal(ex);
                    Terminal.error(ex, t);

                    return true;
                }

                // inspect
                if (s == null) {

                    // complete, callable has been empty
                    Terminal.complete(t);

                } else {

                    // scalar
                    t.onSubscribe(new ScalarSubscription(t, s));
                }

            } else {

                // subscribe normal
                mappedResult.subscribe(t);
            }

            return true;
        }

        return false;
    }
}
