package app.errors;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a switch over a closed set of cases meets none of them (Kotlin's NoWhenBranchMatchedException). */
public class UnexpectedCaseException extends NoWhenBranchMatchedException {
    public UnexpectedCaseException() {
        super();
    }
}
