/*
 * Single-value enum naming the play action stored in userActions.
 */
package LottieHolder;

/** The user actions an ActivityOwner records (Lottie's own record of them is private). */
public enum CoroutineDriver {
    PLAY_OPTION
}
