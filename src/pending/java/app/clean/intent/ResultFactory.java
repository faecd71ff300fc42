package app.clean.intent;

import app.support.IntentConstants;
import app.tasks.runnable.code;

public abstract class ResultFactory {

    /**
     * Wraps the deferred error with code 29 and converts it to a result.
     */
    public static reply.Result createResult(error.Deferred deferred) {
        return IntentConstants.ErrorResults.fromError(new app.tasks.runnable.ErrorInfo(29, deferred));
    }

}
